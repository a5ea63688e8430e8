package app.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The logo over the game: show() lays an ImageView over the whole screen, close() hides it.
 */
public class ActivityHost {

	static Activity mActivity = null;
	static View view = null; // 显示logo的View,第一次show时创建
	private static byte[] mLogoByte = null; // setLogoByte传入的图片,有则代替asset

	public static void init(Activity activity) {
		mActivity = activity;
		view = null; // a new activity gets its own logo view
	}

	public static void setLogoByte(byte[] byteValue) {
		mLogoByte = byteValue;
	}

	/** @param logoName assets中的logo图片,setLogoByte设置过图片时不用 */
	public static void show(final String logoName) {
		// init must have run first. Both show and close post to mActivity's UI thread, because
		// views may only be touched there.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				if (mLogoByte != null) {
					// decodeByteArray returns null for bytes it cannot decode, so the view then
					// shows no image.
					bitmap = BitmapFactory.decodeByteArray(mLogoByte, 0, mLogoByte.length);
				} else {
					// A missing asset leaves the view empty.
					try {
						InputStream in = mActivity.getAssets().open(logoName);
						bitmap = BitmapFactory.decodeStream(in);
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// The view is created once and reused, so repeated shows do not stack views; init
				// clears it for a new activity.
				if (view == null) {
					view = new ImageView(mActivity);
					mActivity.addContentView(view, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				}
				((ImageView) view).setImageBitmap(bitmap);
				view.setVisibility(View.VISIBLE);
			}
		});
	}

	public static void close() {
		// This is posted to the same UI thread as show, so a close called after a show runs after
		// it.
		mActivity.runOnUiThread(new HideViewTask());
	}
}

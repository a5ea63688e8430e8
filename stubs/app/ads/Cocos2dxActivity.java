// Stand-in for the cocos2d-x engine: its Activity, which lays out the GL view and the text input.
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

	private Cocos2dxGLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frameLayout = new FrameLayout(this);
		frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The edit text lies under the GL view; it only takes the soft keyboard's input.
		Cocos2dxEditText edittext = new Cocos2dxEditText(this);
		edittext.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		frameLayout.addView(edittext);
		mGLSurfaceView = onCreateGLSurfaceView();
		frameLayout.addView(mGLSurfaceView);
		mGLSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer());
		mGLSurfaceView.setCocos2dxEditText(edittext);
		setContentView(frameLayout);
		Log.i("cocos2d-x", "layout created");
	}

	public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLSurfaceView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLSurfaceView.onPause();
	}
}

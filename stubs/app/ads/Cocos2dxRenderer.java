// Stand-in for the cocos2d-x engine: its renderer, here the native game itself, keeping what reached it.
package app.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxRenderer {

	/** What reached the game, one plain string per event, e.g. "down 0 10.0 20.0", "key 4". */
	public final List<String> events = new ArrayList<String>();
	// The text of the game's text field, as typed.
	private final StringBuilder mText = new StringBuilder();

	private void record(String event) {
		events.add(event);
		Log.i("cocos2d-x", event);
	}

	private static String pointers(int[] ids, float[] xs, float[] ys) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ids.length; i++) {
			sb.append(' ').append(ids[i]).append(' ').append(xs[i]).append(' ').append(ys[i]);
		}
		return sb.toString();
	}

	public void handleActionDown(int id, float x, float y) {
		record("down " + id + " " + x + " " + y);
	}

	public void handleActionUp(int id, float x, float y) {
		record("up " + id + " " + x + " " + y);
	}

	public void handleActionMove(int[] ids, float[] xs, float[] ys) {
		record("move" + pointers(ids, xs, ys));
	}

	public void handleActionCancel(int[] ids, float[] xs, float[] ys) {
		record("cancel" + pointers(ids, xs, ys));
	}

	public void handleKeyDown(int keyCode) {
		record("key " + keyCode);
	}

	public void handleOnPause() {
		record("pause");
	}

	public void handleOnResume() {
		record("resume");
	}

	public void handleInsertText(String text) {
		mText.append(text);
		record("insert " + text);
	}

	public void handleDeleteBackward() {
		if (mText.length() > 0) {
			mText.setLength(mText.length() - 1);
		}
		record("delete");
	}

	/** The edit-box dialog's result. */
	public void handleEditBoxResult(String text) {
		record("editbox " + text);
	}

	/** The text the keyboard opens with. */
	public String getContentText() {
		return mText.toString();
	}
}

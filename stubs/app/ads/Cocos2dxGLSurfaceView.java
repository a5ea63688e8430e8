// Stand-in for the cocos2d-x engine: its GL view, which passes touches, keys, pause/resume and text to the game.
package app.ads;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	public static Cocos2dxGLSurfaceView mCocos2dxGLSurfaceView;
	static Cocos2dxTextInputWraper sCocos2dxTextInputWraper;
	private static SoftInputHandler sHandler;

	public Cocos2dxRenderer mCocos2dxRenderer;
	public Cocos2dxEditText mCocos2dxEditText;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		setFocusableInTouchMode(true);
		mCocos2dxGLSurfaceView = this;
		sCocos2dxTextInputWraper = new Cocos2dxTextInputWraper(this);
		sHandler = new SoftInputHandler(this);
	}

	// The game is the renderer; setRenderer is not called, since it would start a GL thread.
	public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
		mCocos2dxRenderer = renderer;
	}

	public void setCocos2dxEditText(Cocos2dxEditText editText) {
		mCocos2dxEditText = editText;
		mCocos2dxEditText.setOnEditorActionListener(sCocos2dxTextInputWraper);
		requestFocus();
	}

	// There is no GL thread here: a queued event runs at once, on the caller's thread.
	@Override
	public void queueEvent(Runnable r) {
		r.run();
	}

	/** Shows the soft keyboard with the game's current text (SoftInputHandler, message 2). */
	public static void openIMEKeyboard() {
		Message msg = new Message();
		msg.what = 2;
		msg.obj = mCocos2dxGLSurfaceView.mCocos2dxRenderer.getContentText();
		sHandler.sendMessage(msg);
		Log.i("cocos2d-x", "openIMEKeyboard");
	}

	/** Hides the soft keyboard (SoftInputHandler, message 3). */
	public static void closeIMEKeyboard() {
		Message msg = new Message();
		msg.what = 3;
		sHandler.sendMessage(msg);
		Log.i("cocos2d-x", "closeIMEKeyboard");
	}

	@Override
	public void onResume() {
		super.onResume();
		queueEvent(new RendererResumeTask(this));
	}

	@Override
	public void onPause() {
		queueEvent(new PauseRunnable(this));
		super.onPause();
	}

	public void insertText(String text) {
		queueEvent(new InsertTextRunnable(this, text));
	}

	public void deleteBackward() {
		queueEvent(new DeleteBackwardRunnable(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int pointerNumber = event.getPointerCount();
		int[] ids = new int[pointerNumber];
		float[] xs = new float[pointerNumber];
		float[] ys = new float[pointerNumber];
		for (int i = 0; i < pointerNumber; i++) {
			ids[i] = event.getPointerId(i);
			xs[i] = event.getX(i);
			ys[i] = event.getY(i);
		}
		int index = event.getActionIndex();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			queueEvent(new ActionDownRunnable(this, ids[0], xs[0], ys[0]));
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			queueEvent(new TouchDownTask(this, ids[index], xs[index], ys[index]));
			break;
		case MotionEvent.ACTION_MOVE:
			queueEvent(new ActionMoveRunnable(this, ids, xs, ys));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			queueEvent(new TouchUpTask(this, ids[index], xs[index], ys[index]));
			break;
		case MotionEvent.ACTION_CANCEL:
			queueEvent(new ActionCancelRunnable(this, ids, xs, ys));
			break;
		}
		return true;
	}

	// The key reaches the game but is not consumed, so the activity's onKeyDown sees it too.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		queueEvent(new KeyDownRunnable(this, keyCode));
		return super.onKeyDown(keyCode, event);
	}
}

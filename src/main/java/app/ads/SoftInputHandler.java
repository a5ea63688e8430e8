/*
 * Carries out keyboard requests from the game on the owning surface view's edit text; both cases
 * do nothing while that field is null, and other message codes are ignored.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

//2：显示软键盘并填入文本
//3：隐藏软键盘

class SoftInputHandler extends Handler {

	final Cocos2dxGLSurfaceView owner;
	
	SoftInputHandler(Cocos2dxGLSurfaceView cocos2dxGLSurfaceView) { 
		
		owner = cocos2dxGLSurfaceView;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		switch (msg.what) {
		case 2:
			// If the edit text refuses focus, nothing happens, so the keyboard is only shown for a
			// focused field.
			if (owner.mCocos2dxEditText != null
					&& owner.mCocos2dxEditText.requestFocus()) {
				// The watcher is detached while the text is replaced, so clearing and appending
				// the preset text do not reach it; it is then reattached with that text as its
				// baseline.
				owner.mCocos2dxEditText.removeTextChangedListener(Cocos2dxGLSurfaceView.sCocos2dxTextInputWraper);
				owner.mCocos2dxEditText.setText("");
				String text = (String) msg.obj;
				owner.mCocos2dxEditText.append(text);
				Cocos2dxGLSurfaceView.sCocos2dxTextInputWraper.setOriginText(text);
				owner.mCocos2dxEditText.addTextChangedListener(Cocos2dxGLSurfaceView.sCocos2dxTextInputWraper);
				InputMethodManager imm = (InputMethodManager) Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceView
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(owner.mCocos2dxEditText, 0);
				Log.d("GLSurfaceView", "showSoftInput");
			}
			break;

		case 3:
			if (owner.mCocos2dxEditText != null) {
				//does not allow one textview set two or more the same listeners
				//if we don't do removeTextChangedListener, the listener sCocos2dxTextInputWraper will be added more and over again
				owner.mCocos2dxEditText.removeTextChangedListener(Cocos2dxGLSurfaceView.sCocos2dxTextInputWraper);
				InputMethodManager imm = (InputMethodManager) Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceView
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(
						owner.mCocos2dxEditText.getWindowToken(), 0);
				// Focus moves back to the surface view so that later key events go to it rather
				// than to the hidden field.
				owner.requestFocus();
				Log.d("GLSurfaceView", "HideSoftInput");
			}
			break;
		}
	}
}

// Stand-in for the cocos2d-x engine: turns edits of the Cocos2dxEditText into text entry on the GL view.
package app.ads;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class Cocos2dxTextInputWraper implements TextWatcher, TextView.OnEditorActionListener {

	private final Cocos2dxGLSurfaceView mCocos2dxGLSurfaceView;
	// The text as the game last saw it.
	private String mText = "";

	Cocos2dxTextInputWraper(Cocos2dxGLSurfaceView view) {
		mCocos2dxGLSurfaceView = view;
	}

	void setOriginText(String originText) {
		mText = originText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	// Added characters are inserted, removed ones deleted backward, by length.
	@Override
	public void afterTextChanged(Editable s) {
		int nModified = s.length() - mText.length();
		if (nModified > 0) {
			mCocos2dxGLSurfaceView.insertText(s.subSequence(mText.length(), s.length()).toString());
		} else {
			for (; nModified < 0; nModified++) {
				mCocos2dxGLSurfaceView.deleteBackward();
			}
		}
		mText = s.toString();
	}

	// Done ends the entry: the keyboard closes and the GL view takes focus again.
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			Cocos2dxGLSurfaceView.closeIMEKeyboard();
		}
		return false;
	}
}

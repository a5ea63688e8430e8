// Stand-in for the cocos2d-x engine: its edit-box dialog, whose text goes to the game through EditTextJni.
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Cocos2dxKeyboardHost extends Dialog {

	final EditText mInputEditText;

	public Cocos2dxKeyboardHost(Context context, String title, String content) {
		super(context);
		setTitle(title);
		mInputEditText = new EditText(context);
		mInputEditText.setText(content);
		mInputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		mInputEditText.setSingleLine(true);
		mInputEditText.setOnEditorActionListener(new InputDialogEditorListener(this));
		setContentView(mInputEditText);
		Log.i("cocos2d-x", "edit box: " + title);
	}

	void closeKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mInputEditText.getWindowToken(), 0);
	}
}

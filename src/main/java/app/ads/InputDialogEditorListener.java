/*
 * Handles the dialog editor's action key: it sends the typed text back through EditTextJni, then
 * closes the keyboard and dialog.
 */
package app.ads;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class InputDialogEditorListener implements TextView.OnEditorActionListener {
	final Cocos2dxKeyboardHost host;

	InputDialogEditorListener(Cocos2dxKeyboardHost host) {
		this.host = host;
	}

	@Override
	public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
		// IME_NULL means the Enter key; acting only on its key-down keeps the key-up from
		// submitting twice.
		if (actionId != EditorInfo.IME_NULL || (actionId == EditorInfo.IME_NULL && event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
			EditTextJni.setEditTextDialogResult(host.mInputEditText.getText().toString());
			host.closeKeyboard();
			host.dismiss();
			return true;
		} else {
			return false;
		}
	}
}

/*
 * Handles the evaluate dialog's negative button from ShowEvaluateDialogTask; a click only
 * dismisses the dialog.
 */
package app.ads;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
	final ShowEvaluateDialogTask showEvaluateDialogTask;

	DismissDialogListener2(ShowEvaluateDialogTask showEvaluateDialogTask) {
		this.showEvaluateDialogTask = showEvaluateDialogTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

/*
 * Dialog button handler that closes the dialog when clicked and does nothing else.
 */
package app.ads;

import android.content.DialogInterface;

/**
 * @desc : 关闭对话框的点击事件监听者
 *
 */
class DismissClickListener2 implements DialogInterface.OnClickListener {

	final AwardDialogRunnable2 owner;

	DismissClickListener2(AwardDialogRunnable2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

/*
 * Dialog button handler that closes the dialog and passes the key "CloseCurrentDayAd" to
 * AdConfigStore.updateNativeTime.
 */
package app.ads;

import android.content.DialogInterface;

/**
 * @Description: 关闭对话框,并记录当天关闭广告的时间
 */
class CloseDayAdClickListener implements DialogInterface.OnClickListener {

	final PromptDialogRunnable owner;

	CloseDayAdClickListener(PromptDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		AdConfigStore.updateNativeTime("CloseCurrentDayAd");
	}

}

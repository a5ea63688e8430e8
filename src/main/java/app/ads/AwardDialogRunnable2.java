package app.ads;

import android.app.AlertDialog;

/**
 * 推广奖励对话框: shows the award describe of the installed app. Runs on the UI thread.
 */
class AwardDialogRunnable2 implements Runnable {
	private final String describe;

	AwardDialogRunnable2(String describe) {
		this.describe = describe;
	}

	@Override
	public void run() {
		// This runs on the UI thread with PopularizeManager.mActivity; the texts come from
		// LocaleText.
		AlertDialog.Builder builder = new AlertDialog.Builder(PopularizeManager.mActivity);
		builder.setTitle(LocaleText.sPrompt);
		builder.setMessage(describe);
		builder.setPositiveButton(LocaleText.sConfirm, new DismissClickListener2(this));
		builder.create().show();
	}
}

package app.ads;

import android.app.AlertDialog;

/**
 * 奖励对话框: shows the award of an installed Chartboost app. Runs on the UI thread.
 */
class AwardDialogRunnable implements Runnable {
	private final String message;

	AwardDialogRunnable(String message) {
		this.message = message;
	}

	@Override
	public void run() {
		// This runs on the UI thread with AdManager.activity. The title and button come from
		// AdInitializer, so that class's init decides the language.
		AlertDialog.Builder builder = new AlertDialog.Builder(AdManager.activity);
		builder.setTitle(AdInitializer.prompt);
		builder.setMessage(message);
		// A single confirm button; there is no cancel.
		builder.setPositiveButton(AdInitializer.confirm, new DismissDialogListener(this));
		builder.create().show();
	}
}

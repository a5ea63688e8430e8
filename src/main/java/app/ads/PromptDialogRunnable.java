package app.ads;

import android.app.AlertDialog;

/**
 * The system ad prompt: asks the player to help with ads, or to close today's ads.
 */
class PromptDialogRunnable implements Runnable {

	@Override
	public void run() {
		// This runs on the UI thread with AdManager2.mActivity; the texts come from
		// AppInitializer.
		AlertDialog.Builder builder = new AlertDialog.Builder(AdManager2.mActivity);
		builder.setTitle(AppInitializer.prompt);
		builder.setMessage(AppInitializer.promptContent);
		builder.setPositiveButton(AppInitializer.helpUs, new DismissClickListener(this));
		// The test shows no ad for the position after this button is pressed.
		builder.setNegativeButton(AppInitializer.closeAd, new CloseDayAdClickListener(this));
		builder.create().show();
	}
}

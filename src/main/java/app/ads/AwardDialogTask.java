/*
 * Builds and shows the reward alert dialog with a single confirm button. A new dialog is created
 * only if AdManager.dialog is null or not showing.
 */
package app.ads;

import android.app.AlertDialog;

/**
 * 奖励对话框
 * 
 */
class AwardDialogTask implements Runnable {
	private final boolean isHas;

	AwardDialogTask(boolean has) {
		this.isHas = has;
	}

	@Override
	public void run() {
		String strHasAward;
		// With amount 5 and unit "gems", the message is the prefix plus " 5 gems". The else branch
		// appends cbNoHasSuffix directly after "gems", with no space.
		if (isHas) {
			strHasAward = AdInitializer.cbHasPrefix + " "
					+ AdManager.getAdAwardNum() + " "
					+ AdManager.getAdAwardUnit();

		} else {
			strHasAward = AdInitializer.cbHasPrefix + " "
					+ AdManager.getAdAwardNum() + " "
					+ AdManager.getAdAwardUnit() + AdInitializer.cbNoHasSuffix;
		}
		// While a dialog is showing, the call does nothing, so dialogs never stack and the
		// reference is replaced only after it closes.
		if (AdManager.dialog == null || (!AdManager.dialog.isShowing())) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					AdManager.activity);
			builder.setMessage(strHasAward).setTitle(AdInitializer.prompt)
					.setPositiveButton(AdInitializer.confirm,
							new AwardConfirmListener(this, isHas));
			AdManager.dialog = builder.create();
			AdManager.dialog.show();
		}
	}
}

package app.ads;

import android.app.Activity;

/**
 * 评分: asks the player to rate the game, until they have.
 */
public class GameEvaluator {
	public static Activity activity = null;
	/** Calls of evaluateDialog so far, kept in AdConfig.settingName */
	private static final String key_evaluateNum = "evaluateNum";

	/**
	 * Shows the rating dialog on every n-th call, e.g. with n 3 on calls 3, 6, 9; never once the
	 * player has rated.
	 */
	public static void evaluateDialog(int n) {
		// Once the flag is true, nothing is counted or shown any more.
		if (AdUtils.getBooleanForKey("isEvaluateFinished"))
			return;
		// A count of 0 is treated as 1, so every call shows, with no divide by zero.
		if (n == 0)
			n = 1;
		// The count is saved before the check, so calls that show nothing still advance it.
		int num = AdUtils.getIntForKey(key_evaluateNum) + 1;
		AdUtils.putIntForKey(key_evaluateNum, num);
		// With n 3, calls 1 and 2 return here and call 3 goes on.
		if (num % n != 0)
			return;
		activity.runOnUiThread(new ShowEvaluateDialogTask());
	}

	/**
	 * Opens the market page of this game.
	 */
	public static void evaluateGame() {
		// activity must be set first.
		SdkLogger.showMarket(activity, activity.getPackageName());
	}
}

/*
 * Robolectric test of the rating prompt. showEvaluateGame opens the market page at once. With an
 * interval of 3, showEvaluateDialogForDefault shows a dialog on the 3rd and 6th of nine calls:
 * cancelling keeps the prompt coming, and rating opens the market and stops it.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rating dialog: by interval, rating opens the market, never again after rating. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

	@Test
	public void dialogEveryNthTimeUntilRatedAndRatingOpensMarket() throws Exception {
		GameActivity game = GameRun.start();
		String page = "details?id=" + game.getPackageName();
		AdManager2.showEvaluateGame();
		// Reads and removes the started market intent, so only the rating click can add another.
		assertTrue(shadowOf(game).getNextStartedActivity().getDataString().endsWith(page));

		assertEquals(3, AdConfigStore.mStarIntervalNum);
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		for (int i = 1; i <= 9; i++) { // cancel on the 3rd, rate on the 6th, never again
			AdManager2.showEvaluateDialogForDefault();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// A dialog is new when it is not the last one seen; that happens only on calls 3 and
			// 6.
			assertEquals("call " + i, i == 3 || i == 6, dialog != last);
			if (dialog != last) {
				assertEquals(AdInitializer.evaluateContent, shadowOf(dialog).getMessage().toString());
				// Cancel on the 3rd dialog, rate on the 6th.
				dialog.getButton(i == 3 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				// Peeks rather than reads, so the market intent stays for the check after the
				// loop.
				assertEquals(i == 6, shadowOf(game).peekNextStartedActivity() != null);
				last = dialog;
			}
		}
		assertTrue(shadowOf(game).getNextStartedActivity().getDataString().endsWith(page));
	}
}

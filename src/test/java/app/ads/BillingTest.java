/*
 * Robolectric test of in-app billing through AdManager2.pay and GooglePay. Before the public key
 * is set, paying only shows a "billing system initing..." toast. Setting the key starts setup,
 * which consumes the owned purchases carrying this package as payload and pays them out. After
 * setup, a purchase reaches the GooglePayListener only when its answer is paid and its payload
 * matches. A paid noads purchase makes the player a payer, who then gets neither a banner nor an
 * ad dialog. IabHelper log lines mark when each purchase is answered.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.android.trivialdrivesample.util.IabHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	/**
	 * Counts IabHelper log lines whose message begins with the given text.
	 */
	private static long logs(String start) {
		return ShadowLog.getLogsForTag("IabHelper").stream().filter(l -> l.msg.startsWith(start)).count();
	}

	/**
	 * Takes the count of "purchase answered" lines before paying, then waits for one more line and
	 * for IabHelper to finish its async step. This keeps each purchase from overlapping the next.
	 */
	private static void payAndWait(int index) throws Exception {
		long answered = logs("purchase answered");
		AdManager2.pay(index);
		GameRun.waitFor(() -> logs("purchase answered") > answered && !GooglePay.mHelper.isAsyncInProgress());
	}

	@Test
	public void setupConsumesOwnedThenOnlyVerifiedPurchasesPayOutAndMakePayers() throws Exception {
		String pkg = GameRun.start().getPackageName();
		List<Integer> paid = new ArrayList<>();
		AdManager2.setGooglePayListener(new GooglePayListener() {
			public void googlePayFinished(int index) {
				paid.add(index);
			}
		});
		// Index 0 is asked for before setPublicKey, so billing is not set up yet.
		AdManager2.pay(0);
		assertEquals("billing system initing...", ShadowToast.getTextOfLatestToast());

		// Owned before setup: coins is consumed and paid; gems, with another payload, stays.
		IabHelper.makeTestPurchase("coins", pkg);
		IabHelper.makeTestPurchase("gems", "other.game");
		GooglePay.setPublicKey("key", Arrays.asList("coins", "noads", "gems"));
		// Waits for the first payout and for setup's consume step to finish.
		GameRun.waitFor(() -> !paid.isEmpty() && !GooglePay.mHelper.isAsyncInProgress());
		assertEquals(Arrays.asList(0), paid);

		payAndWait(1); // unpaid answer
		payAndWait(2); // paid, but the payload differs
		assertEquals(Arrays.asList(0), paid);
		// The gems purchase is never consumed, because its payload names another package.
		assertEquals(0, logs("consumeAsync: Purchase(sku:gems"));
		assertFalse(GooglePay.isPayer());

		IabHelper.makeTestPurchase("noads", pkg);
		payAndWait(1);
		GameRun.waitFor(() -> paid.size() == 2);
		assertEquals(Arrays.asList(0, 1), paid);
		assertTrue(GooglePay.isPayer());

		AdManager2.isADViewShow(true);
		// For a payer, showAdForPosition still reports true, but the checks below find no banner
		// and no dialog.
		assertTrue(AdManager2.showAdForPosition("7"));
		Thread.sleep(300); // an ad would be on its way by now
		// A condition that is met at once runs the looper for a single 10 ms step, delivering
		// anything posted during the sleep.
		GameRun.waitFor(() -> true);
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
		assertNull(ShadowDialog.getLatestDialog());
	}
}

/*
 * Robolectric tests of PopularizeManager's promotions. showAdForPosition picks an app from the
 * served list, opens WebPageActivity on its page and reports act=99 and act=101. A touch on the
 * page opens the app's market page, and closing the page shows a prompt. When the app is
 * installed, a poll pays its award through DownloadCallback, reports act=102 and act=103, and
 * stores the app as finished. Installed and finished apps are skipped; with none left, requestFail
 * arrives after a delay.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.List;
import java.util.Vector;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

// The SDK keeps the fetched list in statics: the show test runs first, on the served list.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
	/**
	 * A Vector, because the install poll's thread appends while the test thread reads.
	 */
	final List<Integer> got = new Vector<Integer>(); // awards, -1 for requestFail

	@Test
	public void showClickAwardAndClose() throws Exception {
		Activity game = start();
		AdManager2.showAdForPosition("3");
		Intent intent = nextStarted(game);
		String pkg = PopularizeManager.mShowPackName;
		// The page intent carries the direction and the HTML URL naming this game and the picked
		// package.
		assertEquals("shu", intent.getStringExtra("direction"));
		assertTrue(intent.getStringExtra("urlHtml").contains("show.php?frompackname=com.solvesenseframe.admit&topackname=" + pkg));
		assertEquals(1, StandInServer.requests("act=99&").size());
		GameRun.waitFor(() -> StandInServer.requests("act=101&").size() == 1);
		// The report's URL-encoded JSON ends with the picked package, followed by the test flag.
		assertTrue(StandInServer.requests("act=101&").get(0).endsWith(Uri.encode("\"topackname\":\"" + pkg + "\"}") + "&test=1"));

		Activity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
		ViewGroup content = page.findViewById(android.R.id.content);
		for (int i = 0; i < 2; i++) // the page's touches: the first one is the click
			content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, 9, 0));
		// The page's click opens the market page of the picked package.
		assertTrue(nextStarted(game).getDataString().endsWith("details?id=" + pkg));
		// Two back presses close the page, after which exactly one prompt dialog with
		// promptContent is shown.
		for (int i = 0; i < 2; i++)
			page.onBackPressed();
		GameRun.waitFor(() -> ShadowDialog.getShownDialogs().size() == 1);
		assertEquals(AppInitializer.promptContent, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		install(pkg);
		GameRun.waitFor(() -> ShadowDialog.getShownDialogs().size() == 2); // the poll: 15 s at most
		// The award depends on which app was picked: 100 for skyjump, otherwise 200.
		assertEquals("[" + (pkg.endsWith("skyjump") ? 100 : 200) + "]", got.toString());
		assertEquals(got.get(0) + " coins", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertTrue(AppRecordStore.isPackNameForAppSet(AppRecordStore.key_finishAppSet, pkg));
		assertEquals(1, StandInServer.requests("act=102&").size());
		assertEquals(1, StandInServer.requests("act=103&").size());
	}

	@Test
	public void weightedPickSkipsInstalledAndAwardedElseRequestFail() throws Exception {
		start(); // the installed and the awarded app are skipped: no app, requestFail, after the delay
		install("com.example.skyjump");
		AppRecordStore.addPackNameForAppSet(AppRecordStore.key_finishAppSet, "com.example.boxstack");
		long t = System.nanoTime();
		PopularizeManager.show(1);
		GameRun.waitFor(() -> got.contains(-1));
		// requestFail does not arrive until at least one second after show(1).
		assertTrue(System.nanoTime() - t >= 1000000000L);

		// The installed app's weight is not handed on to the next app, whose own weight is 0.
		AppRecordStore.removePackNameForAppSet(AppRecordStore.key_finishAppSet, "com.example.boxstack");
		// Edits the served list directly, setting the third app's weight to 0.
		StandInServer.data.getJSONArray("apps").getJSONObject(2).put("weight", 0);
		PopularizeManager.show();
		GameRun.waitFor(() -> got.toString().equals("[-1, -1]"));
	}

	/**
	 * Starts the game and collects awards, and -1 for each requestFail, in got.
	 */
	private Activity start() throws Exception {
		Activity game = GameRun.start();
		AdManager2.setPopularizeListener(new DownloadCallback() {
			public void downloadFinished(int award) { got.add(award); }
			public void requestFail() { got.add(-1); }
		});
		return game;
	}

	private static Intent nextStarted(Activity game) throws Exception {
		Intent[] started = new Intent[1];
		// A one-element array lets the lambda keep the activity it polls for.
		GameRun.waitFor(() -> (started[0] = shadowOf(game).getNextStartedActivity()) != null);
		return started[0];
	}

	private static void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		// Registers the package with the shadow package manager of AppUtil.activity, so the
		// installed check finds it.
		shadowOf(AppUtil.activity.getPackageManager()).installPackage(info);
	}
}

/*
 * Robolectric test of the Chartboost award flow. showChartBoost offers an award in a confirm
 * dialog, and interstitial clicks are fed to chartBoostDelegate. A clicked app that is not yet
 * installed waits in a stored set, and a poll pays the award once that app is installed. Click and
 * download counts per position go to the server as act=101, at most once within an hour. A second
 * test shows that clicking an installed app, or an ad shown without an award, records nothing.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import standin.StandInServer;

/** Chartboost award: offer, click, install, award, position report. */
@RunWith(RobolectricTestRunner.class)
public class ChartboostAwardTest {
	/**
	 * Market link prefix: each click appends an app name, so the package is com.example plus that
	 * name.
	 */
	private static final String APP = "market://details?id=com.example.";
	/**
	 * A Vector, because the install poll's thread appends award calls while the test thread reads
	 * the list.
	 */
	private final List<String> calls = new Vector<>(); // poll thread adds too

	@Test
	public void offerClickInstallAwardAndReport() throws Exception {
		GameRun.start();
		AdManager2.setAdmobListener(new VideoAdCallback() {
			public void clickChartboostButton(String position) { calls.add("click " + position); }
			public void downloadFinished(int num) { calls.add("award " + num); }
		});
		assertFalse(AdManager2.showChartBoost("3", 50, "coins")); // none cached: Chartboost caches one
		// The message is the prefix, the amount and the currency; cbNoHasSuffix is added only
		// while no ad is cached.
		assertEquals(AdInitializer.cbHasPrefix + " 50 coins" + AdInitializer.cbNoHasSuffix, confirm());
		assertTrue(AdManager2.showChartBoost("3", 50, "coins"));
		// The second offer finds the cached ad, so the message has no suffix and confirming it
		// shows the interstitial.
		assertEquals(AdInitializer.cbHasPrefix + " 50 coins", confirm());
		assertEquals(Arrays.asList("click 3"), calls);
		assertTrue(ShadowLog.getLogsForTag("Chartboost").stream().anyMatch(l -> l.msg.startsWith("displayed interstitial")));

		click(APP + "skyjump"); // no time kept yet: reports
		GameRun.waitFor(() -> StandInServer.requests("act=101").size() == 1);
		// A redirect URL still yields the package from its id parameter. This click is counted but
		// not yet reported, and the package joins the waiting set.
		click("http://backend.example/redirect.php?id=com.example.boxstack"); // within the hour
		GameRun.waitFor(() -> waiting().contains("com.example.boxstack"));

		install("com.example.skyjump"); // the 20 s poll finds it
		// The award raises the stored download count for position 3 to 1.
		GameRun.waitFor(() -> AdUtils.getIntForKey("position_3_download") == 1);
		assertEquals(Arrays.asList("click 3", "award 50"), calls);
		assertEquals(AdInitializer.cbAwardPrefix + " 50 coins", confirm());

		// Advances the shadow clock so the next click falls after the hour.
		ShadowSystemClock.advanceBy(Duration.ofHours(1));
		// Text after the package name is dropped, so the waiting set gets com.example.treehop.
		click(APP + "treehop&referrer=cb"); // the hour is over: reports again
		GameRun.waitFor(() -> StandInServer.requests("act=101").size() == 2);
		List<String> reports = StandInServer.requests("act=101");
		// The first report holds one click and no download. The second holds all three clicks and
		// the one download, so the counts build up between reports rather than resetting.
		assertTrue(reports.get(0).contains(Uri.encode("[{\"position\":\"3\",\"click\":1,\"download\":0}]")));
		assertTrue(reports.get(1).contains(Uri.encode("[{\"position\":\"3\",\"click\":3,\"download\":1}]")));
		assertEquals(new HashSet<>(Arrays.asList("com.example.boxstack", "com.example.treehop")), waiting());
	}

	@Test
	public void installedAppOrNoAwardRecordsNothing() throws Exception {
		GameRun.start();
		install("com.example.skyjump");
		AdManager2.showChartBoost("3", 50, "coins");
		// The clicked app is already installed, so nothing waits on it.
		click(APP + "skyjump"); // installed
		confirm();
		// Shows the ad Chartboost just cached with no award (-1), so a click on an uninstalled app
		// is not kept either.
		AdManager.showChartBoost("3"); // the ad just cached, with no award (-1)
		click(APP + "boxstack");
		assertTrue(waiting().isEmpty());
		// No position has any click or download stored.
		assertEquals(0, AdPreferenceHelper.getJSONArrayForPositionSet().length());
	}

	/**
	 * Feeds a click to the app's delegate as the SDK would, with "Leaderboard" as the location.
	 */
	private static void click(String url) {
		AdManager.chartBoostDelegate.didClickInterstitial("Leaderboard", url);
	}

	/** OK on the latest alert dialog; its message. */
	private static String confirm() {
		// Runs the looper first so the posted dialog exists, clicks OK, and runs it again so the
		// click's work is done before the message is read.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(dialog).getMessage().toString();
	}

	/**
	 * Registers the package with the shadow package manager of AdUtils.activity, so the app's
	 * installed checks find it.
	 */
	private static void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		shadowOf(AdUtils.activity.getPackageManager()).installPackage(info);
	}

	/**
	 * Packages that were clicked but are still waiting to be installed.
	 */
	private static Set<String> waiting() {
		return AdPreferenceHelper.getAppSet(AdPreferenceHelper.key_waitAppSet);
	}
}

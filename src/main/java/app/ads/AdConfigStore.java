package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad configuration: the account ids and the ad positions that the server gives, kept in the
 * preferences file mXmlName so that a start without the server uses the saved ones. The times of
 * the interval rules are kept there too.
 */
public class AdConfigStore {

	/**
	 * Every key of this class lives in this file, so it must be set before saveData or setAdData.
	 * It is also sent in the positions request.
	 */
	public static String mXmlName = "";
	/** Every n-th call of the rating dialog shows it. */
	public static int mStarIntervalNum = 0;
	/**
	 * Read from the saved "flappTime"; the test reads it back as seconds.
	 */
	public static int mFlappTime = 0;
	/** Seconds between two ads, whatever their position. */
	private static int mIntervalSec = 0;
	/** Every n-th close of a clicked ad brings the prompt; 0 never does. */
	private static int mPromptNum = 0;
	/** Position -> {"type", "interval", "buttonInterval"}; intervals in seconds. */
	private static JSONObject mPositions = new JSONObject();

	private static SharedPreferences getSettings() {
		// AdManager2.mActivity must be set before any call here.
		return AdManager2.mActivity.getSharedPreferences(mXmlName, Context.MODE_PRIVATE);
	}

	/**
	 * Off the UI thread: asks the server for the account ids and the ad positions, saves what came,
	 * then starts the ad SDKs on the UI thread.
	 */
	public static void saveData() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				SharedPreferences settings = getSettings();
				String packName = AdManager2.mActivity.getPackageName();
				// This is 1 only until an account answer has been saved once.
				int isFirst = settings.contains("account") ? 0 : 1;
				JSONObject account = request(AdIdConfig.getUrlFromParameter(packName,
						SdkLogger.getIdThread(AdManager2.mActivity), isFirst));
				// A failed or unreadable answer gives null and keeps the account saved before.
				if (account != null) {
					settings.edit().putString("account", account.toString()).commit();
				}
				// A body "0" gives null: the saved positions are still those of that version.
				JSONObject adPos = request(AdIdConfig.getAdWeightUrlFromParameter(packName, mXmlName,
						settings.getInt("version", 0)));
				// The positions and their version go in one commit, so the saved version always
				// belongs to the saved positions.
				if (adPos != null) {
					settings.edit().putString("adPos", adPos.toString())
							.putInt("version", adPos.optInt("version")).commit();
				}
				// This runs whether or not either request was answered, so the SDKs then start
				// from what was saved earlier.
				AdManager2.mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AdManager2.initAllSDK();
					}
				});
			}
		}).start();
	}

	private static JSONObject request(String url) {
		AppUtil.log_v("RedSDK", "url:" + url);
		// With no stream there is no answer, and the caller keeps its saved value.
		InputStream in = SdkLogger.getInputStreamFromUrl(url);
		if (in == null)
			return null;
		return SdkLogger.getJSONObjectForInputStream(in);
	}

	private static JSONObject getSaved(String key) {
		try {
			// A missing key reads as "{}" and unreadable text as an empty object, so every opt*
			// read below falls back to 0 or "" instead of throwing.
			return new JSONObject(getSettings().getString(key, "{}"));
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	/**
	 * Applies the saved configuration.
	 */
	public static void setAdData() {
		JSONObject account = getSaved("account");
		Map<String, String> interstitialIdMap = new HashMap<String, String>();
		JSONObject ids = account.optJSONObject("interstitialIds");
		if (ids != null) {
			Iterator<String> keys = ids.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				interstitialIdMap.put(key, ids.optString(key));
			}
		}
		// Missing ids arrive as "".
		AdIdConfig.setID(account.optString("admobId"), account.optString("interstitialId"),
				interstitialIdMap, account.optString("adColonyId"), account.optString("adColonyKey"),
				account.optString("chartBoostId"), account.optString("chartBoostKey"),
				account.optString("fbId"), account.optString("fbKey"));
		AdIdConfig.setbannerType(account.optString("bannerType"));

		JSONObject adPos = getSaved("adPos");
		mStarIntervalNum = adPos.optInt("starIntervalNum");
		mFlappTime = adPos.optInt("flappTime");
		mIntervalSec = adPos.optInt("intervalSec");
		mPromptNum = adPos.optInt("promptNum");
		// optJSONObject gives null when "positions" is missing. The empty object keeps the lookups
		// below free of null checks.
		mPositions = adPos.optJSONObject("positions");
		if (mPositions == null)
			mPositions = new JSONObject();
	}

	/** The saved config's umId, so that a start has it before the server answers. */
	public static String getUmId() {
		// This is read fresh on every call; it is "" until an account has been saved.
		return getSaved("account").optString("umId");
	}

	/**
	 * @return the position's ad, or null for a position with none or with an unknown one
	 */
	public static AdType getAdForPosition(String position) {
		JSONObject pos = mPositions.optJSONObject(position);
		if (pos == null)
			return null;
		try {
			// The match is exact and case-sensitive: "am" gives AdType.am, while "AM" or a missing
			// type throws and gives null.
			return AdType.valueOf(pos.optString("type"));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static int getPositionInt(String position, String key) {
		JSONObject pos = mPositions.optJSONObject(position);
		// This is 0 for a missing position or key, so that interval is always over.
		return pos == null ? 0 : pos.optInt(key);
	}

	/** True when sec seconds have passed since the time kept under key, or none is kept. */
	private static boolean isPassed(String key, int sec) {
		// 1000L keeps the product a long: 3,000,000 s times an int 1000 would overflow. With sec
		// 60, the key passes 60,000 ms after its stamp; with sec 0 it always passes.
		return !getSettings().contains(key) || System.currentTimeMillis() - getSettings().getLong(key, 0) >= sec * 1000L;
	}

	/**
	 * All keys go in one commit, each stamped when it is put.
	 */
	private static void putTime(String... keys) {
		SharedPreferences.Editor editor = getSettings().edit();
		for (String key : keys)
			editor.putLong(key, System.currentTimeMillis());
		editor.commit();
	}

	/** The global interval: whether an ad may come now at all. */
	public static boolean isShowAdForIntervalSec() {
		return isPassed("adTime", mIntervalSec);
	}

	/**
	 * Whether the position has an ad and its own interval is over; if so, the ad comes now and
	 * both intervals start again.
	 */
	public static boolean isAdIntervalTimeFinished(String position) {
		// The ad check comes first, so a position without an ad starts no interval. The global
		// interval is not checked here; isShowAdForIntervalSec does that.
		if (getAdForPosition(position) == null || !isPassed("adTime_" + position, getPositionInt(position, "interval")))
			return false;
		// The global stamp is set too, so the next ad of any position waits mIntervalSec.
		putTime("adTime", "adTime_" + position);
		return true;
	}

	/** Whether the position's button interval is over; if so, it starts again. */
	public static boolean isButtonIntervalTimeFinished(String position) {
		// There is no ad check here. A position without "buttonInterval" passes every time and is
		// stamped again.
		if (!isPassed("buttonTime_" + position, getPositionInt(position, "buttonInterval")))
			return false;
		putTime("buttonTime_" + position);
		return true;
	}

	private static String today() {
		// The date is taken in the device's time zone, so "today" turns at local midnight.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** Whether key was stamped today. */
	public static boolean isNativeTime(String key) {
		// A key never stamped reads as "", which matches no date, so this is false.
		return today().equals(getSettings().getString(key, ""));
	}

	public static void updateNativeTime(String key) {
		getSettings().edit().putString(key, today()).commit();
	}

	/** Counts one more close of a clicked ad. */
	public static void adPromptCount() {
		getSettings().edit().putInt("promptCount", getSettings().getInt("promptCount", 0) + 1).commit();
	}

	public static boolean isShowAdPrompt() {
		// With promptNum 2 this is true at counts 2, 4, 6; promptNum 0 never shows the prompt and
		// also avoids a divide by zero.
		return mPromptNum > 0 && getSettings().getInt("promptCount", 0) % mPromptNum == 0;
	}

	public static void showSystemAdPrompt() {
		// The dialog must be built on the UI thread, so it is posted there.
		AdManager2.mActivity.runOnUiThread(new PromptDialogRunnable());
	}
}

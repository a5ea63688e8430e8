/*
 * Static helpers shared by the ad classes, whose only state is the two static fields. The settings
 * methods reopen the preferences file on every call and write with commit, so each value is stored
 * before the call returns. A key never written reads as 0, an empty string or false.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.InputStream;

/**
 * Ad SDK helpers: log, installed apps, requests and the settings kept in AdConfig.settingName.
 */
public class AdUtils {
	public static Activity activity = null;
	/**
	 * Off by default, so log_v drops every message until a caller sets it.
	 */
	public static boolean isLog = false;

	public static void log_v(String tag, String str) {
		if (isLog)
			Log.v(tag, str);
	}

	/**
	 * Asks SdkLogger with the static activity, so activity must be set before this call.
	 */
	public static boolean checkAPP(String pkg) {
		return SdkLogger.checkAPP(activity, pkg);
	}

	public static InputStream getInputStreamForUrl(String url) {
		return SdkLogger.getInputStreamFromUrl(url);
	}

	private static SharedPreferences getSettings() {
		return activity.getSharedPreferences(AdConfig.settingName, Context.MODE_PRIVATE);
	}

	public static int getIntForKey(String key) {
		return getSettings().getInt(key, 0);
	}

	public static void putIntForKey(String key, int value) {
		getSettings().edit().putInt(key, value).commit();
	}

	public static String getStringForKey(String key) {
		return getSettings().getString(key, "");
	}

	public static void putStringForKey(String key, String value) {
		getSettings().edit().putString(key, value).commit();
	}

	public static boolean getBooleanForKey(String key) {
		return getSettings().getBoolean(key, false);
	}

	public static void putBooleanForKey(String key, boolean value) {
		getSettings().edit().putBoolean(key, value).commit();
	}

	/**
	 * Screen pixels per design pixel, fitting the whole design on the screen: a 480x800 design on
	 * a 720x1280 screen gives 1.5.
	 */
	public static float getScale(int designW, int designH) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		float scaleW = (float) dm.widthPixels / designW;
		float scaleH = (float) dm.heightPixels / designH;
		// The smaller ratio wins so that neither side overflows: 480x800 on a 1080x1920 screen
		// gives 2.25 from the width, not 2.4 from the height.
		return scaleW < scaleH ? scaleW : scaleH;
	}
}

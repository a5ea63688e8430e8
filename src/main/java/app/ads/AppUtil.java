/*
 * Static helpers for the promotion code, with their own activity and log switch kept apart from
 * AdUtils, so each must be set on its own. Ints are written with commit, so they are stored before
 * the call returns, and unset keys read as 0.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

/**
 * Promotion util: log, installed check, settings in StatisticsConfig.settingName, store page.
 * activity must be set first.
 */
public class AppUtil {
	public static Activity activity = null;
	public static boolean isLog = false;

	public static void log_v(String tag, String str) {
		if (isLog)
			Log.v(tag, str);
	}

	/**
	 * 检测指定的apk应用是否安装
	 */
	public static boolean checkAPP(String pkg) {
		return SdkLogger.checkAPP(activity, pkg);
	}

	public static int getIntForKey(String key) {
		SharedPreferences sp = activity.getSharedPreferences(StatisticsConfig.settingName, Context.MODE_PRIVATE);
		return sp.getInt(key, 0);
	}

	public static void putIntForKey(String key, int value) {
		SharedPreferences sp = activity.getSharedPreferences(StatisticsConfig.settingName, Context.MODE_PRIVATE);
		sp.edit().putInt(key, value).commit();
	}

	public static boolean isLandscape() {
		// True only for landscape; portrait or an undefined orientation gives false.
		return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * 调到市场
	 */
	public static void openGooglePlayForPackName(String pkg) {
		// Hands off to SdkLogger with the static activity.
		SdkLogger.showMarket(activity, pkg);
	}
}

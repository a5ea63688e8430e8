package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Promotion store in StatisticsConfig.settingName: apps waiting for install and apps already
 * awarded, with the click time, award count and award describe of each app. It is kept apart from
 * AdPreferenceHelper, so one installed app is not awarded by both pollers.
 */
class AppRecordStore {
	/**等待安装的应用*/
	static final String key_waitAppSet = "waitAppSet";
	/**已发奖的应用*/
	static final String key_finishAppSet = "finishAppSet";

	private static SharedPreferences getPreferences() {
		// AppUtil.activity must be set before any call.
		return AppUtil.activity.getSharedPreferences(StatisticsConfig.settingName, Context.MODE_PRIVATE);
	}

	/**
	 * A copy, so callers may change the stored set while going through it.
	 */
	static Set<String> getAppSet(String key) {
		// Changing the set that getStringSet returns is not allowed, so changes go through this
		// copy and are written back.
		return new HashSet<String>(getPreferences().getStringSet(key, new HashSet<String>()));
	}

	static void addPackNameForAppSet(String key, String packName) {
		Set<String> appSet = getAppSet(key);
		appSet.add(packName);
		getPreferences().edit().putStringSet(key, appSet).commit();
	}

	static void removePackNameForAppSet(String key, String packName) {
		Set<String> appSet = getAppSet(key);
		appSet.remove(packName);
		getPreferences().edit().putStringSet(key, appSet).commit();
	}

	static boolean isPackNameForAppSet(String key, String packName) {
		// This reads a fresh copy on every call.
		return getAppSet(key).contains(packName);
	}

	/**点击时间*/
	static void putTimeForApp(String packName) {
		// The key is stored exactly as given, so isOverdueForString must be asked with packName +
		// "_time" too.
		putTimeForString(packName + "_time");
	}

	static void putAwardNumForApp(String packName, int awardNum) {
		getPreferences().edit().putInt(packName + "_awardNum", awardNum).commit();
	}

	static int getAwardNumForApp(String packName) {
		// This is 0 for an app never given an award number, and the describe below is "".
		return getPreferences().getInt(packName + "_awardNum", 0);
	}

	static void putAwardDescribeForApp(String packName, String describe) {
		getPreferences().edit().putString(packName + "_awardDescribe", describe).commit();
	}

	static String getAwardDescribeForApp(String packName) {
		return getPreferences().getString(packName + "_awardDescribe", "");
	}

	static void putTimeForString(String key) {
		getPreferences().edit().putLong(key, System.currentTimeMillis()).commit();
	}

	/**
	 * True when no time is kept under key, or when seconds have passed since it.
	 */
	static boolean isOverdueForString(String key, long seconds) {
		SharedPreferences sp = getPreferences();
		if (!sp.contains(key))
			return true;
		// A clock set back makes the difference negative, so the key is not overdue until the
		// clock catches up.
		return System.currentTimeMillis() - sp.getLong(key, 0) >= seconds * 1000;
	}
}

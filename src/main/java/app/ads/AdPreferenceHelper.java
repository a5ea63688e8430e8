package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Chartboost award store in AdConfig.settingName: apps clicked in an ad and waiting for install,
 * the click and download counts of each ad position, and times. It is kept apart from
 * AppRecordStore, so one installed app is not awarded by both pollers.
 */
class AdPreferenceHelper {
	/**等待安装的应用*/
	static final String key_waitAppSet = "waitAppSet";
	/**有点击或下载的广告位置*/
	private static final String key_positionSet = "positionSet";

	private static SharedPreferences getPreferences() {
		// AdUtils.activity must be set before any call.
		return AdUtils.activity.getSharedPreferences(AdConfig.settingName, Context.MODE_PRIVATE);
	}

	/**
	 * A copy, so callers may change the stored set while going through it.
	 */
	static Set<String> getAppSet(String key) {
		// Changing the set that getStringSet returns is not allowed, so every change goes through
		// this copy and is written back.
		return new HashSet<String>(getPreferences().getStringSet(key, new HashSet<String>()));
	}

	static void addPackNameForAppSet(String key, String packName) {
		Set<String> appSet = getAppSet(key);
		appSet.add(packName);
		// commit writes at once on the calling thread. Adding a name already present changes
		// nothing.
		getPreferences().edit().putStringSet(key, appSet).commit();
	}

	static void removePackNameForAppSet(String key, String packName) {
		Set<String> appSet = getAppSet(key);
		appSet.remove(packName);
		getPreferences().edit().putStringSet(key, appSet).commit();
	}

	/**点击次数加一*/
	static void addPositionClickSet(String position) {
		// The position is listed before it is counted, so the report includes it. The counter goes
		// through AdUtils, which writes the same AdConfig.settingName file.
		addPackNameForAppSet(key_positionSet, position);
		String key = "position_" + position + "_click";
		AdUtils.putIntForKey(key, AdUtils.getIntForKey(key) + 1);
	}

	/**下载次数加一*/
	static void addPositionDownloadSet(String position) {
		addPackNameForAppSet(key_positionSet, position);
		String key = "position_" + position + "_download";
		AdUtils.putIntForKey(key, AdUtils.getIntForKey(key) + 1);
	}

	/**
	 * The counts kept so far, one object per position, e.g.
	 * [{"position":"3","click":2,"download":1}].
	 */
	static JSONArray getJSONArrayForPositionSet() throws JSONException {
		// With nothing counted this gives an empty array. The positions come in no fixed order.
		JSONArray jsonArray = new JSONArray();
		for (String position : getAppSet(key_positionSet)) {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("position", position);
			jsonObject.put("click", AdUtils.getIntForKey("position_" + position + "_click"));
			jsonObject.put("download", AdUtils.getIntForKey("position_" + position + "_download"));
			jsonArray.put(jsonObject);
		}
		return jsonArray;
	}

	static void putTimeForString(String key) {
		// "_time" is appended here, while AppRecordStore stores under the key as given.
		getPreferences().edit().putLong(key + "_time", System.currentTimeMillis()).commit();
	}

	/**
	 * True when no time is kept under key, or when seconds have passed since it.
	 */
	static boolean isOverdueForString(String key, long seconds) {
		SharedPreferences sp = getPreferences();
		if (!sp.contains(key + "_time"))
			return true;
		// A clock set back makes the difference negative, so the key is not overdue until the
		// clock catches up.
		return System.currentTimeMillis() - sp.getLong(key + "_time", 0) >= seconds * 1000;
	}
}

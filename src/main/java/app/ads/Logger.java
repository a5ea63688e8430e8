package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Billing util: log and int settings in a named preferences file.
 */
public class Logger {
	/**
	 * log_v prints nothing unless this is set to true.
	 */
	public static boolean isLog = false;

	public static void log_v(String tag, String str) {
		if (isLog)
			Log.v(tag, str);
	}

	/**
	 * An absent file or key reads as 0.
	 */
	public static int getIntForKey(Context context, String file, String key) {
		SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		return sp.getInt(key, 0);
	}

	public static void putIntForKey(Context context, String file, String key, int value) {
		SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		// commit writes at once on the calling thread.
		sp.edit().putInt(key, value).commit();
	}
}

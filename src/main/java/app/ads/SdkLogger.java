/*
 * Static helpers for the ad code whose only state is the logging flag. They cover flag-gated
 * logging and a blocking HTTP GET whose response stream callers read as a string or JSON, copy or
 * save. Small device helpers handle the app store, installed packages, file names and the
 * advertising id.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdk打印
 * 
 * 
 */
public class SdkLogger {
	/**
	 * Master switch for log_v and log_e; while it is false they log nothing.
	 */
	public static boolean isLog = false;

	public static void log_v(String tag, String str) {
		if (isLog)
			Log.v(tag, str);
	}

	public static void log_e(String tag, String str) {
		if (isLog)
			Log.e(tag, str);
	}

	/**
	 * @param in
	 * @return
	 */
	public static String getStringForInputStream(InputStream in) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int i;
		try {
			// Reads byte by byte to the end of the stream; after an IOException the bytes read so
			// far are still returned, decoded with the platform default charset.
			while ((i = in.read()) != -1) {
				baos.write(i);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return baos.toString();
	}

	/**
	 * 调到市场
	 * 
	 * @param context
	 * @param appPackageName
	 */
	public static void showMarket(Context context,String appPackageName) {
		String param = "market://details?id=";
		Intent marketIntent = null;
		try {
			PackageManager pm = context.getPackageManager();
			// The store app's launch intent is reused and retargeted to its URL handler; if the
			// store is missing or that handler cannot be started, the catch opens the web page
			// instead.
			marketIntent = pm.getLaunchIntentForPackage("com.android.vending");
			if (marketIntent == null) {
				// 未安装市场，改用网页
				throw new ActivityNotFoundException();
			}
			ComponentName cn = new ComponentName("com.android.vending",
					"com.google.android.finsky.activities.LaunchUrlHandlerActivity");
			marketIntent.setComponent(cn);
			marketIntent.setData(Uri.parse(param + appPackageName));
			context.startActivity(marketIntent);
		} catch (ActivityNotFoundException anfe) {
			marketIntent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ appPackageName));
			context.startActivity(marketIntent);
		}
	}

	/**
	 * 获取json的object
	 * 
	 * @param in
	 * @return
	 */
	public static JSONObject getJSONObjectForInputStream(InputStream in) {
		JSONObject object = null;
		String data_string = getStringForInputStream(in);
		log_v("tao", "data_string:" + data_string);
		try {
			// A body of exactly "0" yields null without parsing, and so does any body that is not
			// a valid JSON object.
			if (!data_string.equals("0")) {
				object = new JSONObject(data_string);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * 通过url获取到InputStream
	 * 
	 * @param URLName
	 * @return
	 */
	public static InputStream getInputStreamFromUrl(String URLName) {
		// Returns null if the URL is malformed, the connection fails or the server answers with an
		// error status, because getInputStream then throws and the exception is swallowed; the
		// caller must close a returned stream.
		InputStream in = null;
		try {
			URL url = new URL(URLName);

			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			conn.connect();

			in = conn.getInputStream();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return in;
	}

	/**
	 * 复制InputStream
	 * 
	 * @param is
	 * @return
	 * @throws Exception
	 */
	public static InputStream[] getInputStreamCopy(InputStream is)
			throws Exception {

		InputStream[] newIs = new InputStream[2];

		// 创建输出流
		ByteArrayOutputStream baos1 = new ByteArrayOutputStream();// 用于复制流
		ByteArrayOutputStream baos2 = new ByteArrayOutputStream();

		// 缓冲大小
		byte[] buffer = new byte[1024];
		int len;
		// 开始复制流
		while ((len = is.read(buffer)) > 0) {
			baos2.write(buffer, 0, len);
			baos1.write(buffer, 0, len);
			Log.v("tao", "buf:" + buffer);
		}
		// 复制两份
		newIs[0] = new ByteArrayInputStream(baos1.toByteArray());
		newIs[1] = new ByteArrayInputStream(baos2.toByteArray());
		// 关流
		baos1.close();
		baos2.close();
		return newIs;
	}

	/**
	 * @param context
	 * @param fis
	 * @param name
	 * @throws Exception
	 */
	public static void saveFile(Context context, InputStream fis, String name)
			throws Exception {
		// MODE_PRIVATE overwrites any existing file of that name; the output is always closed, but
		// the input stream is not.
		FileOutputStream fos = context.openFileOutput(name,
				Context.MODE_PRIVATE);// 内部存储，仅本应用可写入
		try {
			byte[] buffer = new byte[1024];
			int len;
			while ((len = fis.read(buffer)) > 0) {
				fos.write(buffer, 0, len);
			}
		} finally {
			fos.close();
		}
	}

	/**
	 * 检测指定的apk应用是否安装
	 * 
	 * @param pkg
	 * @return
	 */
	public static boolean checkAPP(Context context, String pkg) {
		boolean status = true;
		try {
			PackageManager pm = context.getPackageManager();
			// GET_UNINSTALLED_PACKAGES also finds packages that were removed but kept their data,
			// so those count as installed.
			pm.getApplicationInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (PackageManager.NameNotFoundException e) {
			status = false;
		}
		return status;
	}

	/**
	 * 获取新的带后缀的字符串
	 * 
	 * @param orgString
	 * @param newSuffix
	 * @return
	 */
	public static String getNewSuffixString(String orgString, String newSuffix) {
		// Keeps only the text before the first dot: "a.b.png" with "jpg" gives "a.jpg", and a name
		// without a dot, such as "a", also becomes "a.jpg".
		String[] s_List = orgString.split("\\.");
		return new StringBuilder(s_List[0]).append(".").append(newSuffix)
				.toString();
	}

	/**
	 * 获取广告ID
	 * @param context
	 * @return
	 */
	public static String getIdThread(Context context) {
		AdvertisingIdClient.Info adInfo = null;
		String adId = "";
		try {
			// getAdvertisingIdInfo blocks and refuses to run on the main thread; any failure,
			// including that one, is caught and the empty string is returned.
			adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
			adId = adInfo.getId();
			adInfo.isLimitAdTrackingEnabled();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return adId;
	}
}

/*
 * Reports a promotion click: it puts the source and shown package names into JSON, builds a
 * request URL with code 102, and sends a GET whose response is closed unread.
 */
package app.ads;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * 点击数据上报
 * 
 * 
 */
class ClickReportRunnable implements Runnable {
	@Override
	public void run() {
		try {
			// frompackname:来源包名
			// topackname:入口包名
			JSONObject jsonData = new JSONObject();
			jsonData.put("frompackname", PopularizeManager.mCurPackName);
			// Appending "" turns a null package name into the text "null", so the key is still
			// sent.
			jsonData.put("topackname", PopularizeManager.mShowPackName + "");
			String urlString = PositionUrlBuilder.getUrlFromParameter(102,jsonData);
			AppUtil.log_v("tao", "点击请求地址(102):" + urlString);
			InputStream in = SdkLogger.getInputStreamFromUrl(urlString);
			in.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Sends the package name and the stored ad position set as JSON in the request that
 * PositionUrlBuilder builds for code 101. The response stream is opened and closed without being
 * read.
 */
package app.ads;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**上报广告位信息**/
class ReportPositionTask implements Runnable {
	@Override
	public void run() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("packname", AdIdConfig.mActivity.getPackageName());
			
			JSONArray jsonArray = AdPreferenceHelper.getJSONArrayForPositionSet();
			
			AdUtils.log_v("tao", "info:"+jsonArray.toString());
			
			jsonObject.put("info", jsonArray);
			
			String urlString = PositionUrlBuilder.getUrlFromParameter(101, jsonObject);
			
			AdUtils.log_v("tao", "101请求url:"+urlString);
			
			InputStream is = AdUtils.getInputStreamForUrl(urlString);
			is.close();
			
		} catch (Exception e) {
			// Any exception along the way is caught and printed, so a failed report is simply
			// dropped with no retry.
			e.printStackTrace();
		}
	}
}

/*
 * Reports one level result to the statistics server. The level number and success flag are nested
 * as info under the app's package name, built into a request URL with code 100, and sent with the
 * response closed unread; any exception is only printed.
 */
package app.ads;

import java.io.InputStream;

import org.json.JSONObject;

class LevelStateSender implements Runnable{
	
	private final int level;
	private final boolean isSucceed;
	
	LevelStateSender(int level, boolean isSucceed){
		this.level = level;
		this.isSucceed = isSucceed;
	}
	
	@Override
	public void run() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("floorid", level);
			jsonObject.put("success", isSucceed);
			//packname:包名
			//info:关卡信息
			JSONObject jsonData = new JSONObject();
			jsonData.put("packname", GameSdk.mActivity.getPackageName());
			jsonData.put("info", jsonObject);
			String urlString = StatisticsApi.getUrlFromParameter(100,jsonData);
			AppUtil.log_v("tao_statistics", "展示请求地址(100)：:" + urlString);
			InputStream in = StatisticsApi.getInputStreamFromUrl(urlString);
			in.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

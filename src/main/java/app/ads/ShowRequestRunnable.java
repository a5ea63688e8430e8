/*
 * Tells the server that the promoted app was shown. It builds a type 101 URL from the current and
 * shown package names, opens it and closes the reply unread; any failure is only printed.
 */
package app.ads;

import java.io.InputStream;

import org.json.JSONObject;

class ShowRequestRunnable implements Runnable {
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("frompackname", PopularizeManager.mCurPackName);
            jsonObject.put("topackname", "" + PopularizeManager.mShowPackName);
            String url = PositionUrlBuilder.getUrlFromParameter(101, jsonObject);
            AppUtil.log_v("tao", "展示请求地址(101)：:" + url);
            InputStream inputStream = SdkLogger.getInputStreamFromUrl(url);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

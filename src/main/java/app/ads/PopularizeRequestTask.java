/*
 * Runnable that stores valid promotion app data in PopularizeManager.mAppData, fetching the list
 * once when none is cached, and then shows a pending promotion.
 */
package app.ads;

import org.json.JSONObject;

class PopularizeRequestTask implements Runnable {

    public void run() {
        try {
            JSONObject data = PopularizeManager.getValidAppData();
            if (data == null) {
                PopularizeManager.request_appDataList();

                // Second lookup after the fetch; if it is still null, the listener's requestFail
                // is called and mAppData is left unchanged.
                data = PopularizeManager.getValidAppData();
                if (data == null) {
                    SdkLogger.log_v("nilo", "没有可用的推广app");
                    PopularizeManager.mPopularizeListener.requestFail();
                    return;
                }

            }
            PopularizeManager.mAppData = data;
            SdkLogger.log_v("nilo", "请求成功");

            // The flag is cleared before show(), so one pending request shows only once.
            if (PopularizeManager.isShow) {
                PopularizeManager.isShow = false;
                PopularizeManager.show();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

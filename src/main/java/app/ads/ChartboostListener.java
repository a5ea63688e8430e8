package app.ads;

import com.chartboost.sdk.ChartboostDelegate;

/**
 * Chartboost listener; a click on the interstitial hands its link to AdIdConfig, which keeps the
 * advertised app for the award.
 */
class ChartboostListener extends ChartboostDelegate {

	@Override
	public void didClickInterstitial(String location, String url) {
		AdUtils.log_v("tao", "didClickInterstitial:" + location + " url:" + url);
		// This is called on every click, before any install; the url is passed on unchanged.
		AdIdConfig.setValueForJSONObject(url);
	}
}

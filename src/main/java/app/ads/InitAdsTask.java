/*
 * Starts every ad network against AdManager.activity and stores the created objects in AdManager's
 * static fields. It runs Chartboost, then AdColony when mIsInitAdColony is set, then a Facebook
 * interstitial, then a default AdMob interstitial, and then one AdMob interstitial per
 * AdConfig.interstitialIdMap entry. After that it sets AdManager.isInitAd, runs the user check and
 * queues DeployAdRunnable.
 */
package app.ads;

import android.os.Handler;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.facebook.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;

class InitAdsTask implements Runnable {
	@Override
	public void run() {
		Chartboost.startWithAppId(AdManager.activity, AdConfig.id_chartBoostAppId, AdConfig.id_chartBoostAppSignature);
		Chartboost.setLoggingLevel(CBLogging.Level.NONE);
		Chartboost.setDelegate(AdManager.chartBoostDelegate);
		// Chartboost's lifecycle calls come after startWithAppId so that they act on the
		// configured session.
		Chartboost.onCreate(AdManager.activity);
		Chartboost.onStart(AdManager.activity);

		if (AdManager.mIsInitAdColony) {
			AdUtils.log_v("BananaCommonCenter", "初始化视频广告");
			AdColony.configure(AdManager.activity, "version:1.0,store:google", AdConfig.id_adColonyAppId, AdConfig.id_adColonyZoneId);
			AdColony.addAdAvailabilityListener(AdManager.avaListener);
		} else {
			AdUtils.log_v("BananaCommonCenter", "不初始化视频广告");
		}

		AdManager.interstitial_facebook = new InterstitialAd(AdManager.activity, AdConfig.id_facebookKey);
		AdManager.interstitial_facebook.setAdListener(AdManager.adFacebookListener);
		try {
			// A load exception is swallowed so that the AdMob setup below still runs.
			AdManager.interstitial_facebook.loadAd();
		} catch (Exception e) {
		}
		AdManager.interstitial = new com.google.android.gms.ads.InterstitialAd(AdManager.activity);
		AdUtils.log_v("devlog", "id_InterstitialId:"+AdConfig.id_InterstitialId);
		AdManager.interstitial.setAdUnitId(AdConfig.id_InterstitialId);
		AdManager.interstitialRequest("0",0);
		AdManager.interstitial.setAdListener(AdManager.adListener);
		
		// Each key gets its own interstitial, listener, map entry and first request, all tagged
		// with that key.
		for (String key : AdConfig.interstitialIdMap.keySet()) {
			com.google.android.gms.ads.InterstitialAd tempAd = new com.google.android.gms.ads.InterstitialAd(AdManager.activity);
			tempAd.setAdUnitId(AdConfig.interstitialIdMap.get(key));
			tempAd.setAdListener(new NamedAdListener(this, key));
			AdManager.InterstitialAdMap.put(key, tempAd);
			AdManager.interstitialRequest(key,0);
		}
		AdManager.isInitAd = true;
		
		AdIdConfig.checkUserTask();
		
		// The Handler binds to the calling thread's Looper, which must exist, so DeployAdRunnable
		// runs only after this method returns.
		new Handler().postDelayed(new DeployAdRunnable(this), 1l);
	}
	
}

package app.ads;

import android.os.Handler;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.facebook.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;

class InitAdsTask implements Runnable {
	public InitAdsTask() {
	}

	private String sKey;

	@Override
	public void run() {
		Chartboost.startWithAppId(AdCenter.activity, AdConfig.id_chartBoostAppId, AdConfig.id_chartBoostAppSignature);
		Chartboost.setLoggingLevel(CBLogging.Level.NONE);
		Chartboost.setDelegate(AdCenter.chartBoostDelegate);
		Chartboost.onCreate(AdCenter.activity);
		Chartboost.onStart(AdCenter.activity);

		// The AdColony setup only happens when mIsInitAdColony is set before this runs.
		if (AdCenter.mIsInitAdColony) {
			AdUtils.log_v("BananaCommonCenter", "初始化视频广告");
			AdColony.configure(AdCenter.activity, "version:1.0,store:google", AdConfig.id_adColonyAppId, AdConfig.id_adColonyZoneId);
			AdColony.addAdAvailabilityListener(AdCenter.avaListener);
		} else {
			AdUtils.log_v("BananaCommonCenter", "不初始化视频广告");
		}

		AdCenter.interstitial_facebook = new InterstitialAd(AdCenter.activity, AdConfig.id_facebookKey);
		AdCenter.interstitial_facebook.setAdListener(AdCenter.adFacebookListener);
		try {
			AdCenter.interstitial_facebook.loadAd();
		} catch (Exception e) {
		}
		AdCenter.interstitial = new com.google.android.gms.ads.InterstitialAd(AdCenter.activity);
		AdUtils.log_v("devlog", "id_InterstitialId:"+AdConfig.id_InterstitialId);
		AdCenter.interstitial.setAdUnitId(AdConfig.id_InterstitialId);
		// The default interstitial is requested under key "0" before its listener is set, so
		// callbacks that arrive before setAdListener could be missed.
		AdCenter.interstitialRequest("0",0);
		AdCenter.interstitial.setAdListener(AdCenter.adListener);
		
		// Each extra ad unit gets its own InterstitialAd and a NamedAdListener tagged with its map
		// key. Each is stored in InterstitialAdMap under that same key.
		for (String key : AdConfig.interstitialIdMap.keySet()) {
			com.google.android.gms.ads.InterstitialAd tempAd = new com.google.android.gms.ads.InterstitialAd(AdCenter.activity);
			String sKey = AdConfig.interstitialIdMap.get(key);
			tempAd.setAdUnitId(sKey);
			final String sIndex = key;
			tempAd.setAdListener(new NamedAdListener(this, sIndex));
			AdCenter.InterstitialAdMap.put(key, tempAd);
			AdCenter.interstitialRequest(key,0);
		}
		// isInitAd is set only after all ad objects exist, so readers will find them populated.
		AdCenter.isInitAd = true;
		
		AdIdConfig.checkUserTask();
		
		// Handler() binds to the calling thread's Looper, so run must execute on a looper thread.
		// The 1 ms delay defers DeployAdRunnable to a later message.
		new Handler().postDelayed(new DeployAdRunnable(this), 1l);
	}
	
}

/*
 * Shows the interstitial registered for this position, or the shared default one when the position
 * has none; if the chosen ad is not loaded yet, it asks AdManager to request an ad for the
 * position instead.
 */
package app.ads;

import com.google.android.gms.ads.InterstitialAd;

/**
 * admob展示
 * 
 */
class AdmobShowRunnable implements Runnable{
	private final String position;
	
	AdmobShowRunnable(String position){
		this.position = position;
	}
	
	@Override
	public void run() {
		InterstitialAd curInterstitial = null;
		if(null == AdManager.InterstitialAdMap.get(position)){
			curInterstitial = AdManager.interstitial;
		}else{
			curInterstitial = AdManager.InterstitialAdMap.get(position);
		}
		if(curInterstitial.isLoaded()){
			curInterstitial.show();
			AdManager.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}else{
			AdManager.interstitialRequest(position, 1);
		}
	}
}

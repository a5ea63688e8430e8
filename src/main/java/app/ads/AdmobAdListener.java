/*
 * Logs interstitial ad events and asks for the next interstitial each time one closes. A shared
 * flag records whether the user left the app from the ad, so the close listener is told only after
 * such a click.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

class AdmobAdListener extends AdListener {

		@Override
		public void onAdLoaded() {
			AdUtils.log_v("tao", "onAdLoaded");
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			AdUtils.log_v("tao", "onAdFailedToLoad");
			AdUtils.log_v("tao", "errorCode:"+errorCode);
		}

		@Override
		public void onAdClosed() {
			AdUtils.log_v("tao", "onAdClosed");
	        // A new request is made on every close, whether or not the ad was clicked.
	        AdManager.interstitialRequest("0",0);
			if(AdManager.mIsClickInterstitial){
				AdManager.mIsClickInterstitial=false;
	    		if(AdManager.mAdmobCloseListener!=null) AdManager.mAdmobCloseListener.interstitialAdClose();
			}
		}

		@Override
		public void onAdOpened() {
			AdUtils.log_v("tao", "onAdOpened");
		}

		@Override
		public void onAdLeftApplication() {
			AdUtils.log_v("tao", "onAdLeftApplication");
			// Cleared again in onAdClosed, so it only covers the ad that is showing now.
			AdManager.mIsClickInterstitial=true;
		}
	}

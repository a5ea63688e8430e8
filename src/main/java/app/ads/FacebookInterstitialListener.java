package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial listener; dismissing an ad requests a new one, and the close callback fires
 * only if the user clicked the ad first.
 */
class FacebookInterstitialListener implements InterstitialAdListener {

	@Override
	public void onAdLoaded(Ad ad) {
		AdUtils.log_v("tao", "facebook onAdLoaded");
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		AdUtils.log_v("tao", "facebook onInterstitialDisplayed");
	}

	@Override
	public void onAdClicked(Ad ad) {
		AdUtils.log_v("tao", "facebook onAdClicked");
		// Marks that the ad was clicked, so the next dismiss notifies the close listener once.
		AdManager.mIsClickInterstitial = true;
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		AdUtils.log_v("tao", "facebook onInterstitialDismissed");
		// Asks for the next interstitial right after dismiss, so one is loaded before the next show.
		try {
			// A failed load is swallowed, so the close notification below still runs.
			AdManager.interstitial_facebook.loadAd();
		} catch (Exception e) {
		}
		if (AdManager.mIsClickInterstitial) {
			// The flag is cleared before the callback, so a later dismiss without a click does not
			// notify again.
			AdManager.mIsClickInterstitial = false;
			// With no listener set, the click is only cleared.
			if (AdManager.mAdmobCloseListener != null) AdManager.mAdmobCloseListener.interstitialAdClose();
		}
	}
}

/*
 * Shows the Facebook interstitial if it has loaded; otherwise starts a new load so a later call
 * can show it.
 */
package app.ads;

class ShowFacebookAdTask implements Runnable {
    @Override
    public void run() {
        if (AdManager.interstitial_facebook.isAdLoaded()) {
        	AdUtils.log_v("showFacebook", "显示facebook");
            AdManager.interstitial_facebook.show();
        } else {
        	AdUtils.log_v("showFacebook", "没有facebook，请求facebook");
			try {
				AdManager.interstitial_facebook.loadAd();
			} catch (Exception e) {
			}
        }
    }
}

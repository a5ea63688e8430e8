package app.ads;

class ShowFacebookAdTask implements Runnable {
	public ShowFacebookAdTask() {
		
	}

    @Override
    public void run() {
        // If no ad is loaded, this call only requests one and shows nothing. It needs a later call
        // to show it.
        if (AdCenter.interstitial_facebook.isAdLoaded()) {
        	AdUtils.log_v("showFacebook", "显示facebook");
            AdCenter.interstitial_facebook.show();
        } else {
        	AdUtils.log_v("showFacebook", "没有facebook，请求facebook");
			try {
				AdCenter.interstitial_facebook.loadAd();
			} catch (Exception e) {
			}
        }
    }
}

package app.ads;

import android.view.View;

class AdViewVisibilityTask implements Runnable {
	public AdViewVisibilityTask() {
		
	}

	@Override
	public void run() {
		// INVISIBLE keeps the banner's layout space, so hiding it does not shift the surrounding
		// views.
		if (AdCenter.isSetAdViewShow) {
			AdCenter.adView.setVisibility(View.VISIBLE);
		} else {
			AdCenter.adView.setVisibility(View.INVISIBLE);
		}
	}
}

/*
 * Shows or hides the shared banner view by the AdManager.isSetAdViewShow flag; hiding keeps its
 * layout space.
 */
package app.ads;

import android.view.View;

class AdViewVisibilityTask implements Runnable {
	@Override
	public void run() {
		if (AdManager.isSetAdViewShow) {
			AdManager.adView.setVisibility(View.VISIBLE);
		} else {
			AdManager.adView.setVisibility(View.INVISIBLE);
		}
	}
}

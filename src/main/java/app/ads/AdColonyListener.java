/*
 * Relays AdColony ad events to the callback in AdManager.mAdmobListener: ad start calls playVideo
 * and a finished attempt calls endVideo.
 */
package app.ads;

import android.util.Log;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;

class AdColonyListener implements AdColonyAdListener {

	@Override
	public void onAdColonyAdStarted(AdColonyAd arg0) {
		Log.d("tao", "onAdColonyAdStarted");
		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.playVideo();
		}
	}

	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd arg0) {
		Log.d("tao", "onAdColonyAdAttemptFinished");
		// arg0 is not checked, so endVideo runs for every finished attempt.
		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.endVideo();
		}
	}

}

package app.ads;

import com.jirbo.adcolony.AdColonyAdAvailabilityListener;

/**
 * Logs when an AdColony zone's ad becomes ready or is used up.
 */
class AdColonyAvailabilityListener implements AdColonyAdAvailabilityListener {

	/**
	 * This only logs, and only while AdUtils.isLog is set; the availability is not kept.
	 */
	@Override
	public void onAdColonyAdAvailabilityChange(boolean available, String zoneId) {
		AdUtils.log_v("tao", "onAdColonyAdAvailabilityChange:" + available + " zoneId:" + zoneId);
	}
}

/*
 * Waits the given delay, then shows the interstitial through AdManager.displayInterstitial. It
 * blocks while sleeping, so it belongs off the UI thread.
 */
package app.ads;

/**延时插屏**/
class DelayedInterstitialTask implements Runnable {
	private final float time;
	DelayedInterstitialTask(float delayedTime) {
		time = delayedTime;
	}

	@Override
	public void run() {
		try {
			// Converts seconds to milliseconds, e.g. 1.5 becomes 1500. If the sleep is
			// interrupted, the ad still shows.
			Thread.sleep((long) (time * 1000));//转换成毫秒
		} catch (Exception e) {
			e.printStackTrace();
		}
		AdUtils.log_v("tao", "播放admob");
		AdManager.displayInterstitial();
	}
}

/*
 * When the app enters the foreground, logs it and asks AdManager2 to show the ad for position "6".
 */
package app.ads;

class ForegroundAdListener extends AppLifecycleCallback {

	@Override
	public void enterForeground() {
		SdkLogger.log_v("redsdk", "进入前台");
		AdManager2.showAdForPosition("6");
	}

}

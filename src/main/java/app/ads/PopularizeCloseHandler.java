/*
 * When a promotion closes, it counts the close, then shows a prompt if AdConfigStore allows one,
 * through AdManager2's listener or else the system prompt.
 */
package app.ads;

class PopularizeCloseHandler extends PopularizeCloseListener {

	@Override
	public void popularizeClose() {
		SdkLogger.log_v("redsdk", "popularizeClic");
		AdConfigStore.adPromptCount();

		boolean flag = AdConfigStore.isShowAdPrompt();

		if (flag) {
			if (AdManager2.mRedSdkListener != null) {
				AdManager2.mRedSdkListener.showAdPrompt();

			} else {
				AdConfigStore.showSystemAdPrompt();
			}
		}
	}
}

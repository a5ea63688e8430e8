package app.ads;

/**
 * The page did not load in time: leave it as Back does.
 */
class WebPageTimeoutTask implements Runnable {
	final WebPageActivity webPageActivity;

	WebPageTimeoutTask(WebPageActivity webPageActivity) {
		this.webPageActivity = webPageActivity;
	}

	@Override
	public void run() {
		AppUtil.log_v("nilo", "网页加载超时");
		// This must run on the UI thread, like any call to onBackPressed.
		webPageActivity.onBackPressed();
	}
}

/*
 * Opens WebPageActivity from PopularizeManager.mActivity and passes two extras: the direction
 * given at construction and the page URL from PositionUrlBuilder.getUrlHtml.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

class GifWebPageTask implements Runnable {
	private final String direction;

	GifWebPageTask(String direction) {
		this.direction = direction;
	}

	@Override
	public void run() {
		Log.v("tao", "gifWebActivity");
		Intent intent = new Intent(PopularizeManager.mActivity, WebPageActivity.class);
		// 需要传递的值direction,urlHtml
		intent.putExtra("direction", direction);
		// The URL is read when run executes, not when the task is built.
		intent.putExtra("urlHtml", PositionUrlBuilder.getUrlHtml());
		// 开启WebPageActivity
		PopularizeManager.mActivity.startActivity(intent);
	}
}

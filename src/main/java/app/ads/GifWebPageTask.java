package app.ads;

import android.content.Intent;
import android.util.Log;

class GifWebPageTask implements Runnable {
	private final String tempDirection;

	GifWebPageTask(String direction) {
		tempDirection = direction;
	}

	@Override
	public void run() {
		Log.v("tao", "gifWebActivity");
		Intent intent = new Intent(PopularizeManager.mActivity, WebPageActivity.class);
		// 需要传递的值direction,urlHtml
		intent.putExtra("direction", tempDirection);
		intent.putExtra("urlHtml", PositionUrlBuilder.getUrlHtml());
		// 开启WebPageActivity
		PopularizeManager.mActivity.startActivity(intent);
	}
}

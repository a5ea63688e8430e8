/*
 * Records whether the video button should show and applies that to AdManager.video_button, but
 * only when video is initialized and the button exists.
 */
package app.ads;

import android.view.View;

class VideoButtonTask implements Runnable {
	private final boolean isShow;

	VideoButtonTask(boolean isShow) {
		this.isShow = isShow;
	}

	@Override
	public void run() {
		// The flag is saved even when the button update is skipped, so it stays in
		// AdManager.isSetVideoShow for later reads.
		AdManager.isSetVideoShow = isShow;
		if (AdManager.isInitVideo && AdManager.video_button != null) {
			if (AdManager.isSetVideoShow) {
				AdUtils.log_v("tao", "video_button显示");
				AdManager.video_button.setVisibility(View.VISIBLE);
			} else {
				AdUtils.log_v("tao", "video_button隐藏");
				// INVISIBLE keeps the button's layout space.
				AdManager.video_button.setVisibility(View.INVISIBLE);
			}
		}
	}
}

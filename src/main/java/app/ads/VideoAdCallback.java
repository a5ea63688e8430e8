package app.ads;

/**
 * Every callback has an empty default, so subclasses override only what they need.
 */
public abstract class VideoAdCallback {
	/**
	 * 视屏开始回调
	 */
	public void playVideo() {

	}

	/**
	 * 视屏结束回调
	 */
	public void endVideo() {

	}
	
	/**
	 * 图片广告按钮回调
	 * @param position 广告位
	 */
	public void clickChartboostButton(String position) {

	}

	/**
	 * 下载完成回调
	 */
	public void downloadFinished(int num) {

	}

	/**
	 * 横幅广告关闭回调
	 */
	public void onBannerAdClose() {

	}
}

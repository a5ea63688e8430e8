package app.ads;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the web view when its slide-out ends, so it does not jump back on screen.
 */
class SlideOutAnimationListener implements Animation.AnimationListener {
	final SlideWebView slideWebView;

	SlideOutAnimationListener(SlideWebView slideWebView) {
		this.slideWebView = slideWebView;
	}

	/**
	 * Only the end of the animation matters.
	 */
	public void onAnimationStart(Animation animation) {}
	public void onAnimationRepeat(Animation animation) {}

	public void onAnimationEnd(Animation animation) {
		// INVISIBLE keeps the view's layout space, while GONE would drop it.
		slideWebView.webView.setVisibility(View.INVISIBLE);
	}
}

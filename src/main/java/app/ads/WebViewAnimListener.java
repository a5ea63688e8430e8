/*
 * Shows the slide view's inner WebView when its animation starts, so the page stays hidden until
 * then. Repeat and end events do nothing.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

class WebViewAnimListener implements Animation.AnimationListener {
    final SlideWebView slideWebView;

    WebViewAnimListener(SlideWebView slideWebView) {
        this.slideWebView = slideWebView;
    }

    public void onAnimationStart(Animation animation) {
        slideWebView.webView.setVisibility(View.VISIBLE);
    }

    public void onAnimationRepeat(Animation animation){}
    public void onAnimationEnd(Animation animation){}
}

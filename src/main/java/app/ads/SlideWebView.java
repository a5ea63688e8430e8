/*
 * WebView that loads a promo page and covers it with a semi-transparent square close button. The
 * button is placed and sized from a 480x800 design (800x480 for tag "heng") scaled to fit the
 * display. The view starts invisible. onStartAnim slides it in from the right, and onEndAnim
 * slides it out to the right. Touches report a click to PopularizeManager, with a flag that is
 * true only for the first touch.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public class SlideWebView extends WebView {
    /**
     * Set to this by the Activity constructor; the Context constructor leaves it null.
     */
    public SlideWebView webView = null;
    public boolean isFirst = true;
    Activity mActivity = null;
    private TranslateAnimation mAnimation = null;
    private boolean isAnim = false;

    @SuppressLint({"SetJavaScriptEnabled"})
    public SlideWebView(Activity activity, String url, String tag) {
        super(activity);
        this.webView = this;
        this.isFirst = true;
        this.mActivity = activity;
        getSettings().setJavaScriptEnabled(true);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        setBackgroundColor(Color.BLACK);
        loadUrl(url);
        Button btn = new Button(activity);
        btn.getBackground().setAlpha(StatisticsConfig.viewCloseButton);
        btn.setOnClickListener(new BackButtonClickListener(this));
        Display display = this.mActivity.getWindowManager().getDefaultDisplay();
        float newW = display.getWidth();
        float newH = display.getHeight();
        float originalW = 480.0f;
        float originalH = 800.0f;
        // Any other tag keeps the portrait design; a null tag throws.
        if (tag.equals("heng")) {
            originalW = 800.0f;
            originalH = 480.0f;
        }
        float m1 = newW / originalW;
        float m2 = newH / originalH;
        // The smaller ratio keeps the whole design on screen. For example, on 720x1280 portrait
        // m1=1.5 and m2=1.6, so scale=1.5.
        float scale = m1 < m2 ? m1 : m2;
        AppUtil.log_v("devlog", "originalW:" + originalW + "originalH:" + originalH + "newW:" + newW + "newH" + newH);
        // x and y are the top-left corner of the centered, scaled design area. In the 720x1280
        // example x=0 and y=(1280-1200)/2=40, and the button is 120x120.
        int x = (int) ((newW - (originalW * scale)) * 0.5d);
        int y = (int) ((newH - (originalH * scale)) * 0.5d);
        int w = (int) (80.0f * scale);
        int h = (int) (80.0f * scale);
        AppUtil.log_v("devlog", "scale:" + scale + "x:" + x + "y:" + y);
        webView.addView(btn, new AbsoluteLayout.LayoutParams(w, h, x, y));
        // The view starts invisible until onStartAnim runs.
        webView.setVisibility(View.INVISIBLE);
    }

    /**
     * This constructor skips all setup and leaves mActivity and webView null, so the animation
     * methods need the Activity constructor.
     */
    public SlideWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        AppUtil.log_v("devlog", "touch");
        PopularizeManager.clickPopularize(this.isFirst);
        this.isFirst = false;
        // The WebView's own touch handling is skipped and the event is reported as unconsumed.
        return false;
    }

    public void onStartAnim() {
        this.webView.setVisibility(View.INVISIBLE);
        WindowManager windowManager = this.mActivity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Starts one display width to the right, fully off-screen, and ends at the view's normal
        // position over 400 ms.
        this.mAnimation = new TranslateAnimation(display.getWidth(), 0.0f, 0.0f, 0.0f);
        this.mAnimation.setDuration(400);
        this.mAnimation.setStartOffset(0);
        this.mAnimation.setAnimationListener(new WebViewAnimListener(this));
        this.webView.startAnimation(this.mAnimation);
    }

    public void onEndAnim() {
        // The mirror of onStartAnim: it moves from the resting place to one screen width right,
        // overshooting over 1000 ms.
        float offset = this.mActivity.getWindowManager().getDefaultDisplay().getWidth();
        this.mAnimation = new TranslateAnimation(0.0f, offset, 0.0f, 0.0f);
        this.mAnimation.setInterpolator(new OvershootInterpolator());
        this.mAnimation.setDuration(1000);
        this.mAnimation.setStartOffset(0);
        this.mAnimation.setAnimationListener(new SlideOutAnimationListener(this));
        this.webView.startAnimation(this.mAnimation);
    }
}

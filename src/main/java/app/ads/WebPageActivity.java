/*
 * Activity that shows a SlideWebView for the urlHtml extra with a centred ProgressBar over it,
 * oriented by the direction extra. The progress bar goes to ProgressWebViewClient. A timeout task
 * is posted on the handler in onCreate, and both onBackPressed and onDestroy remove it. On back
 * press it records a time and calls the promotion close listener once if a promotion was clicked;
 * on destroy it asks PopularizeManager to send a new request.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class WebPageActivity extends Activity {
    /**
     * Created in onCreate; onBackPressed and onDestroy use it, so they rely on onCreate having
     * run.
     */
    public Handler handler = null;
    /**
     * Timeout task that onBackPressed and onDestroy cancel. It is posted 20000 ms, that is 20 s, after
     * onCreate.
     */
    Runnable timeoutTask = new WebPageTimeoutTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String direction = intent.getStringExtra("direction");
        // The direction extra must be present, since equals is called on it; "heng" asks for
        // landscape and any other value for portrait, and orientation is only requested when the
        // current one differs.
        if (direction.equals("heng")) {
            Log.v("nilo", "isLandscape");
            //设置Activity的方向
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.v("nilo", "SCREEN_ORIENTATION_LANDSCAPE");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            Log.v("nilo", "isPORTRAIT");
            //设置Activity的方向
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.v("nilo", "SCREEN_ORIENTATION_PORTRAIT");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        String urlHtml = intent.getStringExtra("urlHtml");
        // Logs the PositionUrlBuilder address, which need not be the urlHtml extra that is actually loaded.
        SdkLogger.log_v("nilo", "网页请求地址：:" + PositionUrlBuilder.getUrlHtml());
        LinearLayout ll = new LinearLayout(this);
        ll.setGravity(Gravity.CENTER);

        ProgressBar progressBar = new ProgressBar(this);
        handler = new Handler();
        // Posted right after the handler is created, before the page view is built.
        handler.postDelayed(timeoutTask, 20000);
        final SlideWebView webView = new SlideWebView(this, urlHtml, direction);
        // The client receives the progress bar created above.
        webView.setWebViewClient(new ProgressWebViewClient(this, progressBar));


        ll.addView(progressBar);

        // The web view is set first and the layout is added after it with addContentView, so the
        // spinner sits on top of the page.
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(ll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Removes the pending timeout so it cannot fire after the user leaves.
        handler.removeCallbacks(timeoutTask);
        // Stores a time under the "onCreateShow" key.
        AppRecordStore.putTimeForString("onCreateShow");
        if (PopularizeManager.isClickPopularize) {
            // The flag is cleared before the listener runs, so the close callback fires at most
            // once per click, and only when a listener is set.
            PopularizeManager.isClickPopularize = false;
            if (PopularizeManager.mPopularizeCloseListener != null) {
                PopularizeManager.mPopularizeCloseListener.popularizeClose();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v("nilo", "destroy");
        // Removed here as well, since the activity can be destroyed without a back press.
        handler.removeCallbacks(timeoutTask);
        PopularizeManager.sendRequest();
    }
}

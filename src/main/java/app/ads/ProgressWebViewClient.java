/*
 * When a page finishes loading, cancels the activity's pending timeout task, hides the progress
 * bar and starts the view's slide animation. The view has to be a SlideWebView, or the cast
 * throws.
 */
package app.ads;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

class ProgressWebViewClient extends WebViewClient {
    final WebPageActivity webPageActivity;
    private final ProgressBar bar;

    ProgressWebViewClient(WebPageActivity webPageActivity, ProgressBar bar) {
        this.webPageActivity = webPageActivity;
        this.bar = bar;
    }

    public void onPageFinished(WebView view, String url){
        webPageActivity.handler.removeCallbacks(webPageActivity.timeoutTask);
        bar.setVisibility(View.INVISIBLE);
        ((SlideWebView)view).onStartAnim();
    }
     }

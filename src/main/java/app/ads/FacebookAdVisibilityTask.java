/*
 * Runnable that sets the shared ad view to VISIBLE when AdManager.isSetAdViewShow is true,
 * otherwise INVISIBLE.
 */
package app.ads;

import android.view.View;

class FacebookAdVisibilityTask implements Runnable {
    public void run() {
        if (AdManager.isSetAdViewShow) {
            AdManager.adView_facebook.setVisibility(View.VISIBLE);
        } else {
            AdManager.adView_facebook.setVisibility(View.INVISIBLE);
        }
    }
}

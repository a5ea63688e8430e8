/*
 * Makes ActivityHost.view invisible while keeping its layout space. Must run on the UI thread.
 */
package app.ads;

import android.view.View;

class HideViewTask implements Runnable {
	@Override
	public void run() {
		ActivityHost.view.setVisibility(View.INVISIBLE);
	}
}

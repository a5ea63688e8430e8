/*
 * Sends a back-button view click to the owning web view's activity, as if Back had been pressed.
 */
package app.ads;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener{

	final SlideWebView owner;
	
	BackButtonClickListener(SlideWebView slideWebView){
		
		owner = slideWebView;
	}
	
	@Override
	public void onClick(View v) {
		owner.mActivity.onBackPressed();
	}

}

/*
 * Handles the confirm button of the award dialog: it always dismisses the dialog, and only when
 * the constructor flag is true does it notify the ad listener of the current position and show an
 * interstitial.
 */
package app.ads;

import android.content.DialogInterface;

import com.chartboost.sdk.Chartboost;

/**
 * 确认监听器
 * 
 * 
 */
class AwardConfirmListener implements DialogInterface.OnClickListener{

	private final boolean isHas;
	final AwardDialogTask owner;
	
	AwardConfirmListener(AwardDialogTask awardDialogTask, boolean isHas){
		owner = awardDialogTask;
		this.isHas = isHas;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (isHas) {
			if(AdManager.mAdmobListener != null){
				AdManager.mAdmobListener.clickChartboostButton(AdManager.getAdPosition());
			}
			Chartboost.showInterstitial("Leaderboard");// 展示插屏视频
		}
	}

}

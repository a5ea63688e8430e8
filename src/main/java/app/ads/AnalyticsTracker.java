/*
 * Thin static wrapper that keeps one Activity and forwards lifecycle and custom-event calls for it
 * to the UMGameAgent analytics agent.
 */
package app.ads;

import android.app.Activity;

import com.umeng.analytics.game.UMGameAgent;

public class AnalyticsTracker {
	private static Activity m_activity = null;
	
	/**
	 * Must run first, because every other method passes the stored activity, which stays null
	 * until this is called.
	 */
	public static void init(Activity activity){
		m_activity = activity;
		UMGameAgent.init(m_activity);
	}
	
	public static void onResume(String appKey, String channel)  {
		UMGameAgent.onResume(m_activity, appKey, channel);		
	}
	
	public static void onResume(String appKey)  {
		UMGameAgent.onResume(m_activity, appKey, m_activity.getPackageName());
	}	
	
	public static void onResume()  {
		UMGameAgent.onResume(m_activity);
	}
	
	public static void onPause(){
		UMGameAgent.onPause(m_activity);
	}
	
	public static void onEvent(String id){
		UMGameAgent.onEvent(m_activity, id);
	}
	
}

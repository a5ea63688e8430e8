package app.ads;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.solvesenseframe.admit.R;

/**
 * Main activity; it loads the native library before any instance exists and sends lifecycle and
 * back-key events to AdManager2.
 */
public class GameActivity extends BaseGameActivity {
	
	static {
		// Runs at class load time, so native calls work before onCreate.
		System.loadLibrary("cocos2dlua");
	}
    public static GameActivity mContext=null;
    /**
     * Note whether they have been competing with a high score.
     * 请注意是否他们已经与高分竞争.
     * 如果它们已经竞争，我们会得到一个连接google游戏服务，然后提交按照高分.
     */
	public boolean isSignInForHighScore = false;
	public static int highscore=0;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored statically for the static leaderboard helpers, which fail with null before
		// onCreate.
		mContext=this;
		AdManager2.init(this, "flappy", false,false);
		AdManager2.setAdmobListener(new AdmobCallback(this));
		AdManager2.setPopularizeListener(new DownloadCallbackAdapter(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdManager2.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdManager2.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdManager2.onStop();
	}
	
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  //监听返回键
			boolean handled=false;
			  switch(keyCode)   
			  {  
			  // Back shows the ad for position "7" and consumes the key, so the activity is not
			  // closed by it.
			  case KeyEvent.KEYCODE_BACK: //监听到按下返回键
			   {
			    AdManager2.showAdForPosition("7");
			    handled=true;
			   }
			   break;
			  default:  
				  handled=super.onKeyDown(keyCode, event);
			  }  
			   return handled;
	}
	
	public Cocos2dxGLSurfaceView onCreateGLSurfaceView(){
		return new Cocos2dxGLSurfaceView(this);
	}

	/**
	 * Called when sign in failed.
	 * 在失败时调用登录
	 * */
	@Override
	public void onSignInFailed() {
	}

	/**
	 * Called when sign in is completed.
	 * 在完成时调用登录
	 * */
	@Override
	public void onSignInSucceeded() {
		// if we would have been trying to log in previously
        // because we were authorized to sign in a high score, carry it on.
        // 如果我们先前一直尝试登录
		// 因为我们获得授权，成功的显示高分.
		if (isSignInForHighScore) {
			// Cleared first so that a second sign-in does not submit the score again.
			isSignInForHighScore = false;
	        updateTopScoreLeaderboard(highscore);
		}
	}

	/**
	 * Called when high score is clicked.
	 *在点击高分时调用
	 * */
	public void onHighScoreClick() {
		// if already logged in, submit the score
		//如果已经登陆，就提交分数
		if (isSignedIn()) {
			updateTopScoreLeaderboard(highscore);
		} else {
			// The score is submitted in onSignInSucceeded once the flag set below has been seen.
			gameServicesSignIn();
			// we're trying to sign in
			isSignInForHighScore = true;
		}
	}
	/**
	 * Start a sign in activity.
	 * 跳转到登录界面
	 */
	public static void gameServicesSignIn(){
		// Sign-in has to start on the UI thread, since callers may be on the game thread.
		mContext.runOnUiThread(new SignInRunnable());
	}
	
	/**
	 * Update high scores
	 * 更新高分
	 */
	public static void updateTopScoreLeaderboard(int highscore) {
		//update high scores
		//更新高分
		mContext.getGamesClient().submitScore(mContext.getResources()
				.getString(R.string.bfeadrqpzl), highscore);
		
		//Return to Leaderboard
		//返回到排行榜
		showLeaderboards();
	}
	
	/**
	 * Update achievements
	 * 更新成绩
	 */
	public static void updateAchievement(String achieId,int percentage){
		mContext.getGamesClient().incrementAchievement(achieId,percentage);
	}

	/**
	 * To show Leaderboard
	 * 显示排行榜
	 */
	public static void showLeaderboards(){
		mContext.runOnUiThread(new LeaderboardOpener());
	}
	
	/**
	 * To show Achievements.
	 * 显示成就
	 */
	public static void showAchievements(){
		mContext.runOnUiThread(new ShowAchievementsRunnable());
	}

	/**
	 * Stores the score and submits it to the leaderboard.
	 */
	public static void showHighScore(int score)	{
		// The score is kept in the static field, because onSignInSucceeded may submit it later,
		// after sign-in.
		Log.v("tao", ""+score);
		highscore =score;
		mContext.onHighScoreClick();
	}
}

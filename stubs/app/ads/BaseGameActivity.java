// Stand-in for Google Play Games' BaseGameActivity: sign-in that the service answers later, on the UI thread.
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

public abstract class BaseGameActivity extends Cocos2dxActivity implements SignInCallback {

	private final GamesClient mGamesClient = new GamesClient();
	private boolean mSignedIn = false;

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	public boolean isSignedIn() {
		return mSignedIn;
	}

	/** The service answers later, on the UI thread: signed in. */
	public void beginUserInitiatedSignIn() {
		Log.i("GamesClient", "sign-in started");
		// Always succeeds here; Play Games sign-in can fail.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				mSignedIn = true;
				Log.i("GamesClient", "signed in");
				onSignInSucceeded();
			}
		});
	}
}

// Stand-in for the cocos2d-x engine: its sound effects, on a SoundPool.
package app.ads;

import android.media.SoundPool;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

public class SoundManager {

	final ArrayList<SoundInfo> mEffecToPlayWhenLoadedArray = new ArrayList<SoundInfo>();
	int mStreamIdSyn;
	// Released by SoundLoadListener on each load; nothing waits on it, since the load is
	// reported on the same (UI) thread that asked for the effect.
	final Semaphore mSemaphore = new Semaphore(0);
	private final SoundPool mSoundPool;
	private final HashMap<String, Integer> mPathSoundIDMap = new HashMap<String, Integer>();

	public SoundManager() {
		mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
		mSoundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
	}

	public int preloadEffect(String path) {
		Integer soundID = mPathSoundIDMap.get(path);
		if (soundID == null) {
			soundID = mSoundPool.load(path, 0);
			mPathSoundIDMap.put(path, soundID);
			Log.i("cocos2d-x", "load " + path + " as " + soundID);
		}
		return soundID;
	}

	/**
	 * Plays the effect, or, when its sound is not yet loaded, queues it for SoundLoadListener and
	 * returns -1; the stream id then comes in mStreamIdSyn.
	 */
	public int playEffect(String path, boolean isLoop) {
		Integer soundID = mPathSoundIDMap.get(path);
		if (soundID != null) {
			return doPlayEffect(path, soundID, isLoop);
		}
		mEffecToPlayWhenLoadedArray.add(new SoundInfo(path, preloadEffect(path), isLoop));
		Log.i("cocos2d-x", "queued " + path);
		return -1;
	}

	int doPlayEffect(String path, int soundID, boolean isLoop) {
		int streamID = mSoundPool.play(soundID, 1f, 1f, 1, isLoop ? -1 : 0, 1f);
		Log.i("cocos2d-x", "play " + path + " stream " + streamID);
		return streamID;
	}
}

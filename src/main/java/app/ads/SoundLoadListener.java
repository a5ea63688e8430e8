/*
 * Called by SoundPool when a sample finishes loading. On status 0 it plays the first queued
 * request with that sample id, removes it and stores the stream id in mStreamIdSyn. With no match,
 * the field is left unchanged. On failure it sets the field to -1. It always releases mSemaphore,
 * so a SoundManager waiter can then read the field.
 */
package app.ads;

import android.media.SoundPool;

import java.util.Iterator;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final SoundManager soundManager;

    public SoundLoadListener(SoundManager soundManager) {
        this.soundManager = soundManager;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status == 0) {
            Iterator<SoundInfo> it = this.soundManager.mEffecToPlayWhenLoadedArray.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SoundInfo soundInfo = it.next();
                if (sampleId == soundInfo.soundID) {
                    this.soundManager.mStreamIdSyn = this.soundManager.doPlayEffect(soundInfo.path, soundInfo.soundID, soundInfo.isLoop);
                    // The break right after removing avoids calling next() on an iterator over a
                    // changed collection.
                    this.soundManager.mEffecToPlayWhenLoadedArray.remove(soundInfo);
                    break;
                }
            }
        } else {
            this.soundManager.mStreamIdSyn = -1;
        }
        this.soundManager.mSemaphore.release();
    }
}

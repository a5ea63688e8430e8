// Stand-in for the cocos2d-x engine: an effect waiting for its sound to load.
package app.ads;

class SoundInfo {
	final String path;
	final int soundID;
	final boolean isLoop;

	SoundInfo(String path, int soundID, boolean isLoop) {
		this.path = path;
		this.soundID = soundID;
		this.isLoop = isLoop;
	}
}

// Stand-in for the cocos2d-x engine: the Java/native bridge of the edit-box result.
package app.ads;

import java.nio.charset.StandardCharsets;

public class EditTextJni {

	/** Hands the edit-box text to the game, on the GL view's queue. */
	public static void setEditTextDialogResult(String result) {
		byte[] bytesUTF8 = result.getBytes(StandardCharsets.UTF_8);
		Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceView.queueEvent(new EditTextResultRunnable(bytesUTF8));
	}

	// The native side: the text reaches the game, here the renderer's record.
	static void nativeSetEditTextDialogResult(byte[] bytesUTF8) {
		Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceView.mCocos2dxRenderer.handleEditBoxResult(new String(bytesUTF8, StandardCharsets.UTF_8));
	}
}

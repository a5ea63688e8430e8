/*
 * Passes one key code to the surface view's renderer: run hands the code captured at construction
 * to handleKeyDown.
 */
package app.ads;

/**
 * Runnable when key down happens.
 */
class KeyDownRunnable implements Runnable {
    final Cocos2dxGLSurfaceView surfaceView;
    private final int keyCode;

    KeyDownRunnable(Cocos2dxGLSurfaceView surfaceView, int keyCode) {
        this.surfaceView = surfaceView;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        this.surfaceView.mCocos2dxRenderer.handleKeyDown(this.keyCode);
    }
}

/*
 * Runnable that calls handleOnResume on the renderer of the given Cocos2dxGLSurfaceView.
 */
package app.ads;

class RendererResumeTask implements Runnable {
    final Cocos2dxGLSurfaceView glSurfaceView;

    RendererResumeTask(Cocos2dxGLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }

    public void run() {
        glSurfaceView.mCocos2dxRenderer.handleOnResume();
    }
}

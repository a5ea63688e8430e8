/*
 * Runnable that, when run, sends a delete-backward key to the given surface view's renderer.
 */
package app.ads;

class DeleteBackwardRunnable
        implements Runnable
{
    final Cocos2dxGLSurfaceView host;

    DeleteBackwardRunnable(Cocos2dxGLSurfaceView surfaceView)
    {
        this.host = surfaceView;
    }

    @Override
    public void run()
    {
        this.host.mCocos2dxRenderer.handleDeleteBackward();
    }
}

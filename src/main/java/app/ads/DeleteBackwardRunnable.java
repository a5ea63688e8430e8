package app.ads;

/**
 * Runs a backspace on the renderer; post it to the GL thread.
 */
class DeleteBackwardRunnable
        implements Runnable
{
    final GameGLSurfaceView host;

    DeleteBackwardRunnable(GameGLSurfaceView surfaceView)
    {
        this.host = surfaceView;
    }

    @Override
    public void run()
    {
        this.host.mCocos2dxRenderer.handleDeleteBackward();
    }
}

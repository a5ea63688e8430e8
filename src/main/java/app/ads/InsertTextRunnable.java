package app.ads;

/**
 * Passes typed text to the renderer; post it to the GL thread.
 */
class InsertTextRunnable
        implements Runnable
{
    final GameGLSurfaceView host;
    private final String text;

    InsertTextRunnable(GameGLSurfaceView surfaceView, String text)
    {
        this.host = surfaceView;
        this.text = text;
    }

    @Override
    public void run()
    {
        this.host.mCocos2dxRenderer.handleInsertText(this.text);
    }
}

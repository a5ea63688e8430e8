/*
 * Runnable that holds a string fixed at construction and, when run, passes it to the surface view
 * renderer's handleInsertText.
 */
package app.ads;

class InsertTextRunnable
        implements Runnable
{
    final Cocos2dxGLSurfaceView host;
    private final String text;

    InsertTextRunnable(Cocos2dxGLSurfaceView surfaceView, String text)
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

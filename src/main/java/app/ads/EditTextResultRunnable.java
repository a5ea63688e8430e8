/*
 * Sends the UTF-8 bytes of an edit-text dialog result to native code when run.
 */
package app.ads;

class EditTextResultRunnable implements Runnable {
    private final byte[] bytesUTF8;

    EditTextResultRunnable(byte[] bytesUTF8) {
        this.bytesUTF8 = bytesUTF8;
    }

    public void run()
    {
        EditTextJni.nativeSetEditTextDialogResult(this.bytesUTF8);
    }
}

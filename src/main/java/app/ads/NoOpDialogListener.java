/*
 * Dialog button handler for EvaluateDialogHost whose onClick body is empty, so a click adds no
 * action of its own.
 */
package app.ads;

import android.content.DialogInterface;

class NoOpDialogListener
        implements DialogInterface.OnClickListener
{
    final EvaluateDialogHost host;

    NoOpDialogListener(EvaluateDialogHost evaluateDialogHost)
    {
        this.host = evaluateDialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}

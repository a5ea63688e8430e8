/*
 * Dialog button handler that closes the dialog it is attached to. The AwardDialogRunnable passed
 * to its constructor is stored in owner.
 */
package app.ads;

import android.content.DialogInterface;

class DismissDialogListener
        implements DialogInterface.OnClickListener
{
    final AwardDialogRunnable owner;

    DismissDialogListener(AwardDialogRunnable awardDialogRunnable)
    {
        this.owner = awardDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}

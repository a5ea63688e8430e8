/*
 * Dialog button listener whose click handler dismisses the dialog it was clicked in, whatever
 * button index arrives.
 */
package app.ads;

import android.content.DialogInterface;

/**
 * Dismiss the dialog
 */
class DismissClickListener implements DialogInterface.OnClickListener {
    final PromptDialogRunnable promptDialogRunnable;

    DismissClickListener(PromptDialogRunnable promptDialogRunnable) {
        this.promptDialogRunnable = promptDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

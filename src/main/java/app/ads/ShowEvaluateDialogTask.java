/*
 * Shows a rating dialog on GameEvaluator.activity, with its texts taken from AdInitializer.
 * Confirm goes to EvaluateClickListener.
 */
package app.ads;

import android.app.AlertDialog;

class ShowEvaluateDialogTask implements Runnable {
	
    @Override
    public void run() {
    	AlertDialog.Builder builder = new AlertDialog.Builder(GameEvaluator.activity);
        builder.setMessage(AdInitializer.evaluateContent);
        builder.setTitle(AdInitializer.prompt);
        builder.setPositiveButton(AdInitializer.confirm, new EvaluateClickListener(this));
        builder.setNegativeButton(AdInitializer.cancel, new DismissDialogListener2(this));
        // The back key and outside taps cannot close the dialog, so one of its buttons must.
        builder.setCancelable(false);
        builder.create().show();
    }
}

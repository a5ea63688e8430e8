/*
 * Builds and shows a non-cancelable rating prompt on the evaluator's activity, using texts from
 * AdInitializer; confirm and cancel each go to their own listener.
 */
package app.ads;

import android.app.AlertDialog;

class EvaluateDialogHost implements Runnable{

	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(GameEvaluator.activity);
		builder.setMessage(AdInitializer.evaluateContent);
		builder.setTitle(AdInitializer.prompt);
		builder.setPositiveButton(AdInitializer.confirm, new EvaluateDialogListener(this));
		builder.setNegativeButton(AdInitializer.cancel, new NoOpDialogListener(this));
		builder.setCancelable(false);
		
		AlertDialog dialog = builder.create();
		dialog.show();
	}

}

/*
 * Dialog button listener that marks the evaluation finished, runs GameEvaluator.evaluateGame, then
 * dismisses the dialog.
 */
package app.ads;

import android.content.DialogInterface;

/**
 * Evaluate the game
 */
class EvaluateClickListener implements DialogInterface.OnClickListener {
    final ShowEvaluateDialogTask showEvaluateDialogTask;

    EvaluateClickListener(ShowEvaluateDialogTask showEvaluateDialogTask) {
        this.showEvaluateDialogTask = showEvaluateDialogTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set before evaluateGame runs, so the finished flag is stored even if that call throws.
        AdUtils.putBooleanForKey("isEvaluateFinished", true);
        GameEvaluator.evaluateGame();
        dialog.dismiss();
    }
}

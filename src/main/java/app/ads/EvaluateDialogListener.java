/*
 * On click, writes isEvaluateFinished as true through AdUtils, then runs
 * GameEvaluator.evaluateGame and dismisses the dialog. Because the flag is written first, it is
 * set before the evaluation starts.
 */
package app.ads;

import android.content.DialogInterface;

class EvaluateDialogListener
        implements DialogInterface.OnClickListener
{
    final EvaluateDialogHost owner;

    EvaluateDialogListener(EvaluateDialogHost evaluateDialogHost)
    {
        this.owner = evaluateDialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        AdUtils.putBooleanForKey("isEvaluateFinished", true);
        GameEvaluator.evaluateGame();
        dialog.dismiss();
    }
}

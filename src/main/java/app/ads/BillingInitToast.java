/*
 * Shows a short toast saying billing is initialising, using the activity stored in GooglePay.
 */
package app.ads;

import android.widget.Toast;

class BillingInitToast
        implements Runnable
{
    @Override
    public void run()
    {
        // Needs GooglePay.mActivity to be set.
        Toast.makeText(GooglePay.mActivity, "billing system initing...", Toast.LENGTH_SHORT).show();
    }
}

package app.ads;

import android.widget.Toast;

class BillingInitToast
        implements Runnable
{
    @Override
    public void run()
    {
        // Duration 0 equals Toast.LENGTH_SHORT. Needs GooglePay.mActivity to be set.
        Toast.makeText(GooglePay.mActivity, "billing system initing...", 0).show();
    }
}

/*
 * Detects when the app goes to the background and returns to the foreground, using static state
 * shared by all callers. init stores the activity, and setBackgroundListener stores the callback;
 * both must be called before onStop or onResume. onStop always sets the background flag and calls
 * enterBackground. onResume calls enterForeground only when the flag is set and the top task's top
 * activity is the stored activity's class; it then clears the flag so repeated resumes do not
 * notify again.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class BackgroundDetector
{
    private static Activity mActivity = null;
    private static boolean mIsBackground = false;
    private static AppLifecycleCallback mBackgroundListener = null;

    public static void init(Activity activity)
    {
        mActivity = activity;
    }

    public static void onStop()
    {
        mIsBackground = true;
        // Calls the listener without a null check, so setBackgroundListener must have been called
        // before the first onStop.
        mBackgroundListener.enterBackground();
    }

    private static void onUserLeaveHint()
    {
    }

    public static void onResume()
    {
        // Needs init to have run, because mActivity is read here directly.
        String myClassName = mActivity.getComponentName().getClassName();
        String curClassName = getCurClassName(mActivity.getApplicationContext());
        // For example, a resume while another activity class is on top leaves the flag set, so the
        // foreground event waits for a later resume of the stored activity.
        if ((myClassName.equals(curClassName)) && (mIsBackground))
        {
            mIsBackground = false;
            mBackgroundListener.enterForeground();
        }
    }

    public static void setBackgroundListener(AppLifecycleCallback listener)
    {
        mBackgroundListener = listener;
    }

    private static String getCurClassName(Context context)
    {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the first task returned, and takes its top activity as the current screen.
        ComponentName component = activityManager.getRunningTasks(1).get(0).topActivity;
        return component.getClassName();
    }

    /**
     * Reports true unless this package's process is found with importance IMPORTANCE_PERCEPTIBLE_PRE_26.
     */
    private static boolean isAppOnBackground()
    {
        boolean background = true;
        ActivityManager activityManager = (ActivityManager)mActivity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = mActivity.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return background;
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();
        ActivityManager.RunningAppProcessInfo appProcess;
        // Look for this package's process with perceptible importance
        do
        {
            if (!iterator.hasNext())
                return background;
            appProcess = iterator.next();
        }
        while ((!appProcess.processName.equals(packageName)) || (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26));
        Log.v("tao1", "IMPORTANCE_VISIBLE:" + packageName);
        background = false;
        return background;
    }
}

package com.belvivan.xblocker.p32929.easypasscodelock.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.belvivan.xblocker.p32929.easypasscodelock.Activities.EasyLockscreenActivity;

/**
 * The passcode lock. The passcode is kept through FayazSP under "password"; an empty one means
 * no lock.
 */
public class EasyLock {
    public static final String PASSWORD = "password";
    public static int backgroundColor = Color.BLACK;

    public static void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /**
     * Opens the lockscreen to type a new passcode and confirm it; it is stored and activityClass
     * started only when both entries match.
     */
    public static void setPassword(Context context, Class activityClass) {
        context.startActivity(new Intent(context, EasyLockscreenActivity.class)
                .putExtra(EasyLockscreenActivity.EXTRA_NEXT, activityClass));
    }

    /**
     * Opens the lockscreen over activity when a passcode is stored; it closes on the right one.
     */
    public static void checkPassword(Activity activity) {
        FayazSP.init(activity);
        if (FayazSP.getString(PASSWORD, "").length() > 0)
            activity.startActivity(new Intent(activity, EasyLockscreenActivity.class));
    }

    public static void disablePassword(Activity activity, Class activityClass) {
        FayazSP.init(activity);
        FayazSP.put(PASSWORD, "");
        activity.startActivity(new Intent(activity, activityClass));
    }
}

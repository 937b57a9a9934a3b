package com.belvivan.xblocker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user would after installing it and enabling its accessibility service, then
 * prints what the screen shows. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.resetStatics();
        TestSupport.enableAccessibilityService();
        MainActivity activity = TestSupport.launch().get();
        System.out.println("Xblocker: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String line = "  " + ((TextView) view).getText();
            if (view instanceof CompoundButton)
                line += ((CompoundButton) view).isChecked() ? "  [on]" : "  [off]";
            System.out.println(line);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}

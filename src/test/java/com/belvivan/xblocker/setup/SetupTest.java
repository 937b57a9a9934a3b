/*
 * Tests for the setup screens: enabling the accessibility service, and the extra background-start
 * permission step on Xiaomi devices. Build.MANUFACTURER is a static field that the tests overwrite
 * by reflection to choose the branch, and it is saved before each test and restored after it.
 * Started intents are read one at a time from each activity's queue.
 */
package com.belvivan.xblocker.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.belvivan.xblocker.MainActivity;
import com.belvivan.xblocker.R;
import com.belvivan.xblocker.TestSupport;
import com.belvivan.xblocker.setup.miui.PermissionLaunchFromBackgroundXiaomi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    /**
     * Read when the test instance is created, before any test changes it.
     */
    private final String manufacturer = Build.MANUFACTURER;

    @Before
    public void setUp() {
        TestSupport.resetStatics();
    }

    @After
    public void tearDown() {
        // Restored so a changed manufacturer does not leak into later tests.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
    }

    /** Enable opens the accessibility settings; next without the service toasts and stays. */
    @Test
    public void enableAndNextWithServiceOff() {
        Activity activity = Robolectric.buildActivity(EnableAccessibilityPermission.class).setup().get();
        activity.findViewById(R.id.accessibilityButton).performClick();
        // Enable opens the system accessibility settings and toasts a hint.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("Click 'Installed Services' and enable Xblocker", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.nextButton).performClick();
        assertEquals("You have to give permission for the app to function!", ShadowToast.getTextOfLatestToast());
        // Next with the service off only toasts and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        // Back from setup opens the home screen.
        assertEquals(true, home.hasCategory(Intent.CATEGORY_HOME));
    }

    /** With the service on, resume and next go on to MainActivity, or to the Xiaomi step on Xiaomi. */
    @Test
    public void serviceOnGoesOn() throws Exception {
        TestSupport.enableAccessibilityService();
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Google");
        Activity activity = Robolectric.buildActivity(EnableAccessibilityPermission.class).setup().get();
        // With the service on, reaching resume during setup already starts MainActivity and
        // finishes.
        assertStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
        activity.findViewById(R.id.nextButton).performClick();
        // Next does the same for a non-Xiaomi manufacturer.
        assertStarted(activity, MainActivity.class);

        // The value is upper case, as the check for the Xiaomi branch needs it.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "XIAOMI");
        activity.findViewById(R.id.nextButton).performClick();
        assertStarted(activity, PermissionLaunchFromBackgroundXiaomi.class);
    }

    /** The Xiaomi step opens MIUI's permission editor for this package, then MainActivity. */
    @Test
    public void xiaomiStep() {
        Activity activity = Robolectric.buildActivity(PermissionLaunchFromBackgroundXiaomi.class).setup().get();
        activity.findViewById(R.id.accessibilityButton).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals("miui.intent.action.APP_PERM_EDITOR", editor.getAction());
        // The editor is MIUI's app permission screen, opened for this package through the
        // extra_pkgname extra.
        assertEquals(activity.getPackageName(), editor.getStringExtra("extra_pkgname"));

        activity.findViewById(R.id.nextButton).performClick();
        assertStarted(activity, MainActivity.class);
    }

    /**
     * Reads and consumes the activity's next started intent.
     */
    private static void assertStarted(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }
}

/*
 * Helpers that stand in for what a user does in Settings and how the launcher starts the app,
 * shared by the app's test classes. Tests call resetStatics first, then enableAccessibilityService
 * where the service must count as on, then launch, then navigate or shownScreen to inspect the
 * current screen. Both launch and navigate idle the main looper so posted work has run before a
 * test looks.
 */
package com.belvivan.xblocker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.Fragment;


import com.belvivan.xblocker.p32929.easypasscodelock.Utils.FayazSP;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collections;
import java.util.List;

/** What a user does in Settings, and how the launcher starts the app. */
public class TestSupport {

    /**
     * Robolectric creates a new application for each test.
     */
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Turns the app's accessibility service on, as Settings > Accessibility does. */
    public static void enableAccessibilityService() throws Exception {
        Context context = context();
        ResolveInfo resolveInfo = new ResolveInfo();
        // GET_META_DATA loads the service's manifest metadata, which AccessibilityServiceInfo
        // reads when it is built.
        resolveInfo.serviceInfo = context.getPackageManager().getServiceInfo(
                new ComponentName(context, XblockerAccessibilityService.class), PackageManager.GET_META_DATA);
        // The (ResolveInfo, Context) constructor is hidden, so it is called by reflection.
        AccessibilityServiceInfo info = ReflectionHelpers.callConstructor(AccessibilityServiceInfo.class,
                ClassParameter.from(ResolveInfo.class, resolveInfo), ClassParameter.from(Context.class, context));
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Replaces the enabled list with this one service, which is what the app's enabled check
        // finds.
        shadowOf(manager).setEnabledAccessibilityServiceList(Collections.singletonList(info));
    }

    /** Starts the launcher activity from the launcher's intent. */
    public static ActivityController<MainActivity> launch() {
        // Uses the manifest's launcher intent, so the activity starts with the same action and
        // category as from the home screen.
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs posted work such as navigation and ad callbacks before the test inspects the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps a bottom-navigation item and returns the screen it shows. */
    public static Fragment navigate(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(itemId);
        // The fragment switch is posted, so the looper runs before the current screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shownScreen(activity);
    }

    public static Fragment shownScreen(MainActivity activity) {
        // The current screen is the primary navigation fragment inside the nav host's child
        // fragment manager.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The launcher holds one pinned "NoFap" shortcut, and it opens Reddit. */
    public static void assertNoFapShortcutPinned() {
        List<ShortcutInfo> pinned = context().getSystemService(ShortcutManager.class).getPinnedShortcuts();
        // Exactly one pinned shortcut, so tapping a shortcut button twice would fail this check.
        assertEquals(1, pinned.size());
        assertEquals("NoFap", pinned.get(0).getShortLabel().toString());
        assertEquals(Reddit.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());
    }

    /** The passcode store is static; each test starts with a new application. */
    public static void resetStatics() {
        // Cleared so FayazSP.init binds it again to the current test's application instead of
        // reusing an earlier one.
        FayazSP.sharedPreferences = null;
    }
}

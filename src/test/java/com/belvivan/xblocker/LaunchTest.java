/*
 * Robolectric tests of what the launcher activity does on start, depending on whether the app's
 * accessibility service is enabled and a passcode is stored. They also cover its bottom
 * navigation, the interstitial ads logged during navigation, Back, and the restart after a long
 * pause. Each test resets the static passcode store first, then builds state through TestSupport
 * before launching. Started activities are checked by reading the activity's queue of started
 * intents in order, so each read consumes one intent.
 */
package com.belvivan.xblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.Fragment;

import com.belvivan.xblocker.p32929.easypasscodelock.Activities.EasyLockscreenActivity;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.FayazSP;
import com.belvivan.xblocker.setup.EnableAccessibilityPermission;
import com.belvivan.xblocker.ui.AppSettings.AppSettingsFragment;
import com.belvivan.xblocker.ui.BlacklistFragment;
import com.belvivan.xblocker.ui.MainFragment.MainFragment;
import com.belvivan.xblocker.ui.PremiumFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // The passcode store is static and would otherwise keep preferences from an earlier test's
        // application.
        TestSupport.resetStatics();
    }

    /** Service off: the setup screen opens and a stored passcode is not asked for. */
    @Test
    public void serviceOffOpensSetup() {
        // A passcode is stored here even though the service is off, so the second assertion shows
        // the setup screen takes priority over the lockscreen.
        storePasscode();
        MainActivity activity = TestSupport.launch().get();
        assertStarted(activity, EnableAccessibilityPermission.class);
        // The setup intent was consumed above; an empty queue now proves the lockscreen was not
        // also started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The same service class of another package does not count as enabled. */
    @Test
    public void serviceOfAnotherPackageDoesNotCount() {
        // The service info names this app's service class but a different package, so only the
        // package part of the component differs from the real service.
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = "com.other";
        resolveInfo.serviceInfo.name = XblockerAccessibilityService.class.getName();
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // The ResolveInfo is written into AccessibilityServiceInfo's private field by reflection,
        // which is where the enabled-service check reads package and class from.
        ReflectionHelpers.setField(info, "mResolveInfo", resolveInfo);
        AccessibilityManager manager = (AccessibilityManager)
                TestSupport.context().getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(manager).setEnabledAccessibilityServiceList(Collections.singletonList(info));

        MainActivity activity = TestSupport.launch().get();
        assertStarted(activity, EnableAccessibilityPermission.class);
    }

    /** Service on, no passcode: the home screen shows and nothing else starts. */
    @Test
    public void serviceOnShowsHome() throws Exception {
        TestSupport.enableAccessibilityService();
        MainActivity activity = TestSupport.launch().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The main screen counts as shown only if its fragment is the current destination and its
        // protection switch is visible.
        assertScreen(activity, MainFragment.class, R.id.protectionEnableSwitch);
    }

    /** Service on and a passcode stored: the lockscreen opens. */
    @Test
    public void passcodeOpensLockscreen() throws Exception {
        TestSupport.enableAccessibilityService();
        storePasscode();
        MainActivity activity = TestSupport.launch().get();
        assertStarted(activity, EasyLockscreenActivity.class);
    }

    /** The bottom navigation reaches every screen; every second destination change shows an interstitial once loaded. */
    @Test
    public void bottomNavigationAndInterstitials() throws Exception {
        TestSupport.enableAccessibilityService();
        MainActivity activity = TestSupport.launch().get();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // Interstitials are counted from log lines tagged "Ads" whose message starts with
        // "interstitial", so nothing must be logged at launch.
        assertEquals(0, interstitialsShown());

        nav.setSelectedItemId(R.id.navigation_apps);
        // The count is still 0 right after the selection and rises only after the main looper
        // runs, so the ad is shown by posted work.
        assertEquals(0, interstitialsShown());
        shadowOf(Looper.getMainLooper()).idle();
        assertScreen(activity, AppSettingsFragment.class, R.id.l1_list);
        // First change, home to apps: one interstitial.
        assertEquals(1, interstitialsShown());
        TestSupport.navigate(activity, R.id.navigation_blacklist);
        assertScreen(activity, BlacklistFragment.class, R.id.blacklist_add);
        // Second change: the count stays at 1.
        assertEquals(1, interstitialsShown());
        TestSupport.navigate(activity, R.id.navigation_nofap);
        assertScreen(activity, PremiumFragment.class, R.id.no_fap_switch);
        // Third change: the count reaches 2, one for each odd-numbered change.
        assertEquals(2, interstitialsShown());
        TestSupport.navigate(activity, R.id.navigation_home);
        assertScreen(activity, MainFragment.class, R.id.protectionEnableSwitch);
        // Fourth change, back to home: no new interstitial.
        assertEquals(2, interstitialsShown());
    }

    /** Back finishes the app and opens the home screen. */
    @Test
    public void backOpensHomeScreen() throws Exception {
        TestSupport.enableAccessibilityService();
        MainActivity activity = TestSupport.launch().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back does not just finish; it must also start the launcher home screen.
        assertHomeIntent(shadowOf(activity).getNextStartedActivity());
    }

    /** Resumed more than 2 minutes after onCreate it starts itself again; sooner it does not. */
    @Test
    public void resumeAfterTwoMinutesRestarts() throws Exception {
        TestSupport.enableAccessibilityService();
        ActivityController<MainActivity> controller = TestSupport.launch();
        MainActivity activity = controller.get();
        controller.pause().resume();
        // A pause and resume straight after onCreate starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Moves the recorded creation time back by 3 * 60 * 1000 = 180000 ms, past the two minutes
        // (120000 ms) after which a resume restarts the activity.
        activity.time -= 3 * 60 * 1000;
        controller.pause().resume();
        assertStarted(activity, MainActivity.class);
    }

    /**
     * Package-private so other tests in the package can reuse the home-intent check.
     */
    static void assertHomeIntent(Intent intent) {
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
    }

    /**
     * Reads and consumes the next started intent; a null intent here fails with a
     * NullPointerException rather than an assertion message.
     */
    private static void assertStarted(MainActivity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /**
     * Writes the passcode under the "password" key that the launch check reads; init must come
     * first because FayazSP keeps its preferences in a static field.
     */
    private static void storePasscode() {
        FayazSP.init(TestSupport.context());
        FayazSP.put("password", "1234");
    }

    private static void assertScreen(MainActivity activity, Class<?> fragmentClass, int viewId) {
        Fragment shown = TestSupport.shownScreen(activity);
        assertEquals(fragmentClass, shown.getClass());
        // requireView throws if the fragment has no view, so the check also proves the fragment
        // was created.
        View view = shown.requireView().findViewById(viewId);
        assertTrue(view.isShown());
    }

    /**
     * Counts over all "Ads" log lines since the test began, so the result is cumulative.
     */
    private static long interstitialsShown() {
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.startsWith("interstitial")).count();
    }
}

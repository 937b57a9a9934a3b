/*
 * Robolectric tests of MainFragment as shown when MainActivity launches. The tests press its
 * switches and buttons, then check three things: the switch and text state, what
 * XblockerPreferences, FayazSP or the device policy manager hold, and which popups and activities
 * were started. home() drains the activities started during launch, so started() afterwards
 * returns only those caused by the test's own clicks.
 */
package com.belvivan.xblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvivan.xblocker.p32929.easypasscodelock.Activities.EasyLockscreenActivity;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.EasyLock;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.FayazSP;
import com.belvivan.xblocker.ui.MainFragment.BlockingScreenHelpPopup;
import com.belvivan.xblocker.ui.MainFragment.MainFragment;
import com.belvivan.xblocker.ui.MainFragment.PasswordHelpPopup;
import com.belvivan.xblocker.ui.MainFragment.UninstallPreventionHelpPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        TestSupport.enableAccessibilityService();
    }

    /**
     * Launches MainActivity, checks that the screen shown is MainFragment and clears the start-up
     * intents; calling it again gives a fresh screen built from the stored state.
     */
    private View home() {
        MainActivity activity = TestSupport.launch().get();
        Fragment home = TestSupport.shownScreen(activity);
        assertTrue(home instanceof MainFragment);
        started();
        return home.getView();
    }

    private List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        // Drains the queue of started intents in start order, leaving it empty.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) intents.add(i);
        return intents;
    }

    private CompoundButton protection(View home) {
        return home.findViewById(R.id.protectionEnableSwitch);
    }

    private String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private String description(View home) {
        return ((TextView) home.findViewById(R.id.description)).getText().toString();
    }

    /**
     * Clicking the checked protection switch does not turn protection off at once; it shows a
     * popup that asks for a sentence.
     */
    private View turnOffPopup(View home) {
        protection(home).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Unchecking the protection switch and typing the exact sentence turns protection off. */
    @Test
    public void exactSentenceTurnsProtectionOff() {
        View home = home();
        assertTrue(protection(home).isChecked());
        assertEquals("Disable", protection(home).getText().toString());
        assertEquals(app.getString(R.string.protected_string), description(home));

        View popup = turnOffPopup(home);
        ((TextView) popup.findViewById(R.id.enteredText)).setText(app.getString(R.string.turn_off_checker_text));
        popup.findViewById(R.id.turn_off).performClick();

        assertFalse(new XblockerPreferences(app).isProtectionEnabled());
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        // The switch label names the action it would take, so it reads Enable once protection is
        // off.
        assertFalse(protection(home).isChecked());
        assertEquals("Enable", protection(home).getText().toString());
        assertEquals(app.getString(R.string.unprotected_string), description(home));
    }

    /** Other text toasts and puts the switch back on; cancel does too; protection stays on. */
    @Test
    public void wrongSentenceOrCancelKeepsProtectionOn() {
        View home = home();
        View popup = turnOffPopup(home);
        ((TextView) popup.findViewById(R.id.enteredText)).setText("i want to turn off protection");
        popup.findViewById(R.id.turn_off).performClick();
        assertEquals("You have entered incorrect text!", ShadowToast.getTextOfLatestToast());
        // After the refusal the switch is put back on, matching the stored state.
        assertTrue(protection(home).isChecked());
        assertTrue(new XblockerPreferences(app).isProtectionEnabled());

        popup = turnOffPopup(home);
        // cancel also puts the switch back.
        popup.findViewById(R.id.cancel).performClick();
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        assertTrue(protection(home).isChecked());
        assertTrue(new XblockerPreferences(app).isProtectionEnabled());
    }

    /** Stored off states are shown; the switches store what the user sets. */
    @Test
    public void switchesShowAndStoreState() {
        XblockerPreferences preferences = new XblockerPreferences(app);
        // Both are stored as off before launch, to check that the screen reads them.
        preferences.disableProtection();
        preferences.disableSupportScreen();
        View home = home();
        assertFalse(protection(home).isChecked());
        assertEquals(app.getString(R.string.unprotected_string), description(home));
        CompoundButton support = home.findViewById(R.id.support_screen_switch);
        assertFalse(support.isChecked());

        // Turning protection on needs no confirmation, unlike turning it off.
        protection(home).performClick();
        support.performClick();
        assertTrue(preferences.isProtectionEnabled());
        assertEquals(app.getString(R.string.protected_string), description(home));
        assertTrue(preferences.isSupportScreenEnabled());
        support.performClick();
        assertFalse(preferences.isSupportScreenEnabled());
    }

    /** Checking the passcode switch opens the lockscreen to set one; unchecking opens DisablePassword. */
    @Test
    public void passcodeSwitchStartsLockscreenOrDisablePassword() {
        View home = home();
        CompoundButton password = home.findViewById(R.id.password_switch);
        assertFalse(password.isChecked());
        password.performClick();
        // The switch stays off after the click: it only starts the lockscreen in setting mode, and
        // it shows as on only once a passcode is stored.
        assertFalse(password.isChecked());
        List<Intent> intents = started();
        assertEquals(1, intents.size());
        assertEquals(EasyLockscreenActivity.class.getName(), name(intents.get(0)));
        // EXTRA_NEXT names MainActivity, the screen the lockscreen opens after both entries match.
        assertEquals(MainActivity.class, intents.get(0).getSerializableExtra(EasyLockscreenActivity.EXTRA_NEXT));

        // A passcode stored directly, followed by a relaunch, shows the switch checked, since the
        // screen reads FayazSP.
        FayazSP.put(EasyLock.PASSWORD, "1234");
        password = home().findViewById(R.id.password_switch);
        assertTrue(password.isChecked());
        password.performClick();
        intents = started();
        assertEquals(1, intents.size());
        assertEquals(DisablePassword.class.getName(), name(intents.get(0)));
        // DisablePassword gets val=mainfrag in its intent.
        assertEquals("mainfrag", intents.get(0).getStringExtra("val"));
    }

    /** Each help button opens its own popup. */
    @Test
    public void helpButtonsOpenTheirPopups() {
        View home = home();
        int[] buttons = {R.id.blocking_screen_help, R.id.password_help, R.id.up_help};
        Class<?>[] popups = {BlockingScreenHelpPopup.class, PasswordHelpPopup.class, UninstallPreventionHelpPopup.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            assertTrue(popups[i].isInstance(popup));
            assertTrue(popup.isShowing());
            // Dismissed so that the latest popup on the next pass is the one the next button
            // opens.
            popup.dismiss();
        }
    }

    /** The uninstall switch mirrors the active device admin; checking it asks Android to add it. */
    @Test
    public void uninstallPreventionSwitch() {
        ComponentName admin = new ComponentName(app, AdminReceiver.class);
        View home = home();
        CompoundButton up = home.findViewById(R.id.up_switch);
        assertFalse(up.isChecked());
        assertFalse(new XblockerPreferences(app).isUninstallPreventionEnabled());
        // The click does not change the admin state itself; it starts the system request to add
        // AdminReceiver as device admin.
        up.performClick();
        Intent intent = started().get(0);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, intent.getAction());
        assertEquals(admin, intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // With AdminReceiver made an active admin through the shadow device policy manager, a
        // relaunched screen shows the switch on and the preference reads true.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        assertTrue(((CompoundButton) home().findViewById(R.id.up_switch)).isChecked());
        assertTrue(new XblockerPreferences(app).isUninstallPreventionEnabled());
    }

    /** The home button asks the launcher to pin the NoFap shortcut. */
    @Test
    public void homeButtonPinsNoFapShortcut() {
        // TestSupport checks the request to pin the shortcut.
        home().findViewById(R.id.homebutton).performClick();
        TestSupport.assertNoFapShortcutPinned();
    }
}

/*
 * Tests for the passcode lock: setting a code on the number pad with confirmation, asking for it
 * on the next launch, the lockscreen background colour, and the screen that disables the code.
 * Started intents are read from the application's shadow, so intents from activities the test no
 * longer holds, such as the one TestSupport.launch creates, can still be checked. Each lockscreen
 * is built from the exact intent the code under test started, so its extras match real use.
 */
package com.belvivan.xblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.belvivan.xblocker.p32929.easypasscodelock.Activities.EasyLockscreenActivity;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.EasyLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {

    /**
     * Indexed by digit: DIGITS[4] is the id of the "4" button.
     */
    private static final int[] DIGITS = {R.id.lbtn0, R.id.lbtn1, R.id.lbtn2, R.id.lbtn3, R.id.lbtn4,
            R.id.lbtn5, R.id.lbtn6, R.id.lbtn7, R.id.lbtn8, R.id.lbtn9};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        TestSupport.enableAccessibilityService();
    }

    @After
    public void tearDown() {
        // EasyLock.backgroundColor is static and one test sets it to red, so it is put back to
        // black for later tests.
        EasyLock.backgroundColor = Color.BLACK;
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private boolean starts(Class<?> activity) {
        Intent intent = next();
        // Consumes one intent and returns false when none was started.
        return intent != null && intent.getComponent().getClassName().equals(activity.getName());
    }

    private EasyLockscreenActivity lockscreen(Intent intent) {
        assertEquals(EasyLockscreenActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EasyLockscreenActivity.class, intent).setup().get();
    }

    private EasyLockscreenActivity setPasscodeScreen() {
        MainActivity main = TestSupport.launch().get();
        while (next() != null) ;
        EasyLock.setPassword(main, MainActivity.class);
        return lockscreen(next());
    }

    private void type(Activity lock, String digits) {
        // Each character is mapped by c - '0', so "1234" clicks lbtn1 to lbtn4; a non-digit
        // character would index outside DIGITS.
        for (char c : digits.toCharArray()) lock.findViewById(DIGITS[c - '0']).performClick();
        lock.findViewById(R.id.lbtnTick).performClick();
    }

    private void storePasscode(String code) {
        EasyLockscreenActivity lock = setPasscodeScreen();
        type(lock, code);
        type(lock, code);
        // Entering the same code twice completes setup and starts MainActivity.
        assertTrue(starts(MainActivity.class));
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean passcodeStored() {
        return new XblockerPreferences(app).isPasswordEnabled();
    }

    /** Typing a passcode (with a delete) and confirming it stores it and starts MainActivity. */
    @Test
    public void setPasscodeOnNumberPad() {
        EasyLockscreenActivity lock = setPasscodeScreen();
        for (int id : new int[] {R.id.lbtn1, R.id.lbtn2, R.id.lbtn3, R.id.lbtn9, R.id.lbtnDelete})
            lock.findViewById(id).performClick();
        // Four digits then one delete leave three dots.
        assertEquals(3, text(lock, R.id.dotText).length());
        // The first entry is "1234", made from the three remaining digits plus "4", so it matches
        // the confirmation below.
        type(lock, "4");
        // One entry alone stores nothing until it is confirmed.
        assertFalse(passcodeStored());
        type(lock, "1234");
        assertTrue(passcodeStored());
        assertTrue(starts(MainActivity.class));
        assertTrue(lock.isFinishing());
    }

    /** A mismatched confirmation stores nothing and asks again from the start. */
    @Test
    public void mismatchedConfirmationIsNotStored() {
        EasyLockscreenActivity lock = setPasscodeScreen();
        type(lock, "12");
        type(lock, "34");
        assertFalse(passcodeStored());
        // A mismatch starts no activity and keeps the lockscreen open.
        assertNull(next());
        assertFalse(lock.isFinishing());
        type(lock, "56");
        type(lock, "56");
        // A matching pair after a mismatch stores the code, so the mismatch restarted from the
        // first entry.
        assertTrue(passcodeStored());
    }

    /** The next launch opens the lockscreen: a wrong passcode says so and stays, the right one lets through. */
    @Test
    public void nextLaunchAsksForPasscode() {
        storePasscode("1234");
        // The controller is not kept; the lockscreen intent it starts is read from the application
        // queue.
        TestSupport.launch();
        EasyLockscreenActivity lock = lockscreen(next());
        type(lock, "4321");
        assertTrue(text(lock, R.id.haha_text).contains("Wrong"));
        // A wrong code clears the entered dots.
        assertEquals("", text(lock, R.id.dotText));
        assertFalse(lock.isFinishing());
        type(lock, "1234");
        assertTrue(lock.isFinishing());
    }

    /** The lockscreen takes the colour given to EasyLock.setBackgroundColor. */
    @Test
    public void lockscreenTakesBackgroundColor() {
        EasyLock.setBackgroundColor(Color.RED);
        // Built from a plain intent; the colour comes from EasyLock's static field, not from
        // extras.
        Activity lock = lockscreen(new Intent(app, EasyLockscreenActivity.class));
        assertEquals(Color.RED, ((ColorDrawable) lock.findViewById(R.id.background_layout).getBackground()).getColor());
    }

    private ActivityController<DisablePassword> disablePassword(String val) {
        return Robolectric.buildActivity(DisablePassword.class,
                new Intent(app, DisablePassword.class).putExtra("val", val)).setup();
    }

    /** After the passcode check, disable removes the passcode and returns to MainActivity. */
    @Test
    public void disableRemovesPasscode() {
        storePasscode("1234");
        DisablePassword activity = disablePassword("mainfrag").get();
        // With a code stored, opening DisablePassword first asks for the code on the lockscreen
        // and starts nothing else.
        assertTrue(starts(EasyLockscreenActivity.class));
        assertNull(next());
        activity.findViewById(R.id.diablePasswordButton).performClick();
        assertFalse(passcodeStored());
        assertTrue(starts(MainActivity.class));
    }

    /** Cancel, back, a start from elsewhere and a late resume all return to MainActivity. */
    @Test
    public void disablePasswordReturnsToMain() {
        ActivityController<DisablePassword> controller = disablePassword("mainfrag");
        // With no code stored, setup starts nothing.
        assertNull(next());
        controller.get().findViewById(R.id.cancelButton).performClick();
        assertTrue(starts(MainActivity.class));
        controller.get().onBackPressed();
        assertTrue(starts(MainActivity.class));

        controller = disablePassword("mainfrag");
        controller.pause();
        // Moves the recorded time back by 6000 ms so the resume counts as late.
        controller.get().time -= 6000;
        controller.resume();
        assertTrue(starts(MainActivity.class));

        disablePassword(null);
        assertTrue(starts(MainActivity.class));
    }
}

/*
 * Robolectric tests that feed synthetic accessibility events to XblockerAccessibilityService and
 * check its responses: Back global actions, a Support activity whose trigger extra holds the
 * matched text, and a toast. Each event carries a package, a class name and a source tree of text
 * nodes. The tests vary the text, the per-app level, the XblockerPreferences switches and the user
 * blacklist. The timestamp of the last block is pushed back, so the 2 s gap only suppresses a
 * block where a test relies on it.
 */
package com.belvivan.xblocker;

import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.belvivan.xblocker.utils.Blacklist;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BlockingServiceTest {
    private static final String BROWSER = "com.example.browser";
    private static final String VIEW = "android.widget.FrameLayout";

    private Application app;
    private XblockerAccessibilityService service;

    @Before
    public void setUp() {
        TestSupport.resetStatics();
        // 10 s in the past, well outside the 2 s gap, so the first block of a test is not skipped.
        XblockerAccessibilityService.timeDetails.last_blocked_time = System.currentTimeMillis() - 10000;
        // Every test delivers its text in TextView nodes.
        XblockerAccessibilityService.settings.ignore_text_view = false;
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = BROWSER;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = BROWSER;
        // The label gives the package the app name Browser, under which setLevel stores levels.
        info.applicationInfo.nonLocalizedLabel = "Browser";
        shadowOf(app.getPackageManager()).installPackage(info);
        service = Robolectric.setupService(XblockerAccessibilityService.class);
    }

    /** Sends an event whose source holds a container holding one text node per text. */
    private void send(String pkg, String cls, String... texts) {
        // The texts sit two levels below the source, so the service has to look past the source's
        // direct children to find them.
        AccessibilityNodeInfo container = AccessibilityNodeInfo.obtain();
        for (String text : texts) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
            node.setClassName("android.widget.TextView");
            node.setText(text);
            shadowOf(container).addChild(node);
        }
        AccessibilityNodeInfo source = AccessibilityNodeInfo.obtain();
        shadowOf(source).addChild(container);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(pkg);
        event.setClassName(cls);
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(source);
        service.onAccessibilityEvent(event);
    }

    private void show(String... texts) {
        send(BROWSER, VIEW, texts);
    }

    /** Number of Back actions so far; also clears the 2 s gap for the next event. */
    private int backs() {
        XblockerAccessibilityService.timeDetails.last_blocked_time = System.currentTimeMillis() - 10000;
        for (int action : shadowOf(service).getGlobalActionsPerformed()) assertEquals(GLOBAL_ACTION_BACK, action);
        // The count is cumulative since the service was set up, so expected values grow across a
        // test.
        return shadowOf(service).getGlobalActionsPerformed().size();
    }

    private Intent started() {
        // Each call consumes one started intent, so a later null means nothing else was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private void setLevel(int level) {
        new XblockerAppPreferences(app).setSettingFromAppDetails(new AppDetails("Browser", null, 2), level);
    }

    private void assertSupport(String trigger) {
        Intent intent = started();
        assertEquals(Support.class.getName(), intent.getComponent().getClassName());
        assertEquals(trigger, intent.getStringExtra("trigger"));
    }

    @Test
    public void builtInWordBlocksAndOpensSupport() {
        show("Welcome", "free porn videos");
        assertEquals(Collections.singletonList(GLOBAL_ACTION_BACK), shadowOf(service).getGlobalActionsPerformed());
        // The trigger is the matched text followed by a space.
        assertSupport("porn ");
        assertEquals("Xblocker took action after detecting adult content.", ShadowToast.getTextOfLatestToast());
    }

    /** Clean text passes; the match ignores case and respects the word boundaries of \b words. */
    @Test
    public void patternRules() {
        show("Hello world", "A class of its own");
        assertEquals(0, backs());
        assertNull(started());
        // Different case still matches, and the trigger keeps the case shown on screen.
        show("PoRn");
        assertEquals(1, backs());
        assertSupport("PoRn ");
        // "class" did not match above but "kick ass" does, since only the whole word matches.
        show("kick ass");
        assertEquals(2, backs());
        assertSupport("ass ");
    }

    /** Words from utils.Blacklist count, also when added while the service runs. */
    @Test
    public void userWordsBlock() {
        new Blacklist(app).addWord("\\bfoo\\b");
        show("food bar");
        assertEquals(0, backs());
        show("Foo bar");
        assertEquals(1, backs());
        assertSupport("Foo ");
        // Added in upper case while the service runs, and still matched against lower-case text.
        new Blacklist(app).addWord("\\bBAR\\b");
        show("a bar");
        assertEquals(2, backs());
        assertSupport("bar ");
    }

    @Test
    public void levelsOfTheApp() {
        setLevel(XblockerAppPreferences.NO_BLOCKING);
        show("porn");
        assertEquals(0, backs());
        setLevel(XblockerAppPreferences.WEBPAGE_ONLY_BLOCKING);
        show("porn");
        assertEquals(0, backs());
        // At the webpage-only level, only an event whose class name is android.webkit.WebView
        // blocks.
        send(BROWSER, "android.webkit.WebView", "porn");
        assertEquals(1, backs());
        assertSupport("porn ");
        setLevel(XblockerAppPreferences.CANNOT_OPEN);
        // CANNOT_OPEN blocks any content of the app, even clean text.
        show("Hello");
        assertEquals(2, backs());
        assertEquals(Support.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void protectionOffAndSupportScreenOff() {
        XblockerPreferences preferences = new XblockerPreferences(app);
        preferences.disableProtection();
        show("porn");
        assertEquals(0, backs());
        preferences.enableProtection();
        preferences.disableSupportScreen();
        show("porn");
        // With the support screen off, the Back still happens but no activity starts.
        assertEquals(1, backs());
        assertNull(started());
    }

    /** A block within 2 s of the last one is skipped; the app's own package is ignored. */
    @Test
    public void gapAndOwnPackage() {
        send(app.getPackageName(), VIEW, "porn");
        assertEquals(0, backs());
        show("porn");
        // backs() is not called between these two, so the gap from the first block stays in force
        // and the second is skipped.
        show("porn");
        assertEquals(1, shadowOf(service).getGlobalActionsPerformed().size());
    }

    @Test
    public void uninstallPreventionBlocksInstallerWithProtectionOff() {
        XblockerPreferences preferences = new XblockerPreferences(app);
        preferences.disableProtection();
        preferences.setUninstallPrevention(true);
        show("Hello");
        send("com.google.android.packageinstaller", VIEW, "Uninstall Chrome?");
        assertEquals(0, backs());
        // Only the installer screen that names Xblocker is blocked, even with protection off, and
        // its trigger is empty.
        send("com.google.android.packageinstaller", VIEW, "Xblocker", "Do you want to uninstall this app?");
        assertEquals(1, backs());
        assertSupport("");
        preferences.setUninstallPrevention(false);
        // With prevention off the same screen passes, so the count stays at 1.
        send("com.google.android.packageinstaller", VIEW, "Xblocker", "Do you want to uninstall this app?");
        assertEquals(1, backs());
    }
}

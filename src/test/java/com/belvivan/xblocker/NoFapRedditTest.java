/*
 * Tests for the NoFap screen in the main navigation, the in-app Reddit viewer it opens, and the
 * verification setup screen. The Reddit tests call the WebView client's URL hook directly with a
 * hand-built request and read the shadow WebView and toasts to see whether navigation stayed, was
 * blocked or went back.
 */
package com.belvivan.xblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.belvivan.xblocker.setup.VerificationSetup;
import com.belvivan.xblocker.ui.PremiumFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NoFapRedditTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        // The service must be on, or launch opens the setup screen instead of the main navigation.
        TestSupport.enableAccessibilityService();
    }

    /** The NoFap screen's switch, visit link and home-screen shortcut. */
    @Test
    public void noFapScreen() {
        MainActivity activity = TestSupport.launch().get();
        Fragment shown = TestSupport.navigate(activity, R.id.navigation_nofap);
        assertTrue(shown instanceof PremiumFragment);
        View root = shown.getView();

        Switch noFap = root.findViewById(R.id.no_fap_switch);
        // The switch starts off on a fresh install; one click must persist the setting through
        // XblockerPreferences.
        assertFalse(noFap.isChecked());
        noFap.performClick();
        assertTrue(new XblockerPreferences(activity).isNoFapEnabled());

        root.findViewById(R.id.visit).performClick();
        assertEquals(Reddit.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        root.findViewById(R.id.homescreen).performClick();
        // The home-screen button must leave exactly one pinned NoFap shortcut that opens Reddit.
        TestSupport.assertNoFapShortcutPinned();
    }

    /** The Reddit screen loads r/NoFap; links inside it stay, links outside it go back with a toast. */
    @Test
    public void redditStaysOnNoFap() {
        // setup() runs create, start and resume, so the WebView has already loaded its first page.
        Reddit reddit = Robolectric.buildActivity(Reddit.class).setup().get();
        WebView webView = reddit.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://www.reddit.com/r/NoFap/", shadow.getLastLoadedUrl());

        // False means the WebView handles the link itself, so a page under r/NoFap stays.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, request("https://www.reddit.com/r/NoFap/comments/1")));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Loading a different page first makes the next URL check prove that r/NoFap was loaded
        // again rather than still being the last URL.
        webView.loadUrl("about:blank");
        // True means the client took over the link to r/all and, as the next two checks show,
        // reloaded r/NoFap and showed a toast.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, request("https://www.reddit.com/r/all/")));
        assertEquals("https://www.reddit.com/r/NoFap/", shadow.getLastLoadedUrl());
        assertEquals("You are going outside r/NoFap! Redirecting...", ShadowToast.getTextOfLatestToast());
    }

    /** Back walks the WebView's history, then opens MainActivity. */
    @Test
    public void redditBack() {
        Reddit reddit = Robolectric.buildActivity(Reddit.class).setup().get();
        WebView webView = reddit.findViewById(R.id.webView);
        shadowOf(webView).setCanGoBack(true);
        reddit.onBackPressed();
        // With history available, Back goes back once in the WebView and starts nothing.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(shadowOf(reddit).getNextStartedActivity());

        shadowOf(webView).setCanGoBack(false);
        reddit.onBackPressed();
        // Without history, Back leaves the viewer by starting MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(reddit).getNextStartedActivity().getComponent().getClassName());
    }

    /** The verification setup shows the password card and hides the math card. */
    @Test
    public void verificationSetup() {
        VerificationSetup setup = Robolectric.buildActivity(VerificationSetup.class).setup().get();
        assertEquals(View.VISIBLE, setup.findViewById(R.id.passwordSetup).getVisibility());
        assertEquals(View.GONE, setup.findViewById(R.id.mathSetup).getVisibility());
    }

    /**
     * A minimal main-frame GET request; only the URL varies between calls, and headers are null.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}

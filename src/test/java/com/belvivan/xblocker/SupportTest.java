/*
 * Tests for the Support activity, opened with the text that triggered blocking. They check the
 * trigger text, a loading image picked from a resource array and loaded through Glide, a support
 * page from a link array that consumes touches, and what its NoFap, home, Back and pause handling
 * do. Each test builds a fresh activity with trigger "porn " after resetting Glide and the static
 * passcode store.
 */
package com.belvivan.xblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private ActivityController<Support> controller;
    private Support support;

    @Before
    public void setUp() {
        TestSupport.resetStatics();
        // Glide keeps a static singleton; tearing it down makes it rebuild against this test's
        // application.
        ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
        // The trailing space is kept so the check below proves the text is shown unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Support.class).putExtra("trigger", "porn ");
        controller = Robolectric.buildActivity(Support.class, intent).setup();
        support = controller.get();
    }

    /** Trigger text, one loading image through Glide, one support page that swallows touches. */
    @Test
    public void showsTriggerImageAndPage() throws Exception {
        assertEquals("porn ", ((TextView) support.findViewById(R.id.trigger)).getText().toString());

        ImageView image = support.findViewById(R.id.supportGif);
        // The ImageView's tag holds Glide's Request for its current load.
        Request request = (Request) image.getTag();
        // Polls up to 100 times with 50 ms sleeps, about 5 seconds, idling the main looper so
        // Glide's results are delivered.
        for (int i = 0; i < 100 && !request.isComplete() && !request.isFailed(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(request.isComplete());
        Bitmap shown = ((GlideBitmapDrawable) image.getDrawable()).getBitmap();
        TypedArray images = support.getResources().obtainTypedArray(R.array.loading_images);
        boolean fromArray = false;
        // Only image bounds are decoded; the shown bitmap counts as coming from loading_images if
        // its width and height match one entry.
        for (int i = 0; i < images.length(); i++) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(support.getResources().openRawResource(images.getResourceId(i, 0)), null, bounds);
            fromArray |= bounds.outWidth == shown.getWidth() && bounds.outHeight == shown.getHeight();
        }
        images.recycle();
        assertTrue(fromArray);

        WebView page = support.findViewById(R.id.supportDoc);
        List<String> links = Arrays.asList(support.getResources().getStringArray(R.array.supportlinks));
        // The page must be one of the supportlinks URLs.
        assertTrue(links.contains(shadowOf(page).getLastLoadedUrl()));
        MotionEvent touch = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 5, 5, 0);
        assertTrue(page.dispatchTouchEvent(touch));
        // A plain WebView does not consume the same ACTION_DOWN, so the support page's true result
        // comes from its own touch handling.
        assertFalse(new WebView(support).dispatchTouchEvent(touch));
    }

    @Test
    public void nofapButtonFollowsNoFapSetting() {
        support.findViewById(R.id.nofap).performClick();
        // With NoFap off, the button only toasts and starts nothing.
        assertEquals("Open app & enable r/nofap under Fist icon.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(support).getNextStartedActivity());

        new XblockerPreferences(support).setNoFapPreferences(true);
        support.findViewById(R.id.nofap).performClick();
        // Once the preference is on, the same button opens Reddit.
        assertEquals(Reddit.class.getName(), shadowOf(support).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeButtonPinsNoFapShortcut() {
        support.findViewById(R.id.homebutton2).performClick();
        TestSupport.assertNoFapShortcutPinned();
    }

    @Test
    public void backOnlyToastsAndPauseFinishes() {
        support.onBackPressed();
        assertEquals("Press Home button to close", ShadowToast.getTextOfLatestToast());
        // Back does not finish; only leaving the activity does, as the pause below shows.
        assertFalse(support.isFinishing());
        controller.pause();
        assertTrue(support.isFinishing());
    }
}

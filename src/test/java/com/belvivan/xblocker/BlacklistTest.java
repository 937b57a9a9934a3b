/*
 * Robolectric tests of utils.Blacklist and the blacklist screen. Words are stored in lower case as
 * \b-wrapped patterns, and the screen shows them without the \b markers. Adding goes through a
 * popup whose button checks the word, shows a toast with the result and closes only on success.
 * Each new Blacklist instance reads what earlier ones saved, which the tests use to check
 * persistence.
 */
package com.belvivan.xblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvivan.xblocker.utils.Blacklist;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        ctx = TestSupport.context();
        TestSupport.enableAccessibilityService();
    }

    private View open() {
        Fragment f = TestSupport.navigate(TestSupport.launch().get(), R.id.navigation_blacklist);
        assertEquals("BlacklistFragment", f.getClass().getSimpleName());
        return f.getView();
    }

    private static List<String> shown(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.word)).getText().toString());
        return out;
    }

    /**
     * Opens the add popup, types the word, presses add and runs the main looper so the toast and
     * the list update land; the popup is returned so callers can check whether it closed.
     */
    private static PopupWindow add(View root, String word) {
        root.findViewById(R.id.blacklist_add).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.blacklist_add_word)).setText(word);
        popup.getContentView().findViewById(R.id.blacklist_add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    /** The list, adding a word, a duplicate, deleting a row. */
    @Test
    public void userAddsAndDeletesWords() {
        // Added before the screen opens, so its list loads the word at creation.
        new Blacklist(ctx).addWord("\\bseed\\b");
        View root = open();
        ListView list = root.findViewById(R.id.blacklist_items);
        assertEquals(List.of("seed"), shown(list));

        PopupWindow popup = add(root, "Hello");
        assertEquals("Successfully added!", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
        assertEquals(2, list.getCount());
        assertEquals(List.of("seed", "hello"), shown(list));
        // "Hello" is stored lower-cased and wrapped as \bhello\b.
        assertEquals(List.of("\\bseed\\b", "\\bhello\\b"), new Blacklist(ctx).other_words);

        popup = add(root, "HELLO");
        assertEquals("Word already present!", ShadowToast.getTextOfLatestToast());
        // A duplicate, even in another case, is refused and the popup stays open; the close button
        // dismisses it.
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.blacklist_popup_close).performClick();
        assertFalse(popup.isShowing());
        assertEquals(2, list.getAdapter().getCount());

        // The delete button in row 0 removes seed from both the list and storage.
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_item).performClick();
        assertEquals(List.of("hello"), shown(list));
        assertEquals(List.of("\\bhello\\b"), new Blacklist(ctx).other_words);
    }

    /** Words are stored lower case, once, removed whatever their case, and read back from words_2.txt. */
    @Test
    public void blacklistRules() {
        Blacklist words = new Blacklist(ctx);
        assertEquals(List.of(), words.other_words);
        words.addWord("\\bFoo\\b");
        words.addWord("\\bfoo\\b");
        words.addWord("\\bBar\\b");
        assertEquals(List.of("\\bfoo\\b", "\\bbar\\b"), words.other_words);
        // isupdated reports true once after changes, then false until the next change.
        assertTrue(words.isupdated());
        assertFalse(words.isupdated());
        // Deletion ignores case, and deleting an absent word changes nothing.
        words.delete("\\bFOO\\b");
        words.delete("\\bmissing\\b");
        assertEquals(List.of("\\bbar\\b"), words.other_words);
        assertEquals(List.of("\\bbar\\b"), new Blacklist(ctx).other_words);
    }
}

/*
 * Robolectric tests of the apps screen. Each launchable app sits in one of four lists, and the
 * list's index equals the level stored for it in XblockerAppPreferences. Two fake apps are
 * installed before MainActivity launches, so the lists hold them plus the app itself. The helpers
 * tap rows and popup buttons, then run the looper so listeners and posted work finish before each
 * assertion. The tests check both what the lists show and what is stored after moves through the
 * level popup, the picker and restore.
 */
package com.belvivan.xblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppLevelsTest {
    /**
     * List views in level order: the index into this array is the level number.
     */
    private static final int[] LISTS = {R.id.l1_list, R.id.l2_list, R.id.l3_list, R.id.l4_list};
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        ctx = TestSupport.context();
        install("com.example.alpha", "Alpha Browser");
        install("com.example.beta", "Beta Chat");
        TestSupport.enableAccessibilityService();
    }

    private void install(String pkg, String label) {
        PackageManager pm = ctx.getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(pm).installPackage(info);
        // A launcher activity with a MAIN/LAUNCHER filter is registered so that queries for
        // launchable activities find the package; the label is the name the lists show.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, filter);
    }

    private View open() {
        Fragment f = TestSupport.navigate(TestSupport.launch().get(), R.id.navigation_apps);
        assertEquals("AppSettingsFragment", f.getClass().getSimpleName());
        return f.getView();
    }

    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(list.getAdapter().getItem(i).toString());
        return out;
    }

    /**
     * Returns the level whose list contains name, or -1 if none does; it fails if two lists
     * contain it, since an app holds one level.
     */
    private static int levelShown(View root, String name) {
        int found = -1;
        for (int l = 0; l < 4; l++)
            if (names(root.findViewById(LISTS[l])).contains(name)) {
                assertEquals(name + " in two lists", -1, found);
                found = l;
            }
        return found;
    }

    private static void tap(ListView list, String name) {
        int pos = names(list).indexOf(name);
        // performItemClick needs a row view, so one is built; the position doubles as the id.
        View row = list.getAdapter().getView(pos, null, list);
        list.performItemClick(row, pos, pos);
    }

    private static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    /**
     * Filtering runs off the main thread: idling the other loopers first lets the filter work
     * finish, then idling the main looper delivers its results to the adapter.
     */
    private static void flushFilter() {
        for (Looper l : ShadowLooper.getAllLoopers())
            if (l != Looper.getMainLooper()) shadowOf(l).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View popup, int id) {
        // performClick returns true only when a click listener ran, so this also checks that the
        // button is wired; idling then runs what the click posted.
        assertTrue(popup.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lists by level, cards, the level popup, the app picker and restore. */
    @Test
    public void appsMoveBetweenLevelsAndTheLevelsAreStored() {
        View root = open();
        // Card c3 shows only list 2, where all three apps start.
        root.findViewById(R.id.c3).performClick();
        for (int l = 0; l < 4; l++)
            assertEquals(l == 2 ? View.VISIBLE : View.GONE, root.findViewById(LISTS[l]).getVisibility());
        assertEquals("Blocker will work anywhere on the app.", ((TextView) root.findViewById(R.id.helpText)).getText().toString());
        ListView strict = root.findViewById(R.id.l3_list);
        View row = strict.getAdapter().getView(names(strict).indexOf("Alpha Browser"), null, strict);
        assertEquals("Alpha Browser", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.app_icon)).getDrawable());

        tap(strict, "Alpha Browser");
        View levels = popup();
        // Option o2 followed by okay moves the app to level 1, so o2 maps to level 1.
        click(levels, R.id.o2);
        click(levels, R.id.okay);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(1, levelShown(root, "Alpha Browser"));
        assertEquals(1, new XblockerAppPreferences(ctx).getSettingsFromAppName("Alpha Browser"));

        tap(strict, "Beta Chat");
        click(popup(), R.id.o4);
        // ignore closes the popup without applying the o4 choice, so Beta Chat stays at level 2.
        click(popup(), R.id.ignore);
        assertEquals(2, levelShown(root, "Beta Chat"));
        assertEquals(2, new XblockerAppPreferences(ctx).getSettingsFromAppName("Beta Chat"));

        root.findViewById(R.id.c4).performClick();
        assertEquals("Apps in this list cannot be opened.", ((TextView) root.findViewById(R.id.helpText)).getText().toString());
        // The picker adds the chosen app at the level of the card shown, here c4 and so level 3.
        root.findViewById(R.id.addAppCard).performClick();
        View picker = popup();
        ListView choices = picker.findViewById(R.id.app_select_list);
        ((EditText) picker.findViewById(R.id.searchApp)).setText("chat");
        flushFilter();
        assertEquals(List.of("Beta Chat"), names(choices));
        tap(choices, "Beta Chat");
        assertEquals(3, levelShown(root, "Beta Chat"));
        assertEquals(3, new XblockerAppPreferences(ctx).getSettingsFromAppName("Beta Chat"));

        // Restore puts every app, the app itself included, back at level 1.
        root.findViewById(R.id.restore).performClick();
        for (String app : new String[]{"Xblocker", "Alpha Browser", "Beta Chat"}) {
            assertEquals(app, 1, levelShown(root, app));
            assertEquals(app, 1, new XblockerAppPreferences(ctx).getSettingsFromAppName(app));
        }
    }

    /** Okay on the app's own level changes nothing; the picker's search ignores case and an empty query shows all. */
    @Test
    public void sameLevelAndSearchRules() {
        View root = open();
        ListView strict = root.findViewById(R.id.l3_list);
        tap(strict, "Alpha Browser");
        // okay with no option picked leaves the list and its order unchanged.
        click(popup(), R.id.okay);
        assertEquals(List.of("Xblocker", "Alpha Browser", "Beta Chat"), names(strict));

        root.findViewById(R.id.addAppCard).performClick();
        View picker = popup();
        ListView choices = picker.findViewById(R.id.app_select_list);
        EditText search = picker.findViewById(R.id.searchApp);
        search.setText("ALPHA");
        flushFilter();
        assertEquals(List.of("Alpha Browser"), names(choices));
        search.setText("zzz");
        flushFilter();
        assertEquals(0, choices.getAdapter().getCount());
        search.setText("");
        flushFilter();
        assertEquals(List.of("Xblocker", "Alpha Browser", "Beta Chat"), names(choices));
        // No card was clicked in this test, so the picker adds the app at level 0.
        tap(choices, "Xblocker");
        assertEquals(0, levelShown(root, "Xblocker"));
        assertEquals(List.of("Alpha Browser", "Beta Chat"), names(strict));
    }
}

/*
 * Runs as an accessibility service that inspects each event's window content and blocks it when
 * the blocking level for the foreground app calls for it. Matching uses one case-insensitive regex
 * built from the blacklist words, applied to the text of the source node's descendants.
 * onAccessibilityEvent is the single entry point: an optional uninstall-dialog check runs first,
 * then a chain of gates (cooldown, lazy initialisation, protection switch, event validity), any of
 * which can end handling. A hit calls blockAdultContent, which presses Back, shows a toast and may
 * open the Support screen with the matched words. The static timeDetails and settings holders keep
 * cooldown and text-view handling across events.
 */
package com.belvivan.xblocker;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import com.belvivan.xblocker.utils.Blacklist;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XblockerAccessibilityService extends AccessibilityService {
    /**
     * Caches package name to app label, so the package manager lookup runs once per package; the
     * label is the key for per-app settings.
     */
    HashMap<String, String> appNames;
    String tag = "KidSafe:: ";
    /**
     * Matched words from the latest string check, separated by spaces; reset on every
     * checkStringForAdultContent call and passed to Support as the "trigger" extra.
     */
    String trigger = "";
    XblockerAppPreferences appPreferences;
    /**
     * Set once initialisePattern has compiled the regex; together with blacklist.isupdated() it
     * decides when the regex is rebuilt.
     */
    boolean pattern_initialised = false;
    Boolean initialized = false;
    /**
     * Cooldown used by timeLimitChecksPassed: events within 2000 ms of
     * timeDetails.last_blocked_time are dropped.
     */
    long GAP_BETWEEN_SUCCESSIVE_BLOCKING_MILLIS = 2000;
    Blacklist blacklist;
    Pattern pattern;
    XblockerPreferences preferences;
    int depth = 0;
    /**
     * Recursion limit for hasAdultContent, which is passed its own depth argument rather than the
     * depth field.
     */
    int MAX_DEPTH = 30;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        depth =0;

        // The uninstall check has its own try, so a failure there is only logged and the normal
        // gates still run.
        try{
            if(preferences.isUninstallPreventionEnabled()){
                if(checkUninstallerActivity(event))
                    return; // prevent this app from de-installing xblocker
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The gates run in this order, and the first one that fails ends handling, as does any
        // exception. Because cooldown comes before initialisation, nothing is created while a
        // block is cooling down.
        try {
            if(!timeLimitChecksPassed())
                return;
            if(!initialisationChecksPassed())
                return;
            if(!permissionChecksPassed())
                return;
            if(!eventValidityChecksPassed(event))
                return;
            Log.d("Xblocker permissions", "All checks passed");
        } catch (Exception e){
            e.printStackTrace();
            return;
        }

        logActivityDetails(event);
        // Counts processed events; logActivityDetails runs first, so its logged count excludes
        // this event.
        timeDetails.updateTimeDetails();
        // Runs before the setting lookup, so the Reddit override of ignore_text_view applies to
        // this event's scan.
        updateAppSpecificSettings(event);
        try {
            // The level comes from XblockerAppPreferences, keyed by app label; an app with no
            // stored level gets DEFAULT_SETTING (2, strict) written and used.
            switch (getCurrentSetting(event)) {
                case XblockerAppPreferences.NO_BLOCKING:
                    break;
                case XblockerAppPreferences.WEBPAGE_ONLY_BLOCKING:
                    // At this level only events whose class name contains "webview" are scanned.
                    if(isWebPage(event))
                        checkForAdultContent(event);
                    break;
                case XblockerAppPreferences.STRICT_BLOCKING:
                    checkForAdultContent(event);
                    break;
                case XblockerAppPreferences.CANNOT_OPEN:
                    // Blocks without scanning, so every event that reaches this point from such an
                    // app presses Back.
                    blockAdultContent();
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true after blocking when the event's package name contains "packageinstaller" and
     * the text gathered from the source's descendants mentions "xblocker"; the caller then skips
     * all other handling.
     */
    private boolean checkUninstallerActivity(AccessibilityEvent event) {
        // Check if uninstaller dialog is open
        if(event.getPackageName() != null && event.getPackageName().toString().toLowerCase().contains("packageinstaller")
                && getAllStrings(event.getSource()).toLowerCase().contains("xblocker")){
            blockAdultContent(); // prevent de-installing Xblocker
            return true;
        }
        return false;
    }

    private boolean isWebPage(AccessibilityEvent event) {
        return event.getClassName().toString().toLowerCase().contains("webview");
    }

    /**
     * Example: after a block at t=10000 ms, an event at t=11999 fails and one at t=12000 passes.
     * timeDetails starts last_blocked_time 10 s in the past, so the first events are not held
     * back.
     */
    private boolean timeLimitChecksPassed() {
        if (Calendar.getInstance().getTimeInMillis()
                - timeDetails.last_blocked_time < GAP_BETWEEN_SUCCESSIVE_BLOCKING_MILLIS)
            return false;
        Log.d("Xblocker permissions", "timelimitpassed");
        return true;
    }

    private boolean initialisationChecksPassed() {
        if (!initialized)
            initialize();
        // Rebuilds the regex when the blacklist reports a change or none has been built yet.
        if (blacklist.isupdated() || !pattern_initialised)
            initialisePattern();
        Log.d("Xblocker permissions", "init checks passed");
        return true;
    }

    private void initialize() {
        blacklist = new Blacklist(this.getApplicationContext());
        preferences = new XblockerPreferences(this.getBaseContext());
        appPreferences = new XblockerAppPreferences(this.getBaseContext());
        initialized = true;
        if (appNames == null)
            appNames = new HashMap<>();
    }


    /**
     * Joins the words with "|" into one alternation, so [a, b, c] gives "a|b|c", matched ignoring
     * case. Words are used as regex source as they stand, so metacharacters in them act as regex
     * syntax. The last word is read at index size-1, so at least one word is needed.
     */
    private void initialisePattern() {
        List<String> words = blacklist.getWords();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < words.size() - 1; ++i) {
            sb.append(words.get(i)).append("|");
        }
        sb.append(words.get(words.size() - 1));
        pattern = Pattern.compile(sb.toString(), Pattern.CASE_INSENSITIVE);
        pattern_initialised = true;
    }


    private boolean permissionChecksPassed() {
        if (!preferences.isProtectionEnabled())
            return false;
        Log.d("Xblocker permissions", "permsission checks passed");

        return true;
    }

    /**
     * Rejects events that lack a package or class name, and every event from a package whose name
     * contains "xblocker", so the app's own screens are never scanned.
     */
    private boolean eventValidityChecksPassed(AccessibilityEvent event) {
        String pkg_name = event.getPackageName().toString();
        if (event.getPackageName() == null || event.getClassName() == null)
            return false;
        return !pkg_name.toLowerCase().contains("xblocker");
    }

    /**
     * A package the package manager cannot resolve is cached with the empty label, so all such
     * packages share one setting.
     */
    private int getCurrentSetting(AccessibilityEvent event) {
        String pkg_name = event.getPackageName().toString();
        if (!appNames.containsKey(pkg_name)) {
            appNames.put(pkg_name, appPreferences.getAppName(pkg_name));
        }
        return appPreferences.getSettingsFromAppName(appNames.get(pkg_name));

    }

    /**
     * This method only ever sets the static flag to false, so once a Reddit package is seen, text
     * views stay included for the rest of the process.
     */
    private void updateAppSpecificSettings(AccessibilityEvent event) {
        if (event.getPackageName().toString().toLowerCase().contains("reddit"))
            settings.ignore_text_view = false;
    }

    private void checkForAdultContent(AccessibilityEvent event) {
        if (hasAdultContent(event.getSource(), 0)) {
            Log.d("Xblocker permissions", "detected adult content");

            blockAdultContent();
        }
    }

    private void blockAdultContent() {
        // The block time is stamped first, so the cooldown gate drops the events that follow the
        // Back press.
        timeDetails.last_blocked_time = Calendar.getInstance().getTimeInMillis();
        Toast.makeText(getApplicationContext(), "Xblocker took action after detecting adult content.", Toast.LENGTH_LONG).show();
        performGlobalAction(GLOBAL_ACTION_BACK);
        if (preferences.isSupportScreenEnabled()) {
            // Support receives the words from the last string check; FLAG_ACTIVITY_NEW_TASK is
            // needed to start an activity from a service context.
            Intent dialogIntent = new Intent(this, Support.class);
            dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialogIntent.putExtra("trigger", trigger);
            getApplicationContext().startActivity(dialogIntent);
        }
    }

    /**
     * Depth-first scan of the source's descendants; the source's own text is not checked. Past
     * MAX_DEPTH (30) the scan returns false, so at most 31 levels below the source are read.
     */
    private boolean hasAdultContent(final AccessibilityNodeInfo info, int depth) {
        if (depth > MAX_DEPTH)
            return false;
        if (info != null) {
            int count = info.getChildCount();
            for (int i = 0; i < count; i++) {
                // Each child is checked before its subtree, so the scan runs in pre-order and
                // stops at the first match.
                AccessibilityNodeInfo child = info.getChild(i);
                if (checkNodeForAdultContent(child))
                    return true;
                if (hasAdultContent(child,depth+1))
                    return true;
            }
        }
        return false;
    }

    /**
     * Concatenates the text of all descendants in pre-order with no separator, so children
     * "Uninstall" and "Xblocker" give "UninstallXblocker". Unlike hasAdultContent it has no depth
     * limit, and an exception at one level returns the text that level gathered so far.
     */
    private String getAllStrings(final AccessibilityNodeInfo info) {
        String text = "";
        if (info != null) {
            try {
                int count = info.getChildCount();
                for (int i = 0; i < count; i++) {
                    AccessibilityNodeInfo child = info.getChild(i);
                    if (child.getText() != null)
                        text += child.getText().toString();
                    text += getAllStrings(child);
                }
            } catch (Exception e) {
                Log.d("Xblocker permissions", "has Adult Content error");
                e.printStackTrace();
            }
        }
        return text;
    }

    /**
     * Nodes without text never match. With ignore_text_view set, nodes whose class name contains
     * "textview" or "edittext" are skipped as well.
     */
    private boolean checkNodeForAdultContent(final AccessibilityNodeInfo node) {
        Log.d("KidSafe", "nodeCheck");
        if (node == null)
            return false;
        if (node.getText() == null)
            return false;
        if (settings.ignore_text_view) {
            String node_type = node.getClassName().toString().toLowerCase();
            if (node_type.contains("textview") || node_type.contains("edittext"))
                return false;
        }
        return checkStringForAdultContent(node.getText().toString());
    }

    private boolean checkStringForAdultContent(final String text){
        try {
            if (preferences.isUninstallPreventionEnabled()) {
                // With uninstall prevention on, text containing this prompt opens a package delete
                // screen for the package named in the Uri and counts as a match.
                if (text.toLowerCase().contains("uninstall xblocker?")) {
                    Log.d("uninstall", "true " + text);
                    Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, Uri.fromParts(
                            "package", "com.android.chrome", null));
                    uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(uninstallIntent);
                    return true;
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        Log.d(tag, text);
        int occurrences = 0;
        Matcher matcher = pattern.matcher(text);
        // Resetting here means that after a scan stops on a match, trigger holds the words of the
        // matching string only.
        trigger = "";
        Log.d(tag, "loggingactivity " + text);
        int offset = 0;
        // Restarting one character after each match start counts overlapping hits: with words
        // "ab|b" and text "ab", "ab" is found at 0 and "b" at 1, giving 2 and a trigger of "ab b
        // ".
        while (matcher.find(offset)) {
            occurrences++;
            trigger += matcher.group() + " ";
            offset = matcher.start() + 1;
        }

        if (occurrences > 0) {
            Log.d("TriggerKidSafe", Integer.toString(occurrences));
            return true;
        }
        return false;
    }

    @Override
    public void onInterrupt() {

    }

    /**
     * Logs the event's package and class and, when the package manager resolves that pair to an
     * activity, the component's short name.
     */
    private void logActivityDetails(AccessibilityEvent event) {
        ComponentName cn = new ComponentName(event.getPackageName().toString(),
                event.getClassName().toString());

        Log.d(tag, "loggingactivity top " + event.getPackageName().toString() + " " + event.getClassName().toString());
        ActivityInfo aInfo = tryGetActivityInfo(cn);
        if (aInfo != null) {
            Log.i("KidSafe::CurrentActivity ", cn.flattenToShortString());
        }
        Log.d(tag, String.format("kidsafe: [%s], type = [ %s ], class = [ %s ], package = [ %s ], time = [ %s ]",
                timeDetails.number_of_times_called, event.getEventType(), event.getClassName(), event.getPackageName(), event.getEventTime()));
    }

    /**
     * Returns null when the pair does not name an installed activity.
     */
    private ActivityInfo tryGetActivityInfo(ComponentName componentName) {
        try {
            return getPackageManager().getActivityInfo(componentName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Static, so the flag is shared by every service instance and kept between events.
     */
    static class settings {
        static boolean ignore_text_view;
    }

    /**
     * Static timing state shared across events; last_time is refreshed on each processed event and
     * last_blocked_time on each block.
     */
    static class timeDetails {
        static long last_time;
        static long last_blocked_time ;

        static {
            last_time = Calendar.getInstance().getTimeInMillis();
            last_blocked_time = Calendar.getInstance().getTimeInMillis() - 10000;
        }

        static int number_of_times_called = 0;

        public static void updateTimeDetails() {
            number_of_times_called++;
            last_time = Calendar.getInstance().getTimeInMillis();
        }

    }
}

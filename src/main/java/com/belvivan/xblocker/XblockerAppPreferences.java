/*
 * Stores a blocking level per app in the "appSettings" shared preferences. The key is the app's
 * label, not its package name, so each lookup first resolves a package name to its label through
 * the package manager. Levels run from NO_BLOCKING (0) to CANNOT_OPEN (3), and reading a label
 * that has no stored level writes DEFAULT_SETTING. getAppDetailsList lists launcher apps filtered
 * by level. All writes go through one shared editor and are applied asynchronously.
 */
package com.belvivan.xblocker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class XblockerAppPreferences {

    /**
     * Equal to STRICT_BLOCKING, so apps that were never configured are scanned in full.
     */
    public static final int DEFAULT_SETTING = 2;
    public static final int NO_BLOCKING = 0;
    public static final int WEBPAGE_ONLY_BLOCKING = 1;
    public static final int STRICT_BLOCKING = 2;
    public static final int CANNOT_OPEN = 3;
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;
    private final PackageManager packageManager;
    private Context context;
    /**
     * The four levels in ascending order.
     */
    public List<Integer> blockingLevels;

    public XblockerAppPreferences(Context app_context) {
        prefs = app_context.getSharedPreferences(
                "appSettings", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.apply();
        this.packageManager = app_context.getPackageManager();
        this.context = app_context;
        blockingLevels = new ArrayList<>();
        blockingLevels.add(NO_BLOCKING);
        blockingLevels.add(WEBPAGE_ONLY_BLOCKING);
        blockingLevels.add(STRICT_BLOCKING);
        blockingLevels.add(CANNOT_OPEN);
    }

    public int getSettingsFromInfo(ResolveInfo info) {

        String pkg_name = info.activityInfo.packageName;
        return getSettingFromPackageName(pkg_name);
    }

    public int getSettingsFromInfo(AccessibilityEvent event) {

        String pkg_name = event.getPackageName().toString();
        return getSettingFromPackageName(pkg_name);
    }

    public int getSettingsFromAppDetails(AppDetails info) {
        return getSettingsFromAppName(info.appName);
    }

    public void setSettingFromAppDetails(AppDetails info, int setting) {
        setSettingFromAppName(info.appName, setting);
    }


    public void setSettingFromInfo(ResolveInfo info, int setting) {
        setSettingForApp(info.activityInfo.packageName, setting);
    }


    /**
     * Returns launcher apps whose stored level is among args, so getAppDetailsList(0, 1) gives the
     * apps with no blocking or webpage-only blocking; with no args the list is empty. Apps without
     * a stored level count as DEFAULT_SETTING, and nothing is written for them here.
     */
    public List<AppDetails> getAppDetailsList(int... args) {
        Intent main = new Intent(Intent.ACTION_MAIN, null);
        main.addCategory(Intent.CATEGORY_LAUNCHER);

        Set<Integer> blockingLevels = new HashSet<>();
        for (int i : args)
            blockingLevels.add(i);
        List<ResolveInfo> apps = packageManager
                .queryIntentActivities(main, 0);
        List<AppDetails> appDetails = new ArrayList<>();
        for (ResolveInfo info : apps) {
            String appName = getAppName(info.activityInfo.packageName);
            // Apps with the same label share one preference entry, so each of them is listed with
            // the same level.
            if (blockingLevels.contains(prefs.getInt(appName, DEFAULT_SETTING)))
                appDetails.add(new AppDetails(appName, getIcon(info),
                        prefs.getInt(appName, DEFAULT_SETTING)));
        }
        return appDetails;

    }

    private int getSettingFromPackageName(String pkg_name) {
        return getSettingsFromAppName(getAppName(pkg_name));
    }

    /**
     * Reading also writes: an unknown label gets DEFAULT_SETTING stored. apply() is asynchronous,
     * but the in-memory prefs see the value at once, so the getInt below returns it.
     */
    public int getSettingsFromAppName(String appName){
        if (!prefs.contains(appName)) {
            editor.putInt(appName, DEFAULT_SETTING);
            editor.apply();
        }
        return prefs.getInt(appName, DEFAULT_SETTING);
    }

    /**
     * Falls back to the platform help icon when the package cannot be found.
     */
    private Drawable getIcon(ResolveInfo info) {
        Drawable icon = context.getResources().getDrawable(android.R.drawable.ic_menu_help);
        try {
            icon = packageManager.getApplicationIcon(info.activityInfo.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return icon;
    }

    private void setSettingForApp(String packageName, int setting) {
        String appName = getAppName(packageName);
        setSettingFromAppName(appName, setting);
    }

    private void setSettingFromAppName(String appName, int setting) {
        editor.putInt(appName, setting);
        editor.apply();
    }

    /**
     * Returns the empty string when the package is not installed, so every unknown package maps to
     * the "" key.
     */
    public String getAppName(String packageName) {
        String appName = "";
        try {
            final ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 0);
            appName = packageManager.getApplicationLabel(ai).toString();
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

}

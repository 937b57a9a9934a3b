package com.belvivan.xblocker.ui.AppSettings;

import android.content.Context;

import com.belvivan.xblocker.AppDetails;
import com.belvivan.xblocker.XblockerAppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewModel which handles the data regarding a user's blocking level preferences
 */
public class AppSettingsViewModel extends XblockerAppPreferences {
    /**
     * changeSetting indexes this by level, so list i must hold the apps of level i.
     */
    public List<List<AppDetails>> apps = new ArrayList<>(); // The blocking levels are represented as lists
    public List<AppDetails> allApps;                        // This is used by AddAppToLevelPopup

    public AppSettingsViewModel(Context context){
        super(context);                                                                     // Calls the base class constructor

        for(Integer i:blockingLevels)                                                       // The blockingLevels field is defined in the base class
            apps.add(super.getAppDetailsList(i));                                           // Get the app details for the blocking level i and add to the list

        // A separate list holding the same AppDetails objects; changeSetting never adds to or
        // removes from it.
        allApps = new ArrayList<>();                                                        // Initialize the allApps list
        for(List<AppDetails> l:apps)                                                        // Iterate through each blocking level
            for(AppDetails a:l)                                                             // Iterate through each app
                allApps.add(a);                                                             // Add this app detail to allApps
    }

    /**
     * Change the blocking level of the given application detail to a level
     * @param app The application detail whose level is to be changed
     * @param level The level to which the app detail is to be associated with
     */
    public void changeSetting(AppDetails app, int level){
        // The old level comes from stored preferences, not from app.setting.
        int old = super.getSettingsFromAppDetails(app);             // Get the current level of the app
        if(old == level)                                                   // If the old level is the same as new level, then just return
            return;

        // If the app is not found in its old list, nothing is removed, but it is still added to
        // the new level. remove(int) removes by position.
        int i = apps.get(old).indexOf(app);                                         // Get the index of this app in the list
        if(i != -1)                                             // If the index wasn't -1, then remove the app from the old level.
            apps.get(old).remove(i);

        // level must be a valid index into apps, or this throws IndexOutOfBoundsException.
        apps.get(level).add(app);                                                   // Add the app to the new level
        // The stored preference and the in-memory field are both updated, so later lookups and the
        // popups agree.
        super.setSettingFromAppDetails(app, level);                                 // Store the new level along with the app
        app.setting = level;                                                               // Set the setting in the app object itself

    }
}

/*
 * Wraps the default shared preferences with typed getters and setters for the protection switches:
 * overall protection, the support screen, password use and verification, app-wide scope, uninstall
 * prevention and "nofap". The constructor seeds each key missing from storage with its default in
 * a single apply, so later reads find stored values. isPasswordEnabled instead reads a separate
 * lock store obtained from FayazSP.init.
 */
package com.belvivan.xblocker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belvivan.xblocker.p32929.easypasscodelock.Utils.FayazSP;

public class XblockerPreferences {
    SharedPreferences.Editor editor;
    Context context;
    SharedPreferences preferences;
    SharedPreferences lockPreferences;
    public XblockerPreferences(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        // Only absent keys are seeded, so values the user already chose survive each construction.
        if (!preferences.contains("is enabled"))
            editor.putBoolean("is enabled", true);
        if (!preferences.contains("support_on"))
            editor.putBoolean("support_on", true);
        if (!preferences.contains("password_on"))
            editor.putBoolean("password_on", false);
        if (!preferences.contains("verified"))
            editor.putBoolean("verified", false);
        if(!preferences.contains("everywhere"))
            editor.putBoolean("everywhere",true);
        if(!preferences.contains("uninstall"))
            editor.putBoolean("uninstall",false);
        if(!preferences.contains("nofap"))
            editor.putBoolean("nofap",false);

        editor.apply();
        // The lock store is separate from preferences; only isPasswordEnabled reads it.
        lockPreferences = FayazSP.init(context);

    }

    public boolean isProtectionEnabled() {
        return preferences.getBoolean("is enabled", true);
    }

    public boolean isPasswordEnabled(){

        // True when the lock store holds a non-empty "password" string; a missing entry reads as
        // "" and gives false.
        return (lockPreferences.getString("password","").length() > 0);
    }

    public boolean isSupportScreenEnabled() {
        return preferences.getBoolean("support_on", true);
    }

    public void enableProtection() {
        editor.putBoolean("is enabled", true);
        editor.apply();
    }

    public void disableProtection() {
        editor.putBoolean("is enabled", false);
        editor.apply();
    }

    public void enableSupportScreen() {
        editor.putBoolean("support_on", true);
        editor.apply();
    }

    public void disableSupportScreen() {
        editor.putBoolean("support_on", false);
        editor.apply();
    }

    public void enableAndSetPassword(String password) {
        editor.putBoolean("password_on", true);
        editor.putString("password", password);
        editor.apply();
    }

    public void disablePassword() {
        // Removes the password from the default preferences and turns password_on off in the same
        // apply.
        editor.remove("password");
        editor.putBoolean("password_on", false);
        editor.apply();
    }

    public boolean isVerified() {
        // Passes when no password is required or verification has been recorded; with password_on
        // false the result is true whatever verified holds.
        return !preferences.getBoolean("password_on", false) || preferences.getBoolean("verified", false);
    }

    public void validateVerification() {
        // Nothing in this class sets verified back to false once it is stored.
        editor.putBoolean("verified", true);
        editor.apply();
    }

    public boolean isProtectionAllApps() {
        // The constructor seeds "everywhere" as true, so the false fallback applies only when the
        // key is absent.
        return preferences.getBoolean("everywhere",false);
    }

    public void enableProtectionEverywhere(){
        editor.putBoolean("everywhere",true);
        editor.apply();
    }
    public void disableProtectionEverywhere(){
        editor.putBoolean("everywhere",false);
        editor.apply();
    }

    public boolean isUninstallPreventionEnabled(){
        return preferences.getBoolean("uninstall",false);
    }

    public void setUninstallPrevention(boolean enable){
        editor.putBoolean("uninstall",enable);
        editor.apply();
    }

    public boolean isNoFapEnabled(){
        return preferences.getBoolean("nofap",false);
    }

    public void setNoFapPreferences(boolean enable){
        editor.putBoolean("nofap", enable);
        editor.apply();
    }
}

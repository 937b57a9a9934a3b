/*
 * A process-wide wrapper around the private SharedPreferences file "Lockscreen", with typed put
 * and get helpers for it. init must run once before any other method, because every helper works
 * through the static field that init fills.
 */
package com.belvivan.xblocker.p32929.easypasscodelock.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class FayazSP {

    /**
     * Null until init runs; after that it holds the one instance that every helper reads and
     * writes.
     */
    public static SharedPreferences sharedPreferences;

    //never be null
    public static SharedPreferences init(Context context) {
        // Later calls return the instance already cached, even if they pass a different Context.
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("Lockscreen", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public static void put(String key, boolean value) {
        // apply() writes to disk in the background, so a reader straight after sees the new value
        // in memory at once.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void put(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public static void put(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public static void put(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }


    public static boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return sharedPreferences.getFloat(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public static void clearAll() {
        // Unlike the put helpers, this uses commit(), so the clear reaches disk before the method
        // returns.
        sharedPreferences.edit().clear().commit();
    }

}

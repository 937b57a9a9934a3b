/*
 * Application object that builds four ad requests once at start-up and keeps them in public fields
 * for the screens to load.
 */
package com.belvivan.xblocker.utils;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;

/**
 * The application. Builds the ad requests that the screens share.
 */
public class GlobalApp extends Application {
    /**
     * The lockscreen loads the first two.
     */
    public AdRequest adRequest1, adRequest2, adRequest3, adRequest4;

    @Override
    public void onCreate() {
        super.onCreate();
        adRequest1 = new AdRequest.Builder().build();
        adRequest2 = new AdRequest.Builder().build();
        adRequest3 = new AdRequest.Builder().build();
        adRequest4 = new AdRequest.Builder().build();
    }
}

/*
 * Holds one app's name, icon and integer setting; toString returns only the name.
 */
package com.belvivan.xblocker;

import android.graphics.drawable.Drawable;

public class AppDetails {
    public Drawable img=null;
    public String appName="";
    /**
     * Minus one until the constructor sets it.
     */
    public int setting=-1;

    public AppDetails(String name, Drawable image, int setting){
        this.appName=name;
        this.img=image;
        this.setting=setting;
    }

    @Override
    public String toString() {
        return appName;
    }
}

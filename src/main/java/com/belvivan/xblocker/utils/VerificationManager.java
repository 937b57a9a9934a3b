/*
 * Stores a Context; verify returns true on every call without checking anything.
 */
package com.belvivan.xblocker.utils;

import android.content.Context;

public class VerificationManager {
    Context context;

    public VerificationManager(Context context){
        this.context = context;
    }

    public boolean verify(){
        return true;
    }
}

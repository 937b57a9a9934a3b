package com.belvivan.xblocker.p32929.easypasscodelock.Interfaces;

/**
 * An interface is defined which depends on the activity.
 * Initialization of any activity can be done here.
 *
 */

public interface ActivityChanger {

    /**
     * Receives the activity class that should be started or switched to.
     */
    void activityClass(Class activityClass);
}

package com.belvivan.xblocker;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device admin component. While it is active, Android does not let the app be uninstalled.
 */
public class AdminReceiver extends DeviceAdminReceiver {
}

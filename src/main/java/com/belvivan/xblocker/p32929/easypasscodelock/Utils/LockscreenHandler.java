package com.belvivan.xblocker.p32929.easypasscodelock.Utils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that the passcode guards; they ask EasyLock.checkPassword themselves.
 */
public class LockscreenHandler extends AppCompatActivity {
}

/*
 * Home screen behind the passcode lock, hosting a bottom-navigation graph. onCreate stamps its
 * start time and prepares the device-policy handle and preferences. It sends the user to the
 * accessibility setup screen when the service is off, and asks EasyLock for the password only when
 * the service is on and a password is enabled. Navigation changes are counted to pace interstitial
 * ads, and onResume relaunches the activity once it has lived past two minutes.
 */
package com.belvivan.xblocker;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belvivan.xblocker.databinding.ActivityMainBinding;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.EasyLock;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.LockscreenHandler;
import com.belvivan.xblocker.setup.EnableAccessibilityPermission;
import com.belvivan.xblocker.setup.Utils;
import com.belvivan.xblocker.utils.GlobalApp;

import java.util.Calendar;

public class MainActivity extends LockscreenHandler {

    ActivityMainBinding binding;
    /**
     * Destination changes seen so far; its parity decides when an ad is requested.
     */
    int count=0;

    public DevicePolicyManager mgr = null;
    public ComponentName cn = null;

    long time;
    /**
     * Two minutes in milliseconds (120000).
     */
    long MAX_STAY_TIME = 2 * 60 * 1000;
    XblockerPreferences preferences;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.time= Calendar.getInstance().getTimeInMillis();
        mgr = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        cn = new ComponentName(MainActivity.this, AdminReceiver.class);
        Log.e("DeviceAdminActive==", "" + cn);
        preferences=new XblockerPreferences(this);
        EasyLock.setBackgroundColor(Color.BLACK);
        boolean isServiceON=Utils.isAccessibilityServiceEnabled(this, XblockerAccessibilityService.class);
        // Starting the setup screen does not stop this onCreate; navigation is still wired below.
        if(!isServiceON){
            //Navigate to service enabling activity
            startActivity(new Intent(this, EnableAccessibilityPermission.class));
        }

        // The service check comes first, so with the service off no password is asked even if one
        // is enabled.
        if(isServiceON && preferences.isPasswordEnabled()) {
            EasyLock.checkPassword(MainActivity.this);
        }


        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navView, navController);

        // Show an interstitial on every second navigation
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            count++;
            // Changes 1, 3, 5 leave count odd and request nothing; changes 2, 4, 6 build a fresh
            // ad each time.
            if(count %2 ==0){
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getString(R.string.inter_admob_id));
                mInterstitialAd.loadAd(((GlobalApp) getApplication()).adRequest4);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Shown only once the load succeeds; a failed load shows nothing.
                        mInterstitialAd.show();
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Instead of returning through the back stack, this closes the activity and opens the
        // launcher home screen.
        finish();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        long stayedTime=Calendar.getInstance().getTimeInMillis()-time;
        // time is never refreshed, so after 120000 ms every later resume of this instance starts
        // MainActivity again.
        if(stayedTime>MAX_STAY_TIME) {
            startActivity(new Intent(MainActivity.this, MainActivity.class));
        }
    }
}

/*
 * The setup screen that asks the user to turn on the app's accessibility service. One button opens
 * the system accessibility settings. A "next" button moves on only once Utils reports the service
 * as enabled. Each time the screen resumes, it runs the same check, so coming back from settings
 * with the service on moves the user forward without a tap. doNext sends Xiaomi devices to an
 * extra background-launch permission step and all others to MainActivity.
 */
package com.belvivan.xblocker.setup;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.belvivan.xblocker.MainActivity;
import com.belvivan.xblocker.R;
import com.belvivan.xblocker.XblockerAccessibilityService;
import com.belvivan.xblocker.setup.miui.PermissionLaunchFromBackgroundXiaomi;
import com.belvivan.xblocker.utils.Ads;

public class EnableAccessibilityPermission extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_accessibility_permission);

        // The request comes from the Ads helper and is loaded into the banner in this layout.
        final AdRequest adRequest = Ads.generateAdRequest(this, getApplicationContext());
        AdView ad = findViewById(R.id.adView3);
        ad.loadAd(adRequest);

        getSupportActionBar().hide();
        Button enableAccessibilityButton = findViewById(R.id.accessibilityButton);
        enableAccessibilityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                Toast.makeText(EnableAccessibilityPermission.this, "Click 'Installed Services' and enable Xblocker", Toast.LENGTH_LONG).show();
            }
        });

        Button button = findViewById(R.id.nextButton);
        // Go to next step
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the system for the list of enabled services on every tap, so a service the
                // user turns off again is caught.
                boolean enabled = Utils.isAccessibilityServiceEnabled(getApplicationContext(), XblockerAccessibilityService.class);
                if (!enabled) {
                    Toast.makeText(EnableAccessibilityPermission.this, "You have to give permission for the app to function!", Toast.LENGTH_LONG).show();
                }
                else {
                    doNext();
                }
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // This also runs on the first launch, so a user who already enabled the service passes
        // straight through this screen.
        boolean enabled = Utils.isAccessibilityServiceEnabled(getApplicationContext(), XblockerAccessibilityService.class);
        if(enabled) Toast.makeText(this, "You have enabled Xblocker!", Toast.LENGTH_LONG).show();
        if(enabled) doNext();
    }

    protected void doNext() {
        // The manufacturer match ignores case, so "Xiaomi" and "XIAOMI" both take the extra step.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            startActivity(new Intent(EnableAccessibilityPermission.this, PermissionLaunchFromBackgroundXiaomi.class));
        } else {
            // Go to the main activity
            startActivity(new Intent(this, MainActivity.class));
        }
        // finish() drops this screen from the back stack, so Back from the next screen does not
        // land here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // disable going back to the MainActivity
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }
}

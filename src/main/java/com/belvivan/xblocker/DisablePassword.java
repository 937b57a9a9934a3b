/*
 * Screen behind the passcode lock that lets the user turn the passcode off. onCreate stamps the
 * start time, checks how it was opened, asks EasyLock for the password, then wires the disable and
 * cancel buttons. Disabling hands MainActivity to EasyLock as the next screen, while cancel, back
 * and a stale resume start MainActivity directly.
 */
package com.belvivan.xblocker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.belvivan.xblocker.databinding.ActivityDisablePasswordBinding;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.EasyLock;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.LockscreenHandler;

import java.util.Calendar;

public class DisablePassword extends LockscreenHandler {

    ActivityDisablePasswordBinding binding;

    long time;
    /**
     * Five seconds in milliseconds, measured from the time stamped in onCreate.
     */
    long MAX_STAY_TIME = 5 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance is sent to MainActivity, but onCreate still runs on.
        if(savedInstanceState != null) {
            startActivity(new Intent(this,MainActivity.class));
        }
        this.time= Calendar.getInstance().getTimeInMillis();
        binding = ActivityDisablePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String from;
        try {
            from = getIntent().getStringExtra("val");
        }catch (Exception e){
            Log.d("Disable password", "not from main");
            from = "";
        }
        // An absent extra gives null, which also fails this test and opens MainActivity.
        if(!"mainfrag".equals(from)){
            startActivity(new Intent(this,MainActivity.class));
        }

        EasyLock.checkPassword(this);

        binding.diablePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyLock.disablePassword(DisablePassword.this, MainActivity.class);
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DisablePassword.this, MainActivity.class));
            }
        });



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(DisablePassword.this, MainActivity.class));
    }

    @Override
    public void onResume(){
        super.onResume();
        long stayedTime=Calendar.getInstance().getTimeInMillis()-time;
        // time is set only in onCreate, so a resume 6000 ms after creation exceeds 5000 and
        // redirects.
        if(stayedTime>MAX_STAY_TIME) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

}

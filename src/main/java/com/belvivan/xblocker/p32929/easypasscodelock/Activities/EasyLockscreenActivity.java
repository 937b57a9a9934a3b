/*
 * Passcode number pad with two modes, picked by the EXTRA_NEXT extra. Digit buttons build the
 * typed string, which is shown only as dots, and the tick button hands it to entered. In checking
 * mode, entered compares it with the passcode FayazSP holds under EasyLock.PASSWORD and finishes
 * on a match. In setting mode, it asks for the passcode twice, stores it and starts the given
 * activity. FayazSP.init runs in onCreate, before any read or write.
 */
package com.belvivan.xblocker.p32929.easypasscodelock.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.belvivan.xblocker.databinding.ActivityEasyLockscreenBinding;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.EasyLock;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.FayazSP;
import com.belvivan.xblocker.utils.GlobalApp;

/**
 * The number pad. Without EXTRA_NEXT it checks the stored passcode and closes on the right one;
 * with it, the user sets a passcode, confirms it, and the given activity starts.
 */
public class EasyLockscreenActivity extends AppCompatActivity {
    /**
     * Intent key for the activity class to start once a new passcode is stored; the Class travels
     * as a Serializable extra, and its absence selects checking mode.
     */
    public static final String EXTRA_NEXT = "next";

    ActivityEasyLockscreenBinding binding;
    Class next;
    /**
     * Digits typed so far; entered empties it first, so each attempt starts blank.
     */
    String typed = "";
    /**
     * Used only in setting mode: null until the first entry, then the value the second entry must
     * equal.
     */
    String firstEntry = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEasyLockscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backgroundLayout.setBackgroundColor(EasyLock.backgroundColor);
        binding.adView.loadAd(((GlobalApp) getApplication()).adRequest1);
        binding.adView2.loadAd(((GlobalApp) getApplication()).adRequest2);
        FayazSP.init(this);

        next = (Class) getIntent().getSerializableExtra(EXTRA_NEXT);
        binding.hahaText.setText(next == null ? "Enter your passcode" : "Set a passcode");

        Button[] digits = {binding.lbtn0, binding.lbtn1, binding.lbtn2, binding.lbtn3, binding.lbtn4,
                binding.lbtn5, binding.lbtn6, binding.lbtn7, binding.lbtn8, binding.lbtn9};
        for (int d = 0; d < digits.length; d++) {
            String digit = String.valueOf(d);
            // typed is read when the button is clicked, so each press appends this button's digit
            // to the current entry; digit is fixed per button by the loop.
            digits[d].setOnClickListener(v -> showTyped(typed + digit));
        }
        binding.lbtnDelete.setOnClickListener(v -> {
            if (!typed.isEmpty()) showTyped(typed.substring(0, typed.length() - 1));
        });
        binding.lbtnTick.setOnClickListener(v -> {
            if (!typed.isEmpty()) entered(typed);
        });
    }

    private void showTyped(String text) {
        typed = text;
        // One dot per character, so "482" shows as three dots.
        binding.dotText.setText(text.replaceAll(".", "\u25CF"));
    }

    private void entered(String entry) {
        showTyped("");
        if (next == null) {
            if (entry.equals(FayazSP.getString(EasyLock.PASSWORD, "")))
                finish();
            else
                binding.hahaText.setText("Wrong passcode, try again");
        } else if (firstEntry == null) {
            firstEntry = entry;
            binding.hahaText.setText("Confirm the passcode");
        } else if (firstEntry.equals(entry)) {
            FayazSP.put(EasyLock.PASSWORD, entry);
            startActivity(new Intent(this, next));
            finish();
        } else {
            firstEntry = null;
            binding.hahaText.setText("Passcodes did not match. Set a passcode");
        }
    }

    @Override
    public void onBackPressed() {
        // Checking: the screen behind stays locked, so the app only goes to the background.
        if (next == null)
            moveTaskToBack(true);
        else
            super.onBackPressed();
    }
}

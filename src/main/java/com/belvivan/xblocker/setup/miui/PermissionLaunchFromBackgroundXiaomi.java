/*
 * Setup screen with two buttons: one opens the system permission editor for this package so that
 * starts from the background can be allowed, the other goes on to MainActivity.
 */
package com.belvivan.xblocker.setup.miui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belvivan.xblocker.MainActivity;
import com.belvivan.xblocker.databinding.ActivityPermissionLaunchFromBackgroundXiaomiBinding;

/**
 * Xiaomi step: MIUI must let the app start its support screen from the background.
 */
public class PermissionLaunchFromBackgroundXiaomi extends AppCompatActivity {

    ActivityPermissionLaunchFromBackgroundXiaomiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionLaunchFromBackgroundXiaomiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Opens MIUI's permission editor for this package.
        binding.accessibilityButton.setOnClickListener(v -> {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            // The editor is told which package to show through the extra_pkgname key.
            intent.putExtra("extra_pkgname", getPackageName());
            startActivity(intent);
        });

        // This screen is not finished, so Back from MainActivity returns to it.
        binding.nextButton.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
    }
}

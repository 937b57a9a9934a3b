/*
 * The premium screen. It shows a switch bound to the NoFap preference, a button that opens the
 * Reddit activity, a banner ad, and a button that asks the launcher to pin a home-screen shortcut
 * to that same activity. The switch state is read from XblockerPreferences when the screen is
 * created and written back on each toggle.
 */
package com.belvivan.xblocker.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.Fragment;

import com.belvivan.xblocker.R;
import com.belvivan.xblocker.Reddit;
import com.belvivan.xblocker.XblockerPreferences;
import com.belvivan.xblocker.databinding.FragmentPremiumBinding;
import com.belvivan.xblocker.utils.GlobalApp;

import org.jetbrains.annotations.NotNull;

public class PremiumFragment extends Fragment {

    FragmentPremiumBinding binding;
    XblockerPreferences preferences;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = FragmentPremiumBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        Context context = getActivity();
        preferences = new XblockerPreferences(context);
        // The switch is set before its listener is attached, so setting the starting state does
        // not write the preference again.
        binding.noFapSwitch.setChecked(preferences.isNoFapEnabled());
        binding.noFapSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> preferences.setNoFapPreferences(isChecked)
        );
        binding.visit.setOnClickListener(v -> {

            context.startActivity(new Intent(context, Reddit.class));
        });

        // Uses the first of the app-wide ad requests held by GlobalApp. The blacklist screen uses
        // adRequest2.
        binding.adView.loadAd(((GlobalApp) getActivity().getApplication()).adRequest1);
        binding.homescreen.setOnClickListener((v) ->{
            createShortcutOfApp(context);
        });
    }

    public static void createShortcutOfApp(Context context) {
        // Does nothing on launchers that cannot pin shortcuts, and no message is shown.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context.getApplicationContext())) {

            // The id is fixed, so every request refers to the same shortcut. The intent is given
            // ACTION_MAIN because shortcut intents must carry an action.
            ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context.getApplicationContext(), "#1")
                    .setIntent(new Intent(context.getApplicationContext(), Reddit.class)
                            .setAction(Intent.ACTION_MAIN))
                    .setShortLabel("NoFap")
                    .setIcon(IconCompat.createWithResource(context.getApplicationContext(), R.mipmap.nofap_icon))
                    .build();

            // The null callback means the app gets no notice of whether the user accepted the pin.
            ShortcutManagerCompat.requestPinShortcut(context.getApplicationContext(), shortcut, null);

        }
    }

}

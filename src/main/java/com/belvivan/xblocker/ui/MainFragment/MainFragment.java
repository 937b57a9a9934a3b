/*
 * Runs the main settings screen. onCreateView inflates the binding, and onActivityCreated loads
 * two banner ads and reads XblockerPreferences to set the protection, support-screen, password and
 * uninstall-prevention switches. It then attaches listeners that write changes back or open popups
 * and activities. Each switch gets its stored state before its change listener is attached, so
 * setting it does not write back to preferences. Turning protection off goes through
 * TurnOffProtectionPopup, which calls showProtectionAsOn or showProtectionAsOff back on this
 * fragment, and the MainActivity host supplies the DevicePolicyManager and admin ComponentName
 * behind the uninstall-prevention switch.
 */
package com.belvivan.xblocker.ui.MainFragment;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.belvivan.xblocker.DisablePassword;
import com.belvivan.xblocker.MainActivity;
import com.belvivan.xblocker.R;
import com.belvivan.xblocker.XblockerPreferences;
import com.belvivan.xblocker.databinding.FragmentMainBinding;
import com.belvivan.xblocker.p32929.easypasscodelock.Utils.EasyLock;
import com.belvivan.xblocker.ui.PremiumFragment;
import com.belvivan.xblocker.utils.GlobalApp;

public class MainFragment extends Fragment {

    FragmentMainBinding binding;
    /**
     * Both are taken from MainActivity in onActivityCreated; cn is the admin component that is
     * checked and passed to the device-admin request.
     */
    public DevicePolicyManager mgr;
    public ComponentName cn;



    XblockerPreferences preferences;
    TurnOffProtectionPopup turnOffProtectionPopup;
    BlockingScreenHelpPopup blockingScreenHelpPopup;
    PasswordHelpPopup passwordHelpPopup;
    UninstallPreventionHelpPopup uninstallPreventionHelpPopup;
    /**
     * Both start null and are filled from GlobalApp in onCreateView, with a second attempt in
     * onActivityCreated for any still null.
     */
    AdRequest adRequest=null,adRequest2=null;
    public MainFragment() {}

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentMainBinding.inflate(inflater);
        // A failed cast or lookup is only logged, since onActivityCreated fetches any request that
        // is still null.
        try{
           adRequest=((GlobalApp) getActivity().getApplication()).adRequest1;
           adRequest2=((GlobalApp) getActivity().getApplication()).adRequest2;
        }catch (Exception e){Log.d("Xblocker error","Ad not loading in main"); e.printStackTrace();}
        return binding.getRoot();
    }

      @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
          Context context=getActivity();
          if (adRequest==null) adRequest=((GlobalApp) getActivity().getApplication()).adRequest1;
          if (adRequest2==null) adRequest2=((GlobalApp) getActivity().getApplication()).adRequest2;
          binding.adView.loadAd(adRequest);
          binding.adView5.loadAd(adRequest2);
        preferences = new XblockerPreferences(context);

        turnOffProtectionPopup = new TurnOffProtectionPopup(context, this);
        blockingScreenHelpPopup = new BlockingScreenHelpPopup(context);
        passwordHelpPopup = new PasswordHelpPopup(context);
        uninstallPreventionHelpPopup = new UninstallPreventionHelpPopup(context);

        // This runs before the protection listener is attached, so the setChecked inside these
        // methods stores nothing.
        if (preferences.isProtectionEnabled()) {
            showProtectionAsOn();
        } else {
            showProtectionAsOff();
        }

        binding.protectionEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    preferences.enableProtection();
                    showProtectionAsOn();
                } else {
                    // Preferences stay enabled here; the switch shows off until the popup either
                    // disables protection or checks it again, which re-enters this listener with
                    // isChecked true.
                    turnOffProtectionPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                }
            }
        });

        binding.blockingScreenHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blockingScreenHelpPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
            }
        });

        binding.supportScreenSwitch.setChecked(preferences.isSupportScreenEnabled());
        binding.supportScreenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    preferences.enableSupportScreen();
                } else {
                    preferences.disableSupportScreen();
                }
            }
        });

        binding.passwordSwitch.setChecked(preferences.isPasswordEnabled());
        binding.passwordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Turning the switch on stores nothing here: it is set back off and
                    // EasyLock.setPassword starts password setup with MainActivity as the class
                    // passed.
                    binding.passwordSwitch.setChecked(false);
                    EasyLock.setPassword(context, MainActivity.class);
                } else {
                    // Turning it off opens DisablePassword with extra val set to mainfrag instead
                    // of clearing the password in place.
                    Intent i=new Intent(context,DisablePassword.class);
                    i.putExtra("val","mainfrag");
                    getActivity().startActivity(i);

                }
            }
        });

        binding.passwordHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordHelpPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
            }
        });

        binding.upHelp.setOnClickListener(view -> uninstallPreventionHelpPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0));

        // This listener is attached only while the initial state is set below. It runs only when
        // the switch turns on, so an inactive admin is stored by the else branch; the next
        // setOnCheckedChangeListener replaces it.
        binding.upSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                binding.upSwitch.setChecked(isChecked);

                preferences.setUninstallPrevention(isChecked);
            }
        });
        // Unchecking first makes the admin check below the only way the switch starts on; when the
        // admin is active, the temporary listener stores true.
        binding.upSwitch.setChecked(false);
        // These casts require the fragment to be hosted by MainActivity.
        mgr=((MainActivity)getActivity()).mgr;
        cn=   ((MainActivity) getActivity()).cn;
        if(mgr.isAdminActive(cn))
           binding.upSwitch.setChecked(true);
        else preferences.setUninstallPrevention(false);
        // This replaces the temporary listener. Only turning the switch on acts, by opening the
        // system screen that asks to activate cn as device admin; turning it off changes neither
        // the admin nor the preference here.
        binding.upSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, cn);
                    intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                            "Uninstall Prevention");
                    context.startActivity(intent);

                }
            }
        });
        // Adds a launcher shortcut for the app through PremiumFragment.createShortcutOfApp.
        binding.homebutton.setOnClickListener(v -> {
            PremiumFragment.createShortcutOfApp(context);
        });
    }




    /**
     * The switch text names the action that toggling would take, so Disable shows while protected;
     * setChecked comes last and, once listeners are attached, fires the protection listener only
     * if the state changes.
     */
    public void showProtectionAsOn() {
        binding.protectionEnableSwitch.setText("Disable");
        binding.description.setText(R.string.protected_string);
        binding.imageDescription.setImageResource(R.drawable.tick);
        binding.protectionEnableSwitch.setChecked(true);
    }

    /**
     * Setting false on a switch that is already unchecked fires no listener, which is the case
     * after the popup confirms.
     */
    public void showProtectionAsOff() {
        binding.protectionEnableSwitch.setText("Enable");
        binding.description.setText(R.string.unprotected_string);
        binding.imageDescription.setImageResource(R.drawable.wrong);
        binding.protectionEnableSwitch.setChecked(false);
    }
}

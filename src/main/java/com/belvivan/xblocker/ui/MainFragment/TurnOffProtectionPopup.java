/*
 * Asks the user to type a confirmation phrase before protection is turned off. Matching text
 * updates MainFragment's view, disables protection in XblockerPreferences and closes the popup.
 * Wrong text or cancel restores the fragment's protection display, which checks its switch again.
 */
package com.belvivan.xblocker.ui.MainFragment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.belvivan.xblocker.R;
import com.belvivan.xblocker.XblockerPreferences;
import com.belvivan.xblocker.databinding.PopupConfirmDisableBinding;
import com.belvivan.xblocker.ui.BasePopup;

public class TurnOffProtectionPopup extends BasePopup {

    PopupConfirmDisableBinding binding;
    XblockerPreferences preferences;
    MainFragment mainFragment;
    Context context;

    public TurnOffProtectionPopup(Context context, MainFragment mainFragment) {
        super(context);
        binding = PopupConfirmDisableBinding.inflate(super.getInflater());
        preferences = new XblockerPreferences(context);
        setContentView(binding.getRoot());

        this.mainFragment = mainFragment;
        this.context = context;

        // The phrase comes from the turn_off_checker_text resource and must match exactly: case
        // counts and surrounding spaces are not trimmed.
        final String checkerText = context.getString(R.string.turn_off_checker_text);

        binding.turnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkerText.equals(binding.enteredText.getText().toString())) {
                    showProtectionAsOff();
                    preferences.disableProtection();
                    Toast.makeText(getContext(), "You have turned off protection!", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "You have entered incorrect text!", Toast.LENGTH_SHORT).show();
                    // The popup stays open for another try; checking the switch again fires
                    // MainFragment's listener, which keeps protection enabled.
                    showProtectionAsOn();
                }
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Restoring the display turns the fragment's switch back on, so protection stays
                // enabled after cancel.
                showProtectionAsOn();
            }
        });
    }

    private void showProtectionAsOff() {
        mainFragment.showProtectionAsOff();
    }

    private void showProtectionAsOn() {
        mainFragment.showProtectionAsOn();
    }

    private Context getContext() {
        return context;
    }
}

/*
 * Popup showing the password help layout, inflated with BasePopup's inflater and set as its
 * content; MainFragment shows it centered from passwordHelp.
 */
package com.belvivan.xblocker.ui.MainFragment;

import android.content.Context;

import com.belvivan.xblocker.databinding.PopupPasswordHelpBinding;
import com.belvivan.xblocker.ui.BasePopup;

public class PasswordHelpPopup extends BasePopup {
    PopupPasswordHelpBinding binding;

    public PasswordHelpPopup(Context context) {
        super(context);
        binding = PopupPasswordHelpBinding.inflate(getInflater());
        setContentView(binding.getRoot());
    }
}

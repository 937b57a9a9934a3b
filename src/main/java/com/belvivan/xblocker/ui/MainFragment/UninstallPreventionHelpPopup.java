/*
 * Popup showing the uninstall-prevention help layout, inflated through BasePopup's inflater;
 * MainFragment opens it centered from the upHelp button.
 */
package com.belvivan.xblocker.ui.MainFragment;

import android.content.Context;

import com.belvivan.xblocker.databinding.PopupUpHelpBinding;
import com.belvivan.xblocker.ui.BasePopup;

public class UninstallPreventionHelpPopup extends BasePopup{
    PopupUpHelpBinding binding;
    public UninstallPreventionHelpPopup(Context context) {
        super(context);
        binding = PopupUpHelpBinding.inflate(getInflater());
        setContentView(binding.getRoot());
    }
}

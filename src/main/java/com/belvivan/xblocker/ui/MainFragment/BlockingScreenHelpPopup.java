/*
 * Popup showing the blocking-screen help layout: the constructor inflates it with BasePopup's
 * inflater and sets it as content, and MainFragment opens it centered.
 */
package com.belvivan.xblocker.ui.MainFragment;

import android.content.Context;

import com.belvivan.xblocker.databinding.PopupBlockingScreenHelpBinding;
import com.belvivan.xblocker.ui.BasePopup;

public class BlockingScreenHelpPopup extends BasePopup {
    PopupBlockingScreenHelpBinding binding;
    public BlockingScreenHelpPopup(Context context) {
        super(context);
        binding = PopupBlockingScreenHelpBinding.inflate(getInflater());
        setContentView(binding.getRoot());
    }
}

package com.belvivan.xblocker.ui.AppSettings;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.belvivan.xblocker.AppDetails;
import com.belvivan.xblocker.databinding.PopupAppSelectBinding;
import com.belvivan.xblocker.ui.BasePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup that allows adding new apps to a blocking level.
 */
public class AddAppToLevelPopup extends BasePopup {                                 // Similar to appLevelSelectPopup, refer to its comments for help understanding.
    PopupAppSelectBinding binding;                                                  // Binding of the popup.
    AppSettingsAdapter adapter;

    AppSettingsViewModel model;

    public AddAppToLevelPopup(Context context,AppSettingsViewModel model){
        super(context);

        binding = PopupAppSelectBinding.inflate(super.getInflater());               // Inflate the popup with its binding
        setContentView(binding.getRoot());
        this.model = model;
        // The list shows every app from every level, so apps already in the target level appear
        // too. Picking one of them changes nothing, since changeSetting returns early.
        binding.appSelectList.setAdapter(new AppSettingsAdapter(context, new ArrayList<>(model.allApps))); //Set the adapter to the listview of all apps
    }

    public void showListForLevel(int level, List<AppSettingsAdapter> adapterList){
        // Listeners are replaced on each call, so the lambda captures the level passed this time.
        binding.appSelectList.setOnItemClickListener((parent, view, position, id) -> {
            AppDetails selectedApp = (AppDetails) parent.getItemAtPosition(position);   // Get the selected app
            model.changeSetting(selectedApp,level);                                     // Change the blocking level for this app
            // All adapters are refreshed because the app leaves one level list and joins another.
            for(AppSettingsAdapter adapter: adapterList)                                // Refresh each list to show the new apps
                adapter.notifyDataSetChanged();                                         // Let the adapters know about the new change
            dismiss();                                                                  // Close the popup
        });

        binding.cancelAdd.setOnClickListener((view) -> {
            dismiss();                                                                  // Close the popup when cancel is hit
        });

        binding.searchApp.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter matches against a copy of the app list taken the first time getFilter
                // is called.
                ((AppSettingsAdapter) binding.appSelectList.getAdapter()).getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}

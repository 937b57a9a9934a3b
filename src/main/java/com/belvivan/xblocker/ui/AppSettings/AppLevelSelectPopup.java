package com.belvivan.xblocker.ui.AppSettings;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;

import com.belvivan.xblocker.AppDetails;
import com.belvivan.xblocker.R;
import com.belvivan.xblocker.databinding.PopupAppSettingsBinding;
import com.belvivan.xblocker.ui.BasePopup;

import java.util.List;

/**
 * A popup corresponding to whenever a list item is clicked. Allows the user to change the blocking behaviour of the app.
 */
public class AppLevelSelectPopup extends BasePopup {
    Context context;                                                                // context
    View parent;                                                                    // parent view
    PopupAppSettingsBinding binding;                                                // the popup's binding
    /**
     * Levels 0 to 3 map to options o1 to o4 and labels l1 to l4.
     */
    int selected = 0;                                                               // currently selected blocking level


    public AppLevelSelectPopup(Context context, View parent){
        super(context);                                                     // call parent constructor

        binding = PopupAppSettingsBinding.inflate(super.getInflater());     // inflate the root view with its binding
        setContentView(binding.getRoot());                                  // inflate the root into the popup

        this.parent = parent;                                               // reference the parent view
        this.context = context;                                             // reference the context
    }

    /**
     * Method which shows the app details and blocking level option in the popup.
     * @param app App whose details are to be shown.
     * @param model The ViewModel managing the app preferences
     * @param adapterList The 4 adapters that show the list of apps for all blocking levels.
     */
    public void ShowAppOptions(AppDetails app, AppSettingsViewModel model, List<AppSettingsAdapter> adapterList){
        binding.appDetails.appIcon.setImageDrawable(app.img);                       // set the app icon
        binding.appDetails.appName.setText(app.appName);                            // set the app name

        // Starts at the app's stored level, so pressing okay without a choice leaves the app where
        // it is.
        selected = app.setting;                                                     // get the initial blocking level
        colorSelected();                                                            // update the color of the option, to indicate the initial blocking level.

        //Initialize button listeners
        binding.o1.setOnClickListener((view -> {
            selected = 0;
            colorSelected();
        }));
        binding.o2.setOnClickListener((view) -> {
            selected = 1;
            colorSelected();
        });
        binding.o3.setOnClickListener((view) -> {
            selected = 2;
            colorSelected();
        });
        binding.o4.setOnClickListener((view) -> {
            selected = 3;
            colorSelected();
        });
        binding.okay.setOnClickListener((view) -> {
            // These are the fragment's own adapters, so both the list the app leaves and the one
            // it joins are redrawn.
            model.changeSetting(app, selected); // Change the blocking level for this app
            for(AppSettingsAdapter adapter: adapterList)    // refresh all lists to show the updated app
                adapter.notifyDataSetChanged();
            dismiss();  // Close the popup window
        });

        // Closing discards the choice; the next ShowAppOptions call resets selected from the app.
        binding.ignore.setOnClickListener((view) -> {
                    dismiss();  // Close the popup window
        });
     }

     /**
      * Resets all four labels to the theme's text color, then highlights the selected one. The
      * reset must come first or the previous highlight stays. If night mode is undefined the
      * labels keep their last colors, and a selected value outside 0 to 3 highlights nothing.
      */
     private void colorSelected(){
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO: // Night mode is not active, we're using the light theme
                binding.l1.setTextColor(Color.DKGRAY);
                binding.l2.setTextColor(Color.DKGRAY);
                binding.l3.setTextColor(Color.DKGRAY);
                binding.l4.setTextColor(Color.DKGRAY);
                break;
            case Configuration.UI_MODE_NIGHT_YES: // Night mode is active, we're using dark theme
                binding.l1.setTextColor(Color.WHITE);
                binding.l2.setTextColor(Color.WHITE);
                binding.l3.setTextColor(Color.WHITE);
                binding.l4.setTextColor(Color.WHITE);
                break;
        }

        switch (selected){
            case 0:
                binding.l1.setTextColor(context.getResources().getColor(R.color.colorPrimary,context.getTheme()));
                break;
            case 1:
                binding.l2.setTextColor(context.getResources().getColor(R.color.colorPrimary,context.getTheme()));
                break;
            case 2:
                binding.l3.setTextColor(context.getResources().getColor(R.color.colorPrimary,context.getTheme()));
                break;
            case 3:
                binding.l4.setTextColor(context.getResources().getColor(R.color.colorPrimary,context.getTheme()));
        }
     }
}

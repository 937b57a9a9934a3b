/*
 * Shows the apps of each of four blocking levels in four lists, one visible at a time, and lets
 * the user move apps between levels. onActivityCreated builds one AppSettingsViewModel, wraps each
 * of its four level lists in an adapter that holds that same list, and wires the taps: an app
 * opens AppLevelSelectPopup, a heading card calls makeVisible, and the add card opens
 * AddAppToLevelPopup for the level in visibleList. Each change goes through model.changeSetting
 * and then refreshes all four adapters, since a move edits two of the shared lists. onCreateView
 * must run first because every later step reads binding.
 */
package com.belvivan.xblocker.ui.AppSettings;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.belvivan.xblocker.AppDetails;
import com.belvivan.xblocker.R;
import com.belvivan.xblocker.XblockerAppPreferences;
import com.belvivan.xblocker.databinding.FragmentAppSettingsBinding;

import java.util.ArrayList;
import java.util.List;

public class AppSettingsFragment extends Fragment {
    /**
     * Set in onCreateView and read by onActivityCreated, makeVisible and every click handler.
     */
    FragmentAppSettingsBinding binding;

    AppSettingsViewModel model;
    Context context;
    AppLevelSelectPopup levelSelectPopup;
    AddAppToLevelPopup addAppToLevelPopup;

    /**
     * Index i holds the adapter for level i, in the same order as model.apps, so the popups can
     * refresh every level with one loop.
     */
    List<AppSettingsAdapter> adapterList;

    AdRequest adRequest = null;

    /**
     * Level of the list now shown; only makeVisible writes it, and the add card uses it as the
     * level new apps are put in.
     */
    int visibleList = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState){
        binding = FragmentAppSettingsBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        // makeVisible reads this context's configuration for night mode, so it must be set before
        // the makeVisible(0) call below.
        context = getActivity();

        model = new AppSettingsViewModel(context);
        levelSelectPopup = new AppLevelSelectPopup(context, binding.getRoot());
        // The popup copies model.allApps into its own list here, so its search list holds the apps
        // known at this moment.
        addAppToLevelPopup = new AddAppToLevelPopup(context, model);

        adapterList = new ArrayList<>();
        // Each adapter wraps the model's list for that level directly, so changeSetting's remove
        // and add show up once notifyDataSetChanged is called.
        adapterList.add(new AppSettingsAdapter(context, model.apps.get(0)));
        adapterList.add(new AppSettingsAdapter(context, model.apps.get(1)));
        adapterList.add(new AppSettingsAdapter(context, model.apps.get(2)));
        adapterList.add(new AppSettingsAdapter(context, model.apps.get(3)));

        binding.l1List.setAdapter(adapterList.get(0));
        binding.l2List.setAdapter(adapterList.get(1));
        binding.l3List.setAdapter(adapterList.get(2));
        binding.l4List.setAdapter(adapterList.get(3));

        // One listener serves all four lists; getItemAtPosition returns the app from whichever
        // list was tapped.
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppDetails selectedApp = (AppDetails)parent.getItemAtPosition(position);
                Log.d("clicked::",selectedApp.appName);
                levelSelectPopup.ShowAppOptions(selectedApp,model,adapterList);
                // Options are filled and the current level highlighted before the popup is shown.
                levelSelectPopup.showAtLocation(binding.getRoot(), Gravity.CENTER,0,0);
            }
        };

        binding.l1List.setOnItemClickListener(listener);
        binding.l2List.setOnItemClickListener(listener);
        binding.l3List.setOnItemClickListener(listener);
        binding.l4List.setOnItemClickListener(listener);

        binding.c1.setOnClickListener((view)->{
            makeVisible(0);
        });
        binding.c2.setOnClickListener((view)->{
            makeVisible(1);
        });
        binding.c3.setOnClickListener((view)->{
            makeVisible(2);
        });
        binding.c4.setOnClickListener((view)->{
            makeVisible(3);
        });
        // Starts on level 0, which also sets visibleList to 0 so the add card has a valid level
        // before any heading is tapped.
        makeVisible(0);

        binding.addAppCard.setOnClickListener((view)->{
            // showListForLevel sets the click listeners again on each open, so the chosen app goes
            // to the level visible now, not the one from an earlier open.
            addAppToLevelPopup.showListForLevel(visibleList,adapterList);
            addAppToLevelPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        });

        binding.restore.setOnClickListener((view)->{
            for(AppDetails app:
            model.allApps){
                // Moves every app to WEBPAGE_ONLY_BLOCKING; apps already at that level return
                // early inside changeSetting, and all four adapters are refreshed after each app.
                model.changeSetting(app,XblockerAppPreferences.WEBPAGE_ONLY_BLOCKING);
                for (AppSettingsAdapter adapter:adapterList)                                // Refresh each list to show the new apps
                    adapter.notifyDataSetChanged();                                         // Let the adapters know about the new change
            }
        });

    }

    /**
     * Shows only the list of the given level, sets its help text and highlights its heading. All
     * lists are hidden and all headings reset first, so only one stays shown and highlighted. A
     * value outside 0 to 3 leaves every list hidden and the help text unchanged.
     */
    private void makeVisible(int level){
        visibleList = level;

        binding.l1List.setVisibility(View.GONE);
        binding.l2List.setVisibility(View.GONE);
        binding.l3List.setVisibility(View.GONE);
        binding.l4List.setVisibility(View.GONE);

        // Keeps only the night bits of uiMode; if they are neither NO nor YES, the headings keep
        // their previous colors.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO: // Night mode is not active, we're using the light theme
                binding.l1Heading.setTextColor(Color.DKGRAY);
                binding.l2Heading.setTextColor(Color.DKGRAY);
                binding.l3Heading.setTextColor(Color.DKGRAY);
                binding.l4Heading.setTextColor(Color.DKGRAY);
                break;
            case Configuration.UI_MODE_NIGHT_YES: // Night mode is active, we're using dark theme
                binding.l1Heading.setTextColor(Color.WHITE);
                binding.l2Heading.setTextColor(Color.WHITE);
                binding.l3Heading.setTextColor(Color.WHITE);
                binding.l4Heading.setTextColor(Color.WHITE);
                break;
        }

        // For example, makeVisible(2) hides all four lists, resets the headings, then shows
        // l3List, sets its help text and colors l3Heading with colorPrimary.
        switch (level){
            case 0:
                binding.l1List.setVisibility(View.VISIBLE);
                binding.helpText.setText("Apps in this list won't be affected by the blocker.");
                binding.l1Heading.setTextColor(getResources().getColor(R.color.colorPrimary,getActivity().getTheme()));
                break;
            case 1:
                binding.l2List.setVisibility(View.VISIBLE);
                binding.helpText.setText("Blocker will work on any webpages displayed in these apps. (Recommended for Browsers)");
                binding.l2Heading.setTextColor(getResources().getColor(R.color.colorPrimary,getActivity().getTheme()));
                break;
            case 2:
                binding.l3List.setVisibility(View.VISIBLE);
                binding.helpText.setText("Blocker will work anywhere on the app.");
                binding.l3Heading.setTextColor(getResources().getColor(R.color.colorPrimary,getActivity().getTheme()));
                break;
            case 3:
                binding.l4List.setVisibility(View.VISIBLE);
                binding.helpText.setText("Apps in this list cannot be opened.");
                binding.l4Heading.setTextColor(getResources().getColor(R.color.colorPrimary,getActivity().getTheme()));

        }
    }
}

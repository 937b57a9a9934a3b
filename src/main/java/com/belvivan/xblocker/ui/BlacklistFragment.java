/*
 * The blacklist screen. It lists the blocked words through BlacklistAdapter, loads a banner ad,
 * and offers a popup for adding a word. The binding is inflated in onCreateView. onActivityCreated
 * then wires the list, builds the popup once and attaches the button handlers, so the popup is
 * reused each time it is opened. onDetach closes any popup still showing.
 */
package com.belvivan.xblocker.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.belvivan.xblocker.R;
import com.belvivan.xblocker.databinding.FragmentBlacklistBinding;
import com.belvivan.xblocker.utils.Blacklist;
import com.belvivan.xblocker.utils.GlobalApp;

import org.jetbrains.annotations.NotNull;


public class BlacklistFragment extends Fragment {

    Blacklist blacklist;
    BlacklistAdapter adapter;
    FragmentBlacklistBinding binding;
    ListView listView;
    PopupWindow popupWindow;
    Context context;
    EditText addWord;
    /**
     * Null until one of the two lifecycle callbacks gets it from GlobalApp.
     */
    AdRequest adRequest = null;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = FragmentBlacklistBinding.inflate(inflater);
        try {
            // Any failure here, such as no activity yet or a failed cast, is ignored. adRequest
            // then stays null and is fetched again in onActivityCreated.
            adRequest = ((GlobalApp) getActivity().getApplication()).adRequest2;
        } catch (Exception e) {
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // This retry has no catch, so an error here is thrown.
        if(adRequest == null) adRequest = ((GlobalApp) getActivity().getApplication()).adRequest2;
        binding.adView2.loadAd(adRequest);
        blacklist = new Blacklist(context);
        adapter = new BlacklistAdapter(context, blacklist);
        // The list is looked up from the fragment's root view, which onCreateView has already
        // returned.
        listView = getView().findViewById(R.id.blacklist_items);
        listView.setAdapter(adapter);

        // Create Popup
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View popupAddBlacklistItem = layoutInflater.inflate(R.layout.popup_blacklist_add,null);

        // Built once with WRAP_CONTENT size. The same window and its text field are reused each
        // time the popup opens, so earlier input stays in the field.
        popupWindow = new PopupWindow(popupAddBlacklistItem, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(10);
        Button add = popupAddBlacklistItem.findViewById(R.id.blacklist_add_button);
        ImageButton close = popupAddBlacklistItem.findViewById(R.id.blacklist_popup_close);
        addWord = popupAddBlacklistItem.findViewById(R.id.blacklist_add_word);

        // Add button
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Words are stored between "\b" markers, and the adapter strips these for display. The
            // duplicate check compares the wrapped form in lower case, as addWord stores it, so the
            // same word cannot be added twice.
            String word = "\\b"+addWord.getText().toString()+"\\b";
                if(!blacklist.contains(word.toLowerCase())){
                    blacklist.addWord(word);
                    adapter.notifyDataSetChanged();
                    Toast.makeText(context,"Successfully added!",Toast.LENGTH_SHORT).show();
                    // The popup closes only on success. When the word is a duplicate, the popup
                    // stays open so the user can change it.
                    popupWindow.dismiss();
                }else{
                    Toast.makeText(context,"Word already present!",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Close button
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Blacklist Add Clicked; open popup
        binding.blacklistAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Centred over the fragment's root view, with no offset.
                popupWindow.showAtLocation(binding.getRoot() , Gravity.CENTER,0,0);
            }
        });

        //Set background color
        ColorDrawable backgroundLight = new ColorDrawable(Color.WHITE);
        ColorDrawable backgroundDark = new ColorDrawable(Color.DKGRAY);
        // Same colour rule as BasePopup. When night mode is undefined, the popup gets no
        // background.
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                popupWindow.setBackgroundDrawable(backgroundDark);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                popupWindow.setBackgroundDrawable(backgroundLight);
                break;
        }

    }

    // dismiss pop window onDetach of fragment
    @Override
    public void onDetach() {
        super.onDetach();
        // Closes a popup that may still be showing, so it does not outlive the fragment's window.
        popupWindow.dismiss();
    }
}

/*
 * Binds the fragment_blacklist layout, whose root is a ConstraintLayout. That root holds an
 * AdView, a FloatingActionButton, a ListView and two TextViews, each exposed as a final field.
 * inflate always hands off to bind, which builds the object only when all five IDs resolve, and
 * otherwise throws naming the first one absent.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvivan.xblocker.R;

public final class FragmentBlacklistBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the exact view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView2;

    @NonNull
    public final FloatingActionButton blacklistAdd;

    @NonNull
    public final ListView blacklistItems;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * Private, so bind is the only route to an instance; the argument order mirrors the lookup
     * order in bind.
     */
    private FragmentBlacklistBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView2,
            @NonNull FloatingActionButton blacklistAdd, @NonNull ListView blacklistItems, @NonNull TextView textView8,
            @NonNull TextView textView9) {
        this.rootView = rootView;
        this.adView2 = adView2;
        this.blacklistAdd = blacklistAdd;
        this.blacklistItems = blacklistItems;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout root itself; addView below
        // does the attaching when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlacklistBinding bind(@NonNull View rootView) {
        // Kept outside the block so that after a break it still names the lookup that failed.
        int id;
        missingId: {
            // Checks run in field order and stop at the first null; for example, if
            // blacklist_items and textView9 were both missing, only blacklist_items is reported.
            id = R.id.adView2;
            AdView adView2 = rootView.findViewById(id);
            if (adView2 == null) {
                break missingId;
            }

            // R.id.blacklist_add is stored in the camelCase field blacklistAdd, and
            // blacklist_items in blacklistItems.
            id = R.id.blacklist_add;
            FloatingActionButton blacklistAdd = rootView.findViewById(id);
            if (blacklistAdd == null) {
                break missingId;
            }

            id = R.id.blacklist_items;
            ListView blacklistItems = rootView.findViewById(id);
            if (blacklistItems == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            // Only reached with all five views found; the cast fails with ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentBlacklistBinding((ConstraintLayout) rootView, adView2, blacklistAdd, blacklistItems,
                    textView8, textView9);
        }
        // The name comes back as package:type/entry, for example com.belvivan.xblocker:id/adView2,
        // and becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

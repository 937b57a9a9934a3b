/*
 * Binds the fragment_premium layout, whose root is a ConstraintLayout, exposing nine required
 * views as final public fields. These are an AdView, a CardView, a Button, a Switch and five
 * TextViews. Both inflate overloads funnel into bind. bind resolves each ID in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first ID it could not
 * find. Some IDs, such as adView, blockingCard and textView15, are also used by the fragment_main
 * binding; because R.id values are app-wide constants, each binding looks up the same number but
 * only within its own tree.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.belvivan.xblocker.R;

public final class FragmentPremiumBinding implements ViewBinding {
    /**
     * Private and final; getRoot returns this exact view as received by bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final CardView blockingCard;

    @NonNull
    public final Button homescreen;

    @NonNull
    public final Switch noFapSwitch;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView visit;

    /**
     * Private, so instances come only from bind; the argument order matches the lookup order
     * there.
     */
    private FragmentPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
            @NonNull CardView blockingCard, @NonNull Button homescreen, @NonNull Switch noFapSwitch,
            @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView15,
            @NonNull TextView textView23, @NonNull TextView visit) {
        this.rootView = rootView;
        this.adView = adView;
        this.blockingCard = blockingCard;
        this.homescreen = homescreen;
        this.noFapSwitch = noFapSwitch;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView15 = textView15;
        this.textView23 = textView23;
        this.visit = visit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so bind always receives the layout root; parent only affects
        // the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        // When true, parent must be non-null, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPremiumBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still names the failing lookup after a break.
        int id;
        // Each lookup sets id before searching, and the first null exits the block; for example,
        // if homescreen and visit were both absent, only homescreen is reported.
        missingId: {
            id = R.id.adView;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.blockingCard;
            CardView blockingCard = rootView.findViewById(id);
            if (blockingCard == null) {
                break missingId;
            }

            id = R.id.homescreen;
            Button homescreen = rootView.findViewById(id);
            if (homescreen == null) {
                break missingId;
            }

            // R.id.no_fap_switch is stored in the camelCase field noFapSwitch.
            id = R.id.no_fap_switch;
            Switch noFapSwitch = rootView.findViewById(id);
            if (noFapSwitch == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = rootView.findViewById(id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.visit;
            TextView visit = rootView.findViewById(id);
            if (visit == null) {
                break missingId;
            }

            // Only reached when all nine views resolved; the cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new FragmentPremiumBinding((ConstraintLayout) rootView, adView, blockingCard, homescreen,
                    noFapSwitch, textView11, textView12, textView15, textView23, visit);
        }
        // Gives the full package:type/entry name, for example com.belvivan.xblocker:id/visit, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

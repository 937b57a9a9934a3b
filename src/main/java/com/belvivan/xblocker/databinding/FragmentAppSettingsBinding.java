/*
 * Binds the fragment_app_settings layout: it inflates the XML, resolves seventeen required views
 * by ID and exposes them as final public fields together with a ConstraintLayout root. The path is
 * always inflate to bind to the private constructor. bind either returns a fully populated
 * instance or throws a NullPointerException that names the first ID it could not find. No state is
 * shared between instances, and each binding refers only to the tree it was built from.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivan.xblocker.R;

public final class FragmentAppSettingsBinding implements ViewBinding {
    /**
     * Private and final; getRoot is the only accessor, and it returns this same view that bind
     * received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView addAppCard;

    @NonNull
    public final CardView c1;

    @NonNull
    public final CardView c2;

    @NonNull
    public final CardView c3;

    @NonNull
    public final CardView c4;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView l1Heading;

    @NonNull
    public final ListView l1List;

    @NonNull
    public final TextView l2Heading;

    @NonNull
    public final ListView l2List;

    @NonNull
    public final TextView l3Heading;

    @NonNull
    public final ListView l3List;

    @NonNull
    public final TextView l4Heading;

    @NonNull
    public final ListView l4List;

    @NonNull
    public final Button restore;

    @NonNull
    public final TextView textView22;

    /**
     * Private, so instances come only from bind; the argument order here must match the
     * constructor call at the end of bind, which passes the views in the order they are looked up.
     */
    private FragmentAppSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addAppCard,
            @NonNull CardView c1, @NonNull CardView c2, @NonNull CardView c3, @NonNull CardView c4,
            @NonNull CardView cardView3, @NonNull TextView helpText, @NonNull TextView l1Heading,
            @NonNull ListView l1List, @NonNull TextView l2Heading, @NonNull ListView l2List,
            @NonNull TextView l3Heading, @NonNull ListView l3List, @NonNull TextView l4Heading,
            @NonNull ListView l4List, @NonNull Button restore, @NonNull TextView textView22) {
        this.rootView = rootView;
        this.addAppCard = addAppCard;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.cardView3 = cardView3;
        this.helpText = helpText;
        this.l1Heading = l1Heading;
        this.l1List = l1List;
        this.l2Heading = l2Heading;
        this.l2List = l2List;
        this.l3Heading = l3Heading;
        this.l3List = l3List;
        this.l4Heading = l4Heading;
        this.l4List = l4List;
        this.restore = restore;
        this.textView22 = textView22;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object on every call, typed as ConstraintLayout instead of the plain View that
        // ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root is returned detached and
        // without layout parameters derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached in every case; parent only supplies layout parameters, and attaching
        // is done separately so the returned root is the layout's own top view.
        View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
        // A true flag with a null parent throws NullPointerException from addView, so callers that
        // attach must also pass the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppSettingsBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that when a lookup breaks out it still holds the
        // failing ID for the error message.
        int id;
        // Each step sets id first and then looks it up, so a break always leaves id pointing at
        // the view that was not found; later IDs are not checked once one fails.
        missingId: {
            id = R.id.addAppCard;
            CardView addAppCard = rootView.findViewById(id);
            if (addAppCard == null) {
                break missingId;
            }

            id = R.id.c1;
            CardView c1 = rootView.findViewById(id);
            if (c1 == null) {
                break missingId;
            }

            id = R.id.c2;
            CardView c2 = rootView.findViewById(id);
            if (c2 == null) {
                break missingId;
            }

            id = R.id.c3;
            CardView c3 = rootView.findViewById(id);
            if (c3 == null) {
                break missingId;
            }

            id = R.id.c4;
            CardView c4 = rootView.findViewById(id);
            if (c4 == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = rootView.findViewById(id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.helpText;
            TextView helpText = rootView.findViewById(id);
            if (helpText == null) {
                break missingId;
            }

            // Resource IDs written with underscores map to camelCase locals, so R.id.l1_heading
            // becomes l1Heading; l2 through l4 follow the same pattern for headings and lists.
            id = R.id.l1_heading;
            TextView l1Heading = rootView.findViewById(id);
            if (l1Heading == null) {
                break missingId;
            }

            id = R.id.l1_list;
            ListView l1List = rootView.findViewById(id);
            if (l1List == null) {
                break missingId;
            }

            id = R.id.l2_heading;
            TextView l2Heading = rootView.findViewById(id);
            if (l2Heading == null) {
                break missingId;
            }

            id = R.id.l2_list;
            ListView l2List = rootView.findViewById(id);
            if (l2List == null) {
                break missingId;
            }

            id = R.id.l3_heading;
            TextView l3Heading = rootView.findViewById(id);
            if (l3Heading == null) {
                break missingId;
            }

            id = R.id.l3_list;
            ListView l3List = rootView.findViewById(id);
            if (l3List == null) {
                break missingId;
            }

            id = R.id.l4_heading;
            TextView l4Heading = rootView.findViewById(id);
            if (l4Heading == null) {
                break missingId;
            }

            id = R.id.l4_list;
            ListView l4List = rootView.findViewById(id);
            if (l4List == null) {
                break missingId;
            }

            id = R.id.restore;
            Button restore = rootView.findViewById(id);
            if (restore == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned views; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentAppSettingsBinding((ConstraintLayout) rootView, addAppCard, c1, c2, c3, c4, cardView3,
                    helpText, l1Heading, l1List, l2Heading, l2List, l3Heading, l3List, l4Heading, l4List, restore,
                    textView22);
        }
        // Produces the full resource name, for example com.belvivan.xblocker:id/l3_list, which is
        // the underscore form used in the layout rather than the field name l3List.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

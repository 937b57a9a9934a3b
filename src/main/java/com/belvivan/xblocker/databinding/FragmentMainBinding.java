/*
 * Binds the fragment_main layout, whose root is a ScrollView, exposing twenty-two required views
 * as final public fields. These include two AdViews, several CardViews, four Switches, three
 * ImageButtons, a Button, an ImageView and TextViews. Callers go through an inflate overload or
 * through bind. bind resolves each ID under the root in a fixed order and either builds the
 * instance or throws a NullPointerException that names the first absent ID. The lookup search
 * descends through the scroll container's single child, so views nested at any depth are found.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.belvivan.xblocker.R;

public final class FragmentMainBinding implements ViewBinding {
    /**
     * Typed as ScrollView, not ConstraintLayout as in the sibling bindings; getRoot returns this
     * same object, so callers that expect a ConstraintLayout root would need changing if the
     * layout root changed type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Two distinct AdView fields, adView and adView5, each required; removing either from the
     * layout makes bind throw.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final AdView adView5;

    @NonNull
    public final CardView blockingCard;

    @NonNull
    public final ImageButton blockingScreenHelp;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button homebutton;

    @NonNull
    public final ImageView imageDescription;

    @NonNull
    public final CardView passwordCard;

    @NonNull
    public final ImageButton passwordHelp;

    /**
     * Four Switch fields: passwordSwitch, protectionEnableSwitch, supportScreenSwitch and
     * upSwitch. They come from IDs with mixed naming (password_switch, protectionEnableSwitch,
     * support_screen_switch, up_switch), all converted to camelCase field names.
     */
    @NonNull
    public final Switch passwordSwitch;

    @NonNull
    public final Switch protectionEnableSwitch;

    @NonNull
    public final Switch supportScreenSwitch;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final CardView uninstallPrevention;

    @NonNull
    public final ImageButton upHelp;

    @NonNull
    public final Switch upSwitch;

    @NonNull
    public final TextView upText;

    @NonNull
    public final TextView whatsnew;

    /**
     * Private, so the only way to get an instance is bind; the twenty-three parameters, root
     * first, must stay in the same order as the constructor call in bind.
     */
    private FragmentMainBinding(@NonNull ScrollView rootView, @NonNull AdView adView, @NonNull AdView adView5,
            @NonNull CardView blockingCard, @NonNull ImageButton blockingScreenHelp, @NonNull CardView cardView2,
            @NonNull TextView description, @NonNull Button homebutton, @NonNull ImageView imageDescription,
            @NonNull CardView passwordCard, @NonNull ImageButton passwordHelp, @NonNull Switch passwordSwitch,
            @NonNull Switch protectionEnableSwitch, @NonNull Switch supportScreenSwitch,
            @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull CardView uninstallPrevention, @NonNull ImageButton upHelp,
            @NonNull Switch upSwitch, @NonNull TextView upText, @NonNull TextView whatsnew) {
        this.rootView = rootView;
        this.adView = adView;
        this.adView5 = adView5;
        this.blockingCard = blockingCard;
        this.blockingScreenHelp = blockingScreenHelp;
        this.cardView2 = cardView2;
        this.description = description;
        this.homebutton = homebutton;
        this.imageDescription = imageDescription;
        this.passwordCard = passwordCard;
        this.passwordHelp = passwordHelp;
        this.passwordSwitch = passwordSwitch;
        this.protectionEnableSwitch = protectionEnableSwitch;
        this.supportScreenSwitch = supportScreenSwitch;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.uninstallPrevention = uninstallPrevention;
        this.upHelp = upHelp;
        this.upSwitch = upSwitch;
        this.upText = upText;
        this.whatsnew = whatsnew;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView root unchanged on every call.
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root carries no layout parameters
        // derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached so bind gets the ScrollView itself; parent only informs the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // Attaching requires a non-null parent, because addView on null throws
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failing ID survives the break and reaches the
        // error message.
        int id;
        // Lookups stop at the first null, so at most one missing ID is reported per call.
        missingId: {
            id = R.id.adView;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.adView5;
            AdView adView5 = rootView.findViewById(id);
            if (adView5 == null) {
                break missingId;
            }

            id = R.id.blockingCard;
            CardView blockingCard = rootView.findViewById(id);
            if (blockingCard == null) {
                break missingId;
            }

            // Underscored resource IDs become camelCase locals, e.g. blocking_screen_help to
            // blockingScreenHelp and up_help to upHelp.
            id = R.id.blocking_screen_help;
            ImageButton blockingScreenHelp = rootView.findViewById(id);
            if (blockingScreenHelp == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = rootView.findViewById(id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.homebutton;
            Button homebutton = rootView.findViewById(id);
            if (homebutton == null) {
                break missingId;
            }

            id = R.id.imageDescription;
            ImageView imageDescription = rootView.findViewById(id);
            if (imageDescription == null) {
                break missingId;
            }

            id = R.id.passwordCard;
            CardView passwordCard = rootView.findViewById(id);
            if (passwordCard == null) {
                break missingId;
            }

            id = R.id.password_help;
            ImageButton passwordHelp = rootView.findViewById(id);
            if (passwordHelp == null) {
                break missingId;
            }

            id = R.id.password_switch;
            Switch passwordSwitch = rootView.findViewById(id);
            if (passwordSwitch == null) {
                break missingId;
            }

            id = R.id.protectionEnableSwitch;
            Switch protectionEnableSwitch = rootView.findViewById(id);
            if (protectionEnableSwitch == null) {
                break missingId;
            }

            id = R.id.support_screen_switch;
            Switch supportScreenSwitch = rootView.findViewById(id);
            if (supportScreenSwitch == null) {
                break missingId;
            }

            // The order follows the field names compared as text, not numerically, so textView15
            // and textView16 are checked before textView6. If both textView6 and textView16 were
            // missing, textView16 is the one reported.
            id = R.id.textView15;
            TextView textView15 = rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.uninstallPrevention;
            CardView uninstallPrevention = rootView.findViewById(id);
            if (uninstallPrevention == null) {
                break missingId;
            }

            id = R.id.up_help;
            ImageButton upHelp = rootView.findViewById(id);
            if (upHelp == null) {
                break missingId;
            }

            id = R.id.up_switch;
            Switch upSwitch = rootView.findViewById(id);
            if (upSwitch == null) {
                break missingId;
            }

            id = R.id.up_text;
            TextView upText = rootView.findViewById(id);
            if (upText == null) {
                break missingId;
            }

            id = R.id.whatsnew;
            TextView whatsnew = rootView.findViewById(id);
            if (whatsnew == null) {
                break missingId;
            }

            // Reached only when all twenty-two views were found; the cast throws
            // ClassCastException if the layout root is not a ScrollView.
            return new FragmentMainBinding((ScrollView) rootView, adView, adView5, blockingCard, blockingScreenHelp,
                    cardView2, description, homebutton, imageDescription, passwordCard, passwordHelp, passwordSwitch,
                    protectionEnableSwitch, supportScreenSwitch, textView15, textView16, textView6, textView7,
                    uninstallPrevention, upHelp, upSwitch, upText, whatsnew);
        }
        // Resolves the numeric ID to its full name, for example com.belvivan.xblocker:id/up_text,
        // so the message shows the layout's ID and not the field name upText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

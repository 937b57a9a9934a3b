/*
 * Holds typed references to the views of the activity_verification_setup layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads end in bind. bind looks up
 * each required ID under the root, stops at the first one that is absent and throws, and otherwise
 * hands every view to the private constructor. The resulting object never changes after
 * construction, and getRoot returns the same view that bind received.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivan.xblocker.R;

public final class ActivityVerificationSetupBinding implements ViewBinding {
    /**
     * Kept private so callers reach the hierarchy only through getRoot; it holds the exact view
     * passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView Add4plus4;

    @NonNull
    public final TextView Mul1into2;

    @NonNull
    public final TextView Mul2into2;

    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final CardView mathSetup;

    @NonNull
    public final Button passwordButton;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final CardView passwordSetup;

    @NonNull
    public final Switch setupSwitch;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView24;

    /**
     * Private, so the only way to get an instance is bind, called directly or through inflate; the
     * parameter order must match the constructor call at the end of bind.
     */
    private ActivityVerificationSetupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Add4plus4,
            @NonNull TextView Mul1into2, @NonNull TextView Mul2into2, @NonNull ImageButton imageButton2,
            @NonNull CardView mathSetup, @NonNull Button passwordButton, @NonNull EditText passwordInput,
            @NonNull CardView passwordSetup, @NonNull Switch setupSwitch, @NonNull TextView textView17,
            @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
            @NonNull TextView textView24) {
        this.rootView = rootView;
        this.Add4plus4 = Add4plus4;
        this.Mul1into2 = Mul1into2;
        this.Mul2into2 = Mul2into2;
        this.imageButton2 = imageButton2;
        this.mathSetup = mathSetup;
        this.passwordButton = passwordButton;
        this.passwordInput = passwordInput;
        this.passwordSetup = passwordSetup;
        this.setupSwitch = setupSwitch;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView24 = textView24;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call, satisfying the ViewBinding contract with the
        // narrower ConstraintLayout type.
        return rootView;
    }

    @NonNull
    public static ActivityVerificationSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout parameters
        // from, so the caller must supply suitable ones when adding the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerificationSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; parent is used only to resolve the root's layout parameters,
        // and attaching is done explicitly below so bind receives the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_verification_setup, parent, false);
        // Requires a non-null parent when true, since parent.addView on null throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerificationSetupBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the ID whose
        // lookup failed, which the message below needs.
        int id;
        // Lookups run in field order and the first null breaks out, so only one missing view is
        // reported; for example, if textView18 and textView24 were both absent, the error names
        // textView18 and textView24 is never checked.
        missingId: {
            id = R.id.Add4plus4;
            TextView Add4plus4 = rootView.findViewById(id);
            if (Add4plus4 == null) {
                break missingId;
            }

            id = R.id.Mul1into2;
            TextView Mul1into2 = rootView.findViewById(id);
            if (Mul1into2 == null) {
                break missingId;
            }

            id = R.id.Mul2into2;
            TextView Mul2into2 = rootView.findViewById(id);
            if (Mul2into2 == null) {
                break missingId;
            }

            id = R.id.imageButton2;
            ImageButton imageButton2 = rootView.findViewById(id);
            if (imageButton2 == null) {
                break missingId;
            }

            id = R.id.mathSetup;
            CardView mathSetup = rootView.findViewById(id);
            if (mathSetup == null) {
                break missingId;
            }

            id = R.id.passwordButton;
            Button passwordButton = rootView.findViewById(id);
            if (passwordButton == null) {
                break missingId;
            }

            id = R.id.passwordInput;
            EditText passwordInput = rootView.findViewById(id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.passwordSetup;
            CardView passwordSetup = rootView.findViewById(id);
            if (passwordSetup == null) {
                break missingId;
            }

            id = R.id.setupSwitch;
            Switch setupSwitch = rootView.findViewById(id);
            if (setupSwitch == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = rootView.findViewById(id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = rootView.findViewById(id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = rootView.findViewById(id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = rootView.findViewById(id);
            if (textView24 == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ActivityVerificationSetupBinding((ConstraintLayout) rootView, Add4plus4, Mul1into2, Mul2into2,
                    imageButton2, mathSetup, passwordButton, passwordInput, passwordSetup, setupSwitch, textView17,
                    textView18, textView19, textView20, textView24);
        }
        // getResourceName yields the full package:type/entry form, for example
        // com.belvivan.xblocker:id/passwordInput, so the message identifies the exact ID to
        // restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here instead of returning null makes a layout without a required view fail at
        // bind time rather than at some later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

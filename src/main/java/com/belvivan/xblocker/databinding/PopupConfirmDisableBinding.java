/*
 * Wraps one inflated popup_confirm_disable layout, exposing two buttons, a text entry field and
 * two text views under a ConstraintLayout root. Both inflate overloads create the view tree and
 * pass it to bind, and bind may also be called directly on a view inflated elsewhere. bind checks
 * the five children in a fixed order and throws on the first absent one, so a returned binding
 * never holds a null field.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivan.xblocker.R;

public final class PopupConfirmDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText enteredText;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final Button turnOff;

  private PopupConfirmDisableBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull EditText enteredText, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull Button turnOff) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.enteredText = enteredText;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.turnOff = turnOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and never attaches the view itself; the parent only supplies layout
    // parameters. attachToParent true needs a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.popup_confirm_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmDisableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run cancel, enteredText, textView13, textView14, then turn_off. If cancel is present
    // and enteredText is absent, the break leaves id at R.id.enteredText and the message names
    // that id.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enteredText;
      EditText enteredText = rootView.findViewById(id);
      if (enteredText == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.turn_off;
      Button turnOff = rootView.findViewById(id);
      if (turnOff == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, and it throws
      // ClassCastException for a root of another type.
      return new PopupConfirmDisableBinding((ConstraintLayout) rootView, cancel, enteredText,
          textView13, textView14, turnOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

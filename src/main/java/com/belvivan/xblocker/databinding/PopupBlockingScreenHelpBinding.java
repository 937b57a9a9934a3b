/*
 * Wraps one inflated popup_blocking_screen_help layout, whose ConstraintLayout root holds a single
 * required text view. inflate builds the tree and calls bind, which looks that view up and throws
 * if it is missing.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivan.xblocker.R;

public final class PopupBlockingScreenHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView16;

  private PopupBlockingScreenHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlockingScreenHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlockingScreenHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_blocking_screen_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlockingScreenHelpBinding bind(@NonNull View rootView) {
    // With only one child to check, the id is used directly instead of a labelled block and a
    // shared id variable.
    TextView textView16 = rootView.findViewById(R.id.textView16);
    if (textView16 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView16)));
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new PopupBlockingScreenHelpBinding((ConstraintLayout) rootView, textView16);
  }
}

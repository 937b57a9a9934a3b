/*
 * Holds typed references to the views of a background-launch permission layout: a ConstraintLayout
 * root with two buttons, a card and three text views. inflate builds the tree and passes its root
 * to bind, and bind works on a tree inflated elsewhere too. bind looks up each view in a fixed
 * order, returning a binding when all six are present and throwing at the first absent one. The
 * fields are final and set once by the private constructor.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivan.xblocker.R;

public final class ActivityPermissionLaunchFromBackgroundXiaomiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accessibilityButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, after each view has been null-checked; textView, textView3 and textView4
   * share a type, so their order must match the call in bind.
   */
  private ActivityPermissionLaunchFromBackgroundXiaomiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accessibilityButton, @NonNull CardView cardView, @NonNull Button nextButton,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.accessibilityButton = accessibilityButton;
    this.cardView = cardView;
    this.nextButton = nextButton;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionLaunchFromBackgroundXiaomiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionLaunchFromBackgroundXiaomiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater size layout params while attaching stays off; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission_launch_from_background_xiaomi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionLaunchFromBackgroundXiaomiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so breaking out leaves id on the view that failed; if cardView
    // and textView are both absent, only cardView is named because it is looked up earlier.
    missingId: {
      id = R.id.accessibilityButton;
      // findViewById searches the root and its descendants; a view of another type under this id
      // fails the cast with ClassCastException.
      Button accessibilityButton = (Button) rootView.findViewById(id);
      if (accessibilityButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = (Button) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityPermissionLaunchFromBackgroundXiaomiBinding((ConstraintLayout) rootView,
          accessibilityButton, cardView, nextButton, textView, textView3, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

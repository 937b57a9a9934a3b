/*
 * Holds typed references to the views of the accessibility-permission layout: a ConstraintLayout
 * root with two buttons, an ad view, a card and three text views. inflate builds the tree and
 * passes its root to bind, and bind works on any tree already inflated from this layout. bind
 * looks up each view by id in a fixed order, returning a binding when all seven are present and
 * throwing at the first absent one otherwise. Each field is final and assigned once by the private
 * constructor.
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

import com.google.android.gms.ads.AdView;
import com.belvivan.xblocker.R;

public final class ActivityEnableAccessibilityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accessibilityButton;

  @NonNull
  public final AdView adView3;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Reached only from bind after every lookup succeeded; textView3, textView4 and textView5 share
   * a type, so their order here must match the call in bind.
   */
  private ActivityEnableAccessibilityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accessibilityButton, @NonNull AdView adView3, @NonNull CardView cardView,
      @NonNull Button nextButton, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.accessibilityButton = accessibilityButton;
    this.adView3 = adView3;
    this.cardView = cardView;
    this.nextButton = nextButton;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableAccessibilityPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableAccessibilityPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is done
    // by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enable_accessibility_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableAccessibilityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, and the first null breaks out with id still on
    // that lookup; with accessibilityButton and adView3 found but cardView absent, the message
    // names cardView.
    missingId: {
      id = R.id.accessibilityButton;
      // findViewById covers the root and its descendants; a view of the wrong type under this id
      // throws ClassCastException rather than being reported missing.
      Button accessibilityButton = (Button) rootView.findViewById(id);
      if (accessibilityButton == null) {
        break missingId;
      }

      id = R.id.adView3;
      AdView adView3 = (AdView) rootView.findViewById(id);
      if (adView3 == null) {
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

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityEnableAccessibilityPermissionBinding((ConstraintLayout) rootView,
          accessibilityButton, adView3, cardView, nextButton, textView3, textView4, textView5);
    }
    // The resource name goes into the exception, so the error reads like "Missing required view
    // with ID: com.belvivan.xblocker:id/nextButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

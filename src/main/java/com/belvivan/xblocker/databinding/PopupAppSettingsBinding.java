/*
 * Wraps one inflated popup_app_settings layout: a ConstraintLayout root, an embedded
 * listitem_app_settings block exposed as its own binding, two buttons, four text views and four
 * card views. The inflate overloads create the view tree and pass it to bind. bind looks up every
 * child in a fixed order, binding the embedded block first, and throws on the first required view
 * it cannot find, so a returned object has every field set.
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

public final class PopupAppSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so callers reach the embedded icon and name
   * through appDetails.appIcon and appDetails.appName.
   */
  @NonNull
  public final ListitemAppSettingsBinding appDetails;

  @NonNull
  public final Button ignore;

  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  @NonNull
  public final TextView l3;

  @NonNull
  public final TextView l4;

  @NonNull
  public final CardView o1;

  @NonNull
  public final CardView o2;

  @NonNull
  public final CardView o3;

  @NonNull
  public final CardView o4;

  @NonNull
  public final Button okay;

  private PopupAppSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListitemAppSettingsBinding appDetails, @NonNull Button ignore,
      @NonNull TextView l1, @NonNull TextView l2, @NonNull TextView l3, @NonNull TextView l4,
      @NonNull CardView o1, @NonNull CardView o2, @NonNull CardView o3, @NonNull CardView o4,
      @NonNull Button okay) {
    this.rootView = rootView;
    this.appDetails = appDetails;
    this.ignore = ignore;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.o1 = o1;
    this.o2 = o2;
    this.o3 = o3;
    this.o4 = o4;
    this.okay = okay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching the view while still using the parent for
    // layout parameters. attachToParent true then requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.popup_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_details;
      View appDetails = rootView.findViewById(id);
      if (appDetails == null) {
        break missingId;
      }
      // The nested bind casts the found view to ConstraintLayout and searches only inside it for
      // app_icon and app_name. If either is absent it throws there, naming that inner id, before
      // ignore or any later view is checked.
      ListitemAppSettingsBinding binding_appDetails = ListitemAppSettingsBinding.bind(appDetails);

      id = R.id.ignore;
      Button ignore = rootView.findViewById(id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView l2 = rootView.findViewById(id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView l3 = rootView.findViewById(id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView l4 = rootView.findViewById(id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.o1;
      CardView o1 = rootView.findViewById(id);
      if (o1 == null) {
        break missingId;
      }

      id = R.id.o2;
      CardView o2 = rootView.findViewById(id);
      if (o2 == null) {
        break missingId;
      }

      id = R.id.o3;
      CardView o3 = rootView.findViewById(id);
      if (o3 == null) {
        break missingId;
      }

      id = R.id.o4;
      CardView o4 = rootView.findViewById(id);
      if (o4 == null) {
        break missingId;
      }

      id = R.id.okay;
      Button okay = rootView.findViewById(id);
      if (okay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new PopupAppSettingsBinding((ConstraintLayout) rootView, binding_appDetails, ignore,
          l1, l2, l3, l4, o1, o2, o3, o4, okay);
    }
    // getResourceName returns the full package:type/entry form of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the easy-lockscreen layout: a RelativeLayout root, two ad
 * views, text views, two LinearLayouts, a logo and the lbtn0 to lbtn9, lbtnDelete and lbtnTick
 * buttons. inflate builds the tree and hands its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind checks each required view in a fixed order and stops at the first
 * one that is absent, so the order of its lookups decides which view an error names. The fields
 * are final and set only by the private constructor, so a binding never points at a different view
 * after creation.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.belvivan.xblocker.R;

public final class ActivityEasyLockscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView2;

  /**
   * Same object as the root: bind takes it from the root view itself rather than from a lookup, so
   * it can never be reported missing, and getRoot returns this same layout.
   */
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView forgotPassTextview;

  @NonNull
  public final TextView hahaText;

  @NonNull
  public final LinearLayout inputPasswordLayout;

  @NonNull
  public final Button lbtn0;

  @NonNull
  public final Button lbtn1;

  @NonNull
  public final Button lbtn2;

  @NonNull
  public final Button lbtn3;

  @NonNull
  public final Button lbtn4;

  @NonNull
  public final Button lbtn5;

  @NonNull
  public final Button lbtn6;

  @NonNull
  public final Button lbtn7;

  @NonNull
  public final Button lbtn8;

  @NonNull
  public final Button lbtn9;

  @NonNull
  public final ImageButton lbtnDelete;

  @NonNull
  public final Button lbtnTick;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout numberPadLayout;

  /**
   * Several arguments share a type, such as the ten Buttons lbtn0 to lbtn9, so swapping two of
   * them here or at the call in bind would still compile and silently bind the wrong view.
   */
  private ActivityEasyLockscreenBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AdView adView2, @NonNull RelativeLayout backgroundLayout,
      @NonNull TextView dotText, @NonNull TextView forgotPassTextview, @NonNull TextView hahaText,
      @NonNull LinearLayout inputPasswordLayout, @NonNull Button lbtn0, @NonNull Button lbtn1,
      @NonNull Button lbtn2, @NonNull Button lbtn3, @NonNull Button lbtn4, @NonNull Button lbtn5,
      @NonNull Button lbtn6, @NonNull Button lbtn7, @NonNull Button lbtn8, @NonNull Button lbtn9,
      @NonNull ImageButton lbtnDelete, @NonNull Button lbtnTick, @NonNull ImageView logo,
      @NonNull LinearLayout numberPadLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.adView2 = adView2;
    this.backgroundLayout = backgroundLayout;
    this.dotText = dotText;
    this.forgotPassTextview = forgotPassTextview;
    this.hahaText = hahaText;
    this.inputPasswordLayout = inputPasswordLayout;
    this.lbtn0 = lbtn0;
    this.lbtn1 = lbtn1;
    this.lbtn2 = lbtn2;
    this.lbtn3 = lbtn3;
    this.lbtn4 = lbtn4;
    this.lbtn5 = lbtn5;
    this.lbtn6 = lbtn6;
    this.lbtn7 = lbtn7;
    this.lbtn8 = lbtn8;
    this.lbtn9 = lbtn9;
    this.lbtnDelete = lbtnDelete;
    this.lbtnTick = lbtnTick;
    this.logo = logo;
    this.numberPadLayout = numberPadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it while attaching stays off;
    // the addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_easy_lockscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyLockscreenBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and reaches the throw with id still
    // set to the failed lookup; if both adView2 and logo are absent, only adView2 is reported
    // because it is checked first.
    missingId: {
      id = R.id.adView;
      // findViewById searches the root and all its descendants; a view found under this id but of
      // another type fails the cast with ClassCastException instead of being reported as missing.
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adView2;
      AdView adView2 = (AdView) rootView.findViewById(id);
      if (adView2 == null) {
        break missingId;
      }

      // This cast runs after the two ad-view lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here once both ad views have been found.
      RelativeLayout backgroundLayout = (RelativeLayout) rootView;

      id = R.id.dotText;
      TextView dotText = (TextView) rootView.findViewById(id);
      if (dotText == null) {
        break missingId;
      }

      id = R.id.forgot_pass_textview;
      TextView forgotPassTextview = (TextView) rootView.findViewById(id);
      if (forgotPassTextview == null) {
        break missingId;
      }

      id = R.id.haha_text;
      TextView hahaText = (TextView) rootView.findViewById(id);
      if (hahaText == null) {
        break missingId;
      }

      id = R.id.input_password_layout;
      LinearLayout inputPasswordLayout = (LinearLayout) rootView.findViewById(id);
      if (inputPasswordLayout == null) {
        break missingId;
      }

      id = R.id.lbtn0;
      Button lbtn0 = (Button) rootView.findViewById(id);
      if (lbtn0 == null) {
        break missingId;
      }

      id = R.id.lbtn1;
      Button lbtn1 = (Button) rootView.findViewById(id);
      if (lbtn1 == null) {
        break missingId;
      }

      id = R.id.lbtn2;
      Button lbtn2 = (Button) rootView.findViewById(id);
      if (lbtn2 == null) {
        break missingId;
      }

      id = R.id.lbtn3;
      Button lbtn3 = (Button) rootView.findViewById(id);
      if (lbtn3 == null) {
        break missingId;
      }

      id = R.id.lbtn4;
      Button lbtn4 = (Button) rootView.findViewById(id);
      if (lbtn4 == null) {
        break missingId;
      }

      id = R.id.lbtn5;
      Button lbtn5 = (Button) rootView.findViewById(id);
      if (lbtn5 == null) {
        break missingId;
      }

      id = R.id.lbtn6;
      Button lbtn6 = (Button) rootView.findViewById(id);
      if (lbtn6 == null) {
        break missingId;
      }

      id = R.id.lbtn7;
      Button lbtn7 = (Button) rootView.findViewById(id);
      if (lbtn7 == null) {
        break missingId;
      }

      id = R.id.lbtn8;
      Button lbtn8 = (Button) rootView.findViewById(id);
      if (lbtn8 == null) {
        break missingId;
      }

      id = R.id.lbtn9;
      Button lbtn9 = (Button) rootView.findViewById(id);
      if (lbtn9 == null) {
        break missingId;
      }

      id = R.id.lbtnDelete;
      ImageButton lbtnDelete = (ImageButton) rootView.findViewById(id);
      if (lbtnDelete == null) {
        break missingId;
      }

      id = R.id.lbtnTick;
      Button lbtnTick = (Button) rootView.findViewById(id);
      if (lbtnTick == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.number_pad_layout;
      LinearLayout numberPadLayout = (LinearLayout) rootView.findViewById(id);
      if (numberPadLayout == null) {
        break missingId;
      }

      // Reaching this line means all twenty lookups succeeded, so every argument is non-null as
      // the constructor's annotations require.
      return new ActivityEasyLockscreenBinding((RelativeLayout) rootView, adView, adView2,
          backgroundLayout, dotText, forgotPassTextview, hahaText, inputPasswordLayout, lbtn0, lbtn1,
          lbtn2, lbtn3, lbtn4, lbtn5, lbtn6, lbtn7, lbtn8, lbtn9, lbtnDelete, lbtnTick, logo,
          numberPadLayout);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.belvivan.xblocker:id/lbtnTick", which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller catching only inflation errors
    // will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a layout with a ConstraintLayout root, an ad view and a WebView.
 * inflate builds the tree and hands its root to bind, which returns a binding when both views are
 * found and otherwise throws naming the first missing one.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.belvivan.xblocker.R;

public final class ActivityRedditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView4;

  @NonNull
  public final WebView webView;

  private ActivityRedditBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView4,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adView4 = adView4;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_reddit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedditBinding bind(@NonNull View rootView) {
    int id;
    // adView4 is looked up first, so with both views absent the message names adView4, not
    // webView.
    missingId: {
      id = R.id.adView4;
      AdView adView4 = (AdView) rootView.findViewById(id);
      if (adView4 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException after both lookups
      // pass.
      return new ActivityRedditBinding((ConstraintLayout) rootView, adView4, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

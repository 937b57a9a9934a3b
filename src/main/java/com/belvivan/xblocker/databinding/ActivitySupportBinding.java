/*
 * Holds typed references to the support layout, whose root is a ScrollView containing an ad view,
 * a WebView, an ImageView and four text views. inflate builds the tree and passes its root to
 * bind, and bind can also be used on a tree inflated elsewhere. bind looks up the seven views in a
 * fixed order, returning a binding once all are found and throwing at the first one that is
 * absent. The fields are final and assigned once by the private constructor.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.belvivan.xblocker.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView homebutton2;

  @NonNull
  public final TextView nofap;

  @NonNull
  public final WebView supportDoc;

  @NonNull
  public final ImageView supportGif;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView trigger;

  /**
   * Reached only from bind after every view is null-checked; homebutton2, nofap, textView2 and
   * trigger are all TextViews, so their order must match the call in bind.
   */
  private ActivitySupportBinding(@NonNull ScrollView rootView, @NonNull AdView adView,
      @NonNull TextView homebutton2, @NonNull TextView nofap, @NonNull WebView supportDoc,
      @NonNull ImageView supportGif, @NonNull TextView textView2, @NonNull TextView trigger) {
    this.rootView = rootView;
    this.adView = adView;
    this.homebutton2 = homebutton2;
    this.nofap = nofap;
    this.supportDoc = supportDoc;
    this.supportGif = supportGif;
    this.textView2 = textView2;
    this.trigger = trigger;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params while attaching stays off; addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the failed view; with adView,
    // homebutton2 and nofap found but supportDoc absent, the message names supportDoc.
    missingId: {
      id = R.id.adView;
      // findViewById searches the ScrollView and its descendants; a view of the wrong type under
      // this id throws ClassCastException rather than being reported missing.
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.homebutton2;
      TextView homebutton2 = (TextView) rootView.findViewById(id);
      if (homebutton2 == null) {
        break missingId;
      }

      id = R.id.nofap;
      TextView nofap = (TextView) rootView.findViewById(id);
      if (nofap == null) {
        break missingId;
      }

      id = R.id.supportDoc;
      WebView supportDoc = (WebView) rootView.findViewById(id);
      if (supportDoc == null) {
        break missingId;
      }

      id = R.id.supportGif;
      ImageView supportGif = (ImageView) rootView.findViewById(id);
      if (supportGif == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.trigger;
      TextView trigger = (TextView) rootView.findViewById(id);
      if (trigger == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups succeed, and getRoot returns that
      // same ScrollView.
      return new ActivitySupportBinding((ScrollView) rootView, adView, homebutton2, nofap,
          supportDoc, supportGif, textView2, trigger);
    }
    // The resource name, e.g. "com.belvivan.xblocker:id/trigger", is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

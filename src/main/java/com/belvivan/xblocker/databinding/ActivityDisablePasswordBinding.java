/*
 * Holds typed references to the views of the disable-password layout: a ConstraintLayout root and
 * two required buttons. An instance comes from inflate, which builds the view tree and passes its
 * root to bind, or from bind alone on a tree inflated elsewhere. bind either returns a binding
 * holding every view or throws naming the first one it could not find.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivan.xblocker.R;

public final class ActivityDisablePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button diablePasswordButton;

  /**
   * Private, so every instance passes through bind, which has already null-checked each button.
   */
  private ActivityDisablePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button diablePasswordButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.diablePasswordButton = diablePasswordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisablePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisablePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params fit it, and attaching is done
    // separately below; with attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_disable_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisablePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed; with
    // cancelButton found and diablePasswordButton missing, the message names diablePasswordButton.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.diablePasswordButton;
      Button diablePasswordButton = (Button) rootView.findViewById(id);
      if (diablePasswordButton == null) {
        break missingId;
      }

      return new ActivityDisablePasswordBinding((ConstraintLayout) rootView, cancelButton,
          diablePasswordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

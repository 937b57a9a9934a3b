/*
 * Wraps one inflated popup_blacklist_add layout, giving typed access to an add button, a text
 * entry field, a close button and a text view under a ConstraintLayout root. The inflate overloads
 * build the view tree and delegate to bind, while bind alone can wrap a view inflated by other
 * means. bind resolves the four children in the order the fields are declared and throws a
 * NullPointerException naming the first one absent, so no field of a returned binding is null.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivan.xblocker.R;

public final class PopupBlacklistAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button blacklistAddButton;

  @NonNull
  public final EditText blacklistAddWord;

  @NonNull
  public final ImageButton blacklistPopupClose;

  @NonNull
  public final TextView textView10;

  private PopupBlacklistAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button blacklistAddButton, @NonNull EditText blacklistAddWord,
      @NonNull ImageButton blacklistPopupClose, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.blacklistAddButton = blacklistAddButton;
    this.blacklistAddWord = blacklistAddWord;
    this.blacklistPopupClose = blacklistPopupClose;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlacklistAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlacklistAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added by hand
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_blacklist_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlacklistAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.blacklist_add_button;
      Button blacklistAddButton = rootView.findViewById(id);
      if (blacklistAddButton == null) {
        break missingId;
      }

      id = R.id.blacklist_add_word;
      EditText blacklistAddWord = rootView.findViewById(id);
      if (blacklistAddWord == null) {
        break missingId;
      }

      id = R.id.blacklist_popup_close;
      ImageButton blacklistPopupClose = rootView.findViewById(id);
      if (blacklistPopupClose == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      return new PopupBlacklistAddBinding((ConstraintLayout) rootView, blacklistAddButton,
          blacklistAddWord, blacklistPopupClose, textView10);
    }
    // id still holds the failed lookup here. For example, it is R.id.blacklist_popup_close when
    // the first two views were found and the close button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

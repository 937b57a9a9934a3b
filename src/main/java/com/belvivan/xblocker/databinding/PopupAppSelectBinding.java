/*
 * Wraps one inflated popup_app_select layout, exposing a list view, a cancel button and a search
 * field under a ConstraintLayout root. Both inflate overloads funnel into bind, which resolves the
 * three children in a fixed order and throws on the first one that is absent.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivan.xblocker.R;

public final class PopupAppSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView appSelectList;

  @NonNull
  public final Button cancelAdd;

  @NonNull
  public final EditText searchApp;

  private PopupAppSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView appSelectList, @NonNull Button cancelAdd, @NonNull EditText searchApp) {
    this.rootView = rootView;
    this.appSelectList = appSelectList;
    this.cancelAdd = cancelAdd;
    this.searchApp = searchApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it only borrows the parent's layout parameters. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_app_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id. For
    // example, if app_select_list is found but cancel_add is not, id is R.id.cancel_add when the
    // message is built.
    missingId: {
      id = R.id.app_select_list;
      ListView appSelectList = rootView.findViewById(id);
      if (appSelectList == null) {
        break missingId;
      }

      id = R.id.cancel_add;
      Button cancelAdd = rootView.findViewById(id);
      if (cancelAdd == null) {
        break missingId;
      }

      id = R.id.searchApp;
      EditText searchApp = rootView.findViewById(id);
      if (searchApp == null) {
        break missingId;
      }

      return new PopupAppSelectBinding((ConstraintLayout) rootView, appSelectList, cancelAdd,
          searchApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated listitem_blacklist layout: its ConstraintLayout root, a delete button and a
 * word text view. The inflate overloads build the view and hand it to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up the children in order and either returns a
 * filled binding or throws naming the first absent id.
 */
package com.belvivan.xblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivan.xblocker.R;

public final class ListitemBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root in for both.
   */
  @NonNull
  public final ConstraintLayout blacklistItem;

  @NonNull
  public final ImageButton deleteItem;

  @NonNull
  public final TextView word;

  private ListitemBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blacklistItem, @NonNull ImageButton deleteItem,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.blacklistItem = blacklistItem;
    this.deleteItem = deleteItem;
    this.word = word;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView is called
    // on parent directly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.listitem_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBlacklistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.delete_item;
      ImageButton deleteItem = rootView.findViewById(id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = rootView.findViewById(id);
      if (word == null) {
        break missingId;
      }

      return new ListitemBlacklistBinding((ConstraintLayout) rootView, view, deleteItem, word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

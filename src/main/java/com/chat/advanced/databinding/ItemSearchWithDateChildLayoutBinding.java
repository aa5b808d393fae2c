/*
 * Binds a child row made of a LinearLayout root and two required text views, for a day and another
 * day value. The root also serves as the content layout. Both inflate overloads end in bind, which
 * checks the two text views in order. It either returns a binding or throws an exception naming
 * the first id that is missing.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;

public final class ItemSearchWithDateChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView toDayTv;

  /**
   * Takes the root twice, as rootView and as contentLayout. bind passes the same object for both.
   */
  private ItemSearchWithDateChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView dayTv, @NonNull TextView toDayTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dayTv = dayTv;
    this.toDayTv = toDayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWithDateChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWithDateChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params. Setting attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.item_search_with_date_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWithDateChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before id is ever set. The error path below is reached only through a break, and by then
      // id has been assigned.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // dayTv is checked before toDayTv. If both are missing, the message names dayTv, and toDayTv
      // is not looked up.
      id = AppResources.ViewIds.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toDayTv;
      TextView toDayTv = ViewBindings.findChildViewById(rootView, id);
      if (toDayTv == null) {
        break missingId;
      }

      return new ItemSearchWithDateChildLayoutBinding((LinearLayout) rootView, contentLayout, dayTv,
          toDayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

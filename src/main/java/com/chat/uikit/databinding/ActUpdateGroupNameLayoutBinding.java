/*
 * Gives typed access to the group name editing layout, whose single required child is an
 * AppCompatEditText under a LinearLayout root. Inflating builds the tree and passes it to bind,
 * which finds the edit text by id and throws if it is absent. Callers read and write the name
 * through nameEt.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActUpdateGroupNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText nameEt;

  private ActUpdateGroupNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText nameEt) {
    this.rootView = rootView;
    this.nameEt = nameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateGroupNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateGroupNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params. Attaching happens below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.act_update_group_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateGroupNameLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below with its id.
    int id;
    // A single lookup, so the error below can only name the nameEt id.
    missingId: {
      id = AppResources.IdRes.nameEt;
      AppCompatEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActUpdateGroupNameLayoutBinding((LinearLayout) rootView, nameEt);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_choose_user_selected layout, exposing an AvatarView, a RoundLayout, a name
 * TextView and a plain View held as endView. inflate produces the view tree from the layout
 * resource and passes it to bind. bind looks up the four children by id in declaration order,
 * returning a binding when all exist and throwing otherwise. endView is typed only as View, so any
 * view class under that id satisfies its lookup.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.RoundLayout;
import com.chat.uikit.AppResources;

public final class ItemChooseUserSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View endView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundLayout roundLayout;

  /**
   * Private; reached only from bind after all four lookups succeeded.
   */
  private ItemChooseUserSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View endView, @NonNull TextView nameTv,
      @NonNull RoundLayout roundLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.endView = endView;
    this.nameTv = nameTv;
    this.roundLayout = roundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseUserSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseUserSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row itself is returned, with LayoutParams taken from
    // parent. A requested attach is done explicitly and needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_choose_user_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseUserSelectedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the first id that was not
    // found.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.endView;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.roundLayout;
      // The view under this id must be the com.chat.base.ui.components RoundLayout or a subclass
      // for this assignment to succeed.
      RoundLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      return new ItemChooseUserSelectedBinding((LinearLayout) rootView, avatarView, endView, nameTv,
          roundLayout);
    }
    // For example, if only nameTv were absent, avatarView and endView would be found first and the
    // message would name nameTv; roundLayout would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a contacts list item: an avatar, a CheckBox and two text views under a LinearLayout root.
 * inflate builds the tree from item_contacts_layout and passes the root to bind. bind requires all
 * four children and returns a binding with each field set. It throws a NullPointerException naming
 * the first id it cannot find.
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
import com.chat.base.ui.components.CheckBox;
import com.chat.uikit.AppResources;

public final class ItemContactsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * The project's CheckBox component, not the platform widget.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pyTv;

  private ItemContactsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull CheckBox checkBox, @NonNull TextView nameTv,
      @NonNull TextView pyTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.nameTv = nameTv;
    this.pyTv = pyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater. It needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.item_contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is avatarView, checkBox, nameTv, pyTv. id is set before each search, so a break points
    // at the first absent view.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.pyTv;
      TextView pyTv = ViewBindings.findChildViewById(rootView, id);
      if (pyTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ItemContactsLayoutBinding((LinearLayout) rootView, avatarView, checkBox, nameTv,
          pyTv);
    }
    // For example, with pyTv absent, the message ends with a name like package:id/pyTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of a member row that shows an avatar, a delete icon, a name and
 * a role label inside a LinearLayout. The inflate methods produce the view tree and delegate to
 * bind, which resolves the four children in turn and throws as soon as one is absent, so a
 * returned binding always has all fields set.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;

public final class ItemMemberActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivActionDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  /**
   * Called only from bind, after every child lookup has returned a view.
   */
  private ItemMemberActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView ivActionDel, @NonNull TextView tvName,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivActionDel = ivActionDel;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated row itself, which bind needs as its
    // root; the parent still decides the layout parameters. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(AppResources.LayoutRes2.item_member_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberActionLayoutBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // holding the ID that failed; for example, a missing tvName with avatarView and ivActionDel
    // present reports tvName.
    int id;
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivActionDel;
      ImageView ivActionDel = ViewBindings.findChildViewById(rootView, id);
      if (ivActionDel == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMemberActionLayoutBinding((LinearLayout) rootView, avatarView, ivActionDel,
          tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

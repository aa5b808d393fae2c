/*
 * Binds the item_choose_video_call_memberes_layout row, exposing an AvatarView, a CheckBox and a
 * name TextView under a LinearLayout root. inflate builds the view tree from the layout resource
 * and hands the root to bind. bind looks up the three children in order and returns a binding only
 * when all exist. Otherwise it throws, naming the first id that was not found.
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

public final class ItemChooseVideoCallMemberesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameTv;

  private ItemChooseVideoCallMemberesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull CheckBox checkBox, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseVideoCallMemberesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseVideoCallMemberesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row is returned, not parent. parent gives LayoutParams only and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.item_choose_video_call_memberes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseVideoCallMemberesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a failed lookup breaks out with id naming that view and skips the
    // rest.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // This uses AppResources.IdRes.checkBox with a capital B, a different field from the
      // lowercase checkbox used by ItemChooseChatLayoutBinding. The layout must use this exact id.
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

      return new ItemChooseVideoCallMemberesLayoutBinding((LinearLayout) rootView, avatarView,
          checkBox, nameTv);
    }
    // For example, a layout without checkBox passes the avatarView check, then fails here; the
    // message names checkBox and nameTv is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

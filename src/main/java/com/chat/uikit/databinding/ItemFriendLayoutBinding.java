/*
 * Binds the friend row layout to its avatar, two LinearLayout containers and three text views
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks up the six ids in
 * field order and either builds the holder or throws naming the first id it could not find. After
 * construction, callers read only the final public fields and getRoot.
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
import com.chat.uikit.AppResources;

public final class ItemFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * categoryLayout and contentLayout are both resolved by id lookup below the root, so neither is
   * the same object as rootView.
   */
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final TextView pyTv;

  private ItemFriendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout categoryLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameTv, @NonNull TextView offlineTv,
      @NonNull TextView pyTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.categoryLayout = categoryLayout;
    this.contentLayout = contentLayout;
    this.nameTv = nameTv;
    this.offlineTv = offlineTv;
    this.pyTv = pyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout parameters but not attached. The
    // explicit addView handles attaching and needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = AppResources.IdRes.avatarView;
      // Each lookup result is cast to its declared type, so a view with the right id but a
      // different class throws ClassCastException instead of the missing-view error.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Lookup order sets the reported id. For example, if offlineTv and pyTv are both absent, the
      // error names offlineTv.
      id = AppResources.IdRes.offlineTv;
      TextView offlineTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.pyTv;
      TextView pyTv = ViewBindings.findChildViewById(rootView, id);
      if (pyTv == null) {
        break missingId;
      }

      // All six references are non-null here. The root cast is the one step left that can fail.
      return new ItemFriendLayoutBinding((LinearLayout) rootView, avatarView, categoryLayout,
          contentLayout, nameTv, offlineTv, pyTv);
    }
    // Resolves the numeric id left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

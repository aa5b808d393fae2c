/*
 * Binds a search-result row with four required children: an avatar, a content text, a sender-name
 * text and a time text. The two inflate overloads funnel into bind. bind checks the children in a
 * fixed order and stops at the first one it cannot find. Only when all four are present does it
 * build the binding around the LinearLayout root.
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
import com.chat.base.ui.components.AvatarView;

public final class ItemSearchEsultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView fromNameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances come only from bind, which hands over four views it has already checked
   * for null.
   */
  private ItemSearchEsultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView contentTv, @NonNull TextView fromNameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentTv = contentTv;
    this.fromNameTv = fromNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because the view is added with
    // parent.addView.
    View root = inflater.inflate(AppResources.LayoutIds.item_search_esult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEsultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked as avatar, content, sender name, then time. For example, if the
    // avatar exists but contentTv does not, the break leaves id set to contentTv's id. fromNameTv
    // and timeTv are then never looked up, and the exception names contentTv.
    missingId: {
      id = AppResources.ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fromNameTv;
      TextView fromNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fromNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemSearchEsultLayoutBinding((LinearLayout) rootView, avatarView, contentTv,
          fromNameTv, timeTv);
    }
    // Reports only the first missing view. If several are absent, fixing one reveals the next on a
    // later call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

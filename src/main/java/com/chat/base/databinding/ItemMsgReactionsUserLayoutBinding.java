/*
 * Inflates or wraps item_msg_reactions_user_layout and holds typed references to its LinearLayout
 * root plus an AvatarView, an RLottieImageView and a TextView found beneath it. Both inflate
 * overloads end in bind, which checks the three children in a fixed order and either returns a
 * binding with all fields set or throws naming the first absent view.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.chat.base.ui.components.AvatarView;

import org.telegram.ui.Components.RLottieImageView;

public final class ItemMsgReactionsUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read the views straight from the binding and the references
   * cannot change after bind.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RLottieImageView imageView;

  @NonNull
  public final TextView nameTv;

  private ItemMsgReactionsUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull RLottieImageView imageView,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imageView = imageView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgReactionsUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReactionsUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root itself rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_msg_reactions_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReactionsUserLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // imageView is only tried once avatarView exists; reordering these blocks changes which ID
      // the error reports when several views are missing.
      id = ResourceIds.ViewIds.imageView;
      RLottieImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemMsgReactionsUserLayoutBinding((LinearLayout) rootView, avatarView, imageView,
          nameTv);
    }
    // id still holds the last assigned ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

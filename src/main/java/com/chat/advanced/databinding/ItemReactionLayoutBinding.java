/*
 * Provides typed references to the views of a reaction item: an AvatarView, a count text, an image
 * view and a RoundLayout under a LinearLayout root. inflate creates the item and hands its root to
 * bind. bind searches for the four children in a fixed order and creates the holder only when all
 * of them are present; otherwise it throws, naming the first missing id. Once built, the holder's
 * fields never change.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.RoundLayout;

public final class ItemReactionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RoundLayout roundLayout;

  /**
   * Private; bind is the sole caller and passes only views it has already checked for null.
   */
  private ItemReactionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView countTv,
      @NonNull AppCompatImageView imageView, @NonNull RoundLayout roundLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.countTv = countTv;
    this.imageView = imageView;
    this.roundLayout = roundLayout;
  }

  /**
   * Returns the same view that was given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the branch below attaches the root when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.item_reaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is avatarView, countTv, imageView, roundLayout, and each step writes id before it
    // searches, so a break carries the id of the first absent view to the code below.
    missingId: {
      id = AppResources.ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.roundLayout;
      RoundLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a LinearLayout.
      return new ItemReactionLayoutBinding((LinearLayout) rootView, avatarView, countTv, imageView,
          roundLayout);
    }
    // Converts the stored id into its resource name for the exception message, so the missing view
    // is named rather than numbered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

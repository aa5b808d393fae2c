/*
 * Holds references to the views of a reaction-detail row: an avatar, an animated reaction image
 * and a name text in a LinearLayout. Callers either inflate the row or bind an existing view, and
 * bind resolves the three children by ID in order, building the binding when all exist and
 * throwing with the first missing ID otherwise, so an instance never has an unset field.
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

import org.telegram.ui.Components.RLottieImageView;

public final class ItemReactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RLottieImageView ivReaction;

  @NonNull
  public final TextView nameTv;

  /**
   * Only bind calls this, after confirming each of the three child views exists.
   */
  private ItemReactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull RLottieImageView ivReaction,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivReaction = ivReaction;
    this.nameTv = nameTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attach stays false, which makes the
    // inflater return the row root rather than the parent; attaching is done afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_reaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on a break, so the exception names the view
    // that failed first; if ivReaction and nameTv are both missing, it reports ivReaction.
    int id;
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivReaction;
      RLottieImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // at this cast.
      return new ItemReactionDetailBinding((LinearLayout) rootView, avatarView, ivReaction,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

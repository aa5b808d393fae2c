/*
 * Binds the item_collection_audio_layout row, exposing an AvatarView, the TextViews
 * tvAudioDuration, tvName and tvTime, and itemRoot. inflate creates the view tree from the layout
 * resource and passes the root to bind. bind looks up four of these fields by id, while itemRoot
 * is taken as the root itself. It returns a binding only when every lookup succeeds; otherwise it
 * throws, naming the first missing id.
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

public final class ItemCollectionAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * bind sets this to rootView itself, so itemRoot and getRoot() refer to the same LinearLayout
   * object.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCollectionAudioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout itemRoot,
      @NonNull TextView tvAudioDuration, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.itemRoot = itemRoot;
    this.tvAudioDuration = tvAudioDuration;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row is returned; parent, if given, supplies LayoutParams,
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.item_collection_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionAudioLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Not looked up: itemRoot is the root view cast to LinearLayout, so it can never be reported
      // missing. If the root has another type, the cast throws ClassCastException. id keeps
      // avatarView's id across this step.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = AppResources.IdRes.tvAudioDuration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCollectionAudioLayoutBinding((LinearLayout) rootView, avatarView, itemRoot,
          tvAudioDuration, tvName, tvTime);
    }
    // For example, with tvTime absent, avatarView, tvAudioDuration and tvName are found first. id
    // then holds tvTime's id, and the message names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

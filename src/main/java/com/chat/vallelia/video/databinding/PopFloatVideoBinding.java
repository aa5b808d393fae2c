/*
 * Wraps the pop_float_video layout, whose root is a CardView, and exposes that root under a second
 * name, frySmall, along with one placeholder image found by id. inflate leads to bind, which
 * throws naming the id when the image is missing.
 */
package com.chat.vallelia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.vallelia.video.ResourceIds;

public final class PopFloatVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final CardView frySmall;

  @NonNull
  public final ImageView ivFloatPlaceholder;

  private PopFloatVideoBinding(@NonNull CardView rootView, @NonNull CardView frySmall,
      @NonNull ImageView ivFloatPlaceholder) {
    this.rootView = rootView;
    this.frySmall = frySmall;
    this.ivFloatPlaceholder = ivFloatPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.pop_float_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFloatVideoBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id behind for the error message.
    int id;
    missingId: {
      // The root cast comes before id is set. A root that is not a CardView throws
      // ClassCastException here, and only the later lookup can break out, so id is assigned before
      // the message reads it.
      CardView frySmall = (CardView) rootView;

      id = ResourceIds.ViewIds.ivFloatPlaceholder;
      ImageView ivFloatPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatPlaceholder == null) {
        break missingId;
      }

      return new PopFloatVideoBinding((CardView) rootView, frySmall, ivFloatPlaceholder);
    }
    // Reached only when ivFloatPlaceholder was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

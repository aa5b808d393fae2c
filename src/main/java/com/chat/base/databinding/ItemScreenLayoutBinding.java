/*
 * Inflates or wraps item_screen_layout and holds typed references to its LinearLayout root, an
 * AppCompatImageView and a TextView. Both inflate overloads delegate to bind, which resolves the
 * two children once, in order, so later code reads the fields instead of repeating view lookups.
 */
package com.chat.base.databinding;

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

import com.chat.base.ResourceIds;

public final class ItemScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView nameTv;

  /**
   * Private; bind is the only creator and passes views it has already checked are non-null.
   */
  private ItemScreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params during inflation; the inflater does not
    // attach the root, so attaching happens once, below.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only if imageView was found; if nameTv is missing, id now holds nameTv's ID and
      // the exception names it.
      id = ResourceIds.ViewIds.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemScreenLayoutBinding((LinearLayout) rootView, imageView, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

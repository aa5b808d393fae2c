/*
 * Binds the custom_image_viewer_popup tree, whose root is a FrameLayout holding a content
 * FrameLayout and an AppCompatImageView. bind looks up the content layout and then the image by id
 * and throws a NullPointerException naming the first one absent. Otherwise it builds the object
 * with the root cast to FrameLayout.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;

public final class CustomImageViewerPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id lookup rather than cast from the root, unlike rootView, although both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatImageView imgMoreIv;

  private CustomImageViewerPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull AppCompatImageView imgMoreIv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgMoreIv = imgMoreIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_image_viewer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageViewerPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // If both children are missing, only contentLayout is named, since its lookup runs first and
    // breaks out.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgMoreIv;
      AppCompatImageView imgMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreIv == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once both children exist.
      return new CustomImageViewerPopupBinding((FrameLayout) rootView, contentLayout, imgMoreIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the image item layout, which holds a blur view, the image, a second frame, and a circular
 * progress view with its text. inflate expands the layout and delegates to bind, which resolves
 * six children by id in a fixed order and stops at the first that is absent. contentLayout is the
 * root cast to LinearLayout, the same object getRoot() returns. The holder keeps no mutable state,
 * and callers update the views through its public final fields.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.FilterImageView;
import com.chat.base.views.CircularProgressView;
import com.chat.base.views.blurview.ShapeBlurView;
import com.chat.uikit.AppResources;

public final class ChatItemImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final FilterImageView imageView;

  @NonNull
  public final FrameLayout otherLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final CircularProgressView progressView;

  private ChatItemImgBinding(@NonNull LinearLayout rootView, @NonNull ShapeBlurView blurView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout imageLayout,
      @NonNull FilterImageView imageView, @NonNull FrameLayout otherLayout,
      @NonNull TextView progressTv, @NonNull CircularProgressView progressView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.otherLayout = otherLayout;
    this.progressTv = progressTv;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating with false. The root therefore takes its layout
    // params from the parent while the caller decides whether it is added. Passing true requires a
    // non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.chat_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById searches the views below the root, not the root itself. A matching view
      // nested anywhere under the root counts as present.
      id = AppResources.IdRes.blurView;
      ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // contentLayout is not searched for; the root is cast directly. The cast runs only after
      // blurView was found, and a root of another view type then throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.IdRes.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageView;
      FilterImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.IdRes.otherLayout;
      FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ChatItemImgBinding((LinearLayout) rootView, blurView, contentLayout, imageLayout,
          imageView, otherLayout, progressTv, progressView);
    }
    // id holds whichever lookup last ran. With blurView present but imageLayout and progressView
    // both absent, the message names imageLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

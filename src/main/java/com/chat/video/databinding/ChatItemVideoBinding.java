/*
 * Binds the chat_item_video layout into one object holding its root LinearLayout and ten named
 * views, one of which, contentLayout, is the root itself. inflate produces the view tree, and bind
 * resolves the other nine children by ID in a fixed order. bind returns the binding only when
 * every one of them is found. A missing child stops the search and raises a NullPointerException
 * whose message carries that child's resource name.
 */
package com.chat.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.FilterImageView;
import com.chat.base.views.CircularProgressView;
import com.chat.base.views.blurview.ShapeBlurView;
import com.chat.video.AppResources;

public final class ChatItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBlurView blurView;

  /**
   * Refers to the same object as rootView, so getRoot() and contentLayout are interchangeable.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View coverView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final FilterImageView imageView;

  @NonNull
  public final FrameLayout otherLayout;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final FrameLayout videoLayout;

  private ChatItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ShapeBlurView blurView,
      @NonNull LinearLayout contentLayout, @NonNull View coverView, @NonNull TextView durationTv,
      @NonNull FilterImageView imageView, @NonNull FrameLayout otherLayout,
      @NonNull AppCompatImageView playIv, @NonNull TextView progressTv,
      @NonNull CircularProgressView progressView, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.contentLayout = contentLayout;
    this.coverView = coverView;
    this.durationTv = durationTv;
    this.imageView = imageView;
    this.otherLayout = otherLayout;
    this.playIv = playIv;
    this.progressTv = progressTv;
    this.progressView = progressView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root is neither attached nor
    // given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in this call so the inflater returns the item's own root rather
    // than parent. When attaching is asked for, it is done by addView below, which then requires a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.chat_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // For example, if blurView, coverView and durationTv are found but imageView is not, id was
    // last set to AppResources.Id.imageView. The exception then names imageView, and the remaining
    // five lookups never run.
    missingId: {
      id = AppResources.Id.blurView;
      ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // contentLayout needs no lookup because the layout's root is that view; the cast throws
      // ClassCastException if the root is not a LinearLayout. At this point id still holds
      // blurView's ID, which is harmless because no break comes before id is reassigned.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.Id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = AppResources.Id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = AppResources.Id.imageView;
      FilterImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.Id.otherLayout;
      FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = AppResources.Id.playIv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = AppResources.Id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = AppResources.Id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = AppResources.Id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // rootView is passed both as the root and as contentLayout, so both fields point to one
      // view.
      return new ChatItemVideoBinding((LinearLayout) rootView, blurView, contentLayout, coverView,
          durationTv, imageView, otherLayout, playIv, progressTv, progressView, videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

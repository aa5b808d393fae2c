/*
 * Binds item_search_chat_video_layout, whose FrameLayout root doubles as contentLayout, to typed
 * references for a cover View, a duration TextView and an AppCompatImageView. inflate creates the
 * tree, and bind checks the three children in order. bind returns a binding when all three are
 * present and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.chat.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.video.AppResources;

public final class ItemSearchChatVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View coverView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final AppCompatImageView imageView;

  private ItemSearchChatVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull View coverView, @NonNull TextView durationTv,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverView = coverView;
    this.durationTv = durationTv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout parameters and
    // returns the root itself, which bind requires.
    View root = inflater.inflate(AppResources.Layout.item_search_chat_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChatVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // The cast comes before id is first assigned, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view exception. Java accepts id being
      // unassigned here because each break follows an assignment.
      FrameLayout contentLayout = (FrameLayout) rootView;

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

      // If only imageView is missing, id holds its ID at the break and the message names it.
      id = AppResources.Id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemSearchChatVideoLayoutBinding((FrameLayout) rootView, contentLayout, coverView,
          durationTv, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the location item layout: two address text views, a BubbleLayout and a cover image inside
 * a LinearLayout root. inflate expands the layout and hands the root to bind, which resolves the
 * four children in a fixed order and throws naming the first missing id. locationView is not a
 * separate child but the root itself, so it and getRoot() refer to the same view.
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

import com.chat.base.ui.components.FilterImageView;
import com.chat.base.views.BubbleLayout;
import com.chat.uikit.AppResources;

public final class ChatItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final FilterImageView locationCoverIv;

  @NonNull
  public final LinearLayout locationView;

  private ChatItemLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetailTv, @NonNull TextView addressTv,
      @NonNull BubbleLayout bubbleLayout, @NonNull FilterImageView locationCoverIv,
      @NonNull LinearLayout locationView) {
    this.rootView = rootView;
    this.addressDetailTv = addressDetailTv;
    this.addressTv = addressTv;
    this.bubbleLayout = bubbleLayout;
    this.locationCoverIv = locationCoverIv;
    this.locationView = locationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off and adding afterwards lets the root use the parent's layout
    // params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(AppResources.LayoutRes2.chat_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.IdRes.addressDetailTv;
      // The order of these checks decides the error. With addressTv and locationCoverIv both
      // absent, bind reports addressTv.
      TextView addressDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.bubbleLayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.locationCoverIv;
      FilterImageView locationCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (locationCoverIv == null) {
        break missingId;
      }

      // This is assigned only after every lookup succeeded, so a missing child is reported before
      // a wrong root type can surface as ClassCastException.
      LinearLayout locationView = (LinearLayout) rootView;

      return new ChatItemLocationBinding((LinearLayout) rootView, addressDetailTv, addressTv,
          bubbleLayout, locationCoverIv, locationView);
    }
    // This is reachable only through a break, so id is one of the four child ids and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat_item_share_layout tree, exposing its bubble, logo image, and title and subtitle
 * text views as final fields. Both inflate overloads end in bind, which looks up the children by
 * id in order and throws a NullPointerException naming the first id not found. The root must be a
 * LinearLayout and is held twice, as rootView for getRoot and as circlePostView.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;
import com.chat.base.views.BubbleLayout;

public final class ChatItemShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout circleBubbleLayout;

  @NonNull
  public final LinearLayout circlePostView;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView titleTV;

  private ChatItemShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout circleBubbleLayout, @NonNull LinearLayout circlePostView,
      @NonNull ImageView logoIV, @NonNull TextView subTitleTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.circleBubbleLayout = circleBubbleLayout;
    this.circlePostView = circlePostView;
    this.logoIV = logoIV;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, so the inflater
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.chat_item_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemShareLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // A failed lookup breaks to the throw with id naming the absent view, for example R.id.logoIV
    // when that image is missing.
    missingId: {
      id = R.id.circleBubbleLayout;
      BubbleLayout circleBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleBubbleLayout == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, so it is never reported missing; a root of another
      // type throws ClassCastException here after circleBubbleLayout was already found.
      LinearLayout circlePostView = (LinearLayout) rootView;

      id = R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      TextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ChatItemShareLayoutBinding((LinearLayout) rootView, circleBubbleLayout,
          circlePostView, logoIV, subTitleTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

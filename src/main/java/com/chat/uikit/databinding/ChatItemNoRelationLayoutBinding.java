/*
 * Binds the no-relation item layout, a LinearLayout root with one content text view. inflate
 * expands the layout and calls bind, which looks up that single child and builds the holder or
 * throws a NullPointerException naming the missing id. With only one child, bind checks it
 * directly without a labeled block.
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

import com.chat.uikit.AppResources;

public final class ChatItemNoRelationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  private ChatItemNoRelationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemNoRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemNoRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The root is attached afterward when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.chat_item_no_relation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemNoRelationLayoutBinding bind(@NonNull View rootView) {
    int id = AppResources.IdRes.contentTv;
    TextView contentTv = ViewBindings.findChildViewById(rootView, id);
    if (contentTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root to LinearLayout throws ClassCastException if the layout root is another
    // type.
    return new ChatItemNoRelationLayoutBinding((LinearLayout) rootView, contentTv);
  }
}

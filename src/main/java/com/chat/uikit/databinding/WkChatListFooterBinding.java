/*
 * Binds a footer layout whose root is a RelativeLayout holding two ImageViews and a TextView, and
 * exposes them as final fields. Callers either call inflate, which inflates the layout and then
 * hands the root to bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order and throws on the first one it cannot find, so a returned binding
 * always has all three fields set.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class WkChatListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  private WkChatListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView srlClassicsArrow, @NonNull ImageView srlClassicsProgress,
      @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkChatListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkChatListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the root gets layout params from parent without
    // being added; when attachToParent is true it is added just below, which needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(AppResources.LayoutRes2.wk_chat_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkChatListFooterBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break out of the labelled block the error names
    // exactly the child that was missing.
    int id;
    missingId: {
      id = AppResources.IdRes.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = AppResources.IdRes.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = AppResources.IdRes.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new WkChatListFooterBinding((RelativeLayout) rootView, srlClassicsArrow,
          srlClassicsProgress, srlClassicsTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

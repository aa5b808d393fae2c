/*
 * Wraps the act_my_head_portrait_layout tree, a root LinearLayout and one required
 * AppCompatImageView. The object is built through inflate or directly through bind.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActMyHeadPortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  private ActMyHeadPortraitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyHeadPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then attaches with addView if asked. Passing
   * attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ActMyHeadPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes2.act_my_head_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up only the avatarIv id below rootView. If it is absent, the break skips construction
   * and the thrown message carries that id's resource name. A root that is not a LinearLayout
   * fails at the cast.
   */
  @NonNull
  public static ActMyHeadPortraitLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdRes.avatarIv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      return new ActMyHeadPortraitLayoutBinding((LinearLayout) rootView, avatarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the group notice layout, whose LinearLayout root must contain a LinearLayout bottomView
 * and an AppCompatEditText contentEt. The inflate overloads produce the view tree and hand it to
 * bind. bind looks up both views and builds the binding, or throws a NullPointerException naming
 * whichever ID was not found first.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActGroupNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final AppCompatEditText contentEt;

  /**
   * Private, with fields assigned once and never changed, so a binding always refers to the views
   * it was built with.
   */
  private ActGroupNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull AppCompatEditText contentEt) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentEt = contentEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGroupNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attachment, if requested, happens
    // through parent.addView.
    View root = inflater.inflate(AppResources.LayoutRes.act_group_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGroupNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // bottomView is checked before contentEt, so when both are absent the exception names
    // bottomView's ID.
    missingId: {
      id = AppResources.IdRes.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = AppResources.IdRes.contentEt;
      AppCompatEditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      return new ActGroupNoticeLayoutBinding((LinearLayout) rootView, bottomView, contentEt);
    }
    // Reached only by a break. id then holds the ID of the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the member_action_footer_layout views: a LinearLayout root with an
 * ImageView and a TextView as children. inflate loads the layout and hands the root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first id it does not
 * find. The root doubles as llyAction, so that field and getRoot return the same LinearLayout.
 */
package com.chat.uikit.databinding;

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

import com.chat.uikit.AppResources;

public final class MemberActionFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionDel;

  /**
   * bind sets this to the root view itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout llyAction;

  @NonNull
  public final TextView tvActionAdd;

  private MemberActionFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActionDel, @NonNull LinearLayout llyAction,
      @NonNull TextView tvActionAdd) {
    this.rootView = rootView;
    this.ivActionDel = ivActionDel;
    this.llyAction = llyAction;
    this.tvActionAdd = tvActionAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActionFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActionFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent only supplies layout params for the root, and attaching is
    // handled by the check below.
    View root = inflater.inflate(AppResources.LayoutRes2.member_action_footer_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActionFooterLayoutBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // If ivActionDel is found but tvActionAdd is not, id still holds tvActionAdd's id when the
    // block is left, and that name goes into the exception.
    missingId: {
      id = AppResources.IdRes.ivActionDel;
      ImageView ivActionDel = ViewBindings.findChildViewById(rootView, id);
      if (ivActionDel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view error.
      LinearLayout llyAction = (LinearLayout) rootView;

      id = AppResources.IdRes.tvActionAdd;
      TextView tvActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvActionAdd == null) {
        break missingId;
      }

      return new MemberActionFooterLayoutBinding((LinearLayout) rootView, ivActionDel, llyAction,
          tvActionAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

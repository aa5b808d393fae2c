/*
 * Binds the view_reaction_title layout, a LinearLayout root holding an RLottieImageView and a
 * TextView, exposing each through a typed field. inflate creates the view tree and passes the root
 * to bind. bind finds both children by id, in order, and throws a NullPointerException naming the
 * resource of the first one missing, so a returned binding holds no null field.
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

import org.telegram.ui.Components.RLottieImageView;

public final class ViewReactionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLottieImageView ivReaction;

  @NonNull
  public final TextView tvNum;

  private ViewReactionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RLottieImageView ivReaction, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReactionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReactionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. A given parent only supplies layout params for the root.
    View root = inflater.inflate(AppResources.LayoutRes2.view_reaction_title, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReactionTitleBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // If ivReaction is missing, the block is left before tvNum is searched, so the message names
    // ivReaction even when both are absent.
    missingId: {
      id = AppResources.IdRes.ivReaction;
      RLottieImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed. A root of another type then fails with
      // ClassCastException.
      return new ViewReactionTitleBinding((LinearLayout) rootView, ivReaction, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_reactions_shape layout, a FrameLayout root containing an RLottieImageView and a
 * TextView, into one object with a typed field for each. inflate loads the layout and delegates to
 * bind. bind looks up both children by id and throws a NullPointerException carrying the resource
 * name of the first one it cannot find, so every field of a returned binding is set.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

import org.telegram.ui.Components.RLottieImageView;

public final class ViewReactionsShapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RLottieImageView ivReaction1;

  @NonNull
  public final TextView tvLen;

  private ViewReactionsShapeBinding(@NonNull FrameLayout rootView,
      @NonNull RLottieImageView ivReaction1, @NonNull TextView tvLen) {
    this.rootView = rootView;
    this.ivReaction1 = ivReaction1;
    this.tvLen = tvLen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReactionsShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReactionsShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent, when given, only determines the root's layout params.
    View root = inflater.inflate(AppResources.LayoutRes2.view_reactions_shape, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReactionsShapeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // ivReaction1 is searched first. A miss leaves the block at once, with id naming it, and tvLen
    // is not looked up.
    missingId: {
      id = AppResources.IdRes.ivReaction1;
      RLottieImageView ivReaction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction1 == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvLen;
      TextView tvLen = ViewBindings.findChildViewById(rootView, id);
      if (tvLen == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another type with both
      // children fails here with ClassCastException.
      return new ViewReactionsShapeBinding((FrameLayout) rootView, ivReaction1, tvLen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

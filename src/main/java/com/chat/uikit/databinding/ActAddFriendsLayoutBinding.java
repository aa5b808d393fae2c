/*
 * View binding for the add-friends screen. inflate builds the layout tree and bind resolves six
 * required children into public final fields: text views, LinearLayout rows and an image view.
 * bind tests them in field order and throws on the first one missing, so a returned binding never
 * holds a null view.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActAddFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final LinearLayout mailListLayout;

  @NonNull
  public final AppCompatImageView qrIv;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTitleTv;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ActAddFriendsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView identityTv,
      @NonNull LinearLayout mailListLayout, @NonNull AppCompatImageView qrIv,
      @NonNull LinearLayout scanLayout, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchTitleTv) {
    this.rootView = rootView;
    this.identityTv = identityTv;
    this.mailListLayout = mailListLayout;
    this.qrIv = qrIv;
    this.scanLayout = scanLayout;
    this.searchLayout = searchLayout;
    this.searchTitleTv = searchTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root. attachToParent is
    // handled by hand just below.
    View root = inflater.inflate(AppResources.LayoutRes2.act_add_friends_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddFriendsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup so the break path knows which view was absent. For
    // instance, a missing scanLayout leaves id set to AppResources.IdRes.scanLayout.
    missingId: {
      id = AppResources.IdRes.identityTv;
      TextView identityTv = ViewBindings.findChildViewById(rootView, id);
      if (identityTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.mailListLayout;
      LinearLayout mailListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailListLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.qrIv;
      AppCompatImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.scanLayout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchTitleTv;
      TextView searchTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActAddFriendsLayoutBinding((LinearLayout) rootView, identityTv, mailListLayout, qrIv,
          scanLayout, searchLayout, searchTitleTv);
    }
    // Converts the failed id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

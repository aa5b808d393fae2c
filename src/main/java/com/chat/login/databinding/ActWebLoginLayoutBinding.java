/*
 * Binds the inflated `act_web_login_layout` to five typed fields under a `LinearLayout` root.
 * `inflate` creates the tree, adds it to a parent when asked, then calls `bind`. `bind` looks up
 * each id in a fixed order and builds the binding only when all are present. Otherwise it throws
 * with the resource name of the first missing id, so no field of a returned binding is null.
 */
package com.chat.login.databinding;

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

import com.chat.login.LoginResources;

public final class ActWebLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView copyIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final TextView urlTv;

  @NonNull
  public final TextView webLoginDescTv;

  /**
   * Private, so instances come only from `bind` after all five lookups returned views.
   */
  private ActWebLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView copyIv, @NonNull TextView nameTv,
      @NonNull LinearLayout scanLayout, @NonNull TextView urlTv, @NonNull TextView webLoginDescTv) {
    this.rootView = rootView;
    this.copyIv = copyIv;
    this.nameTv = nameTv;
    this.scanLayout = scanLayout;
    this.urlTv = urlTv;
    this.webLoginDescTv = webLoginDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies layout params here; the inflater does not attach, so the step below
    // must add the view and needs a non-null `parent` when `attachToParent` is true.
    View root = inflater.inflate(LoginResources.LayoutIds.act_web_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebLoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // `id` is set before each lookup so that a break leaves it naming the failing view; checks
      // stop at the first null.
      id = LoginResources.ViewIds.copyIv;
      AppCompatImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.scanLayout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.urlTv;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      // Example: if only this view is absent, the four lookups above succeed and the exception
      // names the `webLoginDescTv` id.
      id = LoginResources.ViewIds.webLoginDescTv;
      TextView webLoginDescTv = ViewBindings.findChildViewById(rootView, id);
      if (webLoginDescTv == null) {
        break missingId;
      }

      // The root cast throws `ClassCastException` if the bound view is not a `LinearLayout`.
      return new ActWebLoginLayoutBinding((LinearLayout) rootView, copyIv, nameTv, scanLayout,
          urlTv, webLoginDescTv);
    }
    // Reached only through a break; `getResourceName` gives the readable form of the recorded id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

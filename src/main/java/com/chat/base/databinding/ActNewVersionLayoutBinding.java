/*
 * Binds the new-version layout. inflate produces the LinearLayout root from the layout resource,
 * and bind resolves five child views by ID before building the holder. Callers read the labels,
 * progress bar and MaterialButton through public final fields, and getRoot returns the root. Any
 * absent child stops binding with a NullPointerException that names that view's resource.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.google.android.material.button.MaterialButton;

public final class ActNewVersionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton sureBtn;

  @NonNull
  public final TextView versionTv;

  private ActNewVersionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView contentTv, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton sureBtn, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.progressBar = progressBar;
    this.sureBtn = sureBtn;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching lets a non-null parent supply layout params. attachToParent then
   * adds the root manually, which fails if parent is null.
   */
  @NonNull
  public static ActNewVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.act_new_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cancelTv, contentTv, progressBar, sureBtn, versionTv. The error names the first of
   * these that is absent, so a layout missing both progressBar and versionTv reports only
   * progressBar.
   */
  @NonNull
  public static ActNewVersionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sureBtn;
      MaterialButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every @NonNull field is actually
      // set. The cast requires the inflated root to be a LinearLayout.
      return new ActNewVersionLayoutBinding((LinearLayout) rootView, cancelTv, contentTv,
          progressBar, sureBtn, versionTv);
    }
    // id still holds the ID whose lookup failed, because each lookup assigns id just before
    // searching. getResourceName turns it into a readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the web-page layout that pairs a ProgressBar with a BridgeWebView under a LinearLayout
 * root. inflate builds the tree and delegates to bind. bind finds both children by ID, or throws a
 * NullPointerException naming the first one absent, progress before webView.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.chat.base.jsbrigde.BridgeWebView;

public final class ActWebvieiwLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final BridgeWebView webView;

  private ActWebvieiwLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebvieiwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebvieiwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating without attachment. Passing attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(ResourceIds.LayoutIds.act_webvieiw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebvieiwLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both lookups have succeeded by now. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActWebvieiwLayoutBinding((LinearLayout) rootView, progress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the loading screen layout, whose FrameLayout root holds three dot views, two pulse views,
 * a progress spinner and two text views. The inflate overloads build the view tree and pass it to
 * bind. bind resolves all eight children by id in a fixed order. It returns an instance only when
 * every one is found; otherwise it throws a NullPointerException naming the first missing view.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * dot1 to dot3 and the two pulse views are typed as plain View, so only View members are
   * available on them without a cast.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final TextView loadingHint;

  @NonNull
  public final TextView loadingText;

  /**
   * The ProgressBar found under the progress_spinner id.
   */
  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final View pulseMiddle;

  @NonNull
  public final View pulseOuter;

  private ActivityLoadingBinding(@NonNull FrameLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull TextView loadingHint,
      @NonNull TextView loadingText, @NonNull ProgressBar progressSpinner,
      @NonNull View pulseMiddle, @NonNull View pulseOuter) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.loadingHint = loadingHint;
    this.loadingText = loadingText;
    this.progressSpinner = progressSpinner;
    this.pulseMiddle = pulseMiddle;
    this.pulseOuter = pulseOuter;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the value left on break identifies the failing
    // view. If dot1, dot2 and dot3 resolve but loading_hint does not, the exception names
    // loading_hint.
    missingId: {
      id = AppResources.IdRes.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = AppResources.IdRes.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = AppResources.IdRes.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      // From here on, resource ids use underscore names while the fields use camel case, so
      // loading_hint fills loadingHint and pulse_outer fills pulseOuter.
      id = AppResources.IdRes.loading_hint;
      TextView loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = AppResources.IdRes.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = AppResources.IdRes.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = AppResources.IdRes.pulse_middle;
      View pulseMiddle = ViewBindings.findChildViewById(rootView, id);
      if (pulseMiddle == null) {
        break missingId;
      }

      id = AppResources.IdRes.pulse_outer;
      View pulseOuter = ViewBindings.findChildViewById(rootView, id);
      if (pulseOuter == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of any other type throws ClassCastException.
      return new ActivityLoadingBinding((FrameLayout) rootView, dot1, dot2, dot3, loadingHint,
          loadingText, progressSpinner, pulseMiddle, pulseOuter);
    }
    // getResourceName converts the failing id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

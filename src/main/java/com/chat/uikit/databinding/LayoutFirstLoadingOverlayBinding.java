/*
 * Wraps the first-loading overlay layout, whose FrameLayout root holds three dot views, two pulse
 * views, a progress spinner and two text views, and exposes each one as a final field. Callers
 * either call inflate, which builds the view tree and passes its root to bind, or call bind on a
 * tree that was inflated elsewhere. bind finds every child by id and throws a NullPointerException
 * that names the first id it cannot find, so a binding it returns has every field set. The root
 * also serves as loadingOverlay, so getRoot and that field give the same FrameLayout.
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

public final class LayoutFirstLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final TextView loadingHint;

  /**
   * bind assigns the root view itself to this field rather than a child found by id, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final View pulseMiddle;

  @NonNull
  public final View pulseOuter;

  private LayoutFirstLoadingOverlayBinding(@NonNull FrameLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull TextView loadingHint,
      @NonNull FrameLayout loadingOverlay, @NonNull TextView loadingText,
      @NonNull ProgressBar progressSpinner, @NonNull View pulseMiddle, @NonNull View pulseOuter) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.loadingHint = loadingHint;
    this.loadingOverlay = loadingOverlay;
    this.loadingText = loadingText;
    this.progressSpinner = progressSpinner;
    this.pulseMiddle = pulseMiddle;
    this.pulseOuter = pulseOuter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(AppResources.LayoutRes2.layout_first_loading_overlay, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstLoadingOverlayBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the id of the lookup that failed. For example, if dot1 and dot2 are found but
    // dot3 is not, the message names dot3's resource.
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

      id = AppResources.IdRes.loading_hint;
      TextView loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      // The root is not searched by id. It is cast directly, which throws ClassCastException if
      // the view passed to bind is not a FrameLayout.
      FrameLayout loadingOverlay = (FrameLayout) rootView;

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

      return new LayoutFirstLoadingOverlayBinding((FrameLayout) rootView, dot1, dot2, dot3,
          loadingHint, loadingOverlay, loadingText, progressSpinner, pulseMiddle, pulseOuter);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a camera-preview layout and holds typed references to nine of its views: a capture
 * control, a circular mask overlay and indicator, loading widgets, and tips text. inflate obtains
 * the root and hands it to bind. bind searches the root's descendants for each id, one at a time,
 * in field order. The binding is created only after all nine searches succeed. If any one fails,
 * bind stops at that point and throws a NullPointerException naming the missing resource. Callers
 * then use the public final fields for the rest of the screen's life, and getRoot gives the top
 * FrameLayout to install as content.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;
import com.chat.uikit.user.realname.view.CircleMaskView;

public final class ActFaceRecognizeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView captureBtn;

  /**
   * Typed as a plain View, so the layout may use any widget class for this id without bind
   * failing.
   */
  @NonNull
  public final View circleIndicator;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTipsTv;

  @NonNull
  public final CircleMaskView maskOverlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final TextView tipsTv;

  /**
   * Reachable only from bind, which guarantees that each argument is non-null and comes from the
   * same inflated tree.
   */
  private ActFaceRecognizeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView captureBtn, @NonNull View circleIndicator,
      @NonNull FrameLayout loadingContainer, @NonNull ImageView loadingIv,
      @NonNull TextView loadingTipsTv, @NonNull CircleMaskView maskOverlay,
      @NonNull PreviewView previewView, @NonNull LinearLayout tipsContainer,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.captureBtn = captureBtn;
    this.circleIndicator = circleIndicator;
    this.loadingContainer = loadingContainer;
    this.loadingIv = loadingIv;
    this.loadingTipsTv = loadingTipsTv;
    this.maskOverlay = maskOverlay;
    this.previewView = previewView;
    this.tipsContainer = tipsContainer;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFaceRecognizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are left for whoever adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFaceRecognizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attach is false
    // so the returned view is the layout root itself. Attaching is then done by hand just below.
    View root = inflater.inflate(AppResources.LayoutRes2.act_face_recognize_layout, parent, false);
    // If attachToParent is true, parent has to be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFaceRecognizeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup a single exit. id always holds the most
    // recently requested id. So if captureBtn, circleIndicator and loadingContainer resolve but
    // loadingIv does not, the block is left with id set to loadingIv, and the later lookups are
    // never run.
    missingId: {
      id = AppResources.IdRes.captureBtn;
      TextView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.circleIndicator;
      View circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = AppResources.IdRes.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = AppResources.IdRes.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.loadingTipsTv;
      TextView loadingTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipsTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.maskOverlay;
      CircleMaskView maskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlay == null) {
        break missingId;
      }

      id = AppResources.IdRes.previewView;
      // This lookup expects the CameraX preview widget class; if the view at this id has a
      // different type, the generic assignment fails with a ClassCastException, not a missing-view
      // error.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = AppResources.IdRes.tipsContainer;
      LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = AppResources.IdRes.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means the layout file's top element must be a FrameLayout.
      return new ActFaceRecognizeLayoutBinding((FrameLayout) rootView, captureBtn, circleIndicator,
          loadingContainer, loadingIv, loadingTipsTv, maskOverlay, previewView, tipsContainer,
          tipsTv);
    }
    // Resolving the name needs the root's Resources, so the message reports the id name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activtity_camera layout and exposes its single CustomCameraView as a
 * non-null field; inflate leads to bind, which either finds that view and builds the binding or
 * throws naming the missing id.
 */
package com.chat.vallelia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.vallelia.video.ResourceIds;
import com.hbzhou.open.flowcamera.CustomCameraView;

public final class ActivtityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants; the root itself is not checked for this id.
   */
  @NonNull
  public final CustomCameraView flowCamera;

  private ActivtityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCameraView flowCamera) {
    this.rootView = rootView;
    this.flowCamera = flowCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.activtity_camera, parent, false);
    // attachToParent set to true needs a non-null parent, since the root is added with
    // parent.addView after being inflated unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtityCameraBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id behind for the error message.
    int id;
    // With one lookup the only possible break comes from flowCamera, so the message always names
    // that id.
    missingId: {
      id = ResourceIds.ViewIds.flowCamera;
      CustomCameraView flowCamera = ViewBindings.findChildViewById(rootView, id);
      if (flowCamera == null) {
        break missingId;
      }

      // The root cast happens after the lookup succeeded, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivtityCameraBinding((ConstraintLayout) rootView, flowCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the recording screen's layout so callers reach its JCameraView as a typed field. Either
 * inflate entry point reads act_recording_layout and passes the result to bind, which returns a
 * complete binding or throws a NullPointerException naming the missing view.
 */
package com.chat.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.video.AppResources;
import com.chat.video.camera.JCameraView;

public final class ActRecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JCameraView jCameraView;

  private ActRecordingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull JCameraView jCameraView) {
    this.rootView = rootView;
    this.jCameraView = jCameraView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.act_recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecordingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.jCameraView;
      // A null result means no view with this ID exists under the root; the labeled break then
      // reports that ID.
      JCameraView jCameraView = ViewBindings.findChildViewById(rootView, id);
      if (jCameraView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException instead.
      return new ActRecordingLayoutBinding((LinearLayout) rootView, jCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

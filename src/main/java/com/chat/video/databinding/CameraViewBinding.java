/*
 * Gives the camera view typed access to six children of the camera_view layout under a FrameLayout
 * root: a CaptureLayout, a FoucsView, three AppCompatImageViews and a VideoView. inflate turns the
 * layout into views and passes the root to bind. bind checks each child in field order and returns
 * a binding only when all six exist; otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.chat.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.video.AppResources;
import com.chat.video.camera.CaptureLayout;
import com.chat.video.camera.FoucsView;

public final class CameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final FoucsView fouceView;

  @NonNull
  public final AppCompatImageView imageFlash;

  @NonNull
  public final AppCompatImageView imagePhoto;

  @NonNull
  public final AppCompatImageView imageSwitch;

  @NonNull
  public final VideoView videoPreview;

  private CameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureLayout captureLayout, @NonNull FoucsView fouceView,
      @NonNull AppCompatImageView imageFlash, @NonNull AppCompatImageView imagePhoto,
      @NonNull AppCompatImageView imageSwitch, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imageFlash = imageFlash;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and has no parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.camera_view, parent, false);
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. When
    // attaching is wanted it is done here, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // Lookups run in the order capture_layout, fouce_view, image_flash, image_photo, image_switch,
    // video_preview and stop at the first null. If image_photo is missing, for example,
    // image_switch and video_preview are not searched and the exception reports image_photo.
    missingId: {
      id = AppResources.Id.capture_layout;
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = AppResources.Id.fouce_view;
      FoucsView fouceView = ViewBindings.findChildViewById(rootView, id);
      if (fouceView == null) {
        break missingId;
      }

      id = AppResources.Id.image_flash;
      AppCompatImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = AppResources.Id.image_photo;
      AppCompatImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = AppResources.Id.image_switch;
      AppCompatImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = AppResources.Id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one or a
      // ClassCastException follows.
      return new CameraViewBinding((FrameLayout) rootView, captureLayout, fouceView, imageFlash,
          imagePhoto, imageSwitch, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the scan screen's layout: inflate builds the view tree from the layout resource and hands
 * its root to bind, which looks up five required child views by ID and stores them in final fields
 * of a new instance. getRoot returns the root, held as a FrameLayout. The lookups run in a fixed
 * order and stop at the first view not found, which throws a NullPointerException naming that ID's
 * resource, so a binding is returned only when all five views exist.
 */
package com.chat.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.scan.R;
import com.king.view.viewfinderview.ViewfinderView;

public final class ActScanLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatImageView rightIV;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActScanLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView backIv,
      @NonNull AppCompatImageView ivFlash, @NonNull PreviewView previewView,
      @NonNull AppCompatImageView rightIV, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivFlash = ivFlash;
    this.previewView = previewView;
    this.rightIV = rightIV;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so bind receives
    // the layout root itself rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.act_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanLayoutBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks to the error path after this block; the return inside runs only
    // when all five views are found.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      AppCompatImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rightIV;
      AppCompatImageView rightIV = ViewBindings.findChildViewById(rootView, id);
      if (rightIV == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActScanLayoutBinding((FrameLayout) rootView, backIv, ivFlash, previewView,
          rightIV, viewfinderView);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

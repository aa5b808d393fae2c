/*
 * View binding for the act_audio_calling layout: inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up each required child by id, casts the root to
 * ConstraintLayout, and returns a binding whose public fields point at those views. It fails fast
 * with a NullPointerException naming the first child it cannot find, so a binding never exists
 * with a null field.
 */
package com.chat.vallelia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.vallelia.video.ResourceIds;

/**
 * Holds references only; after construction it never inflates or looks up views again, so each
 * field keeps pointing at the view found in bind.
 */
public final class ActAudioCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout fryFull;

  @NonNull
  public final ImageView ivBtnCancel;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final ImageView ivScope;

  @NonNull
  public final ImageView ivSpeakerStatus;

  @NonNull
  public final LinearLayout llyActions;

  @NonNull
  public final LinearLayout llyCancel;

  @NonNull
  public final LinearLayout llyMic;

  @NonNull
  public final LinearLayout llySpeaker;

  @NonNull
  public final LinearLayout llyUserContainer;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMicStatus;

  @NonNull
  public final TextView tvSpeakerStatus;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvTargetStatus;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private ActAudioCallingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarView,
      @NonNull ConstraintLayout fryFull, @NonNull ImageView ivBtnCancel,
      @NonNull ImageView ivMicStatus, @NonNull ImageView ivScope, @NonNull ImageView ivSpeakerStatus,
      @NonNull LinearLayout llyActions, @NonNull LinearLayout llyCancel,
      @NonNull LinearLayout llyMic, @NonNull LinearLayout llySpeaker,
      @NonNull LinearLayout llyUserContainer, @NonNull Guideline topGuideline,
      @NonNull TextView tvCallTime, @NonNull TextView tvCancel, @NonNull TextView tvMicStatus,
      @NonNull TextView tvSpeakerStatus, @NonNull TextView tvTargetName,
      @NonNull TextView tvTargetStatus) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.fryFull = fryFull;
    this.ivBtnCancel = ivBtnCancel;
    this.ivMicStatus = ivMicStatus;
    this.ivScope = ivScope;
    this.ivSpeakerStatus = ivSpeakerStatus;
    this.llyActions = llyActions;
    this.llyCancel = llyCancel;
    this.llyMic = llyMic;
    this.llySpeaker = llySpeaker;
    this.llyUserContainer = llyUserContainer;
    this.topGuideline = topGuideline;
    this.tvCallTime = tvCallTime;
    this.tvCancel = tvCancel;
    this.tvMicStatus = tvMicStatus;
    this.tvSpeakerStatus = tvSpeakerStatus;
    this.tvTargetName = tvTargetName;
    this.tvTargetStatus = tvTargetStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAudioCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAudioCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below; parent still
    // supplies layout params for the root.
    View root = inflater.inflate(ResourceIds.LayoutIds.act_audio_calling, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAudioCallingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // exception below; only a complete set of views reaches the return.
    missingId: {
      // Checks run in this fixed order and stop at the first gap: if avatarView is present but
      // ivMicStatus is absent, the exception names ivMicStatus and no later view is checked.
      id = ResourceIds.ViewIds.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // rather than the missing-view error.
      ConstraintLayout fryFull = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.ivBtnCancel;
      // The result is cast to the local variable's type, so a view that has this id but is not an
      // ImageView throws ClassCastException instead of breaking out.
      ImageView ivBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCancel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivMicStatus;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivScope;
      ImageView ivScope = ViewBindings.findChildViewById(rootView, id);
      if (ivScope == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivSpeakerStatus;
      ImageView ivSpeakerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerStatus == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.llyActions;
      LinearLayout llyActions = ViewBindings.findChildViewById(rootView, id);
      if (llyActions == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.llyCancel;
      LinearLayout llyCancel = ViewBindings.findChildViewById(rootView, id);
      if (llyCancel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.llyMic;
      LinearLayout llyMic = ViewBindings.findChildViewById(rootView, id);
      if (llyMic == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.llySpeaker;
      LinearLayout llySpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llySpeaker == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.llyUserContainer;
      LinearLayout llyUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llyUserContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCallTime;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMicStatus;
      TextView tvMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMicStatus == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvSpeakerStatus;
      TextView tvSpeakerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerStatus == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTargetName;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTargetStatus;
      TextView tvTargetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetStatus == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and fryFull return the same
      // view.
      return new ActAudioCallingBinding((ConstraintLayout) rootView, avatarView, fryFull,
          ivBtnCancel, ivMicStatus, ivScope, ivSpeakerStatus, llyActions, llyCancel, llyMic,
          llySpeaker, llyUserContainer, topGuideline, tvCallTime, tvCancel, tvMicStatus,
          tvSpeakerStatus, tvTargetName, tvTargetStatus);
    }
    // getResourceName turns the saved int id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the act_viedeo_waiting layout and exposes its views as typed, non-null public
 * fields, so callers need no repeated findViewById calls or casts. Both inflate overloads end in
 * bind. bind looks up each required view by id, stops at the first one that is absent and throws,
 * and otherwise hands every view to the private constructor. The fields are final and set once, so
 * a binding always reflects the tree it was built from, and another tree needs a fresh inflate or
 * bind.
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

import io.livekit.android.renderer.SurfaceViewRenderer;

/**
 * Instances come only from bind, which calls the private constructor after every lookup has
 * succeeded, so no field of a built binding is null.
 */
public final class ActViedeoWaitingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptChevronGroup;

  @NonNull
  public final View acceptGlow;

  @NonNull
  public final ImageView avatarView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout fryFull;

  @NonNull
  public final ImageView ivBtnAccept;

  @NonNull
  public final ImageView ivBtnCancel;

  @NonNull
  public final ImageView ivCameraStatus;

  @NonNull
  public final ImageView ivCoverStatus;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final ImageView ivScope;

  @NonNull
  public final ImageView ivSpeakerStatus;

  @NonNull
  public final LinearLayout llyActions;

  @NonNull
  public final LinearLayout llyBtnAccept;

  @NonNull
  public final LinearLayout llyBtnsContainer;

  @NonNull
  public final LinearLayout llyCamera;

  @NonNull
  public final LinearLayout llyMic;

  @NonNull
  public final LinearLayout llySpeaker;

  @NonNull
  public final LinearLayout llyUserContainer;

  @NonNull
  public final LinearLayout rejectChevronGroup;

  /**
   * A LiveKit SurfaceViewRenderer, found by id like the standard widgets; a view with this id but
   * another class fails at the assignment in bind.
   */
  @NonNull
  public final SurfaceViewRenderer targetRender;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper, yet it is bound like any
   * other view and must still be present or bind throws.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvMicStatus;

  @NonNull
  public final TextView tvSpeakerStatus;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvTargetStatus;

  /**
   * Takes the views in the same order as the fields and only stores them; all lookups and checks
   * happen in bind before this is called.
   */
  private ActViedeoWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptChevronGroup, @NonNull View acceptGlow,
      @NonNull ImageView avatarView, @NonNull ConstraintLayout fryFull,
      @NonNull ImageView ivBtnAccept, @NonNull ImageView ivBtnCancel,
      @NonNull ImageView ivCameraStatus, @NonNull ImageView ivCoverStatus,
      @NonNull ImageView ivMicStatus, @NonNull ImageView ivScope,
      @NonNull ImageView ivSpeakerStatus, @NonNull LinearLayout llyActions,
      @NonNull LinearLayout llyBtnAccept, @NonNull LinearLayout llyBtnsContainer,
      @NonNull LinearLayout llyCamera, @NonNull LinearLayout llyMic,
      @NonNull LinearLayout llySpeaker, @NonNull LinearLayout llyUserContainer,
      @NonNull LinearLayout rejectChevronGroup, @NonNull SurfaceViewRenderer targetRender,
      @NonNull Guideline topGuideline, @NonNull TextView tvCallTime,
      @NonNull TextView tvCameraStatus, @NonNull TextView tvMicStatus,
      @NonNull TextView tvSpeakerStatus, @NonNull TextView tvTargetName,
      @NonNull TextView tvTargetStatus) {
    this.rootView = rootView;
    this.acceptChevronGroup = acceptChevronGroup;
    this.acceptGlow = acceptGlow;
    this.avatarView = avatarView;
    this.fryFull = fryFull;
    this.ivBtnAccept = ivBtnAccept;
    this.ivBtnCancel = ivBtnCancel;
    this.ivCameraStatus = ivCameraStatus;
    this.ivCoverStatus = ivCoverStatus;
    this.ivMicStatus = ivMicStatus;
    this.ivScope = ivScope;
    this.ivSpeakerStatus = ivSpeakerStatus;
    this.llyActions = llyActions;
    this.llyBtnAccept = llyBtnAccept;
    this.llyBtnsContainer = llyBtnsContainer;
    this.llyCamera = llyCamera;
    this.llyMic = llyMic;
    this.llySpeaker = llySpeaker;
    this.llyUserContainer = llyUserContainer;
    this.rejectChevronGroup = rejectChevronGroup;
    this.targetRender = targetRender;
    this.topGuideline = topGuideline;
    this.tvCallTime = tvCallTime;
    this.tvCameraStatus = tvCameraStatus;
    this.tvMicStatus = tvMicStatus;
    this.tvSpeakerStatus = tvSpeakerStatus;
    this.tvTargetName = tvTargetName;
    this.tvTargetStatus = tvTargetStatus;
  }

  /**
   * Returns the layout root, the same object as fryFull; this is the view to set as content or add
   * to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are dropped; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActViedeoWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActViedeoWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root; any attaching happens afterwards through addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.act_viedeo_waiting, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a ConstraintLayout. It searches below the root
   * in field order and returns a binding only when all 26 child ids resolve.
   */
  @NonNull
  public static ActViedeoWaitingBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id behind for the error message.
    int id;
    // Every break leaves this block with id already set, which is why id needs no initial value,
    // and falling out of the block is the only route to the throw. For example, if ivScope and
    // tvCallTime are both absent, the lookups stop at ivScope and the message names ivScope.
    missingId: {
      id = ResourceIds.ViewIds.acceptChevronGroup;
      LinearLayout acceptChevronGroup = ViewBindings.findChildViewById(rootView, id);
      if (acceptChevronGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.acceptGlow;
      View acceptGlow = ViewBindings.findChildViewById(rootView, id);
      if (acceptGlow == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because findChildViewById starts from
      // the root's children. A root of another class throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout fryFull = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.ivBtnAccept;
      ImageView ivBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAccept == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivBtnCancel;
      ImageView ivBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCancel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivCameraStatus;
      ImageView ivCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraStatus == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivCoverStatus;
      ImageView ivCoverStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverStatus == null) {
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

      id = ResourceIds.ViewIds.llyBtnAccept;
      LinearLayout llyBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (llyBtnAccept == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.llyBtnsContainer;
      LinearLayout llyBtnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llyBtnsContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.llyCamera;
      LinearLayout llyCamera = ViewBindings.findChildViewById(rootView, id);
      if (llyCamera == null) {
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

      id = ResourceIds.ViewIds.rejectChevronGroup;
      LinearLayout rejectChevronGroup = ViewBindings.findChildViewById(rootView, id);
      if (rejectChevronGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.targetRender;
      // A view with this id but a different class fails with ClassCastException at this assignment
      // instead of the missing-view message; the same holds for every typed lookup in this method.
      SurfaceViewRenderer targetRender = ViewBindings.findChildViewById(rootView, id);
      if (targetRender == null) {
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

      id = ResourceIds.ViewIds.tvCameraStatus;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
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

      // Reached only when all lookups succeeded. The root is cast again for the rootView field, so
      // rootView and fryFull hold the same object.
      return new ActViedeoWaitingBinding((ConstraintLayout) rootView, acceptChevronGroup,
          acceptGlow, avatarView, fryFull, ivBtnAccept, ivBtnCancel, ivCameraStatus, ivCoverStatus,
          ivMicStatus, ivScope, ivSpeakerStatus, llyActions, llyBtnAccept, llyBtnsContainer,
          llyCamera, llyMic, llySpeaker, llyUserContainer, rejectChevronGroup, targetRender,
          topGuideline, tvCallTime, tvCameraStatus, tvMicStatus, tvSpeakerStatus, tvTargetName,
          tvTargetStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partial binding: a layout without one of the required views ends
    // here with the view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

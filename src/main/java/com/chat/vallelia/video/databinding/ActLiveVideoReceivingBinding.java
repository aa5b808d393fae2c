/*
 * Turns one inflated call-screen layout into an object holding a typed reference to each named
 * view, so callers avoid repeated id lookups. Both inflate overloads build the view tree from
 * LayoutIds.act_live_video_receiving and pass its root to bind. bind looks up each required child
 * by its ViewIds entry in a fixed order and stops at the first one that is absent. When every
 * lookup succeeds, bind hands all views to the private constructor, which only stores them in
 * final fields, and getRoot exposes the root. A missing child ends in a NullPointerException that
 * names that child's resource.
 */
package com.chat.vallelia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.vallelia.video.ResourceIds.LayoutIds;
import com.chat.vallelia.video.ResourceIds.ViewIds;

import io.livekit.android.renderer.TextureViewRenderer;

public final class ActLiveVideoReceivingBinding implements ViewBinding {
  /**
   * Same object as fryFull, because bind fills both from the root view it was given. getRoot
   * returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptChevronGroup;

  @NonNull
  public final View acceptGlow;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView bgBlurImage;

  @NonNull
  public final AppCompatImageView blurLogo;

  @NonNull
  public final TextView firstFrameHintText;

  @NonNull
  public final LinearLayout firstFrameLoadingContainer;

  @NonNull
  public final ProgressBar firstFrameProgressBar;

  /**
   * Not found by id like the other fields: bind casts the root itself into this field, so it and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout fryFull;

  @NonNull
  public final LinearLayout hangUpCenter;

  @NonNull
  public final ImageView ivBtnAccept;

  @NonNull
  public final ImageView ivBtnCancel;

  @NonNull
  public final ImageView ivCameraStatus;

  @NonNull
  public final ImageView ivCoverStatus;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final ImageView ivScope;

  @NonNull
  public final ImageView ivSpeakerStatus;

  @NonNull
  public final LinearLayout llyAcceptBottom;

  @NonNull
  public final LinearLayout llyActions;

  @NonNull
  public final LinearLayout llyBtnAccept;

  @NonNull
  public final LinearLayout llyBtnsContainer;

  @NonNull
  public final LinearLayout llyCamera;

  @NonNull
  public final View llyFullTouch;

  @NonNull
  public final ConstraintLayout llyHangUp;

  @NonNull
  public final LinearLayout llyMic;

  @NonNull
  public final LinearLayout llySpeaker;

  @NonNull
  public final LinearLayout llyUserContainer;

  @NonNull
  public final FrameLayout networkQualityOverlayContainer;

  @NonNull
  public final LinearLayout rejectChevronGroup;

  /**
   * Video surface from the LiveKit Android library. bind treats it as required like every other
   * child, so a layout without this id cannot be bound at all.
   */
  @NonNull
  public final TextureViewRenderer targetRender;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final TextView tvMicStatus;

  @NonNull
  public final TextView tvSpeakerStatus;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvTargetStatus;

  /**
   * Reached only through bind, which has already checked every argument for null. The body does
   * nothing but assign, so the parameter order must match the argument order at the call in bind.
   * Many parameters share a type (ImageView, LinearLayout, TextView), so a swapped pair would
   * still compile but would point fields at the wrong views.
   */
  private ActLiveVideoReceivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptChevronGroup, @NonNull View acceptGlow,
      @NonNull ImageView avatarView, @NonNull ImageView bgBlurImage,
      @NonNull AppCompatImageView blurLogo, @NonNull TextView firstFrameHintText,
      @NonNull LinearLayout firstFrameLoadingContainer, @NonNull ProgressBar firstFrameProgressBar,
      @NonNull ConstraintLayout fryFull, @NonNull LinearLayout hangUpCenter,
      @NonNull ImageView ivBtnAccept, @NonNull ImageView ivBtnCancel,
      @NonNull ImageView ivCameraStatus, @NonNull ImageView ivCoverStatus,
      @NonNull ImageView ivHangUp, @NonNull ImageView ivMicStatus, @NonNull ImageView ivScope,
      @NonNull ImageView ivSpeakerStatus, @NonNull LinearLayout llyAcceptBottom,
      @NonNull LinearLayout llyActions, @NonNull LinearLayout llyBtnAccept,
      @NonNull LinearLayout llyBtnsContainer, @NonNull LinearLayout llyCamera,
      @NonNull View llyFullTouch, @NonNull ConstraintLayout llyHangUp, @NonNull LinearLayout llyMic,
      @NonNull LinearLayout llySpeaker, @NonNull LinearLayout llyUserContainer,
      @NonNull FrameLayout networkQualityOverlayContainer,
      @NonNull LinearLayout rejectChevronGroup, @NonNull TextureViewRenderer targetRender,
      @NonNull Guideline topGuideline, @NonNull TextView tvCallTime,
      @NonNull TextView tvCameraStatus, @NonNull TextView tvHangUp, @NonNull TextView tvMicStatus,
      @NonNull TextView tvSpeakerStatus, @NonNull TextView tvTargetName,
      @NonNull TextView tvTargetStatus) {
    this.rootView = rootView;
    this.acceptChevronGroup = acceptChevronGroup;
    this.acceptGlow = acceptGlow;
    this.avatarView = avatarView;
    this.bgBlurImage = bgBlurImage;
    this.blurLogo = blurLogo;
    this.firstFrameHintText = firstFrameHintText;
    this.firstFrameLoadingContainer = firstFrameLoadingContainer;
    this.firstFrameProgressBar = firstFrameProgressBar;
    this.fryFull = fryFull;
    this.hangUpCenter = hangUpCenter;
    this.ivBtnAccept = ivBtnAccept;
    this.ivBtnCancel = ivBtnCancel;
    this.ivCameraStatus = ivCameraStatus;
    this.ivCoverStatus = ivCoverStatus;
    this.ivHangUp = ivHangUp;
    this.ivMicStatus = ivMicStatus;
    this.ivScope = ivScope;
    this.ivSpeakerStatus = ivSpeakerStatus;
    this.llyAcceptBottom = llyAcceptBottom;
    this.llyActions = llyActions;
    this.llyBtnAccept = llyBtnAccept;
    this.llyBtnsContainer = llyBtnsContainer;
    this.llyCamera = llyCamera;
    this.llyFullTouch = llyFullTouch;
    this.llyHangUp = llyHangUp;
    this.llyMic = llyMic;
    this.llySpeaker = llySpeaker;
    this.llyUserContainer = llyUserContainer;
    this.networkQualityOverlayContainer = networkQualityOverlayContainer;
    this.rejectChevronGroup = rejectChevronGroup;
    this.targetRender = targetRender;
    this.topGuideline = topGuideline;
    this.tvCallTime = tvCallTime;
    this.tvCameraStatus = tvCameraStatus;
    this.tvHangUp = tvHangUp;
    this.tvMicStatus = tvMicStatus;
    this.tvSpeakerStatus = tvSpeakerStatus;
    this.tvTargetName = tvTargetName;
    this.tvTargetStatus = tvTargetStatus;
  }

  /**
   * Implements ViewBinding. It returns the root passed to bind, typed as ConstraintLayout because
   * bind has already cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters derived from a container
   * until something adds it to one.
   */
  @NonNull
  public static ActLiveVideoReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater create layout parameters suited to that container even when
   * the view is not attached. attachToParent true requires a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActLiveVideoReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards. That way root is the layout's own top
    // view; inflating with attach set to true would return the parent instead, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(LayoutIds.act_live_video_receiving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach. If a required view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Checks every required child, each with the type its field declares, and returns a binding only
   * when all are found. A single absent id aborts the whole bind, and no partial object is built.
   */
  @NonNull
  public static ActLiveVideoReceivingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // The labeled block turns each failed lookup into a jump straight to the error code after the
    // block. Reaching the return inside the block means every check passed.
    missingId: {
      // id is assigned before each lookup, so when a break fires it still holds the id that was
      // just searched for.
      id = ViewIds.acceptChevronGroup;
      // Searches the views under rootView for this id and returns null when it is absent. The
      // result is typed by the variable it is assigned to, so a view of an incompatible class
      // under this id would fail with a ClassCastException rather than the null path.
      LinearLayout acceptChevronGroup = ViewBindings.findChildViewById(rootView, id);
      if (acceptChevronGroup == null) {
        break missingId;
      }

      id = ViewIds.acceptGlow;
      View acceptGlow = ViewBindings.findChildViewById(rootView, id);
      if (acceptGlow == null) {
        break missingId;
      }

      id = ViewIds.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.bgBlurImage;
      ImageView bgBlurImage = ViewBindings.findChildViewById(rootView, id);
      if (bgBlurImage == null) {
        break missingId;
      }

      id = ViewIds.blurLogo;
      AppCompatImageView blurLogo = ViewBindings.findChildViewById(rootView, id);
      if (blurLogo == null) {
        break missingId;
      }

      id = ViewIds.firstFrameHintText;
      TextView firstFrameHintText = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameHintText == null) {
        break missingId;
      }

      id = ViewIds.firstFrameLoadingContainer;
      LinearLayout firstFrameLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLoadingContainer == null) {
        break missingId;
      }

      id = ViewIds.firstFrameProgressBar;
      ProgressBar firstFrameProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameProgressBar == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup. The cast runs only after the first eight
      // lookups succeed, so a layout missing one of those reports a NullPointerException before
      // reaching here. With all eight present, a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout fryFull = (ConstraintLayout) rootView;

      id = ViewIds.hangUpCenter;
      LinearLayout hangUpCenter = ViewBindings.findChildViewById(rootView, id);
      if (hangUpCenter == null) {
        break missingId;
      }

      id = ViewIds.ivBtnAccept;
      ImageView ivBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAccept == null) {
        break missingId;
      }

      id = ViewIds.ivBtnCancel;
      ImageView ivBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCancel == null) {
        break missingId;
      }

      id = ViewIds.ivCameraStatus;
      ImageView ivCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraStatus == null) {
        break missingId;
      }

      id = ViewIds.ivCoverStatus;
      ImageView ivCoverStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverStatus == null) {
        break missingId;
      }

      id = ViewIds.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = ViewIds.ivMicStatus;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = ViewIds.ivScope;
      ImageView ivScope = ViewBindings.findChildViewById(rootView, id);
      if (ivScope == null) {
        break missingId;
      }

      id = ViewIds.ivSpeakerStatus;
      ImageView ivSpeakerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerStatus == null) {
        break missingId;
      }

      id = ViewIds.llyAcceptBottom;
      LinearLayout llyAcceptBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyAcceptBottom == null) {
        break missingId;
      }

      id = ViewIds.llyActions;
      LinearLayout llyActions = ViewBindings.findChildViewById(rootView, id);
      if (llyActions == null) {
        break missingId;
      }

      id = ViewIds.llyBtnAccept;
      LinearLayout llyBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (llyBtnAccept == null) {
        break missingId;
      }

      id = ViewIds.llyBtnsContainer;
      LinearLayout llyBtnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llyBtnsContainer == null) {
        break missingId;
      }

      id = ViewIds.llyCamera;
      LinearLayout llyCamera = ViewBindings.findChildViewById(rootView, id);
      if (llyCamera == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class under this id passes the lookup.
      id = ViewIds.llyFullTouch;
      View llyFullTouch = ViewBindings.findChildViewById(rootView, id);
      if (llyFullTouch == null) {
        break missingId;
      }

      // Unlike most other ll-prefixed fields, this one must be a ConstraintLayout, not a
      // LinearLayout; changing its tag in the layout without changing this type breaks bind.
      id = ViewIds.llyHangUp;
      ConstraintLayout llyHangUp = ViewBindings.findChildViewById(rootView, id);
      if (llyHangUp == null) {
        break missingId;
      }

      id = ViewIds.llyMic;
      LinearLayout llyMic = ViewBindings.findChildViewById(rootView, id);
      if (llyMic == null) {
        break missingId;
      }

      id = ViewIds.llySpeaker;
      LinearLayout llySpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llySpeaker == null) {
        break missingId;
      }

      id = ViewIds.llyUserContainer;
      LinearLayout llyUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llyUserContainer == null) {
        break missingId;
      }

      id = ViewIds.networkQualityOverlayContainer;
      FrameLayout networkQualityOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkQualityOverlayContainer == null) {
        break missingId;
      }

      id = ViewIds.rejectChevronGroup;
      LinearLayout rejectChevronGroup = ViewBindings.findChildViewById(rootView, id);
      if (rejectChevronGroup == null) {
        break missingId;
      }

      id = ViewIds.targetRender;
      TextureViewRenderer targetRender = ViewBindings.findChildViewById(rootView, id);
      if (targetRender == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper, but it is still looked up and required like a
      // visible child.
      id = ViewIds.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds.tvCallTime;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = ViewIds.tvCameraStatus;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      id = ViewIds.tvHangUp;
      TextView tvHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUp == null) {
        break missingId;
      }

      id = ViewIds.tvMicStatus;
      TextView tvMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMicStatus == null) {
        break missingId;
      }

      id = ViewIds.tvSpeakerStatus;
      TextView tvSpeakerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerStatus == null) {
        break missingId;
      }

      id = ViewIds.tvTargetName;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = ViewIds.tvTargetStatus;
      TextView tvTargetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetStatus == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. fryFull already holds the same
      // object, so both fields always agree.
      return new ActLiveVideoReceivingBinding((ConstraintLayout) rootView, acceptChevronGroup,
          acceptGlow, avatarView, bgBlurImage, blurLogo, firstFrameHintText,
          firstFrameLoadingContainer, firstFrameProgressBar, fryFull, hangUpCenter, ivBtnAccept,
          ivBtnCancel, ivCameraStatus, ivCoverStatus, ivHangUp, ivMicStatus, ivScope,
          ivSpeakerStatus, llyAcceptBottom, llyActions, llyBtnAccept, llyBtnsContainer, llyCamera,
          llyFullTouch, llyHangUp, llyMic, llySpeaker, llyUserContainer,
          networkQualityOverlayContainer, rejectChevronGroup, targetRender, topGuideline,
          tvCallTime, tvCameraStatus, tvHangUp, tvMicStatus, tvSpeakerStatus, tvTargetName,
          tvTargetStatus);
    }
    // Example: if llyMic is absent, every lookup before it succeeds, id holds ViewIds.llyMic when
    // the break fires, and getResourceName turns that integer into its package:type/entry name for
    // the message. Only the first missing view is reported, and ids listed after it are never
    // checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it. Fixing the layout and running again may surface the next missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the act_audio_waiting layout. inflate builds the view tree and passes its root
 * to bind. bind resolves every required child by id in declaration order, reuses the root as
 * fryFull, and either returns a fully populated binding or throws a NullPointerException that
 * names the first absent view. Callers reach the views through the public fields and getRoot.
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
 * Immutable after construction: every field is final and set once from the views that bind
 * resolved.
 */
public final class ActAudioWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptChevronGroup;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View acceptGlow;

  @NonNull
  public final ImageView avatarView;

  /**
   * Filled with the root view itself rather than a looked-up child, so it and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fryFull;

  @NonNull
  public final ImageView ivBtnAccept;

  @NonNull
  public final ImageView ivBtnCancel;

  @NonNull
  public final ImageView ivHangUp;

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
  public final LinearLayout llyHangUp;

  @NonNull
  public final LinearLayout llyMic;

  @NonNull
  public final LinearLayout llySpeaker;

  @NonNull
  public final LinearLayout llyUserContainer;

  @NonNull
  public final LinearLayout llyWaitingAction;

  @NonNull
  public final LinearLayout rejectChevronGroup;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final TextView tvMicStatus;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSpeakerStatus;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvTargetStatus;

  /**
   * Private; bind is the only caller, and it gets here only after each lookup has returned a view.
   */
  private ActAudioWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptChevronGroup, @NonNull View acceptGlow,
      @NonNull ImageView avatarView, @NonNull ConstraintLayout fryFull,
      @NonNull ImageView ivBtnAccept, @NonNull ImageView ivBtnCancel, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivMicStatus, @NonNull ImageView ivScope, @NonNull ImageView ivSpeakerStatus,
      @NonNull LinearLayout llyActions, @NonNull LinearLayout llyBtnAccept,
      @NonNull LinearLayout llyBtnsContainer, @NonNull LinearLayout llyHangUp,
      @NonNull LinearLayout llyMic, @NonNull LinearLayout llySpeaker,
      @NonNull LinearLayout llyUserContainer, @NonNull LinearLayout llyWaitingAction,
      @NonNull LinearLayout rejectChevronGroup, @NonNull Guideline topGuideline,
      @NonNull TextView tvAccept, @NonNull TextView tvCallTime, @NonNull TextView tvHangUp,
      @NonNull TextView tvMicStatus, @NonNull TextView tvRefuse, @NonNull TextView tvSpeakerStatus,
      @NonNull TextView tvTargetName, @NonNull TextView tvTargetStatus) {
    this.rootView = rootView;
    this.acceptChevronGroup = acceptChevronGroup;
    this.acceptGlow = acceptGlow;
    this.avatarView = avatarView;
    this.fryFull = fryFull;
    this.ivBtnAccept = ivBtnAccept;
    this.ivBtnCancel = ivBtnCancel;
    this.ivHangUp = ivHangUp;
    this.ivMicStatus = ivMicStatus;
    this.ivScope = ivScope;
    this.ivSpeakerStatus = ivSpeakerStatus;
    this.llyActions = llyActions;
    this.llyBtnAccept = llyBtnAccept;
    this.llyBtnsContainer = llyBtnsContainer;
    this.llyHangUp = llyHangUp;
    this.llyMic = llyMic;
    this.llySpeaker = llySpeaker;
    this.llyUserContainer = llyUserContainer;
    this.llyWaitingAction = llyWaitingAction;
    this.rejectChevronGroup = rejectChevronGroup;
    this.topGuideline = topGuideline;
    this.tvAccept = tvAccept;
    this.tvCallTime = tvCallTime;
    this.tvHangUp = tvHangUp;
    this.tvMicStatus = tvMicStatus;
    this.tvRefuse = tvRefuse;
    this.tvSpeakerStatus = tvSpeakerStatus;
    this.tvTargetName = tvTargetName;
    this.tvTargetStatus = tvTargetStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured by bind; it is the same object whether the binding came from
    // inflate or from a direct bind call.
    return rootView;
  }

  @NonNull
  public static ActAudioWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, which leaves the root detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAudioWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it generate layout params
    // for the root, and any attaching happens on the next lines.
    View root = inflater.inflate(ResourceIds.LayoutIds.act_audio_waiting, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent is dereferenced, so a null parent in that case throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAudioWaitingBinding bind(@NonNull View rootView) {
    // Records the id being looked up; it is updated before every search so that the error path
    // below can report which view was missing.
    int id;
    // Leaving this block through break is the only way to reach the throw after it; a successful
    // pass always returns from inside.
    missingId: {
      // The order follows the field order, so the reported view is the earliest missing one: with
      // acceptGlow and tvRefuse both absent, acceptGlow is named and tvRefuse is never searched.
      id = ResourceIds.ViewIds.acceptChevronGroup;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches, which triggers the break.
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

      // No id lookup here: the root is cast, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout fryFull = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.ivBtnAccept;
      // The found view is cast to ImageView on assignment, so a view with this id but another
      // class throws ClassCastException at this point.
      ImageView ivBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAccept == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivBtnCancel;
      ImageView ivBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCancel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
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

      id = ResourceIds.ViewIds.llyHangUp;
      LinearLayout llyHangUp = ViewBindings.findChildViewById(rootView, id);
      if (llyHangUp == null) {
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

      id = ResourceIds.ViewIds.llyWaitingAction;
      LinearLayout llyWaitingAction = ViewBindings.findChildViewById(rootView, id);
      if (llyWaitingAction == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rejectChevronGroup;
      LinearLayout rejectChevronGroup = ViewBindings.findChildViewById(rootView, id);
      if (rejectChevronGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.topGuideline;
      // Guideline is a ConstraintLayout helper view, so it is looked up by id like any other
      // child.
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCallTime;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvHangUp;
      TextView tvHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUp == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMicStatus;
      TextView tvMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMicStatus == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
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

      // Arguments follow the constructor's parameter order; the root is cast once more for the
      // private root field, matching fryFull.
      return new ActAudioWaitingBinding((ConstraintLayout) rootView, acceptChevronGroup,
          acceptGlow, avatarView, fryFull, ivBtnAccept, ivBtnCancel, ivHangUp, ivMicStatus, ivScope,
          ivSpeakerStatus, llyActions, llyBtnAccept, llyBtnsContainer, llyHangUp, llyMic, llySpeaker,
          llyUserContainer, llyWaitingAction, rejectChevronGroup, topGuideline, tvAccept, tvCallTime,
          tvHangUp, tvMicStatus, tvRefuse, tvSpeakerStatus, tvTargetName, tvTargetStatus);
    }
    // id still holds the value set just before the failed lookup, for example
    // ResourceIds.ViewIds.tvHangUp if that view was absent, and getResourceName expands it into
    // its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking a required view fails at bind time
    // instead of leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the act_live_video_calling layout in one object with a typed, non-null field
 * per view, so calling code reaches them without its own lookups. Both inflate overloads build the
 * layout from ResourceIds.LayoutIds.act_live_video_calling and hand the new root to bind. bind can
 * also be called directly on a view tree inflated elsewhere. bind looks up 32 child views by the
 * ids in ResourceIds.ViewIds in a fixed order and casts each to its field type. Only when every
 * one is found does it build the instance through the private constructor, after which nothing in
 * the object changes.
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

import com.chat.vallelia.video.ResourceIds;

import io.livekit.android.renderer.TextureViewRenderer;

/**
 * 音视频通话页面的视图绑定类
 */
public final class ActLiveVideoCallingBinding implements ViewBinding {
    /**
     * Root of the bound tree: the same object passed to bind, cast to ConstraintLayout there. It
     * is private and is exposed through getRoot to meet the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First view that bind checks, so when it is missing the exception names it even if later
     * views are missing too.
     */
    @NonNull
    public final ImageView avatarView;

    /**
     * Cast to ImageView in bind, which accepts subclasses such as AppCompatImageView. A view of an
     * unrelated class under this id makes bind throw ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final ImageView bgBlurImage;

    /**
     * Typed as AppCompatImageView, narrower than the other image fields, so the view under this id
     * must be that class or a subclass for the cast in bind to pass.
     */
    @NonNull
    public final AppCompatImageView blurLogo;

    @NonNull
    public final TextView firstFrameHintText;

    /**
     * Like every field here, it is found anywhere below the root by id, so the binding does not
     * depend on how deep the view sits in the layout.
     */
    @NonNull
    public final LinearLayout firstFrameLoadingContainer;

    /**
     * Cast to ProgressBar in bind. The binding neither shows nor hides it, so its state stays as
     * the layout declares until calling code changes it.
     */
    @NonNull
    public final ProgressBar firstFrameProgressBar;

    /**
     * Has the same ImageView type as ivBtnCancel just below it. Swapping those two arguments in
     * the constructor call in bind would still compile but would silently exchange the views.
     */
    @NonNull
    public final ImageView ivAudioBtnCancel;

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

    /**
     * Looked up as LinearLayout. A different ViewGroup class under this id passes the null check
     * in bind and then fails the cast.
     */
    @NonNull
    public final LinearLayout llyActions;

    @NonNull
    public final LinearLayout llyAudioCancel;

    @NonNull
    public final LinearLayout llyBtnsContainer;

    @NonNull
    public final LinearLayout llyCameraStatus;

    /**
     * The only field typed as plain View. bind stores what findChildViewById returns without a
     * cast, so any view class under this id is accepted.
     */
    @NonNull
    public final View llyFullTouch;

    @NonNull
    public final LinearLayout llyMic;

    @NonNull
    public final LinearLayout llySpeaker;

    @NonNull
    public final LinearLayout llyUserContainer;

    /**
     * FrameLayout held as a plain reference. bind adds no children to it, so anything shown inside
     * comes from the layout or from other code.
     */
    @NonNull
    public final FrameLayout networkQualityOverlayContainer;

    /**
     * Cast to ConstraintLayout. Changing this view's class in the layout means changing this field
     * type, the constructor parameter and the cast in bind together.
     */
    @NonNull
    public final ConstraintLayout rlyVideoBottom;

    /**
     * LiveKit TextureViewRenderer. bind only finds and casts it; any renderer setup is left to
     * code that uses the binding.
     */
    @NonNull
    public final TextureViewRenderer targetRender;

    /**
     * ConstraintLayout Guideline, a positioning helper. It is bound like the other views, so it
     * must exist under the root or bind fails.
     */
    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvAudioCancel;

    /**
     * No text is set here; bind only finds the view, and any text comes from the layout or from
     * code using the binding.
     */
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
     * Private, so instances come only from bind after every lookup has succeeded. Parameters are
     * positional and many share a type, so the argument order in bind must match this list
     * exactly. Adding a view means adding a field, a parameter, an assignment, a lookup in bind
     * and an argument, all in matching positions.
     */
    private ActLiveVideoCallingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarView,
            @NonNull ImageView bgBlurImage,
            @NonNull AppCompatImageView blurLogo,
            @NonNull TextView firstFrameHintText,
            @NonNull LinearLayout firstFrameLoadingContainer,
            @NonNull ProgressBar firstFrameProgressBar,
            @NonNull ImageView ivAudioBtnCancel,
            @NonNull ImageView ivBtnCancel,
            @NonNull ImageView ivCameraStatus,
            @NonNull ImageView ivCoverStatus,
            @NonNull ImageView ivMicStatus,
            @NonNull ImageView ivScope,
            @NonNull ImageView ivSpeakerStatus,
            @NonNull LinearLayout llyActions,
            @NonNull LinearLayout llyAudioCancel,
            @NonNull LinearLayout llyBtnsContainer,
            @NonNull LinearLayout llyCameraStatus,
            @NonNull View llyFullTouch,
            @NonNull LinearLayout llyMic,
            @NonNull LinearLayout llySpeaker,
            @NonNull LinearLayout llyUserContainer,
            @NonNull FrameLayout networkQualityOverlayContainer,
            @NonNull ConstraintLayout rlyVideoBottom,
            @NonNull TextureViewRenderer targetRender,
            @NonNull Guideline topGuideline,
            @NonNull TextView tvAudioCancel,
            @NonNull TextView tvCallTime,
            @NonNull TextView tvCameraStatus,
            @NonNull TextView tvMicStatus,
            @NonNull TextView tvSpeakerStatus,
            @NonNull TextView tvTargetName,
            @NonNull TextView tvTargetStatus
    ) {
        // Plain assignments with no checks: the non-null guarantee comes from the null tests in
        // bind, not from this constructor.
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.bgBlurImage = bgBlurImage;
        this.blurLogo = blurLogo;
        this.firstFrameHintText = firstFrameHintText;
        this.firstFrameLoadingContainer = firstFrameLoadingContainer;
        this.firstFrameProgressBar = firstFrameProgressBar;
        this.ivAudioBtnCancel = ivAudioBtnCancel;
        this.ivBtnCancel = ivBtnCancel;
        this.ivCameraStatus = ivCameraStatus;
        this.ivCoverStatus = ivCoverStatus;
        this.ivMicStatus = ivMicStatus;
        this.ivScope = ivScope;
        this.ivSpeakerStatus = ivSpeakerStatus;
        this.llyActions = llyActions;
        this.llyAudioCancel = llyAudioCancel;
        this.llyBtnsContainer = llyBtnsContainer;
        this.llyCameraStatus = llyCameraStatus;
        this.llyFullTouch = llyFullTouch;
        this.llyMic = llyMic;
        this.llySpeaker = llySpeaker;
        this.llyUserContainer = llyUserContainer;
        this.networkQualityOverlayContainer = networkQualityOverlayContainer;
        this.rlyVideoBottom = rlyVideoBottom;
        this.targetRender = targetRender;
        this.topGuideline = topGuideline;
        this.tvAudioCancel = tvAudioCancel;
        this.tvCallTime = tvCallTime;
        this.tvCameraStatus = tvCameraStatus;
        this.tvMicStatus = tvMicStatus;
        this.tvSpeakerStatus = tvSpeakerStatus;
        this.tvTargetName = tvTargetName;
        this.tvTargetStatus = tvTargetStatus;
    }

    /**
     * Returns the root as ConstraintLayout, narrowing the View return type of ViewBinding, so
     * callers can use it as a ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root gets no layout params from a parent,
     * and the caller must place it in a hierarchy, for example by passing getRoot() to
     * setContentView.
     */
    @NonNull
    public static ActLiveVideoCallingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, LayoutInflater generates layout params from it for the root even
     * though inflation never attaches. Precondition: parent must be non-null whenever
     * attachToParent is true, because the add is done by hand below.
     */
    @NonNull
    public static ActLiveVideoCallingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here because LayoutInflater returns the parent instead of
        // the inflated view when it attaches. bind needs the layout's own root to search and cast.
        View root = inflater.inflate(ResourceIds.LayoutIds.act_live_video_calling, parent, false);
        // Adding after inflation gives the same tree as attaching during inflation while keeping
        // root pointing at the new layout. With attachToParent true and a null parent, addView
        // throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional add, so when a lookup fails the root has already been added
        // to parent and stays there as the exception propagates.
        return bind(root);
    }

    /**
     * Accepts any tree built from this layout, not only one inflated above. The argument must be a
     * ConstraintLayout, because it is cast when the binding is built; a different root type fails
     * only after all 32 lookups pass.
     */
    @NonNull
    public static ActLiveVideoCallingBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched. When a lookup returns null, the nested
        // ifs fall through without reassigning it, so after the nesting ends it identifies the
        // missing view.
        int id = ResourceIds.ViewIds.avatarView;
        // findChildViewById searches below rootView rather than rootView itself, and yields null
        // when nothing there carries the id.
        ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Each check wraps the next lookup, so searching stops at the first missing view and later
        // ids are never tried; one call reports only one missing view.
        if (avatarView != null) {
            id = ResourceIds.ViewIds.bgBlurImage;
            ImageView bgBlurImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgBlurImage != null) {
                id = ResourceIds.ViewIds.blurLogo;
                AppCompatImageView blurLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (blurLogo != null) {
                    id = ResourceIds.ViewIds.firstFrameHintText;
                    TextView firstFrameHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (firstFrameHintText != null) {
                        id = ResourceIds.ViewIds.firstFrameLoadingContainer;
                        LinearLayout firstFrameLoadingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (firstFrameLoadingContainer != null) {
                            id = ResourceIds.ViewIds.firstFrameProgressBar;
                            ProgressBar firstFrameProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (firstFrameProgressBar != null) {
                                id = ResourceIds.ViewIds.ivAudioBtnCancel;
                                ImageView ivAudioBtnCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivAudioBtnCancel != null) {
                                    id = ResourceIds.ViewIds.ivBtnCancel;
                                    ImageView ivBtnCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivBtnCancel != null) {
                                        id = ResourceIds.ViewIds.ivCameraStatus;
                                        ImageView ivCameraStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivCameraStatus != null) {
                                            id = ResourceIds.ViewIds.ivCoverStatus;
                                            ImageView ivCoverStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivCoverStatus != null) {
                                                id = ResourceIds.ViewIds.ivMicStatus;
                                                ImageView ivMicStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivMicStatus != null) {
                                                    // Worked case: if the layout lacks ivScope, the
                                                    // eleven lookups before it succeed and this one
                                                    // returns null. The if on the next line is skipped,
                                                    // every enclosing if ends, and control reaches the
                                                    // error path with id still equal to
                                                    // ResourceIds.ViewIds.ivScope.
                                                    id = ResourceIds.ViewIds.ivScope;
                                                    ImageView ivScope = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivScope != null) {
                                                        id = ResourceIds.ViewIds.ivSpeakerStatus;
                                                        ImageView ivSpeakerStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivSpeakerStatus != null) {
                                                            id = ResourceIds.ViewIds.llyActions;
                                                            LinearLayout llyActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (llyActions != null) {
                                                                id = ResourceIds.ViewIds.llyAudioCancel;
                                                                LinearLayout llyAudioCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (llyAudioCancel != null) {
                                                                    id = ResourceIds.ViewIds.llyBtnsContainer;
                                                                    LinearLayout llyBtnsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llyBtnsContainer != null) {
                                                                        id = ResourceIds.ViewIds.llyCameraStatus;
                                                                        LinearLayout llyCameraStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llyCameraStatus != null) {
                                                                            id = ResourceIds.ViewIds.llyFullTouch;
                                                                            // No cast here because the field is typed View; the
                                                                            // result is still null-checked like every other
                                                                            // lookup.
                                                                            View llyFullTouch = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llyFullTouch != null) {
                                                                                id = ResourceIds.ViewIds.llyMic;
                                                                                LinearLayout llyMic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (llyMic != null) {
                                                                                    id = ResourceIds.ViewIds.llySpeaker;
                                                                                    LinearLayout llySpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llySpeaker != null) {
                                                                                        id = ResourceIds.ViewIds.llyUserContainer;
                                                                                        LinearLayout llyUserContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llyUserContainer != null) {
                                                                                            id = ResourceIds.ViewIds.networkQualityOverlayContainer;
                                                                                            FrameLayout networkQualityOverlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (networkQualityOverlayContainer != null) {
                                                                                                id = ResourceIds.ViewIds.rlyVideoBottom;
                                                                                                ConstraintLayout rlyVideoBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rlyVideoBottom != null) {
                                                                                                    id = ResourceIds.ViewIds.targetRender;
                                                                                                    // The cast requires the layout to declare
                                                                                                    // TextureViewRenderer or a subclass under this id; a
                                                                                                    // plain TextureView there would throw
                                                                                                    // ClassCastException.
                                                                                                    TextureViewRenderer targetRender = (TextureViewRenderer) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (targetRender != null) {
                                                                                                        id = ResourceIds.ViewIds.topGuideline;
                                                                                                        Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (topGuideline != null) {
                                                                                                            id = ResourceIds.ViewIds.tvAudioCancel;
                                                                                                            TextView tvAudioCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvAudioCancel != null) {
                                                                                                                id = ResourceIds.ViewIds.tvCallTime;
                                                                                                                TextView tvCallTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvCallTime != null) {
                                                                                                                    id = ResourceIds.ViewIds.tvCameraStatus;
                                                                                                                    TextView tvCameraStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvCameraStatus != null) {
                                                                                                                        id = ResourceIds.ViewIds.tvMicStatus;
                                                                                                                        TextView tvMicStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvMicStatus != null) {
                                                                                                                            id = ResourceIds.ViewIds.tvSpeakerStatus;
                                                                                                                            TextView tvSpeakerStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvSpeakerStatus != null) {
                                                                                                                                id = ResourceIds.ViewIds.tvTargetName;
                                                                                                                                TextView tvTargetName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvTargetName != null) {
                                                                                                                                    id = ResourceIds.ViewIds.tvTargetStatus;
                                                                                                                                    // Last of the 32 lookups; passing its check means
                                                                                                                                    // every view was found below the root.
                                                                                                                                    TextView tvTargetStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvTargetStatus != null) {
                                                                                                                                        // rootView is cast only here, after the child
                                                                                                                                        // lookups, so a root of the wrong type fails with
                                                                                                                                        // ClassCastException instead of the missing-view
                                                                                                                                        // message. The arguments follow the constructor's
                                                                                                                                        // parameter list one to one.
                                                                                                                                        return new ActLiveVideoCallingBinding(
                                                                                                                                                (ConstraintLayout) rootView,
                                                                                                                                                avatarView,
                                                                                                                                                bgBlurImage,
                                                                                                                                                blurLogo,
                                                                                                                                                firstFrameHintText,
                                                                                                                                                firstFrameLoadingContainer,
                                                                                                                                                firstFrameProgressBar,
                                                                                                                                                ivAudioBtnCancel,
                                                                                                                                                ivBtnCancel,
                                                                                                                                                ivCameraStatus,
                                                                                                                                                ivCoverStatus,
                                                                                                                                                ivMicStatus,
                                                                                                                                                ivScope,
                                                                                                                                                ivSpeakerStatus,
                                                                                                                                                llyActions,
                                                                                                                                                llyAudioCancel,
                                                                                                                                                llyBtnsContainer,
                                                                                                                                                llyCameraStatus,
                                                                                                                                                llyFullTouch,
                                                                                                                                                llyMic,
                                                                                                                                                llySpeaker,
                                                                                                                                                llyUserContainer,
                                                                                                                                                networkQualityOverlayContainer,
                                                                                                                                                rlyVideoBottom,
                                                                                                                                                targetRender,
                                                                                                                                                topGuideline,
                                                                                                                                                tvAudioCancel,
                                                                                                                                                tvCallTime,
                                                                                                                                                tvCameraStatus,
                                                                                                                                                tvMicStatus,
                                                                                                                                                tvSpeakerStatus,
                                                                                                                                                tvTargetName,
                                                                                                                                                tvTargetStatus
                                                                                                                                        );
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into a
        // name of the form package:type/entry so the message names the missing view; it throws
        // Resources.NotFoundException instead if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended. If only tvCallTime were
        // absent, the 27 lookups before it would pass and the message would end with the name for
        // ResourceIds.ViewIds.tvCallTime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

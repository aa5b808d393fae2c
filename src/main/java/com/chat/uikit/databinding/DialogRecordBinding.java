/*
 * Gives typed access to the views of the recording dialog layout: icon buttons, layout rows, time
 * and tip texts, and a VoiceWaveView. inflate produces the view tree and hands its root to bind.
 * bind looks up sixteen children by id in a fixed order, stops at the first one absent, and
 * otherwise passes them all to the private constructor. The root RelativeLayout is stored twice,
 * as rootView and as recordContainer, so both refer to the view getRoot returns.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;
import com.chat.uikit.chat.face.voice.VoiceWaveView;
import com.chat.uikit.view.SuperTextView;

public final class DialogRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivMic;

    @NonNull
    public final ImageView ivOnnx;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final LinearLayout llyVolume;

    /**
     * Not a child: bind fills this with the cast root, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout recordContainer;

    @NonNull
    public final RelativeLayout rlyActions;

    @NonNull
    public final RelativeLayout rlyOnnx;

    @NonNull
    public final RelativeLayout rlyRecordBottom;

    @NonNull
    public final SuperTextView tvOnnx;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextView tvRecordTip;

    @NonNull
    public final VoiceWaveView voiceWaveView;

    /**
     * Private. bind is its caller here, and it passes each view only after that view's lookup
     * returned non-null.
     */
    private DialogRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivBottom, @NonNull ImageView ivCancel,
            @NonNull ImageView ivConfirm, @NonNull ImageView ivMic, @NonNull ImageView ivOnnx,
            @NonNull ImageView ivPlay, @NonNull ImageView ivPreview, @NonNull LinearLayout llyVolume,
            @NonNull RelativeLayout recordContainer, @NonNull RelativeLayout rlyActions,
            @NonNull RelativeLayout rlyOnnx, @NonNull RelativeLayout rlyRecordBottom,
            @NonNull SuperTextView tvOnnx, @NonNull TextView tvRecordTime,
            @NonNull TextView tvRecordTip, @NonNull VoiceWaveView voiceWaveView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBottom = ivBottom;
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.ivMic = ivMic;
        this.ivOnnx = ivOnnx;
        this.ivPlay = ivPlay;
        this.ivPreview = ivPreview;
        this.llyVolume = llyVolume;
        this.recordContainer = recordContainer;
        this.rlyActions = rlyActions;
        this.rlyOnnx = rlyOnnx;
        this.rlyRecordBottom = rlyRecordBottom;
        this.tvOnnx = tvOnnx;
        this.tvRecordTime = tvRecordTime;
        this.tvRecordTip = tvRecordTip;
        this.voiceWaveView = voiceWaveView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment; the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate itself. The root is added below only when
        // requested, so the same root reaches bind in both cases.
        View root = inflater.inflate(AppResources.LayoutRes2.dialog_record, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        missingId: {
            // The lookup order decides which id is reported. With ivBack present but ivBottom
            // missing, id holds the ivBottom id when the block is left, and ivCancel onward are
            // not looked up.
            id = AppResources.IdRes.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.IdRes.ivBottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = AppResources.IdRes.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = AppResources.IdRes.ivConfirm;
            ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = AppResources.IdRes.ivMic;
            ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
            if (ivMic == null) {
                break missingId;
            }

            id = AppResources.IdRes.ivOnnx;
            ImageView ivOnnx = ViewBindings.findChildViewById(rootView, id);
            if (ivOnnx == null) {
                break missingId;
            }

            id = AppResources.IdRes.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = AppResources.IdRes.ivPreview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = AppResources.IdRes.llyVolume;
            LinearLayout llyVolume = ViewBindings.findChildViewById(rootView, id);
            if (llyVolume == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root of the wrong type throws
            // ClassCastException only after the first nine lookups succeed. A missing ivBack, for
            // instance, is reported before a wrong root type.
            RelativeLayout recordContainer = (RelativeLayout) rootView;

            id = AppResources.IdRes.rlyActions;
            RelativeLayout rlyActions = ViewBindings.findChildViewById(rootView, id);
            if (rlyActions == null) {
                break missingId;
            }

            id = AppResources.IdRes.rlyOnnx;
            RelativeLayout rlyOnnx = ViewBindings.findChildViewById(rootView, id);
            if (rlyOnnx == null) {
                break missingId;
            }

            id = AppResources.IdRes.rlyRecordBottom;
            RelativeLayout rlyRecordBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlyRecordBottom == null) {
                break missingId;
            }

            id = AppResources.IdRes.tvOnnx;
            SuperTextView tvOnnx = ViewBindings.findChildViewById(rootView, id);
            if (tvOnnx == null) {
                break missingId;
            }

            // The field names tvRecordTime and tvRecordTip differ from the ids tv_record_time and
            // tv_record_tip used in the layout, so searching the layout needs the underscore
            // names.
            id = AppResources.IdRes.tv_record_time;
            TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = AppResources.IdRes.tv_record_tip;
            TextView tvRecordTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTip == null) {
                break missingId;
            }

            id = AppResources.IdRes.voiceWaveView;
            VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
            if (voiceWaveView == null) {
                break missingId;
            }

            // The cast root is passed twice: once as rootView and once as recordContainer.
            return new DialogRecordBinding((RelativeLayout) rootView, ivBack, ivBottom, ivCancel,
                    ivConfirm, ivMic, ivOnnx, ivPlay, ivPreview, llyVolume, recordContainer,
                    rlyActions, rlyOnnx, rlyRecordBottom, tvOnnx, tvRecordTime, tvRecordTip,
                    voiceWaveView);
        }
        // Turns the id left by the failed lookup into its package:type/entry name, for example
        // <package>:id/voiceWaveView, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

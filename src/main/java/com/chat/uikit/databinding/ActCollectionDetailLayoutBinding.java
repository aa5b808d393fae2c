/*
 * Ties the collection detail layout to typed references. inflate builds the tree from
 * act_collection_detail_layout and passes its root to bind, which looks up eighteen child views in
 * a fixed order, among them an AvatarView, a FilterImageView, a CircleProgress and a WaveformView.
 * Only when all eighteen are found does bind call the private constructor, so a binding that
 * exists has every public field set, and getRoot returns the same LinearLayout that was bound. A
 * failed lookup ends bind with a NullPointerException naming that id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.FilterImageView;
import com.chat.uikit.AppResources;
import com.chat.uikit.view.CircleProgress;
import com.chat.uikit.view.WaveformView;

public final class ActCollectionDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup. The other
   * fields must be of their declared types or subclasses of them.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final FrameLayout fryFileType;

  @NonNull
  public final FrameLayout fryVideoDetail;

  @NonNull
  public final FilterImageView imageCover;

  @NonNull
  public final AppCompatImageView ivDetail;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final LinearLayout llyFileCollectionDetail;

  @NonNull
  public final LinearLayout llyVoiceDetail;

  @NonNull
  public final CircleProgress playBtn;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView voiceTimeTv;

  @NonNull
  public final WaveformView voiceWaveform;

  /**
   * Private and only reached from bind, so the parameter order here must match the argument order
   * of the call at the end of bind. Neighbouring parameters of the same type, such as tvFileName
   * and tvFileSize, would be swapped without any error if one order changed and the other did not.
   */
  private ActCollectionDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View coverView, @NonNull FrameLayout fryFileType,
      @NonNull FrameLayout fryVideoDetail, @NonNull FilterImageView imageCover,
      @NonNull AppCompatImageView ivDetail, @NonNull ImageView ivFileType,
      @NonNull LinearLayout llyFileCollectionDetail, @NonNull LinearLayout llyVoiceDetail,
      @NonNull CircleProgress playBtn, @NonNull AppCompatImageView playIv,
      @NonNull TextView tvDetail, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView voiceTimeTv,
      @NonNull WaveformView voiceWaveform) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.coverView = coverView;
    this.fryFileType = fryFileType;
    this.fryVideoDetail = fryVideoDetail;
    this.imageCover = imageCover;
    this.ivDetail = ivDetail;
    this.ivFileType = ivFileType;
    this.llyFileCollectionDetail = llyFileCollectionDetail;
    this.llyVoiceDetail = llyVoiceDetail;
    this.playBtn = playBtn;
    this.playIv = playIv;
    this.tvDetail = tvDetail;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.voiceTimeTv = voiceTimeTv;
    this.voiceWaveform = voiceWaveform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCollectionDetailLayoutBinding bind(@NonNull View view) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Eighteen lookups run in this order and the first null ends the block. A layout missing both
    // playBtn and voiceWaveform reports only playBtn, and the later views are never looked up.
    missingId: {
      id = AppResources.IdRes.avatarView;
      // findChildViewById searches the views below the given one, not the view itself. Its generic
      // result is cast to the declared type on assignment, so a view with the right id but another
      // class fails with ClassCastException rather than the NullPointerException below.
      AvatarView avatarView = ViewBindings.findChildViewById(view, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.coverView;
      View coverView = ViewBindings.findChildViewById(view, id);
      if (coverView == null) {
        break missingId;
      }

      id = AppResources.IdRes.fryFileType;
      FrameLayout fryFileType = ViewBindings.findChildViewById(view, id);
      if (fryFileType == null) {
        break missingId;
      }

      id = AppResources.IdRes.fryVideoDetail;
      FrameLayout fryVideoDetail = ViewBindings.findChildViewById(view, id);
      if (fryVideoDetail == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageCover;
      FilterImageView imageCover = ViewBindings.findChildViewById(view, id);
      if (imageCover == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivDetail;
      AppCompatImageView ivDetail = ViewBindings.findChildViewById(view, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivFileType;
      ImageView ivFileType = ViewBindings.findChildViewById(view, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = AppResources.IdRes.llyFileCollectionDetail;
      LinearLayout llyFileCollectionDetail = ViewBindings.findChildViewById(view, id);
      if (llyFileCollectionDetail == null) {
        break missingId;
      }

      id = AppResources.IdRes.llyVoiceDetail;
      LinearLayout llyVoiceDetail = ViewBindings.findChildViewById(view, id);
      if (llyVoiceDetail == null) {
        break missingId;
      }

      id = AppResources.IdRes.playBtn;
      CircleProgress playBtn = ViewBindings.findChildViewById(view, id);
      if (playBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.playIv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(view, id);
      if (playIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(view, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(view, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(view, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvName;
      TextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(view, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.IdRes.voiceTimeTv;
      TextView voiceTimeTv = ViewBindings.findChildViewById(view, id);
      if (voiceTimeTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.voiceWaveform;
      WaveformView voiceWaveform = ViewBindings.findChildViewById(view, id);
      if (voiceWaveform == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActCollectionDetailLayoutBinding((LinearLayout) view, avatarView, coverView,
          fryFileType, fryVideoDetail, imageCover, ivDetail, ivFileType, llyFileCollectionDetail,
          llyVoiceDetail, playBtn, playIv, tvDetail, tvFileName, tvFileSize, tvName, tvTime,
          voiceTimeTv, voiceWaveform);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // with no resource name would throw Resources.NotFoundException here instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActCollectionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the returned root has no layout
    // params built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCollectionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params matching its type. The root is
    // attached by addView below, before bind runs, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.LayoutRes2.act_collection_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

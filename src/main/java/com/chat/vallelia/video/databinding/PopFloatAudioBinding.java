/*
 * Inflates or wraps the pop_float_audio layout, whose root is a LinearLayout, and exposes an
 * ImageView, a SoundWaveView and a TextView as typed fields alongside the root. bind finds each
 * child by id and throws naming the first one absent. The root is exposed twice, as rootView and
 * as llyFloatAudioWaiting.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.vallelia.video.ResourceIds;
import com.chat.vallelia.video.SoundWaveView;

public final class PopFloatAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHangupSmall;

  /**
   * Not a lookup: bind fills it with the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llyFloatAudioWaiting;

  /**
   * A view class from this package, bound by id like the standard widgets, and equally required.
   */
  @NonNull
  public final SoundWaveView soundWaveView;

  @NonNull
  public final TextView tvAudioSmall;

  private PopFloatAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHangupSmall,
      @NonNull LinearLayout llyFloatAudioWaiting, @NonNull SoundWaveView soundWaveView,
      @NonNull TextView tvAudioSmall) {
    this.rootView = rootView;
    this.ivHangupSmall = ivHangupSmall;
    this.llyFloatAudioWaiting = llyFloatAudioWaiting;
    this.soundWaveView = soundWaveView;
    this.tvAudioSmall = tvAudioSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFloatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFloatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.pop_float_audio, parent, false);
    // attachToParent set to true needs a non-null parent, since the root is added with addView
    // after being inflated unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFloatAudioBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id behind for the error message.
    int id;
    // The order is ivHangupSmall, then the root cast, then soundWaveView and tvAudioSmall; id
    // holds the last id tried, so a failure names the view that was not found.
    missingId: {
      id = ResourceIds.ViewIds.ivHangupSmall;
      ImageView ivHangupSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivHangupSmall == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if soundWaveView or tvAudioSmall is also missing.
      LinearLayout llyFloatAudioWaiting = (LinearLayout) rootView;

      id = ResourceIds.ViewIds.soundWaveView;
      SoundWaveView soundWaveView = ViewBindings.findChildViewById(rootView, id);
      if (soundWaveView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAudioSmall;
      TextView tvAudioSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSmall == null) {
        break missingId;
      }

      return new PopFloatAudioBinding((LinearLayout) rootView, ivHangupSmall, llyFloatAudioWaiting,
          soundWaveView, tvAudioSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat_item_voice layout, exposing its LinearLayout root and five required children
 * found by id. Both inflate methods end in bind, which casts the root and then looks up the
 * children in field order. It either returns a binding with every field set or throws, naming the
 * first missing id. getRoot and contentLayout return the same view.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.BubbleLayout;
import com.chat.uikit.R;
import com.chat.uikit.view.CircleProgress;
import com.chat.uikit.view.WaveformView;

public final class ChatItemVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CircleProgress playBtn;

  @NonNull
  public final TextView tvAsr;

  @NonNull
  public final BubbleLayout voiceLayout;

  @NonNull
  public final TextView voiceTimeTv;

  @NonNull
  public final WaveformView voiceWaveform;

  private ChatItemVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CircleProgress playBtn,
      @NonNull TextView tvAsr, @NonNull BubbleLayout voiceLayout,
      @NonNull TextView voiceTimeTv, @NonNull WaveformView voiceWaveform) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.playBtn = playBtn;
    this.tvAsr = tvAsr;
    this.voiceLayout = voiceLayout;
    this.voiceTimeTv = voiceTimeTv;
    this.voiceWaveform = voiceWaveform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check is made.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Each step stores the id before searching so the error path reports the right one.
      // findChildViewById searches rootView's children and their descendants; the root itself is
      // never matched.
      id = R.id.playBtn;
      CircleProgress playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tvAsr;
      TextView tvAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvAsr == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      BubbleLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voiceTimeTv;
      TextView voiceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTimeTv == null) {
        break missingId;
      }

      id = R.id.voiceWaveform;
      WaveformView voiceWaveform = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveform == null) {
        break missingId;
      }

      return new ChatItemVoiceBinding((LinearLayout) rootView, contentLayout, playBtn, tvAsr,
          voiceLayout, voiceTimeTv, voiceWaveform);
    }
    // Reached only through a break, so id holds the failed lookup. The message carries the full
    // resource name, for example one ending in id/voiceWaveform when only the waveform is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

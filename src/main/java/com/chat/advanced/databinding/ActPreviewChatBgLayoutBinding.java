/*
 * Gives typed, non-null references to the nineteen views of the act_preview_chat_bg_layout layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds.
 * Every field is final, so the references cannot be reassigned after construction. If any child is
 * absent, bind stops at the first missing id and throws rather than returning a partial binding.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;
import com.chat.base.ui.components.CheckBox;
import com.chat.base.ui.components.RadialProgressView;
import com.chat.base.views.BubbleLayout;
import com.chat.base.views.blurview.ShapeBlurView;

import org.telegram.ui.Components.RLottieImageView;

public final class ActPreviewChatBgLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final CheckBox blurredCB;

  @NonNull
  public final LinearLayout blurredLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppCompatTextView msgTimeTv;

  @NonNull
  public final AppCompatTextView msgTimeTv1;

  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final CheckBox patternCB;

  @NonNull
  public final LinearLayout patternLayout;

  @NonNull
  public final RadialProgressView progress;

  @NonNull
  public final BubbleLayout recvLayout;

  @NonNull
  public final AppCompatImageView rotateIV;

  @NonNull
  public final FrameLayout rotateView;

  @NonNull
  public final TextView saveTV;

  @NonNull
  public final BubbleLayout sendLayout;

  @NonNull
  public final RLottieImageView statusIV;

  @NonNull
  public final TextView textSizeTv;

  @NonNull
  public final TextView textSizeTv1;

  /**
   * Private, so instances come only from bind, after each reference has been checked for null. It
   * stores the arguments as given.
   */
  private ActPreviewChatBgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBlurView blurView, @NonNull CheckBox blurredCB,
      @NonNull LinearLayout blurredLayout, @NonNull AppCompatImageView imageView,
      @NonNull FrameLayout loading, @NonNull AppCompatTextView msgTimeTv,
      @NonNull AppCompatTextView msgTimeTv1, @NonNull FrameLayout parentView,
      @NonNull CheckBox patternCB, @NonNull LinearLayout patternLayout,
      @NonNull RadialProgressView progress, @NonNull BubbleLayout recvLayout,
      @NonNull AppCompatImageView rotateIV, @NonNull FrameLayout rotateView,
      @NonNull TextView saveTV, @NonNull BubbleLayout sendLayout,
      @NonNull RLottieImageView statusIV, @NonNull TextView textSizeTv,
      @NonNull TextView textSizeTv1) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.blurredCB = blurredCB;
    this.blurredLayout = blurredLayout;
    this.imageView = imageView;
    this.loading = loading;
    this.msgTimeTv = msgTimeTv;
    this.msgTimeTv1 = msgTimeTv1;
    this.parentView = parentView;
    this.patternCB = patternCB;
    this.patternLayout = patternLayout;
    this.progress = progress;
    this.recvLayout = recvLayout;
    this.rotateIV = rotateIV;
    this.rotateView = rotateView;
    this.saveTV = saveTV;
    this.sendLayout = sendLayout;
    this.statusIV = statusIV;
    this.textSizeTv = textSizeTv;
    this.textSizeTv1 = textSizeTv1;
  }

  /**
   * Returns the exact view that was passed to bind, typed more narrowly than the View return type
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPreviewChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPreviewChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to LayoutInflater even though attach is false, so the root's layout
    // params are generated for that parent type; attaching happens separately below.
    View root = inflater.inflate(AppResources.LayoutIds.act_preview_chat_bg_layout, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPreviewChatBgLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw. For
    // example, if blurView and blurredCB are found but blurredLayout is not, the break leaves id
    // equal to AppResources.ViewIds.blurredLayout, and the exception names that id.
    missingId: {
      id = AppResources.ViewIds.blurView;
      // findChildViewById returns null when nothing under rootView has this id. The result is cast
      // to the declared type, so a view of another class with this id throws ClassCastException
      // instead.
      ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // Lookups run in the order written, so when several views are absent only the earliest one
      // in this order is reported.
      id = AppResources.ViewIds.blurredCB;
      CheckBox blurredCB = ViewBindings.findChildViewById(rootView, id);
      if (blurredCB == null) {
        break missingId;
      }

      id = AppResources.ViewIds.blurredLayout;
      LinearLayout blurredLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurredLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msgTimeTv;
      AppCompatTextView msgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msgTimeTv1;
      AppCompatTextView msgTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTv1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.parentView;
      FrameLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.patternCB;
      CheckBox patternCB = ViewBindings.findChildViewById(rootView, id);
      if (patternCB == null) {
        break missingId;
      }

      id = AppResources.ViewIds.patternLayout;
      LinearLayout patternLayout = ViewBindings.findChildViewById(rootView, id);
      if (patternLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      RadialProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recvLayout;
      BubbleLayout recvLayout = ViewBindings.findChildViewById(rootView, id);
      if (recvLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rotateIV;
      AppCompatImageView rotateIV = ViewBindings.findChildViewById(rootView, id);
      if (rotateIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rotateView;
      FrameLayout rotateView = ViewBindings.findChildViewById(rootView, id);
      if (rotateView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.saveTV;
      TextView saveTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sendLayout;
      BubbleLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusIV;
      RLottieImageView statusIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textSizeTv;
      TextView textSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textSizeTv1;
      TextView textSizeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTv1 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed.
      return new ActPreviewChatBgLayoutBinding((LinearLayout) rootView, blurView, blurredCB,
          blurredLayout, imageView, loading, msgTimeTv, msgTimeTv1, parentView, patternCB,
          patternLayout, progress, recvLayout, rotateIV, rotateView, saveTV, sendLayout, statusIV,
          textSizeTv, textSizeTv1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout of three rows, each a LinearLayout paired with an AppCompatImageView, all held as
 * final fields under a LinearLayout root. Callers either inflate the layout resource, which then
 * binds the new tree, or call bind on a view they already have. bind checks the six children in a
 * fixed order: auto, then english, then simplifiedChinese, with each row's image before its
 * layout. It constructs the binding only when all six are found.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView autoIv;

  @NonNull
  public final LinearLayout autoLayout;

  @NonNull
  public final AppCompatImageView englishIv;

  @NonNull
  public final LinearLayout englishLayout;

  @NonNull
  public final AppCompatImageView simplifiedChineseIv;

  @NonNull
  public final LinearLayout simplifiedChineseLayout;

  private ActLanguageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView autoIv, @NonNull LinearLayout autoLayout,
      @NonNull AppCompatImageView englishIv, @NonNull LinearLayout englishLayout,
      @NonNull AppCompatImageView simplifiedChineseIv,
      @NonNull LinearLayout simplifiedChineseLayout) {
    this.rootView = rootView;
    this.autoIv = autoIv;
    this.autoLayout = autoLayout;
    this.englishIv = englishIv;
    this.englishLayout = englishLayout;
    this.simplifiedChineseIv = simplifiedChineseIv;
    this.simplifiedChineseLayout = simplifiedChineseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent-derived layout params apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because it would then return parent rather than the new
    // root, and bind needs the root; the manual addView below requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.act_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLanguageLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // Only the first absent view is reported: if englishIv and simplifiedChineseLayout were both
    // missing, the block breaks at englishIv's check, id still holds englishIv's id, and
    // simplifiedChineseLayout is never looked up.
    missingId: {
      id = AppResources.IdRes.autoIv;
      AppCompatImageView autoIv = ViewBindings.findChildViewById(rootView, id);
      if (autoIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.autoLayout;
      LinearLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.englishIv;
      AppCompatImageView englishIv = ViewBindings.findChildViewById(rootView, id);
      if (englishIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.englishLayout;
      LinearLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.simplifiedChineseIv;
      AppCompatImageView simplifiedChineseIv = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedChineseIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.simplifiedChineseLayout;
      LinearLayout simplifiedChineseLayout = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedChineseLayout == null) {
        break missingId;
      }

      // The arguments follow the field order, and the root cast requires the layout's top element
      // to be a LinearLayout.
      return new ActLanguageLayoutBinding((LinearLayout) rootView, autoIv, autoLayout, englishIv,
          englishLayout, simplifiedChineseIv, simplifiedChineseLayout);
    }
    // getResourceName expands the int id into its full package:type/entry form, which is what
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

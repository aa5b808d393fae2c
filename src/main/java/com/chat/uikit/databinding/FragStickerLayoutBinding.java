/*
 * Binds the sticker panel layout to typed fields. `bind` finds six required child views under a
 * LinearLayout root and passes them to the private constructor. The inflate methods build
 * `frag_sticker_layout` and then call `bind`. Every field is final and set once, so a binding
 * holds exactly the views found at bind time. A missing view stops binding with a
 * NullPointerException that names its resource, so a caller gets either every view or none.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.uikit.AppResources;

public final class FragStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addIv;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final LinearLayout frgStickerBottom;

  @NonNull
  public final TextView sendIv;

  @NonNull
  public final RecyclerView stickTitlesList;

  @NonNull
  public final ViewPager2 stickVP;

  private FragStickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView addIv,
      @NonNull AppCompatImageView deleteIv, @NonNull LinearLayout frgStickerBottom,
      @NonNull TextView sendIv, @NonNull RecyclerView stickTitlesList,
      @NonNull ViewPager2 stickVP) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.deleteIv = deleteIv;
    this.frgStickerBottom = frgStickerBottom;
    this.sendIv = sendIv;
    this.stickTitlesList = stickTitlesList;
    this.stickVP = stickVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragStickerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block. If both deleteIv and
    // sendIv are absent, id is left at deleteIv and only that name is reported.
    missingId: {
      id = AppResources.IdRes.addIv;
      AppCompatImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.deleteIv;
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.frgStickerBottom;
      LinearLayout frgStickerBottom = ViewBindings.findChildViewById(rootView, id);
      if (frgStickerBottom == null) {
        break missingId;
      }

      id = AppResources.IdRes.sendIv;
      TextView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.stickTitlesList;
      RecyclerView stickTitlesList = ViewBindings.findChildViewById(rootView, id);
      if (stickTitlesList == null) {
        break missingId;
      }

      id = AppResources.IdRes.stickVP;
      ViewPager2 stickVP = ViewBindings.findChildViewById(rootView, id);
      if (stickVP == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed, so a missing child is
      // reported as NullPointerException before a wrong root type can fail as ClassCastException.
      return new FragStickerLayoutBinding((LinearLayout) rootView, addIv, deleteIv,
          frgStickerBottom, sendIv, stickTitlesList, stickVP);
    }
    // `getResourceName` turns the numeric id into readable resource text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root. Attaching is done by hand below, so `bind` receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(AppResources.LayoutRes2.frag_sticker_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or `addView` throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

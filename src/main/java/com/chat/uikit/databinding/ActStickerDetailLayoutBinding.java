/*
 * Gives typed access to the sticker detail layout: an add button, name and description text views,
 * a RecyclerView, and the LinearLayout root. Inflating builds the view tree and passes it to bind,
 * which resolves each required child once by id and fails at the first one absent. After that,
 * callers read the public fields and give getRoot() to the host.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;

public final class ActStickerDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView rcyStickerDetail;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ActStickerDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addBtn, @NonNull TextView descTv, @NonNull TextView nameTv,
      @NonNull RecyclerView rcyStickerDetail, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.rcyStickerDetail = rcyStickerDetail;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStickerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStickerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it, and attaching is
    // left to the next step. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(AppResources.LayoutRes2.act_sticker_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStickerDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below with its id.
    int id;
    // Lookups run in field order and each one sets id first, so if both descTv and nameTv were
    // absent the error would name descTv only.
    missingId: {
      id = AppResources.IdRes.addBtn;
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.rcyStickerDetail;
      RecyclerView rcyStickerDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcyStickerDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException before the holder is built.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActStickerDetailLayoutBinding((LinearLayout) rootView, addBtn, descTv, nameTv,
          rcyStickerDetail, rootLayout);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

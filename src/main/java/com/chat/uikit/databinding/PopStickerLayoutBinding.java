/*
 * Wraps the pop_sticker_layout views: a LinearLayout root holding a Button, two ImageViews, a
 * RecyclerView and a TextView, each exposed as a final field. inflate loads the layout and hands
 * the root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up the five
 * children in a fixed order and throws a NullPointerException naming the first id not found, so a
 * returned binding always has every field set.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class PopStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rcyStickerPop;

  @NonNull
  public final TextView tvTitle;

  private PopStickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull RecyclerView rcyStickerPop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.rcyStickerPop = rcyStickerPop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. parent only provides the root's layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(AppResources.LayoutRes2.pop_sticker_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStickerLayoutBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id holding that view's id. For example, if btnAdd,
    // ivClose and ivShare are found but rcyStickerPop is not, the message names rcyStickerPop, and
    // tvTitle is never looked up.
    missingId: {
      id = AppResources.IdRes.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = AppResources.IdRes.rcyStickerPop;
      RecyclerView rcyStickerPop = ViewBindings.findChildViewById(rootView, id);
      if (rcyStickerPop == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a LinearLayout
      // then fails with ClassCastException.
      return new PopStickerLayoutBinding((LinearLayout) rootView, btnAdd, ivClose, ivShare,
          rcyStickerPop, tvTitle);
    }
    // This line is reached only by a break, so id always holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

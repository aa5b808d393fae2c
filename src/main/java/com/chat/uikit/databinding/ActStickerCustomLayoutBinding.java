/*
 * Binds the act_sticker_custom_layout resource and exposes four required children as fields: a
 * RecyclerView, a RelativeLayout and two TextViews. The inflate overloads feed the inflated root
 * into bind. bind checks the ids in order and throws a NullPointerException naming the first
 * missing one, so the constructor only ever receives non-null views. The root is cast to
 * LinearLayout.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActStickerCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyStickerCustom;

  @NonNull
  public final RelativeLayout rlyManager;

  @NonNull
  public final TextView tvAddTop;

  @NonNull
  public final TextView tvDelete;

  private ActStickerCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyStickerCustom, @NonNull RelativeLayout rlyManager,
      @NonNull TextView tvAddTop, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.rcyStickerCustom = rcyStickerCustom;
    this.rlyManager = rlyManager;
    this.tvAddTop = tvAddTop;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStickerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStickerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it by hand when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.act_sticker_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStickerCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw below, leaving id set to the failing view's id. If
    // rlyManager were missing, for example, tvAddTop and tvDelete would never be searched, and the
    // message would name rlyManager.
    missingId: {
      id = AppResources.IdRes.rcyStickerCustom;
      RecyclerView rcyStickerCustom = ViewBindings.findChildViewById(rootView, id);
      if (rcyStickerCustom == null) {
        break missingId;
      }

      id = AppResources.IdRes.rlyManager;
      RelativeLayout rlyManager = ViewBindings.findChildViewById(rootView, id);
      if (rlyManager == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvAddTop;
      TextView tvAddTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTop == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // This line is reached only when all four views were found. A root of a type other than
      // LinearLayout makes this cast throw.
      return new ActStickerCustomLayoutBinding((LinearLayout) rootView, rcyStickerCustom,
          rlyManager, tvAddTop, tvDelete);
    }
    // getResourceName converts the last id tried into its resource name, so the exception points
    // at the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the "me" item layout to a divider, two image views, a name and the root LinearLayout,
 * which is also exposed as itemView. inflate loads the layout and passes the root to bind. bind
 * resolves the four child ids in order, takes itemView from the root by a cast, and throws on the
 * first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ItemFragMeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The same object as rootView, so changes through either field affect the same view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView newVersionIv;

  private ItemFragMeLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout itemView,
      @NonNull TextView nameTv, @NonNull AppCompatImageView newVersionIv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.itemView = itemView;
    this.nameTv = nameTv;
    this.newVersionIv = newVersionIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. A true attachToParent relies on
    // parent being non-null for the addView below.
    View root = inflater.inflate(AppResources.LayoutRes2.item_frag_me_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragMeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = AppResources.IdRes.dividerView;
      // If dividerView is missing, the block exits before the root cast further down, so the
      // missing-view error wins over a ClassCastException.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is done, so this step cannot break out. It throws ClassCastException only when
      // dividerView and imageView were found and the root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.newVersionIv;
      AppCompatImageView newVersionIv = ViewBindings.findChildViewById(rootView, id);
      if (newVersionIv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. itemView and the cast root argument are the
      // same instance.
      return new ItemFragMeLayoutBinding((LinearLayout) rootView, dividerView, imageView, itemView,
          nameTv, newVersionIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

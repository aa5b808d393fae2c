/*
 * Binds the pinned message detail layout, resolving a RecyclerView and a TextView below its
 * LinearLayout root. Callers either use one of the two inflate methods, both of which end in bind,
 * or call bind directly on an existing view tree. bind fails with a NullPointerException when
 * either ID is absent.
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

public final class ActGroupPinnedMsgDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPinnedClear;

  /**
   * Only bind reaches this constructor, so recyclerView and tvPinnedClear are never null here.
   */
  private ActGroupPinnedMsgDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPinnedClear) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvPinnedClear = tvPinnedClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGroupPinnedMsgDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout parameters in the
    // XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupPinnedMsgDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.act_group_pinned_msg_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGroupPinnedMsgDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break jumps to the code after the block, and id records which ID failed.
    // Reaching the return means both views exist.
    missingId: {
      id = AppResources.IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvPinnedClear;
      TextView tvPinnedClear = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedClear == null) {
        break missingId;
      }

      return new ActGroupPinnedMsgDetailLayoutBinding((LinearLayout) rootView, recyclerView,
          tvPinnedClear);
    }
    // getResourceName throws Resources.NotFoundException if rootView's resources do not know the
    // ID, in which case that exception propagates instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

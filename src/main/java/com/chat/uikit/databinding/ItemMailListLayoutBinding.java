/*
 * Binds one contact-list row whose LinearLayout root contains an add button, an added-state label,
 * an avatar and four text views. Callers either inflate a new row or hand an existing view to
 * bind; in both cases bind finds all seven children by ID and builds the binding, or stops at the
 * first absent one and throws. The binding itself holds no state beyond these final references.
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

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;

public final class ItemMailListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final TextView addedTv;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView nameIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView pyTv;

  /**
   * Private so that a binding can exist only with every view already resolved by bind.
   */
  private ItemMailListLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addBtn,
      @NonNull TextView addedTv, @NonNull AvatarView avatarView, @NonNull TextView nameIv,
      @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull TextView pyTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addedTv = addedTv;
    this.avatarView = avatarView;
    this.nameIv = nameIv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.pyTv = pyTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attach is false so that the returned view is
    // this row's root, and the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_mail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailListLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and never reset, so after a break it still names the
    // lookup that failed. With seven checks in order addBtn, addedTv, avatarView, nameIv, nameTv,
    // phoneTv, pyTv, a layout missing phoneTv and pyTv reports phoneTv.
    int id;
    missingId: {
      id = AppResources.IdRes.addBtn;
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.addedTv;
      TextView addedTv = ViewBindings.findChildViewById(rootView, id);
      if (addedTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameIv;
      TextView nameIv = ViewBindings.findChildViewById(rootView, id);
      if (nameIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.pyTv;
      TextView pyTv = ViewBindings.findChildViewById(rootView, id);
      if (pyTv == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root must also be a LinearLayout or the
      // cast throws.
      return new ItemMailListLayoutBinding((LinearLayout) rootView, addBtn, addedTv, avatarView,
          nameIv, nameTv, phoneTv, pyTv);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

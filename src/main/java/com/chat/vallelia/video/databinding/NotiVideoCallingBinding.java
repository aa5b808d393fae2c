/*
 * Inflates or wraps the noti_video_calling layout, whose root is a CardView, and exposes six child
 * views as non-null typed fields. inflate hands the new tree to bind, which searches the root's
 * descendants for each id in field order. bind throws on the first id that is missing and names
 * it, and only a complete set reaches the private constructor. The fields are final, so a binding
 * stays tied to the tree it was built from.
 */
package com.chat.vallelia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.vallelia.video.ResourceIds;

public final class NotiVideoCallingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCallAccept;

  @NonNull
  public final ImageView ivCallRefuse;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, and only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View llyTouch;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Only called from bind after every lookup succeeded, so none of these arguments is null.
   */
  private NotiVideoCallingBinding(@NonNull CardView rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCallAccept, @NonNull ImageView ivCallRefuse, @NonNull View llyTouch,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCallAccept = ivCallAccept;
    this.ivCallRefuse = ivCallRefuse;
    this.llyTouch = llyTouch;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiVideoCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiVideoCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from it;
    // attachToParent set to true then adds the root through addView and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.noti_video_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiVideoCallingBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id behind for the error message.
    int id;
    // Lookups run in field order, and id keeps the last one tried: if tvDesc and tvName are both
    // absent, the block is left at tvDesc and the message names tvDesc.
    missingId: {
      id = ResourceIds.ViewIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivCallAccept;
      ImageView ivCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivCallAccept == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivCallRefuse;
      ImageView ivCallRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRefuse == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.llyTouch;
      View llyTouch = ViewBindings.findChildViewById(rootView, id);
      if (llyTouch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups, so another root class fails
      // with ClassCastException rather than the missing-view message.
      return new NotiVideoCallingBinding((CardView) rootView, ivAvatar, ivCallAccept, ivCallRefuse,
          llyTouch, tvDesc, tvName);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

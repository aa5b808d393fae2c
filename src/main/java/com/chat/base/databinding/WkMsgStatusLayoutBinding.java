/*
 * Inflates or wraps wk_msg_status_layout and holds typed references to its LinearLayout root, two
 * AppCompatTextViews, an AppCompatImageView and an RLottieImageView. The root is also exposed a
 * second time as msgStatusLayout, so that field and getRoot return the same object. bind looks up
 * the four children in a fixed order and throws on the first missing one, which leaves every field
 * of a returned binding non-null.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;

import org.telegram.ui.Components.RLottieImageView;

public final class WkMsgStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView editedTv;

  /**
   * Set from the root itself in bind rather than from a lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout msgStatusLayout;

  @NonNull
  public final AppCompatTextView msgTimeTv;

  @NonNull
  public final AppCompatImageView pinIV;

  @NonNull
  public final RLottieImageView statusIV;

  private WkMsgStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView editedTv, @NonNull LinearLayout msgStatusLayout,
      @NonNull AppCompatTextView msgTimeTv, @NonNull AppCompatImageView pinIV,
      @NonNull RLottieImageView statusIV) {
    this.rootView = rootView;
    this.editedTv = editedTv;
    this.msgStatusLayout = msgStatusLayout;
    this.msgTimeTv = msgTimeTv;
    this.pinIV = pinIV;
    this.statusIV = statusIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkMsgStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkMsgStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.wk_msg_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkMsgStatusLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.editedTv;
      AppCompatTextView editedTv = ViewBindings.findChildViewById(rootView, id);
      if (editedTv == null) {
        break missingId;
      }

      // No lookup or break here: the root is the view for this field and cannot be missing once
      // bind is running, so id is not reassigned for it.
      LinearLayout msgStatusLayout = (LinearLayout) rootView;

      // Example: with editedTv present and msgTimeTv absent, id holds msgTimeTv's ID at the break,
      // so the exception names it and pinIV and statusIV are never searched.
      id = ResourceIds.ViewIds.msgTimeTv;
      AppCompatTextView msgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.pinIV;
      AppCompatImageView pinIV = ViewBindings.findChildViewById(rootView, id);
      if (pinIV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.statusIV;
      RLottieImageView statusIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      // rootView is cast twice, once above for msgStatusLayout and once here; a root of another
      // type fails at the first cast.
      return new WkMsgStatusLayoutBinding((LinearLayout) rootView, editedTv, msgStatusLayout,
          msgTimeTv, pinIV, statusIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

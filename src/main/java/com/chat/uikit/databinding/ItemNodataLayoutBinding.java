/*
 * Binds a single-message row made of a LinearLayout root holding one text view, whose reference
 * bind resolves by ID before the binding can be built. Inflation and binding follow the same path:
 * inflate produces the views and bind either returns the binding or throws when the text view is
 * absent.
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

import com.chat.uikit.AppResources;

public final class ItemNodataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nodataTv;

  private ItemNodataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nodataTv) {
    this.rootView = rootView;
    this.nodataTv = nodataTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this row's root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(AppResources.LayoutRes2.item_nodata_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodataLayoutBinding bind(@NonNull View rootView) {
    // With one lookup, a failure always reports nodataTv's resource name.
    int id;
    missingId: {
      id = AppResources.IdRes.nodataTv;
      TextView nodataTv = ViewBindings.findChildViewById(rootView, id);
      if (nodataTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemNodataLayoutBinding((LinearLayout) rootView, nodataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

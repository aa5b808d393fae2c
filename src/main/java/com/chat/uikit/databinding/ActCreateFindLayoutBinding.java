/*
 * Binds a form layout made of one ImageView, two AppCompatEditText inputs and a Button, and
 * exposes each one as a typed final field. inflate creates the view tree and hands its root to
 * bind. bind resolves the four children in a fixed order and throws, naming the first one it
 * cannot find, before any binding object exists.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActCreateFindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImageIV;

  @NonNull
  public final AppCompatEditText addressET;

  @NonNull
  public final AppCompatEditText nameET;

  @NonNull
  public final Button saveBtn;

  /**
   * Only bind calls this constructor, once all four views have been found.
   */
  private ActCreateFindLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImageIV,
      @NonNull AppCompatEditText addressET, @NonNull AppCompatEditText nameET,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.addImageIV = addImageIV;
    this.addressET = addressET;
    this.nameET = nameET;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a null parent
    // combined with attachToParent true would fail at addView.
    View root = inflater.inflate(AppResources.LayoutRes2.act_create_find_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateFindLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Checks go addImageIV, addressET, nameET, saveBtn. With addressET and saveBtn both absent,
      // the error names addressET.
      id = AppResources.IdRes.addImageIV;
      ImageView addImageIV = ViewBindings.findChildViewById(rootView, id);
      if (addImageIV == null) {
        break missingId;
      }

      id = AppResources.IdRes.addressET;
      AppCompatEditText addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameET;
      AppCompatEditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = AppResources.IdRes.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means any other root type throws ClassCastException at
      // this point.
      return new ActCreateFindLayoutBinding((LinearLayout) rootView, addImageIV, addressET, nameET,
          saveBtn);
    }
    // The id is reported by resource name, taken from the view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

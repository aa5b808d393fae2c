/*
 * Wraps the holding activity layout, whose only bound view is its RelativeLayout root. inflate
 * creates the view without attaching it, adds it to the parent when asked, then hands it to bind
 * to build the binding.
 */
package com.vallelia.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallelia.cloud.R;

public final class ActivityHoldingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityHoldingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_holding, parent, false);
    // A true attachToParent with a null parent fails here, because the parent was only used for
    // layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoldingBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the null root is the only check. A root that is not a
    // RelativeLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHoldingBinding((RelativeLayout) rootView);
  }
}

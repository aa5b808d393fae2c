/*
 * View binding for the message-backup screen: a LinearLayout root with a loading FrameLayout, a
 * RadialProgressView and a start button. Callers use inflate, which hands the new tree to bind.
 * bind finds the three children in turn and throws with the name of the first one missing.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.RadialProgressView;
import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;

public final class ActBackupMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RadialProgressView progress;

  @NonNull
  public final MaterialButton startBtn;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private ActBackupMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loading, @NonNull RadialProgressView progress,
      @NonNull MaterialButton startBtn) {
    this.rootView = rootView;
    this.loading = loading;
    this.progress = progress;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBackupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBackupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(AppResources.LayoutRes2.act_backup_message_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is used directly whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBackupMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup. If loading is present but progress is not, the break
    // leaves id equal to AppResources.IdRes.progress.
    missingId: {
      id = AppResources.IdRes.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = AppResources.IdRes.progress;
      RadialProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.IdRes.startBtn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout for the cast
      // to work.
      return new ActBackupMessageLayoutBinding((LinearLayout) rootView, loading, progress, startBtn);
    }
    // The numeric id is turned into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

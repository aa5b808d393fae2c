/*
 * Binds the ID card info layout, which holds two input rows (each a LinearLayout with a label
 * TextView and an EditText) and a submit Button under a LinearLayout root. The inflate overloads
 * build the view tree and delegate to bind. bind resolves all seven views by ID before
 * constructing the binding through its private constructor. The first view not found causes a
 * NullPointerException carrying its resource name, so a binding is never built with only some of
 * its fields.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

/**
 * Adds no listeners or state to the views it holds. Reading the EditText contents and handling
 * submitBtn clicks is left to the caller.
 */
public final class ActIdcardInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final LinearLayout idCardInputLayout;

  @NonNull
  public final TextView idCardLabelTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout nameInputLayout;

  @NonNull
  public final TextView nameLabelTv;

  @NonNull
  public final Button submitBtn;

  /**
   * Private. Instances come only from bind, after all seven lookups succeeded.
   */
  private ActIdcardInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText idCardEt,
      @NonNull LinearLayout idCardInputLayout, @NonNull TextView idCardLabelTv,
      @NonNull EditText nameEt, @NonNull LinearLayout nameInputLayout, @NonNull TextView nameLabelTv,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.idCardEt = idCardEt;
    this.idCardInputLayout = idCardInputLayout;
    this.idCardLabelTv = idCardLabelTv;
    this.nameEt = nameEt;
    this.nameInputLayout = nameInputLayout;
    this.nameLabelTv = nameLabelTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIdcardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIdcardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root. The manual addView
    // below then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.act_idcard_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIdcardInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and breaks on null, so after a break id names the failing view.
    // For example, with nameEt absent, idCardEt, idCardInputLayout and idCardLabelTv pass and id
    // is left at AppResources.IdRes.nameEt.
    missingId: {
      id = AppResources.IdRes.idCardEt;
      EditText idCardEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardEt == null) {
        break missingId;
      }

      id = AppResources.IdRes.idCardInputLayout;
      LinearLayout idCardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardInputLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.idCardLabelTv;
      TextView idCardLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardLabelTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameInputLayout;
      LinearLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameLabelTv;
      TextView nameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.submitBtn;
      // The generic lookup result is cast to Button at this assignment, so a view with this ID of
      // another type fails with ClassCastException, not the missing-view exception.
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActIdcardInfoLayoutBinding((LinearLayout) rootView, idCardEt, idCardInputLayout,
          idCardLabelTv, nameEt, nameInputLayout, nameLabelTv, submitBtn);
    }
    // Converts the failing numeric ID into its package:type/entry resource name so the exception
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

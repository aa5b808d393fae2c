/*
 * Gives typed access to the privacy agreement dialog layout. It exposes the LinearLayout root, the
 * agree and disagree buttons, and the content text, all TextViews. inflate builds the view
 * detached, optionally adds it to a parent, then delegates to bind. bind must resolve all three
 * children before any binding is created.
 */
package com.vallelia.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.cloud.R;

public final class PrivacyAgreementDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView disagreeBtn;

  private PrivacyAgreementDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeBtn, @NonNull TextView contentTv, @NonNull TextView disagreeBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.contentTv = contentTv;
    this.disagreeBtn = disagreeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAgreementDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreementDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_agreement_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementDialogViewBinding bind(@NonNull View rootView) {
    // The first missing required view fails with its resource name.
    int id;
    // Lookups run in the order agreeBtn, contentTv, disagreeBtn, and id is set before each one. If
    // contentTv is missing, the break leaves id at R.id.contentTv and the exception names that
    // view, even when disagreeBtn is also absent.
    missingId: {
      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.disagreeBtn;
      TextView disagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      // This is reached only when all three lookups found a view. The cast assumes the root is a
      // LinearLayout.
      return new PrivacyAgreementDialogViewBinding((LinearLayout) rootView, agreeBtn, contentTv,
          disagreeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

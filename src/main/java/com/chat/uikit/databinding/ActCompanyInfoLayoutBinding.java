/*
 * Gives typed access to the children of a company details screen: label rows with their text
 * views, an image view, a notice text, a loading overlay and a SmartRefreshLayout. inflate builds
 * the view tree and passes its root to bind. bind looks up the fourteen children in a fixed order
 * and builds the binding only when every one is present. The first failed lookup ends the chain,
 * so the exception names that one view even when later views are also absent. All fields are final
 * and set once by the private constructor.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActCompanyInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appNameLayout;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final ImageView businessLicenseIv;

  @NonNull
  public final LinearLayout companyAddressLayout;

  @NonNull
  public final TextView companyAddressTv;

  @NonNull
  public final LinearLayout companyCodeLayout;

  @NonNull
  public final TextView companyCodeTv;

  @NonNull
  public final LinearLayout companyNameLayout;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout viewLicenseLayout;

  @NonNull
  public final TextView viewLicenseTv;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActCompanyInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appNameLayout, @NonNull TextView appNameTv,
      @NonNull ImageView businessLicenseIv, @NonNull LinearLayout companyAddressLayout,
      @NonNull TextView companyAddressTv, @NonNull LinearLayout companyCodeLayout,
      @NonNull TextView companyCodeTv, @NonNull LinearLayout companyNameLayout,
      @NonNull TextView companyNameTv, @NonNull FrameLayout loadingLayout,
      @NonNull TextView noticeTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout viewLicenseLayout, @NonNull TextView viewLicenseTv) {
    this.rootView = rootView;
    this.appNameLayout = appNameLayout;
    this.appNameTv = appNameTv;
    this.businessLicenseIv = businessLicenseIv;
    this.companyAddressLayout = companyAddressLayout;
    this.companyAddressTv = companyAddressTv;
    this.companyCodeLayout = companyCodeLayout;
    this.companyCodeTv = companyCodeTv;
    this.companyNameLayout = companyNameLayout;
    this.companyNameTv = companyNameTv;
    this.loadingLayout = loadingLayout;
    this.noticeTv = noticeTv;
    this.refreshLayout = refreshLayout;
    this.viewLicenseLayout = viewLicenseLayout;
    this.viewLicenseTv = viewLicenseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params derived from a container.
   */
  @NonNull
  public static ActCompanyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompanyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the optional addView
    // below is the only attach step and never runs twice.
    View root = inflater.inflate(AppResources.LayoutRes2.act_company_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCompanyInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Lookups run in field order. If appNameTv and viewLicenseTv were both missing, id would
      // still hold appNameTv's id at the break, so only that view is reported.
      id = AppResources.IdRes.appNameLayout;
      LinearLayout appNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (appNameLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.appNameTv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.businessLicenseIv;
      ImageView businessLicenseIv = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.companyAddressLayout;
      LinearLayout companyAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.companyAddressTv;
      TextView companyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.companyCodeLayout;
      LinearLayout companyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyCodeLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.companyCodeTv;
      TextView companyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (companyCodeTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.companyNameLayout;
      LinearLayout companyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.companyNameTv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.refreshLayout;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a SmartRefreshLayout throws ClassCastException here rather than taking the
      // missing-view path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.viewLicenseLayout;
      LinearLayout viewLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLicenseLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.viewLicenseTv;
      TextView viewLicenseTv = ViewBindings.findChildViewById(rootView, id);
      if (viewLicenseTv == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type fails only after all
      // fourteen child lookups have succeeded.
      return new ActCompanyInfoLayoutBinding((LinearLayout) rootView, appNameLayout, appNameTv,
          businessLicenseIv, companyAddressLayout, companyAddressTv, companyCodeLayout,
          companyCodeTv, companyNameLayout, companyNameTv, loadingLayout, noticeTv, refreshLayout,
          viewLicenseLayout, viewLicenseTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

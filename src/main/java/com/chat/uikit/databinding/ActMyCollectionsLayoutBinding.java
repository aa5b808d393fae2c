/*
 * Binds the act_my_collections_layout tree: a root LinearLayout plus an edit text, an image view,
 * a TabLayout and a ViewPager2, all required. inflate creates the tree and hands it to bind, which
 * resolves the four ids before the private constructor stores them.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.uikit.AppResources;
import com.google.android.material.tabs.TabLayout;

public final class ActMyCollectionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private and only called by bind after every lookup returned a view. It keeps the references as
   * passed.
   */
  private ActMyCollectionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText searchEt, @NonNull AppCompatImageView searchIv,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyCollectionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching happens afterward
   * through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActMyCollectionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes2.act_my_collections_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in the order searchEt, searchIv, tabLayout, viewpager, and id is overwritten
   * before each lookup. For example, if searchEt and searchIv are found but tabLayout is not, the
   * exception names the tabLayout id and viewpager is never looked up.
   */
  @NonNull
  public static ActMyCollectionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdRes.searchEt;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchIv;
      AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActMyCollectionsLayoutBinding((LinearLayout) rootView, searchEt, searchIv,
          tabLayout, viewpager);
    }
    // Reached only through a break. The message is the fixed prefix followed by the resource's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

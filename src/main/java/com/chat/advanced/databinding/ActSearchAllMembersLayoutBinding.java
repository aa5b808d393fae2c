/*
 * Binds a LinearLayout-rooted layout that holds a RecyclerView, an AppCompatEditText and an
 * AppCompatImageView. inflate builds the view tree and passes its root to bind. bind resolves the
 * three ids in order and returns a binding only when all of them are present. Otherwise it throws,
 * and the message names the first id that was missing, resolved to its resource name.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;

public final class ActSearchAllMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatImageView searchIv;

  private ActSearchAllMembersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchEt,
      @NonNull AppCompatImageView searchIv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchAllMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchAllMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root receive the parent's layout params; addView below
    // runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(AppResources.LayoutIds.act_search_all_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchAllMembersLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // If both recyclerView and searchEt are absent, the error names recyclerView, because it is
      // checked first.
      id = AppResources.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchEt;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchIv;
      AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root to be that type; every child reference
      // passed here has already been checked for null.
      return new ActSearchAllMembersLayoutBinding((LinearLayout) rootView, recyclerView, searchEt,
          searchIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

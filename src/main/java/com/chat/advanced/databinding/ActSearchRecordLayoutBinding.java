/*
 * Holds typed references to the views of the search-record layout, so callers reach its text
 * input, search icon, cancel text, empty-state text, type layout and two lists without repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * each required child by id and creates the holder. A caller that already has the inflated root
 * can call bind directly. Every field is final and set once, so a holder stays tied to the single
 * view tree it was built from.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;

public final class ActSearchRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView nodataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultView;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final LinearLayout searchTypeLayout;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * Private, so instances come only from bind, and bind calls it only after checking that every
   * child view is non-null.
   */
  private ActSearchRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView nodataTv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout resultView, @NonNull AppCompatEditText searchEt,
      @NonNull AppCompatImageView searchIv, @NonNull LinearLayout searchTypeLayout,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.nodataTv = nodataTv;
    this.recyclerView = recyclerView;
    this.resultView = resultView;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchTypeLayout = searchTypeLayout;
    this.typeRecyclerView = typeRecyclerView;
  }

  /**
   * Returns the same view that bind received, typed as the layout's LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, while attaching is left
    // to the explicit addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.act_search_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a view is missing, the break leaves
    // id naming that view, and because the views are checked in a fixed order, the first absent
    // one is the one reported.
    missingId: {
      id = AppResources.ViewIds.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nodataTv;
      TextView nodataTv = ViewBindings.findChildViewById(rootView, id);
      if (nodataTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.resultView;
      LinearLayout resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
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

      id = AppResources.ViewIds.searchTypeLayout;
      LinearLayout searchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActSearchRecordLayoutBinding((LinearLayout) rootView, cancelTv, nodataTv,
          recyclerView, resultView, searchEt, searchIv, searchTypeLayout, typeRecyclerView);
    }
    // Reached only through a break. The numeric id is turned into its resource name, of the form
    // package:type/entry, so the exception message names the missing view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

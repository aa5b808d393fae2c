/*
 * Ties the chat chooser layout to typed references. inflate builds the tree from
 * act_choose_chat_layout and hands its root to bind, which finds a RecyclerView, an
 * AppCompatEditText and a LinearLayout beneath it. Every lookup must succeed before the private
 * constructor runs, so each returned binding holds all three views plus the root that getRoot
 * returns.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActChooseChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  private ActChooseChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchEt,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChooseChatLayoutBinding bind(@NonNull View view) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Only the first missing view is reported, because lookups after it never run; a layout
    // missing both searchEt and searchLayout names searchEt.
    missingId: {
      id = AppResources.IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchEt;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(view, id);
      if (searchEt == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(view, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActChooseChatLayoutBinding((LinearLayout) view, recyclerView, searchEt,
          searchLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActChooseChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build layout params for, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChooseChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, after
    // inflation and before binding, and it requires parent to be non-null.
    View root = inflater.inflate(AppResources.LayoutRes2.act_choose_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

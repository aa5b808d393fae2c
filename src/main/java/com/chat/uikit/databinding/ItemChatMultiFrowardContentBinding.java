/*
 * Holds direct references to the ten looked-up child views of the item_chat_multi_froward_content
 * row layout, so callers read public fields instead of searching the view tree each time. The
 * inflate overloads build the layout from its resource and pass the resulting root to bind. bind
 * resolves each child id once, in a fixed order. It either returns a complete binding or throws,
 * so every field of a constructed object is non-null.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.views.CircularProgressView;
import com.chat.uikit.AppResources;

public final class ItemChatMultiFrowardContentBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout. It is private and reachable only through getRoot(), which
   * returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AppCompatImageView gifIv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists;
   * the constructor itself performs no checks.
   */
  private ItemChatMultiFrowardContentBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull FrameLayout contentLayout,
      @NonNull TextView contentTv, @NonNull AppCompatImageView gifIv,
      @NonNull AppCompatImageView imageView, @NonNull TextView nameTv,
      @NonNull AppCompatImageView playIv, @NonNull CircularProgressView progressView,
      @NonNull TextView timeTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.gifIv = gifIv;
    this.imageView = imageView;
    this.nameTv = nameTv;
    this.playIv = playIv;
    this.progressView = progressView;
    this.timeTv = timeTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the layout's top
   * element until the row is added to some container.
   */
  @NonNull
  public static ItemChatMultiFrowardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMultiFrowardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new row rather than the parent.
    // parent is still passed so the row gets LayoutParams generated by that parent. Attaching,
    // when asked, is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_chat_multi_froward_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMultiFrowardContentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup fails and control breaks out
    // of the labelled block, id names the first missing view in check order and the remaining
    // lookups are skipped.
    int id;
    missingId: {
      id = AppResources.IdRes.avatarView;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. The returned view is cast to the type of the receiving variable.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.gifIv;
      AppCompatImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.playIv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = AppResources.IdRes.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires rootView to be a
      // LinearLayout; otherwise it throws ClassCastException.
      return new ItemChatMultiFrowardContentBinding((LinearLayout) rootView, avatarView,
          contentLayout, contentTv, gifIv, imageView, nameTv, playIv, progressView, timeTv,
          viewLine);
    }
    // For example, if the layout lacked timeTv, the first eight lookups pass and id is
    // AppResources.IdRes.timeTv. The message then ends with that id's full resource name in
    // package:type/entry form, and viewLine is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

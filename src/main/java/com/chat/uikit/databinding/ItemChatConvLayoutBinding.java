/*
 * Binds the chat conversation item layout. `inflate` builds `item_chat_conv_layout`, and `bind`
 * looks up thirteen child views under its LinearLayout root, from the avatar and name through to
 * the count, status and time views, then passes them to the private constructor. Every field is
 * final and public, so callers read each view directly with no further lookups. Binding is all or
 * nothing: the first view not found ends the search with a NullPointerException naming that id. A
 * found view whose type differs from its field's type throws ClassCastException at assignment.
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
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CounterView;
import com.chat.uikit.AppResources;
import com.github.ybq.android.spinkit.SpinKitView;

import org.telegram.ui.Components.RLottieImageView;

public final class ItemChatConvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields use classes from outside the platform: AvatarView, CounterView, SpinKitView,
   * RLottieImageView and EmojiTextView. The views with these ids must be those classes or their
   * subclasses for `bind` to succeed.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmojiTextView contentTv;

  @NonNull
  public final AppCompatImageView forbiddenIv;

  @NonNull
  public final AppCompatImageView groupIV;

  @NonNull
  public final CounterView msgCountTv;

  @NonNull
  public final TextView nameTv;

  /**
   * otherLayout is a FrameLayout, while categoryLayout, contentLayout and remindLayout are
   * LinearLayout. Changing a container's type in the layout needs the matching field type changed
   * too.
   */
  @NonNull
  public final FrameLayout otherLayout;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RLottieImageView statusIV;

  @NonNull
  public final TextView timeTv;

  /**
   * The constructor is private, so instances come only from `bind`, which passes it non-null
   * views.
   */
  private ItemChatConvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout categoryLayout,
      @NonNull LinearLayout contentLayout, @NonNull EmojiTextView contentTv,
      @NonNull AppCompatImageView forbiddenIv, @NonNull AppCompatImageView groupIV,
      @NonNull CounterView msgCountTv, @NonNull TextView nameTv, @NonNull FrameLayout otherLayout,
      @NonNull LinearLayout remindLayout, @NonNull SpinKitView spinKit,
      @NonNull RLottieImageView statusIV, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.categoryLayout = categoryLayout;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.forbiddenIv = forbiddenIv;
    this.groupIV = groupIV;
    this.msgCountTv = msgCountTv;
    this.nameTv = nameTv;
    this.otherLayout = otherLayout;
    this.remindLayout = remindLayout;
    this.spinKit = spinKit;
    this.statusIV = statusIV;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConvLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    // Thirteen lookups run in field order. With contentTv and timeTv both missing, the fourth
    // lookup breaks first and the message names contentTv.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.contentTv;
      EmojiTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.forbiddenIv;
      AppCompatImageView forbiddenIv = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.groupIV;
      AppCompatImageView groupIV = ViewBindings.findChildViewById(rootView, id);
      if (groupIV == null) {
        break missingId;
      }

      id = AppResources.IdRes.msgCountTv;
      CounterView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.otherLayout;
      FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.remindLayout;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.spinKit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = AppResources.IdRes.statusIV;
      RLottieImageView statusIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      id = AppResources.IdRes.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // All thirteen views exist at this point. The root cast to LinearLayout happens last, so a
      // missing child is reported before a wrong root type.
      return new ItemChatConvLayoutBinding((LinearLayout) rootView, avatarView, categoryLayout,
          contentLayout, contentTv, forbiddenIv, groupIV, msgCountTv, nameTv, otherLayout,
          remindLayout, spinKit, statusIV, timeTv);
    }
    // `getResourceName` yields the full package, type and entry name, so the message names the id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChatConvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience form with no parent: the root is neither given parent params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that `bind` receives the item root itself. A
    // non-null parent still supplies layout params, and `addView` attaches the root below only
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(AppResources.LayoutRes2.item_chat_conv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the main chat screen layout, a RelativeLayout root holding about twenty required children:
 * the message list and its containers, the input and "more" panels, a blur view, a pinned message
 * strip with its banner and indicator, a time label, and two included sub-layouts. inflate builds
 * the tree and passes it to bind. bind resolves every child by ID in a fixed order and wraps the
 * two included layouts in their own binding objects. The result gives typed, non-null access to
 * each view. If any lookup fails, an exception naming that ID is thrown instead.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.RecyclerListView;
import com.chat.base.views.blurview.ShapeBlurView;
import com.chat.uikit.AppResources;
import com.chat.uikit.view.ChatInputPanel;
import com.chat.uikit.view.ChatMorePanel;
import com.superluo.textbannerlibrary.TextBannerView;
import com.superluo.textbannerlibrary.UIndicator;

public final class ActChatLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeBlurView blurView;

    @NonNull
    public final ChatInputPanel chatInputPanel;

    /**
     * Holds a nested binding rather than a View, built from the included layout found under the
     * chatUnreadLayout ID.
     */
    @NonNull
    public final ChatUnreadLayoutBinding chatUnreadLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ImageView ivPinnedClear;

    @NonNull
    public final LinearLayout llyPinContent;

    @NonNull
    public final ChatMorePanel morePanel;

    @NonNull
    public final UIndicator pinIndicator;

    @NonNull
    public final ScrollView pinScrollView;

    @NonNull
    public final LinearLayout pinnedLayout;

    @NonNull
    public final RecyclerListView recyclerView;

    @NonNull
    public final FrameLayout recyclerViewContentLayout;

    @NonNull
    public final RelativeLayout recyclerViewLayout;

    /**
     * A RelativeLayout found by ID among the root's descendants, so it is a separate view from
     * rootView even though the name is similar.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView timeTv;

    /**
     * Another nested binding, wrapping the view found under the topLayout ID.
     */
    @NonNull
    public final ChatTitleLayoutBinding topLayout;

    @NonNull
    public final LinearLayout topView;

    @NonNull
    public final TextBannerView tvPinnedContent;

    @NonNull
    public final LinearLayout viewGroupLayout;

    /**
     * Private so that instances come only from bind, which guarantees every argument is a view
     * that was actually found.
     */
    private ActChatLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeBlurView blurView, @NonNull ChatInputPanel chatInputPanel,
            @NonNull ChatUnreadLayoutBinding chatUnreadLayout,
            @NonNull AppCompatImageView imageView, @NonNull ImageView ivPinnedClear,
            @NonNull LinearLayout llyPinContent, @NonNull ChatMorePanel morePanel,
            @NonNull UIndicator pinIndicator, @NonNull ScrollView pinScrollView,
            @NonNull LinearLayout pinnedLayout, @NonNull RecyclerListView recyclerView,
            @NonNull FrameLayout recyclerViewContentLayout,
            @NonNull RelativeLayout recyclerViewLayout, @NonNull RelativeLayout rootLayout,
            @NonNull TextView timeTv, @NonNull ChatTitleLayoutBinding topLayout,
            @NonNull LinearLayout topView, @NonNull TextBannerView tvPinnedContent,
            @NonNull LinearLayout viewGroupLayout) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.chatInputPanel = chatInputPanel;
        this.chatUnreadLayout = chatUnreadLayout;
        this.imageView = imageView;
        this.ivPinnedClear = ivPinnedClear;
        this.llyPinContent = llyPinContent;
        this.morePanel = morePanel;
        this.pinIndicator = pinIndicator;
        this.pinScrollView = pinScrollView;
        this.pinnedLayout = pinnedLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewContentLayout = recyclerViewContentLayout;
        this.recyclerViewLayout = recyclerViewLayout;
        this.rootLayout = rootLayout;
        this.timeTv = timeTv;
        this.topLayout = topLayout;
        this.topView = topView;
        this.tvPinnedContent = tvPinnedContent;
        this.viewGroupLayout = viewGroupLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent provide layout params.
        // The root itself is still what bind receives. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(AppResources.LayoutRes2.act_chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActChatLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its ID.
        int id;
        // Each lookup assigns id before searching, so a break always leaves id holding the view
        // that was not found. For example, if blurView is found but chat_input_panel is not, the
        // break happens right after the second assignment and the message names chat_input_panel.
        missingId: {
            id = AppResources.IdRes.blurView;
            ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = AppResources.IdRes.chat_input_panel;
            ChatInputPanel chatInputPanel = ViewBindings.findChildViewById(rootView, id);
            if (chatInputPanel == null) {
                break missingId;
            }

            id = AppResources.IdRes.chatUnreadLayout;
            // The included layout is found as a plain View because its binding object, not the
            // view itself, is what gets stored.
            View chatUnreadLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatUnreadLayout == null) {
                break missingId;
            }
            // Wrapping happens before the remaining lookups, so the nested binding is built even
            // if a later ID then turns out to be missing.
            ChatUnreadLayoutBinding binding_chatUnreadLayout = ChatUnreadLayoutBinding.bind(chatUnreadLayout);

            id = AppResources.IdRes.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = AppResources.IdRes.ivPinnedClear;
            ImageView ivPinnedClear = ViewBindings.findChildViewById(rootView, id);
            if (ivPinnedClear == null) {
                break missingId;
            }

            id = AppResources.IdRes.llyPinContent;
            LinearLayout llyPinContent = ViewBindings.findChildViewById(rootView, id);
            if (llyPinContent == null) {
                break missingId;
            }

            id = AppResources.IdRes.more_panel;
            ChatMorePanel morePanel = ViewBindings.findChildViewById(rootView, id);
            if (morePanel == null) {
                break missingId;
            }

            id = AppResources.IdRes.pinIndicator;
            UIndicator pinIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pinIndicator == null) {
                break missingId;
            }

            id = AppResources.IdRes.pinScrollView;
            ScrollView pinScrollView = ViewBindings.findChildViewById(rootView, id);
            if (pinScrollView == null) {
                break missingId;
            }

            id = AppResources.IdRes.pinnedLayout;
            LinearLayout pinnedLayout = ViewBindings.findChildViewById(rootView, id);
            if (pinnedLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.recyclerView;
            // The type here is the custom RecyclerListView, so a plain RecyclerView under this ID
            // would fail with a ClassCastException rather than a null.
            RecyclerListView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.IdRes.recyclerViewContentLayout;
            FrameLayout recyclerViewContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContentLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.recyclerViewLayout;
            RelativeLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.rootLayout;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.timeTv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.topLayout;
            // Found as a View and then handed to ChatTitleLayoutBinding.bind, in the same way as
            // chatUnreadLayout above.
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            ChatTitleLayoutBinding binding_topLayout = ChatTitleLayoutBinding.bind(topLayout);

            id = AppResources.IdRes.topView;
            LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = AppResources.IdRes.tvPinnedContent;
            TextBannerView tvPinnedContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPinnedContent == null) {
                break missingId;
            }

            id = AppResources.IdRes.viewGroupLayout;
            LinearLayout viewGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupLayout == null) {
                break missingId;
            }

            // Reached only when all lookups have succeeded. The root must be a RelativeLayout for
            // the cast to work.
            return new ActChatLayoutBinding((RelativeLayout) rootView, blurView, chatInputPanel,
                    binding_chatUnreadLayout, imageView, ivPinnedClear, llyPinContent, morePanel,
                    pinIndicator, pinScrollView, pinnedLayout, recyclerView, recyclerViewContentLayout,
                    recyclerViewLayout, rootLayout, timeTv, binding_topLayout, topView,
                    tvPinnedContent, viewGroupLayout);
        }
        // getResourceName gives a package-qualified name such as "<package>:id/timeTv", so the
        // message names the layout ID a maintainer can search for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

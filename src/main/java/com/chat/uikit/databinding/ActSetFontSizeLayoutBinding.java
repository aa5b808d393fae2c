/*
 * Exposes ten views from a LinearLayout-rooted layout as typed fields, several of them custom
 * classes: AvatarView, BubbleLayout and FontSizeView. inflate creates the tree, adds it to a
 * parent when asked, and passes the root to bind. bind finds each view by id, throws a
 * NullPointerException naming the first one not found, and only then calls the private
 * constructor. As a result, every instance holds ten non-null children and the root.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.views.BubbleLayout;
import com.chat.uikit.AppResources;
import com.chat.uikit.view.FontSizeView;

/**
 * View binding for the {@code act_set_font_size_layout} layout.
 */
public final class ActSetFontSizeLayoutBinding implements ViewBinding {

    /**
     * Kept private and handed out by getRoot. It is taken from the view passed to bind and cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarIv;
    @NonNull
    public final FontSizeView fontSizeView;
    @NonNull
    public final AvatarView leftAvatarIv1;
    /**
     * This field is filled from the id ll_font_size_1, not an id spelled llFontSize1, so search
     * the layout for ll_font_size_1 when tracing it.
     */
    @NonNull
    public final LinearLayout llFontSize1;
    @NonNull
    public final BubbleLayout recvLayout;
    @NonNull
    public final BubbleLayout recvLayout1;
    @NonNull
    public final BubbleLayout sendLayout;
    @NonNull
    public final TextView textSizeTv1;
    @NonNull
    public final TextView textSizeTv2;
    @NonNull
    public final TextView textSizeTv3;

    private ActSetFontSizeLayoutBinding(@NonNull LinearLayout rootView,
                                        @NonNull AvatarView avatarIv,
                                        @NonNull FontSizeView fontSizeView,
                                        @NonNull AvatarView leftAvatarIv1,
                                        @NonNull LinearLayout llFontSize1,
                                        @NonNull BubbleLayout recvLayout,
                                        @NonNull BubbleLayout recvLayout1,
                                        @NonNull BubbleLayout sendLayout,
                                        @NonNull TextView textSizeTv1,
                                        @NonNull TextView textSizeTv2,
                                        @NonNull TextView textSizeTv3) {
        // Each field is written once. The constructor is private and is reached only after bind's
        // null checks pass, which keeps every field non-null.
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.fontSizeView = fontSizeView;
        this.leftAvatarIv1 = leftAvatarIv1;
        this.llFontSize1 = llFontSize1;
        this.recvLayout = recvLayout;
        this.recvLayout1 = recvLayout1;
        this.sendLayout = sendLayout;
        this.textSizeTv1 = textSizeTv1;
        this.textSizeTv2 = textSizeTv2;
        this.textSizeTv3 = textSizeTv3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSetFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is not attached and gets no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSetFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent lets the inflater build the root's layout params, while the false flag defers
        // attaching to the addView call below. That call requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutRes2.act_set_font_size_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSetFontSizeLayoutBinding bind(@NonNull View rootView) {
        // findChildViewById looks only among rootView's descendants and returns null for an absent
        // id. The implicit cast to AvatarView, FontSizeView or BubbleLayout throws
        // ClassCastException if the id sits on a view of another class.
        AvatarView avatarIv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.avatarIv);
        FontSizeView fontSizeView = ViewBindings.findChildViewById(rootView, AppResources.IdRes.fontSizeView);
        AvatarView leftAvatarIv1 = ViewBindings.findChildViewById(rootView, AppResources.IdRes.leftAvatarIv1);
        // The field name and the id differ here: llFontSize1 is read from ll_font_size_1, and the
        // same id must be used in the missing-view branch below.
        LinearLayout llFontSize1 = ViewBindings.findChildViewById(rootView, AppResources.IdRes.ll_font_size_1);
        BubbleLayout recvLayout = ViewBindings.findChildViewById(rootView, AppResources.IdRes.recvLayout);
        BubbleLayout recvLayout1 = ViewBindings.findChildViewById(rootView, AppResources.IdRes.recvLayout1);
        BubbleLayout sendLayout = ViewBindings.findChildViewById(rootView, AppResources.IdRes.sendLayout);
        TextView textSizeTv1 = ViewBindings.findChildViewById(rootView, AppResources.IdRes.textSizeTv1);
        TextView textSizeTv2 = ViewBindings.findChildViewById(rootView, AppResources.IdRes.textSizeTv2);
        TextView textSizeTv3 = ViewBindings.findChildViewById(rootView, AppResources.IdRes.textSizeTv3);

        // Every required view must be present; report the first one that is
        // missing so layout/id mismatches fail loudly at bind time.
        if (avatarIv == null || fontSizeView == null || leftAvatarIv1 == null || llFontSize1 == null
                || recvLayout == null || recvLayout1 == null || sendLayout == null
                || textSizeTv1 == null || textSizeTv2 == null || textSizeTv3 == null) {
            int firstMissing;
            // Tests follow the lookup order and stop at the first null. If recvLayout1 and
            // textSizeTv2 are both missing, recvLayout1 is tested first and is the one reported.
            // textSizeTv3 falls to the final else because only it can be null once the nine
            // earlier tests are false.
            if (avatarIv == null) {
                firstMissing = AppResources.IdRes.avatarIv;
            } else if (fontSizeView == null) {
                firstMissing = AppResources.IdRes.fontSizeView;
            } else if (leftAvatarIv1 == null) {
                firstMissing = AppResources.IdRes.leftAvatarIv1;
            } else if (llFontSize1 == null) {
                firstMissing = AppResources.IdRes.ll_font_size_1;
            } else if (recvLayout == null) {
                firstMissing = AppResources.IdRes.recvLayout;
            } else if (recvLayout1 == null) {
                firstMissing = AppResources.IdRes.recvLayout1;
            } else if (sendLayout == null) {
                firstMissing = AppResources.IdRes.sendLayout;
            } else if (textSizeTv1 == null) {
                firstMissing = AppResources.IdRes.textSizeTv1;
            } else if (textSizeTv2 == null) {
                firstMissing = AppResources.IdRes.textSizeTv2;
            } else {
                firstMissing = AppResources.IdRes.textSizeTv3;
            }
            // The id is turned into its package:type/entry name so the message names the exact
            // view. If these resources do not know the id, getResourceName throws
            // Resources.NotFoundException instead.
            String resName = rootView.getResources().getResourceName(firstMissing);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // Casting the root comes last, so a wrong root type is reported as a ClassCastException
        // only when no child view is missing.
        return new ActSetFontSizeLayoutBinding(
                (LinearLayout) rootView,
                avatarIv,
                fontSizeView,
                leftAvatarIv1,
                llFontSize1,
                recvLayout,
                recvLayout1,
                sendLayout,
                textSizeTv1,
                textSizeTv2,
                textSizeTv3);
    }
}

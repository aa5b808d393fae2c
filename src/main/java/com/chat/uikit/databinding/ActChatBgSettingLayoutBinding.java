/*
 * Binds the chat background settings layout, whose LinearLayout root holds a "choose from album"
 * LinearLayout and a RecyclerView. Inflating builds the tree and hands it to bind, which resolves
 * both children by ID in a fixed order. The binding is returned only if both are found. Otherwise
 * the first missing ID is reported.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActChatBgSettingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chooseFromAlbum;

    @NonNull
    public final RecyclerView recyclerView;

    private ActChatBgSettingLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chooseFromAlbum, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.chooseFromAlbum = chooseFromAlbum;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Always the inflated root, the value a caller passes to setContentView or adds to a
        // container.
        return rootView;
    }

    @NonNull
    public static ActChatBgSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActChatBgSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned View is the layout root even when a
        // parent is given. Attachment follows only on request, and then parent must not be null.
        View root = inflater.inflate(AppResources.LayoutRes2.act_chat_bg_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActChatBgSettingLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            id = AppResources.IdRes.chooseFromAlbum;
            // Lookups search the root's descendants, so a view carrying this ID as the root itself
            // would not be found.
            LinearLayout chooseFromAlbum = ViewBindings.findChildViewById(rootView, id);
            if (chooseFromAlbum == null) {
                break missingId;
            }

            id = AppResources.IdRes.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after both lookups succeed. The root must be a LinearLayout for this
            // cast to hold.
            return new ActChatBgSettingLayoutBinding((LinearLayout) rootView, chooseFromAlbum,
                    recyclerView);
        }
        // id still holds the ID that failed, so getResourceName turns it into a readable name such
        // as "<package>:id/recyclerView" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

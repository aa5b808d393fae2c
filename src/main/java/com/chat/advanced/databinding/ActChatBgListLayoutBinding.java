/*
 * View binding for the chat-background list layout: inflate creates the layout, and bind looks up
 * its one required child, a RecyclerView, failing fast if it is absent.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;

public final class ActChatBgListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ActChatBgListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActChatBgListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActChatBgListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the view itself is returned rather than the
        // parent. Attaching is done explicitly below, which needs a non-null parent whenever
        // attachToParent is true.
        View view = layoutInflater.inflate(AppResources.LayoutIds.act_chat_bg_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActChatBgListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup fall through to the shared error path with id
        // still set to the view that was missing.
        missingId: {
            id = AppResources.ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new ActChatBgListLayoutBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the views of one list row whose root is a LinearLayout holding an AvatarView and two
 * TextViews, exposing them as final fields. Both inflate overloads build the tree and pass it to
 * bind, which can also be called on a tree inflated elsewhere. bind finds each child by ID once,
 * so callers never need to search again.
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
import com.chat.uikit.AppResources;

public final class ItemRobotMenuLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AvatarView avatarView;

@NonNull
public final TextView cmdTv;

@NonNull
public final TextView remarkTv;

private ItemRobotMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
    @NonNull TextView cmdTv, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cmdTv = cmdTv;
    this.remarkTv = remarkTv;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemRobotMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemRobotMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(AppResources.LayoutRes2.item_robot_menu_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemRobotMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below. id keeps the last ID tried,
    // so it names the missing view.
    missingId: {
        id = AppResources.IdRes.avatarView;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null) {
            break missingId;
        }

        id = AppResources.IdRes.cmdTv;
        TextView cmdTv = ViewBindings.findChildViewById(rootView, id);
        if (cmdTv == null) {
            break missingId;
        }

        id = AppResources.IdRes.remarkTv;
        TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
        if (remarkTv == null) {
            break missingId;
        }

        return new ItemRobotMenuLayoutBinding((LinearLayout) rootView, avatarView, cmdTv, remarkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

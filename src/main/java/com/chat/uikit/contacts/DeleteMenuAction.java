package com.chat.uikit.contacts;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;

import com.chat.base.entity.PopupMenuItem;
import com.chat.uikit.user.collection.CollectionAdapter;
import com.chat.uikit.user.collection.CollectionEntity;

import java.util.Map;

import app.media.PermissionKtKt;
import kotlin.jvm.functions.Function0;

/**
 * Callback merged for several screens; kind 10 = the delete item of a collection row's menu,
 * 17 = the reply to a permission request (target = the activity, argument = what runs when all are granted).
 */
public final class DeleteMenuAction implements PopupMenuItem.IClick, ActivityResultCallback<Map<String, Boolean>> {
    private final Object target;
    private final Object argument;
    private final int kind;

    public DeleteMenuAction(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onClick() {
        if (kind == 10) CollectionAdapter.onDeleteClicked((CollectionAdapter) target, (CollectionEntity) argument);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(Map<String, Boolean> grants) {
        if (kind == 17) PermissionKtKt.handlePermissionGrants((ComponentActivity) target, (Function0<kotlin.Unit>) argument, grants);
    }
}

/*
 * Adapts five callback interfaces onto static handlers of GroupAvatarActivity: image save,
 * bottom-sheet click, invite-service result, image download and activity result. Each override
 * forwards its arguments along with the held activity. Only the bottom-sheet click reads kind,
 * choosing the second sheet handler for 1 and the first for any other value.
 */
package com.chat.uikit.group;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chat.base.entity.BottomSheetItem;
import com.chat.base.utils.ImageUtils;
import com.chat.uikit.user.service.InviteService;

public final class GroupAvatarCallback implements ImageUtils.ISave, BottomSheetItem.IBottomSheetClick,
        InviteService.UserServiceClickCallback, ImageUtils.IDownloadImgListener, ActivityResultCallback {
    public final int kind;
    public final GroupAvatarActivity activity;

    public GroupAvatarCallback(GroupAvatarActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw result is cast to ActivityResult, so the callback must be registered for a
        // contract that yields that type.
        GroupAvatarActivity.handleActivityResult(this.activity, (ActivityResult) result);
    }

    @Override
    public void onClick() {
        switch (this.kind) {
            case 1:
                GroupAvatarActivity.onSecondSheetItemClick(this.activity);
                return;
            default:
                GroupAvatarActivity.onFirstSheetItemClick(this.activity);
                return;
        }
    }

    /**
     * The three onResult overloads are told apart by parameter type (int, Bitmap, String). Each
     * goes to its own handler regardless of kind.
     */
    @Override
    public void onResult(int code) {
        GroupAvatarActivity.onServiceResult(this.activity, code);
    }

    @Override
    public void onResult(Bitmap bitmap) {
        GroupAvatarActivity.onImageDownloaded(this.activity, bitmap);
    }

    @Override
    public void onResult(String msg) {
        GroupAvatarActivity.onImageSaved(this.activity, msg);
    }
}

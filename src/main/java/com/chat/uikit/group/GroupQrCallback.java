/*
 * Forwards a popup-menu click and an image-save result message to static handlers on
 * GroupQrActivity. With no kind selector, each callback type has one fixed destination.
 */
package com.chat.uikit.group;

import com.chat.base.entity.PopupMenuItem;
import com.chat.base.utils.ImageUtils;

public final class GroupQrCallback implements ImageUtils.ISave, PopupMenuItem.IClick {
    public final GroupQrActivity activity;

    public GroupQrCallback(GroupQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        GroupQrActivity.onMenuItemClick(this.activity);
    }

    @Override
    public void onResult(String message) {
        GroupQrActivity.onImageSaved(this.activity, message);
    }
}

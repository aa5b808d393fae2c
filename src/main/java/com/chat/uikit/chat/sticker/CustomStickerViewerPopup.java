package com.chat.uikit.chat.sticker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chat.uikit.AppResources;
import com.lxj.xpopup.core.ImageViewerPopupView;

/** 自定义表情的大图浏览。 */
public class CustomStickerViewerPopup extends ImageViewerPopupView {
    public CustomStickerViewerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return AppResources.LayoutRes2.custom_sticker_viewer_popup;
    }
}

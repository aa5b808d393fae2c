/*
 * One click listener shared by three screens. Kind 0 goes to WKImageProvider.onImageClick, kind 1
 * to ChatFragment.onMenuClick, and any other kind to SearchChatVideoActivity.onVideoItemClick.
 * Each receives the captured provider, data, position and view plus the clicked view.
 */
package com.chat.uikit.chat.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.ui.components.FilterImageView;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.video.SearchChatVideoActivity;

public final class ItemClickListener implements View.OnClickListener {
    public ItemClickListener(Object provider, Object data, int position, View view, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.data = data;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The casts follow kind, so provider, data and view must match it; for example, kind 0
        // needs a ChatMsgItemEntity and a FilterImageView. A mismatch throws ClassCastException on
        // the click, not at construction.
        switch (this.kind) {
            case 0:
                WKImageProvider.onImageClick((WKImageProvider) this.provider, (ChatMsgItemEntity) this.data, this.position, (FilterImageView) this.view, view);
                return;
            case 1:
                ChatFragment.onMenuClick((ChatFragment) this.provider, (BaseQuickAdapter) this.data, this.position, this.view, view);
                return;
            default:
                SearchChatVideoActivity.onVideoItemClick((SearchChatVideoActivity) this.provider, (BaseQuickAdapter) this.data, this.position, this.view, view);
                return;
        }
    }

    public final Object data;
    public final int kind;
    public final int position;
    public final Object provider;
    public final View view;
}

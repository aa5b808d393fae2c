package com.chat.uikit.chat.sticker.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.AppResources;
import com.chat.uikit.chat.sticker.StickerManager;
import com.chat.uikit.chat.sticker.entity.StickerCategory;
import com.chat.uikit.databinding.ChatItemStickerTabBinding;

import java.util.List;

/** The tabs under the sticker keyboard: each category's cover, the current one highlighted. */
public class StickerTitleAdapter extends BaseQuickAdapter<StickerCategory, BaseViewHolder> {
    private int currentIndex;

    public StickerTitleAdapter(List<StickerCategory> list) {
        super(com.chat.uikit.R.layout.chat_item_sticker_tab, list);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickerCategory item) {
        ChatItemStickerTabBinding b = ChatItemStickerTabBinding.bind(holder.itemView);
        b.tabTitle.setBackgroundColor(getItemPosition(item) == currentIndex ? 0xFFE0E0E0 : 0x00000000);
        StickerManager.getInstance().bindLottie(getContext(), b.stTabTitle, item.category, item.cove_bin, com.chat.base.utils.AndroidUtilities.dp(30));
    }
}

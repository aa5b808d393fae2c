package com.chat.uikit.chat.sticker.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.R;
import com.chat.uikit.chat.sticker.StickerManager;
import com.chat.uikit.chat.sticker.entity.StickerItem;

import org.telegram.ui.Components.RLottieImageView;

/** 表情网格：每格是 itemWidth 见方的表情。 */
public class StickerKeyboardAdapter extends BaseQuickAdapter<StickerItem, BaseViewHolder> {
    private final int itemWidth;

    public StickerKeyboardAdapter(int itemWidth) {
        super(R.layout.chat_item_sticker_keyboard);
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickerItem item) {
        RLottieImageView view = holder.getView(R.id.stItem);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        view.setLayoutParams(params);
        StickerManager.getInstance().bindLottie(getContext(), view, item.category, item.path, itemWidth);
    }
}

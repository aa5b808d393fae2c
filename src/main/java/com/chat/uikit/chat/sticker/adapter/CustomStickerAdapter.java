package com.chat.uikit.chat.sticker.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.R;
import com.chat.uikit.chat.sticker.StickerManager;
import com.chat.uikit.chat.sticker.entity.StickerItem;
import com.chat.uikit.databinding.ItemCustomStickerBinding;

import java.util.HashSet;
import java.util.Set;

/** The user's own stickers; the first item (type 0) is the add/manage entry. In manage mode each shows its tick. */
public class CustomStickerAdapter extends BaseQuickAdapter<StickerItem, BaseViewHolder> {
    private final boolean manage;
    public final Set<StickerItem> checked = new HashSet<>();

    public CustomStickerAdapter(boolean manage) {
        super(R.layout.item_custom_sticker);
        this.manage = manage;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickerItem item) {
        ItemCustomStickerBinding b = ItemCustomStickerBinding.bind(holder.itemView);
        b.checkbox.setVisibility(manage && item.path != null ? View.VISIBLE : View.GONE);
        b.checkbox.setChecked(checked.contains(item), false);
        if (item.path == null) {
            b.ivLottie.setImageResource(android.R.drawable.ic_input_add);
        } else {
            StickerManager.getInstance().bindLottie(getContext(), b.ivLottie, item.category, item.path, com.chat.base.utils.AndroidUtilities.dp(60));
        }
    }
}

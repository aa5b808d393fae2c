package com.chat.uikit.chat.sticker.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.AndroidUtilities;
import com.chat.uikit.R;
import com.chat.uikit.chat.sticker.StickerManager;
import com.chat.uikit.chat.sticker.entity.StickerCategory;
import com.chat.uikit.databinding.ItemStickerStoreLayoutBinding;

import java.util.HashSet;
import java.util.Set;

/** The sticker store's rows: cover, name, and add or remove (through the store screen's endpoints). */
public class StickerStoreAdapter extends BaseQuickAdapter<StickerCategory, BaseViewHolder> {
    private final Set<String> added = new HashSet<>();

    public StickerStoreAdapter() {
        super(R.layout.item_sticker_store_layout);
        if (StickerManager.getInstance().getTitleListRef() != null) {
            for (StickerCategory c : StickerManager.getInstance().getTitleListRef()) added.add(c.category);
        }
    }

    /** The row of category shows it added or not. */
    public void notifyItem(String category, boolean isAdded) {
        if (isAdded) added.add(category);
        else added.remove(category);
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).category.equals(category)) notifyItemChanged(i + getHeaderLayoutCount());
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickerCategory item) {
        ItemStickerStoreLayoutBinding b = ItemStickerStoreLayoutBinding.bind(holder.itemView);
        b.nameTv.setText(item.title == null ? item.category : item.title);
        b.descTv.setText(item.category);
        b.stickerTitle.setData(item.category, item.cove_bin, AndroidUtilities.dp(50));
        boolean isAdded = added.contains(item.category);
        b.addBtn.setText(isAdded ? "移除" : "添加");
        b.addBtn.setOnClickListener(v -> EndpointManager.getInstance()
                .invoke(isAdded ? "sticker_remove_by_category" : "sticker_add_by_category", item.category));
    }
}

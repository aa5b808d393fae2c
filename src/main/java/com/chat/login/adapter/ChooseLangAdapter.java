/*
 * Shows language entries, each row with its title and a check mark. The mark is visible only on
 * the row whose index matches the stored selected position. setSelected moves the mark and redraws
 * just the old and new rows.
 */
package com.chat.login.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.login.LoginResources;
import com.chat.login.entity.LangEntity;

public class ChooseLangAdapter extends BaseQuickAdapter<LangEntity, BaseViewHolder> {

    /**
     * -1 means nothing is selected, because no row index can equal it.
     */
    private int selectedPosition = -1;

    public ChooseLangAdapter() {
        super(LoginResources.LayoutIds.item_langt_set_layout);
    }

    public void setSelected(int position) {
        int oldPos = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPos);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LangEntity homeTaskEntity) {
        holder.setText(LoginResources.ViewIds.tvLang, homeTaskEntity.title);
        if (selectedPosition == getData().indexOf(homeTaskEntity)) {
            holder.setVisible(LoginResources.ViewIds.ivSelected, true);
        } else {
            holder.setVisible(LoginResources.ViewIds.ivSelected, false);
        }
    }
}

package com.chat.base.emoji;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.R;

import java.util.ArrayList;

/** 表情格子，size 为表情大小（dp）。 */
public class EmojiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final int size;

    public EmojiAdapter(ArrayList<String> list, int size) {
        super(R.layout.item_emoji_text_layout, list);
        this.size = size;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String emoji) {
        TextView textView = holder.getView(R.id.titleCenterTv);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        textView.setText(emoji);
    }
}

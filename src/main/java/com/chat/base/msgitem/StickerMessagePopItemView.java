/*
 * Builds a horizontal strip showing the first ten emoji that EmojiManager returns for the "0_"
 * group, placed 40 units tall and vertically centred inside this frame. Tapping an item only
 * writes a debug log.
 */
package com.chat.base.msgitem;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.emoji.EmojiAdapter;
import com.chat.base.emoji.EmojiManager;
import com.chat.base.utils.LayoutHelper;
import com.chat.base.utils.WKLogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息选择弹框中的表情选择布局
 */
public class StickerMessagePopItemView extends FrameLayout {
    public StickerMessagePopItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        List<String> list = EmojiManager.getInstance().getEmojiWithType("0_");
        // Requires at least ten emoji in that group; a shorter list makes subList throw
        // IndexOutOfBoundsException.
        list = list.subList(0, 10);
        // The adapter starts empty and receives the ten entries through setList on the next line.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new EmojiAdapter(new ArrayList<>(), 30);
        adapter.setList(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> WKLogUtils.d("消息弹框倍点击"));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, LayoutHelper.createFrame(-1, 40, Gravity.CENTER_VERTICAL));
    }
}

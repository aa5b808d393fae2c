package com.chat.base.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.emoji.EmojiAdapter;
import com.chat.base.emoji.EmojiManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

/** 表情面板：选中的表情经 "emoji_click" 交给输入框，并排到面板最前（最近使用）。 */
public class EmojiPanelView extends FrameLayout {
    private static final int MAX_RECENT = 8;
    private final List<String> recent = new ArrayList<>();
    private final EmojiAdapter adapter = new EmojiAdapter(new ArrayList<>(), 28);

    public EmojiPanelView(Context context) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 8));
        adapter.setOnItemClickListener((a, view, position) -> onEmojiSelected(this, adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, LayoutHelper.createFrame(-1, -1, Gravity.TOP));
        refreshEmojiPanel(this);
    }

    public static void onEmojiSelected(EmojiPanelView panel, String emoji) {
        EndpointManager.getInstance().invoke("emoji_click", emoji);
        panel.recent.remove(emoji);
        panel.recent.add(0, emoji);
        if (panel.recent.size() > MAX_RECENT) panel.recent.remove(MAX_RECENT);
        panel.post(() -> refreshEmojiPanel(panel));
    }

    /** 最近使用的在前，其后是全部表情。 */
    public static void refreshEmojiPanel(EmojiPanelView panel) {
        List<String> list = new ArrayList<>(panel.recent);
        list.addAll(EmojiManager.getInstance().getEmojiWithType(""));
        panel.adapter.setList(list);
    }
}

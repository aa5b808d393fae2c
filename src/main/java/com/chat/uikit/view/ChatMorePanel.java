package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.EndpointEntity;
import com.chat.uikit.chat.face.DropAdapter;
import com.chat.uikit.chat.face.DropItem;
import com.chat.uikit.chat.face.FunctionViewPageAdapter;
import com.chat.uikit.databinding.PanelFunctionLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ChatFunctionHandler;

/**
 * Panel under the chat input with the functions the modules offer for the chat (endpoints of the category
 * "chat_function", each giving an EndpointEntity for the chat's ChatFunctionHandler): pages of eight, on a light
 * grey background, with a mark a page under them, the shown page's marked.
 */
public class ChatMorePanel extends LinearLayout {
    public static final String FUNCTIONS = "chat_function";
    static final int PAGE_SIZE = 8;
    private final PanelFunctionLayoutBinding binding;
    private final FunctionViewPageAdapter pageAdapter = new FunctionViewPageAdapter();
    private final DropAdapter dropAdapter = new DropAdapter();
    private ChatFunctionHandler handler;

    public ChatMorePanel(Context context) {
        this(context, null);
    }

    public ChatMorePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F5F5);
        setVisibility(GONE);
        binding = PanelFunctionLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPage.setAdapter(pageAdapter);
        binding.dropRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.dropRecyclerView.setAdapter(dropAdapter);
        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dropAdapter.getData().size(); i++) dropAdapter.getData().get(i).isSelect = i == position;
                dropAdapter.notifyDataSetChanged();
            }
        });
    }

    /** The chat this panel serves, and where a tap on a function goes (the page adapter's item-child click). */
    public void init(ChatFunctionHandler handler, OnItemChildClickListener click) {
        this.handler = handler;
        pageAdapter.setOnItemChildClickListener(click);
    }

    /** The functions offered now, in pages, the first shown; a mark a page. */
    public static void refreshMorePanel(ChatMorePanel panel) {
        List<EndpointEntity> functions = new ArrayList<>();
        for (Object o : EndpointManager.getInstance().invokes(FUNCTIONS, panel.handler)) {
            if (o instanceof EndpointEntity) functions.add((EndpointEntity) o);
        }
        List<List<EndpointEntity>> pages = new ArrayList<>();
        List<DropItem> marks = new ArrayList<>();
        for (int i = 0; i < functions.size(); i += PAGE_SIZE) {
            pages.add(functions.subList(i, Math.min(functions.size(), i + PAGE_SIZE)));
            marks.add(new DropItem(i == 0));
        }
        panel.pageAdapter.setList(pages);
        panel.dropAdapter.setList(marks);
        panel.binding.viewPage.setCurrentItem(0, false);
    }
}

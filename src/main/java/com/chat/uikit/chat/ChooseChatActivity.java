package com.chat.uikit.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.entity.ChannelSelectRequest;
import com.chat.uikit.ChatEventHandler;
import com.chat.uikit.R;
import com.chat.uikit.databinding.ActChooseChatLayoutBinding;
import com.chat.uikit.databinding.ItemChooseChatLayoutBinding;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKUIConversationMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose chats (from the conversation list) for what chat_show_choose_chat asked: tap rows to tick them, the
 * right button hands the ticked channels to the request's selector and closes.
 */
public class ChooseChatActivity extends WKBaseActivity<ActChooseChatLayoutBinding> {
    private final List<WKChannel> all = new ArrayList<>();
    final List<WKChannel> checked = new ArrayList<>();
    private ChannelAdapter adapter;
    private ChannelSelectRequest request;

    @Override
    protected ActChooseChatLayoutBinding getViewBinding() {
        return ActChooseChatLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("选择聊天");
    }

    @Override
    protected String getRightBtnText(Button rightBtn) {
        return "确定";
    }

    @Override
    protected void rightButtonClick() {
        new ChatPersonalClickListener(this, 5).onClick(null);
    }

    @Override
    protected void initView() {
        request = ChatEventHandler.getPendingSelect();
        adapter = new ChannelAdapter(this);
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wkVBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new ChatCallbackAdapter(this));
        wkVBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
    }

    @Override
    protected void initData() {
        for (WKUIConversationMsg c : WKIM.getInstance().getConversationManager().getAll()) {
            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(c.channelID, c.channelType);
            all.add(channel != null ? channel : new WKChannel(c.channelID, c.channelType));
        }
        filter("");
    }

    static String nameOf(WKChannel channel) {
        if (!TextUtils.isEmpty(channel.channelRemark)) return channel.channelRemark;
        return TextUtils.isEmpty(channel.channelName) ? channel.channelID : channel.channelName;
    }

    private void filter(String key) {
        List<WKChannel> list = new ArrayList<>();
        for (WKChannel channel : all) if (TextUtils.isEmpty(key) || nameOf(channel).contains(key)) list.add(channel);
        adapter.setList(list);
    }

    /** Confirm: the ticked channels go to the selector; nothing ticked, nothing happens. */
    public static void q(ChooseChatActivity a, View view) {
        if (a.checked.isEmpty()) {
            a.showToast("请选择聊天");
            return;
        }
        if (a.request != null && a.request.selector != null && a.request.selector.listener != null) {
            a.request.selector.listener.onResult(new ArrayList<>(a.checked));
        }
        a.finish();
    }

    /** A row: ticked or unticked. */
    public static void r(ChooseChatActivity a, BaseQuickAdapter adapter, View view, int position) {
        WKChannel channel = (WKChannel) adapter.getItem(position);
        if (!a.checked.remove(channel)) a.checked.add(channel);
        adapter.notifyItemChanged(position);
    }

    static class ChannelAdapter extends BaseQuickAdapter<WKChannel, BaseViewHolder> {
        private final ChooseChatActivity activity;

        ChannelAdapter(ChooseChatActivity activity) {
            super(R.layout.item_choose_chat_layout);
            this.activity = activity;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, WKChannel channel) {
            ItemChooseChatLayoutBinding b = ItemChooseChatLayoutBinding.bind(holder.itemView);
            b.nameTv.setText(nameOf(channel));
            b.avatarView.showAvatar(channel);
            b.checkbox.setChecked(activity.checked.contains(channel), false);
            b.banTv.setVisibility(View.GONE);
            b.fullStaffingTv.setVisibility(View.GONE);
        }
    }
}

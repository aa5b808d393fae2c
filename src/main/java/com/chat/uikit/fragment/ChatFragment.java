package com.chat.uikit.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseFragment;
import com.chat.base.config.ConfigManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.R;
import com.chat.uikit.chat.adapter.ChatConversationAdapter;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.databinding.FragChatConversationLayoutBinding;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKUIConversationMsg;

import java.util.ArrayList;

/**
 * 会话列表：IM SDK 的全部会话（最新在前），有消息存入时刷新该会话并移到最前；频道资料变了刷新其行；点一行打开聊天；
 * 回到列表时重新列出（在别处删除或清空的会话随之变化）。
 */
public class ChatFragment extends WKBaseFragment<FragChatConversationLayoutBinding> {
    private static final String KEY = "chat_fragment";
    private ChatConversationAdapter adapter;

    @Override
    protected FragChatConversationLayoutBinding getViewBinding() {
        return FragChatConversationLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        CompanyConfig company = ConfigManager.getInstance().getCompany();
        wkVBinding.tvName.setText(company != null && !company.getAppName().isEmpty() ? company.getAppName() : getString(R.string.tab_chat));
        wkVBinding.avatarView.showAvatar(UserConfigManager.getInstance().getUid(), WKChannelType.PERSONAL);
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        adapter = new ChatConversationAdapter(new ArrayList<>());
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((a, view, position) ->
                SingleClickUtil.determineTriggerSingleClick(view, v -> onMenuClick(this, a, position, view, v)));
        WKIM.getInstance().getConversationManager().addOnRefreshMsgListener(KEY, (conv, isEnd) -> refreshConversation(conv));
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo(KEY, new com.chat.advanced.ui.RefreshChannelDispatcher(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.setList(new ArrayList<>(WKIM.getInstance().getConversationManager().getAll()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WKIM.getInstance().getConversationManager().removeOnRefreshMsgListener(KEY);
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo(KEY);
    }

    /** The conversation moves to the top with its new last message. */
    private void refreshConversation(WKUIConversationMsg conv) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            WKUIConversationMsg item = adapter.getData().get(i);
            if (item.channelType == conv.channelType && item.channelID.equals(conv.channelID)) {
                adapter.removeAt(i);
                break;
            }
        }
        adapter.addData(0, conv);
        wkVBinding.recyclerView.scrollToPosition(0);
    }

    /** Redraws the rows of a channel whose info changed (name, remark, avatar). */
    public static void handleRefreshChannel(ChatFragment fragment, WKChannel channel, boolean isEnd) {
        if (fragment.adapter == null) return;
        for (int i = 0; i < fragment.adapter.getData().size(); i++) {
            WKUIConversationMsg item = fragment.adapter.getData().get(i);
            if (item.channelType == channel.channelType && item.channelID.equals(channel.channelID)) fragment.adapter.notifyItemChanged(i);
        }
    }

    /** A tapped conversation opens its chat (whose resume clears its unread count, after the chat has read it). */
    public static void onMenuClick(ChatFragment fragment, BaseQuickAdapter adapter, int position, View itemView, View view) {
        WKUIConversationMsg conv = (WKUIConversationMsg) adapter.getItem(position);
        if (conv == null || fragment.getActivity() == null) return;
        HideEndAction.getInstance().startChatActivity(new ChatViewMenu(fragment.getActivity(), conv.channelID, conv.channelType, 0, false));
    }
}

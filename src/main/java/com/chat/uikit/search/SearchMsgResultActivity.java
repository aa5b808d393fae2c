package com.chat.uikit.search;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.AppResources;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.databinding.ActCommonListLayoutBinding;
import com.chat.uikit.user.UserDetailActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.List;

/** 一个会话里含关键字的消息（extras channel_id、channel_type、searchKey）；点一条回到聊天的那条消息，点头像看发送人。 */
public class SearchMsgResultActivity extends WKBaseActivity<ActCommonListLayoutBinding> {
    String channelId;
    byte channelType;
    String searchKey;
    private SearchMsgResultAdapter adapter;

    @Override
    protected ActCommonListLayoutBinding getViewBinding() {
        return ActCommonListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        channelId = getIntent().getStringExtra("channel_id");
        channelType = getIntent().getByteExtra("channel_type", WKChannelType.PERSONAL);
        searchKey = getIntent().getStringExtra("searchKey");
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("“" + searchKey + "”的聊天记录");
    }

    @Override
    protected void initView() {
        List<WKMsg> list = WKIM.getInstance().getMsgManager().searchWithChannel(searchKey, channelId, channelType);
        adapter = new SearchMsgResultAdapter(searchKey, list);
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.addChildClickViewIds(AppResources.IdRes.avatarView);
        wkVBinding.nodataTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> handleItemClick(position, view, a, this));
        adapter.setOnItemChildClickListener((a, view, position) -> handleItemViewClick(position, view, a, this));
    }

    public static void handleItemClick(int index, View view, BaseQuickAdapter adapter, SearchMsgResultActivity a) {
        WKMsg msg = (WKMsg) adapter.getItem(index);
        HideEndAction.getInstance().startChatActivity(new ChatViewMenu(a, a.channelId, a.channelType, msg.messageSeq, false));
    }

    public static void handleItemViewClick(int index, View view, BaseQuickAdapter adapter, SearchMsgResultActivity a) {
        WKMsg msg = (WKMsg) adapter.getItem(index);
        a.startActivity(new Intent(a, UserDetailActivity.class).putExtra("uid", msg.fromUID));
    }
}

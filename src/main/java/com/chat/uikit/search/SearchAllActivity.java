package com.chat.uikit.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.SoftKeyboardUtils;
import com.chat.uikit.R;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.contacts.department.ActivityEditorActionListener;
import com.chat.uikit.databinding.ActSearchAllLayoutBinding;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 全局搜索：按输入在本地找联系人、群聊和聊天记录（按会话归并）；点联系人或群打开聊天，点一个会话的记录进入
 * SearchMsgResultActivity；最下方可用这个关键字去服务端找人。
 */
public class SearchAllActivity extends WKBaseActivity<ActSearchAllLayoutBinding> {
    private final Adapter userAdapter = new Adapter();
    private final Adapter groupAdapter = new Adapter();
    private final Adapter msgAdapter = new Adapter();
    String searchKey = "";

    @Override
    protected ActSearchAllLayoutBinding getViewBinding() {
        return ActSearchAllLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initAdapter(wkVBinding.userRecyclerView, userAdapter);
        initAdapter(wkVBinding.groupRecyclerView, groupAdapter);
        initAdapter(wkVBinding.msgRecyclerView, msgAdapter);
        wkVBinding.resultView.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        wkVBinding.cancelTv.setOnClickListener(v -> finish());
        wkVBinding.searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wkVBinding.searchEt.setOnEditorActionListener(new ActivityEditorActionListener(this, 2));
        wkVBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        wkVBinding.findUserLayout.setOnClickListener(v -> startActivity(new Intent(this, SearchUserActivity.class).putExtra("searchKey", searchKey)));
        userAdapter.setOnItemClickListener((a, view, position) -> openChat((Row) a.getItem(position)));
        groupAdapter.setOnItemClickListener((a, view, position) -> openChat((Row) a.getItem(position)));
        msgAdapter.setOnItemClickListener((a, view, position) -> {
            Row row = (Row) a.getItem(position);
            startActivity(new Intent(this, SearchMsgResultActivity.class).putExtra("channel_id", row.channelId)
                    .putExtra("channel_type", row.channelType).putExtra("searchKey", searchKey));
        });
    }

    private void openChat(Row row) {
        HideEndAction.getInstance().startChatActivity(new ChatViewMenu(this, row.channelId, row.channelType, 0L, false));
    }

    private void search(String key) {
        searchKey = key;
        wkVBinding.resultView.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(key)) return;
        wkVBinding.searchKeyTv.setText("搜索用户：" + key);
        show(wkVBinding.userLayout, userAdapter, channels(WKIM.getInstance().getChannelManager().search(key, WKChannelType.PERSONAL)));
        show(wkVBinding.groupLayout, groupAdapter, channels(WKIM.getInstance().getChannelManager().search(key, WKChannelType.GROUP)));
        Map<String, Row> byChannel = new LinkedHashMap<>();
        for (WKMsg msg : WKIM.getInstance().getMsgManager().searchWithChannel(key, "", (byte) 0)) {
            String k = msg.channelType + ":" + msg.channelID;
            Row row = byChannel.get(k);
            if (row == null) {
                WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(msg.channelID, msg.channelType);
                row = new Row(msg.channelID, msg.channelType, channel == null ? msg.channelID : name(channel), "");
                byChannel.put(k, row);
            }
            row.count++;
            row.content = row.count == 1 ? msg.baseContentMsgModel.getDisplayContent() : row.count + "条相关的聊天记录";
        }
        show(wkVBinding.msgLayout, msgAdapter, new ArrayList<>(byChannel.values()));
    }

    private static String name(WKChannel channel) {
        return TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark;
    }

    private static List<Row> channels(List<WKChannel> channels) {
        List<Row> rows = new ArrayList<>();
        for (WKChannel c : channels) rows.add(new Row(c.channelID, c.channelType, name(c), ""));
        return rows;
    }

    private static void show(View section, Adapter adapter, List<Row> rows) {
        section.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setList(rows);
    }

    public static boolean onSearchEditorAction(SearchAllActivity a, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SoftKeyboardUtils.getInstance().hideSoftKeyboard(a);
            return true;
        }
        return false;
    }

    static final class Row {
        final String channelId;
        final byte channelType;
        final String name;
        String content;
        int count;

        Row(String channelId, byte channelType, String name, String content) {
            this.channelId = channelId;
            this.channelType = channelType;
            this.name = name;
            this.content = content;
        }
    }

    static final class Adapter extends BaseQuickAdapter<Row, BaseViewHolder> {
        Adapter() {
            super(R.layout.item_search_msg_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Row row) {
            holder.setText(R.id.nameTv, row.name);
            holder.setText(R.id.contentTv, row.content);
            holder.setGone(R.id.contentTv, TextUtils.isEmpty(row.content));
            AvatarView avatarView = holder.getView(R.id.avatarView);
            avatarView.showAvatar(row.channelId, row.channelType);
        }
    }
}

package com.chat.advanced.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.advanced.databinding.ActSearchAllMembersLayoutBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.UserDetailParams;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The members of a group (extras channelId, channelType) whose name holds the text typed (all while it is empty);
 * a member opens the user's details.
 */
public class SearchAllMembersActivity extends WKBaseActivity<ActSearchAllMembersLayoutBinding> {

    private final SearchAllMembersAdapter adapter = new SearchAllMembersAdapter();
    private String channelId;
    private byte channelType;

    @Override
    protected ActSearchAllMembersLayoutBinding getViewBinding() {
        return ActSearchAllMembersLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", WKChannelType.GROUP);
        initAdapter(wkVBinding.recyclerView, adapter);
        search("");
    }

    @Override
    protected void initListener() {
        wkVBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        adapter.setOnItemClickListener((a, view, position) -> handleItemViewClick(a, position, this, view));
    }

    private void search(String text) {
        String key = text.trim().toLowerCase(Locale.ROOT);
        List<WKChannelMember> found = new ArrayList<>();
        List<WKChannelMember> members = WKIM.getInstance().getChannelMembersManager().getMembers(channelId, channelType);
        if (members != null) {
            for (WKChannelMember member : members) {
                if (key.isEmpty() || (member.memberName != null && member.memberName.toLowerCase(Locale.ROOT).contains(key))) found.add(member);
            }
        }
        adapter.setList(found);
    }

    public static void handleItemViewClick(BaseQuickAdapter adapter, int position, SearchAllMembersActivity activity, View view) {
        WKChannelMember member = (WKChannelMember) adapter.getData().get(position);
        EndpointManager.getInstance().invoke("show_user_detail_activity", new UserDetailParams(activity, member.memberUID, activity.channelId));
    }
}

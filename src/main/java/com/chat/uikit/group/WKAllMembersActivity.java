package com.chat.uikit.group;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.SoftKeyboardUtils;
import com.chat.uikit.databinding.ActAllMemberLayoutBinding;
import com.chat.uikit.group.service.GroupService;
import com.chat.uikit.user.UserDetailActivity;
import com.xinbida.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

/** 全部群成员（extra channelId），可按名字筛选；点成员看资料。 */
public class WKAllMembersActivity extends WKBaseActivity<ActAllMemberLayoutBinding> {
    String groupNo;
    private final GroupMemberAdapter adapter = new GroupMemberAdapter();
    private List<WKChannelMember> all = new ArrayList<>();

    @Override
    protected ActAllMemberLayoutBinding getViewBinding() {
        return ActAllMemberLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("群成员");
    }

    @Override
    protected void initView() {
        groupNo = getIntent().getStringExtra("channelId");
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new WKAllMembersCallback(this));
        wkVBinding.searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wkVBinding.searchEt.setOnEditorActionListener(new UpdateGroupNameEditorListener(this, 1));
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
        GroupService.getInstance().getMembers(groupNo, new WKAllMembersCallback(this));
    }

    private void filter(String key) {
        if (TextUtils.isEmpty(key)) {
            adapter.setList(all);
            return;
        }
        List<WKChannelMember> list = new ArrayList<>();
        for (WKChannelMember m : all) {
            if (m.memberName != null && m.memberName.toLowerCase().contains(key.toLowerCase())) list.add(m);
        }
        adapter.setList(list);
    }

    public static boolean onEditorAction(WKAllMembersActivity a, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SoftKeyboardUtils.getInstance().hideSoftKeyboard(a);
            return true;
        }
        return false;
    }

    public static void onMemberItemClick(WKAllMembersActivity a, BaseQuickAdapter adapter, View view, int position) {
        WKChannelMember member = (WKChannelMember) adapter.getItem(position);
        Intent intent = new Intent(a, UserDetailActivity.class);
        intent.putExtra("uid", member.memberUID);
        intent.putExtra("groupID", a.groupNo);
        a.startActivity(intent);
    }

    public static void onMembersLoaded(WKAllMembersActivity a, List list, boolean hasMore) {
        a.all = new ArrayList<WKChannelMember>(list);
        a.filter(a.wkVBinding.searchEt.getText() == null ? "" : a.wkVBinding.searchEt.getText().toString());
    }
}

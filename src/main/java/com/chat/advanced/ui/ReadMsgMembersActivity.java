package com.chat.advanced.ui;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.advanced.databinding.ActReadMsgDetailLayoutBinding;
import com.chat.advanced.entity.MsgReadDetailEntity;
import com.chat.advanced.service.MsgReadService;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.UserDetailParams;
import com.chat.base.utils.WKReader;
import com.chat.base.utils.WKToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.List;

/**
 * The read receipts of a message (extras message_id, group_no, type: 1 who read it, 0 who did not), a page at a
 * time, under two tabs, read and unread (the extra picks the first shown); a member opens the user's details.
 */
public class ReadMsgMembersActivity extends WKBaseActivity<ActReadMsgDetailLayoutBinding> {

    private final MsgReadDetailAdapter adapter = new MsgReadDetailAdapter();
    private String messageId;
    private String groupNo;
    private String channelId;
    private byte channelType;
    private int read;
    private int page = 1;
    private TextView titleTv;

    @Override
    protected ActReadMsgDetailLayoutBinding getViewBinding() {
        return ActReadMsgDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        this.titleTv = titleTv;
        titleTv.setText(getIntent().getIntExtra("type", 1) == 1 ? "已读成员" : "未读成员");
    }

    @Override
    protected void initView() {
        messageId = getIntent().getStringExtra("message_id");
        groupNo = getIntent().getStringExtra("group_no");
        read = getIntent().getIntExtra("type", 1);
        WKMsg msg = WKIM.getInstance().getMsgManager().getWithMessageID(messageId);
        if (msg != null) {
            channelId = msg.channelID;
            channelType = msg.channelType;
        }
        initAdapter(wkVBinding.recyclerView, adapter);
        TabLayout tabs = new TabLayout(this);
        tabs.addTab(tabs.newTab().setText("已读"), read == 1);
        tabs.addTab(tabs.newTab().setText("未读"), read != 1);
        wkVBinding.getRoot().addView(tabs, 0);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                read = tab.getPosition() == 0 ? 1 : 0;
                titleTv.setText(read == 1 ? "已读成员" : "未读成员");
                page = 1;
                wkVBinding.refreshLayout.resetNoMoreData();
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initListener() {
        ReadMsgMembersActivityCallback callback = new ReadMsgMembersActivityCallback(this);
        adapter.setOnItemClickListener(callback);
        wkVBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        MsgReadService.Companion.getInstance().receipt(messageId, page, channelId, channelType, read, new ReadMsgMembersActivityCallback(this));
    }

    public static void handleItemClick(ReadMsgMembersActivity activity, BaseQuickAdapter adapter, View view, int position) {
        MsgReadDetailEntity entity = (MsgReadDetailEntity) adapter.getData().get(position);
        EndpointManager.getInstance().invoke("show_user_detail_activity", new UserDetailParams(activity, entity.uid, activity.groupNo));
    }

    /** Page 1 replaces the list, later pages add to it; an empty later page ends loading more; a failure is shown
     *  and the page is asked for again by the next load. */
    public static void handleReceiptResult(ReadMsgMembersActivity activity, int code, String msg, List list) {
        activity.wkVBinding.spinKit.setVisibility(View.GONE);
        activity.wkVBinding.refreshLayout.finishRefresh();
        if (code != 200) {
            WKToastUtils.getInstance().showToast(msg);
            activity.wkVBinding.refreshLayout.finishLoadMore(false);
            activity.page--;
            return;
        }
        if (activity.page == 1) {
            activity.adapter.setList(list);
        } else if (!WKReader.isEmpty(list)) {
            activity.adapter.addData(list);
            activity.wkVBinding.refreshLayout.finishLoadMore();
        } else {
            activity.wkVBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}

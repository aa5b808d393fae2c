/*
 * Shows a paged list of read-receipt members for one message, fetched through MsgReadService.
 * getDataBundle reads the message ID, group number and type, and looks up the message for its
 * channel. initView builds the adapter; initListener wires refresh and load-more, then makes the
 * first request. Results come back through ReadMsgMembersFragmentCallback to onReceiptResult,
 * which replaces or appends data by page.
 */
package com.chat.advanced.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.advanced.databinding.FragReadMsgMembersLayoutBinding;
import com.chat.advanced.entity.MsgReadDetailEntity;
import com.chat.advanced.service.MsgReadService;
import com.chat.base.base.WKBaseFragment;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.UserDetailParams;
import com.chat.base.utils.WKReader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.List;

public class ReadMsgMembersFragment extends WKBaseFragment<FragReadMsgMembersLayoutBinding> {

    MsgReadDetailAdapter adapter;
    private byte channelType;
    private String channelID;
    /**
     * A page counter starting at 1, shared by refresh, load-more and onReceiptResult, which uses
     * it to tell a first page from an appended one.
     */
    private int page = 1;
    private String group_no;
    private String messageID;
    private int read;

    private void getData(){
        MsgReadService.Companion.getInstance().receipt(messageID, page, channelID, channelType, read, new ReadMsgMembersFragmentCallback(this));
    }
    @Override
    public void getDataBundle(Bundle bundle) {
        super.getDataBundle(bundle);
        messageID = bundle.getString("message_id");
        group_no = bundle.getString("group_no");
        read = bundle.getInt("type");
        // If no local message has this ID, channelID stays null and channelType 0, and requests
        // are still sent with those values.
        WKMsg wkMsg = WKIM.getInstance().getMsgManager().getWithMessageID(messageID);
        if (wkMsg != null) {
            channelID = wkMsg.channelID;
            channelType = wkMsg.channelType;
        }
    }

    @Override
    public FragReadMsgMembersLayoutBinding getViewBinding() {
        return FragReadMsgMembersLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

        wkVBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before fetching; onReceiptResult rolls it back if the request fails.
                page += 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the result replace the list rather than append.
                page = 1;
                getData();
            }
        });
        getData();

        // Uses adapter, so initView must already have run.
        adapter.setOnItemClickListener(new ReadMsgMembersFragmentCallback(this));
    }

    void onMemberClick(BaseQuickAdapter adapter, View view, int position) {
        MsgReadDetailEntity msgReadDetailEntity = (MsgReadDetailEntity) adapter.getData().get(position);
        if (msgReadDetailEntity != null) {
            EndpointManager.getInstance().invoke("show_user_detail_activity", new UserDetailParams(requireContext(), msgReadDetailEntity.uid, group_no));
        }
    }

    void onReceiptResult(int code, String msg, List<MsgReadDetailEntity> list) {
        // Runs for every response, success or failure, so the refresh indicator is always closed.
        wkVBinding.refreshLayout.finishRefresh();
        if (code == 200) {
            // Example: after a refresh, page is 1 and the list is replaced; after two load-mores,
            // page is 3 and a non-empty list is appended.
            if (page == 1) {
                adapter.setList(list);
            } else {
                if (!WKReader.isEmpty(list)) {
                    adapter.addData(list);
                    wkVBinding.refreshLayout.finishLoadMore();
                } else {
                    // An empty later page puts the layout in its no-more-data state.
                    wkVBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        } else if (page > 1) {
            // Undoes onLoadMore's increment so the next attempt asks for the same page again; a
            // failed first page needs no rollback.
            page -= 1;
            wkVBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initView() {
        adapter = new MsgReadDetailAdapter();
        initAdapter(wkVBinding.recyclerView, adapter);
    }
}

/*
 * Serves ReadMsgMembersActivity as both its list item click listener and its MsgReadService
 * receipt callback. Each call goes, with the held activity, to a static handler on that activity.
 */
package com.chat.advanced.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.advanced.service.MsgReadService;

import java.util.List;

// Receipt result and item click callbacks for ReadMsgMembersActivity
public final class ReadMsgMembersActivityCallback implements MsgReadService.ReceiptCallback, OnItemClickListener {

    public final ReadMsgMembersActivity activity;

    public ReadMsgMembersActivityCallback(ReadMsgMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReadMsgMembersActivity.handleItemClick(activity, adapter, view, position);
    }

    @Override
    public void onResult(int code, String msg, List list) {
        // The list arrives raw from the ReceiptCallback signature and is passed on as is, so the
        // handler decides its element type.
        ReadMsgMembersActivity.handleReceiptResult(activity, code, msg, list);
    }
}

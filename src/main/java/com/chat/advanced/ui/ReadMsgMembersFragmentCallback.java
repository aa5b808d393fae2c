/*
 * Lets ReadMsgMembersFragment hand one object to its adapter as item click listener and to
 * MsgReadService as receipt callback. Each call goes straight to the fragment's onMemberClick or
 * onReceiptResult.
 */
package com.chat.advanced.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.advanced.service.MsgReadService;

import java.util.List;

// Item click and receipt result callbacks for ReadMsgMembersFragment
public final class ReadMsgMembersFragmentCallback implements OnItemClickListener, MsgReadService.ReceiptCallback {
    public final ReadMsgMembersFragment fragment;

    public ReadMsgMembersFragmentCallback(ReadMsgMembersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.onMemberClick(adapter, view, position);
    }

    @Override
    public void onResult(int code, String msg, List list) {
        // The raw List goes to a List<MsgReadDetailEntity> parameter unchecked; its elements are
        // cast only when the fragment reads them.
        fragment.onReceiptResult(code, msg, list);
    }
}

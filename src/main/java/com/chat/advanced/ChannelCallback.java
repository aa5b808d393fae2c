/*
 * Bundles four captured values behind three callback interfaces, with each constructor serving one
 * of them: the AdvancedModule form for switch changes, the ChannelMembersManager form for
 * member-list results, and the MsgManager form for main-thread checks. Because manager and target
 * are stored as Object and cast back in each method, an instance must only receive the call that
 * matches its constructor. For example, one built with MsgManager holds a String in target, so
 * onCheckedChanged would fail with a ClassCastException.
 */
package com.chat.advanced;

import com.chat.base.ui.components.SwitchView;
import com.xinbida.wukongim.interfaces.IChannelMemberListResult;
import com.xinbida.wukongim.interfaces.IGetChannelMemberListResult;
import com.xinbida.wukongim.manager.BaseManager;
import com.xinbida.wukongim.manager.ChannelMembersManager;
import com.xinbida.wukongim.manager.MsgManager;

import java.util.List;

public final class ChannelCallback implements SwitchView.OnCheckedChangeListener, IChannelMemberListResult, BaseManager.ICheckThreadBack {
    public final Object manager;
    public final byte channelType;
    public final String channelId;
    public final Object target;

    public ChannelCallback(AdvancedModule manager, byte channelType, String channelId, SwitchView target) {
        this.manager = manager;
        this.channelType = channelType;
        this.channelId = channelId;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(SwitchView view, boolean isChecked) {
        AdvancedModule.onChannelSwitchChanged((AdvancedModule) manager, channelType, channelId, (SwitchView) target, view, isChecked);
    }

    @Override
    public void onMainThread() {
        MsgManager.i((MsgManager) manager, channelId, channelType, (String) target);
    }

    @Override
    public void onResult(List list) {
        ChannelMembersManager.c((ChannelMembersManager) manager, (IGetChannelMemberListResult) target, channelId, channelType, list);
    }

    public ChannelCallback(ChannelMembersManager manager, IGetChannelMemberListResult callback, String channelId, byte channelType) {
        this.manager = manager;
        this.target = callback;
        this.channelId = channelId;
        this.channelType = channelType;
    }

    public ChannelCallback(MsgManager manager, String uid, byte msgFlames, String actionKey) {
        this.manager = manager;
        this.channelId = uid;
        // In this form channelType carries the msgFlames byte and channelId the uid, and
        // onMainThread passes uid, msgFlames and actionKey on in that order.
        this.channelType = msgFlames;
        this.target = actionKey;
    }
}

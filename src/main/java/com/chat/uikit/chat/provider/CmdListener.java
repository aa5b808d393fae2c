/*
 * Adapts ICMDListener to the static WKImageProvider.onCmdReceived. Each received command is passed
 * along with the list, popup and provider captured at construction.
 */
package com.chat.uikit.chat.provider;

import com.lxj.xpopup.core.BasePopupView;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.interfaces.ICMDListener;

import java.util.ArrayList;
import java.util.List;

public final class CmdListener implements ICMDListener {
    public CmdListener(ArrayList arrayList, BasePopupView basePopupView, WKImageProvider wKImageProvider) {
        this.list = arrayList;
        this.popup = basePopupView;
        this.provider = wKImageProvider;
    }

    @Override
    public final void onMsg(WKCMD wkcmd) {
        // The cast back to ArrayList holds because the only constructor takes an ArrayList and
        // list is final.
        WKImageProvider.onCmdReceived((ArrayList) list, popup,  provider, wkcmd);
    }

    public final BasePopupView popup;
    public final List list;
    public final WKImageProvider provider;
}

/*
 * Passes each command message received from the IM listener straight to
 * AdvancedModule.onCmdMessage.
 */
package com.chat.advanced;

import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.interfaces.ICMDListener;

public final class CmdListener implements ICMDListener {
    @Override
    public void onMsg(WKCMD cmdContent) {
        AdvancedModule.onCmdMessage(cmdContent);
    }
}

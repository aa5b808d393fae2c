/*
 * Result callback that remembers a switch and the state it was set to. It hands them, with the
 * returned code and message, to onSwitchResult when routeIndex is 0 and to onSwitchSaveResult
 * otherwise.
 */
package com.chat.advanced;

import com.chat.base.net.ResultCallback;
import com.chat.base.ui.components.SwitchView;

public final class SwitchResultCallback implements ResultCallback {
    public final int routeIndex;
    public final SwitchView switchView;
    public final boolean enabled;

    public SwitchResultCallback(SwitchView switchView, boolean enabled, int routeIndex) {
        this.routeIndex = routeIndex;
        this.switchView = switchView;
        this.enabled = enabled;
    }

    @Override
    public void onResult(int code, String msg) {
        switch (routeIndex) {
            case 0:
                AdvancedModule.onSwitchResult(switchView, enabled, code, msg);
                return;
            default:
                AdvancedModule.onSwitchSaveResult(switchView, enabled, code, msg);
        }
    }
}

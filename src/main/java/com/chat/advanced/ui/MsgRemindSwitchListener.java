/*
 * Routes SwitchView check changes to one of three static MsgRemindActivity handlers, chosen by the
 * integer given at construction. The handler gets the held activity, the switch that changed and
 * its new checked state.
 */
package com.chat.advanced.ui;

import com.chat.base.ui.components.SwitchView;

// Forwards switch changes in MsgRemindActivity to the handler selected by kind
public final class MsgRemindSwitchListener implements SwitchView.OnCheckedChangeListener {
    public final int kind;
    public final MsgRemindActivity activity;

    public MsgRemindSwitchListener(MsgRemindActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchView switchView, boolean isChecked) {
        // Only 0 and 1 select their own handlers; every other value, negatives included, reaches
        // the third.
        switch (kind) {
            case 0: MsgRemindActivity.onFirstSwitchChanged(activity, switchView, isChecked); break;
            case 1: MsgRemindActivity.onSecondSwitchChanged(activity, switchView, isChecked); break;
            default: MsgRemindActivity.onThirdSwitchChanged(activity, switchView, isChecked); break;
        }
    }
}

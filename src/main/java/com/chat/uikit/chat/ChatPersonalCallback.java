/*
 * Serves ChatPersonalActivity as a switch listener, an endpoint callback and an activity-result
 * callback at once. Only the switch path reads kind. Every call passes the activity first,
 * followed by the callback's own arguments unchanged.
 */
package com.chat.uikit.chat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.ui.components.SwitchView;

public final class ChatPersonalCallback implements ActivityResultCallback, EndpointCallback, SwitchView.OnCheckedChangeListener {
    public final ChatPersonalActivity activity;
    public final int kind;

    public ChatPersonalCallback(ChatPersonalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.chat.base.ui.components.SwitchView.OnCheckedChangeListener
    public void onCheckedChanged(SwitchView view, boolean z) {
        // Kinds 2 to 4 pick a specific switch handler; every other kind, including 0 and 1,
        // goes to onChatPwdChanged.
        switch (this.kind) {
            case 2:
                // For example, kind 2 passes the toggled switch and its new checked state to
                // onMuteChanged.
                ChatPersonalActivity.onMuteChanged(this.activity, view, z);
                return;
            case 3:
                ChatPersonalActivity.onTopChanged(this.activity, view, z);
                return;
            case 4:
                ChatPersonalActivity.onReceiptChanged(this.activity, view, z);
                return;
            default:
                ChatPersonalActivity.onChatPwdChanged(this.activity, view, z);
                return;
        }
    }

    /**
     * invoke ignores kind and always calls the same handler.
     */
    @Override // com.chat.base.endpoint.EndpointCallback
    public Object invoke(Object obj) {
        // Returns whatever showChannel returns, so the endpoint caller receives that handler's
        // result directly.
        return ChatPersonalActivity.showChannel(this.activity, obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The result is cast to ActivityResult, so this callback only fits a launcher whose
        // contract delivers ActivityResult. Any other type throws ClassCastException.
        ChatPersonalActivity.onScreenResult(this.activity, (ActivityResult) obj);
    }
}

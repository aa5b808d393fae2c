/*
 * Adapts a push SDK action listener and two endpoint interfaces onto one PushManager, passing
 * every callback to a matching static PushManager handler along with the stored manager.
 */
package com.chat.push;

import com.vivo.push.IPushActionListener;

import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.endpoint.entity.EndpointEntity.Invoker;

/**
 * Forwards push SDK and endpoint callbacks to {@link PushManager}.
 */
public final class PushCallbackForwarder implements IPushActionListener, Invoker, EndpointCallback {

    /**
     * Final and set only by the constructor, so every forwarded call reaches the same manager.
     */
    public final PushManager pushService;

    public PushCallbackForwarder(PushManager pushService) {
        this.pushService = pushService;
    }

    @Override
    public Object invoke(Object data) {
        return PushManager.handleInvoke(pushService, data);
    }

    @Override
    public void onStateChanged(int state) {
        PushManager.handleStateChanged(pushService, state);
    }

    @Override
    public void onClick() {
        PushManager.handleClick(pushService);
    }
}

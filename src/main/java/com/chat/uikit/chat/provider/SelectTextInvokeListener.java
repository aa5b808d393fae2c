/*
 * Adapts EndpointCallback to SelectTextHelper. Kind 0 forwards the argument to
 * SelectTextHelper$init$3.onInvoke and any other kind to SelectTextHelper$init$6.onInvoke,
 * returning that call's result unchanged.
 */
package com.chat.uikit.chat.provider;

import com.chat.base.endpoint.EndpointCallback;

public final class SelectTextInvokeListener implements EndpointCallback {
    public SelectTextInvokeListener(SelectTextHelper selectTextHelper, int kind) {
        this.kind = kind;
        this.helper = selectTextHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SelectTextHelper$init$3.onInvoke(this.helper, obj);
            default:
                return SelectTextHelper$init$6.onInvoke(this.helper, obj);
        }
    }

    public final int kind;
    public final SelectTextHelper helper;
}

/*
 * Adapts LabelModule handlers that need the module instance to EndpointCallback, with kind
 * choosing the handler: 0 gives handleOwnerEndpoint and any other value gives
 * provideOwnerEndpointItem.
 */
package com.chat.label;

import com.chat.base.endpoint.EndpointCallback;

public final class LabelInvoker implements EndpointCallback {

    private final LabelModule owner;

    private final int kind;

    public LabelInvoker(LabelModule module, int i) {
                this.kind = i;
                this.owner = module;
    }

    @Override // com.chat.base.endpoint.EndpointCallback
    public final Object invoke(Object obj) {
        return switch (this.kind) {
            case 0 -> LabelModule.handleOwnerEndpoint(this.owner, obj);
            default -> LabelModule.provideOwnerEndpointItem(this.owner, obj);
        };
    }
}

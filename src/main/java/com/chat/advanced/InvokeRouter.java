/*
 * Endpoint callback bound to one AdvancedModule instance. invoke passes that host and its argument
 * to one of five AdvancedModule methods picked by routeIndex and returns that method's result.
 */
package com.chat.advanced;

import com.chat.base.endpoint.EndpointCallback;

public final class InvokeRouter implements EndpointCallback {

    public final int routeIndex;
    public final AdvancedModule host;

    public InvokeRouter(AdvancedModule host, int routeIndex) {
        this.routeIndex = routeIndex;
        this.host = host;
    }

    @Override
    public Object invoke(Object value) {
        switch (routeIndex) {
            case 0:
                return AdvancedModule.invokeSettingEndpoint(host, value);
            case 1:
                return AdvancedModule.invokeMenuEndpoint(host, value);
            case 2:
                return AdvancedModule.invokeChatEndpoint(host, value);
            case 3:
                return AdvancedModule.invokeMsgEndpoint(host, value);
            // Indices 4 and above, and negative ones, all land here.
            default:
                return AdvancedModule.invokeViewEndpoint(host, value);
        }
    }
}

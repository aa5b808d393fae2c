/*
 * Forwards several callback interfaces to static handlers in LabelModule, LoginModule, PushModule,
 * ScanResultHandler and ChatSettingsEndpoints, always passing the stored Context. Only
 * invoke(Object) looks at kind; the other callback methods always go to the same handler whatever
 * kind holds.
 */
package com.chat.label;

import android.content.Context;

import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.endpoint.entity.EndpointEntity;
import com.chat.base.endpoint.entity.IndexClickMenu;
import com.chat.base.endpoint.entity.ParamsMenu;
import com.chat.base.utils.WKDialogUtils;
import com.chat.login.LoginModule;
import com.chat.push.PushModule;
import com.chat.scan.ScanResultHandler;
import com.chat.uikit.chat.settings.ChatSettingsEndpoints;

import java.util.HashMap;

/**
 * Shared callback whose endpoint behaviour is chosen by {@code kind}.
 */
public final class LabelActions implements EndpointCallback, IndexClickMenu.IIndexClickListener,
        ParamsMenu.IParamsListener, WKDialogUtils.IClickListener, EndpointEntity.Invoker {

    /**
     * Fixed when the object is built; only 0, 3, 4, 6 and 7 have their own branches, so any other
     * value, for example 1 or 5, routes invoke(Object) to ChatSettingsEndpoints.
     */
    private final int kind;

    private final Context context;

    public LabelActions(Context context, int i) {
                this.kind = i;
                this.context = context;
    }

    @Override // com.chat.base.endpoint.EndpointCallback
    public Object invoke(Object obj) {
        // Picks the target from kind on every call and returns whatever that handler returns
        // unchanged, so callers get a different result type depending on the kind chosen at
        // construction.
        return switch (this.kind) {
            case 0 -> LabelModule.handleEndpoint(this.context, obj);
            case 3 -> LoginModule.handleEndpoint(this.context, obj);
            case 4 -> LoginModule.provideEndpointItem(this.context, obj);
            case 6 -> ScanResultHandler.handleEndpoint(this.context, obj);
            case 7 -> ScanResultHandler.provideEndpointItem(this.context, obj);
            default -> ChatSettingsEndpoints.handleEndpoint(this.context, obj);
        };
    }

    @Override // com.chat.base.endpoint.entity.EndpointEntity.Invoker
    public void onClick() {
        LabelModule.onConfirmClick(this.context);
    }

    @Override // com.chat.base.endpoint.entity.ParamsMenu.IParamsListener
    public boolean invoke(HashMap map) {
        return LoginModule.handleParams(this.context, map);
    }

    @Override // com.chat.base.endpoint.entity.IndexClickMenu.IIndexClickListener
    public void onClick(int i) {
        // The clicked index is passed straight to PushModule without any range check, whatever
        // kind holds.
        PushModule.onItemClick(this.context, i);
    }
}

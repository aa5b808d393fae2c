/*
 * Click listener that carries a context and a channel id and type. On each click it hands them,
 * with the clicked view, to one of three AdvancedModule handlers chosen by routeIndex.
 */
package com.chat.advanced;

import android.content.Context;
import android.view.View;

public final class ContextClickListener implements View.OnClickListener {

    public final int routeIndex;
    public final Context context;
    public final String channelId;
    public final byte channelType;

    public ContextClickListener(Context context, String channelId, byte channelType, int routeIndex) {
        this.routeIndex = routeIndex;
        this.context = context;
        this.channelId = channelId;
        this.channelType = channelType;
    }

    @Override
    public void onClick(View v) {
        switch (routeIndex) {
            case 0:
                AdvancedModule.onChannelViewClick(context, channelId, channelType, v);
                return;
            case 1:
                AdvancedModule.onChannelItemClick(context, channelId, channelType, v);
                return;
            // Any routeIndex other than 0 or 1 ends up in onChannelActionClick.
            default:
                AdvancedModule.onChannelActionClick(context, channelId, channelType, v);
        }
    }
}

/*
 * Adapts one object to six callback interfaces, and each call lands on a static handler in another
 * module. The routeIndex set at construction matters only to invoke and onClick. invoke maps
 * indices 4 to 28, with gaps, to file, login, push, scan or chat endpoint handlers, and onClick
 * picks between two menu handlers. The bitmap, node-init, result and map-result callbacks ignore
 * routeIndex and always forward their arguments to one fixed handler each, so one instance can
 * serve any of them.
 */
package com.chat.advanced;

import android.graphics.Bitmap;

import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.endpoint.entity.BitmapEntity;
import com.chat.base.endpoint.entity.EndpointMenuEntity;
import com.chat.base.net.NetConfig;
import com.chat.base.net.ResultCallback;
import com.chat.base.node.NodeInfo;
import com.chat.base.node.NodeManager;
import com.chat.jianyu.file.FileModule;
import com.chat.login.LoginModule;
import com.chat.push.PushModule;
import com.chat.scan.ScanResultHandler;
import com.chat.uikit.ChatEventHandler;
import com.chat.uikit.TabActivity;
import com.chat.uikit.user.service.InviteService;

import java.util.Map;

public final class CallbackRouter implements BitmapEntity.BackListener,
        EndpointMenuEntity.MenuClickListener,
        NodeManager.InitCompleteListener,
        EndpointCallback,
        ResultCallback,
        InviteService.MapResultListener {

    /**
     * Fixed for the life of the instance; it selects the target in invoke and onClick only, so a
     * router built for one endpoint index always routes there.
     */
    public final int routeIndex;

    public CallbackRouter(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public Object invoke(Object value) {
        switch (routeIndex) {
            case 4:
                return FileModule.onFileEndpoint(value);
            case 5:
                return LoginModule.onLoginEndpoint(value);
            case 6:
                return LoginModule.onLoginMenuEndpoint(value);
            case 7:
                return PushModule.onPushEndpoint(value);
            case 8:
                return PushModule.onPushTokenEndpoint(value);
            case 9:
                return PushModule.onPushMenuEndpoint(value);
            case 11:
                return ScanResultHandler.onScanEndpoint(value);
            case 13:
                return ChatEventHandler.handleChatEndpoint(value);
            case 14:
                return ChatEventHandler.handleContactsEndpoint(value);
            case 15:
                return ChatEventHandler.handleConversationEndpoint(value);
            case 16:
                return ChatEventHandler.handleFriendEndpoint(value);
            case 17:
                return ChatEventHandler.handleGroupEndpoint(value);
            case 18:
                return ChatEventHandler.handleMemberEndpoint(value);
            case 19:
                return ChatEventHandler.handleMessageEndpoint(value);
            case 20:
                return ChatEventHandler.handleMenuEndpoint(value);
            case 21:
                return ChatEventHandler.handleMentionEndpoint(value);
            case 22:
                return ChatEventHandler.handleUserEndpoint(value);
            case 23:
                return ChatEventHandler.handleAvatarEndpoint(value);
            case 24:
                return ChatEventHandler.handleProfileEndpoint(value);
            case 25:
                return ChatEventHandler.handleSearchEndpoint(value);
            case 26:
                return ChatEventHandler.handleSettingEndpoint(value);
            case 27:
                return ChatEventHandler.handleTabEndpoint(value);
            case 28:
                return ChatEventHandler.handleRemarkEndpoint(value);
            // Catches every index not listed above, including 0 to 3, 10, 12, negatives and
            // anything above 28; for example, routeIndex 12 returns handleNoticeEndpoint(value).
            default:
                return ChatEventHandler.handleNoticeEndpoint(value);
        }
    }

    @Override
    public void onBack(Bitmap bitmap, String myUid) {
        AdvancedModule.onBitmapBack(bitmap, myUid);
    }

    @Override
    public void onClick(String id, byte status) {
        // Only routeIndex 1 reaches onMenuClick; every other value, including the indices invoke
        // uses, goes to onMenuItemClick.
        switch (routeIndex) {
            case 1:
                AdvancedModule.onMenuClick(id, status);
                return;
            default:
                AdvancedModule.onMenuItemClick(id, status);
        }
    }

    @Override
    public void onInitComplete(boolean isSuccess, NodeInfo defaultAddress) {
        NetConfig.onNodeInitComplete(isSuccess, defaultAddress);
    }

    /**
     * Two onResult overloads coexist and are told apart by parameter count: the two-argument form
     * goes to the push module, and the three-argument form with a Map goes to the tab screen.
     */
    @Override
    public void onResult(int code, String msg) {
        PushModule.onPushResult(code, msg);
    }

    @Override
    public void onResult(int tabSize, String uidSize, Map map) {
        TabActivity.onTabResult(tabSize, uidSize, map);
    }
}

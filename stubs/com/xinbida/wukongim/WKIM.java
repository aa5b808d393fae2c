// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim;

import android.content.Context;

import com.xinbida.wukongim.manager.ChannelManager;
import com.xinbida.wukongim.manager.ChannelMembersManager;
import com.xinbida.wukongim.manager.CmdManager;
import com.xinbida.wukongim.manager.ConnectionManager;
import com.xinbida.wukongim.manager.ConversationManager;
import com.xinbida.wukongim.manager.MsgManager;
import com.xinbida.wukongim.manager.RobotManager;
import com.xinbida.wukongim.message.WKConnection;

/** One IM client: the process has one (getInstance()); another, for a second user in the same JVM, is made with new. */
public class WKIM {
    private static final WKIM INSTANCE = new WKIM();
    private Context context;
    private String uid;
    private final WKConnection connection = new WKConnection(this);
    private final MsgManager msgManager = new MsgManager(this);
    private final ConversationManager conversationManager = new ConversationManager(this);
    private final ChannelManager channelManager = new ChannelManager(this);
    private final ChannelMembersManager channelMembersManager = new ChannelMembersManager(this);
    private final CmdManager cmdManager = new CmdManager(this);
    private final ConnectionManager connectionManager = new ConnectionManager(this);
    private final RobotManager robotManager = new RobotManager(this);

    public static WKIM getInstance() {
        return INSTANCE;
    }

    /** The token is not checked: the in-JVM server trusts the uid. Messages, conversations, channels and channel
     *  members are kept per user on the device, so a user signed in again finds hers and another starts empty; another
     *  application (a new install, as each test's) keeps none. */
    public void init(Context context, String uid, String token) {
        Context app = context == null ? null : context.getApplicationContext();
        boolean newDevice = app != this.context;
        this.context = app;
        msgManager.useStore(uid, newDevice);
        conversationManager.useStore(uid, newDevice);
        channelManager.useStore(uid, newDevice);
        channelMembersManager.useStore(uid, newDevice);
        this.uid = uid;
    }

    public Context getContext() {
        return context;
    }

    public String getUid() {
        return uid;
    }

    public WKConnection getConnection() {
        return connection;
    }

    public MsgManager getMsgManager() {
        return msgManager;
    }

    public ConversationManager getConversationManager() {
        return conversationManager;
    }

    public ChannelManager getChannelManager() {
        return channelManager;
    }

    public ChannelMembersManager getChannelMembersManager() {
        return channelMembersManager;
    }

    public CmdManager getCmdManager() {
        return cmdManager;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public RobotManager getRobotManager() {
        return robotManager;
    }
}

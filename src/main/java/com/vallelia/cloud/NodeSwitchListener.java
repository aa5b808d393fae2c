/*
 * Passes each node switch, with both the old and the new node, straight to a static JYApplication
 * handler, keeping no state.
 */
package com.vallelia.cloud;

import com.chat.base.node.NodeManager;
import com.chat.base.node.NodeInfo;

/**
 * Forwards node switch events to the application.
 */
public final class NodeSwitchListener implements NodeManager.NodeSwitchListener{

    @Override
    public final void onNodeSwitch(NodeInfo oldNode, NodeInfo newNode) {
        JYApplication.onNodeSwitched(oldNode, newNode);
    }
}

/*
 * Runnable that holds a NodeManager, a node and an InitCompleteListener, and on run passes them
 * unchanged to one of two static NodeManager methods, deferring that call to whatever executes it.
 * Kind 0 calls postSwitchResult.
 */
package com.chat.base.node;

public final class NodeGroupRunnable implements Runnable {

    public final int kind;
    public final NodeManager owner;
    public final NodeInfo node;
    public final NodeManager.InitCompleteListener callback;

    public NodeGroupRunnable(NodeManager nodeManager, NodeInfo nodeInfo, NodeManager.InitCompleteListener initCompleteListener, int i) {
        kind = i;
        owner = nodeManager;
        node = nodeInfo;
        callback = initCompleteListener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NodeInfo nodeInfo = node;
                NodeManager.InitCompleteListener initCompleteListener = callback;
                NodeManager.postSwitchResult(owner, nodeInfo, initCompleteListener);
                break;
            // Every kind other than 0 lands here, not only 1, and calls notifyInitWithNode.
            default:
                NodeInfo nodeInfo2 = node;
                NodeManager.InitCompleteListener initCompleteListener2 = callback;
                NodeManager.notifyInitWithNode(owner, nodeInfo2, initCompleteListener2);
                break;
        }
    }
}

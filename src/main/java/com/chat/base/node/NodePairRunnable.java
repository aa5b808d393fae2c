package com.chat.base.node;

public final class NodePairRunnable implements Runnable {

    public final int kind;
    public final NodeManager owner;
    public final NodeInfo first;
    public final NodeInfo second;

    public NodePairRunnable(NodeManager nodeManager, NodeInfo nodeInfo, NodeInfo nodeInfo2, int i) {
        kind = i;
        owner = nodeManager;
        first = nodeInfo;
        second = nodeInfo2;
    }

    /**
     * kind 0 calls notifySwitchListeners and any other value calls notifyNodeSwitch. Both receive
     * first and second in constructor order, so swapping the arguments swaps them for the callee.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NodeInfo nodeInfo = first;
                NodeInfo nodeInfo2 = second;
                NodeManager.notifySwitchListeners(owner, nodeInfo, nodeInfo2);
                break;
            default:
                NodeInfo nodeInfo3 = first;
                NodeInfo nodeInfo4 = second;
                NodeManager.notifyNodeSwitch(owner, nodeInfo3, nodeInfo4);
                break;
        }
    }
}

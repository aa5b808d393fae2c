package com.chat.base.node;

public final class NodePairRunnable implements Runnable {

    public final int kind;
    public final NodeManager owner;
    public final NodeInfo oldNode;
    public final NodeInfo newNode;

    public NodePairRunnable(NodeManager owner, NodeInfo oldNode, NodeInfo newNode, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.oldNode = oldNode;
        this.newNode = newNode;
    }

    /**
     * kind 0 calls notifySwitchListeners and any other value calls notifyNodeSwitch. Both receive
     * oldNode and newNode in constructor order, so swapping the arguments swaps them for the callee.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NodeManager.notifySwitchListeners(owner, oldNode, newNode);
                break;
            default:
                NodeManager.notifyNodeSwitch(owner, oldNode, newNode);
                break;
        }
    }
}

/*
 * Deferred NodeManager task selected by kind, each branch receiving the stored manager and
 * listener: 0 notifyCheckResult, 1 runAllNodeHealthCheck, 2 notifyCurrentNodeReady, 3
 * notifyInitCompleteCached, 4 runInitHealthCheck, and any other value notifyInitComplete. Exactly
 * one method runs per call to run.
 */
package com.chat.base.node;

/**
 * 节点任务
 */
public final class NodeTaskRunnable implements Runnable {

    public final int kind;
    public final NodeManager owner;
    public final NodeManager.InitCompleteListener callback;

    public NodeTaskRunnable(NodeManager nodeManager, NodeManager.InitCompleteListener initCompleteListener, int i) {
        kind = i;
        owner = nodeManager;
        callback = initCompleteListener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NodeManager.notifyCheckResult(owner, callback);
                return;
            case 1:
                NodeManager.runAllNodeHealthCheck(owner, callback);
                return;
            case 2:
                NodeManager.notifyCurrentNodeReady(owner, callback);
                return;
            case 3:
                NodeManager.notifyInitCompleteCached(owner, callback);
                return;
            case 4:
                NodeManager.runInitHealthCheck(owner, callback);
                return;
            // Negative kinds and kinds above 4 fall through to notifyInitComplete rather than
            // failing.
            default:
                NodeManager.notifyInitComplete(owner, callback);
                return;
        }
    }
}

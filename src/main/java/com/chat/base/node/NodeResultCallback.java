/*
 * Routes NodeManager callbacks, together with the stored manager and InitCompleteListener, to
 * static NodeManager methods. Health results go to finishCurrentHealthCheck whatever kind is. Sync
 * results go to postRefreshFinished for kind 0 and to postRefreshResult for any other kind.
 */
package com.chat.base.node;

public final class NodeResultCallback implements NodeManager.SyncCallback, NodeManager.HealthCheckCallback {

    public final int kind;
    public final NodeManager owner;
    public final NodeManager.InitCompleteListener callback;

    public NodeResultCallback(NodeManager nodeManager, NodeManager.InitCompleteListener initCompleteListener, int i) {
        kind = i;
        owner = nodeManager;
        callback = initCompleteListener;
    }

    @Override
    public void onResult(NodeInfo node, boolean isHealthy, long responseTime) {
        NodeManager.finishCurrentHealthCheck(owner, callback, node, isHealthy, responseTime);
    }

    @Override
    public void onResult(boolean success) {
        switch (kind) {
            case 0:
                NodeManager.postRefreshFinished(owner, callback, success);
                break;
            // Covers every kind except 0.
            default:
                NodeManager.postRefreshResult(owner, callback, success);
                break;
        }
    }
}

/*
 * Forwards NodeManager callbacks to static NodeManager methods chosen by kind. As a
 * HealthCheckCallback, target must be a CountDownLatch: kind 0 calls recordHealthResult, kind 1
 * calls markNodeHealth, and any other value calls recordCurrentNodeHealth. As a SyncCallback,
 * target must be a NodeManager and kind is ignored. A target of the wrong type throws
 * ClassCastException.
 */
package com.chat.base.node;

import java.util.concurrent.CountDownLatch;

public final class LatchResultCallback implements NodeManager.HealthCheckCallback, NodeManager.SyncCallback {

    public final int kind;
    public final Object target;

    public LatchResultCallback(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public void onResult(NodeInfo node, boolean isHealthy, long responseTime) {
        switch (kind) {
            case 0:
                NodeManager.recordHealthResult((CountDownLatch) target, node, isHealthy, responseTime);
                break;
            case 1:
                NodeManager.markNodeHealth((CountDownLatch) target, node, isHealthy, responseTime);
                break;
            default:
                NodeManager.recordCurrentNodeHealth((CountDownLatch) target, node, isHealthy, responseTime);
                break;
        }
    }

    @Override
    public void onResult(boolean success) {
        NodeManager.notifyVersionSyncDone((NodeManager) target, success);
    }
}

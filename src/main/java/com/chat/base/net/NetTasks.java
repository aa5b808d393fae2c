package com.chat.base.net;

import com.chat.base.node.NodeManager;

public class NetTasks {
    /** 后台网络任务：检查当前节点，不可用时切换。 */
    public static void runNetTask() {
        NodeManager.getInstance().checkCurrentNodeAndSwitchIfNeeded(null);
    }
}

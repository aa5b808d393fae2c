package com.chat.base.net;

import com.chat.base.node.NodeInfo;
import com.chat.base.utils.WKLogUtils;

public class NetConfig {
    /** 节点初始化完成（NodeManager.InitCompleteListener 转来）。 */
    public static void onNodeInitComplete(boolean success, NodeInfo node) {
        WKLogUtils.d("NetConfig", success && node != null ? "当前节点: " + node.getApiUrl() : "没有可用节点");
    }
}

/*
 * Keeps a list of API server nodes, chooses one as current, and moves to another when health
 * checks call for it. Nodes come from SharedPreferences, or from a built-in list when the cache is
 * empty, and are replaced from the current node's /node/list endpoint when the server reports a
 * newer version. Health is probed with GET /node/ping on OkHttp's async queue. Batch checks wait
 * on a CountDownLatch inside a pool thread, then pick a node and post listener callbacks to the
 * main looper. currentNode, nodeList, localVersion and the health fields of each NodeInfo are
 * shared by the main thread, pool threads and OkHttp callback threads, and init(Context) must run
 * first to load the cache and set the context that saving needs.
 */
package com.chat.base.node;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 节点管理器
 * 负责节点选择、健康检测、版本比对和自动切换
 */
public class NodeManager {

    private static final String TAG = "NodeLog";
    /**
     * Volatile so the double-checked lock in getInstance never hands out a reference to a
     * half-built manager.
     */
    private static volatile NodeManager instance;
    /**
     * Copy-on-write, so each loop walks a snapshot while background threads clear and refill the
     * list without a ConcurrentModificationException.
     */
    private List<NodeInfo> nodeList = new CopyOnWriteArrayList<>();
    /**
     * Volatile because it is read and replaced from the main thread, pool threads and OkHttp
     * callback threads.
     */
    private volatile NodeInfo currentNode;
    /**
     * Sent as the version query on /node/list and replaced by the server's version after an
     * update; 0 when nothing was saved.
     */
    private int localVersion = 0;
    private OkHttpClient httpClient;
    /**
     * Set only by the initialize paths, not by init(Context).
     */
    private boolean isInitialized = false;
    private ExecutorService executorService;
    private Handler mainHandler;
    /**
     * Called in the order added; callers decide the thread, so some paths post to the main looper
     * and others call directly.
     */
    private List<NodeSwitchListener> switchListeners = new ArrayList<>();
    private static final String PREF_NAME = "node_manager";
    private static final String KEY_VERSION = "version";
    private static final String KEY_NODE_LIST = "node_list";
    private static final String KEY_CURRENT_NODE_ID = "current_node_id";
    /**
     * Null until init runs, and both loadLocalCache and saveLocalCache return early while it is
     * null.
     */
    private android.content.Context context;
    /**
     * Written only after an all-node check, whether or not that check switched nodes.
     */
    private long lastNodeSwitchTime = 0;
    /**
     * Milliseconds after an all-node check during which checkCurrentNodeAndSwitchIfNeeded reports
     * the current node without probing.
     */
    private static final long NODE_SWITCH_DEBOUNCE_INTERVAL = 2000;
    /**
     * Guards checkCurrentNodeAndSwitchIfNeeded against overlapping probes until a refresh or
     * all-node check finishes.
     */
    private volatile boolean isCheckingNode = false;
    /**
     * Applied separately to connect, read and write on the ping client, in milliseconds.
     */
    private static final int HEALTH_CHECK_TIMEOUT = 2000;
    /**
     * With zero retries each ping is a single attempt, so one failure marks a node unhealthy.
     */
    private static final int HEALTH_CHECK_RETRY_COUNT = 0;

    private NodeManager() {
        // This shared client serves only pings; the node-list request builds its own client with
        // longer timeouts.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(HEALTH_CHECK_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(HEALTH_CHECK_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(HEALTH_CHECK_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        // The pool runs the batch checks that block on a latch and any ping retries; the HTTP
        // calls themselves run on OkHttp's own dispatcher.
        executorService = Executors.newFixedThreadPool(6);
        // Used to deliver listener callbacks on the main thread, since the checks finish on
        // background threads.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static NodeManager getInstance() {
        // First check skips the lock once the instance exists; the second inside the lock stops
        // two threads from each building one.
        if (instance == null) {
            synchronized (NodeManager.class) {
                if (instance == null) {
                    instance = new NodeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化节点管理器
     * 优先使用本地缓存，没有缓存时使用内置节点，后台异步检测并更新
     */
    public void init(Context context) {
        // Keeps the application context so the singleton does not hold on to a shorter-lived
        // context passed in by the caller.
        this.context = context.getApplicationContext();
        
        // 加载本地缓存
        loadLocalCache();
        
        // 内置节点作为保底
        if (nodeList.isEmpty()) {
            // Built-in nodes are used only when the cache was absent or yielded no nodes.
            loadBuiltInNodes();
        }
        
        // 如果没有当前节点，优先选中默认节点，否则选中第一个节点
        if (currentNode == null && !nodeList.isEmpty()) {
            // A cached current id wins over this; only without one is the first node flagged
            // default chosen, else the first in list order.
            for (NodeInfo node : nodeList) {
                if (node.isDefault()) {
                    currentNode = node;
                    break;
                }
            }
            if (currentNode == null) {
                currentNode = nodeList.get(0);
            }
            // Runs only when a node was picked here, so a cached current node is not logged twice.
            Log.d("NodeLog", "初始化默认选择节点: " + currentNode.getName() + " (" + currentNode.getApiUrl() + ")");
        }
        
        // The background check starts after this point and may later replace the node chosen here.
        printNodeInfo("初始化完成");
        
        // 后台异步检测
        performBackgroundHealthCheckAndUpdate();
    }

    /**
     * 加载本地缓存
     */
    private void loadLocalCache() {
        // Called before init has set the context, this loads nothing and leaves the list empty.
        if (context == null) return;
        
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, android.content.Context.MODE_PRIVATE);
        // Defaults to 0 when nothing was saved, so the first sync asks the server with version=0.
        localVersion = prefs.getInt(KEY_VERSION, 0);
        
        String nodeListJson = prefs.getString(KEY_NODE_LIST, "");
        if (!TextUtils.isEmpty(nodeListJson)) {
            try {
                com.alibaba.fastjson.JSONArray nodesArray = com.alibaba.fastjson.JSON.parseArray(nodeListJson);
                // Clearing first makes the cached list replace, not extend, whatever the list
                // held.
                nodeList.clear();
                for (int i = 0; i < nodesArray.size(); i++) {
                    com.alibaba.fastjson.JSONObject nodeJson = nodesArray.getJSONObject(i);
                    NodeInfo node = new NodeInfo();
                    // fastjson's getIntValue and getBooleanValue give 0 and false for missing
                    // keys, so a node without an id is stored with id 0.
                    node.setId(nodeJson.getIntValue("id"));
                    node.setName(nodeJson.getString("name"));
                    node.setRegion(nodeJson.getString("region"));
                    node.setApiUrl(nodeJson.getString("api_url"));
                    node.setPriority(nodeJson.getIntValue("priority"));
                    node.setDefault(nodeJson.getBooleanValue("is_default"));
                    nodeList.add(node);
                }
                Log.d("NodeLog", "从缓存加载节点: " + nodeList.size() + " 个, 版本: " + localVersion);
            } catch (Exception e) {
                Log.e("NodeLog", "加载缓存失败: " + e.getMessage());
            }
        }
        
        // An id of 0 means no saved choice; a saved id that matches no node leaves currentNode as
        // it was.
        int currentNodeId = prefs.getInt(KEY_CURRENT_NODE_ID, 0);
        if (currentNodeId > 0) {
            for (NodeInfo node : nodeList) {
                if (node.getId() == currentNodeId) {
                    currentNode = node;
                    break;
                }
            }
        }
    }

    /**
     * 保存到本地缓存
     */
    private void saveLocalCache() {
        if (context == null) return;
        
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, android.content.Context.MODE_PRIVATE);
        // All keys go through one editor, so version, list and current id are applied together.
        android.content.SharedPreferences.Editor editor = prefs.edit();
        
        editor.putInt(KEY_VERSION, localVersion);
        
        com.alibaba.fastjson.JSONArray nodesArray = new com.alibaba.fastjson.JSONArray();
        for (NodeInfo node : nodeList) {
            com.alibaba.fastjson.JSONObject nodeJson = new com.alibaba.fastjson.JSONObject();
            nodeJson.put("id", node.getId());
            nodeJson.put("name", node.getName());
            nodeJson.put("region", node.getRegion());
            nodeJson.put("api_url", node.getApiUrl());
            nodeJson.put("priority", node.getPriority());
            nodeJson.put("is_default", node.isDefault());
            nodesArray.add(nodeJson);
        }
        // Stored under the same keys that loadLocalCache reads back, so the two must change
        // together.
        editor.putString(KEY_NODE_LIST, nodesArray.toJSONString());
        
        // The current id is written only when a node is selected; otherwise the previously saved
        // id stays in place.
        if (currentNode != null) {
            editor.putInt(KEY_CURRENT_NODE_ID, currentNode.getId());
        }
        
        // apply writes to disk asynchronously and does not report failure.
        editor.apply();
        // Every save, from a switch or a sync, also updates the global web URL: a base of host
        // gives host + "/web/".
        com.chat.base.config.AppConfig.baseWebUrl = getCurrentNodeBaseUrl() + "/web/";
        Log.d("NodeLog", "保存缓存成功, 版本: " + localVersion + ", 节点数: " + nodeList.size());
    }

    /**
     * 加载内置节点列表
     */
    private void loadBuiltInNodes() {
        // The built-in list holds ten entries; ids do not follow list order and two entries share
        // priority 3, and since sorting is stable, ties keep this order.
        nodeList.clear();
        nodeList.add(new NodeInfo(1, "华东节点2", "华东", "https://node1.imservice.example", 1, true));
        nodeList.add(new NodeInfo(2, "华东节点1", "华东", "http://203.0.113.1:8000", 2, false));
        nodeList.add(new NodeInfo(3, "华东节点3", "华东", "https://node2.imservice.example", 3, false));
        nodeList.add(new NodeInfo(4, "国内节点1", "国内", "http://node1.imservice-cn.example", 4, false));
        nodeList.add(new NodeInfo(5, "国内节点2", "国内", "http://node2.imservice-cn.example", 5, false));
        nodeList.add(new NodeInfo(6, "国内节点3", "国内", "http://node3.imservice-cn.example", 6, false));
        nodeList.add(new NodeInfo(7, "备用节点1", "备用", "http://203.0.113.2:8000", 7, false));
        nodeList.add(new NodeInfo(8, "备用节点2", "备用", "http://203.0.113.3:8000", 8, false));
        nodeList.add(new NodeInfo(10, "备用节点3", "备用", "http://203.0.113.4:8000", 9, false));
        nodeList.add(new NodeInfo(9, "华东节点3", "华东", "https://node3.imservice.example", 3, false));
        Log.d("NodeLog", "加载内置节点: " + nodeList.size() + " 个");
    }

    /**
     * 后台健康检测并更新（默认模式，不阻塞启动）
     */
    private void performBackgroundHealthCheckAndUpdate() {
        // Handed to the pool because the check blocks on a latch for up to 10 seconds.
        executorService.execute(() -> runPeriodicHealthCheck(this));
    }

    /**
     * 后台健康检测
     * 检测结束后自动切换到更优节点，再同步节点版本号
     */
    private void runPeriodicHealthCheck() {
        Log.d(TAG, "[后台] 开始异步健康检查...");
        
        // One count per node in the list at this moment; each ping callback counts down once.
        CountDownLatch latch = new CountDownLatch(nodeList.size());
        for (NodeInfo node : nodeList) {
            // Callbacks arrive on OkHttp threads and write straight into the shared NodeInfo
            // objects.
            checkNodeHealth(node, (n, healthy, responseTime) -> {
                recordHealthResult(latch, n, healthy, responseTime);
            });
        }
        try {
            // Returns after 10 seconds even if some pings have not answered; those nodes keep
            // their previous health flag and response time.
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.e(TAG, "[后台] 健康检查等待被中断");
        }
        
        // 检测结束，打印节点信息
        printNodeInfo("健康检测完成");
        
        // 选择最优节点，如果当前节点不是最优则切换
        NodeInfo bestNode = selectFastestHealthyNode();
        // Switches whenever a faster healthy node exists, even if the current node is healthy:
        // current at 300 ms and another at 120 ms moves to the other.
        if (bestNode != null && bestNode != currentNode) {
            NodeInfo oldNode = currentNode;
            currentNode = bestNode;
            saveLocalCache();
            Log.d(TAG, "[后台] 切换到更优节点: " + (oldNode != null ? oldNode.getName() : "null") + " -> " + bestNode.getName() 
                    + ", 响应时间: " + bestNode.getResponseTime() + "ms");
            printNodeInfo("节点切换完成");
            // Listeners run on the main thread, after the cache was saved on this pool thread.
            mainHandler.post(() -> notifySwitchListeners(this, oldNode, bestNode));
        } else if (currentNode != null && !currentNode.isHealthy()) {
            // 当前节点不健康，选一个可用的
            NodeInfo bestAvailable = selectBestNode();
            if (bestAvailable != null && bestAvailable != currentNode) {
                NodeInfo oldNode = currentNode;
                currentNode = bestAvailable;
                saveLocalCache();
                Log.d(TAG, "[后台] 当前节点不健康，兜底切换: " + oldNode.getName() + " -> " + bestAvailable.getName());
                printNodeInfo("节点切换完成");
                mainHandler.post(() -> notifyNodeSwitch(this, oldNode, bestAvailable));
            }
        } else {
            Log.d(TAG, "[后台] 当前节点已是最优，无需切换");
        }
        
        // 节点切换完成后再刷新节点版本号
        Log.d(TAG, "[后台] 开始同步节点版本号，当前本地版本: " + localVersion);
        // The version sync runs after any switch, so the list is fetched from the node now in use;
        // the callback only logs.
        fetchNodeListFromNode(currentNode, success -> notifyVersionSyncDone(this, success));
    }

    /**
     * 打印当前节点信息（供外部调用）
     */
    public void printNodeInfo(String tag) {
        // Built as one string so the whole block appears as a single log entry.
        StringBuilder sb = new StringBuilder();
        sb.append("\n========== 节点信息 [").append(tag).append("] ==========\n");
        sb.append("当前选中节点: ");
        if (currentNode != null) {
            sb.append(currentNode.getName()).append(" (").append(currentNode.getApiUrl()).append(")\n");
        } else {
            sb.append("无\n");
        }
        sb.append("节点缓存版本号: ").append(localVersion).append("\n");
        sb.append("节点缓存数量: ").append(nodeList.size()).append("\n");
        sb.append("节点列表:\n");
        for (int i = 0; i < nodeList.size(); i++) {
            NodeInfo node = nodeList.get(i);
            sb.append("  [").append(i + 1).append("] ")
              .append(node.getName())
              .append(" | ").append(node.getApiUrl())
              .append(" | 优先级:").append(node.getPriority())
              .append(" | 默认:").append(node.isDefault() ? "是" : "否")
              .append(" | 健康:").append(node.isHealthy() ? "是" : "否")
              .append(" | 响应:").append(node.getResponseTime()).append("ms\n");
        }
        sb.append("==========================================");
        Log.d(TAG, sb.toString());
    }

    /**
     * Fields are written before countDown, and countDown happens-before the return of await, so
     * the waiting thread sees these values.
     */
    static void recordHealthResult(CountDownLatch latch, NodeInfo node, boolean healthy, long responseTime) {
        node.setHealthy(healthy);
        node.setResponseTime(responseTime);
        Log.d(TAG, "[后台] 节点 " + node.getName() + " 健康检查: " + (healthy ? "正常" : "异常") + ", 响应时间: " + responseTime + "ms");
        latch.countDown();
    }

    /**
     * Runs on the calling thread; callers that start on background threads post here through
     * mainHandler.
     */
    private void notifyNodeSwitch(NodeInfo oldNode, NodeInfo newNode) {
        for (NodeSwitchListener listener : switchListeners) {
            listener.onNodeSwitch(oldNode, newNode);
        }
    }

    private void notifyVersionSyncDone(boolean success) {
        Log.d(TAG, "[后台] 节点配置刷新" + (success ? "成功" : "失败") + "，当前版本: " + localVersion);
        // The full dump is printed only after a successful sync.
        if (success) {
            printNodeInfo("版本号同步完成");
        }
    }

    /**
     * 异步初始化（带回调）
     * 优先使用缓存快速启动，同时后台检测
     */
    public void initialize(InitCompleteListener listener) {
        // Relies on init(Context) having loaded the list; without it the list is empty and the
        // no-cache path reports failure.
        Log.d("NodeLog", "开始初始化...");
        printAllNodes();
        
        // 如果有缓存的当前节点，直接使用，不阻塞启动
        if (currentNode != null) {
            Log.d("NodeLog", "使用缓存节点（快速启动）: " + currentNode.getName() + " (" + currentNode.getApiUrl() + ")");
            // Set before the post, so isInitialized is already true when the listener hears
            // success.
            isInitialized = true;
            // 立即通知，让App启动
            mainHandler.post(() -> notifyInitCompleteCached(this, listener));
            // 后台异步检测，也要检测是否有更优节点
            performBackgroundHealthCheckAndUpdate();
        } else {
            // 没有缓存，需要检测才能选节点
            Log.d("NodeLog", "无缓存节点，开始并行健康检查，选择最优节点...");
            // The no-cache path must wait for pings before it can choose a node, so it runs on the
            // pool.
            executorService.execute(() -> runInitHealthCheck(this, listener));
        }
    }

    /**
     * 初始化时的健康检查（用于无缓存情况）
     * 所有节点并行检测，选择响应时间最快的
     */
    private void runInitHealthCheck(InitCompleteListener listener) {
        // The wait here is 5 seconds, shorter than the 10 seconds of the background and all-node
        // checks.
        CountDownLatch latch = new CountDownLatch(nodeList.size());
        
        // 并行检查所有节点的健康状态
        for (NodeInfo node : nodeList) {
            final NodeInfo n = node;
            // Marks the captured node n; the callback's own node argument is the same object
            // passed to checkNodeHealth.
            checkNodeHealth(n, (nodeInfo, healthy, responseTime) -> markNodeHealth(latch, n, healthy, responseTime));
        }
        
        try {
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.e("NodeLog", "健康检查等待被中断");
        }
        
        // 选择响应时间最快的健康节点
        NodeInfo bestNode = selectFastestHealthyNode();
        // When no ping succeeded, the fallback rules still return some node as long as the list is
        // not empty.
        if (bestNode == null) {
            // 如果没有健康的节点，按兜底规则选择
            bestNode = selectBestNode();
        }
        
        // Null only for an empty list, because selectBestNode returns a node whenever the list has
        // one.
        if (bestNode != null) {
            currentNode = bestNode;
            saveLocalCache();
            Log.d("NodeLog", "选择最优节点: " + bestNode.getName() + " (" + 
                    bestNode.getApiUrl() + "), 响应时间: " + bestNode.getResponseTime() + "ms");
            
            final NodeInfo selectedNode = bestNode;
            // Init is reported as successful whether or not the sync succeeded; isInitialized is
            // set on the OkHttp thread before the post.
            fetchNodeListFromNode(bestNode, success -> {
                isInitialized = true;
                // selectedNode goes to switch listeners, but the init listener gets currentNode,
                // which a list update may have swapped for the matching new object.
                mainHandler.post(() -> notifyInitWithNode(this, selectedNode, listener));
            });
        } else {
            Log.e("NodeLog", "所有节点都不可用!");
            isInitialized = true;
            mainHandler.post(() -> notifyInitFailed(listener));
        }
    }

    static void markNodeHealth(CountDownLatch latch, NodeInfo n, boolean healthy, long responseTime) {
        n.setHealthy(healthy);
        n.setResponseTime(responseTime);
        Log.d("NodeLog", "节点 " + n.getName() + " 健康检查: " + 
                (healthy ? "正常" : "异常") + ", 响应时间: " + responseTime + "ms");
        latch.countDown();
    }

    /**
     * Reports the first selection as a switch from null, so switch listeners must accept a null
     * old node.
     */
    static void notifyInitWithNode(NodeManager manager, NodeInfo selectedNode, InitCompleteListener listener) {
        // 通知节点切换
        manager.notifyNodeSwitch(null, selectedNode);
        if (listener != null) {
            listener.onInitComplete(true, manager.currentNode);
        }
    }

    static void notifyInitFailed(InitCompleteListener listener) {
        if (listener != null) {
            listener.onInitComplete(false, null);
        }
    }

    /**
     * 打印所有节点信息
     */
    private void printAllNodes() {
        // Logs one line per node, unlike printNodeInfo, which logs a single block.
        Log.d("NodeLog", "========== 当前缓存的所有节点 ==========");
        Log.d("NodeLog", "节点总数: " + nodeList.size() + ", 本地版本: " + localVersion);
        Log.d("NodeLog", "当前选中节点: " + (currentNode != null ? currentNode.getName() : "无"));
        Log.d("NodeLog", "------------------------------------------");
        for (int i = 0; i < nodeList.size(); i++) {
            NodeInfo node = nodeList.get(i);
            Log.d("NodeLog", "[" + (i + 1) + "] " + node.getName() + " | " 
                    + node.getApiUrl() + " | 优先级:" + node.getPriority() 
                    + " | 默认:" + (node.isDefault() ? "是" : "否")
                    + " | 健康:" + (node.isHealthy() ? "是" : "否")
                    + " | 响应:" + node.getResponseTime() + "ms");
        }
        Log.d("NodeLog", "==========================================");
    }

    /**
     * 选择最优节点
     * 顺序：默认且健康 > 优先级最高的健康节点 > 其他节点
     */
    private NodeInfo selectBestNode() {
        // 查找默认健康的节点
        for (NodeInfo node : nodeList) {
            // First rule: a healthy node flagged default wins regardless of priority or speed.
            if (node.isDefault() && node.isHealthy()) {
                return node;
            }
        }

        // 选择优先级最高的健康节点
        ArrayList<NodeInfo> sortedNodes = new ArrayList<>(nodeList);
        // Ascending order, so priority 1 comes before priority 2.
        Collections.sort(sortedNodes, (n1, n2) -> Integer.compare(n1.getPriority(), n2.getPriority()));
        
        for (NodeInfo node : sortedNodes) {
            if (node.isHealthy()) {
                return node;
            }
        }

        // 选择响应最快的健康节点
        NodeInfo fastestNode = null;
        for (NodeInfo node : nodeList) {
            if (node.isHealthy() && (fastestNode == null || node.getResponseTime() < fastestNode.getResponseTime())) {
                fastestNode = node;
            }
        }
        if (fastestNode != null) {
            return fastestNode;
        }
        
        // 都没有可用节点，尝试下一个节点
        if (!nodeList.isEmpty()) {
            // From here on no node is healthy, so the choice ignores health entirely.
            Log.d("NodeLog", "所有节点都不健康，尝试切换到下一个节点");
            ArrayList<NodeInfo> sortedList = new ArrayList<>(nodeList);
            Collections.sort(sortedList, (n1, n2) -> Integer.compare(n1.getPriority(), n2.getPriority()));
            for (NodeInfo node : sortedList) {
                // Skips the current node so the fallback moves elsewhere: priorities 1, 2, 3, all
                // unhealthy, current at 1, returns the node at 2.
                if (node != currentNode) {
                    return node;
                }
            }
            // Reached only when every node in the list is the current node itself.
            return nodeList.get(0);
        }

        return null;
    }

    /**
     * 选择响应时间最快的健康节点
     */
    private NodeInfo selectFastestHealthyNode() {
        // Strict less-than keeps the earliest node in list order when response times tie.
        NodeInfo fastestNode = null;
        for (NodeInfo node : nodeList) {
            if (node.isHealthy() && (fastestNode == null || node.getResponseTime() < fastestNode.getResponseTime())) {
                fastestNode = node;
            }
        }
        if (fastestNode != null) {
            Log.d("NodeLog", "最快健康节点: " + fastestNode.getName() + ", 响应时间: " + fastestNode.getResponseTime() + "ms");
        }
        return fastestNode;
    }

    /**
     * 从指定节点获取节点列表
     */
    private void fetchNodeListFromNode(NodeInfo node, SyncCallback callback) {
        // A null node reports failure at once, on the calling thread.
        if (node == null) {
            Log.e("NodeLog", "获取节点列表失败: 节点为空");
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        
        // The server compares this version with its own and uses need_update to say whether nodes
        // are included.
        String url = node.getApiUrl() + "/node/list?version=" + localVersion;
        Log.d("NodeLog", "[版本同步] 请求节点列表, URL: " + url + ", 本地版本: " + localVersion);
        
        // A separate client with 10-second timeouts instead of the 2-second ping client.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder().url(url).get().build();

        // Both callbacks run on an OkHttp thread, so SyncCallback results do too.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("NodeLog", "[版本同步] 获取节点列表失败: " + e.getMessage());
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        String responseBody = response.body().string();
                        Log.d("NodeLog", "[版本同步] 响应内容: " + responseBody);
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(responseBody);
                        
                        // A missing version field parses as 0 and would become the new local
                        // version on update.
                        int serverVersion = jsonObject.getIntValue("version");
                        boolean needUpdate = jsonObject.getBooleanValue("need_update");
                        Log.d("NodeLog", "[版本同步] 服务器版本: " + serverVersion + ", 本地版本: " + localVersion + ", 需要更新: " + needUpdate);
                        
                        // The list changes only when the server sets need_update and sends nodes;
                        // otherwise the sync still counts as success.
                        if (needUpdate && jsonObject.containsKey("nodes")) {
                            com.alibaba.fastjson.JSONArray nodesArray = jsonObject.getJSONArray("nodes");
                            Log.d("NodeLog", "[版本同步] 开始更新节点列表，新节点数: " + nodesArray.size());
                            
                            // The old id and URL are captured before clearing, because the old
                            // NodeInfo objects are dropped.
                            int currentNodeId = currentNode != null ? currentNode.getId() : 0;
                            String currentApiUrl = currentNode != null ? currentNode.getApiUrl() : "";
                            
                            // Readers during the rebuild see a snapshot that may be empty or
                            // partial until the loop finishes.
                            nodeList.clear();
                            for (int i = 0; i < nodesArray.size(); i++) {
                                com.alibaba.fastjson.JSONObject nodeJson = nodesArray.getJSONObject(i);
                                NodeInfo nodeInfo = new NodeInfo();
                                nodeInfo.setId(nodeJson.getIntValue("id"));
                                nodeInfo.setName(nodeJson.getString("name"));
                                nodeInfo.setRegion(nodeJson.getString("region"));
                                nodeInfo.setApiUrl(nodeJson.getString("api_url"));
                                nodeInfo.setPriority(nodeJson.getIntValue("priority"));
                                nodeInfo.setDefault(nodeJson.getBooleanValue("is_default"));
                                nodeList.add(nodeInfo);
                                Log.d("NodeLog", "[版本同步] 添加节点: " + nodeInfo.getName() + " (" + nodeInfo.getApiUrl() + ")");
                            }
                            
                            NodeInfo newCurrentNode = null;
                            for (NodeInfo n : nodeList) {
                                // Matches by id when positive, or by same api_url: an old node
                                // with id 3 and URL U is relinked to a new node with id 7 and URL
                                // U.
                                if ((currentNodeId > 0 && n.getId() == currentNodeId) || n.getApiUrl().equals(currentApiUrl)) {
                                    newCurrentNode = n;
                                    break;
                                }
                            }
                            
                            // Without a match the choice follows init's rules: the default node,
                            // else the first in the list.
                            if (newCurrentNode == null) {
                                for (NodeInfo n : nodeList) {
                                    if (n.isDefault()) {
                                        newCurrentNode = n;
                                        break;
                                    }
                                }
                                if (newCurrentNode == null && !nodeList.isEmpty()) {
                                    newCurrentNode = nodeList.get(0);
                                }
                                if (newCurrentNode != null) {
                                    currentNode = newCurrentNode;
                                    // The chosen node is marked healthy without a ping; the other
                                    // new nodes keep whatever health NodeInfo starts with.
                                    currentNode.setHealthy(true);
                                    Log.d("NodeLog", "[版本同步] 当前节点不在新列表中，切换到: " + currentNode.getName());
                                }
                            } else {
                                currentNode = newCurrentNode;
                                currentNode.setHealthy(true);
                                Log.d("NodeLog", "[版本同步] 重新关联当前节点: " + currentNode.getName());
                            }
                            
                            int oldVersion = localVersion;
                            // The local version takes the server's value, which is saved along
                            // with the new list.
                            localVersion = serverVersion;
                            saveLocalCache();
                            Log.d("NodeLog", "[版本同步] 更新成功! 版本: " + oldVersion + " -> " + localVersion + ", 节点数: " + nodeList.size());
                        } else {
                            Log.d("NodeLog", "[版本同步] 节点列表无需更新, 当前版本: " + localVersion + " (服务器版本: " + serverVersion + ")");
                        }
                        
                        // true covers both an applied update and a no-update answer.
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    } else {
                        Log.e("NodeLog", "[版本同步] 请求失败, HTTP状态码: " + response.code());
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                } catch (Exception e) {
                    Log.e("NodeLog", "[版本同步] 解析节点列表失败: " + e.getMessage());
                    if (callback != null) {
                        callback.onResult(false);
                    }
                } finally {
                    // Runs on every path, so the response is closed even after a parse error.
                    response.close();
                }
            }
        });
    }

    /**
     * 获取当前节点的 API Base URL
     * @return API Base URL（节点URL + /v1/）
     */
    public String getCurrentApiBaseUrl() {
        if (currentNode != null) {
            // Always appends "/v1/" to the stored URL, so stored URLs are expected without a
            // trailing slash.
            return currentNode.getApiUrl() + "/v1/";
        }
        // Without a current node the first listed node is used, and a fixed default only when the
        // list is empty.
        if (!nodeList.isEmpty()) {
            return nodeList.get(0).getApiUrl() + "/v1/";
        }
        // 默认节点
        return "https://node1.imservice.example/v1/";
    }

    /**
     * 获取当前节点的 Base URL（不含 /v1/）
     * @return 节点 Base URL
     */
    public String getCurrentNodeBaseUrl() {
        // Same fallback chain as getCurrentApiBaseUrl, without the "/v1/" suffix.
        if (currentNode != null) {
            return currentNode.getApiUrl();
        }
        if (!nodeList.isEmpty()) {
            return nodeList.get(0).getApiUrl();
        }
        return "https://node1.imservice.example";
    }

    /**
     * 检查当前节点健康状态，不可用时自动切换
     * @param listener 切换完成回调
     */
    public void checkCurrentNodeAndSwitchIfNeeded(InitCompleteListener listener) {
        Log.d("NodeLog", "检查当前节点健康状态...");
        
        if (currentNode == null) {
            // Without a current node the full initialize runs and owns the listener callback.
            initialize(listener);
            return;
        }
        
        long now = System.currentTimeMillis();
        // Debounce: with the last all-node check at t, a call at t+1500 gives 1500 < 2000 and
        // reports the current node without probing.
        if (now - lastNodeSwitchTime < NODE_SWITCH_DEBOUNCE_INTERVAL) {
            Log.d("NodeLog", "节点切换防抖，距上次切换: " + (now - lastNodeSwitchTime) + "ms");
            if (listener != null) {
                mainHandler.post(() -> notifyCheckResult(this, listener));
            }
            return;
        }
        
        // A probe already running makes this call report the current node instead of starting
        // another.
        if (isCheckingNode) {
            Log.d("NodeLog", "正在检查节点，跳过");
            if (listener != null) {
                mainHandler.post(() -> notifyCurrentNodeReady(this, listener));
            }
            return;
        }
        
        // Cleared in postRefreshFinished or runAllNodeHealthCheck, whichever path the probe takes.
        isCheckingNode = true;
        
        checkNodeHealth(currentNode, (node, healthy, responseTime) -> finishCurrentHealthCheck(this, listener, node, healthy, responseTime));
    }

    /**
     * Runs on an OkHttp thread, with the result of the single ping of the current node.
     */
    static void finishCurrentHealthCheck(NodeManager manager, InitCompleteListener listener, NodeInfo node, boolean healthy, long responseTime) {
        node.setHealthy(healthy);
        node.setResponseTime(responseTime);
        
        Log.d("NodeLog", "当前节点 " + node.getName() + " 健康检查: " + 
                (healthy ? "正常" : "异常") + ", 响应时间: " + responseTime + "ms");
        
        if (healthy) {
            Log.d("NodeLog", "当前节点健康，开始刷新节点配置...");
            // A healthy node triggers a list refresh; the listener is told only after the refresh
            // finishes.
            manager.fetchNodeListFromNode(manager.currentNode, success -> postRefreshFinished(manager, listener, success));
        } else {
            Log.d("NodeLog", "当前节点不可用，尝试切换...");
            // Moved to the pool because runAllNodeHealthCheck blocks on a latch.
            manager.executorService.execute(() -> runAllNodeHealthCheck(manager, listener));
        }
    }

    static void postRefreshFinished(NodeManager manager, InitCompleteListener listener, boolean success) {
        Log.d("NodeLog", "节点配置刷新" + (success ? "成功" : "失败"));
        // Cleared whether or not the refresh succeeded, so the next check may probe again.
        manager.isCheckingNode = false;
        if (listener != null) {
            manager.mainHandler.post(() -> notifyInitComplete(manager, listener));
        }
    }

    static void notifyCheckResult(NodeManager manager, InitCompleteListener listener) {
        // Reports success with whatever node is current at the moment the post runs.
        listener.onInitComplete(true, manager.currentNode);
    }

    static void notifyCurrentNodeReady(NodeManager manager, InitCompleteListener listener) {
        notifyCheckResult(manager, listener);
    }

    static void notifyInitComplete(NodeManager manager, InitCompleteListener listener) {
        notifyCheckResult(manager, listener);
    }

    /**
     * Only this path checks for a null listener; the other callers check before posting.
     */
    static void notifyInitCompleteCached(NodeManager manager, InitCompleteListener listener) {
        if (listener != null) {
            notifyCheckResult(manager, listener);
        }
    }

    /**
     * This static bridge and the ones after it forward to the instance methods of the same name
     * and are what the lambdas call.
     */
    static void runInitHealthCheck(NodeManager manager, InitCompleteListener listener) {
        manager.runInitHealthCheck(listener);
    }

    static void runAllNodeHealthCheck(NodeManager manager, InitCompleteListener listener) {
        manager.runAllNodeHealthCheck(listener);
    }

    static void runPeriodicHealthCheck(NodeManager manager) {
        manager.runPeriodicHealthCheck();
    }

    static void notifyNodeSwitch(NodeManager manager, NodeInfo oldNode, NodeInfo newNode) {
        manager.notifyNodeSwitch(oldNode, newNode);
    }

    static void notifySwitchListeners(NodeManager manager, NodeInfo oldNode, NodeInfo newNode) {
        manager.notifyNodeSwitch(oldNode, newNode);
    }

    static void notifyVersionSyncDone(NodeManager manager, boolean success) {
        manager.notifyVersionSyncDone(success);
    }

    /**
     * 并行检查所有节点健康状态并选择最佳节点
     */
    private void runAllNodeHealthCheck(InitCompleteListener listener) {
        // One count fewer than the list, because the current node, already probed, is skipped in
        // the loop.
        CountDownLatch latch = new CountDownLatch(nodeList.size() - 1);
        
        for (NodeInfo node : nodeList) {
            if (node == currentNode) continue;
            checkNodeHealth(node, (n, healthy, responseTime) -> recordCurrentNodeHealth(latch, n, healthy, responseTime));
        }
        
        try {
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.e("NodeLog", "健康检查等待被中断");
        }
        
        // The current node just failed its ping, so the fallback rules lead away from it unless a
        // health flag changes meanwhile.
        NodeInfo bestNode = selectBestNode();
        // Set even when no switch follows, which starts the debounce window.
        lastNodeSwitchTime = System.currentTimeMillis();
        isCheckingNode = false;
        
        // The switch decision and the cache save happen on the main thread in postSwitchResult.
        mainHandler.post(() -> postSwitchResult(this, bestNode, listener));
    }

    /**
     * Unlike the other recorders, this one leaves response time out of its log.
     */
    static void recordCurrentNodeHealth(CountDownLatch latch, NodeInfo n, boolean healthy, long responseTime) {
        n.setHealthy(healthy);
        n.setResponseTime(responseTime);
        Log.d("NodeLog", "节点 " + n.getName() + " 健康检查: " + 
                (healthy ? "正常" : "异常"));
        latch.countDown();
    }

    /**
     * Three outcomes: a different node gives true with the new node; the same node gives false
     * with it; no node gives false with null.
     */
    static void postSwitchResult(NodeManager manager, NodeInfo bestNode, InitCompleteListener listener) {
        if (bestNode != null && bestNode != manager.currentNode) {
            NodeInfo oldNode = manager.currentNode;
            manager.currentNode = bestNode;
            manager.saveLocalCache();
            Log.d("NodeLog", "切换到新节点: " + (oldNode != null ? oldNode.getName() : "null") + 
                    " -> " + bestNode.getName());
            
            for (NodeSwitchListener l : manager.switchListeners) {
                l.onNodeSwitch(oldNode, bestNode);
            }
            
            if (listener != null) {
                listener.onInitComplete(true, manager.currentNode);
            }
        } else if (bestNode != null) {
            if (listener != null) {
                listener.onInitComplete(false, manager.currentNode);
            }
        } else {
            Log.e("NodeLog", "所有节点都不可用!");
            if (listener != null) {
                listener.onInitComplete(false, null);
            }
        }
    }

    /**
     * 切换到下一个可用节点（供外部调用）
     */
    public boolean switchToNextAvailableNode() {
        // Listeners run synchronously on the caller's thread; false means no other node exists.
        NodeInfo nextNode = findNextAvailableNode();
        if (nextNode != null && nextNode != currentNode) {
            NodeInfo oldNode = currentNode;
            currentNode = nextNode;
            saveLocalCache();
            Log.d("NodeLog", "切换节点: " + (oldNode != null ? oldNode.getName() : "null") + 
                    " -> " + nextNode.getName());
            
            for (NodeSwitchListener listener : switchListeners) {
                listener.onNodeSwitch(oldNode, nextNode);
            }
            return true;
        }
        return false;
    }

    /**
     * 查找下一个可用节点（按优先级顺序）
     */
    private NodeInfo findNextAvailableNode() {
        // A sorted copy leaves the shared list's order unchanged.
        ArrayList<NodeInfo> sortedNodes = new ArrayList<>(nodeList);
        Collections.sort(sortedNodes, (n1, n2) -> Integer.compare(n1.getPriority(), n2.getPriority()));
        
        boolean foundCurrent = false;
        for (NodeInfo node : sortedNodes) {
            if (node == currentNode) {
                foundCurrent = true;
                continue;
            }
            // Priorities 1 to 4, current at 2, only 4 healthy: this loop returns 4; with only 1
            // healthy it finds nothing here.
            if (foundCurrent && node.isHealthy()) {
                return node;
            }
        }
        
        // Wraps around to healthy nodes ranked before the current one, such as priority 1 in that
        // example.
        for (NodeInfo node : sortedNodes) {
            if (node != currentNode && node.isHealthy()) {
                return node;
            }
        }
        
        // With nothing healthy, the next node by priority is used anyway.
        for (NodeInfo node : sortedNodes) {
            if (node != currentNode) {
                return node;
            }
        }
        
        return null;
    }

    /**
     * 刷新节点配置（从当前节点获取最新列表）
     */
    public void refreshNodeConfig(InitCompleteListener listener) {
        // With no current node the listener is called directly on the caller's thread, not posted.
        if (currentNode == null) {
            if (listener != null) {
                listener.onInitComplete(false, null);
            }
            return;
        }
        
        fetchNodeListFromNode(currentNode, success -> postRefreshResult(this, listener, success));
    }

    static void postRefreshResult(NodeManager manager, InitCompleteListener listener, boolean success) {
        // The sync result arrives on an OkHttp thread, so it is reposted to the main thread.
        manager.mainHandler.post(() -> {
            if (listener != null) {
                listener.onInitComplete(success, manager.currentNode);
            }
        });
    }

    public interface NodeSwitchListener {
        void onNodeSwitch(NodeInfo oldNode, NodeInfo newNode);
    }

    public void addOnNodeSwitchListener(NodeSwitchListener listener) {
        // A listener already present is not added twice.
        if (!switchListeners.contains(listener)) {
            switchListeners.add(listener);
        }
    }

    public void removeOnNodeSwitchListener(NodeSwitchListener listener) {
        switchListeners.remove(listener);
    }

    /**
     * 标记当前节点为不可用并切换到下一个节点
     */
    public void markCurrentNodeUnavailableAndSwitch() {
        if (currentNode != null) {
            // Marked unhealthy first, so later health-based selections pass over this node as
            // well.
            currentNode.setHealthy(false);
            Log.d("NodeLog", "标记节点 " + currentNode.getName() + " 为不可用");
        }
        switchToNextAvailableNode();
    }

    public NodeInfo getCurrentNode() {
        return currentNode;
    }

    public List<NodeInfo> getNodeList() {
        // The list itself is copied, but the NodeInfo objects inside are shared with the manager.
        return new ArrayList<>(nodeList);
    }

    public int getLocalVersion() {
        return localVersion;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public interface InitCompleteListener {
        void onInitComplete(boolean success, NodeInfo currentNode);
    }

    public interface SyncCallback {
        void onResult(boolean success);
    }

    public interface HealthCheckCallback {
        void onResult(NodeInfo node, boolean healthy, long responseTime);
    }

    /**
     * 检查节点健康状态
     * @param node 要检查的节点
     * @param callback 检查结果回调
     */
    public void checkNodeHealth(NodeInfo node, HealthCheckCallback callback) {
        // Pings the node's fixed health path appended to its stored URL.
        String url = node.getApiUrl() + "/node/ping";
        // Timing starts before the call is queued, so it includes queueing and retries; a timeout
        // yields about the 2-second limit.
        final long startTime = System.currentTimeMillis();
        pingUrl(url, HEALTH_CHECK_RETRY_COUNT, healthy -> {
            long responseTime = System.currentTimeMillis() - startTime;
            if (callback != null) {
                callback.onResult(node, healthy, responseTime);
            }
        });
    }

    /**
     * Ping URL 检查可用性（带重试）
     * @param url 请求URL
     * @param retryCount 剩余重试次数
     * @param callback 结果回调
     */
    private void pingUrl(String url, int retryCount, PingCallback callback) {
        Request request = new Request.Builder().url(url).get().build();
        Log.d("NodeLog", "健康检查请求: " + url + " (剩余重试: " + retryCount + ")");
        
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                String errorMsg = e.getClass().getSimpleName() + " - " + e.getMessage();
                Log.e("NodeLog", "健康检查失败: " + url + " 错误: " + errorMsg);
                // Retries go through the pool, one attempt fewer each time; with the retry count
                // at 0 this never happens.
                if (retryCount > 0) {
                    executorService.execute(() -> pingUrl(url, retryCount - 1, callback));
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String body = "";
                boolean isOk = false;
                // Healthy only on a 2xx answer whose body is exactly "OK"; "ok" or "OK\n" counts
                // as unhealthy.
                if (response.isSuccessful() && response.body() != null) {
                    body = response.body().string();
                    isOk = "OK".equals(body);
                }
                // Closed before logging; the status code is still readable after close.
                response.close();
                Log.d("NodeLog", "健康检查响应: " + url + " code=" + response.code() + " body=" + body + " isOK=" + isOk);
                if (callback != null) {
                    callback.onResult(isOk);
                }
            }
        });
    }

    public interface PingCallback {
        void onResult(boolean healthy);
    }
}

/*
 * Tracks whether the device has an internet-capable network and which transport it uses, and
 * publishes each change both as a StateFlow snapshot and as calls on registered listeners.
 * startMonitoring reads the current state from the active network, then registers a callback whose
 * onAvailable, onCapabilitiesChanged and onLost handlers update lastNetworkType and _networkState
 * and notify listeners. lastNetworkType is the state these handlers share: each one reads it
 * before overwriting it, to decide whether the type changed. stopMonitoring unregisters the
 * callback, release also drops all listeners, and the getters only read the flow's current value.
 */
package com.chat.vallelia.video

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 网络状态监控器
 * 使用 ConnectivityManager 监听网络状态变化
 */
class NetworkStateMonitor(private val context: Context) {
    
    companion object {
        private const val TAG = "NetworkStateMonitor"
    }
    
    /**
     * Looked up lazily, so building the monitor touches no system service until startMonitoring or
     * a handler first needs it.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    
    /**
     * Kept so the same instance can be passed to unregisterNetworkCallback; it is set before
     * registration and cleared only by a successful stopMonitoring.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Holds the NetworkState() defaults until startMonitoring reads the real state.
     */
    private val _networkState = MutableStateFlow(NetworkState())
    val networkState: StateFlow<NetworkState> = _networkState.asStateFlow()
    
    /**
     * addListener keeps this free of duplicates, and events reach listeners in the order they were
     * added.
     */
    private val listeners = mutableListOf<NetworkStateListener>()
    /**
     * The baseline for change detection: if WIFI is stored and MOBILE arrives, listeners get
     * onNetworkTypeChanged(WIFI, MOBILE).
     */
    private var lastNetworkType: NetworkType = NetworkType.NONE
    /**
     * Becomes true only after registerNetworkCallback returns without throwing.
     */
    private var isRegistered = false
    
    /**
     * 开始监控网络状态
     */
    fun startMonitoring() {
        // A second start returns early, so only one callback is ever registered at a time.
        if (isRegistered) {
            WKLogUtils.d("$TAG: 网络监控已启动")
            return
        }
        
        // 获取当前网络状态
        updateCurrentNetworkState()
        
        // 创建网络回调
        networkCallback = createNetworkCallback()
        
        // 注册网络回调
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        
        try {
            // If registration throws, the error is logged and isRegistered stays false, so
            // stopMonitoring does nothing and a later startMonitoring tries again with a new
            // callback.
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback!!)
            isRegistered = true
            WKLogUtils.d("$TAG: 网络监控已启动")
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 注册网络回调失败: ", e.message)
        }
    }
    
    /**
     * 停止监控网络状态
     */
    fun stopMonitoring() {
        if (!isRegistered || networkCallback == null) {
            return
        }
        
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback!!)
            isRegistered = false
            networkCallback = null
            WKLogUtils.d("$TAG: 网络监控已停止")
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 注销网络回调失败: ", e.message)
        }
    }
    
    /**
     * 创建网络回调
     */
    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            
            /**
             * Runs for each network that matches the INTERNET request, not only the default one.
             * onNetworkConnected is always sent. onNetworkTypeChanged is added only when a type
             * was already known, so the first connection after NONE reports no change.
             */
            override fun onAvailable(network: Network) {
                WKLogUtils.d("$TAG: 网络可用")
                
                // 获取网络能力信息
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                // If no capabilities are returned, the type becomes NONE even though isConnected
                // is set to true.
                val newNetworkType = getNetworkType(networkCapabilities)
                val oldNetworkType = lastNetworkType
                
                lastNetworkType = newNetworkType
                
                // 更新网络状态
                _networkState.value = NetworkState(
                    isConnected = true,
                    networkType = newNetworkType
                )
                
                // 通知监听器
                listeners.forEach { listener ->
                    listener.onNetworkConnected(newNetworkType)
                    
                    // 如果网络类型发生变化
                    if (oldNetworkType != NetworkType.NONE && oldNetworkType != newNetworkType) {
                        listener.onNetworkTypeChanged(oldNetworkType, newNetworkType)
                    }
                }
            }
            
            /**
             * Acts only when the transport differs from lastNetworkType, so updates that keep the
             * same transport are ignored. Unlike onAvailable, a change away from NONE is reported
             * here as well.
             */
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                val newNetworkType = getNetworkType(networkCapabilities)
                val oldNetworkType = lastNetworkType
                
                if (oldNetworkType != newNetworkType) {
                    WKLogUtils.d("$TAG: 网络类型变化: $oldNetworkType -> $newNetworkType")
                    lastNetworkType = newNetworkType
                    
                    // 更新网络状态
                    _networkState.value = NetworkState(
                        isConnected = true,
                        networkType = newNetworkType
                    )
                    
                    // 通知监听器
                    listeners.forEach { listener ->
                        listener.onNetworkTypeChanged(oldNetworkType, newNetworkType)
                    }
                }
            }
            
            /**
             * Before reporting a disconnect, it checks whether another network with INTERNET is
             * still active. If one is, the state is re-read from that network, only a type change
             * is reported, and onNetworkDisconnected is not sent.
             */
            override fun onLost(network: Network) {
                WKLogUtils.d("$TAG: 网络断开")
                
                // 其他网络仍可用时保持已连接状态
                val activeNetwork = connectivityManager.activeNetwork
                // Comparing against the lost network handles the case where activeNetwork still
                // points at the network being lost.
                if (activeNetwork != null && activeNetwork != network &&
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                ) {
                    val oldNetworkType = lastNetworkType
                    // updateCurrentNetworkState overwrites lastNetworkType, so the old value is
                    // captured just before the call and the new one just after. For example,
                    // losing Wi-Fi while cellular stays active gives WIFI -> MOBILE.
                    updateCurrentNetworkState()
                    val newNetworkType = lastNetworkType
                    if (oldNetworkType != newNetworkType) {
                        listeners.forEach { listener ->
                            listener.onNetworkTypeChanged(oldNetworkType, newNetworkType)
                        }
                    }
                    return
                }
                
                // Resetting to NONE makes the next onAvailable skip the type-change event.
                lastNetworkType = NetworkType.NONE
                
                // 更新网络状态
                _networkState.value = NetworkState(
                    isConnected = false,
                    networkType = NetworkType.NONE
                )
                
                // 通知监听器
                listeners.forEach { listener ->
                    listener.onNetworkDisconnected()
                }
            }
        }
    }
    
    /**
     * 获取网络类型
     */
    private fun getNetworkType(networkCapabilities: NetworkCapabilities?): NetworkType {
        if (networkCapabilities == null) {
            return NetworkType.NONE
        }
        
        // The checks run in order, so a network that reports both Wi-Fi and cellular counts as
        // WIFI. Ethernet and any other transport both map to OTHER.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.OTHER
            else -> NetworkType.OTHER
        }
    }
    
    /**
     * 更新当前网络状态
     */
    private fun updateCurrentNetworkState() {
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        
        // When no capabilities are returned, isConnected is false and getNetworkType yields NONE.
        val isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val networkType = getNetworkType(networkCapabilities)
        
        _networkState.value = NetworkState(
            isConnected = isConnected,
            networkType = networkType
        )
        
        // Also resets the baseline that the callback handlers compare against.
        lastNetworkType = networkType
        
        WKLogUtils.d("$TAG: 当前网络状态 - 已连接: $isConnected, 类型: $networkType")
    }
    
    /**
     * 添加网络状态监听器
     */
    fun addListener(listener: NetworkStateListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }
    
    /**
     * 移除网络状态监听器
     */
    fun removeListener(listener: NetworkStateListener) {
        listeners.remove(listener)
    }
    
    /**
     * 清除所有监听器
     */
    fun clearListeners() {
        listeners.clear()
    }
    
    /**
     * 获取当前网络类型
     */
    fun getCurrentNetworkType(): NetworkType {
        // Reads the flow snapshot, so before startMonitoring it returns the default state.
        return _networkState.value.networkType
    }
    
    /**
     * 检查网络是否可用
     */
    fun isNetworkAvailable(): Boolean {
        return _networkState.value.isConnected
    }
    
    /**
     * 释放资源
     */
    fun release() {
        // stopMonitoring catches its own exceptions, so the listeners are cleared even if
        // unregistration fails.
        stopMonitoring()
        clearListeners()
    }
}

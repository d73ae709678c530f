/*
 * Keeps one shared instance that watches connectivity through a ConnectivityManager network
 * request and notifies listeners on the main thread when the network becomes available or is lost.
 * System callbacks post a delayed message to a main-looper Handler and drop any message still
 * pending, so only a state that holds for two seconds is delivered. isNetworkAvailable keeps the
 * last delivered state, and an incoming state equal to it posts nothing. Listeners fire only after
 * registerNetworkChangeCallback.
 */
package com.bellatix.zdty.tools.dev

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.bellatix.zdty.tools.log.LogTools

/**
 * 监听网络变化的工具类
 */
class NetworkChangedHelper private constructor() {
    /**
     * 响应网络状态变化的回调
     */
    interface OnNetworkChangedListener {
        fun onNetworkChanged(isNetworkAvailable: Boolean)
    }

    /**
     * A listener added here is not told the current state, only later changes that the handler
     * delivers.
     */
    private val listeners = mutableListOf<OnNetworkChangedListener>()

    /**
     * 添加响应网络状态变化的回调，回调会在调用[registerNetworkChangeCallback]后被自动调用
     */
    fun addOnNetworkChangedListener(l: OnNetworkChangedListener) {
        listeners.add(l)
    }

    fun removeOnNetworkChangedListener(l: OnNetworkChangedListener) {
        listeners.remove(l)
    }

    private var connectivityManager: ConnectivityManager? = null
    private var isRegistered = false
    private var isOpenNetworkChanged = true
    /**
     * 0 until the first delivery, then 1 for available and 2 for lost. It is updated only in the
     * handler.
     */
    private var isNetworkAvailable = 0

    fun registerNetworkChangeCallback(context: Context?) {
        // Repeat calls while registered are ignored. A null context or a missing service leaves
        // the helper unregistered.
        if (isRegistered || !isOpenNetworkChanged || context == null) {
            return
        }
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return
        connectivityManager = manager
        // The same networkCallback object must be passed to unregister, so it is a single field.
        manager.requestNetwork(NetworkRequest.Builder().build(), networkCallback)
        isRegistered = true
        LogTools.getInstance().debug(TAG, "startNetworkChangeObserver")
    }

    fun unregisterNetworkCallback() {
        if (isRegistered && isOpenNetworkChanged) {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
            isRegistered = false
        }
    }

    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == NETWORK_CHANGED) {
            val isNetworkAvailable =
                if (msg.obj is Int) msg.obj as Int else 0
            this@NetworkChangedHelper.isNetworkAvailable = isNetworkAvailable
            LogTools.getInstance()
                .debug(TAG, "send onNetworkChanged isNetworkAvailable = $isNetworkAvailable")
            // Iterating over a copy lets a listener remove itself inside onNetworkChanged.
            listeners.toList().forEach { l ->
                l.onNetworkChanged(isNetworkAvailable == 1)
            }
        }
        // Returning true marks each message as handled.
        true
    }
    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Suppose the state is available (1) and the network is lost and then back within
                // 2s. onLost queues 2, onAvailable removes it and queues nothing because the state
                // is already 1, so listeners hear nothing.
                handler.removeMessages(NETWORK_CHANGED)
                if (isNetworkAvailable != 1) {
                    val message = handler.obtainMessage()
                    message.what = NETWORK_CHANGED
                    message.obj = 1
                    handler.sendMessageDelayed(message, NETWORK_CHANGED_TIME)
                }
                LogTools.getInstance().debug(TAG, "onAvailable")
            }

            override fun onLost(network: Network) {
                handler.removeMessages(NETWORK_CHANGED)
                if (isNetworkAvailable != 2) {
                    val message = handler.obtainMessage()
                    message.what = NETWORK_CHANGED
                    message.obj = 2
                    handler.sendMessageDelayed(message, NETWORK_CHANGED_TIME)
                }
                LogTools.getInstance().debug(TAG, "onLost")
            }
        }

    companion object {
        const val TAG = "NetworkChangedHelper"

        /**
         * 延迟多长时间再发送网络状态变化的回调
         */
        private const val NETWORK_CHANGED_TIME = 2000L
        private const val NETWORK_CHANGED = 1
        /**
         * SYNCHRONIZED lazy creation yields one instance even when the first accesses run
         * concurrently.
         */
        val instance: NetworkChangedHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkChangedHelper()
        }
    }
}

/*
 * Forwards messages to android.util.Log through one shared instance. The one-argument forms use
 * the tag "zdty", and a null message is logged as the text "null".
 */
package com.bellatix.zdty.tools.log

import android.util.Log
import com.bellatix.zdty.data.AppData

/**
 * 日志工具，只在 AppData.isDebug（debug调试选项）打开时输出
 */
class LogTools private constructor() {

    fun debug(msg: String?) {
        debug(TAG, msg)
    }

    fun debug(tag: String?, msg: String?) {
        if (AppData.isDebug) Log.d(tag, msg.toString())
    }

    fun info(msg: String?) {
        if (AppData.isDebug) Log.i(TAG, msg.toString())
    }

    companion object {
        private const val TAG = "zdty"

        //Kotlin定义单例，Java 与 Kotlin 都可用 getInstance()
        @JvmField
        val instance = LogTools()

        @JvmStatic
        fun getInstance(): LogTools = instance
    }
}

package com.bellatix.zdty.tools.websocket

import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson2.JSON
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.okhttp.ApplicationConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * 推送连接：WebSocket（比分、指数、聊天室、语音房）与 AI 助手的 SSE。
 *
 * Socket addresses, w = ApplicationConfig.getWebUrl(), sport = foot (matchType 0) or basket (1),
 * the match is AppData.scheduleId and token is AppData.getToken(), all query values URL-encoded:
 * - getSocketUrl(matchType, 1): w/ws/{sport}/instant?token=   live scores of all matches
 * - getSocketUrl(matchType, 2): w/ws/{sport}/detail?scheduleId=&token=   one match's header data
 * - getSocketUrl(matchType, 3): w/ws/{sport}/index?scheduleId=&token=   one match's odds
 * - getChatUrl(matchType, firstType, liveId): w/ws/{sport}/chat?scheduleId=&liveId=&firstType=&token=
 * - getLiveChatUrl(type, firstType, liveId, anchorId): w/ws/live/chat?type=&liveId=&anchorId=&firstType=&token=
 * - getVoiceUrl(matchType): w/ws/{sport}/voice?scheduleId=&token=
 * firstType 1 is a first entry into the room, 0 a reconnect. Every server message is one text
 * frame, handed to OnCallback.onMessage on OkHttp's thread. When a socket opened on [chatWebUrl]
 * fails, onMessage gets "聊天消息断开重连" three seconds later on the main thread, and the chat
 * screens open a new socket.
 */
object WebSocketTool {

    /** 当前聊天室（或语音房）地址，由它建立的连接断开后通知重连 */
    @JvmField
    var chatWebUrl: String = ""

    fun setChatWebUrl(url: String) {
        chatWebUrl = url
    }

    interface OnCallback {
        fun onMessage(text: String)
    }

    private val client = OkHttpClient.Builder()
        .pingInterval(30, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var sseCall: Call? = null

    private fun sport(matchType: Int) = if (matchType == 1) "basket" else "foot"

    private fun url(path: String, vararg query: Pair<String, Any?>): String {
        val all = query.toList() + ("token" to AppData.getToken())
        return ApplicationConfig.getWebUrl() + path + "?" + all.joinToString("&") {
            it.first + "=" + URLEncoder.encode(it.second?.toString() ?: "", "UTF-8")
        }
    }

    /** type：1 比分列表，2 比赛详情，3 指数 */
    fun getSocketUrl(matchType: Int, type: Int): String = when (type) {
        1 -> url("/ws/${sport(matchType)}/instant")
        2 -> url("/ws/${sport(matchType)}/detail", "scheduleId" to AppData.scheduleId)
        else -> url("/ws/${sport(matchType)}/index", "scheduleId" to AppData.scheduleId)
    }

    /** 比赛聊天室 */
    fun getChatUrl(matchType: Int, firstType: Int, liveId: String?): String = url(
        "/ws/${sport(matchType)}/chat",
        "scheduleId" to AppData.scheduleId, "liveId" to liveId, "firstType" to firstType
    )

    /** 主播直播间聊天室 */
    fun getLiveChatUrl(type: Int, firstType: Int, liveId: String?, anchorId: String?): String = url(
        "/ws/live/chat", "type" to type, "liveId" to liveId, "anchorId" to anchorId, "firstType" to firstType
    )

    /** 比赛语音房 */
    fun getVoiceUrl(matchType: Int): String =
        url("/ws/${sport(matchType)}/voice", "scheduleId" to AppData.scheduleId)

    /**
     * 建立 WebSocket 连接，调用方用返回值 send/close
     */
    fun initWeb(url: String, callback: OnCallback): WebSocket =
        client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                callback.onMessage(text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (url == chatWebUrl) {
                    mainHandler.postDelayed({ callback.onMessage("聊天消息断开重连") }, 3000)
                }
            }
        })

    /**
     * POST params as JSON to url and read the reply as server-sent events: the data of each event
     * goes to onMessage. A failed request or an error status gives onMessage("error"); a stream
     * ended by [close] gives nothing more. Only one stream runs at a time.
     */
    fun initSSE(url: String, params: Map<String, Any>, callback: OnCallback) {
        close()
        val request = Request.Builder().url(url)
            .header("Accept", "text/event-stream")
            .header("token", AppData.getToken())
            .post(JSON.toJSONString(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        val call = client.newCall(request)
        sseCall = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!call.isCanceled()) callback.onMessage("error")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        callback.onMessage("error")
                        return
                    }
                    val source = it.body!!.source()
                    val data = StringBuilder()
                    try {
                        while (true) {
                            val line = source.readUtf8Line() ?: break
                            if (line.isEmpty()) {
                                if (data.isNotEmpty()) callback.onMessage(data.toString())
                                data.setLength(0)
                            } else if (line.startsWith("data:")) {
                                if (data.isNotEmpty()) data.append('\n')
                                data.append(line.removePrefix("data:").removePrefix(" "))
                            }
                        }
                        if (data.isNotEmpty()) callback.onMessage(data.toString())
                    } catch (e: IOException) {
                        if (!call.isCanceled()) callback.onMessage("error")
                    }
                }
            }
        })
    }

    /**
     * 结束当前的 SSE 流
     */
    fun close() {
        sseCall?.cancel()
        sseCall = null
    }
}

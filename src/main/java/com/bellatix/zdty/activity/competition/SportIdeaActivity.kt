/*
 * A chat screen that sends a typed prompt to a chat service and streams the reply into a list. On
 * open it asks the server for a chat session id, handled as tag 1 in onReceive. sendMsg appends a
 * placeholder item and opens a stream with WebSocketTool. Each message is applied on the UI thread
 * to the last adapter item: reasoning and answer text build up, retcode 100 marks completion, and
 * "error" or a retcode above 100 marks failure. streamId drops messages from an older stream, and
 * isBottom, kept by the scroll listener, decides whether new text auto-scrolls.
 */
package com.bellatix.zdty.activity.competition

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.bellatix.zdty.adapter.home.SportIdeaAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivitySportIdeaBinding
import com.bellatix.zdty.okhttp.ApplicationConfig
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.websocket.WebSocketTool
import java.util.HashMap

class SportIdeaActivity : BaseActivity<ActivitySportIdeaBinding>(), HttpListener {

    private fun requestData() {
        // Tag 1 routes the reply to onReceive, which stores chat_session_id; until that reply
        // arrives sessionId stays empty, so a prompt sent earlier carries an empty session id.
        getRequest().okhttpRequestGet(1, "$chatBaseUrl/api/chat/getSID",HashMap(),this)
    }

    companion object {
        /** 页面点击跳转  */
        fun onNewIntent(context: FragmentActivity?) {
            val intent = Intent(context, SportIdeaActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Each item is a JSONObject with search, ponder, reason and content keys, and stream callbacks
     * always write into the last item.
     */
    private val mAdapter = SportIdeaAdapter(mutableListOf())
    private val chatBaseUrl = ApplicationConfig.getBaseUrl() + ":8800"
    private var sessionId = ""
    /**
     * Both flags are fixed at true; they colour the two option chips and are sent with every
     * prompt.
     */
    private val searchEnabled = true
    private val thinkingEnabled = true
    /**
     * Both builders hold the text gathered for the current stream only and are cleared at the
     * start of each sendMsg.
     */
    private val ponderBuilder = StringBuilder()
    private val answerBuilder = StringBuilder()
    /**
     * Set by the scroll listener and read on every stream message, so a user reading earlier
     * answers is not pulled down to the end.
     */
    private var isBottom = true
    /**
     * Seconds from sending to the first answer chunk; 0 means not yet measured for this stream.
     */
    private var ponderTime: Long = 0
    /**
     * Incremented on each send; callbacks capture the value at send time and ignore messages once
     * a newer stream has started.
     */
    private var streamId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtils.fixAndroidBug5497(activity) // 处理软件盘
        KeyboardUtils.fixSoftInputLeaks(activity) // 防止瑕疵泄露
        KeyboardUtils.clickBlankArea2HideSoftInput() // 空白区域隐藏键盘
        init()
    }

    private fun init() {
        requestData()
        viewBind?.apply {
            setTopBar(ivBack)
            ivBack.setOnClickListener { finish() }
            ivSendSportIdea.setOnClickListener {
                layoutSportIdeaTips.visibility = View.GONE
                sendMsg()
            }
            // The send button stays disabled until the text watcher sees non-empty text.
            ivSendSportIdea.isEnabled = false
            setColorData(layoutDeepPonder, ivDeepPonder, tvDeepPonder, thinkingEnabled)
            setColorData(layoutNetworkPonder, ivNetworkPonder, tvNetworkPonder, searchEnabled)
            editChat.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
                    // Whitespace-only input counts as non-empty here, although sendMsg trims it
                    // before sending.
                    val flag = text.isEmpty()
                    ivSendSportIdea.alpha = if (flag) 0.4f else 1f
                    ivSendSportIdea.isEnabled = !flag
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            setupKeyboardHeightListener()
            viewLine.setOnClickListener { KeyboardUtils.hideSoftInput(activity) }
            recycleChat.apply {
                RecyclerViewTool.setLinearLayoutManager(this, activity, 3)
                adapter = mAdapter
                //监听 RecyclerView 的滚动事件，来判断用户是否正在查看底部的内容。
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        isBottom = isAtBottom(recyclerView) // 更新当前是否在底部的标志
                    }
                })
            }
        }
    }

    private fun setupKeyboardHeightListener() {
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView.findViewById<View>(android.R.id.content)
        ) { v: View, insets: WindowInsetsCompat ->
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                // 获取键盘高度时，需要忽略导航栏
                val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // The IME bottom inset includes the navigation bar area, so that is subtracted;
                // for example an IME inset of 900 and a nav bar of 120 gives 780. The insets are
                // returned unconsumed, so other views still receive them.
                val keyboardHeight = imeHeight - navBarHeight
                onKeyboardHeightChanged(keyboardHeight)
                insets
            } else {
                onKeyboardHeightChanged(0)
                insets
            }
        }
    }

    /**
     * 键盘高度变化回调
     */
    private fun onKeyboardHeightChanged(keyboardHeight: Int) {
        viewBind?.apply {
            // Bottom padding equal to the keyboard height keeps the tips layout above the
            // keyboard; viewLine shows only while the keyboard is open, and tapping it hides the
            // keyboard.
            AppView.setPadding(layoutSportIdeaTips, 0, 0, 0, keyboardHeight)
            viewLine.visibility = if (keyboardHeight == 0) View.GONE else View.VISIBLE
        }
    }

    fun isAtBottom(recyclerView: RecyclerView): Boolean {
        // With no attached children, the list counts as at the bottom, so auto-scroll stays on for
        // an empty chat.
        if (recyclerView.childCount == 0) {
            return true // 如果没有子项，认为在底部
        }

        // 获取最后一个子项
        val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1)
        val lastChildBottom = lastChild.bottom
        val recyclerViewHeight = recyclerView.height - recyclerView.paddingBottom

        // 判断最后一个子项的底部是否与RecyclerView的高度相同
        return lastChildBottom + recyclerView.paddingBottom <= recyclerViewHeight
    }


    private fun setColorData(layout: LinearLayout, iv: ImageView, tv: TextView, click: Boolean) {
        // Enabled options get the green fill, icon tint and text colour; disabled ones get grey
        // fill and near-black tint and text.
        DrawableTool.strokeRound(layout, if (click) "#FFEAF6EE" else "#FFF4F4F4", 15f)
        iv.imageTintList = ColorStateList.valueOf(
            Color.parseColor(if (click) "#FF3CA45F" else "#FF181818"))
        tv.setTextColor(Color.parseColor(if (click) "#FF3CA45F" else "#FF181818"))
    }

    // 发送消息并处理 SSE 响应
    private fun sendMsg() {
        viewBind?.apply {
            // 当前状态
            val editChatText = editChat.text.toString().trim()
            ponderTime = 0
            // Bumping streamId before closing the old connection makes any still-queued callbacks
            // from the earlier stream no-ops.
            streamId++
            val currentStream = streamId
            ponderBuilder.clear()
            answerBuilder.clear()
            WebSocketTool.close()
            // This placeholder item becomes the last adapter item, which every callback of this
            // stream then updates in place by index size - 1.
            var json = JSONObject().apply {
                put("search", editChatText)
                put("ponder", "正在深度联网思考中")
                put("reason", "")
                put("content", "")
            }
            mAdapter.addData(json)
            scrollToChat()
            // Start of the interval later used to compute ponderTime.
            val startTime = TimeUtils.getNowMills()
            var map: MutableMap<String, Any> = HashMap()
            map["chat_session_id"] = sessionId
            map["prompt"] = editChatText
            map["search_enabled"] = searchEnabled
            map["thinking_enabled"] = thinkingEnabled
            WebSocketTool.initSSE(
                "$chatBaseUrl/sses/completion",
                map, object : WebSocketTool.OnCallback {
                    override fun onMessage(info: String) {
                        // Each message is posted to the UI thread 88 ms later, and the stream
                        // check runs inside the post, so messages are filtered when they are
                        // applied rather than when they arrive.
                        ThreadUtils.runOnUiThreadDelayed({
                            if (currentStream != streamId) return@runOnUiThreadDelayed
                            LogTools.getInstance().debug("=======收到的消息=========$info")
                            val json: JSONObject =
                                if (info == "error")
                                    JSONObject()
                                else
                                    JSONObject.parseObject(info)
                            val retcode =
                                JsonTools.getDataInt(JsonTools.getData(json, "error"), "retcode").toInt()
                            // Any failure replaces the status text of the last item with "error"
                            // and leaves the gathered reason and content in place.
                            if (info == "error" || retcode > 100) {
                                mAdapter.data.apply {
                                    val dataItem =
                                        get(size - 1)
                                    dataItem["ponder"] = "error"
                                    mAdapter.setData(size - 1, dataItem)
                                }
                            } else if (retcode == 100) {
                                mAdapter.data.apply {
                                    val dataItem =
                                        get(size - 1)
                                    // retcode 100 ends the answer: the status shows the measured
                                    // ponderTime and the stream is closed.
                                    dataItem["ponder"] = "回答完成   深度联网思考完成（用时${ponderTime}秒）"
                                    mAdapter.setData(size - 1, dataItem)
                                }
                                WebSocketTool.close()
                            } else {
                                // Each choice's delta may carry reasoning text, answer text or
                                // both; the full gathered text is written back each time, so the
                                // item always holds everything received so far.
                                JsonTools.getList(json, "choices")
                                    .forEach {
                                        val jsonItem = it as JSONObject
                                        val delta = JsonTools.getData(jsonItem, "delta")
                                        val reasoning_content = JsonTools.getDataStr(delta, "reasoning_content")
                                        val content = JsonTools.getDataStr(delta, "content")
                                        if (reasoning_content.isNotEmpty()) {
                                            ponderBuilder.append(reasoning_content)
                                        }
                                        if (content.isNotEmpty()) {
                                            answerBuilder.append(content)
                                        }
                                        mAdapter.data.apply {
                                            val dataItem = get(size - 1)
                                            if (reasoning_content != "")
                                                dataItem["reason"] = ponderBuilder.toString()
                                            if (content != "") {
                                                // Measured once, at the first answer chunk, with
                                                // integer division: sent at 10000 ms and first
                                                // content at 13700 ms gives 3 seconds, kept for the
                                                // rest of the stream.
                                                ponderTime = if (ponderTime == 0L)
                                                    (TimeUtils.getNowMills() - startTime) / 1000
                                                else ponderTime
                                                dataItem["ponder"] = "回答中   深度联网思考完成（用时${ponderTime}秒）"
                                                dataItem["content"] = answerBuilder.toString()
                                            }
                                            mAdapter.setData(size - 1, dataItem)
                                        }
                                    }
                            }
                            // Auto-scrolls only if the user was at the bottom when the list last
                            // scrolled.
                            if (isBottom)
                                scrollToChat()
                        }, 88)
                    }
                }
            )
            // Cleared after the prompt text was captured; clearing fires the text watcher, which
            // disables the send button again.
            editChat.text.clear()
        }
    }

    /**
     * RecyclerView 滚动到最底部
     */
    private fun scrollToChat() {
        // Index of the last item, or -1 when the adapter is empty.
        val count = mAdapter.itemCount - 1
        viewBind?.apply {
            recycleChat?.apply {
                val layoutManager = layoutManager as LinearLayoutManager
                layoutManager.also { it -> this.layoutManager = it }
                // The scroll runs in a post 10 ms later instead of at once, using the count
                // captured before the post.
                postDelayed(
                    {
                        layoutManager.scrollToPositionWithOffset(count, -100000)
                    }, 10
                )
            }
        }
    }

    /**
     * Failures are ignored, so a failed session request leaves sessionId empty.
     */
    override fun onFailure(info: String) {}

    override fun onReceive(jsonModel: HttpModel) {
        val json = com.alibaba.fastjson2.JSONObject.parseObject(jsonModel.json)
        LogTools.getInstance().debug("===========SportIdeaActivity===========$json")
        // Only code 200 replies are used, and tag 1 is the only request this screen handles.
        val code = DataRequest.getCode(json)
        if (code == 200) {
            val data = DataRequest.getData(json)
            when (jsonModel.tag) {
                1 -> {
                    sessionId = JsonTools.getDataStr(data, "chat_session_id")
                }
            }
        }
    }

    override fun onDestroy() {
        // Closes any open stream when the screen is destroyed.
        WebSocketTool.close()
        super.onDestroy()
    }

}

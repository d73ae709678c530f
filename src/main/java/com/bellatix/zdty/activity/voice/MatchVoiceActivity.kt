/*
 * Shows a grid of matches from Url.matchVoiceList and reloads the list on every resume and on
 * every pull-to-refresh. Both paths call requestData(1), and onReceive uses the response tag 1 to
 * replace voiceAdapter's list. Tapping an item opens CompetitionDetailActivity with "2" and that
 * item's matchId. The adapter starts empty and gets data only from a response whose code is 200.
 */
package com.bellatix.zdty.activity.voice

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.voice.MatchVoiceAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityMatchVoiceBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 赛事大厅
 */
class MatchVoiceActivity : BaseActivity<ActivityMatchVoiceBinding?>(), HttpListener {
    /**
     * Starts empty. onReceive replaces the whole list with setList, so positions in the click
     * listener always index the latest response.
     */
    private var voiceAdapter = MatchVoiceAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * 初始化参数
     */
    private fun init() {
        viewBind?.apply {
            setTopBarHeight(ivVoiceTitle)
            ivVoiceBack.setOnClickListener { finish() }
            RecyclerViewTool.setGridLayoutManager(recycleMatchVoice, activity, 10, 2)
            recycleMatchVoice.adapter = voiceAdapter
            voiceAdapter.apply {
                AppView.addEmptyView(activity, this)
                // data[position] reads the adapter's current list, so the matchId comes from the
                // most recent successful load.
                setOnItemClickListener { adapter, view, position ->
                    val data = data[position]
                    val matchId = JsonTools.getDataStr(data, "matchId")
                    CompetitionDetailActivity.onNewIntent(activity, "2", matchId)
                }
            }

            ivVoiceBt.setOnClickListener {
                // ReleaseVoiceActivity opens only when isLogo() returns false; otherwise the tap
                // does nothing here.
                if (!isLogo()) {
                    ReleaseVoiceActivity.onNewIntent(activity)
                }
            }
            //刷新监听
            swipeLoadRefresh.setOnRefreshListener {
                requestData(1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // init() makes no request, so the first load happens here. Coming back from the detail or
        // release screens loads the list again.
        requestData(1)
    }

    /**
     * 网络请求数据
     */
    private fun requestData(requestType: Int) {
        val map = HashMap<String, Any>()

        when (requestType) {
            1 -> {
                map["orderType"] = "1"
                request.okhttpRequestGet(requestType, Url.matchVoiceList, map, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        // The spinner is stopped before the code check, so it also stops for responses that are
        // not 200.
        cancelRefresh(viewBind?.swipeLoadRefresh)
        val mJo = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(mJo) == 200) {
            when (model.tag) {
                1 -> {
                    voiceAdapter.apply {
                        val data = JsonTools.getList(mJo, "data")
                        setList(JsonTools.toList(data))
                        // The empty view is set again after each setList, so an empty "data" array
                        // shows the "暂无比赛" placeholder. A non-200 response keeps the previous
                        // list.
                        setEmptyView(AppView.setEmptyViews(activity, "暂无比赛", R.mipmap.ic_live_no_data))
                    }
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        // A failure only stops the spinner and leaves the current list and empty view as they are.
        cancelRefresh(viewBind?.swipeLoadRefresh)

    }

    companion object {
        /**
         * Starts the screen with no extras; all its data comes from the network request.
         */
        fun onNewIntent(context: FragmentActivity) {
            context.startActivity(Intent(context, MatchVoiceActivity::class.java))
        }
    }
}

/*
 * Shows one league's hit statistics for an author, plus that author's advice within the league.
 * The launcher passes the author id and one league row as JSON text. init parses that row into the
 * header views and keeps its leagueId. Each refresh then posts a request, and the tag-1 reply
 * replaces the adapter list.
 */
package com.bellatix.zdty.activity.expert

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.expert.OptionSaleAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityRaceDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class RaceDetailActivity : BaseActivity<ActivityRaceDetailBinding>(), HttpListener {
    private var historyAdapter = OptionSaleAdapter(ArrayList())
    /**
     * JSON text of a single league row, as passed by the launcher; init parses it once for the
     * header fields and leagueId.
     */
    private var raceData = ""//赛事分布数据
    private var authorId = ""
    /**
     * Filled from raceData during init and sent with every list request, so it stays empty until
     * the parse block below has run.
     */
    private var leagueId = ""//联赛id
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        authorId = intent.getStringExtra("authorId") ?: ""
        raceData = intent.getStringExtra("data") ?: ""
        viewBind?.apply {
            setTopBarHeight(root)
            ivBack.setOnClickListener { finish() }
            recyclerRaceDetail.run {
                adapter = historyAdapter
                RecyclerViewTool.setLinearLayoutManager(recyclerRaceDetail, activity, 3)
            }
            historyAdapter.apply {
                oActivity = activity
                // Opens the advice detail for the tapped row, taking userId and adviceId from that
                // row's JSON; missing keys fall back to empty strings.
                setOnItemClickListener { _, _, position ->
                    val userId =
                        JsonTools.getDataString(data[position], "userId", "")
                    val adviceId =
                        JsonTools.getDataString(data[position], "adviceId", "")
                    OptionDetailActivity.onNewIntent(activity, userId, adviceId)
                }
            }
            swipeLoadRefresh.run {
                autoRefresh()
                // Each pull-to-refresh re-enables load-more and reloads the whole list; the reply
                // replaces all rows rather than appending a page.
                setOnRefreshListener {
                    setEnableLoadMore(true)
                    requestData()
                }
            }

            // Header text comes straight from the league row; for example hit 7, countNum 10 and
            // hitRate 70 show as 7/10 and 70%. leagueId is stored here, after the refresh was
            // started above; requestData reads it at call time, so a request sent before this line
            // runs would carry an empty league filter.
            JSONObject.parseObject(raceData).apply {
                leagueId = JsonTools.getDataString(this, "leagueId", "")
                val hit = JsonTools.getDataString(this, "hit", "")
                val lhMax = JsonTools.getDataString(this, "lhMax", "")
                val countNum = JsonTools.getDataString(this, "countNum", "")
                val hitRate = JsonTools.getDataString(this, "hitRate", "")
                val leagueName = JsonTools.getDataString(this, "leagueName", "")
                GlideUtil.loadImage(JsonTools.getDataString(this, "logo", ""), ivLogo)
                tvTitle.text = leagueName.plus("赛事分布")
                tvName.text = leagueName
                tvHitField.text = hit.plus("/").plus(countNum)
                tvHighest.text = lhMax
                tvHitRate.text = hitRate.plus("%")
            }
        }
    }

    /**
     * Posts the author's advice list for one league under tag 1. adviceState is fixed to 1, and
     * adviceType follows the global AppData.matchType, so changing that value changes what this
     * screen lists.
     */
    private fun requestData() {
        val map: MutableMap<String, Any> = HashMap()
        map["adviceType"] = AppData.matchType
        map["authorId"] = authorId
        map["adviceState"] = "1"
        map["leagueId"] = leagueId
        request.formRequestPost(1, Url.authorAdviceList, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // The spinner is stopped before any parsing, so it ends on every reply, including ones
        // with a non-200 code.
        cancelRefresh(viewBind?.swipeLoadRefresh)
        val data = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==${model.tag}======参谋态度赛事分布=======$data")
        // Only code 200 with tag 1 updates the list; any other code keeps the rows already shown.
        if (DataRequest.getCode(data) == 200) {
            when (model.tag) {
                1 -> {
                    //参谋态度赛事分布
                    historyAdapter.setList(JsonTools.toList(JsonTools.getList(data, "data")))
                }
            }
        }
    }

    /**
     * A failed request only stops the spinner; the previous list stays on screen.
     */
    override fun onFailure(info: String) {
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    companion object {
        /**
         * The extra keys authorId and data must match what init reads; data is expected to be one
         * league row as JSON text.
         */
        fun onNewIntent(authorId: String, data: String, context: FragmentActivity) {
            val intent = Intent(context, RaceDetailActivity::class.java)
            intent.putExtra("authorId", authorId)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}

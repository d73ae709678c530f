/*
 * Lists the leagues over which an author's advice is spread, and opens the per-league detail
 * screen for a tapped row. A refresh posts one request whose tag-1 reply replaces the adapter
 * list. An empty object is then inserted at index 0 as a header row, so real leagues start at
 * position 1. Tapping any later row passes that row's JSON text and the author id to
 * RaceDetailActivity.
 */
package com.bellatix.zdty.activity.expert

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.expert.RaceAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityRaceDistributionBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class RaceDistributionActivity : BaseActivity<ActivityRaceDistributionBinding>(), HttpListener {
    private var mRaceAdapter = RaceAdapter(ArrayList())
    private var authorId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        authorId = intent.getStringExtra("authorId") ?: ""
        viewBind?.apply {
            setTopBarHeight(root)
            ivBack.setOnClickListener { finish() }
            mRaceAdapter.setOnItemClickListener { _, _, position ->
                // position 0 is the header placeholder
                if (position != 0) {
                    // The whole row is serialised, so RaceDetailActivity receives every league
                    // field it reads, such as leagueId, hit and hitRate.
                    RaceDetailActivity.onNewIntent(
                        authorId,
                        mRaceAdapter.data[position].toJSONString(),
                        activity
                    )
                }
            }
            recyclerRace.run {
                adapter = mRaceAdapter
                RecyclerViewTool.setLinearLayoutManager(recyclerRace, activity, 3)
            }
            swipeLoadRefresh.run {
                firstRefresh(swipeLoadRefresh)
                setOnRefreshListener {
                    requestData()
                }
                // Load-more only stops its spinner; there is no paging, and the full list comes
                // from each refresh.
                setOnLoadMoreListener { cancelRefresh(swipeLoadRefresh) }
            }
        }
    }

    /**
     * Posts tag 1 with only adviceType and authorId, so one reply carries every league for the
     * current match type.
     */
    private fun requestData() {
        val map: MutableMap<String, Any> = HashMap()
        map["adviceType"] = AppData.matchType
        map["authorId"] = authorId
        request.formRequestPost(1, Url.getSclssDistribute, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // Stopped first, so the spinner ends on every reply, successful or not.
        cancelRefresh(viewBind?.swipeLoadRefresh)
        val data = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==${model.tag}======参谋态度赛事分布=======$data")
        if (DataRequest.getCode(data) == 200) {
            when (model.tag) {
                1 -> {
                    //参谋态度赛事分布
                    mRaceAdapter.setList(JsonTools.toList(JsonTools.getList(data, "data")))
                    // Inserted after setList so the placeholder is always first. With 3 leagues
                    // returned, the adapter holds 4 items and positions 1 to 3 are leagues, which
                    // is why the click handler skips 0.
                    mRaceAdapter.addData(0, JSONObject())
                }
            }
        }
    }

    /**
     * Failure only ends the spinner; the list and its header row stay as they were.
     */
    override fun onFailure(info: String) {
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    companion object {
        /**
         * Only the author id is passed; this screen loads its league rows itself on refresh.
         */
        fun onNewIntent(authorId: String, context: FragmentActivity) {
            val intent = Intent(context, RaceDistributionActivity::class.java)
            intent.putExtra("authorId", authorId)
            context.startActivity(intent)
        }
    }
}

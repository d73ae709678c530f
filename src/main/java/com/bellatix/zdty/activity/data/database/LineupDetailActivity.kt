/*
 * Shows a basketball team's lineup in one of two modes, chosen by whether a "teamId" extra was
 * passed. With no team id, it parses a JSON array from the "data" extra and hands it to a
 * RecyclerView adapter. Otherwise it sends a GET request for the team's lineup and, on a response
 * with code 200, builds a table by hand from the coach and lineup fields. The table is two
 * parallel LinearLayouts. Each addPlayInfo call appends one 48dp row to the name column and one to
 * the info column, so the columns stay aligned row by row.
 */
package com.bellatix.zdty.activity.data.database

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.team.TeamLineupAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.basketball.activity.data.BasketPlayerDetailActivity
import com.bellatix.zdty.databinding.ActivityTeamLineupBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * @Description: 首发阵容
 */
class LineupDetailActivity : BaseActivity<ActivityTeamLineupBinding>(), HttpListener {
    /**
     * Used only in list mode; starts empty and is filled by setList in init.
     */
    private var adapter = TeamLineupAdapter(mutableListOf())
    /**
     * An empty string means list mode; a missing extra also becomes "".
     */
    private var teamId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before init, which branches on teamId.
        teamId = intent.getStringExtra("teamId") ?: ""
        init()
    }

    private fun init() {
        // If the binding is null, nothing is set up, including the back button.
        val binding = viewBind ?: return
        val rootView = binding.root
        setTopBarHeight(rootView)

        binding.lineupBack.setOnClickListener {
            finish()
        }

        if (teamId == "") {//球员成员
            // Expects the "data" extra to hold a JSON array string, converted by JsonTools.toList
            // for the adapter.
            val obj = JSON.parseArray(intent.getStringExtra("data"))
            binding.lineupList.layoutManager = LinearLayoutManager(activity)
            binding.lineupList.adapter = adapter
            adapter.setList(JsonTools.toList(obj))
        } else {//球队首发阵容
            getData()
        }
    }

    /**
     * 设置球队阵容
     */
    @SuppressLint("SetTextI18n")
    private fun initData(data: JSONObject) {
        val lineup = JsonTools.getList(data, "lineup")//首发阵容
        val coach = JsonTools.getData(data, "coach")//球队主教练
        viewBind?.apply {
            // The scroll area is made visible only here, after a successful response.
            lineupScroll.visibility = View.VISIBLE

            includeTeamCoach.playerName.text=JsonTools.getDataStr(coach,"playerName")
            val headCoach=includeTeamCoach.ivPlayer
            GlideUtil.loadImage(JsonTools.getDataStr(coach, "photo"), headCoach, R.color.transparent)

            // An empty object makes addPlayInfo render the header row; it is added before any
            // player so the header is row 0 in both columns.
            val nullObj = JSONObject()
            addPlayInfo(nullObj, layoutPlayerName, layoutPlayerInfo)//表头
            // Players are appended in response order, one row per column each.
            for (i in 0 until lineup.size) {
                val d = lineup.getJSONObject(i)
                addPlayInfo(d, layoutPlayerName, layoutPlayerInfo)
            }
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun addPlayInfo(d: JSONObject, lyName: LinearLayout, lyInfo: LinearLayout) {
        // Read before the branches so both click listeners below can capture it.
        val playerId = JsonTools.getDataStr(d, "playerId")
        //球员名称
        val playView =
            LayoutInflater.from(activity).inflate(R.layout.item_player_price, null)
        val playName = playView.findViewById<TextView>(R.id.player_name)
        val playImage = playView.findViewById<ImageView>(R.id.iv_player)
        val playPrice = playView.findViewById<TextView>(R.id.player_price)

        playPrice.visibility = View.GONE

        // Any empty object takes this path, so an empty player entry from the server would also
        // render as a header.
        if (d.isEmpty()) {
            playImage.visibility = View.GONE
            playName.text = "球员"
            playName.setBackgroundColor(Color.parseColor("#FFF7F8F9"))
        } else {
            // Shirt number, a space, then the name, e.g. "23" and "Smith" give "23 Smith".
            playName.text =
                "${JsonTools.getDataStr(d, "shirtNo")} ${JsonTools.getDataStr(d, "playerName")}"
            val imageUrl: String? = JsonTools.getDataStr(d, "photo")
            GlideUtil.loadImage(imageUrl, playImage, R.color.transparent)
        }

        // -1 is MATCH_PARENT width; the fixed 48dp height matches the info row so both columns
        // line up.
        val playPr = LinearLayout.LayoutParams(-1, SizeUtils.dp2px(48f))
        playView.layoutParams = playPr
        lyName.addView(playView)

        // Header rows get no click listener.
        if (!d.isEmpty()) playView.setOnClickListener {//详情
            BasketPlayerDetailActivity.playerIntent(activity, playerId, teamId)
        }

        //球员身高体重
        val info =
            LayoutInflater.from(activity).inflate(R.layout.item_lineup_player_info, null)
        val pos = info.findViewById<TextView>(R.id.tv_position)
        val height = info.findViewById<TextView>(R.id.tv_height)
        val weight = info.findViewById<TextView>(R.id.tv_weight)
        val age = info.findViewById<TextView>(R.id.tv_age)
        val experience = info.findViewById<TextView>(R.id.tv_experience)
        val money = info.findViewById<TextView>(R.id.tv_money)

        if (d.isEmpty()) {
            pos.setBackgroundColor(Color.parseColor("#FFF7F8F9"))
            height.setBackgroundColor(Color.parseColor("#FFF7F8F9"))
            weight.setBackgroundColor(Color.parseColor("#FFF7F8F9"))
            age.setBackgroundColor(Color.parseColor("#FFF7F8F9"))
            experience.setBackgroundColor(Color.parseColor("#FFF7F8F9"))
            money.setBackgroundColor(Color.parseColor("#FFF7F8F9"))
        } else {
            pos.text = JsonTools.getDataStr(d, "position")
            val playHeight = JsonTools.getDataStr(d, "height")
            // The string "0" means unknown and shows "-", e.g. "208" gives "208cm"; the check is
            // textual, so "0.0" would show "0.0cm".
            height.text = if (playHeight == "0") "-" else "${playHeight}cm"

            val playWeight = JsonTools.getDataStr(d, "weight")
            weight.text = if (playWeight == "0") "-" else "${playWeight}kg"

            val playAge = JsonTools.getDataStr(d, "age")
            age.text = if (playAge == "0") "-" else "${playAge}岁"

            val careerAge = JsonTools.getDataStr(d, "leagueCareerAge")
            // A career age of "0" shows the rookie label instead of a year count, e.g. "5" gives
            // "5年".
            experience.text = if (careerAge == "0") "菜鸟" else "${careerAge}年"

            val playSalary = JsonTools.getDataStr(d, "salary")
            // Salary is shown as received, with no unit added.
            money.text = playSalary
        }

        val infoParams = LinearLayout.LayoutParams(-1, SizeUtils.dp2px(48f))
        info.layoutParams = infoParams
        lyInfo.addView(info)
        if (!d.isEmpty()) info.setOnClickListener {//详情
            BasketPlayerDetailActivity.playerIntent(activity, playerId, teamId)
        }
    }

    /**
     * 首发阵容
     */
    @SuppressLint("SetTextI18n")
    private fun getData() {
        val maps = mutableMapOf<String, Any>()
        maps["teamId"] = teamId
        // GET with request id 1; the response arrives in onReceive through this listener.
        getRequest().okhttpRequestGet(1, Url.basketLineup, maps, this)
    }

    override fun onReceive(model: HttpModel) {
        // Only code 200 builds the table; other codes leave the screen unchanged.
        val obj = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(obj) == 200) {
            val data = DataRequest.getData(obj)
            initData(data)
        }
    }

    override fun onFailure(info: String?) {}

}

/*
 * Shows one player's statistics for a selected competition season. On the first resume it posts
 * the player id to fetch the player's competitions, picks the entry flagged recently (or else the
 * first), then posts player id plus season id to fetch the detailed figures. Both answers arrive
 * in onReceive and are told apart by the request tag: tag 1 goes to initMatch and any other tag
 * goes to init. The index field is shared by initMatch and the season picker callback as a 1-based
 * position in the competition array. Pull-to-refresh restarts the chain from the competition
 * request.
 */
package com.bellatix.zdty.fragment.data.player

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentPlayerCountBinding
import com.bellatix.zdty.databinding.IncludePlayerTitleBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.time.NumPickerCustom

class PlayerCountFragment: BaseFragment<FragmentPlayerCountBinding>(), HttpListener {

    /**
     * Filled from the fragment arguments in onResume and sent with both requests.
     */
    private var playerId = ""
    /**
     * 1-based position of the selected competition in the last competition array, written by
     * initMatch and by the picker callback.
     */
    private var index = 1

    /**
     * Fills five sections from the detailed-stats payload, each from its own sub-object and its
     * own fixed label list.
     */
    private fun init(data: JSONObject) {
        viewBind?.run {
            val base = JsonTools.getData(data, "base")
            initText(base, includeMatch, "比赛", mutableListOf("出场", "首发", "场均时间"))
            val attack = JsonTools.getData(data, "attack")
            val goalkeeper = JsonTools.getData(data, "goalkeeper")
            // When the goalkeeper object has content, the second section shows keeper figures
            // under its own title instead of the attack figures.
            if (goalkeeper.isEmpty()) {
                initText(attack, includeGoal, "进球", mutableListOf("进球（点球）", "场均进球", "耗时/球", "场均射门", "场均射正"))
            } else {
                initText(goalkeeper, includeGoal, "门将", mutableListOf("场均扑救", "场均拳击球", "场均出击", "场均出击成功", "场均高球拦截"))
            }
            val passes = JsonTools.getData(data, "passes")
            initText(passes, includePass, "传球", mutableListOf("助攻", "场均助攻", "场均关键传球", "场均成功传球", "场均成功长传", "场均成功传中"))
            val defense = JsonTools.getData(data, "defense")
            initText(defense, includeDefend, "防守", mutableListOf("场均抢断", "场均拦截", "场均封堵", "场均解围"))
            val discipline = JsonTools.getData(data, "discipline")
            initText(discipline, includeOther, "其他", mutableListOf("场均成功过人", "场均1对1成功", "场均失误", "场均犯规", "场均被侵犯", "黄牌", "红牌"))
        }
    }

    /**
     * Builds one section as a column of label/value rows; each label is turned into a JSON key by
     * initNum.
     */
    private fun initText(stats: JSONObject, layout: IncludePlayerTitleBinding, title: String, list: MutableList<String>) {
        LogTools.getInstance().debug("==============PlayerCountFragment==============$stats")
        // The section stays at its layout-defined visibility until some stats arrive; nothing here
        // hides it again later.
        if (stats.isNotEmpty()) {
            layout.playerTitleLayout.visibility = View.VISIBLE
        }
        layout.playerTitle.text = title
        // Rows are cleared first so that a refresh or a season change does not stack a second copy
        // of the rows.
        if (layout.playerLayout.childCount > 0) {
            layout.playerLayout.removeAllViews()
        }
        for (label in list) {
            val view = LayoutInflater.from(context).inflate(R.layout.include_team_info, null)
            val attr = view.findViewById<TextView>(R.id.team_info)
            val attrContent = view.findViewById<TextView>(R.id.team_info_text)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            attr.text = label
            // A missing value shows as "0".
            var text = JsonTools.getDataString(stats, initNum(label), "0")
            // Only the average-time row gets a unit, so a stored 90 displays as "90分钟".
            if (label == "场均时间") {
                text += "分钟"
            }
            attrContent.text = text
            layout.playerLayout.addView(view, params)
        }
    }

    /**
     * Labels must match the strings passed from init exactly, including the full-width parentheses
     * in "进球（点球）", or the row gets no key.
     */
    private fun initNum(attr: String): String {
        var key = ""
        when (attr) {
            "进球（点球）" -> {
                key = "goal"
            }
            "场均进球" -> {
                key = "fieldAverageGoal"
            }
            "耗时/球" -> {
                key = "timePerShot"
            }
            "场均射门" -> {
                key = "shots"
            }
            "场均射正" -> {
                key = "shotsOnTarget"
            }
            "场均扑救" -> {
                key = "savesAvg"
            }
            "场均拳击球" -> {
                key = "punchesAvg"
            }
            "场均出击" -> {
                key = "runsOutAvg"
            }
            "场均出击成功" -> {
                key = "runsOutSuccAvg"
            }
            "场均高球拦截" -> {
                key = "goodHighClaimAvg"
            }
            "助攻" -> {
                key = "assists"
            }
            "场均助攻" -> {
                key = "assistsAvg"
            }
            "场均关键传球" -> {
                key = "keyPasses"
            }
            "场均成功传球" -> {
                key = "passesAccuracy"
            }
            "场均成功长传" -> {
                key = "longBallsAccuracy"
            }
            "场均成功传中" -> {
                key = "crossesAccuracy"
            }
            "场均抢断" -> {
                key = "fieldAverageTackles"
            }
            "场均拦截" -> {
                key = "fieldAverageInterceptions"
            }
            "场均封堵" -> {
                key = "fieldAverageBlockedShots"
            }
            "场均解围" -> {
                key = "fieldAverageClearances"
            }
            "场均成功过人" -> {
                key = "disciplineObjAvg"
            }
            "场均1对1成功" -> {
                key = "duelsWonAvg"
            }
            "场均失误" -> {
                key = "dispossessedAvg"
            }
            "场均犯规" -> {
                key = "foulsAvg"
            }
            "场均被侵犯" -> {
                key = "wasFouledAvg"
            }
            "出场" -> {
                key = "comeOut"
            }
            "首发" -> {
                key = "firstRound"
            }
            "场均时间" -> {
                key = "fieldAverageTime"
            }
            "黄牌" -> {
                key = "yellowCards"
            }
            "红牌" -> {
                key = "redCards"
            }
        }
        return key
    }

    private fun initMatch(array: JSONArray) {
        // Reset to a 0-based array position for the search; with entries [a, b(recently "1"), c]
        // the loop stops at 1.
        index = 0
        for (i in 0 until array.size) {
            val data = array.getJSONObject(i)
            if (JsonTools.getDataString(data, "recently", "0") == "1") {
                // The loop index is 0-based, but the picker and its callback use 1-based
                // positions, so index is shifted by one below. If no entry has recently == "1",
                // the first entry is shown.
                index = i
                break
            }
        }
        // An empty competition list leaves the header and the stats untouched.
        if (array.size > 0) {
            val map = array.getJSONObject(index)
            // Season id, season year and logo come from the first element of the competition's
            // "list" array.
            val data = JsonTools.getList(map, "list").getJSONObject(0)
            // Converts to the picker's 1-based numbering, so the example above stores 2.
            index++
            val seasonId = JsonTools.getDataString(data, "seasonId", "")
            // Stats are requested before the header is bound; the answer returns asynchronously
            // through onReceive.
            getCount(seasonId)
            viewBind?.includePlayerMatch?.let { bind ->
                bind.teamName.text = (JsonTools.getDataString(map, "name", "") + JsonTools.getDataString(data, "season_year", ""))
                bind.agreementTime.visibility = View.GONE
                GlideUtil.loadImage(JsonTools.getDataString(data, "logo", ""), bind.ivTeam)
                bind.matchBt.visibility = View.VISIBLE
                bind.matchLayout.setOnClickListener {
                    // The picker receives the current 1-based position and the whole array; its
                    // callback returns the chosen text, its position and the season id to query.
                    NumPickerCustom(activity, index, true, array) { item, position, id ->
                        bind.teamName.text = item
                        index = position
                        getCount(id)
                        // Subtracts one to turn the picker position back into an array index for
                        // the logo.
                        val teamInfo = JsonTools.getList(array.getJSONObject(index - 1), "list").getJSONObject(0)
                        GlideUtil.loadImage(JsonTools.getDataString(teamInfo, "logo", ""), bind.ivTeam)
                    }.show()
                }
            }
        }
    }

    private fun getMatch() {
        val map = HashMap<String, Any>()
        map["playerId"] = playerId
        // Tag 1 routes the answer to initMatch.
        request.formRequestPost(1, Url.technical, map, this)
    }

    private fun getCount(seasonId: String) {
        val map = HashMap<String, Any>()
        map["playerId"] = playerId
        map["seasonId"] = seasonId
        // Tag 2 routes the answer to init.
        request.formRequestPost(2, Url.detailed, map, this)
    }

    /**
     * The refresh spinner stops on every answer, but content updates only when the response code
     * is 200.
     */
    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        cancelRefresh(viewBind?.countSwipe)
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            if (model.tag == 1) {
                val array = JsonTools.getList(data, "matchList")
                initMatch(array)
            } else {
                init(data)
            }
        }
    }

    /**
     * A failure only stops the spinner, so the rows already shown stay as they were.
     */
    override fun onFailure(info: String) {
        cancelRefresh(viewBind?.countSwipe)
    }

    override fun onResume() {
        super.onResume()
        // isShowView makes loading run only on the first resume after it is cleared, not on every
        // return to the fragment.
        if (!isShowView) {
            isShowView = true
            playerId = arguments?.getString("playerId").toString()
            // A refresh re-fetches the competition list, so initMatch sets the selection back to
            // the recently flagged season.
            viewBind?.countSwipe?.setOnRefreshListener {
                getMatch()
            }
            getMatch()
        }
    }

}

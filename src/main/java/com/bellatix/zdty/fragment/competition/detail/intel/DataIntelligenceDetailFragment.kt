/*
 * Shows a head-to-head statistics screen for one match: team names and logos, the historical
 * win/draw/loss record, and four tables of paired home/away figures. It runs in either a football
 * or a basketball detail activity, chosen by AppData.matchType, and takes the match header from
 * that host. The first resume builds the static views and starts a pull-to-refresh, whose listener
 * sends the GET request. onReceive turns the response into JSONArrays of {hIndex, type, gIndex}
 * records via addData. addDataIntel then renders each array as rows and highlights the better
 * side.
 */
package com.bellatix.zdty.fragment.competition.detail.intel

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentDataIntelligenceBinding
import com.bellatix.zdty.databinding.IncludeIntelDataBinding
import com.bellatix.zdty.databinding.IncludeIntelTeamBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.value.Arith

class DataIntelligenceDetailFragment: BaseFragment<FragmentDataIntelligenceBinding>(),
    HttpListener {


    /**
     * Holds the host only when matchType is "0"; when matchType is "1" this stays null and
     * bActivity is used.
     */
    private var fActivity: CompetitionDetailActivity? = null
    private var bActivity: MatchDetailActivity? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts assume the host matches matchType; any other host makes the cast throw
        // ClassCastException. Any other matchType leaves both host fields null.
        if (AppData.matchType == "0") fActivity = context as CompetitionDetailActivity
        if (AppData.matchType == "1") bActivity = context as MatchDetailActivity
    }

    /**
     * Runs once, because onResume calls it only while isShowView is false and it sets that flag at
     * once. When no host field is set, info stays null and that null reaches every addTeamData
     * call.
     */
    private fun init() {
        var info: JSONObject? = null
        if (AppData.matchType == "0") {
            info = fActivity?.matchData
        } else {
            info = bActivity?.matchData
        }
        isShowView = true
        viewBind?.apply {
            laIntelFull.playAnimation()

            includeHistoryTitle.tvIntelTitle.text = "历史交锋"
            val historyList = includeHistoryData
            DrawableTool.strokeRound(tvHomeWin, "#FFF95266", "#0DF95266", 13f)
            DrawableTool.strokeRound(tvTeamFlat, "#FFFB7B2E", "#0DFB7B2E", 13f)
            DrawableTool.strokeRound(tvGuestWin, "#FF5997F4", "#0D5997F4", 13f)
            DrawableTool.strokeRound(layoutHistoryData, "#FFF3F7FB", 4f)
            historyList.layoutIntelTeam.setBackgroundResource(R.color.transparent)
            // The history block reuses only the team header, so it calls the overload that takes
            // no title.
            addTeamData(historyList, info)

            // requestData is reached only through this refresh listener, so pulling to refresh
            // re-sends the same matchId request.
            swipeDataIntel.apply {
                autoRefresh()
                setOnRefreshListener {
                    requestData()
                }
            }

            addTeamData("关键数据", includeCruxData, info)

            addTeamData("进攻", includeAttackData, info)

            addTeamData("防守", includeDefendData, info)

            addTeamData("纪律性", includeFoulData, info)
        }
    }


    /**
     * Sets the section title, then hands the nested team header to the overload below, so every
     * section shows the same two teams.
     */
    private fun addTeamData(title: String, v: IncludeIntelDataBinding, data: JSONObject?) {
        v.includeIntelTitle.tvIntelTitle.text = title
        val teamBinding = v.includeIntelTeam
        addTeamData(teamBinding, data)
    }

    private fun addTeamData(v: IncludeIntelTeamBinding, data: JSONObject?) {
        v.tvHomeName.text = JsonTools.getDataStr(data, "homeTeamName")
        v.tvGuestName.text = JsonTools.getDataStr(data, "guestTeamName")
        GlideUtil.loadImage(JsonTools.getDataStr(data, "homeLogo"),v.ivHomeAvatar,R.color.transparent)
        GlideUtil.loadImage(JsonTools.getDataStr(data, "guestLogo"),v.ivGuestAvatar,R.color.transparent)
    }


    /**
     * Packs one table row from two keys of a section object into the record shape that
     * addDataIntel reads. For example, ("homeGoals", "进球", "awayGoals") gives {hIndex: value of
     * homeGoals, type: "进球", gIndex: value of awayGoals}.
     */
    private fun addData(info: JSONObject?, hIndex: String, type: String, gIndex: String): JSONObject {
        val obj = JSONObject()
        obj.put("hIndex", JsonTools.getDataStr(info, hIndex))
        obj.put("type", type)
        obj.put("gIndex", JsonTools.getDataStr(info, gIndex))
        return obj
    }

    private fun requestData() {
        val requestParams: MutableMap<String, Any?> = HashMap()
        requestParams["matchId"] = AppData.scheduleId
        // Uses request code 1 and this fragment as the listener, so the reply arrives in onReceive
        // or onFailure.
        request.okhttpRequestGet(1, Url.dataIntel, requestParams, this)
    }

    private fun addDataIntel(intelArray: JSONArray, binding: IncludeIntelDataBinding) {

        // Clears the old rows first, so each successful refresh replaces the table and does not
        // append to it.
        binding.intelDataLayout.removeAllViews()

        intelArray.forEach {
            val data = it as JSONObject
            // Inflates with a null parent; the layout params are supplied later, when the row is
            // added to intelDataLayout.
            val view: View = LayoutInflater.from(requireActivity()).inflate(R.layout.include_intel_data_tab, null)
            val tvHomeData = view.findViewById<TextView>(R.id.tv_home_data)
            val tvGuestData = view.findViewById<TextView>(R.id.tv_guest_data)
            val type = JsonTools.getDataStr(data, "type")
            view.findViewById<TextView>(R.id.tv_tab_title).text = type

            val hIndex = JsonTools.getDataStr(data, "hIndex")
            val gIndex = JsonTools.getDataStr(data, "gIndex")

            // For the "子弹评分" row a value of "0" is shown as "-", but the comparison below still
            // uses the raw "0".
            val homeData = if (type == "子弹评分" && hIndex == "0") "-" else hIndex
            val guestData = if (type == "子弹评分" && gIndex == "0") "-" else gIndex
            tvHomeData.text = homeData
            tvGuestData.text = guestData

            // For these types the lower value is the better one
            val isResult = when (type) {
                "失球", "犯规", "红牌", "黄牌", "预期失球" -> true
                else -> false
            }
            // When the two values compare equal, compare is 0, so both sides are highlighted
            // whatever the row type. For example, "失球" with "1" and "1" colours both cells.
            val compare = Arith.CompareTheSize(hIndex, gIndex)
            // The sign of compare is read the other way round for rows where isResult is true.
            val isHomeBetter = if (isResult) compare <= 0 else compare >= 0
            val isGuestBetter = if (isResult) compare >= 0 else compare <= 0

            if (isHomeBetter) {
                tvHomeData.setTextColor(Color.WHITE)
                DrawableTool.strokeRound(tvHomeData, "#FFF95266", 13f)
            }
            if (isGuestBetter) {
                tvGuestData.setTextColor(Color.WHITE)
                DrawableTool.strokeRound(tvGuestData, "#FF5997F4", 13f)
            }

            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.intelDataLayout.addView(view, layoutParams)

        }
    }

    override fun onReceive(model: HttpModel?) {
        viewBind?.apply {
            // Stops the refresh spinner before parsing, so it stops even when the response code is
            // not 200.
            cancelRefresh(swipeDataIntel)
            laIntelFull.apply {
                // Hides the full-screen animation on the first reply; later refreshes find it
                // already GONE and skip this.
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                    cancelAnimation()
                }
            }
        }
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("====onReceive====DataIntelligenceDetailFragment=$json")
        // Any code other than 200 leaves every view showing its previous content.
        if (DataRequest.getCode(json!!) == 200 ) {
            viewBind?.apply {

                val data = DataRequest.getData(json)
                val battle = JsonTools.getData(data, "battle")
                // The three history labels read homeWin, equal and awayWin from the "battle"
                // object and add a unit suffix to each.
                tvHomeWin.text = "${JsonTools.getDataStr(battle, "homeWin")}胜"
                tvTeamFlat.text = "${JsonTools.getDataStr(battle, "equal")}平"
                tvGuestWin.text = "${JsonTools.getDataStr(battle, "awayWin")}胜"

                val res = JsonTools.getData(data, "res")

                val keyArray = JSONArray()
                val key = JsonTools.getData(res, "key")
                keyArray.add(addData(key, "homeGrade", "子弹评分", "awayGrade"))
                keyArray.add(addData(key, "homeGoals", "进球", "awayGoals"))
                keyArray.add(addData(key, "homeGoalsAgainst", "失球", "awayGoalsAgainst"))
                keyArray.add(addData(key, "homeBallPossession", "控球率%", "awayBallPossession"))
                keyArray.add(addData(key, "homeZero", "零封场次", "awayZero"))

                addDataIntel(keyArray, includeCruxData)


                val attArray = JSONArray()
                val att = JsonTools.getData(res, "att")
                // A row is added only when the home and away values do not add up to the string
                // "0", so a pair of zero values hides the row. The same check gates the
                // missed-chances, expected-goals-against and saves rows.
                val xg = Arith.add(JsonTools.getDataStr(att, "homeExpectedGoal"), JsonTools.getDataStr(att, "awayExpectedGoal")).toString()
                if (xg != "0") {
                    attArray.add(addData(att, "homeExpectedGoal", "预期进球", "awayExpectedGoal"))
                }
                // The order of add calls sets the order of the rows on screen.
                attArray.add(addData(att, "homeShotsOnTarget", "射中目标", "awayShotsOnTarget"))
                val loseChanceSum = Arith.add(JsonTools.getDataStr(att, "homeLoseChance"), JsonTools.getDataStr(att, "awayLoseChance")).toString()
                if (loseChanceSum != "0") {
                    attArray.add(addData(att, "homeLoseChance", "错失机会", "awayLoseChance"))
                }
                attArray.add(addData(att, "homePenalty", "点球", "awayPenalty"))
                attArray.add(addData(att, "homePassesAccuracy", "传球", "awayPassesAccuracy"))
                attArray.add(addData(att, "homeKeyPasses", "关键传球", "awayKeyPasses"))
                attArray.add(addData(att, "homeLongBallsAccuracy", "长传球", "awayLongBallsAccuracy"))
                attArray.add(addData(att, "homeCrossesAccuracy", "传中", "awayCrossesAccuracy"))

                addDataIntel(attArray, includeAttackData)


                val defArray = JSONArray()
                val def = JsonTools.getData(res, "def")
                val expectedLoseSum = Arith.add(JsonTools.getDataStr(def, "homeExpectedLose"), JsonTools.getDataStr(def, "awayExpectedLose")).toString()
                if (expectedLoseSum != "0") {
                    defArray.add(addData(def, "homeExpectedLose", "预期失球", "awayExpectedLose"))
                }
                defArray.add(addData(def, "homeInterceptions", "拦截", "awayInterceptions"))
                defArray.add(addData(def, "homeTackles", "抢断", "awayTackles"))
                defArray.add(addData(def, "homeClearances", "解围", "awayClearances"))
                val saveBallSum = Arith.add(JsonTools.getDataStr(def, "homeSaveBall"), JsonTools.getDataStr(def, "awaySaveBall")).toString()
                if (saveBallSum != "0") {
                    defArray.add(addData(def, "homeSaveBall", "扑救", "awaySaveBall"))
                }

                addDataIntel(defArray, includeDefendData)


                val disArray = JSONArray()
                val disData = JsonTools.getData(res, "dis")
                disArray.add(addData(disData, "homeFouls", "犯规", "awayFouls"))
                disArray.add(addData(disData, "homeYellowCards", "黄牌", "awayYellowCards"))
                disArray.add(addData(disData, "homeRedCards", "红牌", "awayRedCards"))

                addDataIntel(disArray, includeFoulData)

            }

        }
    }

    /**
     * A failed request only stops the refresh spinner; the tables keep whatever they last showed.
     */
    override fun onFailure(info: String?) {
        viewBind?.apply {
            cancelRefresh(swipeDataIntel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Page tracking runs on every resume. The one-time init depends on isShowView, which the
        // base class provides.
        if (!isShowView) init()
        fragmentName?.let { AppView.onPageStart(it) }
    }

    override fun onPause() {
        super.onPause()
        // Ends the page-view period opened in onResume, using the same fragmentName.
        fragmentName?.let { AppView.onPageEnd(it) }
    }

}

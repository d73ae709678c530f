/*
 * Shows the overview tab for one league season: headline counts, champion cards, a best-lineup
 * court, rising teams and a lower league. The league and season ids are read from the "data"
 * argument when the view is created. onResume fetches once while the shown-view flag is unset, and
 * pull-to-refresh fetches again. getData posts both ids, and onReceive passes the payload to init,
 * which fills the sections and hides the optional ones when their data is empty. addPlayerView
 * rebuilds the lineup court for one round at a time, and index holds the one-based round the round
 * picker opens on.
 */
package com.bellatix.zdty.fragment.data.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.adapter.data.league.RiseTeamAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataOverviewBinding
import com.bellatix.zdty.databinding.ItemDataChampionBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.time.NumPickerCustom
import com.bellatix.zdty.tools.value.Arith

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.HashMap

/**
 * 赛事 概况
 */
class OverFragment : BaseFragment<FragmentDataOverviewBinding>(), HttpListener {

    /**
     * One adapter instance is reused; each load replaces its list rather than creating a new
     * adapter.
     */
    private var riseAdapter = RiseTeamAdapter(ArrayList())
    private var sclassId = ""
    private var seasonId = ""
    /**
     * One-based number of the round shown on the court; init sets it to the last round and the
     * picker callback updates it.
     */
    private var index = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument's "id" field is stored as the season id, next to its "sclassId".
        val data = JSONObject.parseObject(arguments?.getString("data"))
        sclassId = JsonTools.getDataString(data,"sclassId","")
        seasonId = JsonTools.getDataString(data,"id","")
        getViewBind()?.overviewSwipe?.setOnRefreshListener {getData()}
    }

    private fun init(json: JSONObject) {
        getViewBind()?.run {
            val sclass = JsonTools.getData(json,"sclassStat")
            val round = JsonTools.getDataInt(sclass,"round")
            // The round count arrives as a string, so "-1" is matched as text; for "-1" both round
            // views are hidden instead of showing the number.
            if (round == "-1") {
                overviewRoundNormal.visibility = View.GONE
                overviewRoundNum.visibility = View.GONE
            }else {
                overviewRoundNormal.visibility = View.VISIBLE
                overviewRoundNum.visibility = View.VISIBLE
                overviewRoundNum.text = round
            }
            overviewTeamNum.text = JsonTools.getDataInt(sclass,"teamNum")
            val playerNum = JsonTools.getDataInt(sclass,"playerNum")
            val nonLocalNum = JsonTools.getDataInt(sclass,"nonLocalNum")
            overviewPlayerNum.text = "$playerNum($nonLocalNum)"
            overviewPriceNum.text = JsonTools.getDataInt(sclass,"totalMarketValue")
            val champion = JsonTools.getData(sclass,"champion")
            val defend = JsonTools.getData(sclass,"defend")
            // The defending champion goes in the first card (type 1) and the team with the most
            // titles in the second (type 2), which picks each card's label.
            setSclass(overviewImage1,defend,1)
            setSclass(overviewImage2,champion,2)

            //至尊阵容
            val bestTeams = JsonTools.getList(json,"bestTeams")
            // The newest round is the last entry. With 3 rounds the court draws entry 2, index
            // becomes 3 and the label shows that entry's "turn".
            if (bestTeams.size > 0) {
                overviewLineup.visibility = View.VISIBLE
                overviewRound.visibility = View.VISIBLE
                overviewCourt.visibility = View.VISIBLE
                addPlayerView(bestTeams,bestTeams.size-1)
                index = bestTeams.size
                initDate(bestTeams)
                overviewRound.text = JsonTools.getDataStr(bestTeams?.getJSONObject(bestTeams.size - 1), "turn")
            }else {
                overviewLineup.visibility = View.GONE
                overviewRound.visibility = View.GONE
                overviewCourt.visibility = View.GONE
            }

            //黑马球队
            val upList = JsonTools.getList(json,"teamUpList")
            if (upList.size == 0) {
                overviewRise.visibility = View.GONE
                overviewLine.visibility = View.GONE
                overviewRiseList.visibility = View.GONE
            }else {
                overviewRise.visibility = View.VISIBLE
                overviewLine.visibility = View.VISIBLE
                overviewRiseList.visibility = View.VISIBLE
                overviewRiseList.layoutManager = LinearLayoutManager(context)
                overviewRiseList.adapter = riseAdapter
                riseAdapter.setList(JsonTools.toList(upList))
                // Clicks look up the team in the upList captured from this load; the adapter list
                // is built from that same array, so positions line up.
                riseAdapter.setOnItemClickListener{_,_,position ->
                    val up = upList?.getJSONObject(position)
                    val teamId = JsonTools.getDataStr(up,"teamId")
                    TeamDetailActivity.teamIntent(requireActivity(), teamId)
                }
            }

            //下级赛事
            val team = includeDataTeam
            val lowSclass = JsonTools.getData(json,"lowSclass")
            // An empty lowSclass object hides the lower-league title, the team row and its divider
            // together.
            if (lowSclass.isEmpty()) {
                overviewLow.visibility = View.GONE
                team.teamLayout.visibility = View.GONE
                overviewLine2.visibility = View.GONE
            }else {
                overviewLow.visibility = View.VISIBLE
                team.teamLayout.visibility = View.VISIBLE
                overviewLine2.visibility = View.VISIBLE
                GlideUtil.loadImage(JsonTools.getDataStr(lowSclass,"logo"), team.ivTeam)
                team.teamName.text = JsonTools.getDataStr(lowSclass,"nameZh")
                // Opens the league detail screen for the lower league, using that league's own
                // sclassId.
                team.teamLayout.setOnClickListener{
                    val id = JsonTools.getDataStr(lowSclass,"sclassId")
                    LeagueDetailActivity.matchIntent(requireActivity(), id)
                }
            }
        }
    }

    private fun initDate(array: JSONArray) {
        getViewBind()?.run {
            overviewRound.setOnClickListener {
                // The picker reports a one-based position; addPlayerView takes a zero-based index,
                // hence position - 1.
                NumPickerCustom(context,2,index,array){ date, position, _ ->
                    overviewRound.text = date
                    addPlayerView(array,position - 1)
                    // The one-based position is kept so the picker opens on the round now shown
                    // the next time.
                    index = position
                }.show()
            }
        }
    }

    private fun setSclass(layout: ItemDataChampionBinding, js: JSONObject, type: Int) {
        // An empty object hides the whole card, so seasons with no champion data show no
        // placeholder.
        if (js.isEmpty()) {
            layout.championLayout.visibility = View.GONE
        }else {
            layout.championLayout.visibility = View.VISIBLE
            val isNational = JsonTools.getDataInt(js,"isNational")
            // National teams show the "countryLogo" field and club teams show "teamLogo", based on
            // isNational being "1".
            val logo = JsonTools.getDataStr(js,if (isNational == "1") "countryLogo" else "teamLogo")
            GlideUtil.loadImage(logo, layout.championImage)
            layout.championName.text = JsonTools.getDataString(js,"teamName","")
            // The times value is put in brackets after the label, for example "卫冕冠军 (3)".
            val times = " (${JsonTools.getDataString(js,"times","")})"
            val text = if (type == 1) "卫冕冠军" else "夺冠最多"
            layout.championHint.text = "$text$times"
            layout.championLayout.setOnClickListener {
                val id = JsonTools.getDataStr(js,"teamId")
                TeamDetailActivity.teamIntent(requireActivity(), id)
            }
        }
    }

    private fun addPlayerView(array: JSONArray,position:Int) {
        getViewBind()?.run {
            overviewCourt.visibility = View.VISIBLE
            // The old round's player views are cleared first, so switching rounds does not stack
            // players from two rounds.
            if (overviewCourt.childCount > 0) {
                overviewCourt.removeAllViews()
            }
            val bestTeam = array?.getJSONObject(position)
            val currBest = JsonTools.getList(bestTeam,"currBest")
            for (i in 0 until currBest.size) {
                val player = currBest.getJSONObject(i)
                val x = player.getString("locationX")
                val y = player.getString("locationY")
                // Only the exact text "50" gets a 16 dp shift, values below 50 get none and all
                // others get 30 dp. "50.0" is not below 50, so it takes the 30 dp shift.
                val initX = when {
                    x == "50" -> 16
                    x.toDouble() < 50 -> 0
                    else -> 30
                }
                // The offset is scaled by the court's measured width and height, so it depends on
                // overviewCourt having been laid out.
                val pX = Arith.div("100",x,2).toFloat() *overviewCourt.width -dip2px(initX)
                val pY = Arith.div("100",Arith.sub(y,"100").toString(),2).toFloat() *overviewCourt.height -dip2px(20)

                val inflate =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.view_data_player, null)
                playerData(inflate, player)             //球员添加及赋值
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // The margins place each player view from the court's top-left corner, because
                // RelativeLayout has no other rule set for it.
                layoutParams.setMargins(pX.toInt(), pY.toInt(),0,0)
                overviewCourt.addView(inflate, layoutParams)
            }
        }
    }

    private fun playerData(view: View, json: JSONObject) {
        val ivPlayer = view.findViewById<CircleImageView>(R.id.iv_player)
        val playerName = view.findViewById<TextView>(R.id.player_name)
        val playerIndex = view.findViewById<TextView>(R.id.player_index)
        // The rating text shown on the badge is the result of Arith.div at scale 1, turned into a
        // string.
        val rating = Arith.div("100",json.getString("rating"),1).toString()
        setMarkColor(playerIndex,rating)
        GlideUtil.loadImage(json.getString("photo"),ivPlayer)
        playerName.text = json.getString("playerName")
        view.setOnClickListener {
            val id = json.getString("playerId")
            val teamId = json.getString("teamId")
            PlayerDetailActivity.playerIntent(requireActivity(), id, teamId)
        }
    }

    private fun setMarkColor(tvPlayerMark: TextView, rating: String) {
        tvPlayerMark.text = rating
        var color = R.drawable.bg_light_orange_radius_20
        // Bands are picked by comparing the rating text as strings, and a later matching check
        // overrides an earlier one. For example, "6.5" lies between "6" and "7" and gets the green
        // background. Text that matches no band keeps light orange.
        if (rating > "5" && rating < "6") {
            color = R.drawable.bg_light_green_radius_20
        }
        if (rating > "6" && rating < "7") {
            color = R.drawable.bg_green_radius_20
        }
        if (rating > "7" && rating < "8") {
            color = R.drawable.bg_deepsea_blue_radius_20
        }
        if (rating > "8" && rating < "9") {
            color = R.drawable.bg_orange_radius_20
        }
        if (rating > "9" && rating.toDouble() < 10) {
            color = R.drawable.bg_red_radius_20
        }
        tvPlayerMark.setBackgroundResource(color)
    }

    private fun getData() {
        val params = HashMap<String, Any>()
        params["sclassId"] = sclassId
        params["seasonId"] = seasonId
        // The request uses code 1 and a form POST to Url.overview. The reply comes back through
        // onReceive or onFailure on this fragment.
        getRequest().formRequestPost(1, Url.overview, params,this)
    }

    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        // The refresh spinner is stopped before the code is checked, so it ends even when the
        // response is rejected.
        cancelRefresh(getViewBind()?.overviewSwipe)
        // Only code 200 renders; any other code leaves the content from the previous load on
        // screen.
        if (DataRequest.getCode(json) == 200) {
            init(DataRequest.getData(json))
        }
    }

    override fun onFailure(info: String) {
        // A failure only stops the spinner and leaves the current content as it is.
        cancelRefresh(getViewBind()?.overviewSwipe)
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before fetching, so a later resume does not load again while the flag
        // stays set.
        if (!isShowView()) {
            setShowView(true)
            getData()
        }
    }
}

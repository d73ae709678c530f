/*
 * Shows a team's profile: basic facts, a lineup preview, incoming and outgoing transfers, and
 * honours. The team id comes from the "data" argument. The first onResume posts the team id to the
 * team-info endpoint, and pull-to-refresh posts it again. A reply with code 200 goes to init,
 * which fills each section and hides those with nothing to show. Every reply or failure ends the
 * refresh animation. Photo rows are built by hand in initImage, which also caps how many photos
 * appear and decides which ones can be tapped.
 */
package com.bellatix.zdty.fragment.data.team

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.LineupDetailActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TransferActivity
import com.bellatix.zdty.adapter.data.league.HonorAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentTeamInfoBinding
import com.bellatix.zdty.databinding.IncludeLineupBinding
import com.bellatix.zdty.databinding.IncludeTeamInfoBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * @function: 球队信息
 */
class InfoFragment : BaseFragment<FragmentTeamInfoBinding>(), HttpListener {

    /**
     * Set once from the arguments and reused for every request and for the player and transfer
     * screens opened from here.
     */
    private var teamId = ""
    private val honorAdapter = HonorAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val obj = JSONObject.parseObject(arguments?.getString("data"))
        teamId = JsonTools.getDataString(obj, "teamId", "")
        getViewBind()?.infoSwipe?.run {
            setOnRefreshListener {
                getData()
            }
        }

    }

    private fun init(data: JSONObject) {
        getViewBind()?.run {
            val baseInfo = JsonTools.getData(data, "teamBaseInfo")
            val isNational = JsonTools.getDataInt(baseInfo, "isNational")
            val foundDate = JsonTools.getDataStr(baseInfo, "foundDate") + "年"
            // For a national team the value becomes "0", which setInfo treats as empty, so the
            // country row is hidden; isNational "1" hides the row, while "0" shows countryName.
            val countryName = if (isNational == "0") JsonTools.getDataStr(
                baseInfo,
                "countryName"
            ) else "0"
            val foreignPlayers = JsonTools.getDataInt(baseInfo, "foreignPlayers")
            val totalPlayers = JsonTools.getDataInt(baseInfo, "totalPlayers")
            // Combines both counts as total(foreign); 25 players with 6 from abroad gives "25(6)".
            val playersName = "$totalPlayers($foreignPlayers)"
            //排列信息
            setInfo(1, includeInfoOne, JsonTools.getDataStr(baseInfo, "coachName"))
            setInfo(2, includeInfoTwo, foundDate)
            setInfo(3, includeInfoThree, countryName)
            setInfo(4, includeInfoFour, JsonTools.getDataStr(baseInfo, "venueName"))
            setInfo(5, includeInfoFive, JsonTools.getDataStr(baseInfo, "fifaRank"))
            setInfo(6, includeInfoSix, JsonTools.getDataStr(baseInfo, "capacity"))
            setInfo(7, includeInfoSeven, playersName)
            setInfo(8, includeInfoEight, JsonTools.getDataStr(baseInfo, "marketValue"))
            // National teams also hide the player-count row, even when it has a value.
            if (isNational != "0") {
                includeInfoSeven.teamInfoLayout.visibility = View.GONE
            }
            //球队阵容
            val lineup = JsonTools.getList(data, "teamLineups")
            if (lineup.size > 0) {
                val one = JsonTools.getList(lineup.getJSONObject(0), "playerBaseInfos")
                // The lineup section is filled for any number of groups. With exactly one group
                // the second row stays empty.
                val two = if (lineup.size > 1) JsonTools.getList(lineup.getJSONObject(1), "playerBaseInfos") else JSONArray()
                setLineup(1, includeTeamLineup, one, two)
                //监听进入详情
                includeTeamLineup.teamLineup.setOnClickListener {
                    val intent = Intent(context, LineupDetailActivity::class.java)
                    // The whole lineup array is passed on as a JSON string, not only the photos
                    // shown here.
                    intent.putExtra("data", lineup.toString())
                    startActivity(intent)
                }
            } else {
                includeTeamLineup.teamLayout.visibility = View.GONE
            }
            //转会
            val transfer = JsonTools.getData(data, "transferInfo")
            // An empty transferInfo object hides the transfer section here. A non-empty object
            // whose two lists are both empty is hidden by setLineup instead.
            if (transfer.isNotEmpty()) {
                val fromTransfer = JsonTools.getList(transfer, "transferFromList")
                val toTransfer = JsonTools.getList(transfer, "transferToList")
                setLineup(2, includeTeamTransfer, fromTransfer, toTransfer)
                //监听进入详情
                includeTeamTransfer.teamLineup.setOnClickListener {
                    TransferActivity.onNewIntent(requireActivity(), teamId)
                }
            } else {
                includeTeamTransfer.teamLayout.visibility = View.GONE
            }
            //球队荣誉
            val honor = JsonTools.getList(data, "teamHonors")
            includeTeamHonor.run {
                // Visibility is set in both branches, so a refresh that loses or gains honours
                // updates the section either way.
                if (honor.size == 0) {
                    teamHonorLayout.visibility = View.GONE
                } else {
                    teamHonorLayout.visibility = View.VISIBLE
                    teamHonor.text = "球队荣誉"
                    teamHonorList.layoutManager = LinearLayoutManager(context)
                    teamHonorList.adapter = honorAdapter
                    honorAdapter.setList(JsonTools.toList(honor))
                }
            }
        }
    }

    private fun setInfo(type: Int, view: IncludeTeamInfoBinding, value: String) {
        // Both an empty string and "0" count as missing, which also covers the "0" placed in
        // countryName for national teams.
        if (value == "" || value == "0") {
            view.teamInfoLayout.visibility = View.GONE
        } else {
            view.teamInfoLayout.visibility = View.VISIBLE
            val title = when (type) {
                1 -> "主教练"
                2 -> "成立时间"
                3 -> "国家"
                4 -> "球场"
                5 -> "FIFA排名"
                6 -> "球场容量"
                // Any type above 7 falls through to the market-value title.
                7 -> "球员总数（非本土球员）"
                else -> "球队总市值"
            }
            view.teamInfo.text = title
            // Only the capacity row gets a unit; "50000" becomes "50000观众".
            view.teamInfoText.text = if (type == 6) "${value}观众" else value
        }
    }

    private fun setLineup(
        type: Int,
        view: IncludeLineupBinding,
        photoOne: JSONArray,
        photoTwo: JSONArray
    ) {
        // The section is shown when either side has entries, and visibility is reset both ways on
        // every refresh.
        if (photoOne.size == 0 && photoTwo.size == 0) {
            view.teamLayout.visibility = View.GONE
        } else {
            view.teamLayout.visibility = View.VISIBLE
            if (type == 1) {
                view.teamLineup.text = "球队阵容"
                // The first lineup row is capped at one photo and the second at five; initImage
                // explains how num sets the cap.
                initImage(0, view.lineupLayoutOne, photoOne)
                initImage(4, view.lineupLayoutTwo, photoTwo)
            } else {
                view.teamLineup.text = "转会"
                view.playerInto.visibility = View.VISIBLE
                view.playerInto.text = "转入"
                view.playerOut.visibility = View.VISIBLE
                view.playerOut.text = "转出"
                // Each transfer side shows at most three photos, and each photo is tappable when
                // it carries a playerId.
                initImage(2, view.lineupLayoutOne, photoOne)
                initImage(2, view.lineupLayoutTwo, photoTwo)
                // Splits the screen width, less 40dp, between the two sides; a 1080px screen at
                // density 3 gives (1080 - 120) / 2 = 480px for each side.
                val conversion =
                    ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)) / 2)
                AppView.setViewWH(
                    view.lineupLayoutOne, conversion, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                AppView.setViewWH(
                    view.lineupLayoutTwo, conversion, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    private fun initImage(num: Int, layout: LinearLayout, list: JSONArray) {
        // Old photos are removed first so a pull-to-refresh does not add a second set.
        if (layout.childCount > 0) layout.removeAllViews()
        for (i in list.indices) {
            val item = list.getJSONObject(i)
            val image = ImageView(context)
            val size = SizeUtils.dp2px(30f)
            val params = LinearLayout.LayoutParams(
                size,
                size
            )
            // Each photo is a 30dp square with a 24dp gap on its left.
            params.setMargins(SizeUtils.dp2px(24f), 0, 0, 0)
            GlideUtil.loadImage(JsonTools.getDataString(item, "photo", ""), image, R.color.transparent)
            layout.addView(image, params)
            val playerId = JsonTools.getDataString(item, "playerId", "")
            // A num of 0 also means no taps, so the first lineup row is display-only; photos
            // without a playerId are never clickable.
            if (num != 0 && playerId != "") {
                image.setOnClickListener {
                    PlayerDetailActivity.playerIntent(requireActivity(), playerId, teamId)
                }
            }
            // The loop stops after index num, so at most num + 1 photos are added: 0 gives one, 2
            // gives three, 4 gives five.
            if (i == num) {
                break
            }
        }
    }

    /**
     * 请求数据
     */
    private fun getData() {
        val map = HashMap<String, Any>()
        map["teamId"] = teamId
        // Request code 1 tags the call, and the reply comes back to onReceive or onFailure on this
        // fragment.
        request.formRequestPost(1, Url.teamInfo, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val obj = JSONObject.parseObject(model.json)
        // The refresh animation stops on every reply, before the code is checked, so a reply that
        // is not 200 leaves the old content as it is.
        cancelRefresh(getViewBind()?.infoSwipe)
        if (DataRequest.getCode(obj) == 200) {
            init(DataRequest.getData(obj))
        }
    }

    override fun onFailure(info: String) {
        // A failed request only stops the animation, and whatever was shown before stays.
        cancelRefresh(getViewBind()?.infoSwipe)
    }

    override fun onResume() {
        super.onResume()
        // Loads only while the shown-view flag is unset and sets the flag first, so later resumes
        // skip the request; after that, new loads come only from pull-to-refresh.
        if (!isShowView()) {
            setShowView(true)
            getData()
        }
    }
}

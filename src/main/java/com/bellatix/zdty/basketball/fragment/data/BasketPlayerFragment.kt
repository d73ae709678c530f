/*
 * Renders a basketball player's profile from a JSON string passed in the fragment arguments, then
 * loads a stats list over HTTP. onViewCreated parses the "data" argument and hands it to init,
 * which fills the header fields and stores playerId and teamId. init then calls initData, which
 * builds the five-axis ability radar with its label overlays and the honors list, and finally
 * calls getData. The response reaches onReceive, which fills countAdapter from the "his" array.
 * Pull-to-refresh repeats only that request; the profile parts are drawn once per view creation.
 */
package com.bellatix.zdty.basketball.fragment.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.league.HonorAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.basketball.adapter.data.PlayerCountAdapter
import com.bellatix.zdty.databinding.FragmentPlayerInfoBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.view.image.RadarAdapter

class BasketPlayerFragment : BaseFragment<FragmentPlayerInfoBinding>(), HttpListener {

    /**
     * Both adapters start empty: honorAdapter is filled from the arguments in initData,
     * countAdapter only from the network response.
     */
    private val honorAdapter = HonorAdapter(ArrayList())
    private val countAdapter = PlayerCountAdapter(ArrayList())
    /**
     * Empty until init reads the player object; getData sends both ids as query parameters, so
     * init must run before any request.
     */
    private var playerId = ""
    private var teamId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole profile payload arrives as one JSON string under the "data" key.
        val data = JSONObject.parseObject(arguments?.getString("data"))
        init(data)
    }

    private fun init(data: JSONObject){
        getViewBind()?.apply {
            AppView.setRefreshLottie("1", loadLottie)
            // Refresh re-runs only the stats request; header, radar and honors are not redrawn.
            infoSwipe.setOnRefreshListener { getData() }

            RecyclerViewTool.setLinearLayoutManager(
                playerCountList, requireActivity(), 2
            )
            playerCountList.adapter = countAdapter

            val player = JsonTools.getData(data, "player")
            // Kept in fields because getData and the team logo click read them later, outside this
            // method.
            playerId = JsonTools.getDataStr(player, "playerId")
            teamId = JsonTools.getDataStr(player, "teamId")
            GlideUtil.loadImage(
                JsonTools.getDataStr(player, "teamLogo"),
                ivTeam, R.color.transparent
            )
            GlideUtil.loadImage(
                JsonTools.getDataStr(player, "countryLogo"),
                countryLogo, R.color.transparent
            )
            teamName.text = JsonTools.getDataStr(player, "teamName")
            val career = JsonTools.getDataStr(player, "career")
            // An empty career hides the contract label; its text is still set.
            agreementTime.visibility = if (career == "") View.GONE else View.VISIBLE
            agreementTime.text = "合同到期：$career"
            val salary = JsonTools.getDataStr(player, "salary")
            // Only the exact string "0" hides the salary; any other value, including an empty
            // string, stays visible.
            agreementPrice.visibility = if (salary != "0") View.VISIBLE else View.GONE
            agreementPrice.text = salary
            countryName.text = JsonTools.getDataStr(player, "countryName").ifEmpty { "未知" }
            val age = JsonTools.getDataStr(player, "age")
            // For example, an age of "25" shows "25岁", and "0" shows "-".
            playerAge.text = if (age == "0") "-" else "${age}岁"
            playerBirthday.text = JsonTools.getDataStr(player, "birth")
            val height = JsonTools.getDataStr(player, "height")
            val weight = JsonTools.getDataStr(player, "weight")
            val heightText = if (height == "0") "-" else "${height}CM"
            val weightText = if (weight == "0") "-" else "${weight}KG"
            // For example, height "201" and weight "0" give "201CM/-".
            playerHeightNum.text = "$heightText/$weightText"
            // This layout's foot label and value are reused to show draft position.
            playerFootText.text = "选秀顺位"
            playerFoot.text = JsonTools.getDataStr(player, "drafted")
            playerPlace.text = JsonTools.getDataStr(player, "position")
            // An empty shirt value shows "0".
            shirtNum.text = JsonTools.getDataStr(player, "shirt").ifEmpty { "0" }

            ivTeam.setOnClickListener {
                // teamId is read when the click happens, so it holds the value init stored.
                BasketTeamDetailActivity.teamIntent(requireActivity(), teamId)
            }
            initData(data)
        }
    }

    private fun initData(data: JSONObject){
        getViewBind()?.apply {
            // These shared layout parts have no content in this player view, so they are always
            // hidden.
            playerLine2.visibility = View.GONE
            playerTransfer.visibility = View.GONE
            line.visibility = View.GONE
            val ability = JsonTools.getData(data, "ability")
            // With no ability object, the radar and its divider line are hidden and addPlayerView
            // is not called.
            if (ability.isEmpty()){
                playerRadarLayout.visibility = View.GONE
                playerLine.visibility = View.GONE
            } else {
                playerRadarLayout.visibility = View.VISIBLE
                playerLine.visibility = View.VISIBLE
                playerRadar.adapter = object : RadarAdapter {
                    override fun getItemCount(): Int {
                        // Five axes, matching the five overlays from addPlayerView; the axis order
                        // here must match playerData's key order.
                        return 5
                    }

                    override fun getName(position: Int): String {
                        // Axis names stay empty because the labels are drawn as separate views
                        // placed around the radar.
                        return ""
                    }

                    override fun getValue(position: Int): Int {
                        val id = when(position){
                            0 -> "pointsAvg"
                            1 -> "reboundsAvg"
                            2 -> "blocksAvg"
                            3 -> "stealsAvg"
                            else -> "assistsAvg"
                        }
                        // Per-axis constant passed to Arith.div; position 3 (steals) falls through
                        // to the else branch and gets "0.6".
                        val size = when(position){
                            0 -> "8"
                            1 -> "2"
                            2 -> "1"
                            4 -> "2"
                            else -> "0.6"
                        }
                        // The constant is passed first and the stat string second, with 0 as the
                        // last argument; the result is truncated to Int.
                        val value = Arith.div(size, JsonTools.getDataStr(ability,id), 0).toInt()
                        // Caps each axis at getMaxValue, so a result of 7 is drawn as 5.
                        return if (value > getMaxValue()) getMaxValue() else value
                    }

                    override fun getMaxValue(): Int {
                        return 5
                    }
                }

                // Places the numeric labels around the radar for the same ability object.
                addPlayerView(ability)
            }

            val honors = JsonTools.getList(data, "honors")
            includePlayerHonor.apply {
                // With no honors, the whole honor block is hidden and the adapter is left unset.
                if (honors.isEmpty()){
                    teamHonorLayout.visibility = View.GONE
                } else {
                    teamHonorLayout.visibility = View.VISIBLE
                    teamHonor.text = "球员荣誉"
                    teamHonorList.layoutManager = LinearLayoutManager(context)
                    teamHonorList.adapter = honorAdapter
                    honorAdapter.setList(JsonTools.toList(honors))
                }
            }
        }
        // The stats request starts only after all static parts are drawn, and it runs whether or
        // not ability or honors exist.
        getData()
    }

    private fun addPlayerView(js: JSONObject){
        getViewBind()?.apply {
            for (pos in 0 until 5) {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_radar_text, null)
                // The first overlay gets id 1 so the other four can anchor to it with RIGHT_OF and
                // LEFT_OF.
                if (pos == 0)
                    view.id = 1
                playerData(view, js, pos)
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Positions form a pentagon: 0 at top center, 1 right-middle 40dp out, 2 and 3 at
                // bottom right and bottom left 20dp above the bottom edge, 4 left-middle 40dp out.
                when (pos) {
                    0 -> params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                    1 -> {
                        params.addRule(RelativeLayout.RIGHT_OF, 1)
                        params.addRule(RelativeLayout.CENTER_VERTICAL)
                        params.setMargins(0, 0, 0, 0)
                        params.leftMargin = DeviceUtils.dip2px(context, 40f)
                    }
                    2 -> {
                        params.addRule(RelativeLayout.RIGHT_OF, 1)
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        params.setMargins(0, 0, 0, DeviceUtils.dip2px(context, 20f))
                    }
                    3 -> {
                        params.addRule(RelativeLayout.LEFT_OF, 1)
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        params.setMargins(0, 0, 0, DeviceUtils.dip2px(context, 20f))
                    }
                    4 -> {
                        params.addRule(RelativeLayout.LEFT_OF, 1)
                        params.addRule(RelativeLayout.CENTER_VERTICAL)
                        params.setMargins(0, 0, 0, 0)
                        params.rightMargin = DeviceUtils.dip2px(context, 40f)
                    }
                }
                playerRadarLayout.addView(view, params)
            }
        }
    }

    private fun playerData(view: View, data: JSONObject, pos: Int){
        // Each inflated item_radar_text view holds a label and a number; the number is forced
        // visible.
        val textView = view.findViewById<TextView>(R.id.radar_text)
        val radarNum = view.findViewById<TextView>(R.id.radar_num)
        radarNum.visibility = View.VISIBLE
        val id = when(pos){
            0 -> {
                textView.text = "场均得分"
                "pointsAvg"
            }
            1 -> {
                textView.text = "场均篮板"
                "reboundsAvg"
            }
            2 -> {
                textView.text = "场均封盖"
                "blocksAvg"
            }
            3 -> {
                textView.text = "场均抢断"
                "stealsAvg"
            }
            else -> {
                textView.text = "场均助攻"
                "assistsAvg"
            }
        }
        // The raw stat string is shown unformatted, unlike the radar, which rescales it.
        radarNum.text = JsonTools.getDataStr(data, id)
    }

    private fun getData(){
        val par = HashMap<String,Any>()
        par["playerId"] = playerId
        par["teamId"] = teamId
        // Request code 1, with this fragment as the listener, so the result arrives in onReceive
        // or onFailure.
        getRequest().okhttpRequestGet(1, Url.playerInfo,par,this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        // The refresh spinner stops before the code check, so it ends on error codes too.
        cancelRefresh(getViewBind()?.infoSwipe)
        // Any code other than 200 leaves the current list unchanged.
        if (DataRequest.getCode(json) == 200){
            val data = DataRequest.getData(json)
            val his = JsonTools.getList(data, "his")
            countAdapter.apply {
                setList(JsonTools.toList(his))
            }
        }
    }

    override fun onFailure(info: String?) {
        // On failure only the spinner stops; the stats list keeps whatever it showed before.
        cancelRefresh(getViewBind()?.infoSwipe)
    }
}

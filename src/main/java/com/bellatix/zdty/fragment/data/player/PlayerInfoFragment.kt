/*
 * Loads one player's profile with a single form POST and fills the profile screen from the reply:
 * basic facts, a five-axis radar with positioned labels, up to three transfer rows and an honours
 * list. onResume starts the first load once and wires pull-to-refresh to the same getData.
 * onReceive stops the refresh spinner and, on code 200, hands the data object to init, which shows
 * or hides each section by whether its array is empty. playerId and teamId come from the fragment
 * arguments and feed both the request and the team-logo click. radarLabels and honorAdapter
 * persist across loads, so a refresh replaces their content rather than adding to it.
 */
package com.bellatix.zdty.fragment.data.player

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.adapter.data.league.HonorAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentPlayerInfoBinding
import com.bellatix.zdty.dialog.data.TransferDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.view.image.RadarAdapter

class PlayerInfoFragment : BaseFragment<FragmentPlayerInfoBinding>(), HttpListener {

    /**
     * Read from the "playerId" argument in onResume and sent with every request.
     */
    private var playerId = ""
    /**
     * Sent with the request and also used by the team-logo click to open that team's detail
     * screen.
     */
    private var teamId = ""
    /**
     * Kept for the fragment's whole life; each successful load replaces its rows through setList.
     */
    private val honorAdapter = HonorAdapter(ArrayList())
    /**
     * Label views added to playerRadarLayout by the last addPlayerView call, kept so the next call
     * can remove exactly those views.
     */
    private val radarLabels = ArrayList<View>()

    /**
     * Runs only after a 200 reply and returns silently if the view binding is gone. Scalar values
     * come from the "playerInfo" object, while the radar, transfer and honour arrays are read from
     * the top-level data.
     */
    private fun init(data: JSONObject) {
        val binding = getViewBind() ?: return
        val info = JsonTools.getData(data, "playerInfo")
        GlideUtil.loadImage(JsonTools.getDataStr(info, "teamLogo"), binding.ivTeam, R.color.transparent)
        GlideUtil.loadImage(JsonTools.getDataStr(info, "nationalityLogo"), binding.countryLogo, R.color.transparent)
        binding.teamName.text = JsonTools.getDataStr(info, "teamName")
        val agreement = JsonTools.getDataStr(info, "contractUntil")
        // An empty contract date hides the line instead of showing the prefix on its own.
        binding.agreementTime.visibility = if (agreement == "") View.GONE else View.VISIBLE
        binding.agreementTime.text = "合同到期：$agreement"
        val price = JsonTools.getDataStr(info, "marketValue")
        // A market value of "0" hides the line; any other text is shown unchanged.
        binding.agreementPrice.visibility = if (price == "0") View.GONE else View.VISIBLE
        binding.agreementPrice.text = price
        binding.countryName.text = JsonTools.getDataStr(info, "nationality").ifEmpty { "-" }
        val age = JsonTools.getDataStr(info, "age")
        // Age, height and weight of "0" are treated as unknown and shown as "-"; for example,
        // height 180 and weight 0 give "180CM/-".
        binding.playerAge.text = if (age == "0") "-"
        else "${age}岁"
        binding.playerBirthday.text = JsonTools.getDataStr(info, "birthday")
        val height = JsonTools.getDataStr(info, "height")
        val weight = JsonTools.getDataStr(info, "weight")
        val heightStr = if (height == "0") "-" else "${height}CM"
        val weightStr = if (weight == "0") "-" else "${weight}KG"
        binding.playerHeightNum.text = "$heightStr/$weightStr"
        binding.playerFoot.text = foot(JsonTools.getDataStr(info, "preferredFoot"))
        binding.playerPlace.text = getPlace(JsonTools.getDataStr(info, "introduce"))
        binding.shirtNum.text = JsonTools.getDataStr(info, "shirtNumber")
        val radar = JsonTools.getList(data, "playerPentagram")
        // With no radar entries, both the radar block and its divider are hidden.
        if (radar.size == 0) {
            binding.playerRadarLayout.visibility = View.GONE
            binding.playerLine.visibility = View.GONE
        } else {
            binding.playerRadarLayout.visibility = View.VISIBLE
            binding.playerLine.visibility = View.VISIBLE
            binding.playerRadar.setAdapter(object : RadarAdapter {

                override fun getItemCount(): Int = radar.size

                // Each axis value comes from Arith.div with "20", the entry's score (default "0")
                // and scale 0, converted to Int and capped at getMaxValue, so a result of 7 is
                // drawn as 5.
                override fun getValue(position: Int): Int {
                    val line = radar.getJSONObject(position)
                    val num =
                        Arith.div("20", JsonTools.getDataString(line, "score", "0"), 0).toInt()
                    return if (num > getMaxValue()) getMaxValue() else num
                }

                override fun getName(position: Int): String {
                    return ""  // labels are shown by the views added in addPlayerView
                }

                override fun getMaxValue(): Int {
                    return 5
                }

            })
            addPlayerView(radar)
        }
        val transfer = JsonTools.getList(data, "playerTransferHis")
        if (transfer.size == 0) {
            binding.playerLine2.visibility = View.GONE
            binding.playerTransfer.visibility = View.GONE
            binding.line.visibility = View.GONE
        } else {
            binding.playerLine2.visibility = View.VISIBLE
            binding.playerTransfer.visibility = View.VISIBLE
            binding.line.visibility = View.VISIBLE
            initTransfer(transfer)
        }
        val honor = JsonTools.getList(data, "playerHonorInfos")
        val honorLayout = binding.includePlayerHonor
        if (honor.size == 0) {
            honorLayout.teamHonorLayout.visibility = View.GONE
        } else {
            honorLayout.teamHonorLayout.visibility = View.VISIBLE
            honorLayout.teamHonor.text = "球员荣誉"
            honorLayout.teamHonorList.layoutManager = LinearLayoutManager(context)
            honorLayout.teamHonorList.adapter = honorAdapter
            // setList replaces the rows, so reloading does not duplicate honours.
            honorAdapter.setList(JsonTools.toList(honor))
        }
        // Registered again on every load; the newest listener replaces the earlier one and reads
        // the current teamId.
        binding.ivTeam.setOnClickListener {
            TeamDetailActivity.teamIntent(requireActivity(), teamId)
        }
    }

    @SuppressLint("InflateParams")
    private fun addPlayerView(data: JSONArray) {
        val binding = getViewBind() ?: return
        // Labels from an earlier load are removed so a refresh does not stack duplicates.
        for (old in radarLabels) {
            binding.playerRadarLayout.removeView(old)
        }
        radarLabels.clear()
        for (i in 0 until data.size) {
            val line = data.getJSONObject(i)
            val view = LayoutInflater.from(context).inflate(R.layout.item_radar_text, null)
            // Id 1 is the anchor that every RIGHT_OF and LEFT_OF rule below refers to, so the
            // first label must be added before the others.
            if (i == 0) {
                view.id = 1
            }
            playerData(view, line)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            when (i) {
                0 -> {
                    // -1 is RelativeLayout.TRUE, the value used for rules that take no anchor
                    // view.
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL,-1)
                }
                1 -> {
                    params.addRule(RelativeLayout.RIGHT_OF,1)
                    params.addRule(RelativeLayout.CENTER_VERTICAL,-1)
                    // The 60dp left margin moves the label sideways away from its anchor; index 4
                    // uses the same gap on the other side.
                    params.setMargins(DeviceUtils.dip2px(context, 60f),0,0,0)
                }
                2 -> {
                    params.addRule(RelativeLayout.RIGHT_OF,1)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                3 -> {
                    params.addRule(RelativeLayout.LEFT_OF,1)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                4 -> {
                    params.addRule(RelativeLayout.LEFT_OF,1)
                    params.addRule(RelativeLayout.CENTER_VERTICAL,-1)
                    params.setMargins(0,0,DeviceUtils.dip2px(context, 60f),0)
                }
            }

            binding.playerRadarLayout.addView(view, params)
            radarLabels.add(view)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun playerData(view: View, data: JSONObject) {
        val text = view.findViewById<TextView>(R.id.radar_text)
        val num = view.findViewById<TextView>(R.id.radar_num)
        if (JsonTools.getDataString(data, "typeName", "") != "") {
            text.text = JsonTools.getDataStr(data, "typeName")
            num.visibility = View.VISIBLE
            num.text = JsonTools.getDataStr(data, "score")
        }
    }

    @SuppressLint("InflateParams")
    private fun initTransfer(data: JSONArray) {
        val binding = getViewBind() ?: return
        if (binding.transferLayout.childCount > 0) {
            binding.transferLayout.removeAllViews()
        }
        for (i in 0 until data.size) {
            val item = data.getJSONObject(i)
            val layout = LayoutInflater.from(context).inflate(R.layout.item_player_transfer, null)
            val teamImg: ImageView = layout.findViewById(R.id.iv_team)
            val teamName: TextView = layout.findViewById(R.id.team_name)
            val time: TextView = layout.findViewById(R.id.agreement_time)
            val price: TextView = layout.findViewById(R.id.agreement_price)
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            GlideUtil.loadImage(
                JsonTools.getDataStr(item, "toTeamLogo"),
                teamImg,
                R.color.transparent
            )
            teamName.text = JsonTools.getDataStr(item, "toTeamName")
            val transferTime = JsonTools.getDataStr(item, "transferTime")
            // Only the first ten characters of the transfer time are shown.
            time.text = if (transferTime == "") "" else transferTime.subSequence(0, 10)
            val fee = JsonTools.getDataStr(item, "transferFee")
            // A fee of "0" is shown as free.
            price.text = if (fee == "0") "免费" else fee
            binding.transferLayout.addView(layout, params)
            if (i == 2) {
                break
            }
        }
        binding.transferLayout.setOnClickListener {
            TransferDialog().historyDialog(requireActivity(), data)
        }
        binding.playerTransfer.setOnClickListener {
            TransferDialog().historyDialog(requireActivity(), data)
        }
    }

    /**
     * Maps the preferred-foot codes 1, 2 and 3 to left, right and both; any other value, including
     * empty, is shown as unknown.
     */
    private fun foot(type: String): String {
        return when (type) {
            "1" -> "左脚"
            "2" -> "右脚"
            "3" -> "左右脚"
            else -> "未知"
        }
    }

    /**
     * Maps the position letters G, D, M and F to goalkeeper, defender, midfielder and forward; any
     * other value is shown as unknown.
     */
    private fun getPlace(place: String): String {
        return when (place) {
            "G" -> "守门员"
            "D" -> "后卫"
            "M" -> "中场"
            "F" -> "前锋"
            else -> "未知"
        }
    }

    /**
     * Tag 1 is the only request tag this fragment sends, so onReceive does not check the tag.
     */
    private fun getData() {
        val params = HashMap<String, Any>()
        params["playerId"] = playerId
        params["teamId"] = teamId
        getRequest().formRequestPost(1, Url.baseInfo, params, this)
    }


    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        // The spinner is stopped before the code check, so it also stops on a non-200 reply.
        cancelRefresh(getViewBind()?.infoSwipe)
        if (DataRequest.getCode(json) == 200) {
            init(DataRequest.getData(json))
        }
    }

    /**
     * A failed request only stops the spinner; the data already shown stays on screen.
     */
    override fun onFailure(info: String) {
        cancelRefresh(getViewBind()?.infoSwipe)
    }

    override fun onResume() {
        super.onResume()
        // This guard makes the argument reads, the refresh listener and the first load run once
        // rather than on every resume.
        if (isShowView()) return
        setShowView(true)
        playerId = arguments?.getString("playerId").toString()
        teamId = arguments?.getString("teamId").toString()
        getViewBind()?.infoSwipe?.setOnRefreshListener {
            getData()
        }
        getData()
    }

}

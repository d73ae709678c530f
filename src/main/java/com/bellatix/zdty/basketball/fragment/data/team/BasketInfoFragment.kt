/*
 * Shows a basketball team's profile. The team id comes from the "data" argument JSON and drives a
 * GET request, and a response with code 200 fills the info rows, the lineup avatars and the honors
 * list. Pull-to-refresh sends the same request again, and both onReceive and onFailure stop the
 * refresh indicator. teamId is the state shared by the request, the lineup header click and each
 * player avatar click.
 */
package com.bellatix.zdty.basketball.fragment.data.team

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.LineupDetailActivity
import com.bellatix.zdty.adapter.data.league.HonorAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketPlayerDetailActivity
import com.bellatix.zdty.databinding.FragmentTeamInfoBinding
import com.bellatix.zdty.databinding.IncludeLineupBinding
import com.bellatix.zdty.databinding.IncludeTeamInfoBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

class BasketInfoFragment : BaseFragment<FragmentTeamInfoBinding>(), HttpListener {

    /**
     * Created once and reused on every refresh; init only swaps its list, so the adapter keeps the
     * same instance.
     */
    private val honorAdapter = HonorAdapter(ArrayList())

    /**
     * Stays empty until onViewCreated parses the arguments; it is sent as the request parameter
     * and passed on to the lineup and player detail screens.
     */
    private var teamId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "data" argument is a JSON string; when it has no "teamId", the id defaults to "".
        val json = JSONObject.parseObject(arguments?.getString("data"))

        teamId = JsonTools.getDataString(json, "teamId", "")

        viewBind?.let {
            AppView.setRefreshLottie("1", it.loadLottie)

            // A pull sends the same request again; the spinner is stopped in onReceive or
            // onFailure, not here.
            it.infoSwipe.setOnRefreshListener { getData() }
        }

        getData()
    }

    private fun init(data: JSONObject) {
        viewBind?.let {
            // The six profile fields sit in the "info" sub-object; setInfo hides each row whose
            // value is empty or "0".
            val info = JsonTools.getData(data, "info")
            val country = JsonTools.getDataStr(info, "country")
            setInfo(1, it.includeInfoOne, JsonTools.getDataStr(info, "coachName"))
            setInfo(2, it.includeInfoTwo, JsonTools.getDataStr(info, "foundationTime"))
            setInfo(3, it.includeInfoThree, country)
            setInfo(4, it.includeInfoFour, JsonTools.getDataStr(info, "playGround"))
            setInfo(5, it.includeInfoFive, JsonTools.getDataStr(info, "capacity"))
            setInfo(6, it.includeInfoSix, JsonTools.getDataStr(info, "area"))

            // Rows seven and eight are never filled by this screen, so they are always hidden.
            it.includeInfoSeven.teamInfoLayout.visibility = View.GONE
            it.includeInfoEight.teamInfoLayout.visibility = View.GONE

            val lineup = JsonTools.getList(data, "lineup")
            val coach = JsonTools.getData(data, "coach")
            // The section is shown only when the player list is non-empty; a coach object alone
            // does not show it. Tapping the header opens the full lineup screen for this teamId.
            if (lineup.size > 0) {
                setLineup(it.includeTeamLineup, coach, lineup)
                it.includeTeamLineup.teamLineup.setOnClickListener {
                    val intent = Intent(context, LineupDetailActivity::class.java)
                    intent.putExtra("teamId", teamId)
                    startActivity(intent)
                }
            } else {
                it.includeTeamLineup.teamLayout.visibility = View.GONE
            }

            // The transfer section is always hidden for basketball teams here.
            it.includeTeamTransfer.teamLayout.visibility = View.GONE

            val honor = JsonTools.getList(data, "honor")
            it.includeTeamHonor.apply {
                // An empty honor list hides the block. Otherwise the layout manager and adapter
                // are set again on each response before the list is replaced.
                if (honor.size == 0)
                    teamHonorLayout.visibility = View.GONE
                else {
                    teamHonorLayout.visibility = View.VISIBLE
                    teamHonor.text = "球队荣誉"

                    teamHonorList.layoutManager = LinearLayoutManager(context)
                    teamHonorList.adapter = honorAdapter

                    honorAdapter.setList(JsonTools.toList(honor))
                }
            }
        }
    }

    /**
     * type 1 to 6 picks the label, and any other type gets the same label as 6. The value "0"
     * counts as missing, so a capacity of "0" hides the row. Types 2 and 5 append a unit suffix;
     * for example, a foundationTime of "1946" becomes "1946年".
     */
    private fun setInfo(type: Int, layout: IncludeTeamInfoBinding, param: String) {
        if (param == "" || param == "0")
            layout.teamInfoLayout.visibility = View.GONE
        else {
            layout.teamInfoLayout.visibility = View.VISIBLE

            layout.teamInfo.text = when (type) {
                1 -> "主教练"
                2 -> "成立时间"
                3 -> "国家"
                4 -> "球场"
                5 -> "球场容量"
                else -> "赛区"
            }

            layout.teamInfoText.text = when (type) {
                2 -> "${param}年"
                5 -> "${param}观众"
                else -> param
            }
        }
    }

    /**
     * Coach goes in the first row and players in the second. Existing children are removed first,
     * so a refresh does not append duplicate avatars.
     */
    private fun setLineup(layout: IncludeLineupBinding, js: JSONObject, array: JSONArray) {
        if (js.isEmpty() && array.size == 0)
            layout.teamLayout.visibility = View.GONE
        else {
            if (layout.lineupLayoutOne.childCount > 0)
                layout.lineupLayoutOne.removeAllViews()

            if (layout.lineupLayoutTwo.childCount > 0)
                layout.lineupLayoutTwo.removeAllViews()
            layout.teamLayout.visibility = View.VISIBLE
            layout.teamLineup.text = "球队阵容"

            initImage(0, layout.lineupLayoutOne, js)
            for (i in 0..<array.size)
                initImage(1, layout.lineupLayoutTwo, array.getJSONObject(i))
        }
    }

    /**
     * Each avatar is a 30dp square with a 24dp left margin and a transparent placeholder. Type 0
     * (coach) is never clickable; players are clickable only when playerId is non-empty.
     */
    private fun initImage(type: Int, layout: LinearLayout, js: JSONObject) {
        val view = ImageView(context)
        val size = SizeUtils.dp2px(30f)
        val param = LinearLayout.LayoutParams(size, size)
        param.setMargins(SizeUtils.dp2px(24f), 0, 0, 0)
        GlideUtil.loadImage(JsonTools.getDataString(js, "photo", ""), view, R.color.transparent)
        layout.addView(view, param)

        val playerId = JsonTools.getDataString(js, "playerId", "")
        if (type != 0 && playerId != "") {
            view.setOnClickListener {
                requireActivity().let {
                    BasketPlayerDetailActivity.playerIntent(it, playerId, teamId)
                }
            }
        }
    }

    private fun getData() {
        val data: MutableMap<String, Any> = HashMap()
        data["teamId"] = teamId

        // Request id 1 with teamId as the only parameter; the result comes back through this
        // fragment's HttpListener callbacks.
        request.okhttpRequestGet(1, Url.basketTeamInfo, data, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)

        // The refresh is stopped before the code check, so non-200 responses also end the spinner.
        cancelRefresh(viewBind?.infoSwipe)
        LogTools.getInstance().debug("=======BasketInfoFragment=======$json")

        // Any other code leaves the previously shown content unchanged.
        if (DataRequest.getCode(json) == 200)
            init(DataRequest.getData(json))
    }

    override fun onFailure(info: String) {
        // A failure only ends the refresh; the data already on screen stays.
        cancelRefresh(viewBind?.infoSwipe)
    }
}

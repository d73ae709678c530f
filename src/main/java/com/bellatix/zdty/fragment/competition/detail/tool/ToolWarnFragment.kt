/*
 * Lists the personalized alerts set for one match and lets the user add an alert through a bottom
 * dialog of pickers, or delete one from its row. onViewCreated finds the parent ToolFragment and,
 * by its matchType, the host activity. The first onResume runs init, which reads team names and
 * match state from the host's matchData, wires the clicks and loads the list. The list, delete and
 * save requests all report to onReceive, which on code 200 replaces the list with the response's
 * "data" array. The fields teamId, eventId, eventNum and wornId carry the chosen values into
 * requestData.
 */
package com.bellatix.zdty.fragment.competition.detail.tool

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liys.dialoglib.LDialog
import com.shawnlin.numberpicker.NumberPicker
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.competition.tool.WarnAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentToolWarnBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool

//赛事详情==工具==个性提醒
class ToolWarnFragment : BaseFragment<FragmentToolWarnBinding>(), HttpListener {
    private var fActivity: CompetitionDetailActivity? = null
    private var bActivity: MatchDetailActivity? = null
    private var fragment: ToolFragment? = null
    private val warnAdapter: WarnAdapter = WarnAdapter(ArrayList())
    private var homeTeamId: String = ""
    private var guestTeamId: String = ""
    private var guestName: String = ""
    private var homeName: String = ""
    private var teamId: Int = 0
    private var eventId: Int = 0
    private var eventNum: Int = 0
    private var wornId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent must be a ToolFragment; with a matchType other than "0" or "1" both activity
        // fields stay null.
        this.fragment = parentFragment as ToolFragment
        if (fragment?.matchType == "0") fActivity = context as CompetitionDetailActivity
        if (fragment?.matchType == "1") bActivity = context as MatchDetailActivity
    }

    private fun init() {
        // Setting the flag first makes onResume call init only once, not on every return to the
        // page.
        isShowView = true
        val matchDetail: JSONObject?
        if (fragment?.matchType == "0") {
            matchDetail = fActivity?.matchData
        } else {
            matchDetail = bActivity?.matchData
        }
        this.homeName = JsonTools.getDataStr(matchDetail, "homeTeamName")
        this.guestName = JsonTools.getDataStr(matchDetail, "guestTeamName")
        this.homeTeamId = JsonTools.getDataStr(matchDetail, "homeTeamId")
        this.guestTeamId = JsonTools.getDataStr(matchDetail, "guestTeamId")
        val matchState = JsonTools.getDataInt(matchDetail, "matchState")
        viewBind?.run {
            // noSocket marks an ended match: it blocks the first list load, hides ivToolWarn and
            // turns ivAddData into a toast.
            val noSocket = matchState == (if (fragment?.matchType == "0") "8" else "10")
            //如果没登录，赛事结束了 就不请求数据
            if (AppData.getToken() != "" && !noSocket) {
                requestData(1)
            }
            //如果赛事结束了 就不能添加提醒了
            ivToolWarn.visibility = if (noSocket) View.GONE else View.VISIBLE
            ivToolWarn.setOnClickListener {
                if (!isLogo()) addToolData()
            }
            ivAddData.setOnClickListener {
                if (noSocket) ToastTool.setCenterToast("比赛已结束")
                else addToolData()
            }
            reWarnData.run {
                warnAdapter.addChildClickViewIds(R.id.tv_warn_delete)
                warnAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    this@ToolWarnFragment.wornId =
                        JsonTools.getDataStr(warnAdapter.data[position] as JSONObject, "wornId")
                    requestData(2)
                }
                warnAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), "", R.mipmap.ic_live_no_data))
                adapter = warnAdapter
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 3)
            }
        }
    }

    private fun addToolData() {
        addWarn(object : DialogCallback {
            override fun onBack(tId: Int, eId: Int, eNum: Int) {
                teamId = tId
                eventId = eId
                // An untouched number picker reports 0, which is sent as 1; a picked 4 is sent as
                // 4.
                eventNum = if (eNum == 0) 1 else eNum
                requestData(3)
            }
        })
    }

    //添加个性提醒Dialog
    private fun addWarn(back: DialogCallback) {
        val dialog = LDialog.newInstance(requireActivity(), R.layout.dialog_select_warn)
        dialog.setWidthRatio(1.0).setHeightRatio(.4)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .show()

        val tvCancel = dialog.getView<TextView>(R.id.tv_cancel)
        val tvOk = dialog.getView<TextView>(R.id.tv_ok)

        // These start at 0 and change only in the value-changed listeners, so an untouched picker
        // returns index 0 ("双方" for team, "进球" for event).
        var selectedTeam = 0
        var selectedEvent = 0
        var selectedNum = 0

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvOk.setOnClickListener {
            // The callback runs before dismissal and gets the picker indexes, not the homeTeamId
            // or guestTeamId strings.
            back.onBack(selectedTeam, selectedEvent, selectedNum)
            dialog.dismiss()
        }

        // Names are cut only for display: a 7-character name shows its first 5 characters plus
        // "...", while the save request sends the full names.
        val strHome = if (homeName.length > 5) homeName.substring(0, 5) + "..." else homeName
        val strAway = if (guestName.length > 5) guestName.substring(0, 5) + "..." else guestName

        //数字滚轮
        val team_name = dialog.getView<NumberPicker>(R.id.team_name)
        // Index 0 stands for both sides, 1 for home and 2 for away; this index becomes teamId.
        val teamNames = arrayOf<String?>("双方", strHome, strAway)
        team_name.displayedValues = teamNames
        team_name.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            selectedTeam = newVal
        }

        //数字滚轮
        val event_name = dialog.getView<NumberPicker>(R.id.event_name)
        val eventNames = arrayOf<String?>("进球", "黄牌", "角球")
        event_name.displayedValues = eventNames
        event_name.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            selectedEvent = newVal
        }

        //数字滚轮
        val number = dialog.getView<NumberPicker>(R.id.number)
        // No displayed values are set for this picker, so its range comes from the dialog layout.
        number.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            selectedNum = newVal
        }
    }

    private fun requestData(type: Int) {
        val map = HashMap<String, Any>()
        // matchId is added only when the parent fragment is known; each branch adds its own keys
        // to the same map.
        fragment?.let { map["matchId"] = it.matchId }
        when (type) {
            1 -> {//获取个性提醒列表信息
                // The three types use different encodings: the list is a GET, delete is a form
                // POST, and save is a JSON POST with matchInfo as a nested object.
                request.okhttpRequestGet(type, Url.worn, map, this@ToolWarnFragment)
            }

            2 -> {//删除个性提醒
                map["wornId"] = wornId
                request.formRequestPost(type, Url.deleteWorn, map, this@ToolWarnFragment)
            }

            3 -> {//保存个性提醒
                map["eventId"] = eventId
                map["eventNum"] = eventNum
                map["teamId"] = teamId
                val matchInfo = JSONObject()
                matchInfo.put("homeName", homeName)
                matchInfo.put("guestName", guestName)
                map["matchInfo"] = matchInfo
                request.jsonRequestPosts(type, Url.saveWorn, map, this@ToolWarnFragment)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==" + model.tag + "=个性提醒=" + json)
        // Any code other than 200 leaves the list as it was, and onFailure does nothing, so failed
        // requests are silent.
        if (DataRequest.getCode(json!!) == 200) {
            addWarnData(model.tag, json)
        }
    }

    /**
     * type is not used: the delete and save responses also replace the whole list with their own
     * "data" array.
     */
    private fun addWarnData(type: Int, json: JSONObject) {
        val dataL = JsonTools.toList(JsonTools.getList(json, "data"))
        warnAdapter.setList(dataL)
        // The rounded stroke becomes transparent when the list is empty.
        val color = if (warnAdapter.data.size > 0) "#FFEFEFEF" else "#00000000"
        viewBind?.run {
            DrawableTool.ovalStroke(reWarnData, color, 10f)
            // Exactly one add button is shown: ivToolWarn when the list is empty, ivAddData once
            // it has rows.
            ivToolWarn.visibility = if (warnAdapter.data.size == 0) View.VISIBLE else View.GONE
            ivAddData.visibility = if (warnAdapter.data.size > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onFailure(info: String?) {}

    /**
     * Used by addWarn to hand the three picker values back to addToolData.
     */
    interface DialogCallback {
        fun onBack(tId: Int, eId: Int, eNum: Int)
    }

    override fun onResume() {
        super.onResume()
        if (!isShowView) init()
        // Starts page tracking when fragmentName is set; onPause ends it with the same name.
        fragmentName?.let { AppView.onPageStart(it) }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it) }
    }
}

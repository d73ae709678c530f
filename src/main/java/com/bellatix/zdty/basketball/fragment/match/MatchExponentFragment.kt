/*
 * Shows a basketball match's odds lists in five tabs, and every reply carries all categories at
 * once. Tapping a tab records tabType and sends the request again. onReceive stores the server's
 * indexType and header names on both adapters. initExponentData then rebuilds the four cached
 * JSONArrays with placeholder rows, and exponentData binds the array for the current tab. Tab 2
 * uses mWinDrawAdapter and every other tab shares mConcedeBallAdapter. indexType is sent with each
 * request and overwritten by each reply, and the bottom dialog can change it only after a first
 * reply has set it.
 */
package com.bellatix.zdty.basketball.fragment.match

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.competition.exponent.ConcedeBallAdapter
import com.bellatix.zdty.adapter.competition.exponent.WinDrawAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.match.BasketExponentActivity
import com.bellatix.zdty.databinding.FragmentExponentDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.model.MatchModelShow
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.websocket.WebSocketTool

class MatchExponentFragment : BaseFragment<FragmentExponentDetailBinding>(), HttpListener {

    /**
     * Serves tabs 1, 3, 4 and 5, which share its header fields; exponentData swaps in the rows for
     * the current tab.
     */
    private var mConcedeBallAdapter = ConcedeBallAdapter(mutableListOf(), 1)   //让球
    /**
     * Serves only tab 2, whose list mixes averaged rows and per-company rows.
     */
    private var mWinDrawAdapter = WinDrawAdapter(mutableListOf(), 1)           //胜负
    /**
     * The four arrays cache the last successful reply; initExponentData clears and refills each
     * one, so rows never carry over between replies.
     */
    private var letGoalArray = JSONArray()              //让球
    private var standArray = JSONArray()                //胜负
    private var totalScoreArray = JSONArray()           //总分
    private var cornerKickArray = JSONArray()           //角球
    /**
     * Empty until the first successful reply sets it; it is sent with every request, and the
     * dialog's OK button ignores the choice while it is still empty.
     */
    private var indexType = ""
    /**
     * Selected tab, 1 to 5; exponentData uses it to choose both the adapter and the cached array
     * to bind.
     */
    private var tabType = 1
    /**
     * Pending dialog choice, "0" or "1", which is copied into indexType only when OK is pressed.
     */
    private var selectType = ""

    /**
     * Called from onResume only while isShowView is false; it sets the flag first, so later
     * resumes do not register listeners or refresh again.
     */
    private fun init() {
        isShowView = true
        viewBind?.apply {
            AppView.setRefreshLottie("1", loadLottie)
            tabView(tvConcedeBall, 1, "让分")
            tabView(tvWinDraw, 2, "胜负")
            tabView(tvGoalsScore, 3, "总分")
            // Tab 4 has no label and is hidden; tab 5 also has an empty label but stays visible,
            // and both tabs bind cornerKickArray.
            tabView(tvCorner, 4, "")
            tabView(tvBetfair, 5, "")
            tvCorner.visibility = View.GONE
            firstRefresh(swipeRefresh)
            swipeRefresh.setEnableLoadMore(false)
            // Pull-to-refresh requests again with the current indexType, and onReceive rebuilds
            // the list.
            swipeRefresh.setOnRefreshListener {
                requestData()
            }
        }

        // A missing title argument becomes the string "null" because toString is called on a
        // nullable String.
        val title = arguments?.getString("title").toString()
        mConcedeBallAdapter.apply {
            addChildClickViewIds(R.id.layout_select_index)
            // Row 0 is the empty header placeholder added by initExponentData; its selector view
            // opens the before/immediate dialog.
            setOnItemChildClickListener { _, _, position ->
                if (position == 0) selectDialog()
            }

            setOnItemClickListener { _, _, position ->
                val data = data[position]
                val companyId = JsonTools.getDataInt(data, "companyId").toInt()
                // Only real company rows, at position 1 and up, open the detail screen for the
                // current tab.
                if (position > 0) {
                    BasketExponentActivity.exponentIntent(requireActivity(), tabType, companyId, title)
                }
            }

        }
        mWinDrawAdapter.apply {
            addChildClickViewIds(R.id.layout_select_index)
            // With three standAvg rows the list holds a placeholder at 0, the averages at 1 to 3,
            // the appended placeholder at 4 and the stand rows from 5 on, so position 4 opens the
            // dialog.
            setOnItemChildClickListener { _, _, position ->
                if (position == 4) selectDialog()
            }
            setOnItemClickListener { _, _, position ->
                val data = data[position]
                val companyId = JsonTools.getDataInt(data, "companyId").toInt()
                // Positions after 4 are treated as per-company stand rows.
                if (position > 4) {
                    BasketExponentActivity.exponentIntent(requireActivity(), tabType, companyId, title)
                }
            }
        }
    }

    private fun requestData() {
        DataRequest.getIndexByScheduleId(
            1, "1", indexType, getRequest(), this@MatchExponentFragment
        )
    }

    /**
     * cancelRefresh and the list update are reached only when the code is 200 and the tag is 1;
     * any other reply is just logged.
     */
    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==${model.tag}--指数详情的数据返回--${json}")
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            if (model.tag == 1) {
                cancelRefresh(viewBind?.swipeRefresh)
                val typeNameStart = JsonTools.getDataStr(data, "typeNameStart")
                val typeName = JsonTools.getDataStr(data, "typeName")
                val matchState = JsonTools.getDataInt(data, "matchState").toInt()
                // The server's indexType replaces the local value, so both the next request and
                // the dialog's initial highlight follow the reply.
                indexType = JsonTools.getDataStr(data, "indexType")
                // Both adapters get the same header names and match state even though only one is
                // bound, so headers stay consistent after a tab switch.
                mWinDrawAdapter.apply {
                    primaryDiscName = typeNameStart
                    dayOrderName = typeName
                    this.matchState = matchState
                }
                mConcedeBallAdapter.apply {
                    primaryDiscName = typeNameStart
                    dayOrderName = typeName
                    this.matchState = matchState
                }
                initExponentData(data)
            }
        }
    }

    /**
     * Only stops the refresh; the cached arrays and the bound list keep their previous rows.
     */
    override fun onFailure(info: String) {
        cancelRefresh(viewBind?.swipeRefresh)
    }

    private fun tabView(tv: TextView, index: Int, name: String) {
        tv.text = name
        // Resets all five tabs to size 12 with the false flag and gives the tapped tab size 13
        // with the true flag. It then requests again, so the reply fills the list for the new
        // tabType.
        tv.setOnClickListener {
            viewBind?.apply {
                TextViewUtils.setTxtSize(tvConcedeBall, 12, false)
                TextViewUtils.setTxtSize(tvWinDraw, 12, false)
                TextViewUtils.setTxtSize(tvGoalsScore, 12, false)
                TextViewUtils.setTxtSize(tvCorner, 12, false)
                TextViewUtils.setTxtSize(tvBetfair, 12, false)
                TextViewUtils.setTxtSize(tv, 13, true)
                tabType = index
                requestData()
            }
        }
    }

    private fun initExponentData(data: JSONObject) {
        if (letGoalArray.size > 0) letGoalArray.clear()
        if (standArray.size > 0) standArray.clear()
        if (totalScoreArray.size > 0) totalScoreArray.clear()
        if (cornerKickArray.size > 0) cornerKickArray.clear()
        letGoalArray.addAll(JsonTools.getList(data, "letGoal"))
        standArray.addAll(JsonTools.getList(data, "standAvg"))
        // Placeholders are added only when standAvg returned rows; if it is empty, the stand rows
        // start at index 0 with no separators.
        if (standArray.size > 0) standArray.add(0, JSONObject())        //添加空数据
        if (standArray.size > 0) standArray.add(JSONObject()) //添加空数据
        standArray.addAll(JsonTools.getList(data, "stand"))
        totalScoreArray.addAll(JsonTools.getList(data, "totalScore"))
        cornerKickArray.addAll(JsonTools.getList(data, "cornerKick"))
        // Each non-empty list gets an empty header row at index 0 to match the position-0 checks
        // in init; an empty list stays empty so its empty view shows.
        if (letGoalArray.size > 0) letGoalArray.add(0, JSONObject())
        if (totalScoreArray.size > 0) totalScoreArray.add(0, JSONObject())
        if (cornerKickArray.size > 0) cornerKickArray.add(0, JSONObject())
        exponentData()
    }


    private fun exponentData() {
        viewBind?.recyclerExponentDetail?.apply {
            // Adapter and layout manager are reassigned on every bind because tab 2 uses a
            // different adapter from the other tabs.
            adapter = if (tabType == 2) mWinDrawAdapter else mConcedeBallAdapter
            RecyclerViewTool.setLinearLayoutManager(this, activity, 6)
        }
        when (tabType) {
            1 -> {
                mConcedeBallAdapter.setList(JsonTools.toList(letGoalArray))
            }
            2 -> {
                mWinDrawAdapter.setList(JsonTools.toList(standArray))
            }
            3 -> {
                mConcedeBallAdapter.setList(JsonTools.toList(totalScoreArray))
            }
            // Tabs 4 and 5 both show cornerKickArray.
            4 -> {
                mConcedeBallAdapter.setList(JsonTools.toList(cornerKickArray))//角球
            }

            5 -> {
                mConcedeBallAdapter.setList(JsonTools.toList(cornerKickArray))//角球
            }
        }
        val context = requireActivity()
        // The empty view depends on whether the bound adapter's matchState equals
        // MatchModelShow.BASKET_END.
        if (tabType == 2) {
            mWinDrawAdapter.setEmptyView(AppView.setEmptyMatch(context, mWinDrawAdapter.matchState == MatchModelShow.BASKET_END))
        } else {
            mConcedeBallAdapter.setEmptyView(AppView.setEmptyMatch(context, mConcedeBallAdapter.matchState == MatchModelShow.BASKET_END))
        }

    }

    override fun onResume() {
        super.onResume()
        // Page-start tracking here pairs with the page-end call in onPause.
        AppView.onPageStart(fragmentName.toString())
        if (!isShowView) init()
    }

    override fun onPause() {
        super.onPause()
        AppView.onPageEnd(fragmentName.toString())
    }

    private fun initWebView() {
        WebSocketTool.initWeb(WebSocketTool.getSocketUrl(1, 3), object : WebSocketTool.OnCallback {
            override fun onMessage(text: String) {
                val json = JSONObject.parseObject(text)
                LogTools.getInstance().debug("=======initWebView=====${json}==")
            }
        })
    }


    /**
     * Bottom sheet for choosing the index type, where "0" is the immediate option and "1" is the
     * before option, matching the tabIndex calls below.
     */
    private fun selectDialog() {
        val dialog = LDialog.newInstance(requireActivity(), R.layout.dialog_select_index)
        dialog.setWidthRatio(1.0)                       //宽度比例 1.0 = 全屏
            .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)    //高度
            .setGravity(Gravity.BOTTOM).setAnimations("bottom")   //动画
            .setOnTouchOutside(true).show()
        val tvCancel = dialog.getView(R.id.tv_index_cancel) as TextView
        val tvOK = dialog.getView(R.id.tv_index_ok) as TextView
        val tvBefore = dialog.getView(R.id.tv_index_before) as TextView
        val tvImmediately = dialog.getView(R.id.tv_index_immediately) as TextView
        // The current indexType sets the initial highlight: "0" marks immediate, and any other
        // value, empty included, marks before.
        val tv = if (indexType == "0") tvImmediately else tvBefore
        val tv1 = if (indexType == "0") tvBefore else tvImmediately
        tabIndex(if (indexType == "0") "0" else "1", tv, tv1)
        tvCancel.setOnClickListener { dialog.dismiss() }
        // OK applies selectType only after a reply has set indexType; before that it just closes
        // the dialog.
        tvOK.setOnClickListener {
            dialog.dismiss()
            if (indexType != "") {
                indexType = selectType
                requestData()
            }
        }
        tvBefore.setOnClickListener { tabIndex("1", tvBefore, tvImmediately) }
        tvImmediately.setOnClickListener { tabIndex("0", tvImmediately, tvBefore) }
    }

    /**
     * Highlights tv with a grey background and dark text, dims tv1, and records index as the
     * pending choice.
     */
    private fun tabIndex(index: String, tv: TextView, tv1: TextView) {
        tv.setBackgroundResource(R.color.color_FFF7F7F7)
        tv1.setBackgroundResource(R.color.white)
        tv.setTextColor(Color.parseColor("#FF333333"))
        tv1.setTextColor(Color.parseColor("#FF999999"))
        selectType = index
    }

}

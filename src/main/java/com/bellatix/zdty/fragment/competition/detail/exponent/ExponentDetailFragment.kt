/*
 * Shows one match's betting index details in a list with five tabs, backed by two adapters.
 * onResume runs init once, which wires the tab clicks, pull-to-refresh and row clicks. Tab clicks
 * and refresh both call requestData. The reply in onReceive copies header fields into both
 * adapters, rebuilds four cached arrays with placeholder rows and hands the current tab's array to
 * its adapter. A dialog opened from a header row writes selectType, and confirming copies it into
 * indexType before requesting again.
 */
package com.bellatix.zdty.fragment.competition.detail.exponent

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionExponentActivity
import com.bellatix.zdty.adapter.competition.exponent.ConcedeBallAdapter
import com.bellatix.zdty.adapter.competition.exponent.WinDrawAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentExponentDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.websocket.WebSocketTool

class ExponentDetailFragment : BaseFragment<FragmentExponentDetailBinding>(), HttpListener {

	/**
	 * Serves tabs 1, 3, 4 and 5; whenever its list is non-empty, position 0 is an inserted
	 * placeholder header.
	 */
	private var mConcedeBallAdapter = ConcedeBallAdapter(ArrayList(), 0)          //让球、总分、大小、角球
	private var mWinDrawAdapter = WinDrawAdapter(ArrayList(), 0)               //赛果数据

	/**
	 * Filled only from the latest reply; exponentData picks one of these by tabType.
	 */
	private var letGoalArray = JSONArray()
	private var standArray = JSONArray()
	private var totalScoreArray = JSONArray()
	private var cornerKickArray = JSONArray()        //数据

	/**
	 * Empty until the first reply sets it, and while empty, confirming the dialog leaves it
	 * unchanged; requestData sends it as is.
	 */
	private var indexType = ""        //筛选盘口即使/初盘
	/**
	 * Values 1 to 5 follow the order of the tabView calls in init; the value is also passed to the
	 * detail activity.
	 */
	private var tabType = 1                   //标签切换
	/**
	 * Pending dialog choice, "1" or "0"; it only reaches indexType on confirm.
	 */
	private var selectType = ""    //盘口筛选

	@SuppressLint("InflateParams")
	private fun init() {
		// Marks the view as set up so that later onResume calls skip init.
		setShowView(true)

		getViewBind()?.apply {
			tabView(tvConcedeBall, 1)    //让球
			tabView(tvWinDraw, 2)        //赛果
			tabView(tvGoalsScore, 3)     //大小
			tabView(tvCorner, 4)         //角球
			tabView(tvBetfair, 5)        //交易所

			firstRefresh(swipeRefresh)
			swipeRefresh.setEnableLoadMore(false)
			swipeRefresh.setOnRefreshListener { requestData() }  //下拉刷新
		}

		// Calling toString on a null String gives "null", so a missing argument passes that text
		// on.
		val title = arguments?.getString("title").toString()

		mConcedeBallAdapter.apply {
			addChildClickViewIds(R.id.layout_select_index)
			setOnItemChildClickListener { _, _, position ->
				if (position == 0) {
					selectDialog()
				}
			}

			setOnItemClickListener { _, _, position ->
				val item = data[position] as JSONObject
				val companyId = JsonTools.getDataInt(item, "companyId").toInt()

				// Skips the placeholder header; data rows start at 1.
				if (position > 0) {
					//tab类型：1—让球、2—赛果、3-大小、4-角球
					CompetitionExponentActivity.indexIntent(
						requireActivity(), tabType, companyId, title
					)
				}
			}
		}

		mWinDrawAdapter.apply {
			addChildClickViewIds(R.id.layout_select_index)
			setOnItemChildClickListener { _, _, position ->
				if (position == 4) {
					selectDialog()
				}
			}

			setOnItemClickListener { _, _, position ->
				val item = data[position] as JSONObject
				val companyId = JsonTools.getDataInt(item, "companyId").toInt()

				if (position > 4) {
					CompetitionExponentActivity.indexIntent(
						requireActivity(), tabType, companyId, title
					)
				}
			}
		}
	}

	//获取盘口指数
	private fun requestData() {
		// Replies arrive in onReceive, which handles only tag 1, the same value passed as the
		// first argument here.
		DataRequest.getIndexByScheduleId(
			1,
			"0",       //比赛类型：足球
			indexType,  //初盘1，即时0
			getRequest(),
			this
		)
	}

	override fun onReceive(model: HttpModel) {
		val json = JSONObject.parseObject(model.json)

		LogTools.getInstance().debug("==${model.tag}--指数详情的数据返回--$json")

		cancelRefresh(getViewBind()?.swipeRefresh)
		// A non-200 code changes nothing except stopping the refresh indicator above.
		if (DataRequest.getCode(json) == 200) {
			val data = DataRequest.getData(json)

			if (model.tag == 1) {
				cancelRefresh(getViewBind()?.swipeRefresh)
				val primaryDiscName = JsonTools.getDataStr(data, "typeNameStart")
				val dayOrderName = JsonTools.getDataStr(data, "typeName")
				val matchState = JsonTools.getDataInt(data, "matchState").toInt() //比赛状态
				// Stores the server's current index type so the dialog opens with it selected and
				// later requests keep it.
				indexType = JsonTools.getDataStr(data, "indexType")

				mWinDrawAdapter.apply {
					this.primaryDiscName = primaryDiscName
					this.dayOrderName = dayOrderName
					this.matchState = matchState
				}

				mConcedeBallAdapter.apply {
					this.primaryDiscName = primaryDiscName
					this.dayOrderName = dayOrderName
					this.matchState = matchState
				}

				initExponentData(data)
			}
		}
	}

	/**
	 * Only stops the refresh animation; the list keeps its previous rows.
	 */
	override fun onFailure(info: String) {
		cancelRefresh(getViewBind()?.swipeRefresh)

	}

	/**
	 * A click resets all five labels to size 12, not bold, sets the clicked one to 13 and bold,
	 * then refetches, so the new tab's rows appear only after the reply.
	 */
	private fun tabView(tv: TextView, type: Int) {
		tv.setOnClickListener {
			getViewBind()?.let {
				TextViewUtils.setTxtSize(it.tvConcedeBall, 12, false)
				TextViewUtils.setTxtSize(it.tvWinDraw, 12, false)
				TextViewUtils.setTxtSize(it.tvGoalsScore, 12, false)
				TextViewUtils.setTxtSize(it.tvCorner, 12, false)
				TextViewUtils.setTxtSize(it.tvBetfair, 12, false)

				TextViewUtils.setTxtSize(tv, 13, true)
				tabType = type
				requestData()
			}
		}
	}

	//获取指数详情数据
	private fun initExponentData(data: JSONObject) {
		// Clearing before refilling stops rows from earlier replies from piling up.
		if (letGoalArray.size > 0) letGoalArray.clear()     //让球
		if (standArray.size > 0) standArray.clear()            //胜平负
		if (totalScoreArray.size > 0) totalScoreArray.clear()  //大小
		if (cornerKickArray.size > 0) cornerKickArray.clear()  //角球

		//让球数据
		letGoalArray.addAll(JsonTools.getList(data, "letGoal"))

		//赛果
		standArray.addAll(JsonTools.getList(data, "standAvg"))
		// Both placeholders are added only when averages exist, so with an empty standAvg there is
		// no selector row and stand rows start at 0.
		if (standArray.size > 0) standArray.add(0, JSONObject())   //赔率均值——占位
		if (standArray.size > 0) standArray.add(JSONObject())             //赔率详情——占位
		standArray.addAll(JsonTools.getList(data, "stand"))
		//大小
		totalScoreArray.addAll(JsonTools.getList(data, "totalScore"))
		//角球
		cornerKickArray.addAll(JsonTools.getList(data, "cornerKick"))

		//数据占位
		if (letGoalArray.size > 0) letGoalArray.add(0, JSONObject())     //让球
		// Headers are inserted after filling, so empty lists stay empty and show the empty view
		// rather than a lone header.
		if (totalScoreArray.size > 0) totalScoreArray.add(0, JSONObject())   //大小
		if (cornerKickArray.size > 0) cornerKickArray.add(0, JSONObject())    //角球

		exponentData()
	}

	private fun exponentData() {
		getViewBind()?.recyclerExponentDetail?.let {
			// The adapter is swapped on every call because tab 2 uses a different adapter from the
			// other four tabs.
			it.adapter = if (tabType == 2) mWinDrawAdapter else mConcedeBallAdapter
			RecyclerViewTool.setLinearLayoutManager(it, getActivity(), 6)
		}

		when (tabType) {
			1 -> mConcedeBallAdapter.setList(JsonTools.toList(letGoalArray)) //让球
			2 -> mWinDrawAdapter.setList(JsonTools.toList(standArray))       //胜平负
			3 -> mConcedeBallAdapter.setList(JsonTools.toList(totalScoreArray))  //大小
			4 -> mConcedeBallAdapter.setList(JsonTools.toList(cornerKickArray)) //角球
			// Tab 5 reuses the corner-kick array; no separate list is kept for it.
			5 -> mConcedeBallAdapter.setList(JsonTools.toList(cornerKickArray)) //交易所
		}

		val mContext: FragmentActivity = requireActivity()
		if (tabType == 2) {
			// matchState is the value copied from the last reply; 8 selects one of the two
			// empty-view variants.
			mWinDrawAdapter.setEmptyView(AppView.setEmptyMatch(mContext, mWinDrawAdapter.matchState == 8))
		} else {
			mConcedeBallAdapter.setEmptyView(AppView.setEmptyMatch(mContext, mConcedeBallAdapter.matchState == 8))
		}
	}

	override fun onResume() {
		super.onResume()
		AppView.onPageStart(fragmentName.toString())
		if (!isShowView()) {
			init()
		}
	}

	override fun onPause() {
		super.onPause()
		AppView.onPageEnd(fragmentName.toString())
	}

	private fun initWebView() {
		WebSocketTool.initWeb(WebSocketTool.getSocketUrl(0, 3), object : WebSocketTool.OnCallback {
			override fun onMessage(text: String) {
				val json = JSONObject.parseObject(text)
				LogTools.getInstance().debug("=======initWebView=====$json==")
			}
		})
	}

	//盘口选择
	private fun selectDialog() {
		val dialog = LDialog.newInstance(requireActivity(), R.layout.dialog_select_index)
		dialog.setWidthRatio(1.0).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
			.setGravity(Gravity.BOTTOM).setAnimations("bottom").setOnTouchOutside(true).show()

		val tvIndexCancel = dialog.getView(R.id.tv_index_cancel) as TextView
		val tvIndexOk = dialog.getView(R.id.tv_index_ok) as TextView
		val tvIndexBefore = dialog.getView(R.id.tv_index_before) as TextView //初盘
		val tvIndexImmediately = dialog.getView(R.id.tv_index_immediately) as TextView   //即时

		// Any value other than "0", including empty, opens with the "1" option selected; this call
		// also seeds selectType, so confirming without a tap keeps that choice.
		val isImmediate = indexType == "0"
		tabIndex(
			if (isImmediate) "0" else "1", if (isImmediate) tvIndexImmediately else tvIndexBefore,
			if (isImmediate) tvIndexBefore else tvIndexImmediately
		)

		tvIndexCancel.setOnClickListener { dialog.dismiss() }  //取消
		tvIndexOk.setOnClickListener {
			dialog.dismiss()
			// Before the first reply indexType is empty, so the choice is discarded.
			if (indexType != "") {
				indexType = selectType
				requestData()
			}
		}
		tvIndexBefore.setOnClickListener {
			tabIndex("1", tvIndexBefore, tvIndexImmediately)
		}
		tvIndexImmediately.setOnClickListener {
			tabIndex("0", tvIndexImmediately, tvIndexBefore)
		}
	}

	@SuppressLint("UseCompatLoadingForDrawables", "ResourceAsColor")
	private fun tabIndex(index: String, selectedTv: TextView, otherTv: TextView) {
		selectedTv.setBackgroundResource(R.color.color_FFF7F7F7)
		otherTv.setBackgroundResource(R.color.white)
		selectedTv.setTextColor(Color.parseColor("#FF333333"))
		otherTv.setTextColor(Color.parseColor("#FF999999"))
		selectType = index
	}
}

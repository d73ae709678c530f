/*
 * Shows a list of similar matches for one chosen day, picked from a strip of seven dates that runs
 * from five days ago to tomorrow. init sets up the date strip, the list adapter with its
 * disclaimer footer, and the pull-to-refresh listener. Picking a date or pulling to refresh calls
 * requestData, which sends the selected date in a GET request with this activity as the listener.
 * onReceive fills the list from the response's list field, and both callbacks stop the refresh
 * spinner. dataStr holds the selected date and starts at today, which matches the strip's starting
 * index.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.alike.AlikeListAdapter
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityDataAlikeBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.time.DateUtil
import com.bellatix.zdty.viewmodel.image.ReleaseData

import java.time.LocalDate
import java.util.ArrayList
import java.util.HashMap

class DataAlikeActivity : BaseActivity<ActivityDataAlikeBinding>(), HttpListener {
    /**
     * Selected day in yyyy-MM-dd form, which is the only request parameter; it starts at today so
     * it agrees with dateAdapter.index = 5 set in showTime.
     */
    private var dataStr: String = DateTool.format(LocalDate.now(), "yyyy-MM-dd") //日

    private val dateAdapter = DataDateAdapter(ArrayList()) //日期选择适配器
    /**
     * Holds the match rows from the last successful response; onReceive replaces them as a whole
     * through setList.
     */
    private var mAdapter = AlikeListAdapter(ArrayList())

    companion object {
        // Opens the screen with no extras; with a null context nothing is started, because
        // startActivity is reached through a safe call.
        fun onNewIntent(context: FragmentActivity?) {
            val intent = Intent(context, DataAlikeActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.apply {
            setTopBar(rlDataTitle)
            ivBack.setOnClickListener { finish() }

            recycleAlikeTime.apply {
                // Seven columns, so the seven dates built in showTime fit on one row.
                RecyclerViewTool.setGridLayoutManager(this, activity, 7, 7)
                adapter = dateAdapter
            }

            mAdapter.apply {
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn) //设置动画效果
                // Reads matchId from the tapped row, then the same and current values from its
                // nested similarMatchDis object, and passes all three to AlikeDetailActivity.
                setOnItemClickListener { _, _, position ->
                    val matchId = JsonTools.getDataStr(data[position], "matchId")
                    val info = JsonTools.getData(data[position], "similarMatchDis")
                    val matchTeamDis = JsonTools.getDataStr(info, "same")
                    val matchDis = JsonTools.getDataStr(info, "current")
                    AlikeDetailActivity.onNewIntent(activity, matchId, matchTeamDis, matchDis) //赛事详情
                }

                //设置底部尾巴
                val topView = TextView(activity)
                topView.text = ReleaseData.disclaimer //温馨提示
                topView.textSize = 10F
                topView.setTextColor(Color.parseColor("#FFA3A3A3"))
                topView.setLineSpacing(0F, 1.2F)
                topView.setPadding(SizeUtils.dp2px(12f), 0, 0, SizeUtils.dp2px(12f))
                // The footer sits below the rows of every list and carries the disclaimer text,
                // with 12dp of left and bottom padding.
                setFooterView(topView)
            }

            showTime()

            recycleAlikeList.apply {
                RecyclerViewTool.setLinearLayoutManager(this, activity, 10)
                adapter = mAdapter
            }

            // Pulling down reloads the day held in dataStr; the spinner is stopped again in
            // onReceive or onFailure.
            swipeLoadRefresh.setOnRefreshListener {
                requestData()
            }
        }
    }

    //显示时间
    private fun showTime() {
        // Each entry carries time (yyyy-MM-dd, later used as the request date) plus week and day
        // for the date cell.
        val list = ArrayList<JSONObject>()
        val currentDate = LocalDate.now()

        var json = JSONObject()
        json["time"] = DateTool.format(currentDate, "yyyy-MM-dd")
        json["week"] = DateUtil.getDayOfWeek(currentDate)
        json["day"] = currentDate.dayOfMonth
        list.add(json)

        json = JSONObject()
        val tomorrow = currentDate.plusDays(1)
        json["time"] = DateTool.format(tomorrow, "yyyy-MM-dd")
        json["week"] = DateUtil.getDayOfWeek(tomorrow)
        json["day"] = tomorrow.dayOfMonth
        list.add(json)

        // Each earlier day is inserted at the front, which gives the order today-5 … today-1,
        // today, tomorrow; so position 5 is today and position 6 is tomorrow.
        for (i in 1..5) {
            val previousDate = currentDate.minusDays(i.toLong())
            json = JSONObject()
            json["time"] = DateTool.format(previousDate, "yyyy-MM-dd")
            json["week"] = DateUtil.getDayOfWeek(previousDate)
            json["day"] = previousDate.dayOfMonth
            list.add(0, json)
        }

        dateAdapter.apply {
            // Index 5 marks today in the order built above; it is set before setList, so the first
            // bind already highlights it.
            index = 5
            setList(list)
            //赛事日期点击
            setOnItemClickListener { _, _, position ->
                if (index != position) {
                    // Tapping the day that is already selected does nothing, so it sends no
                    // duplicate request. Otherwise the old and new cells are both redrawn to move
                    // the highlight, and the new cell's time becomes dataStr before the reload;
                    // for example, moving from 5 to 6 requests tomorrow.
                    val previousIndex = index
                    index = position
                    notifyItemChanged(previousIndex)
                    notifyItemChanged(index)
                    dataStr = JsonTools.getDataStr(data[index], "time") //获取选择日期
                    requestData()
                }
            }
        }
        DateTool.format(currentDate, "yyyy-MM-dd")
    }

    //刷新
    private fun requestData() {
        // Request id 1 carries only the date field; the reply comes back to onReceive or onFailure
        // on this activity.
        val model = HashMap<String, Any>()
        model["date"] = dataStr
        request.okhttpRequestGet(1, Url.similarFoot, model, this)
    }

    /****************************************************************************************************************************************************************************************************************************************************************************
     *********************************************************************************************************参数请求数据返回**********************************************************************************************************
     ****************************************************************************************************************************************************************************************************************************************************************************/
    override fun onReceive(model: HttpModel) {
        // The spinner is stopped first, so it ends whatever the response code is.
        cancelRefresh(viewBind?.swipeLoadRefresh)
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========DataAlikeActivity===========$json")
        // Only code 200 changes the list; any other code leaves the previous day's rows on screen.
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            mAdapter.apply {
                setList(JsonTools.toList(JsonTools.getList(data, "list")))
                // The empty view appears when the list field yields no rows.
                setEmptyView(AppView.setEmptyViews(activity, "", R.mipmap.ic_live_no_data)) //设置数据为空的布局
            }
        }
    }

    override fun onFailure(info: String?) {
        // A failure only stops the spinner; the list keeps its last content.
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    /****************************************************************************************************************************************************************************************************************************************************************************
     *********************************************************************************************************基础数据处理**********************************************************************************************************
     ****************************************************************************************************************************************************************************************************************************************************************************/

    override fun onResume() {
        super.onResume()
        // Page start and end are reported with className only when it is set.
        className?.let { AppView.onPageStart(it) }
        // firstRefresh is given the same layout whose listener runs requestData, but only while
        // isShowView is false.
        if (!isShowView) firstRefresh(viewBind?.swipeLoadRefresh)
    }

    override fun onPause() {
        super.onPause()
        className?.let { AppView.onPageEnd(it) }
    }
}

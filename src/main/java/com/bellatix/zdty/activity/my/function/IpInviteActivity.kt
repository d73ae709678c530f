/*
 * Lists the friends the user has invited within a chosen year, month or day, with paging,
 * pull-to-refresh and a copyable invite link. init wires the views, requests the link with tag 1
 * and calls getLocalDate, which sets today in the current granularity and starts the first list
 * load. Choosing a granularity or a date rewrites dateTime and calls requestData, which resets
 * pageNo to 1. getFriendList then turns dateTime into a start and end time and sends a GET with
 * tag 2. onReceive replaces the list on page 1 and appends later pages, while a scroll listener
 * asks for the next page when the list end comes into view and no load is running.
 */
package com.bellatix.zdty.activity.my.function

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.adapter.my.InviteAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityIpInviteBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.time.TimePickerCustom
import java.time.LocalDate
import java.util.Calendar

class IpInviteActivity : BaseActivity<ActivityIpInviteBinding>(),HttpListener {


    /**
     * Starts empty and is filled only by tag-2 replies in onReceive.
     */
    val inviteAdapter: InviteAdapter by lazy {
        InviteAdapter(ArrayList())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()

    }


    private fun init() {


        viewBind?.apply {

            setTopBarHeight(ivTitle)

            ivBack.setOnClickListener { finish() }

            inviteAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);


            recycleFriend.let {
                RecyclerViewTool.setLinearLayoutManager(it,activity,10)
                it.adapter = inviteAdapter
            }

            // The cast assumes the manager set just above is a LinearLayoutManager; any other type
            // throws ClassCastException here.
            val manager = recycleFriend.layoutManager as LinearLayoutManager

            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        val lastPosition = manager.findLastVisibleItemPosition()
                        //说明到底了
                        if (lastPosition > inviteAdapter.data.size - 2 && pageNo <= pages && !isLoading){
                            getFriendList()
                        }
                    }

                }
            }.let { recycleFriend.addOnScrollListener(it) }


            tvTypeScreen.setOnClickListener {

                layoutDateType.visibility = View.VISIBLE
                tvHide.visibility = View.VISIBLE

            }

            tvHide.setOnClickListener {

                layoutDateType.visibility = View.GONE
                tvHide.visibility = View.GONE
            }

            // Granularity codes: 3 is year, 2 is month, 1 is day; dateTypeLength, the date formats
            // and the time range in getFriendList all use them.
            dateTypeSwitch(tvYear,3)
            dateTypeSwitch(tvMonth,2)
            dateTypeSwitch(tvDay,1)

            tvDate.setOnClickListener {

                val calendar: Calendar = Calendar.getInstance()
                // year is 0 only before getLocalDate has run; otherwise the picker opens on the
                // last chosen date. Calendar months are zero-based, so a stored month of 3 becomes
                // 2.
                if (year != 0){
                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = month - 1
                    calendar[Calendar.DAY_OF_MONTH] = day
                }
                TimePickerCustom(activity,dateTypeLength,calendar) { y, m, d ->
                    selectLocalDate(y,m,d)
                }.show()
            }

            swipeLoadRefresh.let {

                // The layout's own load-more stays off; paging comes from the scroll listener, and
                // requestData turns it off again on each reload.
                it.setEnableLoadMore(false)

                it.setOnRefreshListener { requestData() }
            }

            // The link request and the first list request both go out here; replies are told apart
            // by tag, so their order does not matter.
            inviteFriend()

            getLocalDate()

        }
    }


    /**
     * Last chosen date with a 1-based month; year 0 means nothing has been set yet.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * Starts at 2, so the screen opens in month mode. dateTime is both the shown text and the base
     * for the request's time range.
     */
    private var dateTypeLength = 2
    private var dateTime = ""
    private var isLoading = false

    /**
     * Always resets to today, so switching granularity drops any date picked earlier.
     */
    private fun getLocalDate(){

        val format = when (dateTypeLength) {
            1 -> {
                "yyyy-MM-dd"
            }
            2 -> {
                "yyyy-MM"
            }
            else -> {
                "yyyy"
            }
        }

        val now = LocalDate.now()
        // 使用LocalDate的getYear()、getMonthValue()、和getDayOfMonth()方法获取年、月和日
        year = now.year
        month = now.monthValue
        day = now.dayOfMonth

        dateTime = DateTool.format(now,format)

        viewBind?.tvDate?.text = dateTime

        requestData()
    }


    private fun dateTypeSwitch(tv: TextView, typeLength: Int){

        viewBind?.apply {

            tv.setOnClickListener {

                // The chosen tab gets full alpha and the other two are dimmed to 0.3.
                tvYear.alpha = if (typeLength == 3) 1f else 0.3f
                tvMonth.alpha = if (typeLength == 2) 1f else 0.3f
                tvDay.alpha = if (typeLength == 1) 1f else 0.3f
                layoutDateType.visibility = View.GONE
                tvHide.visibility =  View.GONE

                dateTypeLength = typeLength

                getLocalDate()
            }
        }


    }

    /**
     * Setting pageNo to 1 makes onReceive replace the list and refresh the total instead of
     * appending.
     */
    private fun requestData() {
        viewBind?.apply {
            pageNo = 1
            getFriendList()
            swipeLoadRefresh.setEnableLoadMore(false)
        }
    }


    private fun selectLocalDate(year: Int,month: Int,day: Int) {

        this.year = year
        this.month = month
        this.day = day

        //月、日补足两位数
        val mm = if (month < 10) "0$month" else "$month"
        val dd = if (day < 10) "0$day" else "$day"
        val builder = StringBuilder()
        builder.append(year)
        if (dateTypeLength != 3){
            builder.append("-$mm")
        }
        if (dateTypeLength == 1){
            builder.append("-$dd")
        }

        dateTime = builder.toString()

        viewBind?.apply {
            tvDate.text = dateTime
            requestData()
        }
    }


    fun getFriendList() {
        val params: MutableMap<String, Any> = HashMap()

        // Day mode uses dateTime for both ends. Month mode turns "yyyy-MM" into "yyyy-MM-01
        // 00:00:00" to "yyyy-MM-31 23:59:59", so the end day is 31 for every month. Year mode
        // spans January 1 to December 31.
        params["startTime"] =  when (dateTypeLength) {
            1 -> dateTime
            2 -> "$dateTime-01"
            else -> "$dateTime-01-01"
        } + " 00:00:00"

        params["endTime"] = when (dateTypeLength) {
            1 -> dateTime
            2 -> "$dateTime-31"
            else -> "$dateTime-12-31"
        } + " 23:59:59"

        params["pageNo"] = pageNo
        // Set before sending so the scroll listener cannot start a second page request.
        isLoading = true
        request.okhttpRequestGet(2, Url.getInviteList, params, this)
    }


    private fun inviteFriend() {
        val params: Map<String, Any> = HashMap()
        request.jsonRequestPosts(1, Url.ipInvite, params, this)
    }


    override fun onReceive(model: HttpModel) {
        // Only a list reply clears isLoading. The refresh indicator is stopped for every reply,
        // before the code check, so error codes also end it.
        if (model.tag == 2) isLoading = false

        viewBind?.apply { cancelRefresh(swipeLoadRefresh) }

        val json = JSONObject.parseObject(model.json)

        if (DataRequest.getCode(json) == 200) {
            viewBind?.apply {

                when (model.tag) {
                    1 -> {
                        val data = DataRequest.getData(json)
                        val url = JsonTools.getDataStr(data, "url")
                        tvInviteLink.text = url
                        val dataStr = JsonTools.getDataStr(data, "code")

                        layoutInviteLink.setOnClickListener {
                            // The copied text adds the code and a fixed channel parameter to url,
                            // while tvInviteLink shows the bare url.
                            copy(url + "?code=$dataStr&channel=bellatix_az")
                        }
                    }
                    2 -> {
                        val list = JsonTools.getList(json, "data")
                        val dataList = JsonTools.toList(list)
                        inviteAdapter.apply {
                            // Page 1 replaces the data and shows the total taken from the
                            // response's page object. Later pages are appended, and the !! throws
                            // a NullPointerException if toList returns null.
                            if (pageNo == 1) {
                                val d = JsonTools.getData(json, "page")
                                tvInviteNum.text = "邀请总数 ${JsonTools.getDataInt(d,"total")}(人)"
                                setList(dataList)
                            } else {
                                addData(dataList!!)
                            }

                            // The empty view is set again on every list reply; it shows only while
                            // the adapter has no data.
                            setEmptyView(AppView.setEmptyViews(activity,"暂无邀请",0))

                            getPageNo(json,viewBind?.swipeLoadRefresh)
                        }

                    }
                }
            }
        }
    }

    /**
     * Clears isLoading and stops refreshing for any failed request, including the tag-1 link
     * request.
     */
    override fun onFailure(info: String) {
        isLoading = false
        viewBind?.apply { cancelRefresh(swipeLoadRefresh) }
    }


    private fun copy(url: String) {

        val systemService = getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboardManager = systemService as ClipboardManager

        // Copies the full link passed in by the tag-1 click handler, with an empty clip label.
        val clipData = ClipData.newPlainText("", url)
        clipboardManager.setPrimaryClip(clipData)

        ToastTool.setCenterToast("已复制添加剪切板")
    }


}

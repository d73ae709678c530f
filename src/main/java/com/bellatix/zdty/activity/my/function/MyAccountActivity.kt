/*
 * Lists account transactions page by page and opens a detail screen when an entry's detail view is
 * tapped. Paging works through getAccount, called by an idle-scroll listener and by
 * pull-to-refresh. getAccount form-POSTs pageNo, tagged 1, and raises isLoading. onReceive reads
 * the items from data.list and replaces them on page 1 or appends them otherwise. It then passes
 * the data object to getPagesNo. The refresh indicator is stopped by a one-second timer after each
 * pull, not by the response. The detail target is chosen from transType and a pipe-separated
 * targetId.
 */
package com.bellatix.zdty.activity.my.function

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.activity.intel.IntelPlayActivity
import com.bellatix.zdty.activity.intel.NewsDetailActivity
import com.bellatix.zdty.adapter.my.AccountAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityMyVideoBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class MyAccountActivity : BaseActivity<ActivityMyVideoBinding>(), HttpListener {
    private val accountAdapter = AccountAdapter(arrayListOf())
    /**
     * Blocks duplicate page requests from repeated idle-scroll events. getAccount sets it, and
     * onReceive and onFailure clear it.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.apply {
            //适配刘海
            setTopBarHeight(tvTitle)
            tvTitle.text = "账户明细"
            //返回
            ivBack.setOnClickListener { finish() }
            recycleVideo.apply {
                RecyclerViewTool.setLinearLayoutManager(recycleVideo, activity, 5)
                layoutManager = LinearLayoutManager(activity)
                adapter = accountAdapter
                val layoutManager = layoutManager as LinearLayoutManager
                //滑动到最后一个子项，自动加载
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lastVisibleItemPosition =
                                layoutManager.findLastVisibleItemPosition()
                            // This fires only when the final row is visible. With 20 items,
                            // position 19 must be showing.
                            if (lastVisibleItemPosition > accountAdapter.data.size - 2) {
                                // Loads the next page only while pageNo has not passed pages and
                                // nothing is in flight.
                                if (pageNo <= pages && !isLoading) {
                                    getAccount()
                                }
                            }
                        }
                    }
                })
            }
            //根据type跳转到不同的详情页
            accountAdapter.apply {
                // The adapter keeps this activity reference, and the detail screens below are
                // started from it.
                mActivity = activity
                addChildClickViewIds(R.id.account_detail)
                // Only taps on R.id.account_detail arrive here, because that id is the one
                // registered for child clicks.
                setOnItemChildClickListener { _, _, position ->
                    val data = accountAdapter.data[position]
                    val transType = JsonTools.getDataInt(data, "transType")
                    val relevanceId = JsonTools.getDataStr(data, "targetId")
                    // Entries whose targetId has no "|" do nothing. Otherwise the parts are read
                    // by index.
                    if (relevanceId.contains("|")) {
                        val id = relevanceId.split("|")
                        when (transType) {
                            "104" -> {
                                // 若是足球比赛，跳转到足球比赛详情
                                if (id[1] == "1") {
                                    // Example: targetId "123|1" with transType "104" gives id
                                    // ["123", "1"], so the football detail screen opens with "5"
                                    // and "123". Any other second part goes to the basketball
                                    // screen.
                                    CompetitionDetailActivity
                                        .onNewIntent(mActivity, "5", id[0])
                                }
                                // 若是篮球比赛，跳转到篮球比赛详情
                                else {
                                    MatchDetailActivity.onNewIntent(mActivity, "5", id[0])
                                }
                            }
                            "105" -> {
                                IntelPlayActivity.onNewIntent(mActivity, id[0])
                            }
                            "106" -> {
                                NewsDetailActivity.newsIntent(mActivity, id[0])
                            }
                            "100", "201", "202" -> {
                                // id[0]键ID，id[1]体育种类，id[2]赛事种类
                                AppData.matchType = if (id.size > 2) id[2] else "0"
                                // AppData.matchType is written before navigation, so the detail
                                // screen can read it. For "77|2" the third part is missing and
                                // matchType becomes "0".
                                OptionDetailActivity.onNewIntent(
                                    accountAdapter.mActivity,
                                    id[0],
                                    id[1]
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            swipeLoadRefresh.apply {
                // init never calls getAccount directly. The first page depends on autoRefresh
                // firing the refresh listener registered just below.
                autoRefresh()
                setOnRefreshListener {
                    pageNo = 1
                    getAccount()
                    // Load-more stays off after every pull. Paging relies only on the scroll
                    // listener.
                    setEnableLoadMore(false)
                    // Stops the indicator after a fixed 1000 ms, whether or not the response has
                    // arrived. Neither onReceive nor onFailure stops it.
                    postDelayed({
                        cancelRefresh(this)
                    }, 1000L)
                }
            }
        }
    }

    private fun getAccount() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        isLoading = true
        // Sent as a form POST. onReceive handles every tag the same way.
        request.formRequestPost(1, Url.getAccount, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        isLoading = false
        // model is nullable here, so its json is read with a safe call.
        val data = JSONObject.parseObject(model?.json)
        if (DataRequest.getCode(data) == 200) {
            // This endpoint nests items under data.list. The paging values are read from the inner
            // data object.
            val obj = JsonTools.getData(data, "data")
            val list = JsonTools.toList(JsonTools.getList(obj, "list"))
            LogTools.getInstance().apply {
                debug("==============账户明细================$list")
            }
            accountAdapter.apply {
                setEmptyView(AppView.setEmptyViews(activity, "暂无明细", R.mipmap.ic_no_data))
                if (pageNo == 1) setList(list) else addData(list)
            }
            getPagesNo(obj, viewBind?.swipeLoadRefresh)
        }
    }

    override fun onFailure(info: String?) {
        // Only the flag is reset. The refresh indicator is left to the one-second timer and the
        // list is unchanged.
        isLoading = false
    }

    companion object {
        /**
         * Starts the screen with no extras, and the first load begins from init.
         */
        fun onNewIntent(context: FragmentActivity) {
            val intent = Intent(context, MyAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

}

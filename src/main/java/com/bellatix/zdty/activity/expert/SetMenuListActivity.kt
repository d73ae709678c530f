/*
 * Shows a column's author header, a paged list of its articles and a bar for buying a package, all
 * driven by one HttpListener callback that switches on request tags 1 to 5. init reads the intent
 * extras, wires up the list, refresh and pay bar, then fires tags 1, 2 and 3. Their responses fill
 * the header (1), the article list (2) and the price bar (3). Tapping the bar fetches the balance
 * (4), which opens a price dialog whose buttons either post a purchase (5) or hand off to a
 * quick-pay dialog. The inherited pageNo and pages are shared by the scroll listener, the refresh
 * handler and the tag 2 response.
 */
package com.bellatix.zdty.activity.expert

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.bellatix.zdty.activity.columnist.ColumnistOptionActivity
import com.bellatix.zdty.adapter.ip.OpenArticleAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.databinding.ActivitySetMenuListBinding
import com.bellatix.zdty.dialog.expert.ColumnDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.pay.PayRequest

class SetMenuListActivity : BaseActivity<ActivitySetMenuListBinding>(), HttpListener {

    /**
     * Built in onCreate because it needs the activity; it is only used later, when it is handed to
     * the quick-pay dialog.
     */
    private lateinit var payRequest: PayRequest

    private val articleAdapter = OpenArticleAdapter(arrayListOf())
    private var infoData = JSONObject()
    private var authorId = ""
    private var columnId = ""
    /**
     * Holds the balance string from the tag 4 response and is passed to both dialogs.
     */
    private var money = "0"
    private var columnData = JSONObject()
    /**
     * Holds the tag reported by a price dialog button and is sent as columnPriceId in the purchase
     * request.
     */
    private var payId = 0
    private var liveId = ""
    /**
     * Set only when a tag 2 request goes out. It is cleared by the tag 2 response or by any
     * failure, so overlapping next-page loads are blocked.
     */
    private var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payRequest = PayRequest(activity)
        init()
    }

    private fun init() {
        // Missing extras become empty strings; liveId is only supplied by the four-argument
        // onNewIntent.
        authorId = intent.getStringExtra("authorId") ?: ""
        columnId = intent.getStringExtra("id") ?: ""
        liveId = intent.getStringExtra("liveId") ?: ""
        viewBind?.let {
            it.ivBack.setOnClickListener { finish() }
            DrawableTool.strokeRound(it.layoutPaySet, "#FFFFE7D1", 22f)
            val recycleArticle = it.recycleArticle
            RecyclerViewTool.setLinearLayoutManager(recycleArticle, activity, 5)
            recycleArticle.adapter = articleAdapter
            // The cast assumes RecyclerViewTool installed a LinearLayoutManager; any other manager
            // would throw here.
            val manager = recycleArticle.layoutManager as LinearLayoutManager

            // Load the next page once scrolling stops near the end of the list
            recycleArticle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastVisibleItem = manager.findLastVisibleItemPosition()
                        // True when the last item is visible: with 10 items, size - 2 is 8, so
                        // position 9 passes and position 8 does not. The inherited page counters
                        // and isLoading must also allow it.
                        if (lastVisibleItem > articleAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                            requestData(2)
                        }
                    }
                }
            })
            articleAdapter.type = "2"
            articleAdapter.setOnItemClickListener { _, _, position ->
                val data = articleAdapter.data[position]
                val articleId = JsonTools.getDataStr(data, "articleId")
                // The column's authorId and liveId are forwarded along with the tapped article's
                // id.
                ColumnistOptionActivity.onNewIntent(activity, authorId, articleId, liveId)
            }

            // Debounced so a quick double tap does not send several balance requests and open
            // several dialogs.
            ClickUtils.applySingleDebouncing(it.layoutPaySet) {
                requestData(4)
            }
            val swipeLoadRefresh = it.swipeLoadRefresh
            // Starts disabled, and the refresh handler disables it again when it resets to page 1.
            swipeLoadRefresh.setEnableLoadMore(false)
            swipeLoadRefresh.setOnRefreshListener {
                pageNo = 1
                swipeLoadRefresh.setEnableLoadMore(false)
                requestData(2)
            }
            // These three requests run at the same time and can come back in any order; each
            // response is handled by its own tag.
            requestData(1)
            requestData(2)
            requestData(3)
        }
    }

    /**
     * Every request carries columnId, the current pageNo and app=1. Tags 1 and 4 are form posts
     * and tags 2 and 3 are GETs. Any type outside 1 to 4 builds the map but sends nothing.
     */
    fun requestData(type: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap["columnId"] = columnId
        hashMap["pageNo"] = pageNo
        hashMap["app"] = 1
        if (type == 2) isLoading = true
        when (type) {
            1 -> {
                hashMap["adviceType"] = "0"
                hashMap["authorId"] = authorId
                request.formRequestPost(1, Url.authorInfo, hashMap, this)
            }
            2 -> request.okhttpRequestGet(2, Url.setMenuList, hashMap, this)
            3 -> request.okhttpRequestGet(3, Url.getPriceInfo, hashMap, this)
            4 -> request.formRequestPost(4, Url.acct, hashMap, this)
        }
    }

    /**
     * Posts the purchase as JSON under tag 5, using the price id chosen in the dialog.
     */
    private fun payRequest() {
        val hashMap = HashMap<String, Any>()
        hashMap["columnId"] = columnId
        hashMap["columnPriceId"] = payId
        hashMap["liveId"] = liveId
        request.jsonRequestPosts(5, Url.payColumn, hashMap, this)
    }

    override fun onReceive(model: HttpModel) {
        // Cleared before the status code is checked, so a non-200 page response still allows the
        // next load.
        if (model.tag == 2) isLoading = false
        val json = JSONObject.parseObject(model.json)
        // The refresh indicator is stopped for every response, whatever its tag or code.
        viewBind?.let { cancelRefresh(it.swipeLoadRefresh) }
        LogTools.getInstance().debug("==${model.tag}=====SetMenuListActivity======${json}")
        // Responses with any other code are dropped without a message.
        if (DataRequest.getCode(json) == 200) {
            viewBind?.let {
                when (model.tag) {
                    1 -> {
                        JsonTools.getData(json, "data").let { data ->
                            infoData = data
                            GlideUtil.loadImage(JsonTools.getDataStr(data, "authorLogo"), it.ipImage)
                            it.tvNickname.text = JsonTools.getDataStr(data, "authorName")
                            it.tvIntro.text = JsonTools.getDataStr(data, "summary")
                            TabData.addIpExpertTag(activity, JsonTools.getDataStr(data, "userIpTags"), it.layoutIpTag)
                        }
                    }
                    2 -> {
                        val list = JsonTools.toList(JsonTools.getList(json, "data"))
                        // Page 1 replaces the list and later pages are appended.
                        if (pageNo == 1) articleAdapter.setList(list)
                        else articleAdapter.addData(list)
                        getPageNo(json, viewBind?.swipeLoadRefresh)
                        // Set after every page load and shown only while the adapter has no items.
                        articleAdapter.setEmptyView(AppView.setEmptyViews(activity, "暂无文章", 0))
                    }
                    3 -> {
                        it.let {
                            columnData = DataRequest.getData(json)
                            val prices = JsonTools.getList(columnData, "prices")
                            // The bar is hidden when there are no prices, and only the first price
                            // is shown. For example, prices [{price:"9.9"}] gives "9.9  解锁套餐".
                            it.layoutPaySet.visibility = if (prices.isEmpty()) View.GONE else View.VISIBLE
                            if (!prices.isEmpty()) {
                                val price = JsonTools.getDataStr(prices.getJSONObject(0), "price")
                                it.tvSetMeal.text = "$price  解锁套餐"
                            }
                        }
                    }
                    4 -> {
                        val data = JsonTools.getData(json, "data")
                        money = JsonTools.getDataStr(data, "balance")
                        // columnData comes from the tag 3 response. If that response has not
                        // arrived yet, the dialog receives the initial empty JSONObject.
                        ColumnDialog().menuPriceDialog(activity,columnData,money, object : DialogCallback{
                            // The left button buys through the tag 5 request.
                            override fun leftButton(tag: Int) {
                                payId = tag
                                payRequest()
                            }

                            override fun rightButton(tag: Int, code: String) {
                                payId = tag
                                // The right button does not send tag 5 here. It gives the code,
                                // the balance and payRequest to the quick-pay dialog.
                                PayDialog().quickPay(activity,code,money,payRequest)
                            }
                        })
                    }
                    5 -> {
                        // After a successful purchase, page 1 is requested again, which replaces
                        // the list.
                        pageNo = 1
                        ToastTool.setCenterToast("购买成功")
                        requestData(2)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns without starting anything when context is null. No liveId extra is set, so the
         * activity reads liveId as an empty string.
         */
        fun onNewIntent(authorId: String, id: String, context: FragmentActivity?) {
            if (context == null) return
            val intent = Intent(context, SetMenuListActivity::class.java)
            intent.putExtra("authorId", authorId)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }

        fun onNewIntent(authorId: String, id: String, context: FragmentActivity?,liveId:String) {
            if (context == null) return
            val intent = Intent(context, SetMenuListActivity::class.java)
            intent.putExtra("authorId", authorId)
            intent.putExtra("id", id)
            intent.putExtra("liveId",liveId)
            context?.startActivity(intent)
        }
    }

    override fun onFailure(info: String?) {
        // Clears isLoading and stops the refresh indicator whichever request failed; no message is
        // shown.
        isLoading = false
        viewBind?.let {
            cancelRefresh(it.swipeLoadRefresh)
        }
    }
}

/*
 * Shows one author's paged list, either menus (type "2") or articles (type "3"), through one of
 * two adapters chosen by type. init reads the arguments and wires item clicks, the open/all
 * filter, scroll-to-end paging and pull-to-refresh. requestData sends a GET tagged 1, and
 * onReceive replaces or appends rows depending on the inherited pageNo, then hands the response to
 * getPageNo. onResume triggers the first load and reloads from page 1 whenever the token differs
 * from logoToken.
 */
package com.bellatix.zdty.fragment.ip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bellatix.zdty.activity.columnist.ColumnistOptionActivity
import com.bellatix.zdty.activity.expert.SetMenuListActivity
import com.bellatix.zdty.adapter.ip.OpenArticleAdapter
import com.bellatix.zdty.adapter.ip.SetMenuAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentArticleListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class OpenArticleFragment: BaseFragment<FragmentArticleListBinding>(), HttpListener {
    private var menuAdapter = SetMenuAdapter(ArrayList())
    private var openAdapter = OpenArticleAdapter(ArrayList())
    private var authorId = ""
    /**
     * Sent as "publish" on article requests; "1" is the default, and the All toggle sets "0".
     */
    private var isOpen = "1"
    private var articleType = "0"
    /**
     * Set before each request and cleared in both onReceive and onFailure, so the scroll listener
     * cannot start a second request while one is pending.
     */
    private var isLoading = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // A missing argument becomes the text "null" through toString, which matches neither type
        // branch below.
        authorId = arguments?.getString("authorId").toString()
        articleType = arguments?.getString("type").toString()
        val viewBind = viewBind ?: return
        if (articleType == "3") {
            openAdapter.c = requireActivity()
            viewBind.layoutTabTop.visibility = View.GONE
        }
        // typeAdapter returns the same instance while articleType is unchanged, so these listeners
        // land on the adapter attached to the list further down.
        typeAdapter().let { adapter ->
            adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            adapter.setOnItemClickListener { _, _, position ->
                val jsonObj = adapter.data[position]
                if (articleType == "2") {
                    // Menu rows open by columnId and article rows by articleId; the !! throws if
                    // that key is absent from the row.
                    SetMenuListActivity.onNewIntent(authorId, JsonTools.getDataStr(jsonObj, "columnId")!!, requireActivity())//栏目
                } else ColumnistOptionActivity.onNewIntent(requireActivity(), authorId, JsonTools.getDataStr(jsonObj, "articleId")!!)//文章
            }
            // The owner always sees the filter label; for type "3" other users have it hidden, and
            // for type "2" it is left as laid out.
            if (UserInfo.instance.userId == authorId) {
                viewBind.tvType.visibility = View.VISIBLE
            } else if (articleType == "3") viewBind.tvType.visibility = View.GONE
        }
        viewBind.tvType.setOnClickListener { _ ->
            viewBind.layoutArticleType.visibility = View.VISIBLE
            viewBind.tvHide.visibility = View.VISIBLE
        }
        viewBind.tvHide.setOnClickListener { _ ->
            viewBind.layoutArticleType.visibility = View.GONE
            viewBind.tvHide.visibility = View.GONE
        }
        typeSwitch(viewBind.tvOpen, "1")
        typeSwitch(viewBind.tvAll, "0")
        viewBind.recycleCommunity.let { recycle ->
            RecyclerViewTool.setLinearLayoutManager(recycle, requireActivity(), 6)
            recycle.adapter = typeAdapter()
            val manager = recycle.layoutManager as LinearLayoutManager
            recycle.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        manager.findLastVisibleItemPosition().run {
                            // Fires only at the end of the list: with 10 rows, it needs the last
                            // visible index above 8, so row 9 must show and pageNo must not exceed
                            // pages.
                            if (this > (typeAdapter().data.size - 1) - 1 && pageNo <= pages && !isLoading) {
                                requestData()
                            }
                        }
                    }
                }
            })
            viewBind.swipeLoadRefresh.let { swipeRefresh ->
                swipeRefresh.setEnableLoadMore(false)
                swipeRefresh.setOnRefreshListener { _ ->
                    refreshData(swipeRefresh)
                }
            }
        }
    }

    private fun typeSwitch(tv: TextView, type: String) {
        val viewBind = viewBind ?: return
        tv.setOnClickListener { _ ->
            viewBind.tvOpen.alpha = if (type == "1") 1f else 0.3f
            viewBind.tvAll.alpha = if (type == "0") 1f else 0.3f
            viewBind.layoutArticleType.visibility = View.GONE
            viewBind.tvHide.visibility = View.GONE
            viewBind.tvType.text = tv.text
            isOpen = type
            refreshData(viewBind.swipeLoadRefresh)
        }
    }

    private fun refreshData(view: SmartRefreshLayout?) {
        // Resetting to page 1 makes onReceive replace the list rather than append.
        pageNo = 1
        requestData()
        view?.setEnableLoadMore(false)
    }

    fun requestData() {
        val map = HashMap<String, Any>()
        map["authorId"] = authorId
        map["pageNo"] = pageNo
        isLoading = true
        // Only article requests carry the free and publish filters; menus are fetched by author
        // and page alone.
        if (articleType == "2") request.okhttpRequestGet(1, Url.getMenuList, map, this)//栏目
        else if (articleType == "3"){
            map["free"] = "1"
            map["publish"] = isOpen
            request.okhttpRequestGet(1, Url.articlesList, map, this)
        }
    }

    override fun onReceive(model: HttpModel) {
        isLoading = false
        getViewBind()?.let { cancelRefresh(it.swipeLoadRefresh) }
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("--OpenArticleFragment--$json")
        // Only code 200 touches the list; the json!! throws if the body does not parse to an
        // object.
        if (DataRequest.getCode(json!!) == 200) {
            val list = JsonTools.toList(JsonTools.getList(json, "data"))
            val adapter = typeAdapter()
            if (model.tag == 1) {
                // Page 1 replaces the rows and later pages append; addData's !! throws if "data"
                // yields no list.
                if (pageNo == 1) adapter.setList(list)
                else adapter.addData(list!!)
                getPageNo(json, getViewBind()?.swipeLoadRefresh)
                getViewBind()?.apply {
                    // Keeps 420dp of height when empty so the empty view has room.
                    recycleCommunity.minimumHeight = if (adapter.data.isEmpty()) SizeUtils.dp2px(420f) else 0
                    val data = JsonTools.getData(json, "page")
                    // The total comes from the nested "page" object; if it is missing, the label
                    // gets null text.
                    tvMenuNum.text = JsonTools.getDataInt(data, "total")?.toString()
                }
                adapter.setEmptyView(AppView.setEmptyViews(requireActivity(), if (articleType == "2") "暂无套餐" else "暂无文章", 0))
            }
        }
    }

    override fun onFailure(info: String) {
        isLoading = false
        getViewBind()?.let { cancelRefresh(it.swipeLoadRefresh) }
    }

    override fun onResume() {
        super.onResume()
        // The first load runs once per fragment instance, guarded by isShowView.
        if (!isShowView) {
            isShowView = true
            requestData()
        }
        // The first resume can also reach this branch, which starts a second page-1 load.
        if (getLogoToken() != AppData.getToken()) {
            logoToken = AppData.getToken()
            refreshData(getViewBind()?.swipeLoadRefresh)
        }
    }

    fun typeAdapter(): BaseQuickAdapter<JSONObject, BaseViewHolder> {
        return if (articleType == "2") menuAdapter else openAdapter
    }
}

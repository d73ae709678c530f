/*
 * Shows one paged list of articles chosen by the "type" argument, loading pages from
 * Url.hotAdvice. Tapping a row opens the article, and tapping the avatar opens the author's page.
 * init sets up the adapter, a scroll listener that fetches the next page near the bottom, and a
 * UiMessageUtils listener that reloads from page 1. requestData sends the query, and onReceive
 * replaces or appends data depending on the inherited pageNo. isLoading is raised before each
 * request and cleared in onReceive and onFailure so scrolling cannot stack requests, and the first
 * load happens in onResume.
 */
package com.bellatix.zdty.fragment.ip

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.columnist.ColumnistOptionActivity
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.adapter.ip.HotArticleAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentExpertOptionBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * 资讯文章列表页面
 */
class ColumnOptionFragment : BaseFragment<FragmentExpertOptionBinding>(),HttpListener{
    /**
     * Copy of the "type" argument; it picks the request filters, the empty-state picture and which
     * reload messages apply to this page.
     */
    private var index: Int = 0
    /**
     * R.mipmap.ic_basket_no_data when index is 2, otherwise 0; passed unchanged to
     * AppView.setEmptyViews after each successful load.
     */
    private var defaultId = 0 // 默认图片
    /**
     * True from requestData until onReceive or onFailure, so the scroll listener cannot send a
     * second page request in between.
     */
    private var isLoading = false
    // 文章列表适配器
    var hotAdapter: HotArticleAdapter = HotArticleAdapter(ArrayList())
    // 跟随切换事件监听器
    private var followListener: UiMessageUtils.UiMessageCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        if (arguments != null) {
            // Without arguments index stays 0, which requestData maps to free "0" and matchType
            // "-1".
            index = requireArguments().getInt("type")
            defaultId =
                if (index == 2) R.mipmap.ic_basket_no_data
                else 0
        }
        // 内容
        run {
            hotAdapter.apply {
                // 加载动画
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                c = requireActivity()
                AppView.addEmptyView(requireActivity(), this)
                type = index

                // item点击事件
                setOnItemClickListener { _, _, position ->
                    val expertUserId =
                        JsonTools.getDataStr(data[position], "userId")
                    // Both ids are read by key from the tapped row's JSON object and passed as
                    // strings to the detail screen.
                    val articleId = JsonTools.getDataStr(data[position], "articleId")
                    ColumnistOptionActivity.onNewIntent(requireActivity(),expertUserId,articleId)
                }
                // 子控件点击事件(头像)
                addChildClickViewIds(R.id.ip_image)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.ip_image -> {
                            val expertUserId = JsonTools.getDataStr(data[position], "userId")
                            IpHomePageActivity.onNewIntent(expertUserId,requireActivity())
                        }
                    }
                }
            }
        }
        // recycle
        getViewBind()?.apply {
            recycleExpertOption.apply {
                adapter = hotAdapter
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 5)
                // Relies on RecyclerViewTool having installed a LinearLayoutManager; the cast
                // throws otherwise.
                val manager = layoutManager as LinearLayoutManager
                // 加载更多
                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // 停止滑动且接近底部时加载下一页
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && manager.findLastVisibleItemPosition() > hotAdapter.data.size - 2
                            && pageNo <= pages && !isLoading) {
                            // Example: with 10 items this fires only once scrolling has stopped
                            // with position 9 visible (9 > 10 - 2), pageNo has not passed pages
                            // and no request is pending.
                            requestData()
                        }
                    }
                })
            }
        }
        // 跟随切换事件监听
        val listener = UiMessageUtils.UiMessageCallback {
            // Messages with a null object are ignored.
            if (it.`object` != null) {
                val status = it.`object`.toString()
                // Only a COLUMN_HOME message whose object, as text, equals this page's index
                // reloads it; an object of 2 reloads only the index-2 page.
                if (it.id == MsgType.COLUMN_HOME && status == index.toString()){
                    // Going back to page 1 makes onReceive replace the list instead of appending
                    // to it.
                    pageNo = 1
                    requestData()
                }
            }
        }
        followListener = listener
        // Kept in followListener so onDestroyView removes exactly this instance; each
        // onViewCreated registers a new one.
        UiMessageUtils.getInstance().addListener(listener)
    }

    override fun onDestroyView() {
        // Unregistering here stops reload messages from reaching a fragment whose view is gone.
        followListener?.let { UiMessageUtils.getInstance().removeListener(it) }
        followListener = null
        super.onDestroyView()
    }

    fun requestData(){
        val map: MutableMap<String, Any?> = HashMap()
        // Example: index 3 sends free "1" and matchType "-1"; index 1 sends "0" and "0"; index 2
        // sends "0" and "1"; any other index sends "0" and "-1".
        map["free"] = if(index == 3) "1" else "0"
        map["matchType"] = when(index){
            1 -> "0"
            2 -> "1"
            else -> "-1"
        }
        map["pageNo"] = pageNo
        // Set before the call so a scroll event during the request already sees it.
        isLoading = true
        // Tag 1 is the only request made here, so onReceive does not check the tag.
        request.okhttpRequestGet(1, Url.hotAdvice, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        // Cleared first, so even a non-200 reply lets the next page be requested.
        isLoading = false
        val obj = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("$index--ColumnOptionFragment--${obj}")
        when {
            // Any other code leaves the list and page state untouched.
            DataRequest.getCode(obj) == 200 -> {
                hotAdapter.apply {
                    // The "data" array becomes the page's rows; after the adapter update the whole
                    // reply is handed to getPageNo(obj, null) for page bookkeeping.
                    val list = JsonTools.toList(JsonTools.getList(obj, "data"))
                    // 如果是第一页,不是第一页就追加一页数据
                    if (pageNo == 1) {
                        setList(list)
                    } else {
                        addData(list)
                    }
                    // 缺省页
                    setEmptyView(
                        AppView.setEmptyViews(requireActivity(),"",defaultId)
                    )
                }
                // 处理页码
                getPageNo(obj, null)
            }
        }
    }

    override fun onFailure(info: String?) {
        isLoading = false
        LogTools.getInstance().debug("-----错误数据返回-----$info")
    }

    override fun onResume() {
        super.onResume()
        // isShowView is set before requesting, so coming back to this page does not reload; later
        // loads come from scrolling or the COLUMN_HOME message.
        if (!isShowView){
            isShowView = true
            requestData()
        }
    }
}

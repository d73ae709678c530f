/*
 * Shows a paged grid of recommended live streams under a banner header, with a search entry and
 * pull-to-refresh. init builds the layout, the next-page scroll listener and the refresh handler,
 * then requests the banner. requestData loads the list from Url.getLiveRecommend. Both replies
 * return through onReceive and are told apart by model.tag: 1 fills or extends the list, and 14
 * fills the banner. isLoading keeps the scroll listener from sending overlapping list requests.
 */
package com.bellatix.zdty.fragment.ip

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.zhpan.bannerview.BannerViewPager
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.activity.expert.ExpertSearchActivity
import com.bellatix.zdty.adapter.ip.HomeLiveAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class HomeLiveFragment : BaseFragment<FragmentListBinding>(),HttpListener {

    // banner
    private lateinit var mViewPager: BannerViewPager<JSONObject>
    // 数据适配器
    val liveAdapter: HomeLiveAdapter = HomeLiveAdapter(ArrayList())
    /**
     * Set by requestData and cleared by a tag-1 reply or by any failure.
     */
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        getViewBind()?.apply {
            layoutSearch.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The "2" argument is passed as is to the search screen.
                    ExpertSearchActivity.onNewIntent(requireActivity(),"2")
                }
            }
            recycleList.apply {
                RecyclerViewTool.setGridLayoutManager(this, requireActivity(),6,2)
                adapter = liveAdapter
                // 布局管理
                val manager = layoutManager as LinearLayoutManager
                // 加载更多
                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // 停止滑动且接近底部时加载下一页
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && manager.findLastVisibleItemPosition() > liveAdapter.data.size - 2
                            && pageNo <= pages && !isLoading) {
                            // Example: with 10 items the banner header takes one adapter position,
                            // so the grid spans positions 0 to 10 and a request fires once
                            // scrolling stops with position 9 or 10 visible.
                            requestData()
                        }
                    }
                })
            }
            // banner
            val banner = layoutInflater.inflate(R.layout.view_top_banner,null)
            // Assigned here, before getBanner is sent at the end of init, so the tag-14 branch of
            // onReceive finds it set.
            mViewPager = banner.findViewById(R.id.live_banner)
            banner.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // 适配器
            liveAdapter.apply {
                setEmptyView(
                    AppView.setEmptyViews(requireActivity(),"暂无主播开播",0)
                )
                // As the adapter's header the banner scrolls with the list and is kept apart from
                // the rows replaced by setList or extended by addData.
                addHeaderView(banner)
                AppView.addEmptyView(requireActivity(), this)
                // 点击某一项
                setOnItemClickListener { _, _, position ->
                    ColumnistLiveActivity.onNewIntent(
                        requireActivity(),
                        JsonTools.getDataStr(data[position], "liveId")
                    )
                }
            }
            // 加载
            swipeLoadRefresh.apply {
                AppView.setMargin(this, 0, SizeUtils.dp2px(10f), 0, 0)
                // 上拉不加载,只有下拉刷新
                setEnableLoadMore(false)
                // 下拉刷新
                setOnRefreshListener {
                    // Pull-to-refresh restarts at page 1 so onReceive replaces the list; further
                    // pages come only from the scroll listener.
                    pageNo = 1
                    requestData()
                }
            }
        }
        // banner
        DataRequest.getBanner(14, request, this)
    }

    fun requestData(){
        // Marks the page as shown on every request, refreshes included, so onResume triggers only
        // the first load.
        isShowView = true
        val maps: MutableMap<String, Any?> = HashMap()
        maps["pageNo"] = pageNo
        isLoading = true
        request.okhttpRequestGet(1, Url.getLiveRecommend, maps, this)
    }

    override fun onReceive(model: HttpModel) {
        // Only the list reply clears isLoading, so a banner reply arriving during a page load does
        // not unblock scrolling.
        if (model.tag == 1) isLoading = false
        // 取消刷新
        getViewBind()?.apply {
            // Runs for every reply, banner included, so the refresh spinner stops whichever
            // request returns first.
            cancelRefresh(swipeLoadRefresh)
        }
        // json
        val obj = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("${model.tag}--HomeLiveFragment--${obj}")
        when(DataRequest.getCode(obj) == 200) {
            true -> {
                // 列表
                val arr = JsonTools.toLists(DataRequest.getArray(obj))
                when(model.tag){
                    1 -> {
                        liveAdapter.apply {
                            // 如果是第一页,不是第一页就追加一页数据
                            if (pageNo == 1) {
                                setList(arr)
                            } else {
                                addData(arr)
                            }
                        }
                        // 处理页码
                        getPageNo(obj, null)
                    }
                    // Tag 14 matches the id given to DataRequest.getBanner in init.
                    14 -> {
                        // banner
                        AppView.initBanner(requireActivity(),mViewPager,arr,20)
                    }
                }
            }
            // Non-200 replies change nothing else, though isLoading and the refresh state were
            // already reset above.
            false -> {}
        }
    }

    override fun onFailure(info: String?) {
        // Resets isLoading whichever request failed, the banner one included.
        isLoading = false
        getViewBind()?.apply {
            cancelRefresh(swipeLoadRefresh)
        }
    }

    override fun onResume() {
        super.onResume()
        // requestData sets isShowView itself, so this runs only while no request has yet been
        // made.
        if (!isShowView){
            requestData()
        }
    }
}

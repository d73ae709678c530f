/*
 * Shows a paged coupon list for the tab given by the "index" argument. Pages are requested through
 * DataRequest and arrive in onReceive. init runs on the first onResume and sets up three things:
 * the list, a scroll listener that fetches the next page near the end, and pull-to-refresh that
 * restarts from page 1. Paging state lives in pageNo and pages, and isLoading is set for each
 * request and cleared on any reply so that scrolling cannot start a second one.
 */
package com.bellatix.zdty.fragment.my

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.my.CouponAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentHeatListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class CouponFragment: BaseFragment<FragmentHeatListBinding>(), HttpListener {
    private var index = 0
    var couponAdapter = CouponAdapter(ArrayList())
    private var isLoading = false
    private fun init(){
        // Set first so that later onResume calls skip init.
        isShowView = true
        getViewBind()?.apply {
            val manager:LinearLayoutManager
            index = requireArguments().getInt("index")
            couponAdapter.index = index
            recycleHeatList.apply {
                RecyclerViewTool.setLinearLayoutManager(this,requireActivity(),5)
                adapter = couponAdapter
                manager = layoutManager as LinearLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Fires when scrolling stops on the last item; with 10 items, position 9
                        // is greater than 8. It also needs pageNo within pages and no request in
                        // flight.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastVisibleItemPosition() > couponAdapter.data.size - 2 && pageNo <= pages && !isLoading) getCoupon()
                    }
                })
            }

            // Only tab 0 gets the coupon button. useType "2" sets intelTabIndex 0 and tabIndex 2,
            // other types set tabIndex 1, and the activity then finishes.
            if (index == 0) {
                couponAdapter.apply {
                    addChildClickViewIds(R.id.coupon_bt)
                    setOnItemChildClickListener { _, _, position ->
                        if (JsonTools.getDataStr(data[position],"useType") == "2") {
                            AppData.intelTabIndex = 0
                            AppData.tabIndex = 2
                        } else AppData.tabIndex = 1
                        requireActivity().finish()
                    }
                }
            }

            //下拉刷新
            val refresh = swipeLoadRefresh
            firstRefresh(refresh)
            // Reloads from page 1 with load-more disabled and closes the spinner after 1000 ms,
            // whether or not the reply has arrived.
            refresh.setOnRefreshListener {
                pageNo = 1
                getCoupon()
                refresh.setEnableLoadMore(false)
                refresh.postDelayed({ cancelRefresh(refresh) }, 1000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isShowView) init()
    }
    //优惠券
    fun getCoupon(){ isLoading = true; DataRequest.getCoupon(pageNo,index,1,request,this) }

    override fun onReceive(model: HttpModel?) {
        // Cleared before parsing so that non-200 replies also let scroll loading resume.
        isLoading = false
        val json = JSONObject.parseObject(model?.json)
        if (DataRequest.getCode(json!!) == 200){
            val data = JsonTools.getData(JsonTools.getData(json,"data"),"coupons")
            val list = JsonTools.toList(JsonTools.getList(data, "list"))
            // Page 1 replaces the list and sets the empty view, and later pages append to it.
            if (pageNo == 1) {
                couponAdapter.setList(list)
                couponAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(),"暂无优惠券",R.mipmap.ic_no_coupon))
            }else couponAdapter.addData(list!!)
            data!!.getPagesNo(viewBind?.swipeLoadRefresh)
        }
    }

    /**
     * The list is left unchanged, so the next idle scroll can retry the same page.
     */
    override fun onFailure(info: String?) { isLoading = false }
}

/*
 * Lists blocked users and lets each one be unblocked from its row. Two requests share onReceive
 * and are told apart by tag. Tag 1 fetches the list on start and on pull-to-refresh, then replaces
 * the adapter data. Tag 2 unblocks the user whose remove button was tapped. The tapped row's
 * position is kept in index so that the row can be removed once the server answers 200.
 */
package com.bellatix.zdty.activity.my.function

import android.os.Bundle

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.my.ShieldAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityMyVideoBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class BlackListActivity : BaseActivity<ActivityMyVideoBinding>(), HttpListener {
    private var shieldAdapter = ShieldAdapter(ArrayList())
    /**
     * Position of the last tapped remove button; it is read only when a tag-2 response succeeds.
     */
    private var index: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        getBlackList()
    }

    private fun init() {
        getViewBind()?.run {
            setTopBarHeight(tvTitle)
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "拉黑名单"

            RecyclerViewTool.setLinearLayoutManager(recycleVideo, getActivity(), 5)
            recycleVideo.adapter = shieldAdapter
            shieldAdapter.addChildClickViewIds(R.id.shield_remove)
            shieldAdapter.setOnItemChildClickListener { _, _, position ->
                index = position
                // The row's userId is sent as opUserId.
                val id = JsonTools.getDataStr(shieldAdapter.data[position], "userId")
                shield(id!!)
            }

            // Only pull-to-refresh is enabled, since the list request sends no paging parameters.
            swipeLoadRefresh.setEnableLoadMore(false)
            swipeLoadRefresh.setOnRefreshListener { getBlackList() }
        }
    }

    private fun getBlackList() {
        val params = HashMap<String, Any?>()
        getRequest().formRequestPost(1, Url.shieldList, params, this)
    }

    private fun shield(opUserId: String) {
        val params = HashMap<String, Any?>()
        params["opUserId"] = opUserId
        // Tag 2: onReceive treats every tag other than 1 as a successful unblock.
        getRequest().formRequestPost(2, Url.shield, params, this)
    }

    override fun onReceive(model: HttpModel?) {
        val obj = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("==========黑名单============" + model?.json)
        // Refreshing is stopped before the code check, so the spinner also ends on error codes.
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
        if (DataRequest.getCode(obj!!) == 200) {
            if (model?.tag == 1) { //获取拉黑列表
                val array = DataRequest.getArray(obj)
                shieldAdapter.also {
                    // The empty view is set before the data, so an empty list shows the no-data
                    // image.
                    it.setEmptyView(AppView.setEmptyViews(getActivity(), "", R.mipmap.ic_no_data))
                    it.setList(JsonTools.toList(array))
                }
            } else { //解除拉黑
                ToastTool.setCenterToast("解除成功")
                // Drops the row locally rather than fetching the list again.
                shieldAdapter.removeAt(index)
            }
        }
    }

    /**
     * A failure only stops the refresh; the list keeps its current data.
     */
    override fun onFailure(info: String?) {
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }
}

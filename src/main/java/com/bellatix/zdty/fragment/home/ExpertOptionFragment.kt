/*
 * Shows one tab of an expert advice list chosen by the "fragment" argument, and pages through it
 * from the server as the user scrolls. Tab 3 lists the user's subscriptions through a separate
 * request and needs a login token. The other tabs post to the advice list with filters set from
 * the tab index. A global message for this match type resets paging to page 1 and reloads.
 * onReceive replaces the list for page 1 and for subscriptions, and appends later pages. isLoading
 * keeps scroll-triggered requests from overlapping.
 */
package com.bellatix.zdty.fragment.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.competition.option.OptionAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentExpertOptionBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType

class ExpertOptionFragment : BaseFragment<FragmentExpertOptionBinding>(), HttpListener {

    /**
     * Tab position. It sets selectType, orderType and the type query value, and it decides whether
     * the subscription request is used.
     */
    private var index = 0
    private var selectType = 0
    private var orderType = 0
    private var matchType = "0"

    private var defaultId = 0
    /**
     * Set just before a list POST. It is cleared by a tag 1 response or by any failure, and it
     * blocks further scroll loads while true.
     */
    private var isLoading = false

    private var uiMessageCallback: UiMessageUtils.UiMessageCallback? = null

    @JvmField
    var mOptionAdapter: OptionAdapter = OptionAdapter(ArrayList())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        arguments?.apply {
            index = getInt("fragment")
            matchType = getInt("matchType").toString()
            // Match type "0" shows no empty image; any other type uses the basketball no-data
            // image.
            defaultId = if (matchType == "0") 0 else R.mipmap.ic_basket_no_data
        }
        val activity = requireActivity()

        mOptionAdapter.apply {
            type = index
            isMoreOption = 1
            isPer = if (index == 2) 2 else 1
            AppView.addEmptyView(activity, this)
            // Only the subscription tab gets its own empty-state text. That view survives because
            // its tag 200 responses skip the empty-view reset in onReceive.
            if (index == 3) setEmptyView(AppView.setEmpty(activity, "你还没有订阅任何参谋", defaultId, 2))
        }

        mOptionAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

        mOptionAdapter.setOnItemClickListener { _, _, position ->
            AppData.matchType = matchType
            val userId = JsonTools.getDataString(mOptionAdapter.data[position] as JSONObject, "userId", "")
            val adviceId = JsonTools.getDataString(mOptionAdapter.data[position] as JSONObject, "adviceId", "")
            OptionDetailActivity.onNewIntent(activity, userId, adviceId)
        }
        getViewBind()?.apply {
            val recycleView: RecyclerView = recycleExpertOption
            recycleView.adapter = mOptionAdapter
            RecyclerViewTool.setLinearLayoutManager(recycleView, getActivity(), 3)
            val manager = recycleView.layoutManager as LinearLayoutManager
            recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // This fires only when the last item is visible. With 20 items, the check
                        // is position > 18, so position 19 loads and 18 does not.
                        if (manager.findLastVisibleItemPosition() > mOptionAdapter.data.size - 2) {
                            if (pageNo <= pages && !isLoading)
                                requestData()
                        }
                    }
                }
            })
        }
        // Index 0 keeps both filters at 0. Indexes 1 and 3 set only selectType; 2 and 4 set only
        // orderType.
        when (index) {
            1 -> selectType = 1
            2 -> orderType = 1
            3 -> selectType = 2//已订阅
            4 -> orderType = 2
        }

        // Reload the list when a refresh message for this match type arrives
        uiMessageCallback = UiMessageUtils.UiMessageCallback { event: UiMessageUtils.UiMessage ->
            if (event.`object` != null) {
                val key = event.`object`.toString()
                val id = event.id
                if (id == MsgType.EXPERT_PLAY) {
                    if (key == matchType) {
                        pageNo = 1
                        requestData()
                    }
                } else if (id == MsgType.EXPERT_HOME) {
                    if (key == matchType) {
                        pageNo = 1
                        requestData()
                    }
                }
            }
        }
        // The listener is registered without an id, so it gets every message and filters on
        // EXPERT_PLAY and EXPERT_HOME itself.
        UiMessageUtils.getInstance().addListener(uiMessageCallback!!)
    }

    override fun onDestroyView() {
        uiMessageCallback?.let { UiMessageUtils.getInstance().removeListener(it) }
        uiMessageCallback = null
        super.onDestroyView()
    }

    /**
     * Loads the subscribed advisers for tab 3, otherwise the current page of the advice list.
     */
    fun requestData() {
        if (index == 3) {
            // Without a token the list is cleared and nothing is sent.
            if (AppData.getToken() == "") {
                mOptionAdapter.setList(ArrayList())
                return
            }
            // The response arrives with tag 200, so onReceive neither touches isLoading nor
            // appends.
            DataRequest.subscribeAdvice(2, getRequest(), this, 200)
            return
        }
        val map = HashMap<String, Any>()
        map["adviceType"] = matchType
        map["pageNo"] = pageNo
        map["gameType"] = if (matchType == "0") AppData.footGameType else AppData.basketGameType

        map["orderType"] = orderType
        map["selectType"] = selectType
        var option = ""
        // Index 0 leaves option empty, so the URL ends with "?type=".
        when (index) {
            1 -> option = "bht"
            2 -> option = "hb"
            4 -> option = "kssj"
        }
        isLoading = true
        getRequest().formRequestPost(1, Url.adviceList + "?type=$option", map, this)
    }


    override fun onReceive(model: HttpModel?) {
        // Only list responses clear the flag; subscription responses never set it.
        if (model?.tag == 1) isLoading = false
        val obj = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug(index.toString() + "--ExpertOptionFragment=SJ--" + obj)
        if (DataRequest.getCode(obj) == 200) {
            // A later page of the list (tag 1) is appended; page 1 and the subscriptions replace it.
            val list = JsonTools.toList(JsonTools.getList(obj, "data"))
            if (model?.tag == 1 && pageNo > 1) mOptionAdapter.addData(list) else mOptionAdapter.setList(list)
            if (model != null && model.tag == 1)
                mOptionAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), "", defaultId))
            getPageNo(obj, null)
        }
    }

    override fun onFailure(info: String?) {
        // Clearing the flag on failure lets the next idle scroll try again.
        isLoading = false
        LogTools.getInstance().debug("-----错误数据返回-----$info")
    }

    override fun onResume() {
        super.onResume()
        // Only the subscription tab reloads on resume, and only when the token has changed since
        // its last load, for example after a login or logout. logoToken is updated first, so
        // resuming with the same token sends no request.
        if (index == 3)
            if (logoToken != AppData.getToken()) {
                logoToken = AppData.getToken()
                requestData()
            }
    }

}

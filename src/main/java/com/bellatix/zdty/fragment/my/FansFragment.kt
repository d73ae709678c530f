/*
 * Shows a paged list of users, chosen by the "type" argument, in which each row opens that user's
 * home page or toggles following them. The list is set up on the first onResume, guarded by
 * isShowView. After that, scrolling to the end or a pull refresh calls getFriends, and onReceive
 * either places that page in the list or handles a follow toggle marked by tag 99. The isLoading
 * flag stops a second page request while one is pending. The total count goes out through fansNum
 * after each list page.
 */
package com.bellatix.zdty.fragment.my

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.PersonalPageActivity
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.adapter.my.FansAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentHeatListBinding
import com.bellatix.zdty.my_interface.numInterface
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class FansFragment : BaseFragment<FragmentHeatListBinding>(), HttpListener {

    var fansAdapter = FansAdapter(arrayListOf())
    private var totalNum = 0
    /**
     * Holds the "type" argument (0 if absent); it is sent with every list request and passed to
     * fansNum.setNum so the host knows which list the total belongs to.
     */
    private var flag = 0
    /**
     * Set by getFriends and cleared by list responses or failures, so only one page request is
     * pending at a time.
     */
    private var isLoading = false
    private fun init() {
        // Set before the setup runs so that later onResume calls skip init and do not add a second
        // scroll listener or click handler.
        isShowView = true
        viewBind?.run {
            flag = arguments?.getInt("type") ?: 0
            RecyclerViewTool.setLinearLayoutManager(recycleHeatList, requireActivity(), 10)
            val manager = recycleHeatList.layoutManager as LinearLayoutManager
            recycleHeatList.adapter = fansAdapter
            recycleHeatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Fires only once scrolling stops on the final row; with 20 rows the last
                        // visible position must exceed 18, so it must be 19.
                        if (manager.findLastVisibleItemPosition() > fansAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                            getFriends()
                        }
                    }
                }
            })
            fansAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(),"暂无订阅",0))
            fansAdapter.addChildClickViewIds(R.id.fans_image,R.id.fans_name,R.id.iv_follow)
            // Stores the clicked row so the tag-99 response knows which row to flip.
            fansAdapter.setOnItemChildClickListener{adapter,view,position ->
                index = position
                val data = fansAdapter!!.data[position]
                val userId = JsonTools.getDataString(data, "userId","")
                when(view.id){
                    R.id.fans_name, R.id.fans_image -> {
                        // ipAdviser is checked first, so a row flagged both ipAdviser and adviser
                        // opens the IP home page.
                        if(data.getBooleanValue("ipAdviser")){
                            IpHomePageActivity.onNewIntent(userId,requireActivity())
                        }else{
                            if (data.getBooleanValue("adviser")) {
                                ExpertHomePageActivity.onNewIntent("0", userId, requireActivity())
                            } else {
                                PersonalPageActivity.onNewIntent(userId, requireActivity())
                            }
                        }
                    }
                    R.id.iv_follow ->{
                        updateFriend(userId)
                    }
                }
            }
            val swipeLoadRefresh = swipeLoadRefresh
            firstRefresh(swipeLoadRefresh)
            swipeLoadRefresh.setOnRefreshListener {
                pageNo = 1
                getFriends()
                // Load-more is switched off on a pull refresh; further pages here come from the
                // scroll listener.
                swipeLoadRefresh.setEnableLoadMore(false)
            }
        }
    }

    fun getFriends() {
        isLoading = true
        DataRequest.getFriends(pageNo, flag, request, this)
    }

    private fun updateFriend(userId:String){
        val map = HashMap<String, Any>()
        map["opUserIds"] = userId
        // Tag 99 marks this as a follow toggle, which onReceive handles apart from list pages.
        request.formRequestPost(99, Url.updateFriend, map, this)
    }

    private var index = 0
    override fun onReceive(model: HttpModel) {
        // Follow toggles never set isLoading, so only list responses clear it.
        if (model.tag != 99) isLoading = false
        val json = JSONObject.parseObject(model.json)
        // The refresh indicator is stopped for every response, even when the code is not 200.
        cancelRefresh(viewBind?.swipeLoadRefresh)
        if (DataRequest.getCode(json) == 200) {
            // follow toggled: flip the subscription flag of the clicked row
            if (model.tag == 99) {
                val data = fansAdapter.data[index]
                val subscribed = data.getBoolean("subscribe")
                // The row's subscribe flag is flipped in place rather than reloading the page, and
                // the method returns before any paging state is touched.
                data["subscribe"] = !subscribed
                fansAdapter.setData(index, data)
                return
            }
            LogTools.getInstance().debug("===========FansFragment============$json")
            val list = JsonTools.toLists(DataRequest.getArray(json))
            // Page 1, from the first load or a refresh, replaces the rows; later pages are
            // appended.
            if (pageNo == 1) {
                fansAdapter.setList(list)
            } else {
                fansAdapter.addData(list)
            }
            val dataJSONObject = JsonTools.getData(json, "page")
            val dataInt = JsonTools.getDataInt(dataJSONObject, "total")
            totalNum = dataInt.toInt()
            // fansNum is lateinit, so the host must assign it before the first list response
            // arrives, or this line throws UninitializedPropertyAccessException.
            fansNum.setNum(flag,totalNum)
            getPageNo(json, viewBind?.swipeLoadRefresh)
        }
    }
    override fun onResume() {
        super.onResume()
        if (!isShowView) {
            init()
        }
    }
    override fun onFailure(info: String?) {
        // Clearing the flag lets the next idle scroll at the list end request the page again.
        isLoading = false
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }
    lateinit var fansNum:numInterface
}

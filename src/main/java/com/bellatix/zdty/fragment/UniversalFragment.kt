/*
 * Lists one of three kinds of paged server data in a single RecyclerView, picking adapter, request
 * and parsing by the "tabType" argument. init reads the arguments, wires the chosen adapter's
 * clicks and pull-to-refresh through dataRefresh, then adds a scroll listener that fetches the
 * next page when scrolling stops at the end. requestData(type) posts a form request tagged with
 * that type, and onReceive switches on the same tag to fill the matching adapter, so ranking tabs
 * 3 to 6 all collapse to tag 3 before any request. Tag 99 sends a follow/unfollow update for the
 * stored userId and never changes isLoading, so it can run beside a page load. Ranking responses
 * also fill a header row for the current user through upMyList and setImage.
 */
package com.bellatix.zdty.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.competition.option.OptionAdapter
import com.bellatix.zdty.adapter.expert.ExpertAdapter
import com.bellatix.zdty.adapter.expert.ExpertListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentUniversalBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.wxapi.util.UserUtils

/**
 * Shows followed advice (tabType 1), followed experts (tabType 2) or an expert ranking (tabType 3-6).
 */
class UniversalFragment : BaseFragment<FragmentUniversalBinding>(), HttpListener {

    private var index = 0
    /**
     * Expected to be 1, 2 or 3 to 6; any other value, including the default 0 when the argument is
     * absent, sets no adapter and no refresh listener.
     */
    private var tabType = 0
    private var mExpertAdapter = ExpertAdapter(arrayListOf())
    private var mOptionAdapter = OptionAdapter(arrayListOf())
    private var mExpertListAdapter = ExpertListAdapter(arrayListOf())

    /**
     * JSON text from the "tabData" argument; it is parsed only for ranking tabs 3 to 6.
     */
    private var tabDataStr: String = ""
    /**
     * Target of the follow request (tag 99); a follow tap writes it just before calling
     * requestData(99).
     */
    private var userId: String = ""
    /**
     * Besides being sent as a form field, rankType also picks the "type" query value in
     * requestData(3).
     */
    private var rankType: String = ""
    private var statType: String = ""
    private var sclassId: String = ""
    /**
     * Blocks scroll-triggered paging while a list request is in flight: set when a non-99 request
     * starts, cleared by a non-99 response or by any failure.
     */
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        index = arguments?.getInt("fragment") ?: 0
        tabType = arguments?.getInt("tabType") ?: 0

        tabDataStr = arguments?.getString("tabData") ?: ""
        when (tabType) {
            1 -> {
                initOption()
            }

            2 -> {
                initExpert()
            }

            3, 4,
            5, 6,
            -> {
                // Ranking tabs need "tabData" to hold the rank filters; they are copied to fields
                // so every page request for tag 3 sends the same rankType, statType and sclassId.
                JSONObject.parseObject(tabDataStr).run {
                    rankType = JsonTools.getDataStr(this, "rankType")
                    statType = JsonTools.getDataStr(this, "statType")
                    sclassId = JsonTools.getDataStr(this, "sclassId")
                }
                initExpertList()
            }
        }
        getViewBind()?.let { mBind ->
            AppView.setRefreshLottie(AppData.matchType, mBind.laRefresh)

            //上拉加载更多
            val tabType = if (tabType == 3 || tabType == 4 || tabType == 5 || tabType == 6) {
                3
            } else {
                tabType
            }
            // The cast runs after the init* call, whose dataRefresh has already set the layout
            // manager. The local tabType above maps 3 to 6 to 3, so for tabType 5 the listener
            // measures mExpertListAdapter and calls requestData(3).
            val linearManager = mBind.recyclerUniversal.layoutManager as LinearLayoutManager
            mBind.recyclerUniversal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val size = when (tabType) {
                            1 -> mOptionAdapter.data.size
                            2 -> mExpertAdapter.data.size
                            else -> mExpertListAdapter.data.size
                        }
                        //可见的最后一条数据位置
                        val lastPos = linearManager.findLastVisibleItemPosition()
                        // size - 2 means only the last item counts: with 20 items, lastPos 19
                        // loads more and 18 does not. An empty list (size 0, lastPos -1) also
                        // passes this check.
                        if (lastPos > size - 2 && pageNo <= pages && !isLoading) {
                            requestData(tabType)
                        }
                    }
                }
            })
        }
    }

    private fun initOption() {
        mOptionAdapter.apply {
            isPer = 3
            isMoreOption = 2
            setOnItemClickListener { _, _, position ->
                val userId = JsonTools.getDataStr(data[position], "userId")
                val adviceId = JsonTools.getDataStr(data[position], "adviceId")
                OptionDetailActivity.onNewIntent(requireActivity(), userId, adviceId)
            }
        }
        dataRefresh()
    }

    private fun initExpert() {
        mExpertAdapter.apply {

            addChildClickViewIds(R.id.iv_follow)
            setOnItemChildClickListener { _, view, position ->
                val obj = data[position]
                // Stored before the view check so the later requestData(99) sends this row's
                // expert.
                userId = JsonTools.getDataInt(obj, "userId")
                if (view.id == R.id.iv_follow) {
                    if (isLogo()) {
                        return@setOnItemChildClickListener
                    }
                    val focus = JsonTools.getDataInt(obj, "isFocus")
                    //0 取消关注 1 关注
                    obj["isFocus"] = if (focus != "1") 1 else 0
                    // The flag is flipped first: "1" becomes 0 and anything else becomes 1. The
                    // toast shows only when the old value was exactly "0".
                    if (focus == "0") {
                        UserUtils.toastTask(3)
                    }
                    // This tab lists followed experts, so unfollowing removes the row at once,
                    // while any other toggle only rewrites the row in place.
                    if (focus == "1") {
                        remove(obj)
                    } else {
                        setData(position, obj)
                    }
                    // The empty view is replaced on every follow tap; it uses icon 0 when
                    // matchType is "0" and the basketball no-data icon otherwise.
                    setEmptyView(AppView.setEmptyViews(requireActivity(),"", if (AppData.matchType=="0") 0 else R.mipmap.ic_basket_no_data))
                    // onReceive has no branch for tag 99, so the list is not reloaded after the
                    // update; the local change above is what the user sees.
                    requestData(99)
                }
            }

            setOnItemClickListener { _, _, position ->
                val userId = JsonTools.getDataStr(data[position], "userId")
                ExpertHomePageActivity.onNewIntent("", userId, requireActivity())
            }
        }
        dataRefresh()
    }

    private fun initExpertList() {
        mExpertListAdapter.apply {

            // Gives the adapter the ranking kind (3 to 6) so rows can render per kind.
            tabIndex = tabType
            addChildClickViewIds(R.id.iv_follow)
            setOnItemChildClickListener { _, view, position ->
                val obj = data[position]
                if (view.id == R.id.iv_follow) {
                    if (isLogo()) {
                        return@setOnItemChildClickListener
                    }
                    val focus = JsonTools.getDataInt(obj, "isFocus")
                    //0 取消关注 1 关注
                    obj["isFocus"] = if (focus != "1") 1 else 0
                    if (focus == "0") {
                        UserUtils.toastTask(3)
                    }
                    // Unlike the followed-experts tab, a ranking row stays in the list whichever
                    // way the follow flag flips.
                    setData(position,obj)
                    userId = JsonTools.getDataStr(obj, "userId")
                    requestData(99)
                }
            }
            setOnItemClickListener { _, _, position ->
                val userId = JsonTools.getDataStr(data[position], "userId")
                ExpertHomePageActivity.onNewIntent("", userId, requireActivity())
            }
        }
        dataRefresh()
    }

    private fun dataRefresh() {
        getViewBind()?.run {
            recyclerUniversal.run {
                when (tabType) {
                    1 -> adapter = mOptionAdapter
                    2 -> adapter = mExpertAdapter
                    //榜单 - 连红等
                    3, 4,
                    5, 6,
                    -> adapter = mExpertListAdapter
                }
                RecyclerViewTool.setLinearLayoutManager(this, activity, 5)
            }

            // Same 3-to-6 collapse as in init, so the refresh listener sends tag 3 for every
            // ranking tab.
            val finalIndex = if (tabType == 3 ||
                tabType == 4 ||
                tabType == 5 ||
                tabType == 6
            ) {
                3
            } else {
                tabType
            }
            swipeLoadRefresh.run {

                // The layout's own load-more stays off; paging comes only from the scroll listener
                // added in init.
                setEnableLoadMore(false)

                //设置刷新监听
                setOnRefreshListener {
                    // Resetting pageNo makes onReceive replace the list with setList instead of
                    // appending.
                    pageNo = 1
                    requestData(finalIndex)
                    setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * No-argument overload used by onResume: it marks the view shown and passes the swipe layout
     * to firstRefresh rather than posting a request itself.
     */
    private fun requestData() {
        setShowView(true)
        firstRefresh(getViewBind()?.swipeLoadRefresh)
    }

    private fun requestData(type: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["adviceType"] = AppData.matchType
        map["pageNo"] = pageNo
        // Tag 99 leaves isLoading alone so a follow tap neither blocks nor unblocks paging.
        if (type != 99) isLoading = true
        when (type) {
            //推荐跟随
            1 -> {
                request.formRequestPost(type, Url.myFocusAdvice, map, this)
            }
            //关注推荐专家
            2 -> {
                request.formRequestPost(type, Url.myFocusAuthor, map, this)
            }
            //专家榜单
            3 -> {
                map["rankType"] = rankType
                map["statType"] = statType
                map["sclassId"] = sclassId
                // For example, rankType "2" gives selectRank?type=mz; an empty or unknown rankType
                // falls back to "md".
                val urlType = when (rankType) {
                    "1" -> "lh"
                    "2" -> "mz"
                    "3" -> "hb"
                    else -> "md"
                }
                request.formRequestPost(type, Url.selectRank + "?type=" + urlType, map, this)
            }
            //关注接口
            99->{
                // Passing 99 as the tag lets onReceive and the isLoading checks recognise the
                // follow response.
                DataRequest.updateFriend(userId, type, request, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        if (model.tag != 99) isLoading = false
        val result = model.json
        val obj = JSONObject.parseObject(result)
        LogTools.getInstance().debug("=UniversalFragment=返回数据==$obj")
        // Responses without code 200 skip all list updates, but the refresh is still ended below.
        if (DataRequest.getCode(obj) == 200) {
            when (model.tag) {
                //推荐跟随
                1 -> {
                    mOptionAdapter.run {
                        val list = JsonTools.toList(JsonTools.getList(obj, "data"))
                        // pageNo is read before getPageNo runs, so the choice between replacing
                        // and appending uses the page that was requested.
                        if (pageNo == 1) {
                            setList(list)
                        } else {
                            addData(list)
                        }

                        //暂无数据
                        if (this.itemCount == 0) {
                            setEmptyView(AppView.setEmptyViews(requireActivity(),"", 0))
                        }
                    }
                    getPageNo(obj, getViewBind()?.swipeLoadRefresh)
                }
                //关注推荐专家
                2 -> {
                    mExpertAdapter.run {
                        val list = JsonTools.toList(JsonTools.getList(obj, "data"))
                        if (pageNo == 1) {
                            setList(list)
                        } else {
                            addData(list)
                        }

                        //暂无数据
                        if (this.itemCount == 0) {
                            setEmptyView(AppView.setEmptyViews(requireActivity(),"", 0))
                        }
                    }
                    getPageNo(obj, getViewBind()?.swipeLoadRefresh)
                }
                //专家榜单  data{my:{},ranks:[]}
                3 -> {
                    mExpertListAdapter.run {
                        // Ranking data nests "my" (the current user's entry) and "ranks" (the
                        // rows) under "data"; the header is filled before the rows.
                        val data = JsonTools.getData(obj,"data")
                        // Passes the fragment's tabType (3 to 6), not the tag 3, so the header
                        // labels match the ranking kind.
                        upMyList(tabType, JsonTools.getData(data,"my"))

                        val list = JsonTools.toList(JsonTools.getList(data, "ranks"))
                        if (pageNo == 1) {
                            setList(list)
                        } else {
                            addData(list)
                        }
                        //暂无数据
                        if (this.itemCount == 0) {
                            setEmptyView(AppView.setEmptyViews(requireActivity(),"", 0))
                        }
                    }
                    getPageNo(obj, getViewBind()?.swipeLoadRefresh)
                }
            }
        }
        // Runs whether or not the code was 200 and for every tag, so the refresh indicator always
        // stops.
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }

    /**
     * Any failure clears isLoading, even one from a tag 99 follow request.
     */
    override fun onFailure(info: String) {
        isLoading = false
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }

    override fun onResume() {
        super.onResume()
        // The first load runs only while isShowView is false; the no-argument requestData then
        // calls setShowView(true).
        if (!isShowView) {
            requestData()
        }
    }

    private fun upMyList(type: Int, obj: JSONObject) {
        getViewBind()?.run {
            // The header shows only for an author user whose "my" object has at least one key;
            // otherwise it is hidden and nothing below runs.
            val isChecked = UserInfo.getInstance().isAuthor && obj.size > 0
            layoutMyList.visibility = if (isChecked) View.VISIBLE else View.GONE
            includeMyList.run {
                if (isChecked) {
                    ivFollow.visibility = View.GONE
                    tvExpertList.visibility = View.VISIBLE
                    // Missing numeric fields default to "0", so setImage gets "0" when the rank is
                    // absent.
                    val userId = JsonTools.getDataString(obj, "userId", "0")
                    val rankNum = JsonTools.getDataString(obj, "rankNum", "0")
                    val userName = JsonTools.getDataString(obj, "userName", "")
                    val userLogo = JsonTools.getDataString(obj, "userLogo", "0")
                    val adviceNum = JsonTools.getDataString(obj, "adviceNum", "0")
                    val hitCombo = JsonTools.getDataString(obj, "hitCombo", "0")
                    tvUnranked.visibility = if (rankNum.show()) View.INVISIBLE else View.VISIBLE
                    tvSaleNumber.visibility = if (adviceNum.show()) View.VISIBLE else View.GONE
                    GlideUtil.loadCropCircle(userLogo, ciAvatar)
                    tvName.text = userName
                    tvSaleNumber.text = "在售$adviceNum"
                    // Kinds 4 and 5 hide the label and show hitCombo as a percent, such as "85%".
                    // Kind 3 shows " 连红" and kind 6 shows " 连黑". Kind 6 uses dark gray and the
                    // others red.
                    tvLhName.visibility = if ((type in 4..5)) View.GONE else View.VISIBLE
                    tvLhName.setTextColor(Color.parseColor(if (type == 6) "#FF333333" else "#FFFF405B"))
                    tvLhNumber.setTextColor(Color.parseColor(if (type == 6) "#FF333333" else "#FFFF405B"))
                    tvLhName.text = when (type) {
                        3 -> " 连红"
                        6 -> " 连黑"
                        else -> ""
                    }
                    tvLhNumber.text = if ((type in 4..5)) "$hitCombo%" else hitCombo
                    ciAvatar.setOnClickListener {
                        ExpertHomePageActivity.onNewIntent("", userId, requireActivity())
                    }
                    // 排名图标
                    setRankIcon(rankNum)
                }
            }
        }
    }

    /**
     * Each ranking tab has its own set of three top-rank icons; other tabType values set no icon.
     */
    private fun setRankIcon(rankNum: String) {
        when (tabType) {
            3 -> {
                setImage(R.mipmap.ic_lh_one, R.mipmap.ic_lh_two, R.mipmap.ic_lh_three, rankNum)
            }

            4 -> {
                setImage(R.mipmap.ic_mz_one, R.mipmap.ic_mz_two, R.mipmap.ic_mz_three, rankNum)
            }

            5 -> {
                setImage(R.mipmap.ic_hb_one, R.mipmap.ic_hb_two, R.mipmap.ic_hb_three, rankNum)
            }

            6 -> {
                setImage(R.mipmap.ic_md_one, R.mipmap.ic_md_two, R.mipmap.ic_md_three, rankNum)
            }
        }
    }

    private fun setImage(firstIcon: Int, secondIcon: Int, thirdIcon: Int, rankNum: String) {
        getViewBind()?.includeMyList?.apply {
            // Ranks 1 to 3 show an icon and hide the text, overriding the VISIBLE set in upMyList.
            // Rank "7" hides the icon and shows "7", while "0" leaves the text empty.
            val isRank = rankNum.toInt() in 1..3
            ivExpertList.visibility = if (isRank) View.VISIBLE else View.INVISIBLE
            tvExpertList.visibility = if (isRank) View.GONE else View.VISIBLE
            when (rankNum.toInt()) {
                1 -> ivExpertList.setImageResource(firstIcon)
                2 -> ivExpertList.setImageResource(secondIcon)
                3 -> ivExpertList.setImageResource(thirdIcon)
                else -> tvExpertList.text = if ((rankNum.toInt()) > 3) rankNum else ""
            }
        }
    }
}

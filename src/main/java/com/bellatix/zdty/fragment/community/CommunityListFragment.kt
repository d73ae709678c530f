/*
 * Shows a paged list of community posts for one category tab. Tab 0 also shows a hot-topic header
 * above the posts. Row taps and child-view taps open other screens or send a like request.
 * Pull-to-refresh and scrolling to the end call requestData, and each reply comes back through
 * onReceive under the same type tag: 1 for a list page, 3 for a like, 4 for hot topics. The last
 * tapped row is kept in postData and currentIndex, so onResume can apply comment-count and like
 * changes that the opened screens leave in AppData.
 */
package com.bellatix.zdty.fragment.community

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.PersonalPageActivity
import com.bellatix.zdty.activity.community.PostDetailActivity
import com.bellatix.zdty.activity.community.TopicPostActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.community.PostListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentCommunityListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class CommunityListFragment : BaseFragment<FragmentCommunityListBinding>(), HttpListener {

    /**
     * Starts empty; setList fills it for page 1 and addData appends later pages.
     */
    internal val postListAdapter = PostListAdapter(ArrayList())
    /**
     * Tab position from the "fragment" argument. 0 turns on the header and the hot-topic refresh
     * path, and the value is appended to fragmentName for page timing.
     */
    private var index = 0
    /**
     * The last tapped row, taken from the adapter's own list, so writing to it changes that row's
     * data in place.
     */
    private var postData = JSONObject()
    /**
     * Copy of the postData reference taken when a like is sent, so the reply updates the liked
     * post even if another row is tapped before it arrives.
     */
    private var likeData = JSONObject()
    private var cateId = ""
    /**
     * -1 means no row has been tapped yet; onResume skips its comment and like updates until one
     * is.
     */
    private var currentIndex = -1
    private var sortType = "0"
    /**
     * Set only for list requests and cleared on a tag-1 reply or any failure, so the scroll
     * listener cannot start a second page request while one is in flight.
     */
    private var isLoading = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /** 初始化 */
    private fun init() {
        index = arguments?.getInt("fragment") ?: 0
        // Falls back to "0" when the argument is absent.
        cateId = arguments?.getString("cateId") ?: "0"
        viewBind?.apply {
            requireActivity().apply {
                AppView.addEmptyView(this, postListAdapter)
                // Only the first tab gets a header row, which is filled by the hot-topic reply.
                postListAdapter.hasHeader = index == 0
                postListAdapter.act = this
                postListAdapter.tabIndex = index
                postListAdapter.addChildClickViewIds(
                    R.id.ci_post_avatar,
                    R.id.tv_post_name,
                    R.id.tv_topic,
                    R.id.tv_option_txt,
                    R.id.tv_post_review,
                    R.id.tv_post_like
                )
                postListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                postListAdapter.setOnItemChildClickListener { _, view, position ->
                    postData = postListAdapter.data[position]
                    currentIndex = position
                    when (view.id) {
                        R.id.ci_post_avatar, R.id.tv_post_name -> {
                            val userId = JsonTools.getDataStr(postData, "userId")
                            PersonalPageActivity.onNewIntent(userId, this)
                        }
                        R.id.tv_option_txt -> {
                            val postAdvice = JsonTools.getData(postData, "postAdvice")
                            val userId = JsonTools.getDataStr(postData, "userId")
                            val adviceId = JsonTools.getDataStr(postAdvice, "adviceId")
                            // matchType goes into shared AppData rather than into the intent
                            // arguments.
                            AppData.matchType = JsonTools.getDataStr(postAdvice, "matchType")
                            OptionDetailActivity.onNewIntent(activity, userId, adviceId)
                        }
                        R.id.tv_topic -> {
                            val topics = JsonTools.getList(postData, "topics")
                            // Only a post's first topic is opened; a post with no topics ignores
                            // the tap.
                            if (topics.size > 0) {
                                val topicData = topics.getJSONObject(0)
                                val topicId = JsonTools.getDataStr(topicData, "topicId")
                                TopicPostActivity.onNewIntent(this, topicId)
                            }
                        }
                        R.id.tv_post_review -> {
                            val postId = JsonTools.getDataStr(postData, "postId")
                            // The comment button opens the detail screen with 1, while a plain row
                            // tap below passes 0.
                            PostDetailActivity.newsIntent(this, postId, 1)
                        }
                        R.id.tv_post_like -> {
                            // Sends the like for the postData just recorded.
                            requestData(3)
                        }
                    }
                }
                postListAdapter.setOnItemClickListener { _, _, position ->
                    postData = postListAdapter.data[position]
                    currentIndex = position
                    val postId = JsonTools.getDataStr(postListAdapter.data[position], "postId")
                    PostDetailActivity.newsIntent(this, postId, 0)
                }
                RecyclerViewTool.setLinearLayoutManager(recycleCommunity, this, 6)

                AppView.setMargin(
                    recycleCommunity,
                    SizeUtils.dp2px(12F),
                    0,
                    SizeUtils.dp2px(12F),
                    0
                )
                recycleCommunity.adapter = postListAdapter
                val manager = recycleCommunity.layoutManager as LinearLayoutManager
                recycleCommunity.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        //newState==0表示已经停止滑动,判断屏幕显示的最后一条item是否是数据列表最后一条
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lastVisibleItem = manager.findLastVisibleItemPosition()
                            // Example: with 20 rows loaded, 20 - 2 = 18, so stopping with row 19
                            // (the last) visible asks for another page. pageNo and pages come from
                            // BaseFragment.
                            if (lastVisibleItem > postListAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                                requestData(1)
                            }
                        }
                    }
                })
                swipeLoadRefresh.apply {
                    // The layout's own load-more gesture stays off; paging is driven by the scroll
                    // listener instead.
                    setEnableLoadMore(false)
                    setOnRefreshListener {
                        refreshData(this)
                    }
                }
            }
        }
    }

    /** 刷新数据 */
    private fun refreshData(view: SmartRefreshLayout) {
        // On tab 0 a refresh fetches hot topics first, and page 1 is requested only when that
        // reply arrives (tag 4 in onReceive).
        if (index == 0) {
            requestData(4)
        } else {
            pageNo = 1
            requestData(1)
        }
        view.setEnableLoadMore(false)
    }

    /** 请求数据 */
    internal fun requestData(type: Int) {
        // Called before every request type; onResume refreshes only while isShowView() is false.
        setShowView(true)
        val map = HashMap<String, Any>()
        when (type) {
            //获取列表数据
            1 -> {
                // List requests send the current pageNo, the tab's cateId and sortType, which
                // stays "0" here.
                map["pageNo"] = pageNo
                map["cateId"] = cateId
                map["sortType"] = sortType
                isLoading = true
                request.okhttpRequestGet(type, Url.communityTabList, map, this)
            }
            //点赞
            3 -> {
                likeData = postData
                map["postId"] = JsonTools.getDataStr(postData, "postId")
                request.formRequestPost(type, Url.communityLike, map, this)
            }
            //获取热门话题
            4 -> {
                // Hot topics are requested with no parameters.
                request.okhttpRequestGet(type, Url.topicHot, map, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        // Only a list reply clears isLoading, so a like or hot-topic reply leaves paging as it
        // was.
        if (model.tag == 1) isLoading = false
        viewBind?.apply {
            cancelRefresh(swipeLoadRefresh)
        }
        val data = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("${model.tag}--CommunityListFragment--$data")
        // Replies with any other code only stop the refresh indicator and are logged.
        if (DataRequest.getCode(data) == 200) {
            when (model.tag) {
                //请求数据
                1 -> {
                    val postList = JsonTools.toList(JsonTools.getList(data, "data"))
                    // Page 1 replaces the rows, so a refresh drops earlier pages; later pages
                    // append.
                    if (pageNo == 1) {
                        postListAdapter.setList(postList)
                    } else {
                        postListAdapter.addData(postList)
                    }
                    val page = JsonTools.getData(data, "page")
                    val total = JsonTools.getDataInt(page, "total")
                    postListAdapter.totalSize = total.toInt()
                    // getPageNo from the base class reads the reply's paging data for the next
                    // scroll check.
                    getPageNo(data, viewBind?.swipeLoadRefresh)
                    requireActivity().apply {
                        // The empty placeholder is rebuilt after every list reply.
                        val noData = AppView.setEmptyViews(this, "", R.mipmap.ic_live_no_data)
                        postListAdapter.setEmptyView(noData)
                    }
                }
                3 -> {
                    // The reply carries the new like state as text; toBoolean gives true only for
                    // "true" (any case), and every other value counts as not liked.
                    val b = JsonTools.getDataStr(data, "data").toBoolean()
                    val postData = likeData
                    postData["b"] = b
                    // Example: likes "5" with b true becomes 6; "0" with b false gives -1, which
                    // is stored as 0. A non-numeric count is left as it is.
                    val likes = JsonTools.getDataStr(postData, "likes").toIntOrNull()
                    if (likes != null) {
                        var num = likes
                        num = if (b) num + 1 else num - 1
                        postData["likes"] = if (num < 0) 0 else num
                    }
                    postData["like"] = b
                    // Looks the row up by reference, so if a refresh has replaced the list, the
                    // old object is not found and no row is redrawn.
                    val row = postListAdapter.data.indexOfFirst { it === postData }
                    if (row >= 0) postListAdapter.setData(row, postData)
                }
                4 -> {
                    val list = JsonTools.getList(data, "data")
                    postListAdapter.setHeaderView(addHotTopic(list))
                    pageNo = 1
                    // Page 1 is requested only after the header is set, so the header and the list
                    // arrive in that order.
                    requestData(1)
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        // Any failure clears isLoading, so scrolling can retry the page.
        isLoading = false
        viewBind?.apply {
            cancelRefresh(swipeLoadRefresh)
        }
        LogTools.getInstance().debug("-----错误数据返回-----$info")
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on resume only when the base class reports the view is not yet shown.
        if (!isShowView()) {
            viewBind?.apply {
                swipeLoadRefresh?.let { refreshData(it) }
            }
        }
        // An empty string in AppData means no screen has left a new value.
        if (AppData.commentNum != "" && currentIndex != -1) {
            setComment()
        }
        if (AppData.likeType != "" && currentIndex != -1) {
            giveLike()
        }
        fragmentName?.let { AppView.onPageStart(it + index) }
    }


    /** 中断计时 */
    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it + index) }
    }

    /** 添加热门话题 */
    private fun addHotTopic(list: JSONArray): View {
        val headViews: View = layoutInflater.inflate(R.layout.view_hot_topic, null)
        val headLayoutOne = headViews.findViewById<LinearLayout>(R.id.hot_topic_one)
        val headLayoutTwo = headViews.findViewById<LinearLayout>(R.id.hot_topic_two)
        if (headLayoutOne.childCount > 0) headLayoutOne.removeAllViews()
        if (headLayoutTwo.childCount > 0) headLayoutTwo.removeAllViews()
        // The first column takes the larger half. Example: with 5 topics, size = 5 - 2 = 3, so
        // indices 0 to 2 go to column one and 3 to 4 to column two.
        val size = list.size - list.size / 2
        for (i in 0 until list.size) {
            val topic = list.getJSONObject(i)
            topicData(if (i < size) headLayoutOne else headLayoutTwo, topic, i)
        }
        return headViews
    }

    /** 点赞 */
    private fun giveLike() {
        // "1" means liked; any other non-empty value means not liked.
        val like = AppData.likeType == "1"
        // The count changes only when the state really differs, so returning without a change does
        // not shift the likes number.
        if (postData.getBoolean("like") != like) {
            val likes = JsonTools.getDataStr(postData, "likes").toIntOrNull()
            if (likes != null) {
                var num = likes
                num = if (like) num + 1 else num - 1
                postData["likes"] = if (num < 0) 0 else num
            }
            postData["like"] = like
            // Resets "b", which the like reply sets to a Boolean.
            postData["b"] = ""
            postListAdapter.setData(currentIndex, postData)
        }
        // Clears the value so the next resume does not apply it again.
        AppData.likeType = ""
    }

    /** 评论数量 */
    private fun setComment() {
        // The count from AppData is stored as text and is written only when it differs from the
        // row's "discuss" value.
        if (AppData.commentNum != JsonTools.getDataStr(postData, "discuss")) {
            postData["discuss"] = AppData.commentNum
            postData["b"] = ""
            postListAdapter.setData(currentIndex, postData)
        }
        AppData.commentNum = ""
    }

    /** 添加话题数据 */
    private fun topicData(column: LinearLayout, data: JSONObject, i: Int) {
        val headViewOne: View = layoutInflater.inflate(R.layout.item_hot_topic, null)
        val tvR = headViewOne.findViewById<TextView>(R.id.tv_rank)
        // Ranks 1 to 3 use tv_rank with their own colours; from rank 4 on, tv_rank_no shows the
        // number and tv_rank is hidden.
        tvR.text = (i + 1).toString()
        tvR.setTextColor(
            Color.parseColor(
                when (i) {
                    0 -> "#FFFB7B2D"
                    1 -> "#FFFFAC7A"
                    2 -> "#FFFFBF51"
                    else -> "#FF181818"
                }
            )
        )
        tvR.visibility = if (i < 3) View.VISIBLE else View.GONE
        val tvNo = headViewOne.findViewById<TextView>(R.id.tv_rank_no)
        tvNo.text = (i + 1).toString()
        tvNo.visibility = if (i < 3) View.GONE else View.VISIBLE
        val tvTopic = headViewOne.findViewById<TextView>(R.id.tv_topic)
        tvTopic.text = "#" + JsonTools.getDataStr(data, "topicName")
        val tvTopicNum = headViewOne.findViewById<TextView>(R.id.tv_hot_num)
        // getDataInt is assigned straight to text here, just as its result is turned into a number
        // with toInt() for total.
        tvTopicNum.text = JsonTools.getDataInt(data, "topicHot")
        headViewOne.setOnClickListener {
            // Each header row opens its own topic by topicId when tapped.
            TopicPostActivity.onNewIntent(requireActivity(), JsonTools.getDataStr(data, "topicId"))
        }
        column.addView(headViewOne, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}

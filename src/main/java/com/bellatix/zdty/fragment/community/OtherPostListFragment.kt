/*
 * Shows a paged list of one author's community posts and lets the user open, like, comment on,
 * edit or delete them. Taps in the adapter and the scroll listener call requestData or deletePost,
 * and every reply comes back through onReceive, which branches on tag 1 (a page), 2 (a like) or 3
 * (a delete, which then reloads from page one). postData and currentIndex hold the last tapped
 * row, so onResume can copy the comment count and like state found in AppData back into that row.
 * isLoading stops a second page request from starting while one is still pending.
 */
package com.bellatix.zdty.fragment.community

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.PostDetailActivity
import com.bellatix.zdty.activity.community.ReleasePostActivity
import com.bellatix.zdty.activity.community.TopicPostActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.community.MyPostAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentCommunityListBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.my.NoticeDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * <pre>
 *     desc   : 帖子列表
 * </pre>
 */
class OtherPostListFragment : BaseFragment<FragmentCommunityListBinding>(), HttpListener {
    /**
     * Rows are JSONObject posts, and it starts empty until the first tag-1 reply fills it.
     */
    var postListAdapter = MyPostAdapter(ArrayList())
    /**
     * This is the row object last tapped, taken from the adapter's list, so the writes in giveLike
     * and setComment change that row directly.
     */
    private var postData = JSONObject()
    /**
     * Holds the post a like request was sent for, so the reply still updates that post even if
     * another row is tapped before it arrives.
     */
    private var likedPost = JSONObject()
    /**
     * This stays -1 until a row is tapped, and onResume skips both sync steps while it is -1.
     */
    private var currentIndex = -1
    private var authorId = ""
    private var isLoading = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // If the argument is missing, toString on null gives the text "null", not an empty string.
        authorId = arguments?.getString("authorId").toString()
        // Without a binding, none of the adapter, scroll or refresh setup runs.
        val binding: FragmentCommunityListBinding = viewBind ?: return
        val act: FragmentActivity = requireActivity()
        //加载适配器
        postListAdapter.act = act
        postListAdapter.isMine = authorId == UserInfo.getInstance().userId
        //添加列表中按钮的事件id
        postListAdapter.addChildClickViewIds(R.id.tv_topic, R.id.tv_option_txt, R.id.tv_more_bt,
            R.id.tv_post_review, R.id.tv_post_like)
        //设置动画
        postListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        //列表内按钮点击事件
        postListAdapter.setOnItemChildClickListener { _, view, position ->
            postData = postListAdapter.data[position]
            currentIndex = position
            when (view.id) {
                R.id.tv_option_txt -> {
                    val postAdvice = JsonTools.getData(postData, "postAdvice")
                    val adviceId = JsonTools.getDataStr(postAdvice, "adviceId")
                    // matchType goes into AppData before the detail screen opens, and authorId is
                    // passed along with the advice id.
                    AppData.matchType = JsonTools.getDataStr(postAdvice, "matchType")
                    OptionDetailActivity.onNewIntent(activity, authorId, adviceId)
                }
                R.id.tv_topic -> {
                    val arrayList: JSONArray = JsonTools.getList(postData, "topics")
                    // Only the first topic is opened, and a post with no topics does nothing.
                    if (arrayList.size > 0) {
                        val jsonObject = arrayList.getJSONObject(0)
                        val topicId = JsonTools.getDataStr(jsonObject, "topicId")
                        TopicPostActivity.onNewIntent(act, topicId)
                    }
                }
                R.id.tv_post_review -> {
                    //评论
                    val postId =
                        JsonTools.getDataStr(postData, "postId")
                    PostDetailActivity.newsIntent(act, postId, 1)
                }
                R.id.tv_post_like -> {
                    //点赞
                    requestData(2)
                }
                R.id.tv_more_bt -> {
                    val postState = JsonTools.getDataStr(postData, "postState")
                    // Example: postState "-2" gives hasEdit true, while "0" or a missing field
                    // gives false.
                    val hasEdit = postState == "-1" || postState == "-2"
                    val postId = JsonTools.getDataStr(postData, "postId")
                    val dialog = NoticeDialog()
                    // The left button opens the edit screen at once. The right button only opens a
                    // confirmation dialog, and deletePost runs only from that dialog's right
                    // button.
                    dialog.postDialog(requireActivity(), hasEdit, object : DialogCallback {
                        override fun leftButton(tag: Int) {
                            ReleasePostActivity.newsIntent(requireActivity(), postId, "0")
                        }

                        override fun rightButton(tag: Int, code: String) {
                            val dialogBean = DialogBean(
                                1,
                                "提醒",
                                "确认删除帖子？",
                                "取消",
                                "确认",
                                true
                            )
                            val promptDialog = PromptDialog()
                            promptDialog.showDialog(requireActivity(),
                                dialogBean,
                                object : DialogCallback {
                                    override fun rightButton(tag: Int, code: String) {
                                        deletePost(postId)
                                    }

                                    override fun leftButton(tag: Int) {}
                                })
                        }
                    })
                }
            }
        }
        //列表点击事件
        postListAdapter.setOnItemClickListener { _, _, position ->
            postData = postListAdapter.data[position]
            currentIndex = position
            val intent = Intent(requireActivity(), PostDetailActivity::class.java)
            intent.putExtra("id", JsonTools.getDataStr(postData, "postId"))
            intent.putExtra("state", JsonTools.getDataStr(postData, "postState"))
            startActivity(intent)
        }
        val rlCommunity: RecyclerView = binding.recycleCommunity
        //设置列表布局管理器
        RecyclerViewTool.setLinearLayoutManager(rlCommunity, act, 6)
        rlCommunity.adapter = postListAdapter
        //监听滑动
        val layoutManager = rlCommunity.layoutManager
        // The cast assumes RecyclerViewTool installed a LinearLayoutManager and throws if it did
        // not.
        val linearLayoutManager = layoutManager as LinearLayoutManager
        rlCommunity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //滑动停止时检查是否加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见的itemPosition
                    val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    //当前数据列表总数
                    val itemCount = postListAdapter.data.size
                    // 判断是否需要请求数据
                    val lastCount = itemCount - 2
                    // Example: with 10 items lastCount is 8, so a page loads only when position 9,
                    // the last row, is visible, pageNo is at most pages and no page request is
                    // pending.
                    if (lastItemPosition > lastCount && pageNo <= pages && !isLoading) {
                        requestData(1)
                    }
                }
            }
        })
        val swipeUserRefresh: SmartRefreshLayout = binding.swipeLoadRefresh
        // 加载数据
        refreshData(swipeUserRefresh)
        // 加载更多数据（禁用）
        swipeUserRefresh.setEnableLoadMore(false)
        // 下拉刷新
        swipeUserRefresh.setOnRefreshListener { refreshData(swipeUserRefresh) }
    }

    private fun refreshData(view: SmartRefreshLayout?) {
        // Setting pageNo to 1 makes onReceive replace the list instead of appending to it.
        pageNo = 1
        requestData(1)
        view?.setEnableLoadMore(false)
    }

    /**
     * The type is sent as the first request argument, and its values 1 and 2 match the tag cases
     * in onReceive.
     */
    internal fun requestData(type: Int) {
        val params: MutableMap<String, Any?> = HashMap()
        val request: MyNetRequest = getRequest()
        when (type) {
            1 -> {
                params["pageNo"] = pageNo
                params["opUserId"] = authorId
                // The user's own posts come from one endpoint and other authors' posts from
                // another.
                val url = if (authorId == UserInfo.getInstance().userId) Url.communityMine else Url.communityOthers
                // The flag is set before sending, and either a tag-1 reply or onFailure clears it.
                isLoading = true
                request.okhttpRequestGet(type, url, params, this)
            }
            2 -> {
                likedPost = postData
                params["postId"] = JsonTools.getDataStr(postData, "postId")
                request.formRequestPost(type, Url.communityLike, params, this)
            }
        }
    }

    internal fun deletePost(id: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = id
        // A delete is sent as a publish request with postState "-3", and its reply comes back as
        // tag 3.
        params["postState"] = "-3"
        val request: MyNetRequest = getRequest()
        request.jsonRequestPosts(3, Url.communityPublish, params, this)
    }

    override fun onReceive(model: HttpModel) {
        // Only a page reply clears isLoading, but the refresh indicator stops for every reply.
        if (model.tag == 1) isLoading = false
        val binding = viewBind
        if (binding != null) {
            cancelRefresh(binding.swipeLoadRefresh)
        }
        val result = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("--OtherPostListFragment--$result")
        // Any code other than 200 leaves the list and the like state unchanged.
        if (DataRequest.getCode(result) != 200) return
        when (model.tag) {
            1 -> {
                val dataList = JsonTools.getList(result, "data")
                val mutableList = JsonTools.toList(dataList)
                if (pageNo == 1) {
                    // Page one replaces all rows, and later pages are added after the rows already
                    // loaded.
                    postListAdapter.setList(mutableList)
                } else {
                    postListAdapter.addData(mutableList)
                }
                getPageNo(result, viewBind?.swipeLoadRefresh)
                val view: View = if (authorId == UserInfo.getInstance().userId){
                    AppView.setEmpty(
                        requireActivity(),
                        "暂无发帖哦",
                        R.mipmap.ic_live_no_data, 3
                    )
                }else{
                    AppView.setEmptyViews(
                        requireActivity(),
                        "暂无发帖哦",
                        R.mipmap.ic_live_no_data
                    )
                }
                postListAdapter.setEmptyView(view)
            }
            2 -> {
                // toBoolean gives true only for "true", ignoring case, so a missing or other value
                // counts as an unlike.
                val b = JsonTools.getDataStr(result, "data").toBoolean()
                likedPost["b"] = b
                val likes: String = JsonTools.getDataStr(likedPost, "likes")
                val likeCount = likes.toIntOrNull()
                if (likeCount != null) {
                    // Example: likes "5" with b true becomes 6, and likes "0" with b false becomes
                    // -1, which is then clamped to 0. A likes value that is not a number is left
                    // as it is.
                    val newCount = if (b) likeCount + 1 else likeCount - 1
                    likedPost["likes"] = if (newCount < 0) {
                        0
                    } else {
                        newCount
                    }
                }
                likedPost["like"] = b
                // Writes the changed object back at the row of the liked post so the adapter redraws
                // that row.
                val likedIndex = postListAdapter.data.indexOfFirst { it === likedPost }
                if (likedIndex != -1) postListAdapter.setData(likedIndex, likedPost)
            }
            3 -> {
                // After a delete the list reloads from page one, so the deleted post drops out.
                refreshData(viewBind?.swipeLoadRefresh)
            }
        }
    }

    override fun onFailure(info: String?) {
        // Any failure clears the flag, whichever request it belonged to, so paging can try again.
        isLoading = false
        val binding = viewBind
        if (binding != null) {
            cancelRefresh(binding.swipeLoadRefresh)
        }
        LogTools.getInstance().debug("-----错误数据返回-----$info")
    }

    override fun onResume() {
        super.onResume()
        // Both sync steps change postData and write it back at currentIndex. Each one clears its
        // AppData value, so it runs at most once per value set.
        if (AppData.commentNum != "" && currentIndex != -1) {
            setComment()
        }
        if (AppData.likeType != "" && currentIndex != -1) {
            giveLike()
        }
        // When the token has changed since the last load, isMine is worked out again and the list
        // reloads, because the user id compared with authorId may have changed too.
        if (logoToken != AppData.getToken()){
            logoToken = AppData.getToken()
            postListAdapter.isMine = (UserInfo.getInstance().userId == authorId)
            refreshData(viewBind?.swipeLoadRefresh)
        }
    }

    private fun giveLike() {
        // A likeType of "1" means liked, and any other non-empty value means not liked.
        val change = AppData.likeType == "1"
        val like: Boolean? = postData.getBoolean("like")
        // If "like" is missing, getBoolean gives null, which never equals change, so the count is
        // adjusted. Example: like false, likes "3" and likeType "1" give 4.
        if (like != change) {
            val likes: String = JsonTools.getDataStr(postData, "likes")
            val likeCount = likes.toIntOrNull()
            if (likeCount != null) {
                val newCount = if (change) likeCount + 1 else likeCount - 1
                postData["likes"] = if (newCount < 0) {
                    0
                } else {
                    newCount
                }
            }
            postData["like"] = change
            postData["b"] = ""
            postListAdapter.setData(currentIndex, postData)
        }
        AppData.likeType = ""
    }

    private fun setComment() {
        val data = AppData.commentNum
        // The comment count is stored as the text taken from AppData, and the row is redrawn only
        // when that text differs.
        if (data != JsonTools.getDataStr(postData, "discuss")) {
            postData["discuss"] = data
            postData["b"] = ""
            postListAdapter.setData(currentIndex, postData)
        }
        AppData.commentNum = ""
    }
}

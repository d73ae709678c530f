/*
 * Shows one community topic: a collapsing header with name, heat and image, and a paged list of
 * posts sorted by heat or by release time. A refresh sends a topic-detail request (tag 2), and its
 * success chains a post-page request (tag 1). Scrolling to the end requests further pages, guarded
 * by isLoading. Tapping like sends tag 3, and its reply updates that post's row in place. Row
 * clicks record postData and currentIndex before acting, and the like request reads postData, so
 * the click handler must run before requestData(3).
 */
package com.bellatix.zdty.activity.community

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.makeramen.roundedimageview.RoundedImageView
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.community.PostListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityTopicPostBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class TopicPostActivity : BaseActivity<ActivityTopicPostBinding>(),HttpListener {

    companion object {
        /**
         * Starts this screen with the topic id under the "id" extra, which onCreate reads.
         */
        fun onNewIntent(context: FragmentActivity, topicId: String){
            val intent = Intent(context,TopicPostActivity::class.java)
            intent.putExtra("id",topicId)
            context.startActivity(intent)
        }
    }

    val postAdapter: PostListAdapter = PostListAdapter(ArrayList())
    private var postData: JSONObject = JSONObject()
    /**
     * Holds the post that was clicked when the like request was sent, so the reply updates that
     * object even if another row is tapped in the meantime.
     */
    private var likeData: JSONObject = JSONObject()
    private var currentIndex: Int = -1
    private var topicId: String = "0"
    private var sortType: String = "0"
    /**
     * Set when a page request starts; cleared in onReceive for tag 1 and in onFailure, so a failed
     * page load does not block later scroll loads.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes the string "null" here, because Kotlin's toString on null
        // returns that text.
        topicId = intent.getStringExtra("id").toString()
        init()
    }

    private fun init(){
        viewBind?.apply{
            setTopBarHeight(topicBack)
            topicBack.setOnClickListener { finish() }
            RecyclerViewTool.setLinearLayoutManager(recyclerPostList,activity,5)
            // A LinearLayoutManager is assigned after the tool call, and the cast in the scroll
            // listener depends on this.
            recyclerPostList.layoutManager = LinearLayoutManager(activity)
            postClick()
        }
        viewBind?.apply {
            appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val alpha = verticalOffset.toFloat()/appBarLayout.totalScrollRange+1
                rlTopicTop.alpha = if (alpha<0.3) 0f else alpha
                tvTopicTitle.alpha = if (alpha<0.2) 1-alpha*5 else 0f
            }
            recyclerPostList.adapter = postAdapter
            val manager =recyclerPostList.layoutManager as LinearLayoutManager
            recyclerPostList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Loads more only when scrolling has stopped, the last item is visible, pageNo
                    // has not passed pages and no page request is in flight. With 20 rows, last
                    // visible position 19 is greater than 18, so a load starts.
                    if (newState== RecyclerView.SCROLL_STATE_IDLE && manager.findLastVisibleItemPosition() > postAdapter.data.size-2 && pageNo<=pages && !isLoading){
                        requestData(1)
                    }
                }
            })
            swipePost.autoRefresh()
            // A refresh restarts at page 1 by refetching the header, which then requests the first
            // page. The spinner is cancelled after one second whether or not a reply has arrived.
            swipePost.setOnRefreshListener {
                pageNo = 1
                requestData(2)
                swipePost.setEnableLoadMore(false)
                swipePost.postDelayed({ cancelRefresh(swipePost) }, 1000)
            }
            // tvHotNow selects sort "1" and tvReleaseNow selects "0"; sortType starts at "0".
            setTab(tvHotNow,"1")
            setTab(tvReleaseNow,"0")
        }
    }

    private fun setTab(tv: TextView, type: String){
        tv.setOnClickListener {
            // The block returns true only when the sort type changes. A null binding gives null,
            // which fails the == true check, so nothing reloads.
            if (viewBind?.run {
                    if (sortType!=type){
                        sortType = type
                        tvHotNow.setTextColor(if (type=="1"){
                            Color.parseColor("#FFFB7B2D")
                        }else{
                            Color.parseColor("#FFA3A3A3")
                        })
                        tvReleaseNow.setTextColor(if (type=="0"){
                            Color.parseColor("#FFFB7B2D")
                        }else{
                            Color.parseColor("#FFA3A3A3")
                        })
                        true
                    }else{
                        false
                    }
                } == true){
                pageNo = 1
                // Reloads through the header request, so page 1 of the new sort arrives after the
                // detail reply.
                requestData(2)
            }
        }
    }

    private fun postClick(){
        postAdapter.apply {
            act = activity
            tabIndex = 0
            addChildClickViewIds(R.id.ci_post_avatar,R.id.tv_post_name,R.id.tv_option_txt,R.id.tv_post_review,R.id.tv_post_like,R.id.iv_post_image)
            setOnItemChildClickListener{ _, view, position ->
                postData = data[position]
                currentIndex = position
                when (view.id){
                    R.id.ci_post_avatar,R.id.tv_post_name -> PersonalPageActivity.onNewIntent(JsonTools.getDataStr(data[position],"userId"),activity)
                    R.id.tv_option_txt -> {
                        val postAdvice = JsonTools.getData(data[position],"postAdvice")
                        val userId = JsonTools.getDataStr(data[position],"userId")
                        val adviceId = JsonTools.getDataStr(postAdvice,"adviceId")
                        // Stores the advice's matchType in the shared AppData before opening the
                        // detail screen.
                        AppData.matchType = JsonTools.getDataStr(postAdvice,"matchType")
                        OptionDetailActivity.onNewIntent(
                            activity,
                            userId,
                            adviceId
                        )
                    }
                    R.id.tv_post_review -> PostDetailActivity.newsIntent(activity,JsonTools.getDataStr(data[position],"postId"),1)
                    R.id.tv_post_like -> requestData(3)
                    R.id.iv_post_image -> {
                        val photoView = view as RoundedImageView
                        // The image view's tag is used as the address of the picture to enlarge;
                        // the cast requires this child to be a RoundedImageView.
                        val viewer = PhotoViewer.setClickSingleImg(photoView.tag.toString(), photoView)
                            .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface{
                                override fun show(iv: ImageView, url: String) {
                                    GlideUtil.loadImage(url,iv,R.color.transparent,Int.MIN_VALUE,Int.MIN_VALUE)
                                }
                            })
                        viewer.start(activity as AppCompatActivity)
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                postData = data[position]
                currentIndex = position
                // Opening the whole row passes 0, where the review button passes 1.
                PostDetailActivity.newsIntent(activity,JsonTools.getDataStr(data[position],"postId"),0)
            }
        }
    }

    /**
     * The type doubles as the request tag that onReceive switches on: 1 fetches a post page, 2
     * fetches the topic detail and 3 toggles a like.
     */
    fun requestData(type: Int){
        val map: MutableMap<String, Any?> = HashMap()
        when(type){
            1 -> {
                map["topicId"] = topicId
                map["sortType"] = sortType
                map["pageNo"] = pageNo
                isLoading = true
                getRequest().okhttpRequestGet(type, Url.postPage,map,this)
            }
            2 ->{
                map["topicId"] = topicId
                getRequest().okhttpRequestGet(type, Url.topicDetail,map,this)
            }
            3 ->{
                // This copies the reference, not the content, so the reply's edits land on the
                // object held in the adapter list.
                likeData = postData
                map["postId"] = JsonTools.getDataStr(postData,"postId")
                getRequest().formRequestPost(type,Url.communityLike,map,this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        // Cleared before the code check, so an error reply still allows the next scroll load.
        if (model.tag == 1) isLoading = false
        val json = JSONObject.parseObject(model.json)
        if(DataRequest.getCode(json)==200) {
            when (model.tag) {
                1 -> {
                    val array = JsonTools.toList(JsonTools.getList(json, "data"))
                    postAdapter.apply {
                        // totalSize comes from page.total in the reply.
                        totalSize = JsonTools.getDataInt(JsonTools.getData(json, "page"), "total").toInt()
                        // Page 1 replaces the list; later pages are appended.
                        if (pageNo == 1) setList(array)
                            else addData(array)
                        getPageNo(json, viewBind?.swipePost)
                        setEmptyView(AppView.setEmptyViews(activity, "", R.mipmap.ic_live_no_data))
                    }
                }
                2 ->{
                    viewBind?.apply{
                        JsonTools.getData(DataRequest.getData(json),"header").apply {
                            val name = "#"+JsonTools.getDataStr(this,"topicName")
                            tvTopicName.text = name
                            tvTopicTitle.text = name
                            tvTopicHot.text = "热度值：${JsonTools.getDataStr(this, "topicHot")}"
                            GlideUtil.loadImage(JsonTools.getDataStr(this,"topicImg"),topicImage,R.mipmap.ic_topic_defalut)
                        }
                        requestData(1)
                    }
                }
                3 ->{
                    // Only the text "true", in any letter case, counts as liked; any other value
                    // is treated as unliked.
                    val isLike = JsonTools.getDataStr(json,"data").toBoolean()
                    val postData = likeData
                    postData["b"] = isLike
                    JsonTools.getDataStr(postData,"likes").toIntOrNull()?.let {
                        // The count moves by one only when "likes" is numeric: "12" with a like
                        // becomes 13, and with an unlike becomes 11.
                        postData["likes"] = if(isLike){(it + 1)}else{ (it - 1)}
                    }
                    postData["like"] = isLike
                    // Replaces the row of the liked post.
                    val row = postAdapter.data.indexOfFirst { it === postData }
                    // If the list was reloaded after the like was sent, the old object is no
                    // longer in it, so row is -1 and nothing is redrawn.
                    if (row >= 0) postAdapter.setData(row,postData)
                }
            }
        }
    }

    /**
     * Only clears the loading flag; the list and header are left as they were.
     */
    override fun onFailure(info: String?) { isLoading = false }
}

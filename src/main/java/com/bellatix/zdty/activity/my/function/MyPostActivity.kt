/*
 * Lists the user's own posts page by page, puts day headings above them, and offers edit and
 * delete actions on each post. All network calls go through `request` with this activity as the
 * listener: tag 1 fetches a page of posts and tag 2 deletes one, and onReceive dispatches on that
 * tag. A successful delete reloads the list from page 1. Paging depends on pageNo, pages and
 * isLoading. Pull-to-refresh resets pageNo to 1, and scrolling to the end asks for another page
 * only while no fetch is in flight. timeDate carries the last day heading from one page to the
 * next, so a heading appears only where the day changes.
 */
package com.bellatix.zdty.activity.my.function

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.PostDetailActivity
import com.bellatix.zdty.activity.community.ReleasePostActivity
import com.bellatix.zdty.adapter.community.MyPostAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.databinding.ActivityMyPostBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.my.NoticeDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

import java.time.LocalDate

class MyPostActivity: BaseActivity<ActivityMyPostBinding>(), HttpListener {

    companion object{//静态方法 参数 上下文
        /**
         * Starts the screen with no extras.
         */
        fun onNewIntent(context: FragmentActivity){
            context.startActivity(Intent(context, MyPostActivity::class.java))
        }
    }

    /**
     * Starts out empty and is filled only from tag-1 responses in onReceive.
     */
    var postAdapter = MyPostAdapter(ArrayList())
    /**
     * The heading given to the most recent item that got one; it is cleared before page 1 so the
     * first item always gets a heading.
     */
    private var timeDate = ""
    /**
     * True from requestData until a tag-1 response or a failure arrives; it stops the scroll
     * listener from sending a second fetch.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init(){
        getViewBind()?.run {
            setTopBarHeight(postTitle)

            postBack.setOnClickListener {//返回键
                finish()
            }

            RecyclerViewTool.setLinearLayoutManager(recyclerPostList, activity, 5)//分割线
            // This is the manager cast back as mLayoutManager for detecting the end of the list.
            recyclerPostList.layoutManager = LinearLayoutManager(activity)
            postAdapter.act = activity
            postAdapter.setOnItemClickListener { _, _, i ->//点击事件
                val intent = Intent(activity, PostDetailActivity::class.java)
                intent.putExtra("id", JsonTools.getDataStr(postAdapter.data[i],"postId"))
                intent.putExtra("state", JsonTools.getDataStr(postAdapter.data[i],"postState"))
                startActivity(intent)
            }
            postAdapter.addChildClickViewIds(R.id.tv_more_bt)
            postAdapter.setOnItemChildClickListener { _, _, i ->//更多按钮 编辑/删帖选项
                val json = postAdapter.data[i]

                // True when postState is "-1" or "-2", and passed to postDialog as its state flag.
                val state = JsonTools.getDataStr(json,"postState") == "-1" || JsonTools.getDataStr(json,"postState") == "-2"

                val postId = JsonTools.getDataStr(json, "postId")
                NoticeDialog().postDialog(activity, state,
                    object : DialogCallback {
                        override fun leftButton(tag: Int) {//点击编辑
                            // Opens the editor with this post's id and "0".
                            ReleasePostActivity.newsIntent(activity, postId,"0")
                        }

                        override fun rightButton(tag: Int, code: String) {//删除提示
                            // The post is deleted only after the right button of this confirmation
                            // is pressed.
                            val bean = DialogBean(1,"提醒","确认删除帖子？", "取消", "确认",true)
                            PromptDialog().showDialog(activity, bean, object : DialogCallback {
                                override fun leftButton(tag: Int) {}

                                override fun rightButton(tag: Int, code: String) {
                                    //删除帖子
                                    deletePost(postId)
                                }
                            })

                        }

                    })
            }

            recyclerPostList.adapter = postAdapter
            val mLayoutManager: LinearLayoutManager = recyclerPostList.layoutManager as LinearLayoutManager
            recyclerPostList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {//空闲状态
                        //找出当前可视长度内最后一个可见item的位置(不完全展示)
                        val lastVisibleItemPosition: Int = mLayoutManager.findLastVisibleItemPosition()
                        // This fires once the last item is at least partly visible; with 20 items,
                        // position 19 > 18 loads more and position 18 does not. With an empty list
                        // the threshold is -2, so even NO_POSITION (-1) passes.
                        if (lastVisibleItemPosition > postAdapter.data.size - 2 &&
                            (pageNo <= pages) && !isLoading) {
                            requestData()//刷新数据
                        }
                    }
                }
            })

            swipePost.run {
                autoRefresh()
                setOnRefreshListener {
                    pageNo = 1
                    requestData()
                    // cancelRefresh is scheduled 1000 ms later whether or not the response has
                    // come back.
                    setEnableLoadMore(false)//刷新中禁止加载更多
                    postDelayed({cancelRefresh(this)},1000)
                }
            }

        }

    }

    //刷新列表
    fun requestData(){
        val map = HashMap<String, Any>()
        // pageNo is the only parameter sent.
        map["pageNo"] = pageNo
        isLoading = true
        request.okhttpRequestGet(1, Url.communityMine, map, this)
    }

    //删帖
    fun deletePost(id: String){
        //postState 状态 -3 删除
        val map = HashMap<String, Any>()
        map["id"] = id
        map["postState"] = "-3"
        // The delete is sent as an update to communityPublish that sets postState to "-3", with
        // tag 2.
        request.jsonRequestPosts(2, Url.communityPublish, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // Cleared for every tag-1 reply before the code check, so a non-200 reply does not block
        // later loads.
        if (model.tag == 1) isLoading = false
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("======MyPostActivity=====$json")
        // Replies with any other code are ignored.
        if(DataRequest.getCode(json) == 200) {
            when (model.tag) {
                1 -> {
                    val data = JsonTools.getList(json, "data")       //数据
                    // Read from the "total" field of the "page" object; the title shows it even
                    // when it is "0".
                    val page = JsonTools.getDataStr(JsonTools.getData(json, "page"),"total")     //总数
                    // The title count is updated with every reloaded total, including "0".
                    getViewBind()?.postTitle?.text = "帖子 $page"

                    // Converted into mutable JSONObjects so addTime can write "topTime" into them.
                    val map = JsonTools.toLists(data)

                    //第一页重新分组日期
                    if(pageNo == 1) timeDate = ""
                    addTime(map)//添加每天时间

                    postAdapter.setEmptyView(AppView.setEmptyViews(activity, "还没有发布帖子", R.mipmap.ic_no_data))
                    // Page 1 replaces the list and later pages are appended.
                    if(pageNo == 1){
                        postAdapter.setList(map)
                    }else{
                        postAdapter.addData(map)
                    }
                    getPageNo(json, getViewBind()?.swipePost)
                }
                2 -> {
                    // Reloads from the first page so the deleted post drops out of the list.
                    pageNo = 1
                    requestData()
                    getViewBind()?.swipePost?.setEnableLoadMore(false)
                }
                else -> {}
            }
        }
    }

    override fun onFailure(info: String) {
        isLoading = false
    }

    /**
     * Compares the date part of each createTime, which is the text before the first space, with
     * today, yesterday and the day before, written as LocalDate.toString gives them. Those dates
     * become "今天", "昨天" and "前天"; any other date becomes its month and day parts split on "-" and
     * joined as month+"月"+day+"日".
     */
    private fun addTime(json : MutableList<JSONObject>){
        val now = LocalDate.now()
        val yesterday = now.plusDays(-1).toString()
        val dayBeforeYesterday = now.plusDays(-2).toString()

        for (i in json.indices) {
            val time = JsonTools.getDataStr(json[i],"createTime")
            val day = time.split(" ")[0]
            val title = when (day) {
                now.toString() -> "今天"
                yesterday -> "昨天"
                dayBeforeYesterday -> "前天"
                else -> {
                    val dateList = day.split("-".toRegex())
                    dateList[1] + "月" + dateList[2] + "日"
                }
            }
            // Only an item whose heading differs from the one before it gets "topTime". If three
            // items share a day and a fourth does not, only the first and the fourth get a
            // heading, and that holds across page boundaries.
            if(timeDate != title){
                timeDate = title
                json[i]["topTime"] = timeDate
            }
        }
    }

}

/*
 * Loads, posts, likes and hides comments for one news item, and writes the server replies into
 * three comment lists and an optional reply dialog. Each public request method builds a form map
 * that always carries commentType and posts it with an integer tag. onReceive then routes the
 * reply by that tag to a handler that updates the adapters. The fields pageNo, order, replyId,
 * likeType, index and shieldId are set before a request and read again when its reply arrives.
 * initView must run first so that the count label, input box and dialog header can be updated,
 * because handlers skip them while they are null.
 */
package com.bellatix.zdty.viewmodel.intel

import android.annotation.SuppressLint
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.intel.CommentAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.DialogSecondCommentBinding
import com.bellatix.zdty.dialog.home.NewsDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool

/**
 * 评论
 */
class CommentRequest(activity: FragmentActivity, id: String) : HttpListener, DialogCallback {
    private val context = activity
    private val newsId = id
    private val request = MyNetRequest(activity)
    val hotAdapter = CommentAdapter(ArrayList())
    val commentAdapter = CommentAdapter(ArrayList())
    val secondAdapter = CommentAdapter(ArrayList())
    private var commentDialog: DialogSecondCommentBinding? = null

    /**
     * Sent as "type" with every request; "0" puts the word 评论 in front of the total count, and "1"
     * copies the total into AppData.commentNum.
     */
    var commentType = "0"
    private var order = "0"
    private var replyId = "0"
    var pageNo = 1
    var shieldId = "0"

    //点赞的列表 1：热评 2：最新评论列表 3：二级评论
    var likeType = 0
    /**
     * Position of the liked row inside the adapter chosen by likeType; it must be set before
     * changeLike so that likeComment edits the right item.
     */
    var index = 0
    /**
     * Total page count, taken from the last paged reply in getPageNo.
     */
    var pages = 1
    /**
     * True from a getComment call until its tag 3 reply or a failure arrives.
     */
    var isLoading = false
    private var pageNum = 1
    private var commentNumber: TextView? = null
    private var editComment: EditText? = null

    fun initView(commentNumber: TextView, editComment: EditText, comment: DialogSecondCommentBinding) {
        commentDialog = comment
        this.commentNumber = commentNumber
        this.editComment = editComment
        // These adapter type numbers do not follow likeType: here the hot list is 2 and the latest
        // list is 1.
        hotAdapter.type = 2
        commentAdapter.type = 1
        secondAdapter.type = 3
    }

    /**
     * 获取热评
     */
    fun getHot() {
        val map: MutableMap<String, Any> = HashMap()
        map["newsId"] = newsId
        map["type"] = commentType
        request.formRequestPost(2, Url.list, map, this)
    }

    /**
     * 获取评论
     */
    fun getComment() {
        val map: MutableMap<String, Any> = HashMap()
        map["newsId"] = newsId
        map["pageNo"] = pageNo
        map["type"] = commentType
        // Cleared in onReceive for tag 3, or in onFailure.
        isLoading = true
        request.formRequestPost(3, Url.commentPage, map, this)
    }

    /**
     * 获取评论
     * @param order 排序
     */
    fun getComment(order: String) {
        // Saved so that commentSuccess reloads the first page with the same sort order.
        this.order = order
        val map: MutableMap<String, Any> = HashMap()
        map["newsId"] = newsId
        map["pageNo"] = pageNo
        map["type"] = commentType
        map["order"] = order
        isLoading = true
        request.formRequestPost(3, Url.commentPage, map, this)
    }

    /**
     * 评论
     *
     * @param content 回复内容
     * @param quoteId 评论id
     * @param replyId 0 为初始评论 否则为回复评论id
     */
    fun comment(content: String, userId: String, quoteId: String, replyId: String) {
        // Kept so commentSuccess knows which thread to refresh; "0" means a top-level comment.
        this.replyId = replyId
        val map: MutableMap<String, Any> = HashMap()
        map["targetId"] = newsId
        map["content"] = content
        map["operateId"] = userId
        map["quoteId"] = quoteId
        map["replyId"] = replyId
        map["type"] = commentType
        request.formRequestPost(4, Url.comment, map, this)
    }

    /**
     * 给评论点赞
     *
     * @param quoteId 评论id
     * quoteId 当quoteId为0的情况下，需要传入replyId
     * @param replyId 回复id
     */
    fun changeLike(userId: String, quoteId: String, replyId: String) {
        // Kept for likeComment, which updates the dialog header only when this is not "0".
        this.replyId = replyId
        var commentId = quoteId
        val map: MutableMap<String, Any> = HashMap()
        map["targetId"] = newsId
        map["operateId"] = userId
        // Example: quoteId "0" with replyId "57" sends quoteId "57" and replyId "57".
        if (commentId == "0") {
            //当quoteId为0的情况下，需要传入replyId
            commentId = replyId
        }
        map["quoteId"] = commentId
        map["replyId"] = replyId
        map["type"] = commentType
        request.formRequestPost(5, Url.like, map, this)
    }

    /**
     * 根据评论id获取回复
     *
     * @param replyId 回复id
     */
    fun commentDetail(replyId: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = replyId
        map["type"] = commentType
        request.formRequestPost(6, Url.commentDetail, map, this)
    }

    /**
     * 屏蔽用户
     */
    private fun shield(opUserId: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["opUserId"] = opUserId
        map["type"] = commentType
        request.formRequestPost(7, Url.shield, map, this)
    }

    /**
     * 弹出举报对话框
     */
    fun shieldUser(js: JSONObject) {
        // The dialog reports its choice through rightButton, which stores shieldId and sends the
        // block request.
        NewsDialog().reportDialog(context, js, this)
    }

    /**
     * 加载评论
     */
    @SuppressLint("SetTextI18n")
    fun commentData(js: JSONObject) {
        // Fills the header of the reply dialog with the parent comment, and its list with the
        // children.
        val name = JsonTools.getDataStr(js, "name")
        if (editComment != null) {
            editComment!!.hint = "回复@$name"
        }
        if (commentDialog != null) {
            commentDialog!!.apply {
                includeComment.commentName.text = name
                //当前评论用户
                includeComment.commentName.tag = JsonTools.getDataStr(js, "userId")
                includeComment.commentText.text = JsonTools.getDataStr(js, "comment")
                includeComment.commentTime.text = JsonTools.getDataStr(js, "time")

                val likeNum = JsonTools.getDataStr(js, "likeNum")
                val like = js.getBoolean("isLike") ?: false
                val userImage = JsonTools.getDataStr(js, "userImage")
                GlideUtil.loadImage(userImage, includeComment.commentImage, R.mipmap.ic_default_avatar)

                // The tag stores likeType so the like button's click handler can tell which list
                // it came from.
                includeComment.commentLike.tag = likeType
                includeComment.commentLike.isChecked = like
                includeComment.commentLike.text = if (likeNum == "0") "赞" else likeNum
                //二级评论适配器
                val children = JsonTools.getList(js, "children")
                val list = JsonTools.toLists(children)
                // Children are reversed before display, so the count title and list follow the
                // reversed order.
                list.reverse()
                commentTitle.text = "${list.size}条回复"
                secondAdapter.setList(list)
                val img = R.mipmap.ic_no_comment
                if (list.size == 0) {
                    secondAdapter.setEmptyView(AppView.setEmptyViews(context, "快来抢占沙发吧", img))
                }
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        // Cleared before parsing so a paged load that returns an error code still frees the
        // loader.
        if (model.tag == 3) isLoading = false
        val js = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("=========评论=========$js")
        // On a non-200 code, only a failed post (tag 4) shows a message; other tags are ignored.
        if (DataRequest.getCode(js) == 200) {
            when (model.tag) {
                2 -> {
                    val array = DataRequest.getArray(js)
                    hotAdapter.setList(JsonTools.toList(array))
                    // The hot list count is the size of the returned array.
                    hotAdapter.num=array.size
                }

                3 -> {
                    getAllComment(js)
                }

                4 -> {
                    commentSuccess()
                }

                5 -> {
                    likeComment()
                }

                6 -> {
                    val array = DataRequest.getArray(js)
                    secondAdapter.apply {
                        if (array.size > 0) {
                            val response = array.getJSONObject(0)
                            val children = JsonTools.getList(response, "children")
                            // commentData fills the header and sets a reversed child list, and the
                            // next line then replaces that list with the children as they were
                            // returned.
                            commentData(response)
                            setList(JsonTools.toList(children))
                            commentDialog?.apply {
                                if (commentTitle != null) {
                                    commentTitle.text = "${children.size}条回复"
                                }
                            }
                        }
                    }
                }

                7 -> {
                    shieldReturn(js)
                }

                else -> {

                }
            }
        } else {
            if (model.tag == 4) {
                ToastTool.setCenterToast("评论失败")
            }
        }
    }

    /**
     * 获取所有评论
     */
    private fun getAllComment(js: JSONObject) {
        val array = DataRequest.getArray(js)
        val list = JsonTools.toList(array)
        commentAdapter.apply {
            // The first page replaces the list and refreshes the total, while later pages are
            // appended.
            if (pageNo == 1) {
                //获取总评论条数
                val page = JsonTools.getData(js, "page")
                val total = JsonTools.getDataInt(page, "total")
                // The total comes from page.total in the reply, not from the number of loaded
                // rows.
                commentAdapter.num=total.toInt()
                var txt = ""
                if (commentType == "0"){
                    txt = "评论"
                }
                if (commentType == "1"){
                    AppData.commentNum=total
                }
                if (commentNumber!=null){
                    commentNumber!!.text = "$txt$total"
                }
                setList(list)
                if (list.isEmpty()) {
                    val img = R.mipmap.ic_no_comment
                    setEmptyView(AppView.setEmptyViews(this@CommentRequest.context, "还没有回贴，快来抢沙发", img))
                }
            } else {
                addData(list)
            }
        }
        // Sets pageNo for the next getComment call.
        getPageNo(js)
    }

    /**
     * 评论成功处理列表状态
     */
    private fun commentSuccess() {
        ToastTool.setCenterToast("评论成功")
        editComment?.apply {
            setText("")
        }
        KeyboardUtils.hideSoftInput(context)
        // A reply to a thread reloads that thread so the dialog shows the new reply.
        if (replyId != "0") {
            commentDetail(replyId)
        }
        // The hot list is reloaded only if the replied-to comment is one of its rows.
        if (replyId != "0" && hotAdapter.data.size > 0) {
            for (item in hotAdapter.data) {
                if (replyId == JsonTools.getDataStr(item, "id")) {
                    getHot()
                    break
                }
            }
        }
        // After 500 ms the latest list reloads from page 1 with the saved order, which replaces
        // its rows.
        ThreadUtils.runOnUiThreadDelayed({
            pageNo = 1
            getComment(order)
        }, 500)
    }

    /**
     * 点赞成功/取消点赞-改变列表状态/热点点赞 状态
     */
    private fun likeComment() {
        // likeType 1 and 2 select the hot and latest lists; any other value selects the reply
        // list.
        val js = when (likeType) {
            1 -> {
                hotAdapter.data[index]
            }

            2 -> {
                commentAdapter.data[index]
            }

            else -> {
                secondAdapter.data[index]
            }
        }
        // isLike is the state before the click, so the message and the count change both follow
        // it.
        val isLike = js.getBoolean("isLike") ?: false
        val likeNum = JsonTools.getDataInt(js, "likeNum")
        //原点赞数不少于9或为热评点赞时刷新一次热评
        val num=likeNum.toIntOrNull()
        ToastTool.setCenterToast(if (isLike) "取消点赞" else "点赞成功")
        if (num!=null){
            // Example: likeNum 9 with isLike false gives 10, and since 9 >= 9 the hot list is
            // reloaded.
            val v=if (isLike) num-1 else num+1
            js["likeNum"] = v
            if (num>=9||likeType==1){
                getHot()
            }
        }
        // The JSONObject is changed in place, so a row from the hot list changes without a setData
        // call.
        js["isLike"] = !isLike
        if (likeType == 3) {
            secondAdapter.setData(index, js)
        } else {
            if (likeType == 2) {
                // The dialog's like button mirrors the row only while a reply thread is open.
                if (replyId!="0"){
                    commentDialog?.apply {
                        val like = includeComment.commentLike
                        if (like != null) {
                            like.isChecked = !isLike
                            val likeNumber = JsonTools.getDataStr(js, "likeNum")
                            like.text = if (likeNumber == "0") "赞" else likeNumber
                        }
                    }
                }
                commentAdapter.setData(index, js)
            }
        }
    }


    /**
     * 屏蔽回复
     */
    private fun shieldReturn(js: JSONObject) {
        val msg = DataRequest.getMsg(js)
        ToastTool.setCenterToast(msg)
        // Each of the three lists is filtered against the shieldId set in rightButton.
        shieldRemove(hotAdapter)
        shieldRemove(commentAdapter)
        shieldRemove(secondAdapter)
    }

    /**
     * Keeps only rows whose userId differs from shieldId, then resets num to the number of rows
     * kept.
     */
    private fun shieldRemove(adapter: CommentAdapter) {
        val list = ArrayList<JSONObject>()
        adapter.apply {
            for (item in data) {
                if (shieldId != JsonTools.getDataStr(item, "userId")) {
                    list.add(item)
                }
            }
            num=list.size
            setList(list)
        }
    }

    /**
     * 改变分页参数
     */
    fun getPageNo(js: JSONObject) {
        // pageNo becomes the returned pageNum, plus one while pageNum <= pages. Example: pageNum 2
        // of 3 gives 3, and pageNum 3 of 3 gives 4.
        val page = JsonTools.getData(js, "page")
        pages = JsonTools.getDataInt(page, "pages").toInt()
        pageNum = JsonTools.getDataInt(page, "pageNum").toInt()
        pageNo = pageNum
        if (pageNum <= pages) {
            pageNo++
        }
    }

    /**
     * Any failed request clears isLoading, not only a paged load.
     */
    override fun onFailure(info: String?) { isLoading = false }
    /**
     * Called by the report dialog; code is the user id to block, and it is stored before the
     * request so that shieldReturn can filter by it.
     */
    override fun rightButton(tag: Int, code: String) {
        shieldId = code
        shield(code)
    }

    override fun leftButton(tag: Int) {}
}

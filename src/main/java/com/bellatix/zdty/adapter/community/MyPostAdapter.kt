/*
 * Binds each post object into one item_my_post row: a status banner whose label, text color and
 * background follow postState, then title, content, time, comment and like counts, a like
 * animation, the first topic, an advice title, a nested grid of linked matches and a nested grid
 * of images. isMine only decides whether the banner shows. act is used for grid setup and match
 * navigation, and it is cast to AppCompatActivity when an image is tapped. Each bind builds fresh
 * nested adapters, so rows share only these two fields.
 */
package com.bellatix.zdty.adapter.community

import android.graphics.Color
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools.getData
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getList
import com.bellatix.zdty.tools.json.JsonTools.toList
import com.bellatix.zdty.tools.slide.RecyclerViewTool.setGridLayoutManager
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView

/**
 * 帖子
 */
class MyPostAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_my_post, data) {
    /**
     * Host activity used by the nested grids, the match detail screens and the photo viewer.
     */
    var act: FragmentActivity? = null
    var isMine = false

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        //是我的帖子
        holder.setGone(R.id.top_layout, !isMine)
        //帖子状态
        var postState = getDataStr(item, "postState")
        //拒绝原因
        var reason = getDataStr(item, "reason")
        // The label maps "0", "1" and "-2", and any other postState, including an empty one, reads
        // as 待发布. A non-empty reason is added after a dash, so "-2" with reason "x" shows "不通过—x".
        holder.setText(
            R.id.tv_post_state,
            when (postState) {
                "0" -> "待审核"
                "1" -> "公开"
                "-2" -> "不通过"
                else -> "待发布"
            } + if (reason.isEmpty()) "" else "—$reason"
        )
        // The same state mapping gives one color, which is shared by the state label and the more
        // button.
        var colorSt = when (postState) {
            "0" -> "#FF6175CA"
            "1" -> "#FF3EC5A7"
            "-2" -> "#FFDE1919"
            else -> "#FFFB7B2D"
        }
        holder.setTextColor(R.id.tv_post_state, Color.parseColor(colorSt))
        holder.setTextColor(R.id.tv_more_bt, Color.parseColor(colorSt))
        val topLayout = holder.getView<LinearLayout>(R.id.top_layout)
        // The banner gets a stroke color, a fill color and radius 12 that match its state.
        when (postState) {
            "0" -> {
                DrawableTool.strokeRound(topLayout, "#FFDBE2FF", "#FFEBEEFF", 12f)
            }
            "1" -> {
                DrawableTool.strokeRound(topLayout, "#FFDDF6F1", "#FFE9FFFA", 12f)
            }
            "-2" -> {
                DrawableTool.strokeRound(topLayout, "#FFFFD9D9", "#FFFFEEEE", 12f)
            }
            else -> {
                DrawableTool.strokeRound(topLayout, "#FFFFDEC0", "#FFFFF5E4", 12f)
            }
        }
        // Comment and like counts show only for public posts (state "1").
        holder.setGone(R.id.tv_post_review, postState != "1")
        holder.setGone(R.id.tv_post_like, postState != "1")
        //帖子标题
        var postTitle = getDataStr(item, "postTitle")
        holder.setText(R.id.tv_post_title, postTitle)
        //帖子内容
        holder.setText(R.id.tv_post_content, getDataStr(item, "postContent"))
        //帖子发布时间
        holder.setText(R.id.tv_post_time, getDataStr(item, "publishTime"))
        holder.setText(R.id.tv_post_review, getDataStr(item, "discuss"))
        // If Arith.CompareTheSize reports the count as larger than 9999, a fixed "1.0w" is shown,
        // so 12345 becomes "1.0w" while 9999 stays "9999".
        var likes = getDataStr(item, "likes")
        //点赞数
        likes = if (Arith.CompareTheSize(likes, "9999") == 1) "1.0w" else likes
        var liked = item.getBooleanValue("like", false)
        val tvLikes = holder.getView<CheckedTextView>(R.id.tv_post_like)
        tvLikes.text = likes
        tvLikes.isChecked = liked
        //点赞
        var laGiveLike = holder.getView<LottieAnimationView>(R.id.la_give_like)
        // When "b" is empty, the animation snaps to its end or start to match "like". When it is
        // "true", the animation plays. Any other text resets it to frame 0, and cancelAnimation
        // then runs after that setProgress.
        var isLike = getDataStr(item, "b")
        if (isLike == "") laGiveLike.setProgress(if (liked) 1f else 0f).let {
            laGiveLike.cancelAnimation()
        } else {
            if (isLike.toBoolean()) laGiveLike.playAnimation() else laGiveLike.setProgress(0f)
                .let {
                    laGiveLike.cancelAnimation()
                }
        }
        // Only the first topic is shown, prefixed with "#".
        var topic = getList(item, "topics")
        holder.setGone(R.id.tv_topic, topic.size == 0)
        if (topic.size > 0) {
            holder.setText(
                R.id.tv_topic,
                "#" + getDataStr(topic.getJSONObject(0), "topicName")
            )
        }
        //帖子选项
        var tips = getData(item, "postAdvice")
        // The advice line hides when the postAdvice object has no keys.
        holder.setGone(R.id.tv_option_txt, tips.size == 0)
        holder.setText(R.id.tv_option_txt, getDataStr(tips, "adviceTitle"))

        //帖子比赛
        val mchList = getList(item, "matches")
        var cMatch = toList(mchList) as List<JSONObject>
        holder.setGone(R.id.recycle_post_match, cMatch.isEmpty())
        // The recycled RecyclerView gets a new PostMatchAdapter on every bind, which replaces
        // whatever the previous row left there.
        var rvMatch = holder.getView<NonSwipeableRecyclerView>(R.id.recycle_post_match)
        setGridLayoutManager(rvMatch, act, 4, 2)
        var mchAdapter = PostMatchAdapter(arrayListOf())
        mchAdapter.setList(cMatch)
        mchAdapter.setOnItemClickListener { _, _, i ->
            var mchId = getDataStr(mchAdapter.data[i], "matchId")
            // matchType "0" opens CompetitionDetailActivity with "0". Every other type opens
            // MatchDetailActivity with "1". Both receive the matchId.
            if (getDataStr(mchAdapter.data[i], "matchType") == "0") {
                CompetitionDetailActivity.onNewIntent(act, "0", mchId)
            } else {
                MatchDetailActivity.onNewIntent(act, "1", mchId)
            }
        }
        rvMatch.adapter = mchAdapter
        var contentImgList = getList(item, "postImgs")
        holder.setGone(
            R.id.recycle_post_image,
            if (contentImgList.size == 0) true else false
        )
        // When there are no images, the grid is only hidden and its earlier adapter stays
        // attached.
        if (contentImgList.size > 0) {
            addPostImage(holder, contentImgList)
        }
    }

    /**
     * Each array element is turned into a string with toString, and ImageAdapter is also given the
     * count. Tapping an image opens PhotoViewer on the same list at the tapped position, with
     * rvImg as the container. Images load through GlideUtil with a transparent placeholder, and
     * the grid scrolls back to 0 when the viewer closes.
     */
    private fun addPostImage(holder: BaseViewHolder, postImgList: JSONArray) {
        var rvImg = holder.getView<RecyclerView>(R.id.recycle_post_image)
        rvImg.visibility = View.VISIBLE
        setGridLayoutManager(rvImg, act, 3, 3)
        val contentData = mutableListOf<String>()
        postImgList.forEach { contentData.add(it.toString()) }
        val iAdapter = ImageAdapter(contentData.size, arrayListOf())
        rvImg.adapter = iAdapter
        iAdapter.setList(contentData)
        iAdapter.setOnItemClickListener { _, _, position ->
            var imageViewer = PhotoViewer.setData(contentData)
                .setOnPhotoViewerDestroyListener { rvImg.scrollToPosition(0) }
                .setCurrentPage(position)
                .setImgContainer(rvImg).setShowImageViewInterface(object :
                    PhotoViewer.ShowImageViewInterface {
                    override fun show(iv: ImageView, url: String) {
                        GlideUtil.loadImage(url, iv, R.color.transparent)
                    }
                })
            imageViewer.start(act as AppCompatActivity)
        }
    }

}

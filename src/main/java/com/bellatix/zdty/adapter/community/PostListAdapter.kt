/*
 * Binds each community post row from its JSON object: author, time, comments, likes with a Lottie
 * like animation, title, content, first topic, vote title, linked matches and an image grid. Row
 * backgrounds, ranking badges and the divider depend on totalSize, hasHeader and tabIndex, which
 * the caller sets before binding, and act must be assigned before any row is bound. Each bind
 * builds a fresh PostMatchAdapter and ImageAdapter for the nested grids. Tapping a match opens a
 * detail screen picked by its matchType, and tapping an image opens PhotoViewer at that image.
 */
package com.bellatix.zdty.adapter.community

import android.graphics.Color
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout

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
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView

class PostListAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_post_list, data) {
    /**
     * Count the caller supplies to find the last row, which gets the bottom-rounded background and
     * loses its divider line.
     */
    var totalSize:Int = 0
    /**
     * Used for the nested grid layout managers, the match detail launches and the photo viewer;
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var act:FragmentActivity
    /**
     * Ranking badges are shown only while this is 0.
     */
    var tabIndex:Int = 0
    /**
     * When true, row 0 is not top-rounded and the ranking badges shift down one position.
     */
    var hasHeader:Boolean = false

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val userImage = JsonTools.getDataStr(item,"userImage")
        GlideUtil.loadImage(userImage,holder.getView(R.id.ci_post_avatar))
        val layout = holder.getView<RelativeLayout>(R.id.post_layout)
        val position = holder.bindingAdapterPosition

        //首尾项圆角背景
        if (!hasHeader && position == 0){
            layout.setBackgroundResource(R.drawable.bg_white_top_12)
        }else{
            // The first branch wins, so with no header and totalSize 1 the single row gets the
            // top-rounded background, not the bottom one.
            if (position == totalSize-1){
                layout.setBackgroundResource(R.drawable.bg_white_bottom_12)
            }else{
                layout.setBackgroundColor(Color.WHITE)
            }
        }

        // Example: with a header, index is 1, so rows 1, 2 and 3 get the first, second and third
        // badges.
        val index = if(hasHeader) 1 else 0

        val drawable = if (position == index) R.mipmap.ic_post_one
        else if (position == index + 1){ R.mipmap.ic_post_two }
        else if (position == index + 2){ R.mipmap.ic_post_three }else R.color.transparent

        //显示排名
        holder.setImageResource(R.id.iv_post_position,drawable)
        // Past the third ranked row the drawable is already transparent, but the view is also
        // hidden so it takes no space.
        holder.setGone(R.id.iv_post_position,tabIndex != 0 || holder.absoluteAdapterPosition > index + 2)
        holder.setGone(R.id.post_line, holder.absoluteAdapterPosition == totalSize-1)

        //用户昵称
        holder.setText(R.id.tv_post_name,JsonTools.getDataStr(item,"userName"))
        holder.setText(R.id.tv_post_time,JsonTools.getDataStr(item,"publishTime"))
        //评论
        holder.setText(R.id.tv_post_review,JsonTools.getDataStr(item,"discuss"))
        //点赞数
        var likes = JsonTools.getDataStr(item,"likes")
        // When the comparison returns 1 the text becomes the fixed "1.0w", whatever the real count
        // is (e.g. "12000").
        if (Arith.CompareTheSize(likes,"9999") == 1) likes = "1.0w"
        //是否点赞
        val like = item.getBooleanValue("like",false)
        val tvLikes = holder.getView<CheckedTextView>(R.id.tv_post_like)
        tvLikes.text = likes
        tvLikes.isChecked = like
        val laGive = holder.getView<LottieAnimationView>(R.id.la_give_like)
        val laLike = JsonTools.getDataStr(item,"b")
        // With no "b" value the animation shows a still frame: the end frame if liked, the start
        // frame if not.
        if (laLike == ""){
            laGive.progress = if (like) 1f else 0f
            laGive.cancelAnimation()
        }else{
            // String.toBoolean is true only for "true" in any case, so every other non-empty value
            // resets the animation to its start.
            if (laLike.toBoolean()) laGive.playAnimation()
            else {
                laGive.progress = 0f
                laGive.cancelAnimation()
            }
        }
        //帖子标题
        holder.setText(R.id.tv_post_title,JsonTools.getDataStr(item,"postTitle"))
        //帖子内容
        holder.setText(R.id.tv_post_content,JsonTools.getDataStr(item,"postContent"))
        //帖子话题
        val topicArray = JsonTools.getList(item,"topics")
        // Only the first topic is shown, prefixed with "#"; the rest of the array is ignored.
        holder.setGone(R.id.tv_topic,topicArray.size == 0)
        if (topicArray.size > 0){
            holder.setText(R.id.tv_topic,"#"+JsonTools.getDataStr(topicArray.getJSONObject(0),"topicName"))
        }
        //投票选项
        val voteObj = JsonTools.getData(item,"postAdvice")
        holder.setText(R.id.tv_option_txt,JsonTools.getDataStr(voteObj,"adviceTitle"))
        // Hidden when postAdvice has no keys at all.
        holder.setGone(R.id.tv_option_txt, voteObj.size == 0)
        //动态所属赛事
        val matchRecycler = holder.getView<NonSwipeableRecyclerView>(R.id.recycle_post_match)
        RecyclerViewTool.setGridLayoutManager(matchRecycler, act, 4, 2)
        val matchList = JsonTools.getList(item,"matches")
        matchRecycler.visibility = if (matchList.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter is made on every bind, so its matchIds list starts empty for each row.
        val matchAdapter = PostMatchAdapter(mutableListOf())
        matchAdapter.setList(JsonTools.toList(matchList))
        matchAdapter.setOnItemClickListener { adapter, view, position ->
            val scheduleId = JsonTools.getDataStr(matchAdapter.data[position],"matchId")
            // matchType "0" opens CompetitionDetailActivity with "0"; any other value opens
            // MatchDetailActivity with "1". The lambda's position is the tapped match, not the
            // post row.
            if (JsonTools.getDataStr(matchAdapter.data[position],"matchType") == "0"){
                CompetitionDetailActivity.onNewIntent(act,"0",scheduleId)
            }else{
                MatchDetailActivity.onNewIntent(act,"1",scheduleId)
            }
        }
        matchRecycler.adapter = matchAdapter
        //帖子图片
        val postImgList = JsonTools.getList(item,"postImgs")
        holder.setGone(R.id.recycle_post_image,postImgList.size == 0)
        val imageRecycler = holder.getView<RecyclerView>(R.id.recycle_post_image)
        addPostImage(imageRecycler,postImgList)
    }

    //帖子图片
    private fun addPostImage(recyclerView: RecyclerView, postImgList: JSONArray) {
        // Sets up the post's image grid and opens the tapped image in a full-screen viewer.
        RecyclerViewTool.setGridLayoutManager(recyclerView, act, 3, 3)
        val images = ArrayList<String>()
        // Each array element is turned into its string form, so a non-string element is passed on
        // as its JSON text.
        for (img in postImgList){
            images.add(img.toString())
        }
        // The adapter gets the image count up front, and the list is filled after it is attached
        // to the grid.
        val imAdapter = ImageAdapter(images.size, ArrayList())
        recyclerView.adapter = imAdapter
        imAdapter.setList(images)
        imAdapter.setOnItemClickListener { adapter, view, position ->
            val builder = PhotoViewer.setData(images)
                .setOnPhotoViewerDestroyListener { recyclerView.scrollToPosition(0) }
                .setCurrentPage(position)
                .setImgContainer(recyclerView)
                .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                    override fun show(iv: ImageView, url: String) {
                        // 使用Glide加载图片
                        GlideUtil.loadImage(url,iv,R.color.transparent)
                    }
                })
            // act must be an AppCompatActivity here; a plain FragmentActivity makes this cast
            // throw ClassCastException.
            builder.start(act as AppCompatActivity)
        }
    }
}

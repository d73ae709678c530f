/*
 * Renders each live-room chat message, a fastjson object, as one row whose text is a SpanUtil span
 * shown in tv_msg_content. convert draws the empty-object notice row itself and passes every other
 * item to addContent, which puts a clickable level and name section first and then appends text
 * chosen by msgType. Emoji and gift rows finish later, in Glide callbacks that append image spans
 * and then call showIn. Each bind stores its new span as the TextView tag, so a late callback can
 * tell whether the row now shows another message. activity must be set for any image to load, and
 * emoMap supplies emoji image URLs.
 */
package com.bellatix.zdty.fragment.ip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.animation.AnimationUtil
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.text.SpanUtil
import com.bellatix.zdty.tools.text.SpanUtil.ShowInBack
import com.bellatix.zdty.tools.text.SpanUtil.SpanBuilder
import com.bellatix.zdty.tools.text.SpanUtil.SpanBuilder.UnderCallBack
import com.bellatix.zdty.tools.time.CountDownTime
import com.bellatix.zdty.view.span.CenterAlignImageSpan
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

class LiveMsgAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_live_msg, data) {
    /**
     * Glide context for every image load; while it is null no load starts, so the emoji and gift
     * paths never reach their showIn call.
     */
    var activity: FragmentActivity? = null
    /**
     * Receives type 1 and the sender's user JSON when another user's name section is tapped; set
     * through setSpanClickListener.
     */
    private var clickListener: OnSpanClickListener? = null
    /**
     * Timer started by enterRoomTime, kept so that the next call can cancel the countdown still
     * running.
     */
    var helper: CountDownTime? = null
    /**
     * Only read here: while true, the name-section tap callback does nothing.
     */
    var isLong = false
    /**
     * Emoji id (the digits inside <...>) to image URL; setEmoji puts the value's text into its
     * marker entries and addEmoji loads it directly.
     */
    var emoMap: MutableMap<String, Any> = HashMap()
    /**
     * Compared with each sender's name in addLevelName to pick the host badge.
     */
    var anchorName = ""
    /**
     * An empty JSON object is the notice row: notice icon, stroked rounded background and the
     * live_notice string after eight leading spaces. It returns before addContent, so no name
     * section is added.
     */
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val textView = holder.getView<TextView>(R.id.tv_msg_content)
        val msgLayout= holder.getView<RelativeLayout>(R.id.rl_msg)
        // Without LinkMovementMethod the clickable name section would get no taps; the transparent
        // highlight hides the pressed background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        val span = SpanUtil.create()
        textView.tag = span
        if (item.isEmpty()) {
            holder.setImageResource(
                R.id.iv_grade,
                R.mipmap.ic_chat_notice
            )
            DrawableTool.strokeRound(msgLayout, "#6BFFAC7A", "#4FFB7B2D", 15f)
            span.addForeColorSection(
                "        " + StringUtils.getString(R.string.live_notice),
                Color.parseColor("#FFFFF5E4")
            )
            span.showIn(span, textView)
            return
        }
        // Rows are recycled, so the plain background is set again here to replace the notice row's
        // stroke.
        msgLayout.setBackgroundResource(R.drawable.bg_gray_radius_15)
        addContent(holder, span, item, textView)
    }

    /**
     * Reads the msg and user sub-objects and giftUrl, then parses msgType with toInt. Every type
     * except 7 starts with the name section. Types 3 and 2 return early because setEmoji and
     * addGift call showIn themselves. Types 1, 4, 5, 6 and 10 append coloured text and show it at
     * once. Any other type shows only the name section, and type 7 an empty span. Example: msgType
     * "6" gives the name followed by the fixed follow text in red.
     */
    private fun addContent(
        holder: BaseViewHolder,
        span: SpanBuilder,
        item: JSONObject,
        textView: TextView
    ) {
        val msg = JsonTools.getData(item, "msg")
        val user = JsonTools.getData(item, "user")
        val content = JsonTools.getDataStr(msg, "content")
        val giftUrl = JsonTools.getDataStr(item, "giftUrl")
        val msgType = JsonTools.getDataStr(msg, "msgType").toInt()
        if (msgType != 7) addLevelName(holder, span, user, msg)
        when (msgType) {
            3 -> {
                setEmoji(content, span, textView)
                return
            }
            2 -> {
                addGift(span, msg, textView, giftUrl)
                return
            }
            4, 5 -> span.addForeColorSection(
                content,
                Color.parseColor("#FFFF6262")
            )
            6 -> span.addForeColorSection(
                "关注了主播",
                Color.parseColor("#FFFF6262")
            )
            1 -> span.addForeColorSection(content, Color.parseColor("#FFFFFF"))
            10 -> {
                // For type 10 content is an object, not text. goodsType "0" selects the first
                // suffix and any other value the second, so goodsNo 3 with goodsType 1 reads
                // "正在讲解3号套餐".
                val goods = JsonTools.getData(msg, "content")
                span.addForeColorSection(
                    "正在讲解" + JsonTools.getDataStr(goods, "goodsNo") + "号" +
                            if (JsonTools.getDataInt(goods, "goodsType") == "0") "方案" else "套餐",
                    Color.parseColor("#FFFF6262")
                )
            }
        }
        span.showIn(span, textView)
    }

    /**
     * A sender counts as host only when their name equals anchorName and the current user is not
     * the anchor, so the anchor sees their own messages with a level badge. Host rows hide
     * tv_grade and show the host icon. Other rows read level, default "1", and pass its toInt
     * value to UserData for the icon, text colour and background.
     */
    private fun addLevelName(
        holder: BaseViewHolder,
        span: SpanBuilder,
        user: JSONObject,
        msg: JSONObject
    ) {
        val userName = JsonTools.getDataStr(user, "name")
        val at = JsonTools.getDataStr(msg, "at")
        val isHost = userName == anchorName && UserInfo.getInstance().userName != anchorName
        holder.setGone(R.id.tv_grade, isHost)
        if (isHost) {
            holder.setImageResource(R.id.iv_grade, R.mipmap.ic_live_host)
        } else {
            val level = JsonTools.getDataString(user, "level", "1")
            holder.setText(R.id.tv_grade, level)
            val ivGrade = holder.getView<ImageView>(R.id.iv_grade)
            UserData.showGrade(ivGrade, level.toInt())
            UserData.setGradeColor(
                holder.getView(R.id.tv_grade),
                level.toInt()
            )
            UserData.setGradeBg(
                holder.getView(R.id.tv_grade),
                level.toInt()
            )
        }
        // The whole string, including the "at" text when that key exists, becomes one clickable
        // section in the name colour.
        var nameStr = "              $userName: "
        if (msg.containsKey("at")) nameStr += at
        span.addOnClickSection(nameStr, "#FFFFAC7A", object : UnderCallBack {
            // Taps on the current user's own name are ignored, and so are all taps while isLong is
            // set; otherwise the listener gets type 1 and the full user JSON.
            override fun oneBackup() {
                LogTools.getInstance().debug(userName + "====" + isLong + "==oneBackup=======" + UserInfo.getInstance().userName)
                if (userName == UserInfo.getInstance().userName) return
                if (!isLong && clickListener != null) {
                    val data = user.toJSONString()
                    clickListener?.onBack(1, data)
                }
            }
        })
    }

    /**
     * 给文本中的表情编号加载图片
     */
    fun addEmoji(txt: String, back: ShowInBack) {
        // Image spans are set straight on this one SpannableString, so each callback receives the
        // same object with more emoji drawn in it.
        val spannableString = SpannableString(txt)
        val pattern = Pattern.compile("<(\\d+)>")
        val matcher = pattern.matcher(txt)
        while (matcher.find()) {
            val group = matcher.group()
            // The span starts one character before "<" and runs for the length of "{" + group +
            // "}". For "a{<12>}b" the match starts at 2, so the span covers indexes 1 to 7,
            // exactly "{<12>}".
            val start = matcher.start() - 1
            val emoId = matcher.group(1)
            val url: String
            url = emoId?.let { emoMap[it].toString() } ?: ""
            val sampleId = R.color.transparent
            val requestOptions =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).format(
                    DecodeFormat.PREFER_RGB_565
                ).placeholder(sampleId)
                    .error(sampleId)
            activity?.let {
                Glide.with(it)
                    .setDefaultRequestOptions(requestOptions)
                    .asDrawable().load(url).placeholder(sampleId).error(sampleId)
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            drawable: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            // Emoji here are bounded to 18dp, while addEmo uses 20dp.
                            drawable.setBounds(
                                0, 0, SizeUtils.dp2px(18f),
                                SizeUtils.dp2px(18f)
                            )
                            val imageSpan =
                                CenterAlignImageSpan(drawable)
                            spannableString.setSpan(
                                imageSpan, start,
                                start + "{$group}".length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            back.onBack(spannableString)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
        // This callback runs right after the loads start, and again as each image span is set.
        back.onBack(spannableString)
    }

    /**
     * Splits the text into plain pieces and marker entries of the form id + separator + emoMap
     * value. Example: "hi{<5>}ok" matches at 2 with id "5" and end 5, so the list becomes "hi",
     * "5+=emoji|*&%#url", "ok". Plain pieces up to the first marker are appended at once, and
     * addEmo then handles the rest in order.
     */
    private fun setEmoji(txt: String, span: SpanBuilder, tv: TextView) {
        //存放最终结果的集合
        val list: MutableList<String> = ArrayList()
        val pattern = Pattern.compile("\\{<(\\d+)>\\}")
        val matcher = pattern.matcher(txt)
        var start = 0
        var end = 0
        var findIndex = 0
        while (matcher.find()) {
            //匹配成功的开始位置
            start = matcher.start()
            val emoId = matcher.group(1)
            if (emoId != null) {
                //匹配内容的长度
                end = emoId.length + 4
                if (findIndex != start) {
                    val substring = txt.substring(findIndex, start)
                    list.add(substring)
                    findIndex = start
                }
                // With an empty emoMap the entry is an empty string with no separator, so the loop
                // below treats it as empty plain text and the emoji code is not shown.
                if (!emoMap.isEmpty()) {
                    list.add(emoId + "+=emoji|*&%#" + emoMap[emoId])
                } else {
                    //没有表情则添加这个作为一个标识，不可以添加null，会崩溃
                    list.add("")
                }
                //从表情尾部开始记录
                findIndex += end
            }
        }
        // start and end belong to the last match. With no match both are 0, so the whole text is
        // added unless it is empty.
        if (start + end != txt.length) {
            val substring = txt.substring(start + end, txt.length)
            list.add(substring)
        }
        for (i in list.indices) {
            val emoData = list[i]
            val separator = "+=emoji|*&%#"
            //如果包含表情，则循环初始为这个子条目
            if (emoData.contains(separator)) {
                addEmo(separator, list, span, i, object : ShowInBack {
                    override fun onBack(sp: SpannableString?) {
                        // A recycled row has a newer span as its tag; a late load must not show
                        // this message in it.
                        if (tv.tag === span) span.showIn(span, tv)
                    }
                })
                // Returns so that the row is shown only by addEmo's final callback, after every
                // later piece has been appended.
                return
            } else {
                //非表情消息添加
                span.addForeColorSection(emoData, Color.parseColor("#FFFFFFFF"))
            }
        }
        //没有表情时直接显示
        span.showIn(span, tv)
    }

    /**
     * Loads the image for the marker at index, appends its "{<id>}" code covered by a 20dp image
     * span, then appends the next plain piece if there is one and recurses for the next marker.
     * Images are therefore appended in list order, one load at a time. Example: with [M1, "ok"]
     * from index 0, "ok" is appended, index reaches 2 and back runs. With [M1, M2], M2 is not
     * appended here; the recursive call loads it and runs back.
     */
    private fun addEmo(
        tag: String,
        strEmoList: List<String>,
        span: SpanBuilder,
        index: Int,
        back: ShowInBack
    ) {
        val sampleId = R.color.transparent
        val requestOptions =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).format(
                DecodeFormat.PREFER_RGB_565
            ).placeholder(sampleId)
                .error(sampleId)
        activity?.let {
            val emoData = strEmoList[index]
            //按字符串切割后并返回
            val split = emoData.split(tag)
            Glide.with(it)
                .setDefaultRequestOptions(requestOptions)
                .asDrawable().load(split[1])
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        drawable: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        drawable.setBounds(
                            0, 0, SizeUtils.dp2px(20f),
                            SizeUtils.dp2px(20f)
                        )
                        //新建一个ImageSpan
                        val imageSpan =
                            CenterAlignImageSpan(drawable)
                        //给相应位置设置上这个表情
                        val emo = '{'.toString() + "<" + split[0] + ">" + '}'.toString()
                        // The length is read before and after addSection, so the image span covers
                        // exactly the appended code text.
                        val start = span.spanStrBuilderLength()
                        span.addSection(emo)
                        val end = span.spanStrBuilderLength()
                        span.spanStrBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        var index = index
                        index++
                        //如果这个条目不是最后一条信息，则判断下一条是否为表情
                        if (index < strEmoList.size) {
                            if (!strEmoList[index].contains(tag)) {
                                val parseColor = Color.parseColor("#FFFFFFFF")
                                span.addForeColorSection(strEmoList[index], parseColor)
                                index++
                            }
                            //如果这个条目还不是最后一条信息，则递归添加下个条目
                            if (index < strEmoList.size) {
                                addEmo(tag, strEmoList, span, index, back)
                            }
                        }
                        //最后一条信息后，不再递归，返回显示
                        if (index == strEmoList.size) {
                            back.onBack(null)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // A failed load still goes through onResourceReady with the error drawable or
                    // a transparent one, so the chain goes on and the row is still shown.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onResourceReady(errorDrawable ?: ColorDrawable(Color.TRANSPARENT), null)
                    }
                })
        }
    }

    private fun addGift(
        span: SpanBuilder,
        msg: JSONObject,
        tv: TextView,
        url: String
    ) {
        // The content text plus a space is white when giftType is "0" and red otherwise. isComb
        // "0" reads the count from giftComb, any other value from giftNum; for example giftNum "5"
        // appends " x5".
        val giftType = JsonTools.getDataInt(msg, "giftType")
        val contentText = JsonTools.getDataStr(msg, "content") + " "
        val isComb = JsonTools.getDataInt(msg, "isComb")
        val countKey =
            if (isComb == "0") "giftComb" else "giftNum"
        val num = JsonTools.getDataInt(msg, countKey)
        span.addForeColorSection(contentText, Color.parseColor(if ("0" == giftType) "#FFFFFF" else "#FF615E"))
        if (activity != null) {
            val sampleId = R.color.transparent
            val requestOptions =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).format(
                    DecodeFormat.PREFER_RGB_565
                ).placeholder(sampleId)
                    .error(sampleId)
            activity?.let {
                Glide.with(it)
                    .setDefaultRequestOptions(requestOptions)
                    .asDrawable().load(url)
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            drawable: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            drawable.setBounds(
                                0, 0, SizeUtils.dp2px(20f),
                                SizeUtils.dp2px(20f)
                            )
                            // If the row has since been bound to another message, this load
                            // appends nothing and shows nothing.
                            if (tv.tag !== span) return
                            //新建一个ImageSpan
                            val imageSpan =
                                CenterAlignImageSpan(drawable)
                            //给那个位置设置上它
                            val start = span.spanStrBuilderLength()
                            // The image span covers this single placeholder character, and the
                            // count is appended after it, so the row is shown only when the gift
                            // image load ends.
                            span.addSection("i")
                            val end = span.spanStrBuilderLength()
                            span.spanStrBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            span.addForeColorSection(
                                " x$num",
                                Color.parseColor("#FFFF615E")
                            )
                            //回调展示
                            span.showIn(span, tv)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}

                        // On failure the row is still built, with the error drawable or a
                        // transparent one in place of the gift image.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            onResourceReady(errorDrawable ?: ColorDrawable(Color.TRANSPARENT), null)
                        }
                    })
            }
        }
    }

    fun setSpanClickListener(listener: OnSpanClickListener?) {
        clickListener = listener
    }

    /**
     * Acts only when v is visible: it cancels any running timer and starts a new CountDownTime(3).
     * When that finishes, v plays the slide-out-to-bottom animation; v's visibility is not changed
     * here.
     */
    fun enterRoomTime(v: View) {
        if (v.visibility == View.VISIBLE) {
            if (helper != null) helper!!.cancel()
            helper = object : CountDownTime(3) {
                override fun onTick(time: Long) {}
                override fun onFinish() {
                    helper?.cancel()
                    v.clearAnimation()
                    v.startAnimation(AnimationUtil.outToBottomAnimation(v, 888))
                }
            }
            helper?.start()
        }
    }

    /**
     * The only type sent from this adapter is 1, with the tapped sender's user JSON as the value.
     */
    interface OnSpanClickListener {
        fun onBack(type: Int, value: String?)
    }

}

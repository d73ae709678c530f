/*
 * Renders chat-room messages held as JSON objects into a single TextView per row, building styled
 * text with a SpanUtil builder and mapping each message type to its own path. Each bind creates a
 * fresh builder and stores it as the TextView's tag; the asynchronous Glide callbacks for gift and
 * emoji images compare against that tag so a recycled row is not overwritten by an older message.
 * Name prefixes carry clickable spans that report the sender through OnSpanClickListener. Images
 * are only loaded when activity is set, and several paths show their text only after a load ends,
 * so activity must be assigned before rows bind.
 */
package com.bellatix.zdty.adapter.competition.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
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
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.text.SpanUtil
import com.bellatix.zdty.tools.time.CountDownTime
import com.bellatix.zdty.view.span.CenterAlignImageSpan
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Each list item is one chat message; an empty JSONObject is treated as the room's notice line
 * rather than a user message.
 */
class MsgAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_chat_msg, data
) {

    /**
     * Kept so that a new enterRoomTime call can cancel the previous countdown before starting
     * another one.
     */
    var enterRoomTimer: CountDownTime? = null
    /**
     * Receives name taps with type 1; the value is either the whole user JSON or only its "idstr",
     * depending on which addLevelName built the span.
     */
    private var clickListener: OnSpanClickListener? = null

    interface OnSpanClickListener {
        fun onBack(type: Int, value: String)
    }

    fun setSpanClickListener(onSpanClickListener: OnSpanClickListener?) {
        clickListener = onSpanClickListener
    }

    /**
     * Every Glide load in this adapter goes through this activity; while it is null, gift and
     * emoji images are skipped and the lines that wait for them are never shown.
     */
    var activity: FragmentActivity? = null
    /**
     * While true, taps on a sender's name are ignored in both addLevelName variants.
     */
    var isLong: Boolean = false
    /**
     * Maps the digits inside an emoji code to an image source; the value's toString is what Glide
     * loads.
     */
    var emoMap: MutableMap<String, Any> = HashMap()

    /**
     * A message whose sender name equals this value gets the host badge instead of a level, unless
     * the current user is that same name.
     */
    var anchorName: String = ""

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val tview = holder.getView<TextView>(R.id.tv_msg_content)
        // LinkMovementMethod is what makes the clickable name spans respond to taps; the
        // transparent highlight hides the press colour.
        tview.movementMethod = LinkMovementMethod.getInstance()
        tview.highlightColor = Color.TRANSPARENT
        val span = SpanUtil.create()
        // The tag identifies the builder of the message currently bound here, so late image
        // callbacks can tell whether the row was rebound.
        tview.tag = span

        if (item.isEmpty()) {
            val content: String = StringUtils.getString(R.string.live_notice)
            span.addForeColorSection(content, Color.parseColor("#FF42A9FF"))
            span.showIn(span, tview)
        } else {
            addContent(holder, span, item, tview)
        }
    }

    private fun addContent(
        helper: BaseViewHolder, span: SpanUtil.SpanBuilder,
        item: JSONObject, tview: TextView
    ) {
        val msg = JsonTools.getData(item, "msg")
        val user = JsonTools.getData(item, "user")
        val content: String? = JsonTools.getDataStr(msg, "content")
        val giftUrl: String? = JsonTools.getDataStr(item, "giftUrl")
        val type: String = JsonTools.getDataStr(msg, "msgType")
        // msgType is parsed with toInt, so a missing or non-numeric value throws here instead of
        // falling through to a default.
        val msgType = type.toInt()

        // Type 7 gets no name prefix; every other type requires both "user" and "msg" to be
        // present because of the non-null assertions.
        if (msgType != 7) {
            addLevelName(helper, span, user!!, msg!!)
        }

        // Gift and animated-emoji messages return early because addGift and setEmoji call showIn
        // themselves once their images are ready.
        when (msgType) {
            2 /*礼物*/ -> {
                addGift(span, msg!!, tview, giftUrl!!)
                return
            }

            3/*动画表情*/ -> {
                setEmoji(content!!, span, tview)
                return
            }

            else -> {}
        }
        // Types with no branch here, including 7, append nothing further, so the row shows only
        // the prefix or, for 7, an empty text.
        when (msgType) {
            4, 5 -> span.addForeColorSection(
                content!!,
                Color.parseColor("#FFFFBF51")
            )

            1 -> span.addForeColorSection(
                content!!,
                Color.parseColor("#FF333333")
            )

            6 -> span.addForeColorSection(
                "关注了主播",
                Color.parseColor("#FFFFBF51")
            )
        }

        span.showIn(span, tview)
    }

    /**
     * Used for bound rows: the level badge lives in the separate tv_grade and iv_grade views, so
     * the span holds only padded name text. For example the anchor viewed by another user hides
     * tv_grade and shows the host icon, while the anchor viewing their own message takes the level
     * branch.
     */
    private fun addLevelName(
        helper: BaseViewHolder, span: SpanUtil.SpanBuilder,
        user: JSONObject, msg: JSONObject
    ) {
        val name: String? = JsonTools.getDataStr(user, "name")
        val at: String? = JsonTools.getDataStr(msg, "at")

        if (name == anchorName && UserInfo.getInstance().userName != anchorName) {
            // 主播
            helper.setGone(R.id.tv_grade, true)
            helper.setImageResource(R.id.iv_grade, R.mipmap.ic_live_host)
        } else {
            // Level defaults to "1" when absent; it is parsed three times with toInt, so a
            // non-numeric level throws.
            val level: String? = JsonTools.getDataString(user, "level", "1")
            helper.setGone(R.id.tv_grade, false)
            helper.setText(R.id.tv_grade, level)

            UserData.showGrade(
                helper.getView<ImageView>(R.id.iv_grade),
                level!!.toInt()
            )
            UserData.setGradeColor(helper.getView<TextView>(R.id.tv_grade), level.toInt())
            UserData.setGradeBg(helper.getView<View>(R.id.tv_grade), level.toInt())
        }

        // The run of leading spaces pushes the name right within the TextView; the "at" text, when
        // the key exists, is appended to the same clickable section.
        var section = "              $name: "
        if (msg.containsKey("at")) {
            section = "$section$at"
        }

        span.addOnClickSection(section, "#FFFB7B2D", object : SpanUtil.SpanBuilder.UnderCallBack {
            override fun oneBackup() {
                LogTools.getInstance()
                    .debug(name + "====" + isLong + "==oneBackup=======" + UserInfo.getInstance().userName)
                // Tapping one's own name does nothing, and neither does any tap while isLong is
                // set.
                if (name == UserInfo.getInstance().userName || isLong) {
                    return
                }

                if (clickListener != null) {
                    clickListener!!.onBack(1, user.toJSONString())
                }
            }
        })
    }

    /**
     * Text-only variant that draws the badge inside the span itself with background sections
     * instead of separate views; its click callbacks pass only the user's "idstr".
     */
    fun addLevelName(span: SpanUtil.SpanBuilder, user: JSONObject, msg: JSONObject) {
        val name: String? = JsonTools.getDataStr(user, "name")
        val at: String? = JsonTools.getDataStr(msg, "at")

        // The anchor badge is five sections with "主播" in the middle, and the gradient starts at
        // offset 0, so it covers everything already in the builder.
        if (name == anchorName && UserInfo.getInstance().userName != anchorName) {
            // 主播
            for (i in 1..5) {
                span.addSection(if (i == 3) "主播" else " ")
            }

            //映射渐变色
            span.setBgLinearGradient(
                0,
                span.spanStrBuilderLength(),
                "#FFFF4D34",
                "#FFFF8744",
                6
            )
        } else {
            // 会员
            val level: String = JsonTools.getDataString(user, "level", "1")
            // Padding depends on level length: "5" becomes two spaces, "Lv 5", two spaces; "12"
            // gets one space each side; "100" gets no padding; lengths of four or more are padded
            // like one digit.
            when (level.length) {
                2 -> addLevel(level, span, 1)
                3 -> span.addSection("Lv $level")
                else -> addLevel(level, span, 2)
            }

            // As with the gradient, the rounded colour background runs from 0 to the current
            // length and takes its colour string from UserInfo.setLevelColor.
            span.setRadiusColor(
                0, span.spanStrBuilderLength(),
                Color.parseColor(
                    UserInfo.getInstance().setLevelColor(level.toInt())
                ), 6
            )
        }
        // The name text begins after the badge background ends, so the background does not spread
        // over the name.
        val section = " $name: "

        if (msg.containsKey("at")) {
            span.addOnClickSection(section + at, "#FFFB7B2D", object : SpanUtil.SpanBuilder.UnderCallBack {
                override fun oneBackup() {
                    if (name == UserInfo.getInstance().userName || isLong) {
                        return
                    }

                    if (clickListener != null) {
                        clickListener!!.onBack(1, JsonTools.getDataStr(user, "idstr"))
                    }
                }
            })
        } else {
            span.addOnClickSection(section, "#FFFB7B2D", object : SpanUtil.SpanBuilder.UnderCallBack {
                override fun oneBackup() {
                    if (name == UserInfo.getInstance().userName || isLong) {
                        return
                    }

                    if (clickListener != null) {
                        clickListener!!.onBack(1, JsonTools.getDataStr(user, "idstr"))
                    }
                }
            })
        }
    }

    /**
     * Adds len spaces on each side of "Lv level" so short levels get a wider badge.
     */
    private fun addLevel(level: String, span: SpanUtil.SpanBuilder, len: Int) {
        for (i in 1..len) {
            span.addSection(" ")
        }
        span.addSection("Lv $level")
        for (i in 1..len) {
            span.addSection(" ")
        }
    }

    /**
     * Returns a SpannableString through back rather than a builder: the plain text is delivered
     * once at the end, then again each time an image span is attached.
     */
    fun addEmoji(txt: String, back: SpanUtil.ShowInBack) {
        val spStr = SpannableString(txt)
        //正则解析文本获取表情，匹配支持的emo码
        val m: Matcher = Pattern.compile("<(\\d+)>").matcher(txt)
        // The pattern matches "<digits>" without braces, and start steps back one character, so
        // the image span covers the surrounding "{<n>}"; for "hi{<12>}" start is 2 and the span
        // ends at 8.
        while (m.find()) {
            /** 匹配到的 表情名*/
            val addRet: String = m.group()
            /** 表情开始位置，包含前面的"{" */
            val start: Int = m.start() - 1
            /** 号码*/
            val num: String? = m.group(1)
            // Only looked up when a group is captured; the map value's toString becomes the Glide
            // load source.
            val emoticon: String = if (num != null) emoMap[num].toString() else ""

            val trans = R.color.transparent
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(trans)
                .error(trans)

            // One independent load per match, so callbacks can arrive in any order; each sets its
            // own fixed range on the same spStr.
            activity?.let {
                Glide.with(it)
                    .setDefaultRequestOptions(options)
                    .asDrawable()
                    .load(emoticon)
                    .placeholder(trans)
                    .error(trans)
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable, transition: Transition<in Drawable?>?
                        ) {
                            // Emoji drawables here are sized to 18dp square, smaller than the 20dp
                            // used by addEmo and addGift.
                            resource.setBounds(
                                0,
                                0,
                                SizeUtils.dp2px(18f),
                                SizeUtils.dp2px(18f)
                            )
                            val imageSpan = CenterAlignImageSpan(resource)
                            // The span is set inside the load callback, after the first
                            // back.onBack(spStr), so the text is handed back again with it.
                            spStr.setSpan(
                                imageSpan,
                                start,
                                start + ("{$addRet}").length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            back.onBack(spStr)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
        // Runs right after the loads are queued, so callers first receive the text with no images
        // attached.
        back.onBack(spStr)
    }


    /**
     * Splits the text into plain segments and emoji entries tagged "num+=emoji|*&%#url", appends
     * the plain prefix, then hands the first emoji to addEmo so images are added in order. For
     * "a{<12>}b" the list becomes "a", the tagged entry for 12, then "b".
     */
    private fun setEmoji(txt: String, span: SpanUtil.SpanBuilder, tv: TextView) {
        //分组文本，将其添加到span中
        val strEmoList: MutableList<String> = ArrayList()

        //最后一个表情的开始索引
        var lastEnd: Int = 0
        //表情格式字符串长度
        var lenStr: Int = 0
        //正则解析文本获取表情，匹配支持的emo码
        val m: Matcher = Pattern.compile("\\{<(\\d+)>\\}").matcher(txt)
        //当前已处理到的文本索引
        var pos: Int = 0
        while (m.find()) {
            /**java正则开始位置 */
            lastEnd = m.start()
            val num: String? = m.group(1)

            if (num != null) {
                // lenStr counts the "{<", the digits and the ">}", so "{<12>}" gives 6 and pos
                // then moves past the code.
                lenStr = num.length + 4
                // pos == lastEnd，说明这两段文本中间没有隔着其他内容，不必写入strEmoList
                if (pos != lastEnd) {
                    val str: String = txt.substring(pos, lastEnd)
                    strEmoList.add(str)
                    pos = lastEnd
                }

                // With an empty emoMap the code is replaced by an empty entry, so the emoji text
                // is dropped instead of shown.
                if (!emoMap.isEmpty()) {
                    strEmoList.add(num + "+=emoji|*&%#" + emoMap[num])
                } else {
                    strEmoList.add("")
                }
                pos += lenStr
            }
        }
        // lastEnd为最后一个匹配的开始索引，加上表情格式长度即其末尾，若相等说明文本以表情结尾
        if (lastEnd + lenStr != txt.length) {
            // With no match both lastEnd and lenStr stay 0, so the whole text becomes one segment;
            // an empty text adds nothing.
            val str: String = txt.substring(lastEnd + lenStr, txt.length)
            strEmoList.add(str)
        }

        for (idx in strEmoList.indices) {
            val str: String = strEmoList.get(idx)
            val tag: String = "+=emoji|*&%#"
            if (str.contains(tag)) {
                // addEmo receives the whole list and the index, so it continues through the
                // remaining entries itself.
                addEmo(tag, strEmoList, span, idx, object : SpanUtil.ShowInBack {
                    override fun onBack(sp: SpannableString?) {
                        // A recycled row has a newer span as its tag; a late load must not show
                        // this message in it.
                        if (tv.tag === span) span.showIn(span, tv)
                    }
                })
                // The loop stops at the first emoji entry, so showIn then runs only from addEmo's
                // callback.
                return
            }
            // Plain segments before the first emoji are appended immediately, keeping them ahead
            // of the image text.
            span.addForeColorSection(str, Color.parseColor("#FF333333"))
        }
        // Reached only when the list holds no emoji entry, for example when emoMap is empty or the
        // text has no codes.
        span.showIn(span, tv)
    }

    /**
     * Processes one emoji entry per image load and recurses only from the load callback, so each
     * emoji and the text after it are appended in list order. back is asserted non-null when the
     * last entry finishes.
     */
    fun addEmo(
        tag: String, strEmoList: MutableList<String>,
        span: SpanUtil.SpanBuilder, index: Int, back: SpanUtil.ShowInBack?
    ) {
        val trans = R.color.transparent
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(trans)
            .error(trans)

        activity?.let {
            // Splitting on the tag gives the digits at index 0 and the image source at index 1.
            val list: List<String> = strEmoList[index].split(tag)

            Glide.with(it)
                .setDefaultRequestOptions(options)
                .asDrawable()
                .load(list[1])
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable?>?
                    ) {
                        resource.setBounds(
                            0, 0,
                            SizeUtils.dp2px(20f),
                            SizeUtils.dp2px(20f)
                        )
                        val imageSpan = CenterAlignImageSpan(resource)
                        // The appended text restores the "{<n>}" code so the image span covers the
                        // same characters the message contained.
                        val txt: String = "{<" + list[0] + ">}"
                        // 记录下该emo的开始位置
                        val start = span.spanStrBuilderLength()
                        // 将emo当做普通文本添加到SpanText中
                        span.addSection(txt)
                        // 获取添加文本后的SpanText长度，也是这段emo文本的结束位置
                        val end = span.spanStrBuilderLength()
                        // 将自定义ImageSpan设置到这段emo区域
                        span.spanStrBuilder.setSpan(
                            imageSpan,
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // 将下一段非emo文本添加到SpanText中
                        var next = index + 1
                        // For "a", e1, "b": index 1 appends "b", next becomes 3 and equals the
                        // size, so back fires; for "a", e1, e2 the call for e2 reaches the end and
                        // fires instead.
                        if (next < strEmoList.size) {
                            if (!strEmoList[next].contains(tag)) {
                                span.addForeColorSection(
                                    strEmoList[next],
                                    Color.parseColor("#FF333333")
                                )
                                // Skips over the plain segment just appended, so the recursion
                                // starts at the next emoji entry.
                                next = index + 2
                            }

                            //截取的不是最后一段则继续递归处理
                            if (next < strEmoList.size) {
                                addEmo(tag, strEmoList, span, next, back)
                            }
                        }
                        //处理完毕，去申请绘制
                        if (next == strEmoList.size) {
                            // Only the call that consumes the last entry reaches size, so back
                            // fires once per message.
                            back!!.onBack(null)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed load is treated as a loaded transparent image so the recursive
                        // chain still reaches its end and the line gets shown.
                        onResourceReady(errorDrawable ?: ColorDrawable(Color.TRANSPARENT), null)
                    }
                })
        }
    }

    /**
     * Appends the gift caption, then after the image loads adds the icon and a count such as "rose
     * " + icon + " x3".
     */
    private fun addGift(
        span: SpanUtil.SpanBuilder,
        msg: JSONObject, tv: TextView,
        url: String
    ) {
        /**礼物类型值*/
        val giftType = JsonTools.getDataInt(msg, "giftType")
        val content: String = JsonTools.getDataStr(msg, "content") + " "

        // isComb and giftType are compared as strings: an isComb of "0" reads giftComb, any other
        // value reads giftNum.
        val isComb = JsonTools.getDataInt(msg, "isComb")
        val giftCount =
            JsonTools.getDataInt(msg, if (isComb == "0") "giftComb" else "giftNum")

        // A giftType of "0" gets the grey caption; any other value gets the red one used for the
        // count.
        val color = if (giftType == "0") "#FF5D5D5D" else "#FFFF615E"
        span.addForeColorSection(content, Color.parseColor(color))

        if (activity == null) {
            return
        }
        val trans: Int = R.color.transparent
        val options: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(trans)
            .error(trans)

        activity?.let {
            Glide.with(it)
                .setDefaultRequestOptions(options)
                .asDrawable()
                .load(url)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable?>?
                    ) {
                        resource.setBounds(
                            0, 0,
                            SizeUtils.dp2px(20f),
                            SizeUtils.dp2px(20f)
                        )
                        // The bounds are already set, but nothing is appended if the row was
                        // rebound to another message in the meantime.
                        if (tv.tag !== span) return
                        val imageSpan = CenterAlignImageSpan(resource)
                        val start = span.spanStrBuilderLength()
                        // One placeholder character carries the image span, since a span needs a
                        // text range to cover.
                        span.addSection("i")
                        val end = span.spanStrBuilderLength()
                        span.spanStrBuilder.setSpan(
                            imageSpan,
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        span.addForeColorSection(
                            " x$giftCount",
                            Color.parseColor("#FFFF615E")
                        )
                        // The gift line is shown only when the image load ends; with no activity the
                        // text is built but never shown.
                        span.showIn(span, tv)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // As in addEmo, a failure still completes the line with a transparent icon so
                    // the count and showIn are not lost.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onResourceReady(errorDrawable ?: ColorDrawable(Color.TRANSPARENT), null)
                    }
                })
        }
    }

    /**
     * Schedules an animated exit for v after a CountDownTime of 5; when v is not visible nothing
     * happens and any running timer continues.
     */
    fun enterRoomTime(v: View) {
        if (v.visibility == View.VISIBLE) {
            // Cancelling first means repeated calls restart the countdown instead of running
            // several at once.
            if (enterRoomTimer != null) {
                enterRoomTimer!!.cancel()
            }
            val timer = object : CountDownTime(5) {
                override fun onTick(millisUntilFinished: Long) {}

                // The exit is only an animation started on v; visibility is not changed here.
                override fun onFinish() {
                    if (enterRoomTimer != null) {
                        enterRoomTimer!!.cancel()
                    }
                    v.clearAnimation()
                    v.startAnimation(
                        AnimationUtil.outToBottomAnimation(
                            v, 888
                        )
                    )
                }
            }
            enterRoomTimer = timer
            timer.start()
        }
    }
}

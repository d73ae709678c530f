/*
 * Shows voice messages in two layouts: item_voice_mine for the current user's own non-hot messages
 * and item_voice_list for everything else. A delegate picks the type for each position by
 * comparing the item's userId with UserInfo.instance.userId and checking the hot flag. convert
 * binds both types through the same view ids, so each layout must contain all of them. Each row
 * gets an avatar, duration, name, hot styling, role label, optional transcript, a bubble width
 * scaled from duration and a like toggle.
 */
package com.bellatix.zdty.adapter.voice

import android.widget.CheckedTextView
import android.widget.LinearLayout
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 语音
 */
class VoiceAdapter(data: MutableList<JSONObject>?) :
    BaseDelegateMultiAdapter<JSONObject, BaseViewHolder>(data) {

    companion object {
        //        用户自己的语音
        private const val TYPE_MY_VOICE = 1

        //        其它用户语音
        private const val TYPE_OTHER_VOICE = 2
    }

    /**
     * The delegate is set before getMultiTypeDelegate() is called below; the ?. chain would skip
     * registering both layouts if no delegate were present.
     */
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<JSONObject>() {

            override fun getItemType(data: List<JSONObject>, position: Int): Int {
                val item = data[position]
                //        热门语音按其它用户样式显示
                val isHot = item.getBooleanValue("hot")
                // The current user's hot messages fall through to TYPE_OTHER_VOICE, so they use
                // the other-user layout with hot styling.
                if (JsonTools.getDataInt(item, "userId") == UserInfo.instance.userId
                    && !isHot
                ) {
                    return TYPE_MY_VOICE
                }
                return TYPE_OTHER_VOICE
            }
        })

        getMultiTypeDelegate()
            ?.addItemType(TYPE_MY_VOICE, R.layout.item_voice_mine)
            ?.addItemType(TYPE_OTHER_VOICE, R.layout.item_voice_list)
    }

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val civ = holder.getView<CircleImageView>(R.id.ci_image)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "avatar"), civ)

        //        语音时长
        val voiceSecond = JsonTools.getDataInt(item, "voiceSecond")
        holder.setText(
            R.id.tv_minute,
            voiceSecond.toString()
        )

        //        语音框颜色
        val isHot = item.getBooleanValue("hot")
        holder.setGone(
            R.id.iv_voice_hot,
            !isHot
        )

        //        用户昵称
        val userName = JsonTools.getDataStr(item, "userName")
        holder.setText(R.id.tv_user_name, userName)

        holder.setGone(R.id.tv_line, !isHot)

        //        热门语音背景
        holder.setBackgroundResource(
            R.id.rl_voice_bg,
            if (isHot) R.drawable.bg_gradient_voice_hot else 0
        )

        // adviser takes precedence over ipAdviser. With neither set, resource 0 leaves the label
        // with no image, which also clears a recycled icon.
        val iconRes = when {
            item.getBooleanValue("adviser") -> R.mipmap.ic_expert_label
            item.getBooleanValue("ipAdviser") -> R.mipmap.ic_column_label
            else -> 0
        }
        holder.setImageResource(R.id.iv_place_label, iconRes)

//                    文字
        val words = JsonTools.getDataStr(item, "voiceWords")
        //                    是否隐藏消息文字
        val hideWord = JsonTools.getDataInt(
            item,
            "showWord"
        ) == "0"
        holder.setGone(R.id.tv_voice_word, hideWord)
        holder.setText(R.id.tv_voice_word, words)

        val voiceLine = holder.getView<LinearLayout>(R.id.layout_voice_line)
        // toInt() needs voiceSecond to be numeric text.
        val second = voiceSecond.toInt()
        // Bubble width steps with duration: 7 seconds falls in 6..10 and gives 120dp, while 0,
        // negative or more than 15 seconds all give 180dp.
        val width = when (second) {
            in 1..5 -> 80f
            in 6..10 -> 120f
            in 11..15 -> 150f
            else -> {
                180f
            }
        }
        // Both sizes are converted from dp to pixels before being applied, and the height stays
        // 40dp at any duration.
        val w = SizeUtils.dp2px(
            width
        )
        val h = SizeUtils.dp2px(
            40f
        )
        AppView.setViewWH(voiceLine, w, h)

//        点赞
        val ctLike = holder.getView<CheckedTextView>(R.id.ct_like)
        DrawableTool.strokeRound(ctLike, "#4D181818", 13f)
        // The checked state reflects the like flag, and the count is shown as plain text.
        ctLike.isChecked = item.getBooleanValue("like")
        val likeNum = JsonTools.getDataInt(item, "likeNum")
        ctLike.text = likeNum.toString()
    }
}

/*
 * Shows each emoji from its JSON item and locks those above the current user's level. A locked
 * emoji is drawn at 30% opacity and shows a "Lv" label built from levelNum; an unlocked emoji
 * hides the label.
 */
package com.bellatix.zdty.adapter.competition.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class EmojiAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_emoji, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        val emojiLevel = JsonTools.getDataInt(item, "levelNum").toInt()
        val userLevel= UserInfo.instance.level.toInt()

        // Example: user level 3 and levelNum 5 gives locked. Equal levels unlock, because the test
        // is strictly less than.
        val isLock = userLevel < emojiLevel

        val emojiImage = holder.getView<ImageView>(R.id.iv_emoji)
        emojiImage.alpha = if (isLock) 0.3f else 1f
        GlideUtil.loadImage(JsonTools.getDataStr(item, "memeUrl"), emojiImage, R.color.transparent)

        val levelLock = holder.getView<TextView>(R.id.emoji_level_lock)
        levelLock.setVisibility(if (isLock) View.VISIBLE else View.GONE)
        levelLock.text = "Lv" + JsonTools.getDataStr(item, "levelNum")
    }
}

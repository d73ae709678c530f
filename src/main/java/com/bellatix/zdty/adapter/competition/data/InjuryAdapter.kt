/*
 * Binds each injured or suspended player to a row with a photo, a bold name and two detail texts,
 * reading different keys per matchType. With 1, playerPositionName and reason fill the position
 * and reason views. With 2, reason and type fill them and the start date is shown as well.
 */
package com.bellatix.zdty.adapter.competition.data

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/***
 * 伤停适配器
 */
class InjuryAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_injury,data){
    //普通赛程、杯赛赛程
    var matchType = 1
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val ivHead = holder.getView<ImageView>(R.id.player_image) //头像
        val playerName = holder.getView<TextView>(R.id.injury_player)  //名字
        val startTime = holder.getView<TextView>(R.id.injury_time)  //开始时间
        // Bold face, no compound drawables and a visible photo are set on every bind, so a
        // recycled row cannot keep a different look for these.
        playerName.typeface = Typeface.defaultFromStyle(Typeface.BOLD) //加粗
        playerName.setCompoundDrawables(null,null,null,null)  //去掉文字四周的图标
        ivHead.visibility = View.VISIBLE
        if (matchType == 2) {//杯赛赛程
            startTime.visibility = View.VISIBLE
            // Only the part of startTime before its first space is shown, or all of it when there
            // is no space.
            val time = JsonTools.getDataStr(item,"startTime").split(" ")[0]
            startTime.text = time
        }
        GlideUtil.loadImage(JsonTools.getDataString(item,"photo",""),ivHead)
        playerName.text = JsonTools.getDataString(item,"playerName","")
        val position = JsonTools.getDataStr(item,if (matchType == 1)"playerPositionName" else "reason")
        holder.setText(R.id.injury_position, position)  //位置
        holder.setText(R.id.injury_reason, JsonTools.getDataStr(item,if (matchType == 1)"reason" else "type"))  //原因

    }
}

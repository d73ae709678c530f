/*
 * Binds expert JSON objects into fixed-size cards. Each card shows a name and a circular avatar
 * fixed at 44dp square. A "momo" caption is styled in code as a small red rounded chip. The whole
 * card is pinned to 90dp wide with wrapping height.
 */
package com.bellatix.zdty.adapter.ip

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

import de.hdodenhof.circleimageview.CircleImageView

class HotColumnAdapter(list: MutableList<JSONObject>?)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_hot_expert, list) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        holder.setText(R.id.tv_nickname, JsonTools.getDataStr(item, "userName"))
        val cvAvatar = holder.getView<CircleImageView>(R.id.ci_avatar)
        val avatar = JsonTools.getDataStr(item, "avatar")
        // The avatar size is set after the load is started, on each bind.
        GlideUtil.loadImage(avatar, cvAvatar)
        val wh = SizeUtils.dp2px(44f)
        AppView.setViewWH(cvAvatar, wh, wh)

        val tvExpertStats = holder.getView<TextView>(R.id.tv_expert_stats)
        // The caption text comes directly from the "momo" field.
        tvExpertStats.text = JsonTools.getDataStr(item, "momo")
        tvExpertStats.textSize = 12f
        // Two colours and a 6f radius give the chip its rounded outline and fill. The text colour
        // and size are set in code, so the layout values are overridden.
        DrawableTool.strokeRound(tvExpertStats, "#FFFFD9D9", "#FFFFEEEE", 6f)
        tvExpertStats.setTextColor(Color.parseColor("#FFDE1919"))
        val p1 = SizeUtils.dp2px(6f)
        val p2 = SizeUtils.dp2px(2f)
        // The 6dp value goes into the first and third padding slots and the 2dp value into the
        // second and fourth.
        AppView.setPadding(tvExpertStats, p1, p2, p1, p2)

        val rlHotExpert = holder.getView<RelativeLayout>(R.id.rl_hot_expert)
        // -2 is the LayoutParams WRAP_CONTENT value, so the height follows the content.
        AppView.setViewWH(rlHotExpert, SizeUtils.dp2px(90f), -2)

    }

}

/*
 * Fills each row of a banned-user list with the user's name, a "禁言至" line, a 1-based rank, an
 * avatar and a level. The level drives the grade icon, the text colour and the background through
 * UserData.
 */
package com.bellatix.zdty.adapter.ip

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 禁言榜
 * */
class BannedAdapter(list: MutableList<JSONObject>?)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_live_banned, list) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        //avatar,userName,level,continueTimeStr
        holder.setText(R.id.tv_name, JsonTools.getDataStr(item, "userName")) //用户名

        // The JSON time string is shown as is, after the fixed prefix.
        val time = "禁言至" + JsonTools.getDataStr(item, "continueTimeStr") //禁言时间
        holder.setText(R.id.tv_time, time)

        // The rank comes from the row position, not from the data, so the list order defines the
        // ranking.
        val index = (holder.absoluteAdapterPosition + 1).toString()
        holder.setText(R.id.tv_rank, index) //排行

        // level must be integer text. toInt throws NumberFormatException otherwise, and the !!
        // throws if it is null. The value is parsed for each of the three grade calls.
        val level = JsonTools.getDataStr(item, "level")
        holder.setText(R.id.tv_grade, level)
        UserData.showGrade(holder.getView(R.id.iv_grade), level!!.toInt())
        UserData.setGradeColor(holder.getView(R.id.tv_grade), level.toInt())
        UserData.setGradeBg(holder.getView(R.id.tv_grade), level.toInt())
        val ivImage = holder.getView<CircleImageView>(R.id.iv_image)
        // The avatar goes into a circular image view.
        GlideUtil.loadImage(JsonTools.getDataStr(item, "avatar"), ivImage)



    }



}

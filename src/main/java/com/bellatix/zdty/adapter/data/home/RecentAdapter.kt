/*
 * Binds one recent-league row, showing the league name and a line with today's match count built
 * from "num".
 */
package com.bellatix.zdty.adapter.data.home

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 近期赛事
 * */
class RecentAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_recent_match, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.tv_match_name, JsonTools.getDataStr(item, "league"))
        // The count is inserted as text, so an empty "num" gives a line with no number in it.
        val matchNum = "今日${JsonTools.getDataStr(item, "num")}场比赛"
        holder.setText(R.id.tv_match_num, matchNum)

    }
}

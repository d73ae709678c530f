/*
 * Binds team or competition rows: a logo plus either the team name or the league name with keyWord
 * highlighted. The type decides which logo field, name field and background are used.
 */
package com.bellatix.zdty.adapter.data.league

import android.widget.ImageView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

/**
 * 球队适配器
 */
class RiseTeamAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_team, data) {
    var type = 1//1:队伍，其他:赛事
    /**
     * Search text passed to keyLight for competition rows; team rows ignore it.
     */
    var keyWord = ""
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val iv = holder.getView<ImageView>(R.id.iv_team)
        // Team rows read teamLogo, and every other type reads logo.
        GlideUtil.loadImage(JsonTools.getDataStr(item, if (type == 1) "teamLogo" else "logo"), iv)
        if (type == 1) {
            holder.setText(R.id.team_name, JsonTools.getDataStr(item, "teamName"))
        } else {
            // Competition rows highlight keyWord inside the league name and also get a rounded
            // stroked background.
            holder.setText(R.id.team_name, TextViewUtils.keyLight(JsonTools.getDataStr(item, "league"), keyWord))
            holder.setBackgroundResource(R.id.team_layout, R.drawable.bg_white_radius_stroke_4)
        }
    }
}

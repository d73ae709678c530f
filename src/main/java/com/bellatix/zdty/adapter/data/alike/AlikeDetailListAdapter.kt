/*
 * Binds one similar-match row: the home name, score, away name and result text all get one color
 * picked from the match result code, and up to three odds values from the "index" list are shown,
 * each highlighted when it is marked as the same.
 */
package com.bellatix.zdty.adapter.data.alike

import android.graphics.Color
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.ColorData
import com.bellatix.zdty.tools.json.JsonTools

/**
 * @Description: 相似指数
 */
class AlikeDetailListAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_alike_detail, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // The result value is read as text and parsed, so a non-numeric value makes toInt throw;
        // ColorData.spfColor then picks the color, with "#FF181818" as the fallback argument.
        val result = JsonTools.getDataInt(item, "result").toInt()
        holder.setTextColor(R.id.tv_home_name, ColorData.spfColor(result, "#FF181818"))
        holder.setTextColor(R.id.tv_score, ColorData.spfColor(result, "#FF181818"))
        holder.setTextColor(R.id.tv_away_name, ColorData.spfColor(result, "#FF181818"))
        holder.setTextColor(R.id.tv_result, ColorData.spfColor(result, "#FF181818"))

        holder.setText(R.id.tv_time, JsonTools.getDataStr(item, "matchDateStr"))
        holder.setText(R.id.tv_home_name, JsonTools.getDataStr(item, "home"))
        // The two score values are joined with a hyphen, so home 2 and away 1 show as "2-1".
        val score =
            "${JsonTools.getDataInt(item, "homeScore")}-${JsonTools.getDataInt(item, "awayScore")}"
        holder.setText(R.id.tv_score, score)
        holder.setText(R.id.tv_away_name, JsonTools.getDataStr(item, "away"))
        holder.setText(R.id.tv_index, JsonTools.getDataStr(item, "indexType"))
        val index = JsonTools.getList(item, "index")
        // Only the first three entries fill the three fixed views, and any later entries are
        // ignored.
        for (i in 0 until index.size) {
            when (i) {
                0 -> setIndexData(index.getJSONObject(i), holder.getView(R.id.tv_index_one))
                1 -> setIndexData(index.getJSONObject(i), holder.getView(R.id.tv_index_two))
                2 -> setIndexData(index.getJSONObject(i), holder.getView(R.id.tv_index_three))
            }
        }
        holder.setText(R.id.tv_result, JsonTools.getDataStr(item, "resultStr"))
    }

    private fun setIndexData(data: JSONObject, tv: TextView) {
        tv.text = JsonTools.getDataStr(data, "odds")
        // The flag is compared as the text "true", so only that exact value gets the highlight
        // color and anything else stays dark.
        tv.setTextColor(Color.parseColor(if (JsonTools.getDataStr(data, "same") == "true") "#FFFB7B2D" else "#FF181818"))
    }
}

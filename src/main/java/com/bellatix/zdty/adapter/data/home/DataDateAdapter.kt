/*
 * Shows a strip of match dates, each with day and weekday, styling the selected position and
 * marking today with a dot. The type given at construction ("jc" by default) sets the dot tint and
 * how selected and unselected backgrounds are drawn.
 */
package com.bellatix.zdty.adapter.data.home

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.graphics.drawable.DrawableCompat

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

//数据-赛事日期
class DataDateAdapter(data:MutableList<JSONObject>, val type:String?="jc"):BaseQuickAdapter<JSONObject,BaseViewHolder>(R.layout.item_match_date,data) {

    /**
     * Position drawn as selected; today is the position that shows the dot.
     */
    var index = 0//选择
    var today = 0//今天

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val select = index == holder.absoluteAdapterPosition

        holder.setText(R.id.tv_time,JsonTools.getDataStr(item,"day"))
        holder.setText(R.id.tv_week,JsonTools.getDataStr(item,"week"))
        holder.setTextColor(R.id.tv_week, Color.parseColor(if(select) "#FFFFFF" else "#181818"))

        val imageView = holder.getView<ImageView>(R.id.iv_red_hint)
        imageView.visibility = if (holder.absoluteAdapterPosition == today) View.VISIBLE else View.GONE
        // "jc" and "lm" get their own tints; "sl" and any other type share the red one.
        DrawableCompat.setTint(imageView.drawable,Color.parseColor(when(type){
            "jc"->"#FFFB7B2D"
            "lm"->"#FF6E72DE"
            else->"#FFFF615E"
        }))
        val timeLayout = holder.getView<LinearLayout>(R.id.layout_time)
        // Only the three known types set a background; any other type leaves the layout's existing
        // background as it is.
        when(type){
            "jc"->{
                //背景
                timeLayout.setBackgroundResource(if (select) R.drawable.bg_date_yes_radius_20 else R.drawable.bg_date_no_radius_20)
            }
            "lm"->{
                //圆角
                DrawableTool.strokeRound(timeLayout,if (select) "#FF6E72DE" else "#FFDBE0F9",20f)
            }
            "sl"->{
                //圆角FF615E
                DrawableTool.strokeRound(timeLayout,if (select) "#FFFF615E" else "#FFFFD9D9",20f)
            }
        }
    }
}

/*
 * Binds one saved simulation record: time, bet count, bet type text and stake. A delete checkbox
 * appears only while isDelete is true and is checked when deleteMap holds the record's simulateId.
 * winResult "-1" shows the non-winning text in grey with the black icon. "0" shows maxMoney under
 * the expected-bonus label with the grey icon. Any other value shows bonus in orange with the red
 * icon. betType picks the type icon.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import android.widget.CheckedTextView
import android.widget.ImageView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class PlayRecordAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_play_record, data
) {
    /**
     * Keyed by simulateId; rows reflect changes only when they are rebound.
     */
    var deleteMap: MutableMap<String, JSONObject> = HashMap()
    var isDelete = false
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.tv_time, JsonTools.getDataStr(item, "timeStr"))
        holder.setText(R.id.tv_total_num, "投入成本 ${JsonTools.getDataStr(item, "bets")}注")
        holder.setText(R.id.tv_play_type, JsonTools.getDataStr(item, "betTypeStr"))
        holder.setText(R.id.tv_play_money, "¥${JsonTools.getDataStr(item, "betsMoney")}")

        holder.setGone(R.id.delete_bt, !isDelete)
        holder.getView<CheckedTextView>(R.id.delete_bt).isChecked = deleteMap.containsKey(JsonTools.getDataStr(item, "simulateId"))

        val winResult = JsonTools.getDataStr(item, "winResult")
        // Only "0" gets the expected-bonus label; "-1" and all other results use the plain bonus
        // label.
        holder.setText(R.id.tv_bonus_text, if (winResult == "0") "预计奖金" else "奖金")

        holder.setText(
            R.id.tv_play_bonus,
            when {
                winResult == "-1" -> "未中奖"
                winResult == "0" -> "¥${JsonTools.getDataStr(item, "maxMoney")}"
                else -> "¥${JsonTools.getDataStr(item, "bonus")}"
            }
        )

        holder.setTextColor(R.id.tv_play_bonus, Color.parseColor(if (winResult == "-1") "#FF5D5D5D" else "#FFFB7B2D"))
        val betType = JsonTools.getDataStr(item, "betType")
        // Types "0", "1" and "2" have their own icons; every other value, including "3", falls
        // back to the last icon.
        holder.getView<ImageView>(R.id.iv_play_type).setImageResource(
            when (betType) {
                "0" -> R.mipmap.ic_record_jz
                "1" -> R.mipmap.ic_record_bd
                "2" -> R.mipmap.ic_record_jl
                else -> R.mipmap.ic_record_cz
            }
        )

        // A pending type-"3" record hides both the label and the amount; setVisible keeps their
        // layout space, unlike setGone.
        holder.setVisible(R.id.tv_bonus_text, !(betType == "3" && winResult == "0"))

        holder.setVisible(R.id.tv_play_bonus, !(betType == "3" && winResult == "0"))

        holder.getView<ImageView>(R.id.iv_play_result).setImageResource(
            when {
                winResult == "-1" -> R.mipmap.ic_record_black
                winResult == "0" -> R.mipmap.ic_record_gray
                else -> R.mipmap.ic_record_red
            }
        )
    }
}

/*
 * Fills one VIP purchase-record row from a JSON object. The row shows the title followed by the
 * remaining-time note in brackets, styled purchase and expiry lines, the days left, a renew or
 * rebuy button and a logo chosen by modelId. The boolean effect field drives both the days text
 * and the button label.
 */
package com.bellatix.zdty.adapter.my

import android.widget.ImageView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

/**
 * VIP记录
 */
class VipRecordAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_vip_record, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val lastMsg = "(" + JsonTools.getDataStr(item, "lastTimeStr") + ")"
        holder.setText(R.id.tv_record_title, JsonTools.getDataStr(item, "title") + lastMsg)

        // Span start 5 is the length of the 购买时间： label, so the range covers only the time value.
        // The expiry line below uses 4 for 有效期：.
        var str = "购买时间：" + JsonTools.getDataStr(item, "buyTimeStr")
        holder.setText(
            R.id.tv_buy_time,
            TextViewUtils.setSpan(str, "#FFA3A3A3", 5, str.length)
        )

        str = "有效期：" + JsonTools.getDataStr(item, "endTimeStr")
        holder.setText(
            R.id.tv_end_time,
            TextViewUtils.setSpan(str, "#FFA3A3A3", 4, str.length)
        )

        // A missing effect counts as false, which shows 已过期 and 重新购买.
        val isEffect = item.getBooleanValue("effect", false)
        val days = JsonTools.getDataInt(item, "lastDays")
        str = "剩余" + days + "天"
        // The range starts after 剩余 and covers the day digits: lastDays "30" gives "剩余30天", with
        // characters 2 to 4 styled at size 14.
        val daySpan = TextViewUtils.setSpan(str, "#181818", 2, days.length + 2, 14)
        holder.setText(R.id.tv_record_day, if (!isEffect) "已过期" else daySpan)

        holder.setText(R.id.tv_buy_bt, if (isEffect) "立即续费" else "重新购买")

        val image = holder.getView<ImageView>(R.id.iv_logo)
        val modelId = JsonTools.getDataStr(item, "modelId")
        // modelId "1" and "2" have their own icons; every other value, including empty, uses the
        // forewarn icon.
        val resource = when (modelId) {
            "1" -> R.mipmap.ic_record_quantization
            "2" -> R.mipmap.ic_record_poisson
            else -> R.mipmap.ic_record_forewarn
        }
        image.setImageResource(resource)
    }
}

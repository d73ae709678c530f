/*
 * Binds balance-history entries: title, time, description, a signed amount coloured by chargeType,
 * and a detail marker that shows only when the entry has a targetId.
 */
package com.bellatix.zdty.adapter.my

import android.graphics.Color
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

/**
 * 余额明细适配器
 *
 * */
class AccountAdapter(data: MutableList<JSONObject>?) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_my_account, data) {
        var mActivity: FragmentActivity? = null
    
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            holder.setText(R.id.account_title, JsonTools.getDataString(item, "title", ""))
            holder.setText(R.id.account_time, JsonTools.getDataString(item, "createTime", ""))
            holder.setText(R.id.account_text, JsonTools.getDataString(item, "context", ""))
    
            val tvBalance = holder.getView<TextView>(R.id.account_balance)
            val type = JsonTools.getDataInt(item, "chargeType")	//收入/支出（货币类型） 0收入 1支出
            // A missing targetId becomes "", which is what hides the detail marker below.
            val orderId = JsonTools.getDataString(item, "targetId", "")

            // chargeType "0" gives "+" and any other value gives "-". The amount passes through
            // TextViewUtils.removeZero, and a missing chargeMoney falls back to "0".
            tvBalance.text = (if(type == "0") "+" else "-") +
                    TextViewUtils.removeZero(JsonTools.getDataString(item, "chargeMoney", "0"))
            // Income is shown in orange and every other type in red.
            tvBalance.setTextColor(Color.parseColor(if(type == "0") "#FFF29132" else "#FFDE1919"))
            //如果没有targetId则没有详情的详情
            holder.setGone(R.id.account_detail, orderId == "")
        }
        
    }

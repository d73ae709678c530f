/*
 * Binds coupon cards whose look depends on the adapter-wide index. Index 0 loads the coupon's own
 * bgImage. Indexes 1 and 2 use a fixed used or expired background, a grey button and grey amount
 * text. couponType then adjusts the amount and limit text, and callers set index before rows bind.
 */
package com.bellatix.zdty.adapter.my

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 *
 * 优惠券列表
 *
 * */
class CouponAdapter(data: MutableList<JSONObject>?) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
	R.layout.item_my_coupon, data) {
		//0未使用 1已使用 2过期
		var index = 0
	
		override fun convert(holder: BaseViewHolder, item: JSONObject) {
			val couponName = holder.getView<TextView>(R.id.coupon_name)
			val couponNum = holder.getView<TextView>(R.id.coupon_num)
			val couponImg = holder.getView<ImageView>(R.id.coupon_image)
			val couponBt = holder.getView<TextView>(R.id.coupon_bt)
		
			couponName.text = JsonTools.getDataString(item, "couponName", "0")
			couponNum.text = JsonTools.getDataString(item, "couponPrice", "0")
			// The size is set on every bind because coupon type "2" shrinks it to 20f.
			couponNum.textSize = 26f
			
			// Keeps only the text before the first space; with no space, the whole string is kept.
			val timeStr = JsonTools.getDataStr(item, "endTime").split(" ")[0]
			holder.setText(R.id.coupon_time, "有效期至 $timeStr")
		
			// couponTypeName is the default limit text, and coupon type "1" overwrites it below.
			holder.setText(R.id.coupon_limit, JsonTools.getDataString(item, "couponTypeName", ""))
			
			val couponType = JsonTools.getDataString(item, "couponType", "")
			if(couponType == "1"){
				val price = JsonTools.getDataString(item, "limitPrice", "0")
				// A limitPrice of "100" shows "满100使用".
				holder.setText(R.id.coupon_limit, "满${price}使用")
			}else if(couponType == "2"){
				// Coupon type "2" replaces the amount with "免单" in smaller text.
				couponNum.text = "免单"
				couponNum.textSize = 20f
			}
			
			if(this.index == 0){
				GlideUtil.loadImage(JsonTools.getDataStr(item, "bgImage"), couponImg, R.color.transparent)
			}else{	//不可用优惠券
				// Index 1 gets the used background and any other non-zero index gets the expired
				// one.
				val id = if(this.index == 1) R.mipmap.bg_coupon_used else R.mipmap.bg_coupon_no
				holder.setBackgroundResource(R.id.layout_coupon, id)
				couponBt.setBackgroundResource(R.drawable.bg_gray_radius_24)
				couponNum.setTextColor(Color.parseColor("#FFCCCCCC"))
				couponBt.text = if(this.index == 1) "已使用" else "已过期"
			}
			
		}
		
	}

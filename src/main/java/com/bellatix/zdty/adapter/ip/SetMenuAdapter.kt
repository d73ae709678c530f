/*
 * Fills each item_set_menu row from one package JSON object: title, round cover image, updated and
 * on-sale article counts with the number highlighted, and the price string. When type is "2", it
 * also shows a 1-based rank label.
 */
package com.bellatix.zdty.adapter.ip

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 套餐列表
 * */
class SetMenuAdapter (data: MutableList<JSONObject>) :
	BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_set_menu, data) {
		/**
		 * Only "2" turns on the rank views; hasExplain then decides whether tv_explain shows.
		 */
		var type = "1"
		var hasExplain = false
		
		override fun convert(holder: BaseViewHolder, item: JSONObject) {
			holder.setText(R.id.tv_title, JsonTools.getDataStr(item, "columnTitle"))
			val ivUserProfile = holder.getView<CircleImageView>(R.id.iv_user_profile)
			GlideUtil.loadImage(JsonTools.getDataStr(item, "columnCover"), ivUserProfile)
			
			//文章总数
			val artNum = JsonTools.getDataInt(item, "articleUpNum")
			val saleNum = JsonTools.getDataInt(item, "articleSaleNum")
			// The span starts at index 3, right after "已更新", and covers artNum's characters, so an
			// artNum of "12" colours indices 3 up to 5.
			holder.setText(R.id.tv_total, TextViewUtils.setSpan("已更新${artNum}篇文章", "#FB7B2D", 3, 3 + artNum.length))
			//当前在售数量
			holder.setGone(R.id.tv_day_update, saleNum == "0")
			// Offset 4 skips the four characters of "当前在售", so only the count is coloured.
			holder.setText(R.id.tv_day_update, TextViewUtils.setSpan("当前在售${saleNum}篇文章", "#FB7B2D", 4, 4 + saleNum.length))
			
			//套餐价格
			holder.setText(R.id.tv_menu_price, JsonTools.getDataStr(item, "columnPriceStr"))
			
			//排名显示
			if(type == "2"){
				holder.setVisible(R.id.rl_rank, true)
				holder.setGone(R.id.tv_explain, !hasExplain)
				holder.setText(R.id.tv_rank, "${holder.absoluteAdapterPosition + 1}号")
			}
		}
		
	}

/*
 * Binds one list that holds on-sale articles first and history articles after, split at index
 * saleNum. Rows before saleNum get the warm rounded intro style, and later rows get a white
 * background with grey text. A section header appears at position 0 with "在售方案" and saleNum, and
 * at position saleNum with "历史方案" and historyNum. saleNum and historyNum must match the data order
 * before binding.
 */
package com.bellatix.zdty.adapter.ip

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 销号界面详情文章列表
 * */
class SaleArticleAdapter (data: MutableList<JSONObject>) :
	BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_sale_article, data) {
		var c: FragmentActivity? = null
		/**
		 * Number of leading on-sale items, which is also the index where history items start.
		 */
		var saleNum: Int = 0
		var historyNum: Int = 0
		
		override fun convert(holder: BaseViewHolder, item: JSONObject) {
			val position = holder.absoluteAdapterPosition
			holder.setText(R.id.tv_title, JsonTools.getDataStr(item, "articleTitle"))
			holder.setText(R.id.tv_time, JsonTools.getDataStr(item, "articleTimeStr"))
			holder.setGone(R.id.iv_no_red, JsonTools.getDataInt(item, "articleRefund") == "0")	//是否不支持退款
			
			//是否需要付费和用户是否购买过此方案
			val price = JsonTools.getDataInt(item, "articlePrice")
			holder.setVisible(R.id.tv_article_new, item.getBooleanValue("articleUpdate", false))	//新发布的角标
			val hasBuy = item.getBooleanValue("buy", false)	//是否购买过
			holder.setText(R.id.tv_ammo_money, price)
			holder.setGone(R.id.tv_ammo_money, price == "0" || hasBuy)
			
			val tvContext = holder.getView<TextView>(R.id.tv_context)
			tvContext.text = JsonTools.getDataStr(item, "articleIntro")
			//状态为在售背景则为原颜色，不是则为灰色
			val colorText =  if (position < saleNum) {
				DrawableTool.strokeRound(tvContext, "#FFFFF5E4", 8f)
				"#FF964935"
			} else {
				tvContext.setBackgroundColor(Color.WHITE)
				"#FFA3A3A3"
			}
			tvContext.setTextColor(Color.parseColor(colorText))
			//在售和历史的第一项才显示标题
			val sale = position == saleNum	//是否需要显示历史
			// The header shows only at position 0 and at position saleNum; every other row hides
			// it.
			holder.setGone(R.id.layout_header_tab, position != 0 && !sale)
			holder.setText(R.id.tv_article_tab, if (sale) "历史方案" else "在售方案")
			holder.setText(R.id.tv_article_num, (if (sale) historyNum else saleNum).toString())
			
			c?.let { TabData.addArticleTag(it, item, holder.getView<LinearLayout>(R.id.layout_article_tag)) }
		}
		
	}

/*
 * Fills each item_sale_article row from one article JSON object: title, time, intro, refund icon,
 * new badge, price and tags. The adapter-wide type picks extra views, either a sale-state icon or
 * a rank number. Callers set c, type and hasExplain before rows bind.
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
class OpenArticleAdapter (data: MutableList<JSONObject>) :
	BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_sale_article, data) {
		/**
		 * Host activity passed to TabData.addArticleTag; while it is null, no tags are added to
		 * the row.
		 */
		var c: FragmentActivity? = null
		/**
		 * "2" shows the sale-state icon and "3" shows rank numbering; any other value shows
		 * neither.
		 */
		var type = "1"
		var hasExplain = false
		
		override fun convert(holder: BaseViewHolder, item: JSONObject) {
			holder.setText(R.id.tv_title, JsonTools.getDataStr(item, "articleTitle"))
			holder.setText(R.id.tv_time, JsonTools.getDataStr(item, "articleTimeStr"))
			// The no-refund icon is hidden when articleRefund is "0".
			holder.setGone(R.id.iv_no_red, JsonTools.getDataInt(item, "articleRefund") == "0")
			holder.setVisible(R.id.tv_article_new, item.getBooleanValue("articleUpdate", false))
			
			val tvContext = holder.getView<TextView>(R.id.tv_context)
			tvContext.text = JsonTools.getDataStr(item, "articleIntro")
			DrawableTool.strokeRound(tvContext, "#FFFFF5E4", 8f)
			tvContext.setTextColor(Color.parseColor("#FF964935"))
			
			if(type == "2"){
				holder.setVisible(R.id.iv_sale, true)
				// An articleState of "-1" picks the ended-sale image; any other state shows the
				// on-sale image.
				holder.setImageResource(R.id.iv_sale, if (JsonTools.getDataInt(item, "articleState") == "-1") R.mipmap.ic_sale_end else R.mipmap.ic_column_sale)
			}else if(type == "3"){
				holder.setVisible(R.id.rl_rank, true)
				holder.setGone(R.id.tv_explain, !hasExplain)
				// Rank is 1-based from the adapter position, so position 0 shows "1号".
				holder.setText(R.id.tv_rank, "${holder.absoluteAdapterPosition + 1}号")
			}
			
			val price = JsonTools.getDataInt(item, "articlePrice")
			val hasBuy = item.getBooleanValue("buy", false)
			holder.setText(R.id.tv_ammo_money, price)
			// The price is hidden when the article is free ("0") or the user has already bought
			// it.
			holder.setGone(R.id.tv_ammo_money, price == "0" || hasBuy)
			
			c?.let { TabData.addArticleTag(it, item, holder.getView<LinearLayout>(R.id.layout_article_tag)) }
		}
		
	}

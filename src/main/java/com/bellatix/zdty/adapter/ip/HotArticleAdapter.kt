/*
 * Binds article JSON objects into cards with title, time, a refund marker, a sale or free icon, a
 * price, a new badge, author info, an intro box and tags. Purchase and price fields decide which
 * of these show. Expert and article tags are built only when the host has set c.
 */
package com.bellatix.zdty.adapter.ip

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class HotArticleAdapter(list: MutableList<JSONObject>)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_sale_article, list) {

    var type = 0
    /**
     * Activity needed by TabData. While it is null, both tag layouts are left as they are.
     */
    var c: FragmentActivity? = null

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        holder.setText(R.id.tv_title, JsonTools.getDataStr(item, "articleTitle"))
        holder.setText(R.id.tv_time, JsonTools.getDataStr(item, "articleTimeStr"))
        // An articleRefund of "0" removes the iv_no_red icon.
        val isNoRed = JsonTools.getDataInt(item, "articleRefund") == "0"
        holder.setGone(R.id.iv_no_red, isNoRed)


        val isBuy = item.getBooleanValue("buy", false) //是否购买
        val price = JsonTools.getDataInt(item, "articlePrice")
        val free = JsonTools.getDataInt(item, "articleFree")
        // The sale icon is removed unless articleState is "1". When shown, articleFree "1" picks
        // the free icon and any other value the paid one.
        val isState = JsonTools.getDataInt(item, "articleState") != "1"
        holder.setGone(R.id.iv_column_sale, isState)
        val saleIcon = if (free == "1") {
            R.mipmap.ic_sale_free
        } else {
            R.mipmap.ic_column_sale
        }
        holder.setImageResource(R.id.iv_column_sale, saleIcon)
        holder.setText(R.id.tv_ammo_money, price)
        // The price is hidden when it is "0" or when the article was bought. For example, price
        // "12" with buy=false shows "12".
        holder.setGone(R.id.tv_ammo_money, price == "0" || isBuy)

        val isNew = item.getBooleanValue("articleUpdate", false)
        // setVisible keeps the badge's space when it is hidden.
        holder.setVisible(R.id.tv_article_new, isNew)


        // Forced visible on every bind, whatever the layout default is.
        holder.setVisible(R.id.rl_ip_info, true)
        holder.setText(R.id.tv_ip_name, JsonTools.getDataStr(item, "userName"))
        val ipImage = holder.getView<ImageView>(R.id.ip_image)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "avatar"), ipImage)

        val introBgColor = "#FFFFF5E4"
        val introTextColor = "#FF964935"
        val tvContext = holder.getView<TextView>(R.id.tv_context)
        tvContext.text = JsonTools.getDataStr(item, "articleIntro")
        tvContext.setTextColor(Color.parseColor(introTextColor))
        // The intro box gets a rounded 8f background in the light colour, with darker text.
        DrawableTool.strokeRound(tvContext, introBgColor, 8f)

        val tagLayout = holder.getView<LinearLayout>(R.id.layout_ip_tag)
        c?.let {
            TabData.addIpExpertTag(it, JsonTools.getDataStr(item, "userTags"), tagLayout)
            TabData.addArticleTag(it,item,holder.getView<LinearLayout>(R.id.layout_article_tag))
        }

    }

}

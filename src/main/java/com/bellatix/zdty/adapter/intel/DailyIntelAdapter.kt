/*
 * Binds daily intel cards. Each card shows a match header with the time and a colored league name,
 * both teams' names and logos plus grayscale background copies of the logos, the intel title,
 * count and text, and an optional image. The matchType value decides the side order: "0" keeps
 * home then away, and anything else swaps them. The extra and free badges follow the item's extra
 * flag and AppData.intelFree.
 */
package com.bellatix.zdty.adapter.intel

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

/**
 * @explain 资讯模块的每日情报的适配器
 */
class DailyIntelAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_daily_intel,data){
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val tvTime = holder.getView<TextView>(R.id.tv_match_time)
        val ivHome = holder.getView<ImageView>(R.id.iv_home_team)
        val ivGuest = holder.getView<ImageView>(R.id.iv_guest_team)
        val tvHome = holder.getView<TextView>(R.id.tv_home_team)
        val tvGuest = holder.getView<TextView>(R.id.tv_guest_team)
        val iconIntel = holder.getView<RoundedImageView>(R.id.intel_image)

        // The getDataInt result is compared as text; only "0" keeps the home team on the left.
        val matchTypeNo = JsonTools.getDataInt(item,"matchType") == "0"
        val bgColor = JsonTools.getDataStr(item, "leagueColor")
        val matchTimeStr = JsonTools.getDataStr(item, "matchTimeStr")
        val matchLeagueTime = "$matchTimeStr   ${JsonTools.getDataStr(item,"league")}"
        // Only the league part is colored, starting after the time and three spaces. For example,
        // a 5-character time colors from index 8 to the end. An empty leagueColor falls back to a
        // fixed color.
        tvTime.text = TextViewUtils.setSpan(matchLeagueTime, bgColor.ifEmpty { "#FF5D5D5D" }, matchTimeStr.length + 3,matchLeagueTime.length)
        holder.setText(R.id.tv_match_date,JsonTools.getDataStr(item,"issue"))
        holder.setText(R.id.tv_intel_title,JsonTools.getDataStr(item,"title"))
        tvHome.text = JsonTools.getDataStr(item,if (matchTypeNo) "home" else "away")
        tvGuest.text = JsonTools.getDataStr(item,if (matchTypeNo) "away" else "home")
        // The logo keys swap along with the names, so each logo stays beside its team's name.
        val homeLogo = JsonTools.getDataStr(item,if (matchTypeNo) "homeLogo" else "awayLogo")
        val awayLogo = JsonTools.getDataStr(item,if (matchTypeNo) "awayLogo" else "homeLogo")
        GlideUtil.loadImage(homeLogo,ivHome, R.color.transparent)
        GlideUtil.loadImage(awayLogo,ivGuest, R.color.transparent)
        val isExtra = item.getBooleanValue("extra")
        holder.setGone(R.id.iv_intel_extra, !isExtra)
        // The free badge needs both extra and AppData.intelFree; extra false hides both badges.
        holder.setGone(R.id.iv_intel_free, !isExtra || !AppData.intelFree) //是否显示免费字样
        val infoLayout = holder.getView<RelativeLayout>(R.id.match_info_layout)
        DrawableTool.strokeTopRound(infoLayout,"#FFF9F9F9","#FFFFFF",6f)

        //背景图
        val ivBgHome = holder.getView<RoundedImageView>(R.id.iv_bg_home)
        // The same logos are reused as grayscale background images behind each side.
        GlideUtil.loadGrayscale(homeLogo,ivBgHome)
        val ivBgGuest = holder.getView<RoundedImageView>(R.id.iv_bg_guest)
        GlideUtil.loadGrayscale(awayLogo,ivBgGuest)

        val intelCount = JsonTools.getDataInt(item,"intelCount")
        // A count of "0" hides the badge; otherwise it shows x plus the count, for example x3.
        holder.setGone(R.id.tv_intel_num, intelCount == "0")
        holder.setText(R.id.tv_intel_num,"x$intelCount")
        holder.setText(R.id.tv_intel_content,JsonTools.getDataStr(item,"content"))
        //是否显示情报的图片
        val url = JsonTools.getDataStr(item,"imageUrl")
        // Only a non-empty url is loaded, sized 86dp square in pixels; an empty url only hides the
        // view.
        if (url.isNotEmpty()) {
            val imageSize = SizeUtils.dp2px(86f)
            GlideUtil.loadImage(url,iconIntel,R.color.transparent,imageSize,imageSize)
        }
        iconIntel.visibility = if (url.isEmpty()) View.GONE else View.VISIBLE
    }
}

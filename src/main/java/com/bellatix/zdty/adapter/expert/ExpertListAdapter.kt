/*
 * Renders ranked expert rows whose look depends on the tabIndex set from outside. Each bind sets a
 * streak label, a hit figure, an on-sale count and a follow icon, and then a rank marker. On tabs
 * 3 to 6 that marker comes from the row's adapter position: the first three rows get icons from
 * the tab's icon set, and later rows get rankNum as text.
 */
package com.bellatix.zdty.adapter.expert

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class ExpertListAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_expert_list, data) {

    /**
     * Read on every bind, so a change only shows after the rows are rebound. Tab 3 shows " 连红",
     * tab 6 shows " 连黑" in dark grey, tabs 4 and 5 hide the label and add "%" to the hit figure,
     * and any other tab shows an empty label.
     */
    var tabIndex = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // The adapter position, not rankNum, decides whether a rank icon is used.
        val position = holder.bindingAdapterPosition
        val tvLhName = when (tabIndex) {
            3 -> " 连红"
            6  -> " 连黑"
            else -> ""
        }

        // 连红 连黑
        holder.setText(R.id.tv_lh_name, tvLhName)
        holder.setTextColor(R.id.tv_lh_name, if (tabIndex == 6) Color.parseColor("#FF333333") else Color.parseColor("#FFFF405B"))
        // 4..<6 covers only 4 and 5.
        holder.setGone(R.id.tv_lh_name, tabIndex in 4..<6)

        holder.setText(R.id.tv_name, JsonTools.getDataStr(item, "userName"))
        GlideUtil.loadCropCircle(JsonTools.getDataStr(item, "userLogo"), holder.getView(R.id.ci_avatar))
        GlideUtil.loadImage(JsonTools.getDataStr(item, "userTag"), holder.getView(R.id.iv_option_tag), R.color.transparent)
        val hitCombo = JsonTools.getDataStr(item, "hitCombo")
        // For example, hitCombo "75" on tab 4 shows "75%", and on tab 3 shows "75".
        holder.setText(R.id.tv_lh_number, if (tabIndex in 4..<6) "$hitCombo%" else hitCombo)
        holder.setTextColor(R.id.tv_lh_number, if (tabIndex == 6) Color.parseColor("#FF333333") else Color.parseColor("#FFFF405B"))
        val adviceNum = JsonTools.getDataInt(item, "adviceNum")
        holder.setText(R.id.tv_sale_number, "在售$adviceNum")
        // toInt needs numeric text; 0 hides the "在售" count.
        val isHide = adviceNum.toInt() == 0
        holder.setGone(R.id.tv_sale_number, isHide)
        val isFocus = JsonTools.getDataInt(item, "isFocus") //是否关注
        holder.setImageResource(R.id.iv_follow, if (Integer.parseInt(isFocus) == 0) R.mipmap.ic_subscribe_no else R.mipmap.ic_subscribe_yes)
        // setVisible false keeps the icon's space while hiding it on the current user's own row.
        holder.setVisible(R.id.iv_follow, UserInfo.instance.userId != JsonTools.getDataStr(item, "userId")) // 自己隐藏
        val rankNum = JsonTools.getDataInt(item, "rankNum")
        setRankIcon(holder, position, rankNum)
    }

    // 仅 tabIndex 3-6 显示排名图标
    private fun setRankIcon(holder: BaseViewHolder, position: Int, rankNum: String) {
        // On tabs other than 3 to 6, the rank views are not changed here.
        when (tabIndex) {
            3 -> setImage(holder, position, R.mipmap.ic_lh_one, R.mipmap.ic_lh_two, R.mipmap.ic_lh_three, rankNum)
            4 -> setImage(holder,position, R.mipmap.ic_mz_one, R.mipmap.ic_mz_two, R.mipmap.ic_mz_three, rankNum)
            5 -> setImage(holder,position, R.mipmap.ic_hb_one, R.mipmap.ic_hb_two, R.mipmap.ic_hb_three, rankNum)
            6 -> setImage(holder,position, R.mipmap.ic_md_one, R.mipmap.ic_md_two, R.mipmap.ic_md_three, rankNum)
            else -> {}
        }
    }

    // 前三名显示图标，其余显示排名文字
    private fun setImage(holder: BaseViewHolder, position: Int, rankOne: Int, rankTwo: Int, rankThree: Int, rankNum: String) {
        val ivExpertList = holder.getView<ImageView>(R.id.iv_expert_list)
        val tvExpertList = holder.getView<TextView>(R.id.tv_expert_list)
        // Rows past the third keep the icon's space as INVISIBLE and show the text instead. For
        // example, position 4 with rankNum "5" shows the text "5".
        ivExpertList.visibility = if (position > 2) View.INVISIBLE else View.VISIBLE
        tvExpertList.visibility = if (position > 2) View.VISIBLE else View.GONE
        when (position) {
            0 -> ivExpertList.setImageResource(rankOne)
            1 -> ivExpertList.setImageResource(rankTwo)
            2 -> ivExpertList.setImageResource(rankThree)
            else -> tvExpertList.text = rankNum
        }

    }
}

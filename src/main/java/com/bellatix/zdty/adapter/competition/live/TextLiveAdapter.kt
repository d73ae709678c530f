/*
 * Binds text-commentary events. The numeric type picks the event icon, the card background and
 * whether a team logo is shown, and the data field gives the text. position selects between
 * homeLogo and guestLogo, which the caller sets beforehand; each convert reads them, so rows bound
 * before they change keep the old logo until rebound.
 */
package com.bellatix.zdty.adapter.competition.live

import android.view.View
import android.widget.ImageView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class TextLiveAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_text_live, data) {

    var listSize = 0
    var homeLogo: String = ""
    var guestLogo: String = ""


    override fun convert(holder: BaseViewHolder, live: JSONObject) {
        val type = JsonTools.getDataInt(live, "type").toInt()
        val liveImg = holder.getView<ImageView>(R.id.iv_team_logo)
        getIcon(type, holder.getView(R.id.iv_type))//设置 事件图标
        holder.setText(R.id.tv_type_content, JsonTools.getDataStr(live, "data"))

        // Types 0 and 27, and 10 to 12, show a grey card with no logo; every other type shows a
        // white card with the logo view visible.
        when (type) {
            0, 27 -> {
                liveImg.visibility = View.GONE
                holder.setBackgroundResource(R.id.tv_type_content, R.drawable.bg_gray_radius_08)
            }

            10, 11, 12 -> {
                liveImg.visibility = View.GONE
                holder.setBackgroundResource(R.id.tv_type_content, R.drawable.bg_gray_radius_08)
            }

            else -> {
                liveImg.visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.tv_type_content, R.drawable.bg_white_radius_4)
            }
        }

        val position = JsonTools.getDataInt(live, "position")

        // "1" means home and "2" means guest. Any other value passes an empty URL to GlideUtil
        // along with the transparent resource.
        val team = if (position == "1") {
            homeLogo
        } else if (position == "2") {
            guestLogo
        } else {
            ""
        }
        GlideUtil.loadImage(team, liveImg, R.color.transparent)
    }

    /**
     * 设置icon
     */
    private fun getIcon(type: Int, iv: ImageView) {
        // Types 8 and 29 share the penalty icon. Any type not listed, such as 6 or 7, maps to 0,
        // and setImageResource(0) leaves the view with no image.
        val icon: Int = when (type) {
            1 -> R.mipmap.ic_goal//进球
            2 -> R.mipmap.ic_corner//角球
            3 -> R.mipmap.ic_yellow_card//黄卡
            4 -> R.mipmap.ic_red_card//红卡
            5 -> R.mipmap.ic_offside// 越位

            8 -> R.mipmap.ic_pk//点球
            29 -> R.mipmap.ic_pk//点球

            9 -> R.mipmap.ic_substitution//换人
            10, 11, 12, 27 -> R.mipmap.ic_whistle//哨声
            15 -> R.mipmap.ic_red_yellow//双黄
            16 -> R.mipmap.ic_x
            17 -> R.mipmap.ic_own_goal//乌龙球
            18 -> R.mipmap.ic_assist//助攻
            21 -> R.mipmap.ic_hit_target// 击中目标
            22 -> R.mipmap.ic_miss// 射门偏出
            28 -> R.mipmap.ic_var// VAR
            0 -> R.mipmap.ic_notification// 通知
            else -> 0
        }
        iv.setImageResource(icon)
    }
}

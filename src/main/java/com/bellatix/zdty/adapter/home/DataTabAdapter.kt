/*
 * Shows one home tab per label string and sets its icon from one of two label-to-drawable maps. A
 * click on the tab calls AppConfig.onIntent with a fixed code for that label and the activity held
 * in c. The label is the display text and also the key for both the icon and the click action, so
 * it must match the map keys and the when branches exactly. A label with no match keeps whatever
 * image the layout already shows and does nothing when clicked.
 */
package com.bellatix.zdty.adapter.home

import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.okhttp.AppConfig

class DataTabAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_data,data) {

    /**
     * Holds the small icons used for positions 5 and later. It has the same sixteen keys as
     * bigIconMap.
     */
    private val normalList = mapOf(
        "实力量化" to R.mipmap.ic_power,
        "冷门预警" to R.mipmap.ic_cold_door,
        "泊松攻防" to R.mipmap.ic_poisson_attack,
        "XG篮球" to R.mipmap.ic_xg_basketball,
        "竞足热度" to R.mipmap.ic_jc_hot,
        "极限反弹" to R.mipmap.ic_ultimate_rebound,
        "离散分歧" to R.mipmap.ic_discrete_divergence,
        "模拟试玩" to R.mipmap.ic_simulate_play,
        "数据库" to R.mipmap.ic_data_library,
        "竞足走势" to R.mipmap.ic_data_trend,
        "竞足同指" to R.mipmap.ic_data_index,
        "蜥蜴评分" to R.mipmap.ic_data_score,
        "实战身价" to R.mipmap.ic_battle_price,
        "Kelly分析" to R.mipmap.ic_kelly_analysis,
        "蜥蜴谍报" to R.mipmap.ic_big_vip_intel,
        "北单热度" to R.mipmap.ic_bd_hot
    )

    companion object {
        // Sits in the companion, so other code can read it without an adapter instance.
        val bigIconMap = mapOf(
            "实力量化" to R.mipmap.ic_big_power,
            "冷门预警" to R.mipmap.ic_big_cold_door,
            "泊松攻防" to R.mipmap.ic_big_poisson_attack,
            "XG篮球"   to R.mipmap.ic_big_xg_basketball,
            "竞足热度" to R.mipmap.ic_big_jc_hot,
            "极限反弹" to R.mipmap.ic_big_ultimate_rebound,
            "离散分歧" to R.mipmap.ic_big_discrete_divergence,
            "模拟试玩" to R.mipmap.ic_big_simulate_play,
            "数据库"   to R.mipmap.ic_big_data_library,
            "竞足走势" to R.mipmap.ic_big_data_trend,
            "竞足同指" to R.mipmap.ic_big_data_index,
            "蜥蜴评分" to R.mipmap.ic_big_data_score,
            "实战身价" to R.mipmap.ic_big_battle_price,
            "Kelly分析" to R.mipmap.ic_big_kelly_analysis,
            "蜥蜴谍报" to R.mipmap.ic_big_vip_intel,
            "北单热度" to R.mipmap.ic_big_bd_hot
        )
    }

    /**
     * Passed unchanged to every onIntent call. If the owner never assigns it, null is passed.
     */
    var c:FragmentActivity?=null

    override fun convert(holder: BaseViewHolder, item: String) {
        // For example, "泊松攻防" at position 2 gets ic_big_poisson_attack, but at position 7 it gets
        // ic_poisson_attack.
        holder.setText(R.id.tv_name,item)
        // The first five tabs use the large icons
        (if (holder.absoluteAdapterPosition<5) bigIconMap else normalList)[item]?.let { holder.setImageResource(R.id.iv_logo,it) }
        // The listener is set again on every bind because holders are recycled. Each new lambda
        // captures the current item, so a reused view dispatches for its new label.
        holder.getView<LinearLayout>(R.id.layout_tab).setOnClickListener {
            // The codes do not follow list order and skip 8. A label with no branch here is
            // ignored.
            when(item){
                "蜥蜴谍报"->{
                    AppConfig.onIntent(0,c)
                }
                "竞足走势"->{
                    AppConfig.onIntent(2,c)
                }
                "模拟试玩"->{
                    AppConfig.onIntent(1,c)
                }
                "竞足同指"->{
                    AppConfig.onIntent(3,c)
                }
                "冷门预警"->{
                    AppConfig.onIntent(4,c)
                }
                "竞足热度"->{
                    AppConfig.onIntent(5,c)
                }
                "数据库"->{
                    AppConfig.onIntent(6,c)
                }
                "蜥蜴评分"->{
                    AppConfig.onIntent(7,c)
                }
                "实力量化"->{
                    AppConfig.onIntent(9,c)
                }
                "泊松攻防"->{
                    AppConfig.onIntent(10,c)
                }
                "XG篮球"->{
                    AppConfig.onIntent(11,c)
                }
                "极限反弹"->{
                    AppConfig.onIntent(12,c)
                }
                "离散分歧"->{
                    AppConfig.onIntent(13,c)
                }
                "Kelly分析"->{
                    AppConfig.onIntent(14,c)
                }
                "实战身价"->{
                    AppConfig.onIntent(15,c)
                }
                "北单热度"->{
                    AppConfig.onIntent(16,c)
                }
            }
        }
    }
}

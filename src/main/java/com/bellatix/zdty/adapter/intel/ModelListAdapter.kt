/*
 * Shows model cards in a two-column grid. setModelList filters the incoming models by their
 * AppConfig switches, appends switched-on extra models as minimal entries and passes the result to
 * setList, and convert then binds each entry. Three kinds of entry reach convert: an empty object
 * used as a spacer, a simpleItem entry with only a name and logo, and a full entry with intro,
 * counts, rate and pricing. Because holders are recycled, bindSimpleLayout sets layout in both
 * directions on every bind.
 */
package com.bellatix.zdty.adapter.intel

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.home.DataTabAdapter
import com.bellatix.zdty.okhttp.AppConfig
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class ModelListAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_home_model, data) {

    companion object {
        // 动态插入的额外模型
        private val extraModels = listOf("竞足走势", "蜥蜴评分")
    }

    fun setModelList(list: List<JSONObject>?) {
        // 过滤掉已关闭的模型
        val filtered = (list ?: emptyList()).filter {
            val name = JsonTools.getDataStr(it, "modelName")
            AppConfig.isModelSwitchOn(name)
        }.toMutableList()
        // 已开启且列表中还没有的额外模型
        val activeExtras =
            extraModels.filter { AppConfig.isModelSwitchOn(it) && filtered.none { item -> JsonTools.getDataStr(item, "modelName") == it } }
        // 有额外模型且当前为单数个时加空白占位, 保证两列对齐
        if (activeExtras.isNotEmpty() && filtered.size % 2 == 1) {
            // Example: three filtered models plus one active extra add a spacer at index 3, so the
            // extra lands at index 4, the first cell of a new row; with four models no spacer is
            // added.
            filtered.add(JSONObject()) // 占位空白
        }
        activeExtras.forEach { model ->
            filtered.add(JSONObject().apply {
                // Extras carry only modelName and simpleItem, so convert must not read pricing
                // fields for them, and the simpleItem check below skips those reads.
                put("modelName", model)
                put("simpleItem", true)
            })
        }
        setList(filtered)
    }

    override fun convert(holder: BaseViewHolder, js: JSONObject) {
        // An empty object is the spacer from setModelList; it stays INVISIBLE rather than GONE so
        // it still fills its grid cell, and it is disabled.
        val isEmpty = js.isEmpty()
        holder.itemView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        holder.itemView.isEnabled = !isEmpty
        if (isEmpty) return
        val modelName = JsonTools.getDataStr(js, "modelName")
        holder.setText(R.id.tv_model_name, modelName)
        val simpleItem = js.getBooleanValue("simpleItem")
        bindLogo(holder, modelName)
        // Must run before the visibility calls below, because for full entries it un-hides
        // tv_model_num and tv_model_percent, which the matches and recentRate checks then adjust.
        bindSimpleLayout(holder, simpleItem)
        if (!simpleItem) {
            val modelId = JsonTools.getDataStr(js, "modelId")
            holder.setText(R.id.tv_model_content, JsonTools.getDataStr(js, "modelIntro"))
            // 今日推荐场数
            val num = JsonTools.getDataInt(js, "matches")
            holder.setGone(R.id.tv_model_num, num == "0")
            holder.setText(R.id.tv_model_num, "今日推${num}场")
            val percent = JsonTools.getDataInt(js, "recentRate")
            holder.setVisible(R.id.tv_model_percent, percent != "0")
            // Label by modelId: "1" gives 命中, "3" or "9" gives 回报, any other id gives 胜率; e.g.
            // modelId "9" with recentRate 60 yields 近期回报60.
            val recommendType = when (modelId) {
                "1" -> "命中"
                "3", "9" -> "回报"
                else -> "胜率"
            }
            holder.setText(R.id.tv_model_percent, "近期${recommendType}${percent}")

            val isSubscribed = JsonTools.getDataInt(js, "showSubscribeType")
            // showSubscribeType "-1" shows the free tag and hides the subscribe block while
            // keeping its space, since setVisible(false) makes it invisible rather than gone.
            val isShow = isSubscribed == "-1"
            holder.setGone(R.id.iv_free_tag, !isShow)
            holder.setVisible(R.id.layout_model_sub, !isShow)

            // 可试看价格
            holder.setGone(R.id.tv_price, isSubscribed == "0")
            holder.setGone(R.id.tv_try_price, isSubscribed != "0")
            holder.setText(
                R.id.tv_try_price,
                "${JsonTools.getDataInt(js, "tryPrice")} 试看${JsonTools.getDataInt(js, "tryDays")}天"
            )
            // 首次订阅、续费价格
            val cPrice = JsonTools.getDataStr(js, "chargePrice")
            val fPrice = JsonTools.getDataStr(js, "firstPrice")
            val fDiscount = JsonTools.getDataStr(js, "firstDiscount")
            holder.setText(
                R.id.tv_price,
                if (isSubscribed == "1") "首月${fDiscount}折 ${fPrice}/月" else "${cPrice}/月"
            )

            // 剩余天数、订阅时长、按钮文案
            val originalPrice = holder.getView<TextView>(R.id.tv_original_price)
            // The strike-through flag is added on every bind and never cleared, but the view is
            // visible only for type "1", where it shows the charge price next to the first-month
            // discount.
            originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            originalPrice.visibility = if (isSubscribed == "1") View.VISIBLE else View.GONE
            originalPrice.text = "${cPrice}/月"
            val leftTimes = JsonTools.getDataInt(js, "leftTimes").toInt()
            val isShowTake = leftTimes != 0
            holder.setVisible(R.id.layout_model_sub_again, isShowTake)
            // leftTimes counts hours and is shown in whole days above 24, e.g. 50 gives 剩2天 and 24
            // gives 剩24h; zero hides the renew block but keeps its space.
            val btnDate = "剩" + if (leftTimes > 24) "${leftTimes / 24}天" else "${leftTimes}h"
            holder.setText(R.id.tv_days, btnDate)
            val btnPrice = when (isSubscribed) {
                "0" -> (if (js.getBooleanValue("firstState")) "首月${fDiscount}折 $fPrice" else "$cPrice") + "/月"
                "1" -> "首月${fDiscount}折 ${fPrice}/月"
                "3" -> "期内续${JsonTools.getDataStr(js, "renewalDiscount")}折 ${
                    JsonTools.getDataStr(
                        js,
                        "renewalPrice"
                    )
                }/月"

                else -> "$cPrice/月"
            }
            holder.setText(R.id.tv_price_again, btnPrice)
        }
    }

    private fun bindLogo(holder: BaseViewHolder, modelName: String) {
        // bigIconMap is tried before logoMap; when neither map has the name, no image is set in
        // this bind.
        val resId = DataTabAdapter.bigIconMap[modelName]
            ?: SimulatePlay.logoMap[modelName]
        resId?.let { holder.getView<ImageView>(R.id.iv_model_logo).setImageResource(it) }
    }

    // 动态控制子项块位置、高度
    private fun bindSimpleLayout(holder: BaseViewHolder, isSimple: Boolean) {
        val ivLogo = holder.getView<View>(R.id.iv_model_logo)
        // The cast needs iv_model_logo to sit directly in a RelativeLayout; simple entries get
        // 13dp top and bottom margins, and full entries get 9dp on top and none below.
        val lp = ivLogo.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = if (isSimple) SizeUtils.dp2px(13f) else SizeUtils.dp2px(9f)
        lp.bottomMargin = if (isSimple) SizeUtils.dp2px(13f) else 0
        ivLogo.layoutParams = lp

        holder.setGone(R.id.tv_model_percent, isSimple)
        holder.setGone(R.id.tv_model_num, isSimple)
        holder.setGone(R.id.view_model_line, isSimple)
        holder.setGone(R.id.tv_model_content, isSimple)
        holder.setGone(R.id.layout_model_bottom, isSimple)
    }

}

/*
 * Shows a bottom sheet for buying an expert's subscription card, filled from a JSONObject with the
 * author's logo, name, summary and subscribeConfig week and month prices. Two period tiles switch
 * payType and the price on the buy button. The buy button reports payType and a JSON with authorId
 * and that price through OnCallback, then closes the sheet.
 */
package com.bellatix.zdty.dialog.expert

import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.my_interface.OnCallback
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

//专家卡
object PlayCardDialog {
  //购买卡
  fun buyExpertCaredDialog(c: FragmentActivity, data: JSONObject, back: OnCallback) {
    // Skips the dialog when the activity is already finishing, so it is never attached to a window
    // that is closing.
    if (c.isFinishing) return

    val dialog = LDialog.newInstance(c, R.layout.dialog_buy_expert_card)
    dialog.setWidthRatio(1.0)
      .setHeightRatio(0.8)
      .setGravity(Gravity.BOTTOM)
      .setAnimations("bottom")
      .setOnTouchOutside(true)
      .show()
    //设置线性的背景
    DrawableTool.strokeRound(dialog.getView(R.id.rl_expert_card), "#FFF5F5F5",10f)
    DrawableTool.strokeRound(dialog.getView(R.id.rl_expert_avatar),"#FFFFFFFF",10f)
    DrawableTool.strokeRound(dialog.getView(R.id.layout_buy_day_top),"#FFFFFFFF",10f)
    DrawableTool.strokeRound(dialog.getView(R.id.layout_buy_card_tips),"#FFFFFFFF",10f)
    //设置按钮的边框
    val layoutBuyExpertCard =
      dialog.getView(R.id.layout_buy_expert_card) as LinearLayout
    val btnBuyExpertCard =
      dialog.getView(R.id.tv_buy_expert_card) as TextView
    // The buy button's label is also its price; the purchase handler below reads salePrice back
    // from this text.
    DrawableTool.strokeRound(layoutBuyExpertCard, "#FFFB7B2E",30f)

    //绑定视图元素
    val rlSevenDay = dialog.getView(R.id.rl_seven_day) as RelativeLayout
    val tvSevenDay = dialog.getView(R.id.tv_seven_day) as TextView
    val tvSevenDayMoney = dialog.getView(R.id.tv_seven_day_money) as TextView
    val tvThirtyMoneyDay = dialog.getView(R.id.tv_thirty_day_money) as TextView
    val day = dialog.getView(R.id.tv_day) as TextView
    val rlThirtyDay = dialog.getView(R.id.rl_thirty_day) as RelativeLayout
    val tvThirtyDay = dialog.getView(R.id.tv_thirty_day) as TextView
    val tvDays = dialog.getView(R.id.tv_days) as TextView

    //解析数据
    GlideUtil.loadImage(
      JsonTools.getDataStr(data, "authorLogo"),
      dialog.getView(R.id.ci_expert_avatar) as ImageView
    )
    val tvExpertName = dialog.getView(R.id.tv_expert_name) as TextView
    tvExpertName.text = JsonTools.getDataStr(data, "authorName")
    val tvExpertIntro =
      dialog.getView(R.id.tv_expert_intro) as TextView
    tvExpertIntro.text = JsonTools.getDataStr(data, "summary")
    val subscribeConfig = JsonTools.getData(data, "subscribeConfig")
    val weekPrice = JsonTools.getDataStr(subscribeConfig, "weekPrice")
    val monthPrice = JsonTools.getDataStr(subscribeConfig, "monthPrice")
    tvSevenDayMoney.text = weekPrice
    tvThirtyMoneyDay.text = monthPrice
    btnBuyExpertCard.text = weekPrice

    // 1 stands for the seven-day option and 2 for the thirty-day option. It starts at 1, matching
    // the weekPrice already set on the button.
    var payType = 1//购买类型
    layoutBuyExpertCard.setOnClickListener {
      // salePrice is whatever the button shows when tapped: weekPrice unless the thirty-day tile
      // was chosen last.
      val expertJson = JSONObject()
      expertJson.put("authorId", JsonTools.getDataStr(data, "authorId"))
      expertJson.put( "salePrice", btnBuyExpertCard.text.toString())
      back.onBack(payType, expertJson)
      dialog.dismiss()
    }
    // Each tile sets the type and price and then styles both tiles, one as selected and the other
    // as not, so exactly one looks active after any tap.
    rlSevenDay.setOnClickListener {
      payType = 1
      btnBuyExpertCard.text = weekPrice

      setView(rlSevenDay, tvSevenDay, day, tvSevenDayMoney, true)
      setView(rlThirtyDay, tvThirtyDay, tvDays, tvThirtyMoneyDay, false)
    }
    rlThirtyDay.setOnClickListener {
      payType = 2
      btnBuyExpertCard.text = monthPrice

      setView(rlSevenDay, tvSevenDay, day, tvSevenDayMoney, false)
      setView(rlThirtyDay, tvThirtyDay, tvDays, tvThirtyMoneyDay, true)
    }
  }

  /**
   * Styles a period tile. When selected (type true), the tile gets the "yes" background, the first
   * two labels turn orange and the price turns white. Otherwise it gets the "no" background and
   * all three labels share one tan colour.
   */
  private fun setView(
    bgView: RelativeLayout,
    tView1: TextView,
    tView2: TextView,
    tView3: TextView,
    type: Boolean
  ) {
    bgView.setBackgroundResource(if (type) R.mipmap.ic_buy_day_yes else R.mipmap.ic_buy_day_no)
    tView1.setTextColor(Color.parseColor(if (type) "#FFFB7B2E" else "#FFBE926A"))
    tView2.setTextColor(Color.parseColor(if (type) "#FFFB7B2E" else "#FFBE926A"))
    tView3.setTextColor(Color.parseColor(if (type) "#FFFFFFFF" else "#FFBE926A"))
  }
}

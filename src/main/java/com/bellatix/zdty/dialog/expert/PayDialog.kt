/*
 * Builds two bottom-sheet dialogs with LDialog: a topic picker that reports the tapped row's index
 * through MainInterface, and a quick top-up sheet for choosing an amount and pay method before
 * asking PayRequest for an order. The top-up sheet preselects a preset price tile from the
 * shortfall it receives. Tile taps, the custom-amount field and the pay button all read and write
 * the shared payMoney and unSelectLayout fields, so one instance carries its selection between
 * calls.
 */
package com.bellatix.zdty.dialog.expert

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.adapter.community.TopicAdapter
import com.bellatix.zdty.my_interface.MainInterface
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.viewmodel.pay.PayRequest

//支付相关对话框
class PayDialog {
  /**
   * Amount the pay button sends; "0" means nothing has been chosen, and the pay button refuses it.
   */
  private var payMoney = "0"
  /**
   * Tile that currently has the orange background, so that selectPrice can grey it out when
   * another tile is chosen.
   */
  private var unSelectLayout: LinearLayout? = null

  fun topicDialog(ct: FragmentActivity, list: MutableList<JSONObject>, inter: MainInterface) {
    // Long lists get a fixed height of 70% of the screen, for example 1344 px on a 1920 px screen,
    // so the list scrolls inside the sheet; lists of 10 or fewer rows wrap their content instead.
    var height = ScreenUtils.getScreenHeight() * 7 / 10
    if (list.size <= 10) {
      height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    val dialog = LDialog.newInstance(ct, R.layout.dialog_community_topic)
    dialog.setWidthRatio(1.0).setHeightPX(height).setGravity(Gravity.BOTTOM)
      .setAnimations("bottom").setOnTouchOutside(true)
    dialog?.apply {
      val rv = getView(R.id.topic_list) as RecyclerView
      RecyclerViewTool.setLinearLayoutManager(rv, ct, 5)
      val adapter = TopicAdapter(list)
      rv.adapter = adapter
      // Passes only the position back to the caller, then closes the sheet, so each open reports
      // at most one pick.
      adapter.setOnItemClickListener { _, _, position ->
        inter.onMethod(position)
        dismiss()
      }
      show()
    }
  }

  fun quickPay(
    c: FragmentActivity,
    differ: String,
    balance: String,
    payRequest: PayRequest?
  ) {
    val dialog = LDialog.newInstance(c, R.layout.dialog_quick_pay)
    dialog.setWidthRatio(1.0)
      .setHeightPX(WindowManager.LayoutParams.MATCH_PARENT)
      .setGravity(Gravity.BOTTOM)
      .setAnimations("bottom")
      .setOnTouchOutside(true)
      .setCancelBtn(R.id.iv_cancel)
      .show()
    val tvDiffer = dialog.getView(R.id.tv_pay_differ) as TextView
    // substring(1) drops the first character of differ, for example "-30" is shown as 30, while
    // the tile choice below uses its absolute value.
    tvDiffer.text = "还差${differ.substring(1)}子弹币"
    val tvBalance = dialog.getView(R.id.tv_balance) as TextView
    tvBalance.text = balance
    val price1 = dialog.getView(R.id.layout_price_one) as LinearLayout
    val price2 = dialog.getView(R.id.layout_price_two) as LinearLayout
    val price3 = dialog.getView(R.id.layout_price_three) as LinearLayout
    val price4 = dialog.getView(R.id.layout_price_four) as LinearLayout
    val price5 = dialog.getView(R.id.layout_price_five) as LinearLayout
    val price6 = dialog.getView(R.id.layout_price_six) as LinearLayout
    val tvRecharge = dialog.getView(R.id.tv_recharge) as TextView
    val etCustom = dialog.getView(R.id.custom_money) as EditText
    val checkBox = dialog.getView(R.id.agreement_button) as CheckBox

    tvRecharge.text = TextViewUtils.setSpanSize("¥ 0", 12, 0, 1, false)
    price1.setOnClickListener {
      KeyboardUtils.hideSoftInput(etCustom)
      selectPrice(price1, "8", tvRecharge)
    }
    price2.setOnClickListener {
      KeyboardUtils.hideSoftInput(etCustom)
      selectPrice(price2, "58", tvRecharge)
    }
    price3.setOnClickListener {
      KeyboardUtils.hideSoftInput(etCustom)
      selectPrice(price3, "88", tvRecharge)
    }
    price4.setOnClickListener {
      KeyboardUtils.hideSoftInput(etCustom)
      selectPrice(price4, "198", tvRecharge)
    }
    price5.setOnClickListener {
      KeyboardUtils.hideSoftInput(etCustom)
      selectPrice(price5, "518", tvRecharge)
    }
    price6.setOnClickListener {
      KeyboardUtils.showSoftInput()
    }
    // Preselects the smallest preset that covers the shortfall. The ranges are tested in order, so
    // a boundary value goes to the lower tile: 8 picks the "8" tile and 58 picks "58". With 60 the
    // first two ranges fail and 58..88 picks the "88" tile. Anything above 198 falls to the "518"
    // tile.
    var layout: LinearLayout = price1
    val differNum = Math.abs(differ.toFloat())
    if (differNum in 0f..8f) {
      layout = price1
    } else if (differNum in 8f..58f) {
      layout = price2
    } else if (differNum in 58f..88f) {
      layout = price3
    } else if (differNum in 88f..198f) {
      layout = price4
    } else {
      layout = price5
    }
    // performClick runs that tile's listener, which sets payMoney and the price label as a real
    // tap would.
    layout.performClick()
    // When the keyboard opens, the custom tile is selected with the typed text; empty text becomes
    // "0" in selectPrice. When the keyboard closes, the field loses focus.
    KeyboardUtils.registerSoftInputChangedListener(c) { height ->
      if (height > 0) {
        val money = etCustom.text.toString()
        selectPrice(price6, money, tvRecharge)
      } else {
        etCustom.clearFocus()
      }
    }
    // Unregisters the keyboard listener on dismiss, so the activity stops driving views of a
    // closed dialog.
    dialog.setOnDismissListener {
      KeyboardUtils.unregisterSoftInputChangedListener(c.window)
    }

    etCustom.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

      }

      // Each edit overwrites payMoney with the typed value, or "0" if the field is empty, and
      // refreshes the label.
      override fun afterTextChanged(editable: Editable) {
        payMoney = editable.toString().ifEmpty { "0" }
        tvRecharge.text =
          TextViewUtils.setSpanSize("¥ $payMoney", 12, 0, 1, false)
      }

    })
    // Pay method code sent to getOrder: "2" while pay_zfb is checked, which is also the default,
    // and "1" for any other option.
    var type = "2"
    val tvAgreement = dialog.getView(R.id.wallet_agreement) as TextView
    tvAgreement.setOnClickListener {
      WebActivity.webIntent(
        c,
        "https://www.pay-app.example/uproto/recharge_agreement.html"
      )
    }
    val payGroup = dialog.getView(R.id.pay_group) as RadioGroup
    payGroup.setOnCheckedChangeListener { _, index ->
      type = if (index == R.id.pay_zfb) {
        "2"
      } else {
        "1"
      }
    }

    val payButton = dialog.getView(R.id.pay_button) as Button
    // The agreement box is checked first; only after that is a missing amount reported. A valid
    // tap requests the order with an empty second argument and closes the sheet.
    payButton.setOnClickListener {
      if (!checkBox.isChecked) {
        ToastTool.setCenterToast("请仔细阅读并同意充值协议")
        return@setOnClickListener
      }
      if (payMoney == "0") {
        ToastTool.setCenterToast("请选择充值价格")
      } else {
        payRequest?.getOrder(type, "", payMoney)
        dialog.dismiss()
      }
    }
  }

  private fun selectPrice(layout: LinearLayout, price: String, tv: TextView) {
    // Tapping the tile that is already selected does nothing, so it neither resets payMoney nor
    // flickers the backgrounds.
    if (layout != unSelectLayout) {
      payMoney = price.ifEmpty { "0" }
      layout.setBackgroundResource(R.drawable.bg_orange_radius_08)
      unSelectLayout?.setBackgroundResource(R.drawable.bg_gray_radius_08)
      unSelectLayout = layout
      tv.text = TextViewUtils.setSpanSize("¥ $payMoney", 12, 0, 1, false)
    }
  }
}

/*
 * Builds two bottom sheets: a topic picker that reports the tapped row index through MainInterface
 * and then closes, and a quick top-up sheet. In the top-up sheet, five fixed price tiles and a
 * custom amount field all write the shared payMoney field and the price label, while selectPrice
 * keeps track of the highlighted tile. The sheet preselects a tile from the shortfall and switches
 * to the custom tile when the keyboard opens. On pay it hands payType and payMoney to
 * PayRequest.getOrder. Both fields live on the instance, so they carry over between quickPay calls
 * on the same object.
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
import kotlin.math.abs

class CommunityDialog {
    /**
     * The amount passed to getOrder; "0" means nothing chosen and blocks payment.
     */
    private var payMoney = "0"
    /**
     * Holds the currently highlighted tile, which is grayed out when another tile is selected.
     */
    private var unSelectLayout: LinearLayout? = null

    fun topicDialog(ct: FragmentActivity, list: MutableList<JSONObject>, inter: MainInterface){
        // Up to 10 topics wrap their content; more cap the sheet at 70% of screen height, e.g. a
        // 1920 px screen gives 1344 px.
        val height = if (list.size <= 10) ViewGroup.LayoutParams.WRAP_CONTENT else ScreenUtils.getScreenHeight()*7/10

        val dialog = LDialog.newInstance(ct, R.layout.dialog_community_topic)
        dialog
            .setWidthRatio(1.0)
            .setHeightPX(height)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)

        dialog?.let { view ->
            val mList = view.getView<RecyclerView>(R.id.topic_list)
            RecyclerViewTool.setLinearLayoutManager(mList,ct, 5)
            val mAdapter = TopicAdapter(list)
            mList.adapter = mAdapter
            // The position passed on is the adapter index, so the caller's list order decides what
            // it means.
            mAdapter.setOnItemClickListener{ _, _, position ->
                inter.onMethod(position)
                dialog?.dismiss()
            }
            dialog.show()
        }
    }

    fun quickPay(c: FragmentActivity, differ:String, balance:String, payRequest: PayRequest?){
        val dialog = LDialog.newInstance(c, R.layout.dialog_quick_pay)

        dialog
            .setWidthRatio(1.0)
            .setHeightPX(WindowManager.LayoutParams.MATCH_PARENT)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(false)
            .setCancelBtn(R.id.iv_cancel)
            .show()

        // substring(1) drops the first character, so differ is expected to carry a leading sign,
        // e.g. "-30" is shown as 30.
        dialog.getView<TextView>(R.id.tv_pay_differ).text = "还差${differ.substring(1)}子弹币"
        dialog.getView<TextView>(R.id.tv_balance).text = balance

        //充值档位选择
        val one = dialog.getView<LinearLayout>(R.id.layout_price_one)
        val two = dialog.getView<LinearLayout>(R.id.layout_price_two)
        val three = dialog.getView<LinearLayout>(R.id.layout_price_three)
        val four = dialog.getView<LinearLayout>(R.id.layout_price_four)
        val five = dialog.getView<LinearLayout>(R.id.layout_price_five)
        val six = dialog.getView<LinearLayout>(R.id.layout_price_six)
        val tvRecharge = dialog.getView<TextView>(R.id.tv_recharge)
        val customInput = dialog.getView<EditText>(R.id.custom_money)
        val agreementCheck = dialog.getView<CheckBox>(R.id.agreement_button)

        tvRecharge.text = TextViewUtils.setSpanSize("¥ 0", 12, 0, 1, false)

        one.setOnClickListener {
            KeyboardUtils.hideSoftInput(customInput)
            selectPrice(one, "8", tvRecharge)
        }
        two.setOnClickListener {
            KeyboardUtils.hideSoftInput(customInput)
            selectPrice(two, "58", tvRecharge)
        }
        three.setOnClickListener {
            KeyboardUtils.hideSoftInput(customInput)
            selectPrice(three, "88", tvRecharge)
        }
        four.setOnClickListener {
            KeyboardUtils.hideSoftInput(customInput)
            selectPrice(four, "198", tvRecharge)
        }
        five.setOnClickListener {
            KeyboardUtils.hideSoftInput(customInput)
            selectPrice(five, "518", tvRecharge)
        }
        // This tile only opens the keyboard; the actual selection happens in the keyboard listener
        // below.
        six.setOnClickListener { KeyboardUtils.showSoftInput() }

        //按差额默认选择对应档位
        val m = abs(differ.toFloat())
        when {
            m in 0f.. 8f -> one.performClick()
            m in 8f.. 58f -> two.performClick()
            m in 58f.. 88f -> three.performClick()
            m in 88f.. 198f -> four.performClick()
            else -> five.performClick()
        }

        // An open keyboard (height > 0) selects tile six with the current text, and empty text
        // gives "0". A closed keyboard only clears focus.
        KeyboardUtils.registerSoftInputChangedListener(c) {
            if(it > 0){
                val s = customInput.text.toString()
                selectPrice(six, s, tvRecharge)
            }else{
                customInput.clearFocus()
            }
        }
        // Unregistered on dismiss so the keyboard listener does not outlive the sheet.
        dialog.setOnDismissListener { KeyboardUtils.unregisterSoftInputChangedListener(c.window) }

        customInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // Any edit overwrites payMoney even while a preset tile is highlighted; clearing
                // the field resets it to "0".
                payMoney = str.ifEmpty { "0" }
                tvRecharge.text = TextViewUtils.setSpanSize("¥ $payMoney", 12, 0, 1, false)
            }
        })

        // Defaults to "2", the value used for the pay_zfb button; any other checked button gives
        // "1".
        var payType = "2"

        dialog.getView<TextView>(R.id.wallet_agreement).setOnClickListener {
            WebActivity.webIntent(c, "https://www.app.example/uproto/recharge_agreement.html")
        }

        dialog.getView<RadioGroup>(R.id.pay_group).setOnCheckedChangeListener { _, id ->
            payType = if(id == R.id.pay_zfb) "2" else "1"
        }

        dialog.getView<Button>(R.id.pay_button).setOnClickListener {
            // The agreement is checked before the amount; only when both pass is the order
            // requested and the sheet closed.
            if(!agreementCheck.isChecked)ToastTool.setCenterToast("请仔细阅读并同意充值协议")
            else{
                if(payMoney == "0")ToastTool.setCenterToast("请选择充值价格")
                else{
                    payRequest?.getOrder(payType, "", payMoney)
                    dialog.dismiss()
                }
            }
        }
    }

    private fun selectPrice(layout: LinearLayout, price: String, tv: TextView){
        // Tapping the tile that is already highlighted changes nothing, so its price is not set
        // again.
        if(layout != unSelectLayout){
            payMoney = price.ifEmpty { "0" }
            layout.setBackgroundResource(R.drawable.bg_orange_radius_08)
            unSelectLayout?.setBackgroundResource(R.drawable.bg_gray_radius_08)
            unSelectLayout = layout
            tv.text = TextViewUtils.setSpanSize("¥ $payMoney", 12, 0, 1, false)
        }
    }
}

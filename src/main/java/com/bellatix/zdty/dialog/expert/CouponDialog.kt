/*
 * Builds bottom-sheet payment dialogs with LDialog: a coupon picker, a pay confirmation, and two
 * membership purchase sheets. The coupon list tracks selection as an "index" flag (1 selected, 0
 * not) written into each item's JSONObject, alongside the adapter's currentIndex and lastIndex.
 * payOkDialog opens couponDialog as a nested picker and recomputes the payable amount from its
 * result. The purchase flows report through CouponCallback: onBack when the balance covers the
 * price, onRecharge with the shortfall string otherwise. Amounts travel as strings and are
 * computed with Arith; ".00" is stripped only for display.
 */
package com.bellatix.zdty.dialog.expert

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.adapter.intel.VipPayAdapter
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith

/**
 * Holds no fields; each call builds its own dialog and keeps its state in locals captured by click
 * listeners. The exception is the shared OptionCouponAdapter, whose flags and indices outlive the
 * dialog.
 */
object CouponDialog {

    /**
     * 优惠券弹窗
     */
    fun couponDialog(
        isSave: Boolean,
        c: FragmentActivity,
        mAdapter: OptionCouponAdapter,
        back: CouponCallback
    ) {
        // Returns without showing anything while the activity is finishing, so the callback is
        // never called in that case.
        if (c.isFinishing) return
        val dialog = LDialog.newInstance(c, R.layout.dialog_option_coupon)
        dialog.setWidthRatio(1.0)
            .setHeightRatio(0.6)
            .setBgRadius(12f)
            .setBgColor("#FFFFFF")
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .show()

        val ivCancel = dialog.getView<ImageView>(R.id.iv_cancel)
        val recyclerView = dialog.getView<RecyclerView>(R.id.recycler_coupon)
        val tvOk = dialog.getView<TextView>(R.id.tv_ok)
        DrawableTool.strokeGradRound(tvOk, "#FFFF862C", "#FFFEAE22", 20f)

        recyclerView.setAdapter(mAdapter)
        RecyclerViewTool.setLinearLayoutManager(
            recyclerView,
            c,
            3
        )
        // With isSave the picker reopens at the last confirmed row; otherwise it reopens at the
        // current row, which may be unconfirmed. That row is scrolled to and flagged selected
        // before any click.
        val currentIndex = if (isSave) mAdapter.lastIndex else mAdapter.currentIndex
        recyclerView.scrollToPosition(currentIndex)
        // mIndex holds the flag the clicked row had before the click. It stays "0" until a click,
        // so confirming without clicking returns the row at currentIndex.
        var mIndex: String? = "0"
        var couponId: String? = null
        var couponPrice: String? = null //优惠券面值
        var couponType: String? = null
        updateCheckedState(1, currentIndex, mAdapter)
        mAdapter.setOnItemClickListener { _, _, position ->
            mIndex =
                JsonTools.getDataInt(mAdapter.data!![position] as JSONObject, "index")
            // Clicking a row already flagged 1 clears its flag and zeroes the coupon without
            // moving currentIndex. In the else branch the old row is cleared before currentIndex
            // is overwritten, otherwise its position would be lost and two rows could carry flag
            // 1.
            if (mIndex == "1") {
                couponId = "0"
                couponType = "0"
                couponPrice = "0"
                updateCheckedState(0, position, mAdapter)
            } else {
                //先恢复选中为false的item
                updateCheckedState(0, mAdapter.currentIndex, mAdapter)
                //在更新此次选中的item index为1
                mAdapter.currentIndex = position
                updateCheckedState(1, mAdapter.currentIndex, mAdapter)
            }
        }
        ivCancel.setOnClickListener {
            // Cancel clears the flag at lastIndex and leaves currentIndex wherever the clicks put
            // it; no callback is made.
            updateCheckedState(0, mAdapter.lastIndex, mAdapter)
            dialog.dismiss()
        }
        tvOk.setOnClickListener {
            updateCheckedState(0, mAdapter.currentIndex, mAdapter)
            // After this assignment both branches read the row at currentIndex. lastIndex moves
            // only with isSave, and playUpIndex later restores currentIndex to it.
            if (isSave) mAdapter.lastIndex = mAdapter.currentIndex
            val item =
                mAdapter.getItem(if (isSave) mAdapter.lastIndex else mAdapter.currentIndex)
            couponId = if (mIndex == "1") "0" else JsonTools.getDataInt(item, "id")
            couponPrice = if (mIndex == "1") "0" else JsonTools.getDataStr(item, "couponPrice")
            couponType = if (mIndex == "1") "0" else JsonTools.getDataInt(item, "couponType")
            // Example: if the last click was on an already selected row, mIndex is "1" and the
            // result is onBack(0, "0", "0"). The id is parsed with toInt, so a non-numeric id
            // throws NumberFormatException.
            back.onBack(couponId!!.toInt(), couponType!!, couponPrice!!)
            dialog.dismiss()
        }
    }

    /**
     * 付款
     */
    fun payOkDialog(
        c: FragmentActivity,
        type: Int,
        couponType: String, //优惠券类型
        balanceMoney: String, //钱包余额
        salePrice: String, //实付金额
        couponPrice: String, //优惠券面值
        mAdapter: OptionCouponAdapter,
        callback: CouponCallback
    ) {
        // A coupon type of "2" makes the amount "0"; otherwise it is Arith.sub of the coupon value
        // and the sale price.
        var pay = if (couponType == "2") "0" else Arith.sub(couponPrice, salePrice).toString()
        // When CompareTheSize reports pay above balanceMoney, no dialog is shown and the remainder
        // from Arith.sub(pay, balanceMoney) goes to onRecharge. This check runs before the
        // isFinishing guard.
        if (Arith.CompareTheSize(pay, balanceMoney) == 1) {//余额不足
            pay = Arith.sub(pay, balanceMoney).toString()
            callback.onRecharge(pay)
            return
        }
        if (c.isFinishing) return
        //直接弹出框
        val dialog = LDialog.newInstance(c, R.layout.dialog_pay_ok)
        dialog.setWidthRatio(1.0)
            .setHeightRatio(0.35)
            .setBgRadius(12f)
            .setBgColor("#FFFFFF")
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .show()
        val tvOk = dialog.getView<TextView>(R.id.tv_ok)
        val ivCancel = dialog.getView<ImageView>(R.id.iv_cancel)
        val tvCoupon = dialog.getView<TextView>(R.id.tv_coupon)
        val reCoupon = dialog.getView<RelativeLayout>(R.id.re_coupon)
        //1、设置金额
        var strOptValue = "方案价值"
        // Types 2 to 7 get their own label; any other value, including 1, keeps the default.
        when (type) {
            2//情报价值
            -> strOptValue = "情报价值"

            3//蜥蜴特刊
            -> strOptValue = "蜥蜴特刊"

            4//海外情报
            -> strOptValue = "海外情报"

            5//情报订阅
            -> strOptValue = "情报订阅"

            6//直播门票
            -> strOptValue = "直播门票"

            7//参谋通卡
            -> strOptValue = "参谋通卡"
        }
        dialog.setText(R.id.tv_value_name, strOptValue)
        dialog.setText(
            R.id.tv_option_value,
            salePrice.replace(".00", "")
        )
        // replace strips every ".00", so "25.00" shows as "25" while "25.50" stays as it is.
        val balance = balanceMoney.replace(".00", "")
        dialog.setText(R.id.tv_zd_balance, balance)
        //2、展示优惠券信息
        tvCoupon.text = if (couponType == "2") "免单券" else "-$couponPrice" //表示不是免单券
        // The coupon row is hidden when the adapter holds no coupons, so the picker cannot be
        // opened then.
        reCoupon.visibility = if (mAdapter.data.size > 0) View.VISIBLE else View.GONE
        //3、点击了
        ivCancel.setOnClickListener { v: View? -> playUpIndex(mAdapter, dialog) }
        DrawableTool.strokeGradRound(tvOk, "#FFFF862C", "#FFFEAE22", 20f)
        //4、付款金额：计算过程
        var differ = computePrice(couponType, couponPrice, salePrice, balance, tvOk)
        // A value of -1 means no coupon was picked in this dialog; it is what onBack reports if
        // the user pays straight away.
        var couponId = -1
        //6、点击付款
        tvOk.setOnClickListener {
            val txt = tvOk.text
            // The branch follows the label computePrice set: the pay label contains "支付" and the
            // recharge label does not. Paying sends 2 as the type and the coupon id as text in the
            // couponType slot.
            if (txt.contains("支付")) {
                callback.onBack(2, couponId.toString(), "")
            } else callback.onRecharge(differ)
            playUpIndex(mAdapter, dialog)
        }
        //5、点击添加优惠券
        reCoupon.setOnClickListener {
            // The picker opens with isSave false, so lastIndex does not move. Its choice lasts
            // only until playUpIndex runs when this dialog closes.
            couponDialog(false, c, mAdapter, object : CouponCallback {
                override fun onBack(i: Int, couponType: String, coupon: String) {
                    // i is the coupon id from the picker. A value of 0 means the coupon was
                    // cleared, and the coupon text is hidden.
                    tvCoupon.visibility = if (i == 0) View.GONE else View.VISIBLE
                    //更新优惠券信息
                    tvCoupon.text = if (couponType == "2") "免单券" else "-$coupon" //表示不是免单券
                    //更新计算金额
                    differ = computePrice(couponType, coupon, salePrice, balance, tvOk)
                    // Each pick is also forwarded to the outer callback, before any payment
                    // happens.
                    callback.onBack(i, couponType, coupon)
                    couponId = i
                }

                override fun onRecharge(differ: String) {}
            })
        }
    }

    /**
     * 情报会员订购
     */
    fun vipBuyDialog(
        c: FragmentActivity,
        balance: String,
        array: JSONArray,
        callback: CouponCallback
    ) {
        if (c.isFinishing) return
        val dialog = LDialog.newInstance(c, R.layout.dialog_data_vip_sub)
        dialog.setWidthRatio(1.0)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.BOTTOM)
            .setCancelBtn(R.id.iv_cancel)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .show()
        dialog.setText(R.id.tv_vip_title, "情报会员")
        dialog.setText(R.id.tv_sale_name, "情报订阅")

        val tvPrice = dialog.getView<TextView>(R.id.tv_price)
        val tvSubPrice = dialog.getView<TextView>(R.id.tv_sub_price)

        val intelVipList = dialog.getView<RecyclerView>(R.id.intel_vip_list)
        val ivSubType = dialog.getView<ImageView>(R.id.iv_sub_type)
        val mAdapter = VipPayAdapter(JsonTools.toLists(array))
        RecyclerViewTool.setGridLayoutManager(intelVipList, c, 3, 3)
        intelVipList.setAdapter(mAdapter)
        // Expects a non-empty array, since the first entry's price fills both price labels before
        // any click.
        var price = JsonTools.getDataStr(array.getJSONObject(0), "price")
        tvPrice.text = price
        tvSubPrice.text = price
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            when (position) {
                // The image changes before the same-row check, so a repeated click still sets it;
                // positions other than 1 and 2 get the default image.
                1 -> ivSubType.setImageResource(R.mipmap.ic_season_vip_sub)
                2 -> ivSubType.setImageResource(R.mipmap.ic_year_vip_sub)
                else -> ivSubType.setImageResource(R.mipmap.ic_data_vip_sub)
            }
            if (position == mAdapter.index) return@setOnItemClickListener
            val index = mAdapter.index
            mAdapter.index = position
            // Both the old and the new row are notified, so each rebinds against the new index.
            mAdapter.notifyItemChanged(index)
            mAdapter.notifyItemChanged(mAdapter.index)
            price = JsonTools.getDataStr(mAdapter.data!![mAdapter.index] as JSONObject, "price")
            tvPrice.text = price
            tvSubPrice.text = price
        }
        dialog.setText(R.id.tv_balance, balance.replace(".00", ""))
        val layoutVipSub = dialog.getView<LinearLayout>(R.id.layout_vip_sub)
        layoutVipSub.setOnClickListener {
            // Uses balance as received, not the stripped display text. A differ not below zero
            // takes the purchase path with the row's configId; a negative one goes to onRecharge.
            // The dialog closes either way.
            val differ = Arith.sub(price, balance).toString()
            if (Arith.CompareTheSize(differ, "0") != -1) {
                val configId = JsonTools.getDataStr(
                    mAdapter.data!![mAdapter.index] as JSONObject,
                    "configId"
                )
                callback.onBack(mAdapter.index, configId, price)
                dialog.dismiss()
            } else {
                callback.onRecharge(differ)
                dialog.dismiss()
            }
        }
    }

    /**
     * 开通会员
     */
    fun vipDataBuyDialog(
        c: FragmentActivity,
        balance: String,
        price: String,
        vipType: Int,
        originalPrice: String,
        vipModel: String,
        callback: CouponCallback
    ) {
        if (c.isFinishing) return
        val dialog = LDialog.newInstance(c, R.layout.dialog_data_vip_sub)
        dialog.setWidthRatio(1.0)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.BOTTOM)
            .setCancelBtn(R.id.iv_cancel)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .show()
        val layoutVipSub = dialog.getView<LinearLayout>(R.id.layout_vip_sub)
        var vipTypeName = "情报会员"
        // A vipType outside 1–10 keeps "情报会员"; type 4 also relabels the sale name.
        when (vipType) {
            1 -> vipTypeName = "实力量化"
            2 -> vipTypeName = "泊松攻防"
            3 -> vipTypeName = "冷门预警"
            4 -> {
                vipTypeName = "XG篮球"
                dialog.setText(R.id.tv_sale_name, "情报价值")
            }

            5 -> vipTypeName = "极限反弹"
            6 -> vipTypeName = "竞足热度"
            7 -> vipTypeName = "kelly分析"
            8 -> vipTypeName = "实战身价"
            9 -> vipTypeName = "离散分析"
            10 -> vipTypeName = "北单热度"
        }
        // Model "1" keeps the 包月 title but gets its own image below; unmatched values use both
        // defaults.
        var macTypeName = "包月"
        when (vipModel) {
            "0" -> {
                macTypeName = "试看"
            }

            "4" -> {
                macTypeName = "包季"
            }

            "5" -> {
                macTypeName = "包年"
            }
        }
        dialog.setText(R.id.tv_vip_title, "$vipTypeName-$macTypeName")
        var imgId = R.mipmap.ic_data_vip_sub
        when (vipModel) {
            "0" -> imgId = R.mipmap.ic_try_vip_sub
            "1" -> imgId = R.mipmap.ic_first_vip_sub
            "4" -> imgId = R.mipmap.ic_season_vip_sub
            "5" -> imgId = R.mipmap.ic_year_vip_sub
        }
        dialog.setImageResource(R.id.iv_sub_type, imgId)
        val balanceMoney = balance.replace(".00", "")
        // This is a string comparison: "0" and "1" pass true to setGone while "4" and "5" pass
        // false. A two-digit value such as "10" also compares below "2".
        dialog.setGone(R.id.rl_original_price, vipModel < "2")
        dialog.setText(R.id.tv_original_price, originalPrice)
        dialog.setText(R.id.tv_price, price)
        dialog.setText(R.id.tv_sub_price, price)
        dialog.setText(R.id.tv_balance, balanceMoney)
        // Computed once because price and balance are fixed for this dialog. onBack(1, "", "")
        // signals the purchase; otherwise onRecharge receives differ.
        val differ = Arith.sub(price, balanceMoney).toString()
        layoutVipSub.setOnClickListener {
            if (Arith.CompareTheSize(differ, "0") != -1) callback.onBack(1, "", "")
            else callback.onRecharge(differ)
            dialog.dismiss()
        }
    }

    /**
     * 切换选中/非选中状态
     */
    private fun updateCheckedState(
        index: Int,
        position: Int,
        mAdapter: OptionCouponAdapter
    ) {
        // Only empty data is guarded, so position must still be in range. The flag is written into
        // the item's JSONObject, and setData puts the item back at the same position so the row is
        // rebound.
        if (mAdapter.data.size > 0) {
            mAdapter.getItem(position).let {
                it.put("index", index)
                mAdapter.setData(position, it)
            }
        }
    }

    /**
     * 重置选中之为未选中
     */
    private fun playUpIndex(mAdapter: OptionCouponAdapter, dialog: LDialog) {
        updateCheckedState(0, mAdapter.currentIndex, mAdapter)
        // The flag at currentIndex must be cleared before currentIndex is overwritten, or that row
        // would keep flag 1.
        mAdapter.currentIndex = mAdapter.lastIndex
        dialog.dismiss()
    }

    /**
     * 计算显示
     * 按余额是否充足设置按钮文字，返回差额
     */
    fun computePrice(
        couponType: String,
        couponPrice: String,
        optionalValue: String,
        balance: String,
        tvOk: TextView
    ): String {
        var price = "0"
        // isByZero is true for every type except "2". For "2", price and value stay "0", so the
        // label reads "立即支付：0子弹" whenever differ is not negative.
        val isByZero = couponType != "2"
        var value = "0"
        if (isByZero) {
            price = Arith.sub(couponPrice, optionalValue).toString()
            value = price
        }
        val differ = Arith.sub(price, balance)
        // The pay label is chosen only when differ is not below zero, fractions included.
        val isSelf = Arith.CompareTheSize(differ.toString(), "0") != -1
        // The shown amount is clamped at zero: a value of "-3" parses to -3.0 and displays as 0.
        value = if (value.toFloat() > 0) value else "0"
        val str = if (isSelf) "立即支付：${value}子弹" else "子弹不足，立即装弹"
        tvOk.text = str
        // Callers hand this differ to onRecharge when the button shows the recharge label.
        return differ.toString()
    }

    /**
     * The meaning of onBack's arguments depends on the caller. couponDialog sends (coupon id,
     * coupon type, coupon value). payOkDialog sends (2, coupon id, "") or forwards the picker
     * result. vipBuyDialog sends (row index, configId, price), and vipDataBuyDialog sends (1, "",
     * ""). onRecharge receives the differ string.
     */
    interface CouponCallback {
        /**
         * @param couponType 2：免单券
         * @param coupon 优惠券面值
         */
        fun onBack(type: Int, couponType: String, coupon: String)

        //差额
        fun onRecharge(differ: String)
    }
}

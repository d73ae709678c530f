/*
 * Shows a bottom-sheet dialog listing a column's subscription packages, lets the user pick one,
 * and reports the choice through a DialogCallback. menuPriceDialog fills the header and calls
 * setMeal, which fills the package cards, selects the first card and wires the click handlers.
 * tabSetMeal runs on each selection and rewrites the shared fields payId and columnPrice, which
 * the pay handler reads later. The pay handler compares columnPrice with the balance held in money
 * to choose which callback method fires. All state lives in instance fields that each call
 * overwrites, so one instance should drive one open dialog at a time.
 */
package com.bellatix.zdty.dialog.expert

import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith

class ColumnDialog {
    /**
     * Package list from the latest setMeal call; tabSetMeal indexes into it, so it must be filled
     * before any card is selected.
     */
    private var prices: JSONArray = JSONArray()
    private var payId: Int = 0
    /**
     * Balance passed in as b, kept as a decimal string for Arith comparisons.
     */
    private var money = "0"
    private var columnPrice = "0"
    fun menuPriceDialog(c: FragmentActivity, data: JSONObject, b: String, back: DialogCallback) {
        if (c.isFinishing) return

        val dialog = LDialog.newInstance(c, R.layout.dialog_column_set_meal)
        dialog.setWidthRatio(1.0)
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setGravity(Gravity.BOTTOM)//底部显示
        dialog.setAnimations("bottom")//底部动画
        dialog.setOnTouchOutside(true)
        dialog.setCancelBtn(R.id.iv_black_cancel)
        dialog.show()

        // Must be set before setMeal, because setMeal selects card 0 and tabSetMeal compares this
        // value with that card's price.
        money = b
        val articleUpNum = JsonTools.getDataInt(data, "articleUpNum")
        val articleSaleNum = JsonTools.getDataInt(data, "articleSaleNum")
        var str = "已更新 " + getFont(articleUpNum) + " 篇文章"
        // JsonTools.getDataInt yields a string here. The on-sale clause is added only when that
        // count is not "0", so with 12 updated and 0 on sale the line reads just "已更新 12 篇文章".
        if (articleSaleNum != "0") {
            str += "，当前在售 " + getFont(articleSaleNum) + " 篇文章"
        }
        dialog.setText(R.id.tv_number_txt, HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY))
        dialog.setText(R.id.tv_name, JsonTools.getDataStr(data, "columnTitle"))
        GlideUtil.loadImage(JsonTools.getDataStr(data, "columnCover"), dialog.getView(R.id.ci_avatar))
        setMeal(data, dialog, back)
    }

    private fun setMeal(data: JSONObject, d: LDialog, back: DialogCallback) {
        prices = JsonTools.getList(data, "prices")
        // The pay bar appears only when at least one package exists.
        d.setVisible(R.id.layout_pay, prices.count() > 0)
        val columnRefPrice = JsonTools.getDataInt(data, "columnRefPrice")
        for (i in 0 until prices.count()) {
            val obj = prices.getJSONObject(i)
            val lastDays = JsonTools.getDataInt(obj, "lastDays")
            val price = JsonTools.getDataInt(obj, "price")
            val originalPrice = JsonTools.getDataInt(obj, "originalPrice")
            val name = "单篇原价${columnRefPrice}元\n套餐立省${JsonTools.getDataInt(obj, "gapPrice")}元"

            // Only the first three entries fill cards, and any further entries are ignored. Card 0
            // is also selected by default, which sets payId, columnPrice and the pay hint.
            when (i) {
                0 -> {
                    tabSetMeal(0, d)
                    d.setVisible(R.id.rl_one_set_neal, true)
                    d.setText(R.id.tv_one_title, "${lastDays}天")
                    d.setText(R.id.tv_one_price, price)
                    setTextLine(d.getView(R.id.tv_one_discount), originalPrice)
                    d.setText(R.id.tv_one_description, name)
                }
                1 -> {
                    d.setVisible(R.id.rl_two_set_neal, true)
                    d.setText(R.id.tv_two_title, "${lastDays}天")
                    d.setText(R.id.tv_two_price, price)
                    setTextLine(d.getView(R.id.tv_two_discount), originalPrice)
                    d.setText(R.id.tv_two_description, name)
                }
                2 -> {
                    d.setVisible(R.id.rl_three_set_neal, true)
                    d.setText(R.id.tv_three_title, "${lastDays}天")
                    d.setText(R.id.tv_three_price, price)
                    setTextLine(d.getView(R.id.tv_three_discount), originalPrice)
                    d.setText(R.id.tv_three_description, name)
                }
            }
        }

        d.getView<RelativeLayout>(R.id.rl_one_set_neal).setOnClickListener { tabSetMeal(0, d) }
        d.getView<RelativeLayout>(R.id.rl_two_set_neal).setOnClickListener { tabSetMeal(1, d) }
        d.getView<RelativeLayout>(R.id.rl_three_set_neal).setOnClickListener { tabSetMeal(2, d) }

        d.getView<ImageView>(R.id.iv_black_cancel).setOnClickListener { d.dismiss() }
        d.getView<LinearLayout>(R.id.layout_pay).setOnClickListener {
            // The result is columnPrice minus money. With a price of 30 and a balance of 50 it is
            // -20, so rightButton gets the id and "-20". With 50 and 50 it is 0, so leftButton
            // fires instead.
            val result = Arith.sub(columnPrice, money).toString()
            if (Arith.CompareTheSize(result, "0") == -1) {
                back.rightButton(payId, result)
            } else {
                back.leftButton(payId)
            }
            d.dismiss()
        }
    }

    private fun tabSetMeal(index: Int, d: LDialog) {
        val obj = prices.getJSONObject(index)
        // Rewritten on every selection, so the pay handler always uses the card picked last.
        payId = JsonTools.getDataInt(obj, "id").toInt()
        val lastDays = JsonTools.getDataInt(obj, "lastDays")
        val gapPrice = JsonTools.getDataInt(obj, "gapPrice")
        columnPrice = JsonTools.getDataInt(obj, "price")
        d.setText(R.id.tv_total_save_money, "${lastDays}天套餐，可省${gapPrice}元")
        // balance is lower than the package price
        val notEnough = Arith.CompareTheSize(money, columnPrice) == -1
        d.setText(R.id.tv_play, "¥$columnPrice")
        d.setGone(R.id.tv_play, !notEnough)
        d.setText(R.id.tv_pay_hint, if (notEnough) "子弹不足，立即装弹" else "立即支付")

        // Every card is reset to the unselected look first, and only the chosen index is then
        // highlighted; other indexes leave every card unselected.
        setTabColor(d.getView(R.id.tv_one_description), d.getView(R.id.rl_one_set_neal), false)
        setTabColor(d.getView(R.id.tv_two_description), d.getView(R.id.rl_two_set_neal), false)
        setTabColor(d.getView(R.id.tv_three_description), d.getView(R.id.rl_three_set_neal), false)

        when (index) {
            0 -> setTabColor(d.getView(R.id.tv_one_description), d.getView(R.id.rl_one_set_neal), true)
            1 -> setTabColor(d.getView(R.id.tv_two_description), d.getView(R.id.rl_two_set_neal), true)
            2 -> setTabColor(d.getView(R.id.tv_three_description), d.getView(R.id.rl_three_set_neal), true)
            else -> {}
        }
    }

    private fun setTextLine(tv: TextView, str: String) {
        // Assigning flags replaces the paint's existing flags, leaving only strike-through and
        // anti-aliasing for the original-price text.
        tv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        tv.text = str
    }

    private fun setTabColor(tv: TextView, rl: RelativeLayout, b: Boolean) {
        tv.setTextColor(if (b) Color.parseColor("#FFFFFF") else Color.parseColor("#A3A3A3"))
        rl.setBackgroundResource(if (b) R.mipmap.ic_set_meal_yes else R.mipmap.ic_set_meal_no)
    }

    /**
     * Wraps the value in an HTML font tag, which only takes effect because menuPriceDialog passes
     * the text through HtmlCompat.fromHtml.
     */
    private fun getFont(s: String): String {
        return "<font color='#FB7B2D'>$s</font>"
    }
}

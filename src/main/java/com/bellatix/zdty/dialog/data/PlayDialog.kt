/*
 * Builds two popup dialogs that show a list of match JSON objects, one inflated row per match.
 * sdPlay lets the user tick rows into a caller-owned map, with an optional cap, and reports every
 * dismissal through the callback. showMatch is read-only: it shows a ticket summary with computed
 * totals and can save its content area as an image. Both fill each row through addMatchView, and
 * showMatch colours its label lines with buildHighlightText.
 */
package com.bellatix.zdty.dialog.data

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.SimpleUtils
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith

class PlayDialog {
    /**
     * sdMap is changed in place and keyed by each row's matchId, so the caller sees every tick and
     * untick directly. A limit of 0 means there is no cap. The callback receives true on any
     * dismissal, whether from the close icon, the save button or a touch outside.
     */
    fun sdPlay(
        context: FragmentActivity,
        playType: Int,
        sdMap: MutableMap<String, JSONObject>,
        selectList: List<JSONObject>,
        limit: Int,
        callback: DataInterface
    ) {
        val screenHeight = ScreenUtils.getScreenHeight()
        // This is integer maths, so a 2340 px screen gives 16380 / 10 = 1638 px. The -2 below is
        // the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        val maxHeight = screenHeight.times(7) / 10
        // Short lists wrap their content, longer ones are capped in height
        val height = if (selectList.size <= 5) -2 else maxHeight

        val dialog: LDialog? = LDialog.newInstance(context, R.layout.dialog_match_play)
        dialog?.setWidthRatio(1.0)?.setHeightPX(height)?.setGravity(Gravity.CENTER)
            ?.setCancelBtn(R.id.iv_play_close, R.id.play_save_bt)?.setOnTouchOutside(true)
            ?.setOnDismissListener { callback.dataDetail(true) }
        // If LDialog.newInstance yields null, nothing is shown and the dismiss callback never
        // fires.
        if (dialog == null) return

        val listView = dialog.getView(R.id.play_match_list) as LinearLayout
        val typeNameView = dialog.getView(R.id.play_type_name) as TextView
        dialog.setText(R.id.play_save_bt, "确认")
        DrawableTool.ovalStroke(typeNameView, "#FFFB7B2E", 4f)
        // The count covers every entry already in sdMap, not only the rows built from selectList.
        typeNameView.text = "已选" + sdMap.size + "场"

        for ((index, js) in selectList.withIndex()) {
            val contentItem = LayoutInflater.from(context).inflate(R.layout.item_match_sd, null)

            val jcNumView = contentItem.findViewById<TextView>(R.id.sd_jc_num)
            val matchLayout = contentItem.findViewById<LinearLayout>(R.id.sd_match_layout)
            val box = contentItem.findViewById<CheckedTextView>(R.id.sd_box)

            val issueName = JsonTools.getDataStr(js, "issueName")
            jcNumView.text = "第${index + 1}场 $issueName"

            box.visibility = View.VISIBLE
            // A row's checked state is restored from sdMap, so matches chosen earlier show as
            // ticked when the dialog reopens.
            box.isChecked = sdMap.containsKey(JsonTools.getDataStr(js, "matchId"))
            setBackground(matchLayout, box.isChecked)
            // Unticking is always allowed. Ticking is refused once the cap is reached: with limit
            // 2 and two entries, a toast appears and the box stays unchecked. The map changes
            // before toggle(), so the box, background and header count all match the map
            // afterwards.
            contentItem.setOnClickListener {
                val matchId = JsonTools.getDataStr(js, "matchId")
                if (box.isChecked) {
                    sdMap.remove(matchId)
                } else {
                    if (limit != 0 && sdMap.size >= limit) {
                        ToastTool.setCenterToast("所选玩法最多只能设胆${limit}场")
                        return@setOnClickListener
                    }
                    sdMap[matchId] = js
                }
                box.toggle()
                setBackground(matchLayout, box.isChecked)
                typeNameView.text = "已选" + sdMap.size + "场"
            }

            // playType 3 makes addMatchView swap the home and guest sides for this row.
            addMatchView(contentItem, js, playType == 3)

            listView.addView(contentItem)
        }
        dialog.show()
    }

    private fun setBackground(ly: LinearLayout, isCheck: Boolean) {
        ly.setBackgroundResource(if (isCheck) R.mipmap.bg_gray_match_play else R.mipmap.bg_match_play)
    }

    /**
     * The summary comes from data's playText, groupType, totalNum, multiple, totalBonus, ggType
     * and zsNum fields. Unlike sdPlay, this takes no callback.
     */
    fun showMatch(context: FragmentActivity, selectList: List<JSONObject>, data: JSONObject) {

        val screenHeight = ScreenUtils.getScreenHeight()
        val maxHeight = screenHeight.times(8) / 10
        // Short lists wrap their content, longer ones are capped in height
        val height = if (selectList.size <= 4) -2 else maxHeight

        val dialog: LDialog? = LDialog.newInstance(context, R.layout.dialog_match_play)
        dialog?.setWidthRatio(1.0)?.setHeightPX(height)?.setGravity(Gravity.CENTER)
            ?.setCancelBtn(R.id.iv_play_close)?.setOnTouchOutside(true)
        if (dialog == null) return

        dialog.setText(R.id.play_name, JsonTools.getDataStr(data, "playText"))
        // When playText equals this value, every row shows the guest team first.
        val isJl = JsonTools.getDataStr(data, "playText") == "竞篮"
        val listView = dialog.getView(R.id.play_match_list) as LinearLayout
        val typeNameView = dialog.getView(R.id.play_type_name) as TextView
        DrawableTool.ovalStroke(typeNameView, "#FFFB7B2E", 4f)
        typeNameView.text = if (JsonTools.getDataStr(data, "groupType") == "1") "自由过关" else "组合过关"


        dialog.setVisible(R.id.play_data_layout, true)

        val num = JsonTools.getDataStr(data, "totalNum")
        val multiple = JsonTools.getDataStr(data, "multiple")
        // Cost is notes × 2 × multiple, so 3 notes at 5 times gives 30. toInt() throws
        // NumberFormatException if either field is not an integer string.
        val total = num.toInt() * 2 * multiple.toInt()
        val maxBonus =
            Arith.mul(multiple, JsonTools.getDataStr(data, "totalBonus"))
        dialog.setText(R.id.play_type, buildHighlightText("过关方式：", JsonTools.getDataStr(data, "ggType"), ""))
        dialog.setText(R.id.play_num, buildHighlightText("单注倍数：", JsonTools.getDataStr(data, "zsNum"), ""))
        dialog.setText(R.id.tv_play_bonus, buildHighlightText("本票最高预计金额：", Arith.round(maxBonus.toString(),2), "元"))
        dialog.setText(R.id.tv_num, buildHighlightText("倍数：", multiple.toString(), "倍"))
        dialog.setText(R.id.tv_note, buildHighlightText("注数(共)：", num, "注"))
        dialog.setText(R.id.tv_total, buildHighlightText("合计：", total.toString(), "元"))
        // Debouncing stops rapid taps from saving the image more than once. The content view is
        // laid out at full screen size before viewToBitmap, so the bitmap is drawn from measured
        // bounds. The dialog closes only after saveBitmap returns.
        ClickUtils.applySingleDebouncing(dialog.getView(R.id.play_save_bt) as TextView) {
            val contentView = dialog.getView(R.id.play_save_layout) as LinearLayout
            dialog.setGone(R.id.iv_play_close, false)
            SimpleUtils.layoutView(contentView, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            val viewBitmap = SimpleUtils.viewToBitmap(contentView)
            SimpleUtils.saveBitmap(context, viewBitmap)
            dialog.dismiss()
        }


        for ((index, js) in selectList.withIndex()) {
            val contentItem = LayoutInflater.from(context).inflate(R.layout.item_match_sd, null)

            val jcNumView = contentItem.findViewById<TextView>(R.id.sd_jc_num)

            val issueName = JsonTools.getDataStr(js, "issueName")
            jcNumView.text = "第${index + 1}场 $issueName"
            addMatchView(contentItem, js, isJl)
            listView.addView(contentItem)
        }
        dialog.show()
    }

    /**
     * The highlight range runs from the end of prefix to the end of highlight. For example, "倍数："
     * + "5" + "倍" colours characters 3 to 4. Values containing "x" go through the setSpan overload
     * without the trailing true flag.
     */
    private fun buildHighlightText(
        prefix: String,
        highlight: String,
        suffix: String
    ): SpannableStringBuilder {
        val content = prefix + highlight + suffix
        return if (highlight.contains("x")) {
            TextViewUtils.setSpan(
                content, "#FFFB7B2E",
                prefix.length, (prefix + highlight).length
            )
        } else {
            TextViewUtils.setSpan(
                content, "#FFFB7B2E",
                prefix.length, (prefix + highlight).length, true
            )
        }
    }

    /**
     * isJl swaps both the team names and their ranks, so the left slot holds the guest side. A
     * rank with an empty string hides its bracket view rather than showing "[]".
     */
    private fun addMatchView(view: View, js: JSONObject, isJl: Boolean) {
        val home = view.findViewById<TextView>(R.id.tv_home_team)
        val guest = view.findViewById<TextView>(R.id.tv_guest_team)
        val homeRank = view.findViewById<TextView>(R.id.tv_home_rank)
        val guestRank = view.findViewById<TextView>(R.id.tv_guest_rank)
        val betText = view.findViewById<TextView>(R.id.sd_play_bet)
        val spfText = view.findViewById<TextView>(R.id.sd_play_type)

        val homeName = JsonTools.getDataStr(js, "homeTeamName")
        val guestName = JsonTools.getDataStr(js, "guestTeamName")
        val homeOrder = JsonTools.getDataStr(js, "homeOrder")
        val guestOrder = JsonTools.getDataStr(js, "guestOrder")
        home.text = if (isJl) guestName else homeName
        guest.text = if (isJl) homeName else guestName
        val homeRankStr = if (isJl) guestOrder else homeOrder
        val guestRankStr = if (isJl) homeOrder else guestOrder
        homeRank.text = "[$homeRankStr]"
        homeRank.visibility = if (homeRankStr.isEmpty()) View.GONE else View.VISIBLE
        guestRank.text = "[$guestRankStr]"
        guestRank.visibility = if (guestRankStr.isEmpty()) View.GONE else View.VISIBLE

        betText.text = JsonTools.getDataStr(js, "betText")
        val spf = JsonTools.getDataStr(js, "spf")
        // When spf is "0", the row keeps whatever text the layout defines, but its colour is still
        // set below.
        if (spf != "0") {
            spfText.text = "[$spf]"
        }
        // A compare result of -1 picks green, 0 picks white, and any other result picks red.
        val textColor = when (Arith.CompareTheSize(spf, "0")) {
            -1 -> "#FF41B120"

            0 -> "#FFFFFFFF"
            else -> "#FFFF5151"
        }

        spfText.setTextColor(Color.parseColor(textColor))

        // The row was inflated with a null parent, so it has no layout params. Setting
        // MATCH_PARENT width here makes it span the list.
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

}

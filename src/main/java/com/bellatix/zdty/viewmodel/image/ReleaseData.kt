/*
 * Holds shared state and helpers for the screen that publishes a match recommendation: price
 * options, notice texts, and the draft title and HTML body. It also styles handicap labels, shows
 * prompt dialogs and marks required fields. Its main job is turning taps on a MatchOddsAdapter's
 * odds cells into per-match selections stored in the adapter's selectMatch map, capped at 8
 * matches. After each accepted change it refreshes the row and notifies the optional
 * DataInterface.
 */
package com.bellatix.zdty.viewmodel.image

import android.graphics.Color
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.my.MatchOddsAdapter
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.MatchBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith

/**
 * A singleton, so adviceTitle and adviceHtml are shared by every caller in the process.
 */
object ReleaseData {
    /** 方案售价 */
    val priceList = mutableListOf<String>(
        "免费", "58", "88", "108", "128", "158", "188"
    )

    /** 付费方案购买提示信息 */
    private var buyHint = "用户购买付费方案后，方案发布者将获得方案费用的30%，平台将收取方案费用" +
            "的70%用于平台的运营与维护"

    /** 彩票称呼，渠道 2 显示为玩法 */
    val ticket = if (AppData.channels == "2") "玩法" else "彩票"

    /** 免责声明 */
    var disclaimer =
        "免责声明：数据和建议仅用于中国区域内合法销售的${ticket}交流参考"

    /** 观点描述 */
    var releaseDes =
        "观点仅供参考，青柠空间不对第三方发布的信息真实性准确性负责，投注需谨慎，如需购彩请前往线下${ticket}店"

    /** 观点标题 */
    var adviceTitle = ""

    /** 观点内容 */
    var adviceHtml = ""

    /** SPF参数 */
    fun spfParam(type: Int): String {
        // Maps the given type to a parameter string, for example 1 gives "3", 2 gives "1", and any
        // other value gives "0".
        return when (type) {
            1 -> "3"
            2 -> "1"
            else -> "0"
        }
    }

    /** 让球显示 */
    fun concedeBall(goal: String, tvLetBall: TextView) {
        // Styles the label by the result of comparing goal with "0": 0 gives a plain white
        // background, 1 and every other result get two different rounded stroked styles.
        when (Arith.CompareTheSize(goal, "0")) {
            0 -> {
                tvLetBall.setBackgroundColor(Color.WHITE)
                tvLetBall.setTextColor(Color.parseColor("#995D5D5D"))
            }
            1 -> {
                DrawableTool.strokeRound(tvLetBall, "#FFF8D3D3", "#FFFCEBEB", 20f)
                tvLetBall.setTextColor(Color.parseColor("#FFDE1919"))
            }
            else -> {
                DrawableTool.strokeRound(tvLetBall, "#FFDDF6F1", "#FFEDFFFB", 20f)
                tvLetBall.setTextColor(Color.parseColor("#FF3EC5A7"))
            }
        }
        tvLetBall.text = goal
    }

    /** 比赛赔率选项选择 */
    fun doubleSelect(adapter: MatchOddsAdapter, inter: DataInterface?) {
        // Registers all six odds cells, so a click on any of them reaches the listener below.
        adapter.addChildClickViewIds(
            R.id.one_win, R.id.one_flat, R.id.one_lose,
            R.id.two_win, R.id.two_flat, R.id.two_lose
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            view as CheckedTextView
            // first is the market (1 for the one_* row, 2 for the two_* row) and second is the
            // outcome (1 win, 2 flat, 3 lose); a selection list holds first followed by up to two
            // outcomes.
            val first = if (view.id == R.id.one_win || view.id == R.id.one_flat || view.id == R.id.one_lose) 1 else 2
            val second = when (view.id) {
                R.id.one_win, R.id.two_win -> 1
                R.id.one_flat, R.id.two_flat -> 2
                else -> 3
            }
            val scheduleId = JsonTools.getDataStr(adapter.data[position], "scheduleId")
            if (!adapter.selectMatch.containsKey(scheduleId)) {
                // The 8-match cap applies only when a new scheduleId would be added, so changing
                // picks on a match that is already selected is always allowed.
                if (adapter.selectMatch.size == 8) {
                    ToastTool.setCenterToast("最多串8场比赛")
                    return@setOnItemChildClickListener
                }
                adapter.selectMatch[scheduleId] = MatchBean(adapter.data[position], arrayListOf())
            }
            // The view tag's list is read by outcome index 1 to 3 to get that outcome's value.
            val list = view.tag as MutableList<String>
            adapter.selectMatch[scheduleId]?.list?.let { selectList ->
                if (view.isChecked) {
                    if (selectList.size == 3) {
                        // Unchecking one of two chosen outcomes removes only that one; unchecking
                        // the only outcome drops the whole match from the map.
                        selectList.removeAt(if (selectList[1] == second) 1 else 2)
                    } else {
                        adapter.selectMatch.remove(scheduleId)
                    }
                } else {
                    if (list[second] < "1.40") {
                        ToastTool.setCenterToast("选项需≥1.40")
                        return@setOnItemChildClickListener
                    }
                    if (selectList.size == 0) { // 尚未记录
                        selectList.add(first)
                        selectList.add(second)
                    } else if (selectList[0] != first) { // 记录的不是该盘口
                        selectList.clear()
                        selectList.addAll(listOf(first, second))
                    } else if (selectList.size == 2) { // 只有两个记录
                        val oldSelect = selectList[1]
                        // A second outcome is added only when one of the two is flat and oddsLimit
                        // passes; win and lose together are not kept, so the new pick replaces the
                        // old one.
                        if (oldSelect == 2 || second == 2) {
                            if (oddsLimit(list[oldSelect], list[second])) {
                                selectList.add(second)
                            }
                        } else {
                            selectList[1] = second
                        }
                    } else if (selectList[2] == 2) { // 第三项为平
                        if (oddsLimit(list[selectList[2]], list[second])) {
                            selectList[1] = selectList[2]
                            selectList[2] = second
                        }
                    } else { // 第三项不是平，删除后替换第二项
                        // Otherwise the third outcome is dropped and the new pick replaces the
                        // second, for example [1,2,3] plus win becomes [1,1].
                        selectList.removeAt(2)
                        selectList[1] = second
                    }
                }
            }
            adapter.notifyItemChanged(position)
            inter?.dataDetail(true)
        }
    }

    /** 判断所选SP值是否符合标准 */
    fun oddsLimit(last: String, now: String): Boolean {
        // Both values must be at least 2.2 and their sum at least 5.1. For example, 2.3 and 2.5
        // sum to 4.8 and fail, while 2.5 and 2.7 sum to 5.2 and pass.
        val oldNum = last.toFloat()
        val newNum = now.toFloat()
        val sum = Arith.add(last, now).toDouble()
        if (oldNum < 2.2 || newNum < 2.2 || sum < 5.1) {
            ToastTool.setCenterToast("所选SP值不符合标准")
            return false
        }
        return true
    }

    /** 退出编辑提示 */
    fun backSave(context: FragmentActivity) {
        PromptDialog().showDialog(
            context,
            DialogBean(1, "提醒", "退出后，您编辑的内容将不会保存", "确定", "取消", true),
            object : DialogCallback {
                override fun leftButton(tag: Int) {
                    // Only the left button closes the activity and discards the edit; the right
                    // button does nothing.
                    context.finish()
                }

                override fun rightButton(tag: Int, code: String) {
                }
            }
        )
    }

    /** 付费方案购买提示 */
    fun showHint(context: FragmentActivity) {
        PromptDialog().showDialog(
            context,
            DialogBean(1, "提醒", buyHint, "知道了", "", false),
            object : DialogCallback {
                override fun leftButton(tag: Int) {
                }

                override fun rightButton(tag: Int, code: String) {
                }
            }
        )
    }

    /** 必填项 */
    fun requiredText(tv: TextView, ct: String) {
        // Puts a "*" before the text and colours only that first character.
        tv.text = TextViewUtils.setSpan("*$ct", "#FFFF2323", 0, 1)
    }
}

/*
 * Shows a football player's profile and season statistics in a bottom sheet, plus a separate
 * full-height sheet for the score level layout. playerDialog fills header text and images from the
 * player JSON, then calls setData once for each of 14 rows, using the nested "playerStats" object.
 * setData maps a row number to an included row layout and writes a label, a value and an optional
 * bracketed second value into it. A touch listener on the root layout scrolls the window's decor
 * view to follow a downward drag, and on release it either closes the sheet or snaps it back.
 * getPlace turns a one-letter position code into a display label.
 */
package com.bellatix.zdty.dialog.match

import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class PlayerInfoDialog {

    fun playerDialog(num: String, context: FragmentActivity, js: JSONObject, callback: DataInterface) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_player_detail)
        dialog.setWidthRatio(1.0)
            .setHeightRatio(0.9)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .show()

        // The drag handling scrolls this decor view; if the window has no decor view the touch
        // listener does nothing but still consumes events.
        val v = dialog.window?.decorView
        val transparent = R.color.transparent

        val cancel = dialog.getView(R.id.player_cancel) as TextView
        cancel.setOnClickListener { dialog.dismiss() }
        val files = dialog.getView(R.id.player_files) as TextView
        // The files button reports true to the caller and leaves the sheet open.
        files.setOnClickListener { callback.dataDetail(true) }

        dialog.setText(R.id.player_number, num)
        // num is shown as given, and the visibility of its view depends on whether num is empty.
        dialog.setGone(R.id.player_number, num.isNotEmpty())
        val team = dialog.getView(R.id.player_team) as TextView
        team.text = JsonTools.getDataStr(js, "teamName")
        val name = dialog.getView(R.id.player_name) as TextView
        name.text = JsonTools.getDataStr(js, "playerName")
        val nation = dialog.getView(R.id.player_country) as TextView
        nation.text = JsonTools.getDataStr(js, "countryName")
        val startingNum = dialog.getView(R.id.player_starting_num) as TextView
        startingNum.text = JsonTools.getDataInt(js, "firstNum")
        val position = dialog.getView(R.id.player_position) as TextView
        val introduce = JsonTools.getDataStr(js, "introduce")
        position.text = getPlace(introduce)

        val headImage = JsonTools.getDataStr(js, "playerLogo")
        GlideUtil.loadImage(headImage, dialog.getView(R.id.iv_player), transparent)
        val flagImage = JsonTools.getDataStr(js, "countryLogo")
        GlideUtil.loadImage(flagImage, dialog.getView(R.id.iv_player_country), transparent)
        val logoImage = JsonTools.getDataStr(js, "teamLogo")
        GlideUtil.loadImage(logoImage, dialog.getView(R.id.iv_player_team), transparent)

        // All 14 rows read from this object; any missing key shows "0" through the default passed
        // in setData.
        val playerData = JsonTools.getData(js, "playerStats")
        setData(1, dialog, "出场分钟", "", "minutes_played", "", playerData)
        setData(2, dialog, "进球", "(点球）", "goals", "penalty", playerData)
        setData(3, dialog, "助攻", "", "assists", "", playerData)
        setData(4, dialog, "射门", "(射正）", "shots", "shots_on_target", playerData)
        setData(5, dialog, "过人", "(成功）", "dribble", "dribble_succ", playerData)
        setData(6, dialog, "传球", "(成功）", "passes", "passes_accuracy", playerData)
        setData(7, dialog, "威胁传球", "", "key_passes", "", playerData)
        setData(8, dialog, "被侵犯", "", "was_fouled", "", playerData)
        setData(9, dialog, "犯规", "(越位）", "fouls", "offsides", playerData)
        setData(10, dialog, "封堵射门", "", "blocked_shots", "", playerData)
        setData(11, dialog, "解围", "", "clearances", "", playerData)
        setData(12, dialog, "断球", "", "tackles", "", playerData)
        setData(13, dialog, "黄牌", "", "yellow_cards", "", playerData)
        setData(14, dialog, "红牌", "", "red_cards", "", playerData)

        var firstY = 0f
        var moveY = 0f
        val layout = dialog.getView(R.id.player_dialog_layout) as ConstraintLayout?
        if (layout != null) {
            // 下拉超过窗口高度的十分之一时关闭弹窗
            layout.setOnTouchListener { _, event ->
                if (v != null) {
                    // Example with a 2000 px window: dragging down 250 px moves scrollY to -250,
                    // below -200 (one tenth of the height), so release closes the sheet.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_DOWN -> firstY = event.y
                        MotionEvent.ACTION_MOVE -> {
                            // moveY is the distance since the last accepted point; firstY moves
                            // forward only on downward steps, so upward motion is measured against
                            // the last downward point.
                            moveY = event.y - firstY
                            if (moveY > 0) {
                                v.scrollBy(0, -(moveY.toInt()))
                                firstY = event.y
                            }
                            // A positive scrollY would lift the sheet above its resting place, so
                            // it is reset to 0.
                            if (v.scrollY > 0) {
                                v.scrollTo(0, 0)
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            // Closing also needs the last move to be downward, so dragging far
                            // down and then back up before release keeps the sheet open.
                            if ((v.scrollY < -v.height / 10 && moveY > 0)) {
                                dialog.dismiss()
                            }
                            v.scrollTo(0, 0)
                        }
                    }
                }
                // Returning true consumes every touch on the layout, so all gestures on it go to
                // this handler.
                true
            }
        }
    }

    private fun setData(
       index: Int, dialog: LDialog,
       typeText: String, typeHint: String,
       key: String, hint: String, data: JSONObject
    ) {
        // Rows 1 to 13 map directly; any other index, not only 14, falls to the last row.
        val res: Int = when (index) {
            1 -> R.id.include_player1
            2 -> R.id.include_player2
            3 -> R.id.include_player3
            4 -> R.id.include_player4
            5 -> R.id.include_player5
            6 -> R.id.include_player6
            7 -> R.id.include_player7
            8 -> R.id.include_player8
            9 -> R.id.include_player9
            10 -> R.id.include_player10
            11 -> R.id.include_player11
            12 -> R.id.include_player12
            13 -> R.id.include_player13
            else -> R.id.include_player14
        }
        val player = dialog.getView(res) as LinearLayout?
        if (player != null) {
            // Both values default to "0"; with a hint key, e.g. shots 5 and shots_on_target 3, the
            // row shows "5" and "(3)".
            val num = JsonTools.getDataString(data, key, "0")
            val hintStr = if (hint != "") "(${JsonTools.getDataString(data, hint, "0")})" else ""
            // Odd rows get a light grey background and even rows white, giving alternating
            // stripes.
            player.setBackgroundColor(if (index % 2 == 1) Color.parseColor("#FFF7F7F7") else Color.WHITE)
            player.findViewById<TextView>(R.id.data_text).text = typeText
            player.findViewById<TextView>(R.id.data_hint_text).text = typeHint
            // Only row 1, minutes played, gets a minute mark, so "90" shows as 90'.
            player.findViewById<TextView>(R.id.data_num).text = if (index == 1) "$num'" else num
            player.findViewById<TextView>(R.id.data_hint_num).text = hintStr
        }
    }

    private fun getPlace(place: String): String {
        // D, M, F and G become the labels for defender, midfielder, forward and goalkeeper; any
        // other value, including an empty string, is shown unchanged.
        return when (place) {
            "D" -> "后卫"
            "M" -> "中场"
            "F" -> "前锋"
            "G" -> "守门员"
            else -> place
        }
    }

    /**
     * Full width, with -1 (the MATCH_PARENT value) as height; both tv_back and tv_ok only close
     * the sheet, and no result goes back to the caller.
     */
    fun scoreLevelDialog(context: FragmentActivity) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_score_level)
        dialog.setWidthRatio(1.0)
            .setHeight(-1)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .setCancelBtn(R.id.tv_back, R.id.tv_ok)
            .show()
    }

}

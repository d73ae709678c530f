/*
 * Builds the match-data dialogs: an intel detail popup, a star-rating explanation, a player detail
 * sheet and a score-level sheet. Each public method creates its own dialog from a layout and fills
 * it from a fastjson2 JSONObject through JsonTools. The player sheet fills fourteen stat rows
 * through setData. It also lets the user drag the sheet down to dismiss it, using state that its
 * touch listener keeps between events. getPlace converts a position code into a display label.
 */
package com.bellatix.zdty.dialog.match

import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.webview.WebTool
import com.bellatix.zdty.dialog.CustomDialog
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class DataInfoDialog {

    fun intelDialog(context: FragmentActivity, data: JSONObject, isHistory: Boolean) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_intel_detail)
        // Shows the dialog first and fills the text, icons and web view afterwards.
        dialog.apply {
            setWidthRatio(1.0)
                .setMaxHeightPX(SizeUtils.dp2px(450f))//dialog的最大高度
                .setGravity(Gravity.CENTER)
                .setAnimations("bottom")
                .setOnTouchOutside(true)
                .setCancelBtn(R.id.iv_close)
                .show()
        }

        //情报
        dialog.setText(R.id.tv_intel_title, JsonTools.getDataStr(data, "title"))
        // History entries show a time, a team name and a logo. Other entries instead show a
        // featured marker and an icon chosen from pointType.
        if (isHistory) {//历史情报
            dialog.setGone(R.id.iv_intel_type, false)
            dialog.setGone(R.id.iv_intel_position, false)

            dialog.setVisible(R.id.tv_intel_time, true)
            dialog.setText(R.id.tv_intel_time, JsonTools.getDataStr(data, "createTimeStr"))


            dialog.setText(R.id.tv_team_name, JsonTools.getDataStr(data, "team"))
            val iv_team_logo = dialog.getView(R.id.iv_team_logo) as ImageView
            GlideUtil.loadImage(JsonTools.getDataStr(data, "teamLogo"), iv_team_logo, R.color.transparent)
        } else {
            val choiceness = data.getBooleanValue("choiceness")
            // The choiceness flag decides whether the type icon is shown.
            dialog.setGone(R.id.iv_intel_type, choiceness)
            // pointType is matched as text. For example, "1" picks ic_home_advantage, and any
            // value other than "0" to "3", including a missing one, falls to
            // ic_guest_disadvantage.
            dialog.setImageResource(
                R.id.iv_intel_position, when (JsonTools.getDataInt(data, "pointType")) {
                    "0" -> R.mipmap.ic_intel_neutrality
                    "1" -> R.mipmap.ic_home_advantage
                    "2" -> R.mipmap.ic_home_disadvantage
                    "3" -> R.mipmap.ic_guest_advantage
                    else -> R.mipmap.ic_guest_disadvantage
                }
            )
        }

        val intelWeb = dialog.getView(R.id.intel_web) as WebView
        WebTool.initWebView(intelWeb, context, false)
        // A transparent web view lets the dialog's own background show behind the HTML content.
        intelWeb.setBackgroundColor(Color.TRANSPARENT)
        // The intel body comes from the content field and is handed to WebTool.
        WebTool.startWebView(intelWeb, JsonTools.getDataStr(data, "content"))
    }

    fun starRuleDialog(c: FragmentActivity) {
        // Nothing is shown if the activity is already finishing.
        if (!c.isFinishing) {
            // The dialog is 64dp narrower than the screen, 32dp per side. For example, a 1080px
            // screen at density 3 gives 1080 - 192 = 888px.
            val screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64f)
            val dialog = CustomDialog.Builder(c)
                .setDialogGravity(Gravity.CENTER)
                .setStyleId(R.style.normalDialog)
                .setDialogWidth(screenWidth)
                .setContentView(R.layout.dialog_prompt)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .create()
            // Dims the area behind the dialog to 30%.
            dialog?.window?.setDimAmount(0.3f)
            dialog?.apply {
                // The views are looked up in the builder's viewMap and cast directly, so the
                // prompt layout must contain these four ids.
                val tvPop = viewMap[R.id.prompt_title] as TextView
                val tvContent = viewMap[R.id.prompt_text] as TextView
                val tvCancel = viewMap[R.id.prompt_cancel] as TextView
                val tvConfirm = viewMap[R.id.prompt_confirm] as TextView
                // Hides the cancel button, which leaves confirm as the only button, and confirm
                // just dismisses.
                tvCancel.visibility = View.GONE
                tvPop.text = "评星标准"
                // Legacy mode turns the b tags into bold spans and each br into a line break.
                tvContent.text = HtmlCompat.fromHtml(
                    ("<b color=#181818>平台评星：</b>平台情报写作者对本场比赛单条情报内容的影响度评星。" +
                            "<br/>\n<b color=#181818>您的评星：</b>您对该条情报内容影响度的评星（完成后可查看市场均评）。" +
                            "<br/>\n<b color=#181818>市场均评：</b>综合本场所有用户评星得出的平均值，反映一定范围内的市场共识。" +
                            "<br/>\n<b color=#181818>星级说明：</b>1星低，2星较低，3星一般，4星较高，5星高。"), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                tvContent.textSize = 14f
                // Adds 1.2px to every line and then scales line spacing by 1.2.
                tvContent.setLineSpacing(1.2f, 1.2f)
                tvConfirm.setOnClickListener {
                    dismiss()
                }
                show()
            }
        }
    }

    fun playerDialog(
        num: String,
        context: FragmentActivity,
        js: JSONObject,
        callback: DataInterface
    ) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_player_detail)
        // A bottom sheet that takes 90% of the window height.
        dialog.setWidthRatio(1.0).setHeightRatio(0.9).setGravity(Gravity.BOTTOM).setAnimations("bottom").setOnTouchOutside(true).show()
        val window = dialog.window
        // The window's decor view is scrolled by the touch listener below to make the sheet follow
        // a downward drag.
        val decorView = window?.decorView


        //取消按钮
        val tvCancel = dialog.getView(R.id.player_cancel) as TextView
        tvCancel.setOnClickListener { dialog.dismiss() }
        val tvFiles = dialog.getView(R.id.player_files) as TextView
        tvFiles.setOnClickListener {
            // The files button hands control back to the caller with true.
            callback.dataDetail(true)
        }
        dialog.setText(R.id.player_number, num)
        // Ties the number view's visibility to whether a shirt number was passed.
        dialog.setGone(R.id.player_number, num.isNotEmpty())
        val tvTeam = dialog.getView(R.id.player_team) as TextView
        tvTeam.text = JsonTools.getDataStr(js, "teamName")
        val tvName = dialog.getView(R.id.player_name) as TextView
        tvName.text = JsonTools.getDataStr(js, "playerName")
        val tvCountry = dialog.getView(R.id.player_country) as TextView
        tvCountry.text = JsonTools.getDataStr(js, "countryName")
        val tvStartingNum = dialog.getView(R.id.player_starting_num) as TextView
        tvStartingNum.text = JsonTools.getDataInt(js, "firstNum")
        val tvPosition = dialog.getView(R.id.player_position) as TextView
        tvPosition.text = getPlace(JsonTools.getDataStr(js, "introduce"))

        //照片
        val ivPlayer = dialog.getView(R.id.iv_player) as ImageView
        GlideUtil.loadImage(JsonTools.getDataStr(js, "playerLogo"), ivPlayer, R.color.transparent)
        //国家
        val ivPlayerCountry = dialog.getView(R.id.iv_player_country) as ImageView
        GlideUtil.loadImage(JsonTools.getDataStr(js, "countryLogo"), ivPlayerCountry, R.color.transparent)
        //球队
        val ivPlayerTeam = dialog.getView(R.id.iv_player_team) as ImageView
        GlideUtil.loadImage(JsonTools.getDataStr(js, "teamLogo"), ivPlayerTeam, R.color.transparent)
        //出场数据
        val playerStats = JsonTools.getData(js, "playerStats")!!
        // Row indexes run from 1 to 14 in display order. The second key fills the bracketed value,
        // for example goals 2 with penalty 1 shows 2 and (1).
        setData(1, dialog, "出场分钟", "", "minutes_played", "", playerStats)
        setData(2, dialog, "进球", "(点球）", "goals", "penalty", playerStats)
        setData(3, dialog, "助攻", "", "assists", "", playerStats)
        setData(4, dialog, "射门", "(射正）", "shots", "shots_on_target", playerStats)
        setData(5, dialog, "过人", "(成功）", "dribble", "dribble_succ", playerStats)
        setData(6, dialog, "传球", "(成功）", "passes", "passes_accuracy", playerStats)
        setData(7, dialog, "威胁传球", "", "key_passes", "", playerStats)
        setData(8, dialog, "被侵犯", "", "was_fouled", "", playerStats)
        setData(9, dialog, "犯规", "(越位）", "fouls", "offsides", playerStats)
        setData(10, dialog, "封堵射门", "", "blocked_shots", "", playerStats)
        setData(11, dialog, "解围", "", "clearances", "", playerStats)
        setData(12, dialog, "断球", "", "tackles", "", playerStats)
        setData(13, dialog, "黄牌", "", "yellow_cards", "", playerStats)
        setData(14, dialog, "红牌", "", "red_cards", "", playerStats)

        // Both variables are captured by the touch listener, so their values persist across the
        // events of one gesture.
        var startY = 0f//记录拖动的y值
        var moveY = 0f//实际的距离差

        val dialog_layout = dialog.getView(R.id.player_dialog_layout) as ConstraintLayout?
        dialog_layout?.setOnTouchListener { _: View?, ev: MotionEvent ->
            if (decorView != null) {
                // Masking keeps only the action code, so the when matches regardless of the
                // pointer index bits.
                when (ev.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> startY = ev.y
                    MotionEvent.ACTION_MOVE -> {
                        moveY = ev.y - startY//移动差值
                        if (moveY > 0f) {
                            //往下滑
                            decorView.scrollBy(0, -(moveY.toInt()))
                            // Resetting the start point makes each move event apply only the
                            // distance since the previous event, not the total.
                            startY = ev.y
                        }
                        // Positive scrollY means the sheet was pushed upward, so it is snapped
                        // back. This lets the sheet move only downward.
                        if (decorView.scrollY > 0) {
                            decorView.scrollTo(0, 0)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // Dismisses when the sheet was dragged more than a tenth of its height and
                        // the last move was downward. For example, a 1800px view needs scrollY
                        // below -180.
                        if (decorView.scrollY < -decorView.height / 10 && moveY > 0f) {
                            dialog.dismiss()
                        }
                        // Runs even after dismiss, so the decor view is always returned to its
                        // resting position.
                        decorView.scrollTo(0, 0)
                    }
                }
            }
            // Returning true consumes the DOWN event, which keeps MOVE and UP coming to this
            // listener.
            true
        }
    }

    /**
     * Fills one stat row: index picks the row (any value outside 1 to 13 falls back to row 14), key
     * is the main key and hint an optional bracketed key; missing values show "0".
     */
    private fun setData(
        index: Int,
        dialog: LDialog,
        typeText: String,
        typeHint: String,
        key: String,
        hint: String,
        data: JSONObject
    ) {
        //Layout 后缀
        val layoutID = when (index) {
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

        // The nullable cast means a layout without this row id is skipped silently.
        val player = dialog.getView(layoutID) as LinearLayout?
        player?.apply {
            val num = JsonTools.getDataString(data, key, "0")
            val hintStr = if (hint != "") "(${JsonTools.getDataString(data, hint, "0")})" else ""
            // Odd rows get a light grey background and even rows white, which gives alternating
            // stripes.
            setBackgroundColor(if (index % 2 == 1) Color.parseColor("#FFF7F7F7") else Color.WHITE)
            findViewById<TextView>(R.id.data_text).text = typeText
            findViewById<TextView>(R.id.data_hint_text).text = typeHint
            // Only row 1, minutes played, gets a minute mark, e.g. 90 shows as 90'.
            findViewById<TextView>(R.id.data_num).text = if (index == 1) "$num'" else num
            findViewById<TextView>(R.id.data_hint_num).text = hintStr
        }
    }

    //数据转中文
    private fun getPlace(place: String): String {
        // G, D, M and F become Chinese labels for goalkeeper, defender, midfielder and forward.
        // Any other code is shown unchanged.
        return when (place) {
            "G" -> "守门员"
            "D" -> "后卫"
            "M" -> "中场"
            "F" -> "前锋"
            else -> place
        }
    }

    fun scoreLevelDialog(context: FragmentActivity) {
        // A full-height bottom sheet with no content to fill. Both the back and ok buttons only
        // close it.
        LDialog
            .newInstance(context, R.layout.dialog_score_level)
            .setWidthRatio(1.0)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .setCancelBtn(R.id.tv_back,R.id.tv_ok)
            .show()
    }
}

/*
 * Places home and guest player markers on a pitch layout from JSON lineup arrays, and builds a
 * shareable lineup poster. addPlayerView computes each marker's margins, inflates view_player and
 * hands it to playerData. playerData fills the rating, name, avatar and incident icons, wires the
 * PlayerCallback, and uses setMarkColor to colour the rating badge. addPoster fills a separate
 * poster layout from the hosting activity's match data and copies a bitmap of the live lineup view
 * into it after a delay. Only after that copy does it reveal the share button. generateBitmap
 * encodes a string as a QR bitmap and is independent of the rest.
 */
package com.bellatix.zdty.viewmodel.team

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.dialog.match.MatchDialog
import com.bellatix.zdty.my_interface.PlayerCallback
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.glide.SimpleUtils
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.tools.zxing.ZXingUtils

import java.util.EnumMap

object LineupView {
    fun addPlayerView(
        c: FragmentActivity,
        view: RelativeLayout,
        homeList: JSONArray,
        guestList: JSONArray,
        back: PlayerCallback
    ) {
        // Markers are placed within the screen width minus 32dp. viewHeight (34dp) is subtracted
        // from each coordinate to offset the marker from its computed point.
        val width = ScreenUtils.getScreenWidth()
        val viewWidth = width - SizeUtils.dp2px(32f)
        val viewHeight = SizeUtils.dp2px(34f)

        // 主队阵容（上半场）
        for (i in homeList.indices) {
            val item = homeList.getJSONObject(i)
            val left = item.getString("playerX")
            val top = item.getString("playerY")
            // Only the exact string "0" counts as unset, so a player with both coordinates "0"
            // gets no marker. A value such as "0.0" would still be placed.
            if (left != "0" || top != "0") {
                // For x, the Arith result from viewWidth and playerX is divided by 100 and moved
                // left by viewHeight. For y, the Arith quotient of 100 by playerY is scaled
                // against half the container height, so view.height must already be laid out or
                // every y collapses to -viewHeight.
                val playerX =
                    Arith.mul(viewWidth.toString(), left).toFloat() / 100f - viewHeight
                val playerY = Arith.div("100", top, 2).toFloat() * view.height * 0.5 - viewHeight
                // The view is inflated without a parent, so the layout root's own params are
                // dropped and the wrap_content params below apply instead.
                val templateView = LayoutInflater.from(c)
                    .inflate(R.layout.view_player, null)
                // Side 1 marks the home team; playerData passes it to the callback as the string
                // "1".
                playerData(1, templateView, item, back)
                val params = RelativeLayout.LayoutParams(-2, -2)
                params.setMargins(playerX.toInt(), playerY.toInt(), 0, 0)
                view.addView(templateView, params)
                AnimationTool.applySlideUpToView(templateView.findViewById(R.id.tv_player_mark))
            }
        }

        // 客队阵容（下半场）
        for (i in guestList.indices) {
            val height = view.height * 0.5
            val item = guestList.getJSONObject(i)
            var left = item.getString("playerX")
            // Guest coordinates are mirrored as 100 minus the value so the away side faces the
            // home side. Unlike the home loop, they must parse as whole numbers, because toInt
            // throws on a value such as "12.5".
            val playerX = 100 - left.toInt()
            var top = item.getString("playerY")
            val playerY = 100 - top.toInt()
            // A raw pair of "0","0" becomes 100,100 after mirroring, so this is the same unset
            // check as in the home loop.
            if (playerX != 100 || playerY != 100) {
                // Integer arithmetic offset into the lower half. With viewWidth 1000, viewHeight
                // 100 and view.height 1600 (height 800), a guest at "30","20" gives 70,80. That
                // yields posX 70*1000/100-100 = 600 and posY 80*800/100+800 = 1440, minus 12dp.
                val posX = playerX * viewWidth / 100 - viewHeight
                val posY = playerY * height / 100 + height - SizeUtils.dp2px(12f)
                val templateView = LayoutInflater.from(c)
                    .inflate(R.layout.view_player, null)
                // Side 2 marks the guest team and is forwarded as "2".
                playerData(2, templateView, item, back)
                val params = RelativeLayout.LayoutParams(-2, -2)
                params.setMargins(posX, posY.toInt(), 0, 0)
                view.addView(templateView, params)
                AnimationTool.applySlideUpToView(templateView.findViewById(R.id.tv_player_mark))
            }
        }
    }

    /**
     * Fills one inflated marker from a player object: rating badge, captain and mvp badges,
     * avatar, "shirt·name" label, and icons for each incident. A debounced click then reports the
     * shirt number, player id and side.
     */
    private fun playerData(
        state: Int,
        templateView: View,
        item: JSONObject,
        back: PlayerCallback
    ) {
        val ivPlayerAvatar = templateView.findViewById<ImageView>(R.id.iv_player_avatar)
        val tvPlayerName = templateView.findViewById<TextView>(R.id.tv_player_name)
        val tvPlayerMark = templateView.findViewById<TextView>(R.id.tv_player_mark)
        val layoutSub = templateView.findViewById<LinearLayout>(R.id.layout_sub)
        val tvTime = templateView.findViewById<TextView>(R.id.tv_time)
        val ivAssist = templateView.findViewById<ImageView>(R.id.iv_assist)
        val ivGoal = templateView.findViewById<ImageView>(R.id.iv_goal)
        val tvGoalNum = templateView.findViewById<TextView>(R.id.tv_goal_num)
        val ivPk = templateView.findViewById<ImageView>(R.id.iv_pk)
        val tvPkNum = templateView.findViewById<TextView>(R.id.tv_pk_num)
        val ivOwnGoal = templateView.findViewById<ImageView>(R.id.iv_own_goal)
        val tvOwnNum = templateView.findViewById<TextView>(R.id.tv_own_num)
        val ivVar = templateView.findViewById<ImageView>(R.id.iv_var)
        val ivYellowCard = templateView.findViewById<ImageView>(R.id.iv_yellow_card)
        val ivRedCard = templateView.findViewById<ImageView>(R.id.iv_red_card)
        val ivRedYellow = templateView.findViewById<ImageView>(R.id.iv_red_yellow)
        val ivLeader = templateView.findViewById<ImageView>(R.id.iv_leader)
        val ivBestPlayer = templateView.findViewById<ImageView>(R.id.iv_best_player)
        // A rating of "0.0" means unrated. It hides the mark in setMarkColor and lets the frame
        // below wrap its content.
        val playerRate = JsonTools.getDataStr(item, "rating")
        setMarkColor(tvPlayerMark, playerRate)
        //球员评分
        val rlPlayerMark = templateView.findViewById<FrameLayout>(R.id.rl_player_mark)
        // -2 is WRAP_CONTENT. A rated player gets a fixed 15dp-high frame instead.
        AppView.setViewWH(
            rlPlayerMark,
            -2,
            if (playerRate == "0.0") -2 else SizeUtils.dp2px(15f)
        )

        //球员ID
        val playerId = JsonTools.getDataStr(item, "playerId")
        //球员
        val captain = item.getBooleanValue("captain", false)
        val mvp = item.getBooleanValue("mvp", false)
        ivLeader.visibility = if (captain) View.VISIBLE else View.GONE
        ivBestPlayer.visibility = if (mvp) View.VISIBLE else View.GONE
        //头像
        val playerIconUrl = JsonTools.getDataStr(item, "playerLogo")
        GlideUtil.loadCropCircle(playerIconUrl, ivPlayerAvatar, R.mipmap.ic_player_default)
        val shirtNumber = JsonTools.getDataInt(item, "shirtNum")
        val playerName = JsonTools.getDataStr(item, "player")
        tvPlayerName.text = "$shirtNumber·$playerName"
        //图标
        val incidents = JsonTools.getList(item, "incidents")
        if (incidents.size > 0) {
            var goalNum = 0//进球次数
            var pkNum = 0// 点球次数
            var owGoalNum = 0//乌龙球次数
            for (j in 0 until incidents.size) {
                val jsonObject = incidents.getJSONObject(j)
                val type = JsonTools.getDataInt(jsonObject, "type")
                // JsonTools.getDataInt returns a string here, so it is converted before matching.
                // Types not listed are ignored.
                when (type.toInt()) {
                    1 -> {//进球
                        // An incident of type 1 flagged as an assist shows only the assist icon
                        // and is not counted as a goal.
                        val assist = jsonObject.getBooleanValue("assist", false)
                        if (assist) {
                            ivAssist.visibility = View.VISIBLE
                        } else {
                            ivGoal.visibility = View.VISIBLE
                            goalNum++
                        }
                    }

                    17 -> {//乌龙球
                        ivOwnGoal.visibility = View.VISIBLE
                        owGoalNum++
                    }

                    3 -> {//黄牌
                        ivYellowCard.visibility = View.VISIBLE
                    }

                    4 -> {//红牌
                        ivRedCard.visibility = View.VISIBLE
                    }

                    15 -> {//两黄变红黄牌
                        ivRedYellow.visibility = View.VISIBLE
                    }

                    9 -> {//替补
                        layoutSub.visibility = View.VISIBLE
                        // This writes into the caller's own JSON object, so the "hasChange" flag
                        // is visible to whoever holds the lineup array afterwards.
                        item.put("hasChange", "1")
                        // If several substitution incidents exist, the last one's time is the one
                        // shown.
                        tvTime.text = JsonTools.getDataInt(jsonObject, "time") + "′"
                    }

                    // Types 8 and 29 both count toward the penalty icon and total.
                    8, 29 -> {//点球
                        ivPk.visibility = View.VISIBLE
                        pkNum++
                    }

                    28 -> {//VAR视频助理裁判
                        ivVar.visibility = View.VISIBLE
                    }
                }
            }

            // A count is printed only above 1. A single goal shows the icon alone, and zero leaves
            // the text empty.
            tvGoalNum.text = if (goalNum > 1) goalNum.toString() else ""
            tvOwnNum.text = if (owGoalNum > 1) owGoalNum.toString() else ""
            tvPkNum.text = if (pkNum > 1) pkNum.toString() else ""
        }
        // applySingleDebouncing drops rapid repeat taps, so one tap fires the callback once.
        ClickUtils.applySingleDebouncing(templateView) {
            back.onBack(shirtNumber, playerId, state.toString())
        }
    }

    /**
     * Shows the rating text and draws a rounded stroke whose colour depends on the rating band.
     */
    private fun setMarkColor(tvPlayerMark: TextView, playerRate: String) {
        tvPlayerMark.visibility = if (playerRate == "0.0") View.GONE else View.VISIBLE
        tvPlayerMark.text = playerRate
        // playerRate must be numeric, because toFloat throws on any other string, including an
        // empty one.
        val playerRatef: Float = playerRate.toFloat()
        //10-9  蓝
        //9-8  青
        //8-7  绿
        //7-6.5 橙
        //6-3  红
        var color = "#FFFB7B2D";
        // Band edges are inclusive on both sides, so the first matching branch wins: 9.0 takes the
        // first band and 6.5 the fourth. Ratings below 3 or above 10 keep the default, which is
        // the same colour string as the 6–6.5 band.
        if (9f <= playerRatef && playerRatef <= 10f) {
            color = "#FF2E5EE1";
        } else if (8f <= playerRatef && playerRatef <= 9f) {
            color = "#FF3EC5A7"
        } else if (7f <= playerRatef && playerRatef <= 8f) {
            color = "#FF21C228"
        } else if (6.5f <= playerRatef && playerRatef <= 7f) {
            color = "#FFFFA54C"
        } else if (6f <= playerRatef && playerRatef <= 6.5f) {
            color = "#FFFB7B2D";
        } else if (3f <= playerRatef && playerRatef <= 6f) {
            color = "#FFDE1919";
        }
        DrawableTool.strokeRound(tvPlayerMark, color, 4f)
    }

    /**
     * 添加海报
     */
    fun addPoster(
        context: FragmentActivity,
        reTeamLineup: View,
        tvAddShare: TextView
    ) {
        // 1. 加载布局并初始化控件
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_lineup_poster, null)
        val homeTeam = inflate.findViewById<View>(R.id.include_home_team)
        val guestTeam = inflate.findViewById<View>(R.id.include_guest_team)
        val ivQrCode = inflate.findViewById<ImageView>(R.id.iv_qr_code)
        val tvDetailTitle = inflate.findViewById<TextView>(R.id.tv_detail_title)
        val tvDetailTime = inflate.findViewById<TextView>(R.id.tv_detail_time)
        val tvDetailType = inflate.findViewById<TextView>(R.id.tv_detail_type)
        val tvGameScore = inflate.findViewById<TextView>(R.id.tv_game_score)
        val tvHalfScore = inflate.findViewById<TextView>(R.id.tv_half_score)

        // 2. 获取比赛数据
        val matchData = (context as CompetitionDetailActivity).matchData
        // An empty matchData skips only the text and QR setup. The team logos below are still
        // bound from it.
        if (matchData.size > 0) {
            // 解析比赛状态
            val matchState = JsonTools.getDataInt(matchData, "matchState")
            val stateCode = matchState.toInt()
            // 比赛剩余分钟
            val residueMinute = JsonTools.getDataInt(matchData, "residueMinuteShow")
            // 2. 比赛状态文字
            val matchStateStr = JsonTools.getDataStr(matchData, "matchStateStr")
            // 3. 比赛时间
            val matchTime = JsonTools.getDataStr(matchData, "matchTime")
            // 4. 比分信息
            val homeScore = JsonTools.getDataInt(matchData, "homeScore")
            val guestScore = JsonTools.getDataInt(matchData, "guestScore")
            // 5. 半场比分
            val homeHalfScore = JsonTools.getDataInt(matchData, "homeHalfScore")
            val guestHalfScore = JsonTools.getDataInt(matchData, "guestHalfScore")
            val halfscoreStr = "半场 $homeHalfScore-$guestHalfScore"

            val startCode = 3
            val endCode = 9
            // The half-time score is shown only for state codes 3 through 8.
            tvHalfScore.visibility =
                if (stateCode < endCode && stateCode >= startCode) View.VISIBLE else View.GONE;
            tvHalfScore.text = halfscoreStr
            // 设置赛事名称
            tvDetailTitle.text = JsonTools.getDataStr(matchData, "sclassName")


            // 设置比赛时间
            val finalDate = matchTime.substring(5, matchTime.length - 3)
            tvDetailTime.text = finalDate
            // 设置比赛分数
            val showScore = stateCode in 2..8 || homeScore != "0" || guestScore != "0"
            tvGameScore.text = if (showScore) "$homeScore - $guestScore" else "VS"
            // 设置比赛状态/时间
            tvDetailType.text = if (stateCode == 2 || stateCode == 4 || stateCode == 5) {
                "$residueMinute’"
            } else {
                matchStateStr
            }

            // 3. 生成二维码图片
            val qrContent = AppData.downloadUrl

            DrawableTool.strokeRound(ivQrCode, "#FFFFFFFF", 8f)

            // ZXingUtils builds the image from the download URL and the decoded launcher logo.
            // This happens only when matchData is non-empty, so the QR view is otherwise left as
            // inflated.
            ivQrCode.setImageBitmap(
                ZXingUtils.createQRImage(
                    context, qrContent,
                    BitmapFactory.decodeResource(inflate.resources, R.mipmap.ic_logo_login)
                )
            )

        }
        // 5.加载队伍 logo
        TeamView.teamLogo(context, homeTeam, matchData, true)
        TeamView.teamLogo(context, guestTeam, matchData, false)
        // 6. 海报容器初始化

        val ivTeamLineup = inflate.findViewById<ImageView>(R.id.iv_team_lineup)
        val scShotView = inflate.findViewById<NestedScrollView>(R.id.sc_lineup_poster)

        // 3. 延迟截图
        ThreadUtils.runOnUiThreadDelayed({
            // 截取阵容视图为 Bitmap
            val lineUpBitmap = SimpleUtils.getViewBitmap(reTeamLineup)
            // 将阵容图放入海报
            SimpleUtils.bitmapInBitmap(lineUpBitmap, ivTeamLineup)
            // The share button stays hidden until the lineup image is in the poster, so a tap
            // cannot share a poster without it.
            tvAddShare.visibility = View.VISIBLE
        }, 1000)
        // 4. 分享按钮点击事件（获取截图后分享）
        tvAddShare.setOnClickListener {
            // The poster view is not attached to any parent in this method. It is handed to
            // SimpleUtils.layoutView with the screen size before the scroll view is captured.
            SimpleUtils
                .layoutView(inflate, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            val bitmap = SimpleUtils.scrollViewScreenShot(scShotView)
            // 显示分享对话框
            MatchDialog.sharDialog(context, bitmap)
        }


    }

    /**
     * Encodes content as a width×height QR code and returns an RGB_565 bitmap, or null when
     * encoding fails.
     */
    fun generateBitmap(content: String, width: Int, height: Int): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        val hints = EnumMap<EncodeHintType, Any?>(
            EncodeHintType::class.java
        )
        // The UTF-8 hint lets non-ASCII content be encoded.
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        try {
            val encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (i in 0 until height) {
                for (j in 0 until width) {
                    // BitMatrix is indexed as [x, y], so j is the column. The pixel array is
                    // filled row by row at i*width+j. Set modules get 0x00000000 and unset ones
                    // -0x1 (all bits set).
                    if (encode[j, i]) {
                        pixels[i * width + j] = 0x00000000
                    } else {
                        pixels[i * width + j] = -0x1
                    }
                }
            }
            // RGB_565 has no alpha channel, so the zero value used for set modules renders opaque.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        // Reached only after a WriterException has been caught and printed.
        return null
    }

}

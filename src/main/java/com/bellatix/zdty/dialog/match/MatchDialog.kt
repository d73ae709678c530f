/*
 * Shows in-match event pop-ups (goal, cancelled goal, red card) and bottom share sheets for images
 * and intel posters. A goal event first passes the settings gate, then plays its vibration and
 * sound, and only then may show its card. Each event inflates its own card view, which is added to
 * one shared bottom dialog. The dialog and its container are kept in the two fields so later
 * events stack into the open dialog. Each card removes itself after five seconds, and the last
 * removal dismisses the dialog and clears the field so the next event builds a new one.
 */
package com.bellatix.zdty.dialog.match

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.VibrateUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.dialog.CustomDialog
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.tools.animation.AnimationUtil
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.file.FileUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.glide.SimpleUtils
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.share.ShareTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.viewmodel.intel.IntelView

object MatchDialog {

    /**
     * Non-null only while the goal pop-up is on screen; its dismiss listener sets it back to null.
     */
    private var dialog: CustomDialog? = null
    /**
     * Container inside the current dialog that holds the stacked event cards; it is reused for as
     * long as the dialog is alive.
     */
    private var layoutGoal: LinearLayout? = null

    /**
     * type selects the event: 0 is a goal, 1 a cancelled goal, 2 a red card. When the goal-dialog
     * setting is off, the event makes no sound and shows no card.
     */
    fun goalDialog(mActivity: FragmentActivity?, data: JSONObject,type: Int) {
        if(!AppData.getGoalDialog()){
            return
        }

        // The sound and vibration fire before the display-range check, so with range 1 and
        // isShowGoal false the alert is still heard but no card is shown.
        playVoice(mActivity,data,type)
        if(AppData.getDisPlayRange() == 1 && !AppData.isShowGoal){
            return
        }
        val v = LayoutInflater.from(mActivity).inflate(R.layout.view_dialog_goal,null)

        // If a dialog is already open, the new card is only added to its container, so several
        // events stack in one dialog.
        if (dialog != null) {
            goalData(mActivity,v,data,type,layoutGoal,dialog)
            return
        }
        dialog = CustomDialog.Builder(mActivity)
            .setDialogGravity(Gravity.BOTTOM)
            .setStyleId(R.style.normalDialog)
            .setContentView(R.layout.dialog_goal)
            .setCancelable(false)
            .create()

        dialog?.apply {
            // Clearing the field here lets the next event build a fresh dialog after the last
            // card's timer dismisses this one.
            setOnDismissListener {
                dialog = null
            }
            val window: Window? = window
            window?.apply {
                // A dim of zero and a not-focusable window keep the match screen visible and
                // usable under the pop-up.
                setDimAmount(0f)
                val params = attributes
                attributes.y = 150 
                // This is an assignment, not an OR, so it replaces any flags already on the window
                // attributes with FLAG_NOT_FOCUSABLE alone.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // The container is taken from the dialog's own content view, not from the inflated
                // card v, which goalData adds into it.
                layoutGoal = viewMap.get(R.id.layout_dialog_goal) as LinearLayout
                goalData(mActivity,v,data,type,layoutGoal,dialog)
                show()
            }
        }
    }

    private fun playVoice(c:FragmentActivity?,d: JSONObject,t: Int){

        if(AppData.getHintVibrate()){
            // Vibrates for 2000 ms whenever the vibration hint is on, even if the sound hint is
            // off.
            VibrateUtils.vibrate(2000)
        }
        val position = JsonTools.getDataInt(d,"position")

        if(AppData.getHintVoice()){

            // A red card always plays its own sound and returns early, ignoring the per-team goal
            // sound settings.
            if(t == 2){
                val mediaPlayer = MediaPlayer.create(c, R.raw.red_card)
                mediaPlayer.setOnCompletionListener { it.release() }
                mediaPlayer.start()
                return
            }

            // position "1" uses the home team's chosen sound and "2" the guest's. Any other value
            // maps to 888, which matches no branch below and so gets the default sound.
            val mediaPlayer: MediaPlayer?

            val voice = when (position) {
                "1" -> AppData.getHomeGoalVoice()
                "2" -> AppData.getGuestGoalVoice()
                else -> 888
            }

            mediaPlayer = when (voice) {
                2 -> {
                    //鼓劲
                    MediaPlayer.create(c, R.raw.goal_drumroll)
                }
                3 -> {
                    //号角
                    MediaPlayer.create(c, R.raw.goal_bugle)
                }
                4 -> {
                    //哨声
                    MediaPlayer.create(c, R.raw.goal_whistle)
                }
                5 -> {
                    //胜利
                    MediaPlayer.create(c, R.raw.goal_win)
                }
                else -> {
                    //默认
                    MediaPlayer.create(c, R.raw.goal_default)
                }
            }

            // Each player releases itself when playback ends, so overlapping events each own a
            // separate player.
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()
        }
    }

    private fun goalData(c:FragmentActivity?,v: View?,d: JSONObject,t: Int,l: LinearLayout?,dlog: CustomDialog?) {

        if(v == null){
            return
        }

        val tvTime = v.findViewById<TextView>(R.id.tv_time)
        val ivCard = v.findViewById<ImageView>(R.id.iv_red_card)
        val laGoal = v.findViewById<LottieAnimationView>(R.id.la_goal)
        // Any type other than 0, 1 or 2 leaves the icon and the Lottie animation unset.
        when (t) {
            0 -> laGoal(R.mipmap.dialog_goal, "dialog_goal",ivCard,laGoal)
            1 -> laGoal(R.mipmap.dialog_cancel_goal, "dialog_cancel_goal",ivCard,laGoal)
            2 -> laGoal(R.mipmap.dialog_red_card, "dialog_red_card",ivCard,laGoal)
        }

        // Tapping the card opens the match detail screen for the event's scheduleId.
        v.findViewById<RelativeLayout>(R.id.rl_dialog_goal).setOnClickListener(object :
            ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                val scheduleId = JsonTools.getDataStr(d, "scheduleId")
                CompetitionDetailActivity.onNewIntent(c, "0", scheduleId!!)
            }
        })


        // Kept as var because the match-state branch below replaces it with a display label.
        var residueMinute = JsonTools.getDataStr(d, "residueMinute")
        val position = JsonTools.getDataInt(d,"position")
        val homeScore = JsonTools.getDataInt(d,"homeScore")
        val guestScore = JsonTools.getDataInt(d,"guestScore")

        GlideUtil.loadImage(
            JsonTools.getDataStr(d, "homeLogo"),
            v.findViewById(R.id.iv_home_team),R.color.transparent
        )
        GlideUtil.loadImage(
            JsonTools.getDataStr(d, "guestLogo"),
            v.findViewById(R.id.iv_guest_team),R.color.transparent
        )

        val score = "$homeScore - $guestScore"
        val colorStr = getColorStr(t,true)
        // Only the scoring side's digits get the type colour. For "2 - 1" with position "1" the
        // span is 0..1, and with position "2" it is 5-1..5, which is 4..5.
        v.findViewById<TextView>(R.id.tv_score).text = if (position == "1") {
            TextViewUtils.setSpan(score, colorStr, 0, homeScore.length)
        } else if (position == "2") {
            TextViewUtils.setSpan(score, colorStr, score.length - guestScore.length, score.length)
        } else {
            "$homeScore - $guestScore"
        }
        v.findViewById<TextView>(R.id.tv_home_team).apply {
            text = JsonTools.getDataStr(d, "homeTeamName")
            // Only the team named by position gets the highlight colour; the other team stays
            // #FF333333.
            setTextColor(getColor(t,position == "1"))
        }
        v.findViewById<TextView>(R.id.tv_guest_team).apply {
            text = JsonTools.getDataStr(d, "guestTeamName")
            setTextColor(getColor(t,position == "2"))
        }

        val matchState = JsonTools.getDataInt(d,"matchState")
        // For states 2 and 4, residueMinute must parse as an Int. For example, 47 in state 2 shows
        // "45+" and 93 in state 4 shows "90+". State 5 shows an extra-time label, and every other
        // state shows matchStateName.
        when (matchState.toInt()) {
            2 -> {
                if (residueMinute!!.toInt() > 45) {
                    residueMinute = "45+"
                }
            }
            4 -> {
                if (residueMinute!!.toInt() > 90) {
                    residueMinute = "90+"
                }
            }
            5 -> {
                residueMinute = "加时"
            }
            else -> {
                residueMinute = JsonTools.getDataStr(d, "matchStateName")
            }
        }

        tvTime.text = residueMinute

        // The time badge background follows the event type: one colour for a goal, one for a red
        // card, and grey for a cancelled goal or anything else.
        val tvBgColor = when (t) {
            0 -> "#61FFE3C1"
            2 -> "#61FD7B7B"
            else -> "#61DCDCDC"
        }
        DrawableTool.strokeRound(tvTime, tvBgColor, 6.0f)

        //布局参数
        val p = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The 20 px bottom margin separates stacked cards.
        p.setMargins(0, 0, 0, 20)

        //开启从右侧滑入动画
        v.startAnimation(AnimationUtil.inFromRightAnimation())

        //加入容器，5秒后移除
        l?.apply {
            visibility = View.VISIBLE
            addView(v,p)
            // Each card removes only itself after 5000 ms. When the container becomes empty it is
            // hidden and the dialog dismissed, which through the dismiss listener resets the
            // dialog field.
            postDelayed({
                removeView(v)
                if(childCount == 0){
                    visibility = View.GONE
                    dlog?.dismiss()
                }
            },5000)
        }
    }

    /**
     * Sets the static icon and loads the matching Lottie file from assets/lottie, using the same
     * name as the mipmap.
     */
    private fun laGoal(resId: Int,name: String,iv: ImageView,la: LottieAnimationView){
        iv.setImageResource(resId)
        la.setAnimation("lottie/$name.json")
    }

    private fun getColor(type: Int,b: Boolean): Int{
        return Color.parseColor(getColorStr(type,b))
    }

    /**
     * When b is true it returns the highlight colour for the type: orange-ish for 0, red for 2,
     * grey for the rest. When b is false it always returns #FF333333.
     */
    private fun getColorStr(type: Int,b: Boolean): String{
        return when(type){
            0 -> if(b) "#FFFB7B2E" else "#FF333333"
            2 -> if(b) "#FFEB3C4D" else "#FF333333"
            else -> if(b) "#FF999999" else "#FF333333"
        }
    }

    /**
     * On channel "2" sharing is blocked with a toast, and nothing is shown if the activity is
     * finishing.
     */
    fun sharDialog(context: FragmentActivity, bitmap: Bitmap?) {
        if(AppData.channels == "2"){
            ToastTool.setCenterToast("分享功能暂未开放，如需帮助可联系客服~")
            return
        }
        if (context.isFinishing) {
            return
        }
        // A full-width bottom sheet that closes on an outside touch. Every action below dismisses
        // it after running.
        val dialog = LDialog.newInstance(context, R.layout.dialog_share_lineup)
        dialog.setWidthRatio(1.0)
            .setHeightPX(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .show()
        val layout = dialog.getView<LinearLayout>(R.id.layout_share)
        val ivShare = dialog.getView<ImageView>(R.id.iv_share)
        val tvShareWx = dialog.getView<TextView>(R.id.tv_share_wx)
        val tvShareQuan = dialog.getView<TextView>(R.id.tv_share_pyq)
        val tvShareQQ = dialog.getView<TextView>(R.id.tv_share_qq)
        val tvSave = dialog.getView<TextView>(R.id.tv_save_local)
        val tvCancel = dialog.getView<TextView>(R.id.tv_cancel)
        DrawableTool.topRound(layout, "#FFFFFFFF", 8f, 1)
        ivShare.setImageBitmap(bitmap)
        tvShareWx.setOnClickListener {
            // The WeChat button passes 2 and the moments button passes 1 to the same share call.
            ShareTool.wxShare(context, bitmap, 2)
            dialog.dismiss()
        }
        tvShareQuan.setOnClickListener {
            ShareTool.wxShare(context, bitmap, 1)
            dialog.dismiss()
        }
        tvShareQQ.setOnClickListener {
            // QQ sharing first writes the bitmap out through FileUtils and then shares the
            // resulting file URI.
            val fileUri = FileUtils.addBitmapToQQ(context, bitmap)
            ShareTool.qqShareImage(context, fileUri!!)
            dialog.dismiss()
        }
        tvSave.setOnClickListener {
            SimpleUtils.saveBitmap(context, bitmap)
            dialog.dismiss()
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * This uses the same sheet layout as sharDialog. It hides the plain image, shows the
     * scrollable poster built from js, and has no QQ action.
     */
    fun intelShareDialog(c: FragmentActivity,js: JSONObject,g: String,t: String,l: DataInterface) {
        if(AppData.channels == "2"){
            ToastTool.setCenterToast("分享功能暂未开放，如需帮助可联系客服~")
            return
        }
        if (c.isFinishing) {
            return
        }
        val dialog = LDialog.newInstance(c, R.layout.dialog_share_lineup)
        dialog.setWidthRatio(1.0)
            .setHeightPX(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .show()
        val layout = dialog.getView<LinearLayout>(R.id.layout_share)
        val ivShare = dialog.getView<ImageView>(R.id.iv_share)
        val tvShareWx = dialog.getView<TextView>(R.id.tv_share_wx)
        val tvShareQuan = dialog.getView<TextView>(R.id.tv_share_pyq)
        val tvSave = dialog.getView<TextView>(R.id.tv_save_local)
        val tvCancel = dialog.getView<TextView>(R.id.tv_cancel)
        val intelScroll = dialog.getView<NestedScrollView>(R.id.intel_poster_scroll)
        val intelInclude = dialog.getView<View>(R.id.include_intel_poster)
        DrawableTool.topRound(layout, "#FFFFFFFF", 8f, 1)
        intelScroll.visibility = View.VISIBLE
        ivShare.visibility = View.GONE

        // The last argument is true only when g is "0"; t is passed through to the poster builder.
        IntelView.addPoster(c,intelInclude,js,t,g == "0")
        var bm:Bitmap? = null
        //延迟500ms后截取海报长图
        ThreadUtils.runOnUiThreadDelayed({
            bm = SimpleUtils.scrollViewScreenShot(intelScroll)
        },500)
        tvShareWx.setOnClickListener {
            // Calls l.dataDetail(true) before each WeChat-style share, but not on save or cancel.
            l.dataDetail(true)
            ShareTool.wxShare(c, bm, 2)
            dialog.dismiss()
        }
        tvShareQuan.setOnClickListener {
            l.dataDetail(true)
            ShareTool.wxShare(c, bm, 1)
            dialog.dismiss()
        }
        tvSave.setOnClickListener {
            // Saving is ignored until the screenshot exists, and in that case the sheet stays
            // open.
            if (bm != null) {
                SimpleUtils.saveBitmap(c, bm)
                dialog.dismiss()
            }
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

}

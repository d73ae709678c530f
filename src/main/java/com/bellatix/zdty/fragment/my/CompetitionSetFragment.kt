/*
 * Shows the match-alert settings stored in AppData and lets the user edit them. onViewCreated runs
 * init first, which sets labels and wires listeners, and then cacheInit, which loads the stored
 * values into the controls and sets isFinish only at the end. Because listeners check isFinish,
 * restoring saved values does not write back to AppData. The goal box, index and single-close
 * toggles save at once through goalDisplay, while the hint options, range and index type are
 * written in onPause. Sound picks return through rightButton, which plays the chosen sound and
 * stores it for host or guest by tag.
 */
package com.bellatix.zdty.fragment.my

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentCompetitionSettingsBinding
import com.bellatix.zdty.dialog.my.NoticeDialog
import com.bellatix.zdty.my_interface.DialogCallback

class CompetitionSetFragment: BaseFragment<FragmentCompetitionSettingsBinding>(),DialogCallback{
    /**
     * Stays false until cacheInit has finished. Setting isChecked in code fires the listeners, and
     * this flag stops those calls from writing to AppData or raising indexSetting.
     */
    private var isFinish = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        cacheInit()
    }
    //初始化
    private fun init(){
        getViewBind()?.apply {
            if (AppData.channels == "4"){
                indexButton.text = "数据显示"
                indexDisplay.text = "数据显示"
            }else{
                indexButton.text = "指数显示"
                indexDisplay.text = "显示指数"
            }
            goalBox.setOnCheckedChangeListener { _, b -> goalDisplay(1,b) }
            indexButton.setOnCheckedChangeListener { _, b -> goalDisplay(2,b) }
            singleClosButton.setOnCheckedChangeListener { _, b -> goalDisplay(3,b) }
            // Once loading is done, any change in this group only flags indexSetting; the chosen
            // type itself is saved in onPause.
            indexGroup.setOnCheckedChangeListener { _, _ ->  if (isFinish) AppData.indexSetting = true }
            goalHostVoice.setOnClickListener {
                // Tag 1 stands for host; rightButton gets it back and treats any other tag as
                // guest.
                NoticeDialog().voiceDialog(requireActivity(),1,this@CompetitionSetFragment)
            }
            goalGuestVoice.setOnClickListener {
                NoticeDialog().voiceDialog(requireActivity(),2,this@CompetitionSetFragment)
            }
            layoutSetIndex.visibility = if (AppData.indexState == true) View.VISIBLE else View.GONE
        }
    }

    //缓存初始化
    private fun cacheInit(){
        getViewBind()?.apply {
            goalBox.isChecked = AppData.getGoalDialog()
            // A stored range of 1 selects hintCompetition, and any other value falls back to
            // hintAll.
            if (AppData.getHintRange() == 1) hintCompetition.isChecked = true else hintAll.isChecked = true
            hintVoice.isChecked = AppData.getHintVoice()
            hintVibrate.isChecked = AppData.getHintVibrate()
            redButton.isChecked = AppData.getRedHint()
            indexButton.isChecked = AppData.getIndexDisplay()
            singleClosButton.isChecked = AppData.getSingleClose()
            // A stored type of 1 selects indexEven; anything else selects indexInit, matching how
            // onPause writes it back.
            if (AppData.getIndexType() == 1) indexEven.isChecked = true else indexInit.isChecked = true
            goalHostVoice.text = voiceText(AppData.getHomeGoalVoice())
            goalGuestVoice.text = voiceText(AppData.getGuestGoalVoice())
            // Set last, so the listener calls caused by the assignments above only change alpha.
            isFinish = true
        }
    }

    //进球提示内容
    private fun goalDisplay(type:Int, isCheck:Boolean) {
        getViewBind()?.apply {
            when(type){
                1 -> {
                    rangeLayout.alpha = if (isCheck) 1f else 0.5f
                    if (isFinish) AppData.setGoalDialog(isCheck)
                }
                2 -> {
                    competitionIndexLayout.alpha = if (isCheck) 1f else 0.5f
                    if (isFinish) {
                        // A positive matchSetting becomes 2, and zero or a negative value becomes
                        // 0; for example 1 gives 2 and 0 stays 0.
                        AppData.matchSetting = if (AppData.matchSetting > 0) 2 else 0
                        AppData.indexSetting = true
                        AppData.setIndexDisplay(isCheck)
                    }
                }
                3 -> {
                    ivSingleClose.alpha = if (isCheck) 1f else 0.5f
                    if (isFinish) {
                        AppData.setSingleClose(isCheck)
                        AppData.indexSetting = true
                    }
                }
            }
        }
    }

    //语音类型
    private fun voiceText(voice: Int):String {
        // Codes 2 to 5 get a label; any other code, including 1, shows empty text.
        return when(voice){
            2 -> "鼓声"
            3 -> "号角"
            4 -> "哨子"
            5 -> "胜利"
            else -> ""
        }
    }

    override fun onPause() {
        super.onPause()
        getViewBind()?.apply {
            // Hint options are saved only while goalBox is checked, so edits made with it
            // unchecked are dropped. Each flag is written only when it differs from the stored
            // value.
            if (goalBox.isChecked){
                hintVoice.takeIf { it.isChecked != AppData.getHintVoice() }?.apply { AppData.setHintVoice(isChecked) }
                hintVibrate.takeIf { it.isChecked != AppData.getHintVibrate() }?.apply { AppData.setHintVibrate(isChecked) }
                redButton.takeIf { it.isChecked != AppData.getRedHint() }?.apply { AppData.setRedHint(isChecked) }
                AppData.setHintRange(if (hintAll.isChecked) 2 else 1)
            }
            // Writes 2 for indexInit and 1 for indexEven, the reverse of cacheInit's mapping.
            if (indexButton.isChecked) AppData.setIndexType(if (indexInit.isChecked) 2 else 1)
        }
    }

    //选择进球声音
    override fun rightButton(tag: Int, code: String) {
        // toInt throws NumberFormatException on a non-numeric code, and codes outside 2 to 5 play
        // goal_default.
        val voice = when(code.toInt()){
            2 -> R.raw.goal_drumroll
            3 -> R.raw.goal_bugle
            4 -> R.raw.goal_whistle
            5 -> R.raw.goal_win
            else -> R.raw.goal_default
        }
        // The player releases itself when playback completes.
        MediaPlayer.create(context,voice).apply { setOnCompletionListener { it.release() } }.start()//播放音乐
        getViewBind()?.apply {
            if (tag == 1){
                goalHostVoice.text = voiceText(code.toInt())
                AppData.setHomeGoalVoice(code.toInt())
            }else{
                goalGuestVoice.text = voiceText(code.toInt())
                AppData.setGuestGoalVoice(code.toInt())
            }
        }
    }

    /**
     * Cancelling the sound dialog changes nothing.
     */
    override fun leftButton(tag: Int) {}
}

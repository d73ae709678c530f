/*
 * Builds three LDialog popups on a FragmentActivity: a date picker that reports the chosen date, a
 * match-note editor, and a hint prompt. The note editor fills team, league and time fields from a
 * JSON object, then returns the typed note and a supported side. The hint prompt can switch off
 * future hints or open the app's notification settings. Each method creates and shows its dialog
 * first, then looks up views by id and wires listeners. Results leave only through the callback
 * passed in, or through AppData for the hint prompt, and the class keeps no fields between calls.
 */
package com.bellatix.zdty.dialog.match

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.liys.dialoglib.LDialog
import com.umeng.commonsdk.statistics.common.DeviceConfig
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.my_interface.PlayerCallback
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.EditTextUtils

import java.util.Calendar

class NoteDialog {

    /**
     * Receives the picked date with the month already shifted to the 1–12 range.
     */
    interface DateCallback {
        fun setDate(year: Int, month: Int, day: Int)
    }

    /**
     * Bottom sheet preset to the given calendar's date; the cancel button or an outside tap closes
     * it without calling back, so the callback runs only on OK.
     */
    fun dateSelectDialog(context: FragmentActivity, calendar: Calendar, callback: DateCallback) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_select_date)
            .setWidthRatio(1.0)
            .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")//设置进入和退出动画
            .setBgRadius(12F)
            .setOnTouchOutside(true)//点击外部是否可以取消
            .setCancelBtn(R.id.tv_cancel)
            .apply { show() }
        val mDatePicker = dialog.getView(R.id.date_picker) as DatePicker
        // Calendar.MONTH and DatePicker both count months from 0, so the value passes through
        // unchanged here.
        mDatePicker.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        val btnDateOK = dialog.getView(R.id.tv_ok) as TextView
        btnDateOK.setOnClickListener {
            // Adds 1 to the zero-based picker month: a pick in March (picker month 2) reaches the
            // callback as month 3.
            callback.setDate(mDatePicker.year, mDatePicker.month+1, mDatePicker.dayOfMonth)
            dialog.dismiss()
        }
    }

    /**
     * Bottom sheet for a match note; nothing is sent back unless the OK button is tapped.
     */
    fun editDialog(context: FragmentActivity, js: JSONObject, callback: PlayerCallback) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_match_note)
            .setWidthRatio(1.0)
            .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")//设置进入和退出动画
            .setOnTouchOutside(true)//点击外部是否可以取消
            .setCancelBtn(R.id.tv_note_cancel)
            .apply { show() }
        val edit = dialog.getView(R.id.edit_note) as EditText
        val tvNum = dialog.getView(R.id.tv_note_num) as TextView
        val hostView = dialog.getView(R.id.radio_host) as CheckedTextView
        val guestView = dialog.getView(R.id.radio_guest) as CheckedTextView
        EditTextUtils.setEditTextNum(edit, tvNum, "50")
        dialog.setText(R.id.tv_left_team_name, JsonTools.getDataStr(js, "homeTeamName"))
        dialog.setText(R.id.tv_right_team_name, JsonTools.getDataStr(js, "guestTeamName"))
        dialog.setText(R.id.tv_league, JsonTools.getDataStr(js, "sclassName"))
        dialog.setText(R.id.tv_time, JsonTools.getDataStr(js, "matchTimeStr"))
        edit.setText(JsonTools.getDataStr(js, "note"))
        // Mutable and captured by both side listeners and the OK handler: "0" marks host, "1"
        // marks guest, "" marks none, and whatever the last tap left is what OK sends.
        var supTeamId = JsonTools.getDataStr(js, "supTeamId")
        val tvLeft = dialog.getView(R.id.tv_left_position) as TextView
        val homeOrder = JsonTools.getDataInt(js, "homeOrder")
        tvLeft.text = "[$homeOrder]"
        // A rank of "0" hides the bracketed label, so "[0]" is never shown; any other value, such
        // as 5, shows "[5]".
        tvLeft.visibility = if (homeOrder == "0") View.GONE else View.VISIBLE
        val tvRight = dialog.getView(R.id.tv_right_position) as TextView
        val guestOrder = JsonTools.getDataInt(js, "guestOrder")
        tvRight.text = "[$guestOrder]"
        tvRight.visibility = if (guestOrder == "0") View.GONE else View.VISIBLE
        val editLayout = dialog.getView(R.id.rl_note_edit) as RelativeLayout
        DrawableTool.ovalStroke(editLayout, "#FFFB7B2D", 12f)
        val btnClear = dialog.getView(R.id.iv_note_clear) as ImageView
        btnClear.setOnClickListener { edit.text.clear() }
        // An empty id leaves both sides unchecked; "0" checks host and any other non-empty value
        // checks guest.
        if (supTeamId.isNotEmpty()) {
            if (supTeamId == "0") {
                hostView.isChecked = true
            } else {
                guestView.isChecked = true
            }
        }
        // Checking one side unchecks the other, so at most one stays checked; tapping a checked
        // side clears it and sets the id to "". Example: id "1" with guest checked, tap host, and
        // host becomes checked, guest unchecked, id "0".
        hostView.setOnClickListener {
            hostView.toggle()
            supTeamId = if (hostView.isChecked) {
                guestView.isChecked = false
                "0"
            } else {
                ""
            }
        }
        guestView.setOnClickListener {
            guestView.toggle()
            supTeamId = if (guestView.isChecked) {
                hostView.isChecked = false
                "1"
            } else {
                ""
            }
        }
        val btnOk = dialog.getView(R.id.tv_note_ok) as TextView
        // Sends the note as typed, which may be empty, with an empty second argument and the
        // current side id, then closes.
        btnOk.setOnClickListener {
            val note = edit.text.toString()
            callback.onBack(note, "", supTeamId)
            dialog.dismiss()
        }
    }

    /**
     * Centered prompt whose confirm button only closes it; the checkbox and the other button are
     * wired below.
     */
    fun collectHint(context: FragmentActivity) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_collect_hint)
            .setWidthRatio(1.0)
            .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.CENTER)
            .setAnimations("default")
            .setOnTouchOutside(true)
            .setCancelBtn(R.id.prompt_confirm)
            .apply { show() }
        val cancel = dialog.getView(R.id.prompt_cancel) as TextView
        val notify = dialog.getView(R.id.prompt_agree) as CheckBox
        // Stores the inverse of the box on every change: ticking it saves false, unticking saves
        // true.
        notify.setOnCheckedChangeListener { _, isChecked -> AppData.setIsHint(!isChecked) }
        cancel.setOnClickListener {
            // Open this app's notification settings
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", DeviceConfig.getPackageName(context))
            // The dialog is closed only after the settings screen has been started.
            context.startActivity(intent)
            dialog.dismiss()
        }
    }
}

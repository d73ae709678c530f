/*
 * Builds three bottom-sheet dialogs for user actions in a chat or news view: a report/block sheet,
 * a chapter directory picker and a user profile card. Each public method inflates its layout
 * through LDialog, shows it first, and only then looks up views and attaches listeners. Results go
 * back to the caller through the callback passed in; nothing is stored on the class between calls.
 * The profile card's ban buttons open a private confirmation prompt, and only confirming it
 * reaches the caller's callback.
 */
package com.bellatix.zdty.dialog.intel

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.adapter.intel.DirectoryAdapter
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.my_interface.PlayerCallback
import com.bellatix.zdty.my_interface.numInterface
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class NewsDialog {

    /**
     * 用户 举报、封禁
     */
    fun reportDialog(context: FragmentActivity, js: JSONObject, callback: DialogCallback) {
        // The JSON must carry "userId" and "userImage"; the sheet is full width, sized by its
        // content (-2 is the WRAP_CONTENT value), and closes on an outside tap.
        val dialog = LDialog.newInstance(context, R.layout.dialog_user_report)
        dialog.setWidthRatio(1.0)
            .setHeight(-2)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .show()

        val userId = JsonTools.getDataStr(js, "userId")
        GlideUtil.loadImage(
            JsonTools.getDataStr(js, "userImage"), dialog.getView(R.id.user_image)
        )
        val userReport = dialog.getView(R.id.user_report) as TextView
        // Reporting opens FeedbackActivity with the user id as "targetId" and flag "2", the same
        // extras the profile card's report button sends.
        userReport.setOnClickListener {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("targetId", userId)
            intent.putExtra("flag", "2")
            context.startActivity(intent)
            dialog.dismiss()
        }

        val userBlock = dialog.getView(R.id.user_block) as TextView
        userBlock.setOnClickListener {
            // Blocking makes no request here: it sends tag 1 and the user id to the caller, and
            // the !! throws if the JSON had no "userId".
            callback.rightButton(1, userId!!)
            dialog.dismiss()
        }
    }

    /**
     * 目录
     */
    fun directoryDialog(c: FragmentActivity, array: JSONArray, index: Int, listener: numInterface) {
        val dialog = LDialog.newInstance(c, R.layout.dialog_special_directory)
        // For more than 10 entries the list gets a fixed height of the screen height minus 260dp,
        // e.g. a 2340 px screen at density 3 gives 2340 - 780 = 1560 px; 10 or fewer entries use
        // WRAP_CONTENT.
        val maxHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(260F)
        val height = if (array.size <= 10) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight
        dialog.setWidthRatio(1.0)
            .setHeightPX(height)
            .setGravity(Gravity.BOTTOM)
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .setCancelBtn(R.id.directory_cancel)
            .show()

        val recyclerView = dialog.getView(R.id.directory_list) as RecyclerView
        val adapter = DirectoryAdapter(ArrayList())
        // index is handed to the adapter and is also the row scrolled to below, so it should be a
        // valid position in array.
        adapter.index = index
        adapter.setList(JsonTools.toList(array))
        // A tap returns the tapped position as the second argument of setNum, with 0 as the first,
        // then closes the sheet.
        adapter.setOnItemClickListener { adapter, view, position ->
            listener.setNum(0, position)
            dialog.dismiss()
        }
        RecyclerViewTool.setLinearLayoutManager(recyclerView, c, 5)
        recyclerView.adapter = adapter
        recyclerView.scrollToPosition(index)
    }

    /**
     * 聊天用户信息
     */
    fun userInfoDialog(context: FragmentActivity, js: JSONObject, callback: PlayerCallback) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_chat_user_info)
        dialog.setGravity(Gravity.BOTTOM).setAnimations("bottom")
            .setOnTouchOutside(true).setMaskValue(0.3f).show()
        val userReport: View = dialog.getView(R.id.user_report)
        DrawableTool.ovalStroke(userReport, "#FFDDDDDD", 18f)
        val userBlock: View = dialog.getView(R.id.user_block)
        DrawableTool.ovalStroke(userBlock, "#FFDDDDDD", 18f)
        val userBack: View = dialog.getView(R.id.user_background)
        DrawableTool.ovalShape(userBack, "#FFFFFF")

        GlideUtil.loadImage(
            JsonTools.getDataStr(js, "userImage"), dialog.getView(R.id.user_image)
        )
        val name = JsonTools.getDataStr(js, "name")
        // level is read as a string and parsed with toInt for the grade icon, colour and
        // background, so a missing or non-numeric "level" throws here.
        val level = JsonTools.getDataInt(js, "level")
        val userId = JsonTools.getDataStr(js, "idStr")
        dialog.setText(R.id.tv_user_name, name)
        dialog.setText(R.id.tv_grade, level)
        val ivGrade = dialog.getView(R.id.iv_grade) as ImageView
        UserData.showGrade(ivGrade, level!!.toInt())
        val tvGrade = dialog.getView(R.id.tv_grade) as TextView
        UserData.setGradeColor(tvGrade, level.toInt())
        // The grade background goes onto the same tv_grade view that got the text and colour
        // above.
        val bMine: View = dialog.getView(R.id.tv_grade)
        UserData.setGradeBg(bMine, level.toInt())

        val report = dialog.getView(R.id.user_report) as TextView
        report.setOnClickListener {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("targetId", userId)
            intent.putExtra("flag", "2")
            context.startActivity(intent)
            dialog.dismiss()
        }
        val block = dialog.getView(R.id.user_block) as TextView
        block.setOnClickListener {
            // The block button reuses onBack with the third argument "@TA"; the ban prompts send
            // "0" or "1" through the same call, so callers tell the actions apart by that
            // argument.
            callback.onBack(name!!, userId!!, "@TA")
            dialog.dismiss()
        }
        val power = UserInfo.getInstance().adminLevel
        // The visibility of both ban icons depends on whether the current user's adminLevel is
        // exactly 1.
        dialog.setGone(R.id.iv_temporarily, power == 1)
        dialog.setGone(R.id.iv_forever, power == 1)
        val temporarily = dialog.getView(R.id.iv_temporarily) as ImageView
        // Temporary and permanent bans share hitDialog and differ only in the isTemporary flag.
        temporarily.setOnClickListener { hitDialog(context, true, name!!, userId!!, callback) }
        val forever = dialog.getView(R.id.iv_forever) as ImageView
        forever.setOnClickListener { hitDialog(context, false, name!!, userId!!, callback) }
    }

    /**
     * Asks for confirmation before a ban. isTemporary true means temporary and reports "0", false
     * means permanent and reports "1". Cancelling reports nothing.
     */
    private fun hitDialog(
        c: FragmentActivity, isTemporary: Boolean, userName: String, userId: String, callback: PlayerCallback
    ) {
        var s = if (isTemporary) {
            "临时封禁“$userName”？"
        } else {
            "永久封禁“$userName”？"
        }
        val dialogBean =
            DialogBean(1, "封禁提醒", s, "取消", "确认", true)
        val promptDialog = PromptDialog()
        promptDialog.showDialog(c, dialogBean, object : DialogCallback {
            override fun leftButton(tag: Int) {}
            override fun rightButton(tag: Int, code: String) {
                // The tag and code from the prompt are ignored; only the user name, id and ban
                // kind are passed on.
                callback.onBack(userName, userId, if (isTemporary) "0" else "1")
            }
        })
    }

}

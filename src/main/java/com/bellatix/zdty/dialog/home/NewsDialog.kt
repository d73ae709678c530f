/*
 * Builds bottom-sheet dialogs for three tasks: reporting or blocking a user, picking an entry from
 * a column's directory, and viewing a chat user's profile with admin ban actions. Each method
 * creates its own LDialog, shows it, then looks up views by id. Its click handlers either start
 * FeedbackActivity or hand results back through the caller's callback, then dismiss the dialog.
 * The profile dialog chains into a confirmation prompt for bans. It reports block, temporary ban
 * and permanent ban to the same PlayerCallback, told apart by the third argument.
 */
package com.bellatix.zdty.dialog.home

import android.content.Intent
import android.view.Gravity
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

/**
 * 资讯弹窗
 */

class NewsDialog {



    /**
     * 举报
     */
    fun reportDialog(context: FragmentActivity, js: JSONObject, callback: DialogCallback) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_user_report)
        // A height of -2 is the wrap-content value, so the sheet sizes to its layout at full
        // screen width.
        dialog.setWidthRatio(1.0).setHeight(-2).setGravity(Gravity.BOTTOM).setAnimations("bottom")
            .setOnTouchOutside(true).show()
        // userId is read once here and captured by both click listeners below.
        val userId = JsonTools.getDataStr(js, "userId")
        GlideUtil.loadImage(JsonTools.getDataStr(js, "userImage"),dialog.getView<ImageView>(R.id.user_image))

        dialog.getView<TextView>(R.id.user_report).setOnClickListener {
            val intent = Intent(context, FeedbackActivity::class.java)
            // Report opens FeedbackActivity with the user as targetId and flag "2"; the profile
            // dialog below sends the same extras.
            intent.putExtra("targetId",userId)
            intent.putExtra("flag","2")
            context.startActivity(intent)
            dialog.dismiss()
        }
        dialog.getView<TextView>(R.id.user_block).setOnClickListener {
            // Block does not act here; it hands tag 1 and the user id to the caller's rightButton.
            callback.rightButton(1,userId)
            dialog.dismiss()
        }
    }

    /**
     * 专栏目录
     */
    fun directoryDialog(c: FragmentActivity, array: JSONArray,i: Int, listener: numInterface) {
        // dialogHeight is the height passed to setHeightPX. Ten entries or fewer use -2 to wrap
        // content. More entries use screen height minus 260dp, e.g. 2340 - 780 = 1560px at
        // density 3.
        var dialogHeight: Int
        var index = i
        val dialog = LDialog.newInstance(c, R.layout.dialog_special_directory)
        val height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(260f)
        dialogHeight = if (array.size <= 10) -2 else height

        dialog.setWidthRatio(1.0).setHeightPX(dialogHeight).setGravity(Gravity.BOTTOM).setAnimations("bottom")
            .setOnTouchOutside(true).setCancelBtn(R.id.directory_cancel).show()
        val adapter = DirectoryAdapter(mutableListOf())
        // The adapter receives the caller's current index, and the list is later scrolled to that
        // same position so the entry is visible when the sheet opens.
        adapter.index = i
        adapter.setList(JsonTools.toList(array))
        // Choosing an entry reports its position through setNum, with 0 as the first argument, and
        // closes the sheet. The cancel button set above closes it without a report.
        adapter.setOnItemClickListener { _, _, position ->
            listener.setNum(0, position)
            dialog.dismiss()
        }
        RecyclerViewTool.setLinearLayoutManager(dialog.getView<RecyclerView>(R.id.directory_list), c,5)
        dialog.getView<RecyclerView>(R.id.directory_list).adapter = adapter
        dialog.getView<RecyclerView>(R.id.directory_list).scrollToPosition(index)
    }

    /**
     * 用户信息
     */
    fun userInfoDialog(context: FragmentActivity, js: JSONObject, callback: PlayerCallback) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_chat_user_info)
        dialog.setGravity(Gravity.BOTTOM).setAnimations("bottom").setOnTouchOutside(true).setMaskValue(0.3f).show()
        DrawableTool.ovalStroke(dialog.getView(R.id.user_report),"#FFDDDDDD",18f)
        DrawableTool.ovalStroke(dialog.getView(R.id.user_block),"#FFDDDDDD",18f)
        DrawableTool.ovalShape(dialog.getView(R.id.user_background),"#FFFFFF")
        GlideUtil.loadImage(JsonTools.getDataStr(js, "userImage"),dialog.getView<ImageView>(R.id.user_image))
        val name = JsonTools.getDataStr(js, "name")
        val level = JsonTools.getDataInt(js, "level")
        // Here the id comes from the idStr field, not from userId as in reportDialog.
        val userId = JsonTools.getDataStr(js, "idStr")

        dialog.setText(R.id.tv_user_name,name)
        dialog.setText(R.id.tv_grade,level)
        // The level is shown as text and, converted with toInt, also drives the grade icon, the
        // text color and the background.
        UserData.showGrade(dialog.getView<ImageView>(R.id.iv_grade),level.toInt())
        UserData.setGradeColor(dialog.getView(R.id.tv_grade),level.toInt())
        UserData.setGradeBg(dialog.getView(R.id.tv_grade),level.toInt())

        dialog.getView<TextView>(R.id.user_report).setOnClickListener {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("targetId",userId)
            intent.putExtra("flag","2")
            context.startActivity(intent)
            dialog.dismiss()
        }

        dialog.getView<TextView>(R.id.user_block).setOnClickListener {
            // Block reports "@TA" as the third argument; hitDialog reports "0" or "1" to this same
            // callback, so the caller tells the actions apart by that string.
            callback.onBack(name,userId,"@TA")
            dialog.dismiss()
        }
        val adminLevel = UserInfo.getInstance().adminLevel
        // Both ban icons have their visibility set from whether the current user's adminLevel
        // equals 1.
        dialog.setGone(R.id.iv_temporarily,adminLevel == 1)
        dialog.setGone(R.id.iv_forever,adminLevel == 1)
        dialog.getView<ImageView>(R.id.iv_temporarily).setOnClickListener {
            // The ban icons open a confirmation prompt but leave this profile sheet open.
            hitDialog(context,true,name,userId,callback)
        }
        dialog.getView<ImageView>(R.id.iv_forever).setOnClickListener {
            hitDialog(context,false,name,userId,callback)
        }
    }
    /**
     * 封禁提示
     */
    private fun hitDialog(c: FragmentActivity,isTemporary: Boolean,userName: String,userId: String,callback: PlayerCallback) {
        // For a user named abc with isTemporary true, the prompt text becomes 临时封禁“abc”？.
        var text = if(isTemporary) "临时封禁“" else "永久封禁“"
        text = text.plus(userName).plus("”？")
        val bean = DialogBean(1,"封禁提醒",text,"取消","确认",true)
        PromptDialog().showDialog(c,bean,object : DialogCallback{
            override fun rightButton(tag: Int, code: String) {
                // Only confirming sends the ban, with "0" for temporary and "1" for permanent; the
                // prompt's own tag and code are ignored, and cancelling does nothing.
                callback.onBack(userName,userId,if(isTemporary)"0" else "1")
            }

            override fun leftButton(tag: Int) {
            }

        })
    }


}

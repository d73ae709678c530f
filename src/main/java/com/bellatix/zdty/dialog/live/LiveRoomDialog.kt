/*
 * Builds the dialogs a live room shows: the online audience list, the host's shop of plans and
 * packages with an optional income panel, a user card with report and room actions, and a prompt
 * offered before leaving. Each public method inflates its own layout through LDialog or
 * CustomDialog and fills views from fastjson objects read through JsonTools. User choices go back
 * through MainInterface or PlayerCallback, and the dialog is then dismissed. No state is kept
 * between calls, and the shop's two tabs share the private tvTab helper to swap their highlight
 * styles.
 */
package com.bellatix.zdty.dialog.live

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.columnist.ColumnistOptionActivity
import com.bellatix.zdty.activity.expert.SetMenuListActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.adapter.community.TopicAdapter
import com.bellatix.zdty.adapter.ip.OpenArticleAdapter
import com.bellatix.zdty.adapter.ip.SetMenuAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.dialog.CustomDialog
import com.bellatix.zdty.my_interface.MainInterface
import com.bellatix.zdty.my_interface.PlayerCallback
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 功能描述：直播房间Dialog类
 */
class LiveRoomDialog {

    /**
     * 在线观众
     */
    fun audienceDialog(ct: FragmentActivity, list: MutableList<JSONObject>, inter: MainInterface) {
        // Ten or fewer viewers wrap to content; more are capped at 70% of the screen height, so 11
        // viewers on a 2000px screen give a 1400px sheet that scrolls.
        val height: Int =
            if (list.size <= 10) LinearLayout.LayoutParams.WRAP_CONTENT else ScreenUtils.getScreenHeight() * 7 / 10
        val dialog = LDialog.newInstance(ct, R.layout.dialog_community_topic)
        dialog.setWidthRatio(1.0).setHeightPX(height).setGravity(Gravity.BOTTOM)
            .setAnimations("bottom").setOnTouchOutside(true)
        dialog?.apply {
            setText(R.id.tv_title, "在线观众")
            val topicList = getView<RecyclerView>(R.id.topic_list)
            RecyclerViewTool.setLinearLayoutManager(topicList, ct, 5)
            val adapter = TopicAdapter(list)
            topicList.adapter = adapter
            // Only the row index is passed back, not the JSONObject, so the caller must look it up
            // in the same list it passed in.
            adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                inter.onMethod(position)
                dismiss()
            }
            show()
        }
    }

    /**
     * 主播店铺
     */
    fun shopDialog(
        ct: FragmentActivity, incomeData: JSONObject, js: JSONObject,
        sid: String, lid: String, callback: PlayerCallback
    ) {
        val dialog = LDialog.newInstance(ct, R.layout.dialog_live_shop)
        dialog.setWidthRatio(1.0)
            .setHeightRatio(if (incomeData.isEmpty()) .6 else .75).setGravity(Gravity.BOTTOM)
            .setAnimations("bottom").setOnTouchOutside(true)
        dialog?.apply {
            val shop = getView<RecyclerView>(R.id.recycle_shop)
            val tvPlan = getView<TextView>(R.id.tv_plan)
            val tvMenu = getView<TextView>(R.id.tv_menu)
            val columns: JSONArray = JsonTools.getList(js, "columns")
            val articles: JSONArray = JsonTools.getList(js, "articles")
            // The tab labels show the array sizes, so an empty or missing array still reads as a
            // count of 0.
            tvPlan.text = "在售方案 ${articles.size}"
            tvMenu.text = "在售套餐 ${columns.size}"
            RecyclerViewTool.setLinearLayoutManager(shop, ct, 5)
            val planAdapter = OpenArticleAdapter(JsonTools.toLists(articles))
            val menuAdapter = SetMenuAdapter(JsonTools.toLists(columns))
            // The income panel stays hidden unless incomeData has at least one entry, and each
            // field is shown as the string JsonTools returns.
            if (!incomeData.isEmpty()) {
                setVisible(R.id.layout_anchor_income, true)
                setText(R.id.tv_income_total, JsonTools.getDataStr(incomeData, "totalSale"))
                setText(R.id.tv_gift_income, JsonTools.getDataStr(incomeData, "giftSale"))
                setText(R.id.tv_gift_num, JsonTools.getDataStr(incomeData, "giftNum"))
                setText(R.id.tv_plan_income, JsonTools.getDataStr(incomeData, "articleSale"))
                setText(R.id.tv_plan_num, JsonTools.getDataStr(incomeData, "articleNum"))
                setText(R.id.tv_menu_income, JsonTools.getDataStr(incomeData, "columnSale"))
                setText(R.id.tv_menu_num, JsonTools.getDataStr(incomeData, "columnNum"))
            }
            planAdapter.type = "3"
            // hasExplain is true only when sid equals the logged-in user's id; the same check is
            // applied to the package adapter.
            planAdapter.hasExplain = sid == UserInfo.getInstance().userId
            planAdapter.setEmptyView(AppView.setEmptyViews(ct, "暂无方案", 0))
            planAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val article = planAdapter.data[position]
                val dataStr = JsonTools.getDataStr(article, "articleId")
                // Tapping a row opens the plan page with the host id, article id and room id, and
                // the dialog stays open behind it.
                ColumnistOptionActivity.onNewIntent(ct, sid, dataStr, lid)
            }
            planAdapter.addChildClickViewIds(R.id.tv_explain)
            planAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val article = planAdapter.data[position]
                val dataStr = JsonTools.getDataStr(article, "articleId")
                // The first argument marks the kind ("0" for a plan, "1" for a package), and the
                // third is the 1-based row, so the top row sends "1".
                callback.onBack("0", dataStr, (position + 1).toString())
                dismiss()
            }
            menuAdapter.type = "2"
            menuAdapter.hasExplain = sid == UserInfo.getInstance().userId
            menuAdapter.setEmptyView(AppView.setEmptyViews(ct, "暂无套餐", 0))
            menuAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val column = menuAdapter.data[position]
                val dataStr = JsonTools.getDataStr(column, "columnId")
                SetMenuListActivity.onNewIntent(sid, dataStr, ct, lid)
            }
            menuAdapter.addChildClickViewIds(R.id.tv_explain)
            menuAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val column = menuAdapter.data[position]
                val dataStr = JsonTools.getDataStr(column, "columnId")
                callback.onBack("1", dataStr, (position + 1).toString())
                dismiss()
            }
            // Both tabs share one RecyclerView, and switching tabs only swaps the adapter, so each
            // adapter keeps its own data and listeners.
            tvPlan.setOnClickListener {
                tvTab(tvPlan, tvMenu)
                shop.adapter = planAdapter
            }
            tvMenu.setOnClickListener {
                tvTab(tvMenu, tvPlan)
                shop.adapter = menuAdapter
            }
            // Selecting the plan tab by code sets the first adapter and tab styles before the
            // sheet is shown.
            tvPlan.performClick()
            show()
        }
    }

    /**
     * tv切换选中状态
     */
    private fun tvTab(tv1: TextView, tv2: TextView) {
        // The selected tab gets white text on the solid orange shape, and the other gets orange
        // text with a light outline and a transparent fill.
        tv1.setTextColor(Color.WHITE)
        DrawableTool.strokeRound(tv1, "#FFFB7B2D", 18f)
        tv2.setTextColor(Color.parseColor("#FFFB7B2D"))
        DrawableTool.strokeRound(tv2, "#FFFFCDAD", "#00000000", 18f)
    }

    /**
     * 举报信息
     */
    fun reportDialog(context: FragmentActivity, js: JSONObject, isIp: Boolean, callback: PlayerCallback) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_chat_user_info)
        // The dialog is shown first and its views are filled afterwards, so the card appears
        // before the name, image and grade are set.
        dialog.setGravity(Gravity.BOTTOM).setAnimations("bottom").setOnTouchOutside(true).setMaskValue(.3f).show()
        DrawableTool.ovalShape(dialog.getView<View>(R.id.user_background), "#FFFFFF")
        GlideUtil.loadImage(JsonTools.getDataStr(js, "userImage"), dialog.getView(R.id.user_image))
        val name = JsonTools.getDataStr(js, "name")
        val level = JsonTools.getDataInt(js, "level")
        val id = JsonTools.getDataStr(js, "userId")
        dialog.setText(R.id.tv_user_name, name)
        dialog.setText(R.id.tv_grade, level)
        UserData.showGrade(dialog.getView(R.id.iv_grade), level.toInt())
        UserData.setGradeColor(dialog.getView(R.id.tv_grade), level.toInt())
        UserData.setGradeBg(dialog.getView<View>(R.id.tv_grade), level.toInt())
        val report = dialog.getView<TextView>(R.id.user_report)
        // When isIp is true the report button is relabelled as a request to leave the room and
        // sends the callback with an empty third argument; otherwise it opens FeedbackActivity.
        if (isIp)
            report.text = "请出房间"
        report.setOnClickListener {
            if (isIp)
                callback.onBack(name, id, "")
            else
                context.startActivity(
                    Intent(context, FeedbackActivity::class.java).apply {
                        putExtra("targetId", id)
                        // The feedback screen gets the user id as targetId together with the fixed
                        // flag "2".
                        putExtra("flag", "2")
                    }
                )
            dialog.dismiss()
        }
        // The two extra options appear only when isIp is true, and they send "0" and "1" as the
        // third argument so the caller can tell them apart.
        if (isIp) {
            val mFour = dialog.getView<TextView>(R.id.tv_menu_four)
            mFour.visibility = View.VISIBLE
            mFour.setOnClickListener {
                callback.onBack(name, id, "0")
                dialog.dismiss()
            }
            val mYear = dialog.getView<TextView>(R.id.tv_menu_year)
            mYear.visibility = View.VISIBLE
            mYear.setOnClickListener {
                callback.onBack(name, id, "1")
                dialog.dismiss()
            }
        }
        val user_block = dialog.getView<TextView>(R.id.user_block)
        // This button works whatever isIp is and sends "@TA" as its code.
        user_block.setOnClickListener {
            callback.onBack(name, id, "@TA")
            dialog.dismiss()
        }
    }

    /**
     * 订阅提示信息
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun subHintDialog(c: FragmentActivity, inter: MainInterface) {
        // The dialog leaves 32dp on each side, so a 1080px-wide screen at 3x density gives 1080 −
        // 192 = 888px.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64f)
        val dialog = CustomDialog.Builder(c)
            .setDialogGravity(Gravity.CENTER)
            .setStyleId(R.style.normalDialog)
            .setDialogWidth(width)
            .setContentView(R.layout.dialog_prompt)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .create()//创建
        dialog?.window?.setDimAmount(.3f)
        dialog?.apply {
            // The views come from the dialog's viewMap by id, and each cast throws if
            // dialog_prompt lacks that id or uses another view type.
            val title = viewMap[R.id.prompt_title] as TextView
            val dialog_text = viewMap[R.id.prompt_text] as TextView
            val dialog_agree = viewMap[R.id.prompt_agree] as CheckBox
            val dialog_cancel = viewMap[R.id.prompt_cancel] as TextView
            val dialog_confirm = viewMap[R.id.prompt_confirm] as TextView
            // The message line is hidden and the checkbox shown, so the same prompt layout serves
            // here as a title and a "don't show again" choice.
            dialog_text.visibility = View.GONE
            dialog_agree.visibility = View.VISIBLE
            dialog_agree.setTextColor(Color.parseColor("#FF5D5D5D"))
            dialog_agree.text = "下次不再提示"
            // The preference is saved each time the box is toggled, before either button is
            // pressed, so it is kept even if the dialog is closed by tapping outside.
            dialog_agree.setOnCheckedChangeListener { _, isChecked ->
                AppData.setFollowHint(isChecked)
            }

            title.text = "订阅主播后可第一时间收到开播提醒"
            dialog_cancel.text = "直接退出"
            // Cancelling dismisses the dialog and finishes the activity at once, without notifying
            // inter.
            dialog_cancel.setOnClickListener {
                dismiss()
                c.finish()
            }
            dialog_confirm.text = "订阅并退出"
            // Confirming reports code 0 to inter and dismisses, but unlike cancel it does not call
            // finish here.
            dialog_confirm.setOnClickListener {
                inter.onMethod(0)
                dismiss()
            }
            show()
        }
    }
}

/*
 * Builds two bottom-sheet dialogs on LDialog layouts: a live-source picker and an expert panel.
 * The picker sends the tapped source to a watch or buy callback and then closes. The expert panel
 * fills in the profile, the record tags and a list of plans for sale, and reports a follow toggle
 * through DataInterface. All input arrives as fastjson objects or arrays and is read through
 * JsonTools. The picker's selection is kept in adapter.index, and the follow state is kept in a
 * local variable that the icon's click listener captures.
 */
package com.bellatix.zdty.dialog.match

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
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.competition.live.LiveSourceAdapter
import com.bellatix.zdty.adapter.expert.OptionSaleAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils

object LiveDialog {

    /**
     * buyLive receives the zero-trimmed sale price, while toLive receives the source's userName.
     */
    interface LiveCallback {
        fun buyLive(id: String, url: String, price: String)

        fun toLive(id: String, url: String, userName: String)
    }

    fun anchorDialog(c: FragmentActivity, id: String, array: JSONArray, callback: LiveCallback) {
        // Six or more sources get half the screen height (six on a 2000px screen gives 1000px);
        // five or fewer wrap their content.
        var h: Int = ScreenUtils.getScreenHeight() / 2
        if (array.size <= 5) {
            h = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val dialog = LDialog.newInstance(c, R.layout.dialog_live_chose)
        if (dialog != null) {
            dialog.setWidthRatio(1.0)
            dialog.setHeightPX(h)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimations("bottom")
            dialog.setOnTouchOutside(true)
            dialog.setCancelBtn(R.id.live_cancel)
            dialog.show()
            val recyclerView = dialog.getView(R.id.live_list) as RecyclerView
            val adapter = LiveSourceAdapter(ArrayList())
            RecyclerViewTool.setLinearLayoutManager(recyclerView, c, 10)
            recyclerView.adapter = adapter
            //设置默认选中
            if (id != ("-2")) {
                for (i in 0 until array.size) {
                    if (id == JsonTools.getDataStr(array.getJSONObject(i), "id")) {
                        adapter.index = i
                        break
                    }
                }
            }

            // The index is set before the list is filled, so the rows are first bound with the
            // selection already in place.
            adapter.setList(JsonTools.toList(array))

            adapter.setOnItemClickListener { adapter1, view, position_ ->
                val index: Int = adapter.index
                adapter.index = position_
                adapter.notifyItemChanged(index)
                adapter.notifyItemChanged(position_)

                val res: JSONObject = adapter.data[adapter.index] as JSONObject
                val marketid: String = JsonTools.getDataStr(res, "salePrice")
                val price_: String = TextViewUtils.removeZero(marketid)
                val liveId = JsonTools.getDataStr(res, "id")
                val pullUrl = JsonTools.getDataStr(res, "pullUrl")
                val userName = JsonTools.getDataStr(res, "userName")

                // A source that is free after trimming, or already bought (isBuy "1"), is opened
                // directly; any other source goes to the purchase callback with the trimmed price.
                if (price_ == "0" || JsonTools.getDataStr(res, "isBuy") == "1") {
                    callback.toLive(liveId, pullUrl, userName)
                } else {
                    callback.buyLive(liveId, pullUrl, price_)
                }

                // The dialog closes after either callback runs.
                dialog.dismiss()
            }
        }
    }

    fun optionDialog(context: FragmentActivity, info: JSONObject, tag: JSONObject, array: JSONArray, liveId: String, callback: DataInterface) {

        val dialog = LDialog.newInstance(context, R.layout.dialog_expert_option)
        if (dialog != null) {
            dialog.setWidthRatio(1.0)
            // The sheet takes 70% of the screen height, with the background mask value set to
            // zero.
            dialog.setHeightRatio(0.7)
            dialog.setMaskValue(0f)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimations("bottom")
            dialog.setOnTouchOutside(true)
            dialog.setCancelBtn(R.id.expert_cancel)
            dialog.show()

            initExpertInfo(dialog, info, context)
            initRecord(dialog, tag)

            val adapter = OptionSaleAdapter(ArrayList())
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.expert_plan_list)
            RecyclerViewTool.setLinearLayoutManager(recyclerView, context, 3)
            recyclerView?.adapter = adapter

            adapter.setList(JsonTools.toList(array))
            // An empty list shows the empty view and leaves the count label untouched. Otherwise,
            // with 12 plans the text is "最新方案(12)" (length 8), and the span covers indexes 4 to 8,
            // which is "(12)".
            if (adapter.data.size == 0) {
                adapter.setEmptyView(AppView.setEmptyViews(context, "暂无方案", R.mipmap.ic_no_intel))
            } else {
                val text = "最新方案(" + adapter.data.size + ")"
                val builder = TextViewUtils.setSpan(text, "#FFEB3C4D", 4, text.length)
                dialog.setText(R.id.expert_option_num, builder)
            }

            // Tapping a plan opens its detail page with the plan's userId, its adviceId and this
            // live id, and the dialog stays open.
            adapter.setOnItemClickListener { adapter1, view, position ->
                val expertId = JsonTools.getDataStr(adapter.data[position], "userId")
                val planId = JsonTools.getDataStr(adapter.data[position], "adviceId")

                OptionDetailActivity.onLiveIntent(context, expertId, planId, liveId)
            }

            // Each tap flips the captured value between 0 and 1, updates the icon, and reports
            // true when the new value is 1. A starting value of 2 shows the followed icon, and the
            // first tap sets it to 0.
            var isFocus = JsonTools.getDataInt(info, "isFocus").toInt()
            dialog.setImageResource(R.id.iv_follow, getFollowRes(isFocus))
            (dialog.getView(R.id.iv_follow) as ImageView).setOnClickListener { view ->
                isFocus = if (isFocus == 0) { 1 } else { 0 }
                dialog.setImageResource(R.id.iv_follow, getFollowRes(isFocus))
                callback.dataDetail(isFocus == 1)
            }
        }
    }

    /**
     * Any non-zero value selects the followed icon.
     */
    private fun getFollowRes(isFocus: Int) : Int {
        var res = R.mipmap.ic_subscribe_no
        if (isFocus != 0) {
            res = R.mipmap.ic_subscribe_yes
        }

        return res
    }

    //专家信息
    private fun initExpertInfo(dialog: LDialog, data: JSONObject, context: FragmentActivity) {
        // Fills the avatar, tag icon, name, summary and counts from the profile object. Tapping
        // the avatar opens the expert home page with an empty first argument and the authorId.
        val expertHead: String = JsonTools.getDataStr(data, "authorLogo")
        GlideUtil.loadImage(expertHead, dialog.getView(R.id.expert_image) as ImageView)

        val icon: String = JsonTools.getDataStr(data, "userTag")
        GlideUtil.loadImage(icon, dialog.getView(R.id.iv_option_tag) as ImageView, R.color.transparent)

        dialog.setText(R.id.expert_name, JsonTools.getDataStr(data, "authorName"))
        dialog.setText(R.id.expert_introduce, JsonTools.getDataStr(data, "summary"))

        dialog.setText(R.id.tv_follow_number, JsonTools.getDataStr(data, "focusNum"))
        dialog.setText(R.id.tv_option_number, JsonTools.getDataStr(data, "adviceNum"))

        //专家主页
        (dialog.getView(R.id.expert_image) as ImageView).setOnClickListener(View.OnClickListener {
            val targetId = JsonTools.getDataStr(data, "authorId")
            ExpertHomePageActivity.onNewIntent("", targetId, context)
        })
    }

    //专家方案记录
    private fun initRecord(dialog: LDialog, data: JSONObject) {
        // The streak layout's visibility is passed to setGone depending on whether hitCombo is
        // greater than 3.
        val lianhong = JsonTools.getDataInt(data, "hitCombo")
        dialog.setText(R.id.tv_lian_hong_number, lianhong)

        dialog.setGone(R.id.layout_lina_hong, lianhong.toInt() > 3)

        val text = JsonTools.getDataStr(data, "wonTag")
        dialog.setText(R.id.tv_hits_number, text)

        // The wonTag label's visibility is passed to setGone depending on whether its text is
        // non-empty.
        dialog.setGone(R.id.tv_hits_number, text != "")

        val str = JsonTools.getDataStr(data, "statTag")

        // statTag is split on commas, and the first three parts fill the win, streak and earnings
        // tags in that order. For "a,b", the earnings tag is left unchanged. Parts after the third
        // are ignored, and an empty statTag yields a single empty part.
        val strs = str.split(",")
        for (i in strs.indices) {
            if (i == 0) {
                AppView.isShowStr((dialog.getView(R.id.tv_win_tag) as TextView), strs[i])
            } else if (i == 1) {
                AppView.isShowStr((dialog.getView(R.id.tv_lian_hong_tag) as TextView), strs[i])
            } else if (i == 2) {
                AppView.isShowStr((dialog.getView(R.id.tv_earnings_tag) as TextView), strs[i])
            }
        }
    }

}

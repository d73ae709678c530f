/*
 * Builds the bottom-sheet dialogs of the simulated betting flow and one list of match schemes.
 * Each public method creates an LDialog from a layout, sets it to full width at the bottom of the
 * screen, wires its views and calls show last. playOptions, comboOptions and czOptions share one
 * layout: a cancel button, a skip button that dismisses and then calls toDetail, and a dismiss
 * listener that calls optionRefresh. playCombo and comboOptions pass the caller's ComboBean map
 * keyed by matchId to JzEditComboAdapter when playType is 0 and to JlEditComboAdapter otherwise,
 * so picks made in the sheet are read back from that map.
 */
package com.bellatix.zdty.dialog.data

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.competition.option.OptionAdapter
import com.bellatix.zdty.adapter.data.simulate.JlEditComboAdapter
import com.bellatix.zdty.adapter.data.simulate.JzEditComboAdapter
import com.bellatix.zdty.bean.ComboBean
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.my_interface.PlayCallback
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.play.SimulateData
import com.bellatix.zdty.viewmodel.play.SimulatePlay
import com.bellatix.zdty.viewmodel.play.SimulateView

/**
 * 模拟投注
 */
class SimulateDialog {

    /**
     * 选择玩法
     */
    fun playOptions(context: FragmentActivity, simulate: SimulateView) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_simulate_play)
        // Width ratio 1.0 and height ratio 0.8 give a sheet as wide as the screen and 80% as tall.
        // The dismiss listener runs however the sheet closes (either cancel view, a touch outside
        // or skip), so the caller refreshes its options in every case.
        dialog.setWidthRatio(1.0)?.setHeightRatio(0.8)?.setGravity(Gravity.BOTTOM)
            ?.setCancelBtn(R.id.tv_play_cancel, R.id.play_back)?.setOnTouchOutside(true)
            ?.setAnimations("bottom")
            ?.setOnDismissListener { simulate.callback?.optionRefresh() }
        dialog?.let {
            val cancel = it.getView<TextView>(R.id.tv_play_cancel)
            DrawableTool.strokeRound(cancel, "#FFDDDDDD", 19f)
            val complete = it.getView<TextView>(R.id.tv_play_skip)
            DrawableTool.strokeRound(complete, "#FFFB7B2D", 19f)
            // Skip closes the sheet and hands control to the caller's detail step through the same
            // callback that receives optionRefresh.
            complete.setOnClickListener {
                dialog.dismiss()
                simulate.callback?.toDetail()
            }
            val recycle = it.getView<RecyclerView>(R.id.recycle_play)
            RecyclerViewTool.setLinearLayoutManager(recycle, context, 5)
            // Assigned before SimulateData is built and setPlayAdapter runs, so the SimulateView
            // passed in already holds this dialog's list.
            simulate.recycle = recycle
            SimulateData(context, simulate, false).setPlayAdapter()

            it.show()
        }
    }

    /**
     * 编辑单场比赛的玩法组合
     */
    fun playCombo(
        context: FragmentActivity, map: MutableMap<String, ComboBean>,
        js: JSONObject, playType: Int, callback: DataInterface
    ) {
        // matchId is the key of this match in the combo map, both for clearing and for the cleanup
        // on dismiss.
        val matchId = JsonTools.getDataStr(js, "matchId")
        val dialog = LDialog.newInstance(context, R.layout.dialog_play_combo)
        // playType 0 uses 80% of the screen height and any other value 70%.
        val height = if (playType == 0) 0.8 else 0.7
        dialog.setWidthRatio(1.0)?.setHeightRatio(height)?.setGravity(Gravity.BOTTOM)
            ?.setCancelBtn(R.id.play_back, R.id.tv_play_bt)?.setOnTouchOutside(true)
            ?.setAnimations("bottom")
            ?.setOnDismissListener {
                // A match whose ComboBean is left with an empty playMap is removed, so the map
                // keeps only matches that still have picks. If the key is absent, the null result
                // is not equal to true and nothing is removed. dataDetail(true) then runs on every
                // close.
                if (map[matchId]?.playMap?.isEmpty() == true) map.remove(matchId)
                callback.dataDetail(true)
            }
        dialog?.let {
            val clear = it.getView<ImageView>(R.id.ic_combo_clear)
            val recyclerView = it.getView<RecyclerView>(R.id.recycle_play)
            RecyclerViewTool.setLinearLayoutManager(recyclerView, context, 5)

            // The edit adapters take a list, so the single match is wrapped in a one-item list.
            // That is why clearing redraws position 0.
            val list = ArrayList<JSONObject>()
            list.add(js)
            if (playType == 0) {
                val jzAdapter = JzEditComboAdapter(list)
                recyclerView.adapter = jzAdapter
                // The adapter is given the map that the dismiss listener inspects afterward.
                jzAdapter.selectCombo = map
                jzAdapter.mActivity = context
                clear.setOnClickListener {
                    // Clearing first asks for confirmation. Only the right button removes the
                    // whole entry for this match and redraws row 0, and the left button does
                    // nothing.
                    clearHint(context, object : DialogCallback {
                        override fun rightButton(tag: Int, code: String) {
                            jzAdapter.selectCombo.remove(matchId)
                            jzAdapter.notifyItemChanged(0)
                        }

                        override fun leftButton(tag: Int) {}
                    })
                }
            } else {
                // Same wiring as the Jz branch, using the adapter for playType values other than
                // 0.
                val jlAdapter = JlEditComboAdapter(list)
                recyclerView.adapter = jlAdapter
                jlAdapter.selectCombo = map
                jlAdapter.mActivity = context
                clear.setOnClickListener {
                    clearHint(context, object : DialogCallback {
                        override fun rightButton(tag: Int, code: String) {
                            jlAdapter.selectCombo.remove(matchId)
                            jlAdapter.notifyItemChanged(0)
                        }

                        override fun leftButton(tag: Int) {}
                    })
                }
            }

            it.show()
        }
    }
    /**
     * Shows the shared prompt with 取消 on the left and 确定 on the right. The caller's DialogCallback
     * receives whichever button is pressed.
     */
    private fun clearHint(context: FragmentActivity, callback: DialogCallback) {
        val bean = DialogBean(1, "确认清除所有选项？", "", "取消", "确定", true)
        PromptDialog().showDialog(context, bean, callback)
    }

    /**
     * 多场比赛的玩法组合选择
     */
    fun comboOptions(
        context: FragmentActivity, list: MutableList<JSONObject>,
        map: MutableMap<String, ComboBean>, callback: PlayCallback, playType: Int
    ) {
        // Same sheet as playOptions but with no slide animation. It lists every match in list
        // instead of going through SimulateData.
        val dialog = LDialog.newInstance(context, R.layout.dialog_simulate_play)
        dialog.setWidthRatio(1.0)?.setHeightRatio(0.8)?.setGravity(Gravity.BOTTOM)
            ?.setCancelBtn(R.id.tv_play_cancel, R.id.play_back)?.setOnTouchOutside(true)
            ?.setOnDismissListener { callback.optionRefresh() }
        dialog?.let {
            val cancel = it.getView<TextView>(R.id.tv_play_cancel)
            DrawableTool.strokeRound(cancel, "#FFDDDDDD", 19f)
            val complete = it.getView<TextView>(R.id.tv_play_skip)
            DrawableTool.strokeRound(complete, "#FFFB7B2D", 19f)
            complete.setOnClickListener {
                dialog.dismiss()
                callback.toDetail()
            }
            val recycle = it.getView<RecyclerView>(R.id.recycle_play)
            RecyclerViewTool.setLinearLayoutManager(recycle, context, 5)

            // playType 0 selects the Jz adapter and any other value the Jl adapter. Both get the
            // caller's map and activity.
            if (playType == 0) {
                val jzAdapter = JzEditComboAdapter(list)
                recycle.adapter = jzAdapter
                jzAdapter.selectCombo = map
                jzAdapter.mActivity = context
            } else {
                val jlAdapter = JlEditComboAdapter(list)
                recycle.adapter = jlAdapter
                jlAdapter.selectCombo = map
                jlAdapter.mActivity = context
            }

            it.show()
        }
    }

    /**
     * 按已选组合展示玩法选择
     */
    fun czOptions(context: FragmentActivity, simulate: SimulateView, map: MutableMap<String, ComboBean>) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_simulate_play)
        dialog.setWidthRatio(1.0)?.setHeightRatio(0.8)?.setGravity(Gravity.BOTTOM)
            ?.setCancelBtn(R.id.tv_play_cancel, R.id.play_back)?.setOnTouchOutside(true)
            ?.setOnDismissListener { simulate.callback?.optionRefresh() }
        dialog?.let {
            val cancel = it.getView<TextView>(R.id.tv_play_cancel)
            DrawableTool.strokeRound(cancel, "#FFDDDDDD", 19f)
            val complete = it.getView<TextView>(R.id.tv_play_skip)
            DrawableTool.strokeRound(complete, "#FFFB7B2D", 19f)
            complete.setOnClickListener {
                dialog.dismiss()
                simulate.callback?.toDetail()
            }
            val recycle = it.getView<RecyclerView>(R.id.recycle_play)
            RecyclerViewTool.setLinearLayoutManager(recycle, context, 5)
            simulate.recycle = recycle
            // Differs from playOptions in calling setFootList with the selected combos before
            // setPlayAdapter, and in having no slide animation.
            val simulateData = SimulateData(context, simulate, false)
            simulateData.setFootList(map)
            simulateData.setPlayAdapter()

            it.show()
        }
    }

    /**
     * 比赛方案列表，点击进入方案详情
     */
    fun matchScheme(context: FragmentActivity, match: JSONObject, array: JSONArray, type: Int) {
        // More than three schemes caps the height at 70% of the screen in pixels; a 2000 px screen
        // gives 1400. Otherwise -2, which equals ViewGroup.LayoutParams.WRAP_CONTENT, lets a short
        // list size to its content.
        val height = if (array.size > 3) ScreenUtils.getScreenHeight() * 7 / 10 else -2
        val dialog = LDialog.newInstance(context, R.layout.dialog_match_scheme)
        dialog.setWidthRatio(1.0)?.setHeightPX(height)?.setGravity(Gravity.BOTTOM)
            ?.setCancelBtn(R.id.play_back)?.setOnTouchOutside(true)
        dialog?.let {
            // Writes the shared AppData.matchType ("1" for type 2, "0" otherwise) before the team
            // header is drawn. The value stays set after the dialog closes.
            AppData.matchType = if (type == 2) "1" else "0"
            val include = it.getView<View>(R.id.include_team_layout)
            // The !! throws if the layout has no include_team_layout view.
            SimulatePlay.initTeam(include!!, type, match, true)
            val recycle = it.getView<RecyclerView>(R.id.recycle_play)
            RecyclerViewTool.setLinearLayoutManager(recycle, context, 5)
            val optionAdapter = OptionAdapter(JsonTools.toLists(array))
            recycle.adapter = optionAdapter
            // Each click reads userId and adviceId from the tapped row of the adapter's data. The
            // !! throws if either value comes back null.
            optionAdapter.setOnItemClickListener { _, _, position ->
                val userId = JsonTools.getDataStr(optionAdapter.data[position], "userId")
                val adviceId = JsonTools.getDataStr(optionAdapter.data[position], "adviceId")
                OptionDetailActivity.onNewIntent(context, userId!!, adviceId!!)
            }

            it.show()
        }
    }


}

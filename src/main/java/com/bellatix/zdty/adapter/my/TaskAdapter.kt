/*
 * Binds each daily-task JSON object to an item_day_task row. The row shows the task name, points
 * and experience with a "+" prefix, the task image, a count line and an action button. The public
 * type field, 1 by default, chooses between a progress view built from taskNum and currentNum and
 * the plain taskMsg text. Rows already on screen keep their old mode until they are bound again.
 */
package com.bellatix.zdty.adapter.my

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 任务
 */
class TaskAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_day_task, data) {

    /**
     * Display mode, read on every bind: 1 shows completion counts and progress, and any other
     * value shows taskMsg instead.
     */
    var type: Int = 1

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val image = holder.getView<ImageView>(R.id.task_image)
        val seekBar = holder.getView<SeekBar>(R.id.task_seekbar)
        val taskNum = holder.getView<TextView>(R.id.task_num)

        holder.setText(R.id.task_text, JsonTools.getDataStr(item, "taskName"))
        holder.setText(R.id.task_points, "+" + JsonTools.getDataStr(item, "points"))
        // 经验值
        holder.setText(R.id.task_exp, "+" + JsonTools.getDataStr(item, "expNum"))

        GlideUtil.loadImage(JsonTools.getDataStr(item, "taskImage"), image)

        // 总次数
        val dayNum = JsonTools.getDataInt(item, "taskNum")
        // 完成次数
        val complete = JsonTools.getDataInt(item, "currentNum")
        // Hidden first so a recycled row never keeps a bar from an earlier item; only the
        // limited-count branch shows it again.
        seekBar.visibility = View.GONE
        if (type == 1) {
            // The count is compared as text, and "0" means no limit. For example, taskNum "3" with
            // currentNum "1" gives a bar with max 3, progress 1 and the label "1/3".
            when (dayNum) {
                "0" -> taskNum.text = "不限制次数"
                else -> {
                    seekBar.visibility = View.VISIBLE
                    seekBar.max = dayNum.toInt()
                    seekBar.progress = complete.toInt()
                    taskNum.text = complete + "/" + dayNum
                }
            }
        } else {
            taskNum.text = JsonTools.getDataStr(item, "taskMsg")
        }

        val taskTo = holder.getView<TextView>(R.id.task_bt)
        DrawableTool.ovalStroke(taskTo, "#FFFF615E", 19f)

        // An isFinish of "1" replaces the label with 已完成; any other value shows taskTo.
        taskTo.text = if (JsonTools.getDataStr(
                item,
                "isFinish"
            ) == "1"
        ) "已完成" else JsonTools.getDataStr(item, "taskTo")
    }

}

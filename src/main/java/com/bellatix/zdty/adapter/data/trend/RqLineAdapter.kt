/*
 * Draws one short line segment per trend row on a LineView, with endpoints chosen from the row's
 * "tResult" and "bResult" values. The convert method parses both values, substituting 6 for a
 * blank one, and hands them to addLine. addLine resets the recycled view, then looks up hard-coded
 * dp coordinates in a nested switch on bottom code and then top code. dpF converts those
 * coordinates to pixels.
 */
package com.bellatix.zdty.adapter.data.trend

import android.view.View
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.view.image.LineView

class RqLineAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_trend_rq_line, data) {
    /**
     * Both results are read as strings, so a row missing either key still binds, because the blank
     * value is replaced before parsing.
     */
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val tResult = JsonTools.getDataStr(item, "tResult")
        val bResult = JsonTools.getDataStr(item, "bResult")

        // The default 6 matches no branch in addLine. A bottom code of 6 hides the line view,
        // while a top code of 6 with bottom 0, 1 or 3 leaves it visible but empty.
        val topCode = if (tResult == "") 6 else tResult.toInt()
        val bottomCode = if (bResult == "") 6 else bResult.toInt()

        addLine(holder, topCode, bottomCode)
    }

    /**
     * Only the pairs whose codes are 0, 1 or 3 draw anything. Each pair maps to one fixed segment
     * given as start x, start y, end x, end y in dp.
     */
    private fun addLine(holder: BaseViewHolder, topCode: Int, bottomCode: Int) {
        val lineView = holder.getView<LineView>(R.id.line_view)

        // Rows are recycled, so the previous row's line is cleared first. A topCode other than 0,
        // 1 or 3 then leaves the canvas empty.
        lineView.clearCanvas()
        // Visibility must be restored on every bind, because the else branch below sets GONE on a
        // view that a later row may reuse.
        lineView.visibility = View.VISIBLE

        // Line endpoints are picked by the bottom result first, then the top result
        when (bottomCode) {
            3 -> {
                when (topCode) {
                    // For example, bottom 3 with top 0 draws from (24, 22) dp to (58, 8) dp. On a
                    // screen with density 2 that is roughly (48, 44) px to (116, 16) px.
                    0 -> lineView.setLineCoordinates(
                        dpF(24.0f),
                        dpF(22.0f),
                        dpF(58.0f),
                        dpF(8.0f)
                    )
                    1 -> lineView.setLineCoordinates(
                        dpF(22.0f),
                        dpF(20.0f),
                        dpF(32.0f),
                        dpF(10.0f)
                    )
                    // Here x stays at 12 dp and y only moves from 13 to 15, so this pair draws a 2
                    // dp vertical tick rather than a slanted line. The same holds for bottom 1
                    // with top 1 at x 40, and bottom 0 with top 0 at x 69.
                    3 -> {
                        lineView.setLineCoordinates(
                            dpF(12.0f),
                            dpF(13.0f),
                            dpF(12.0f),
                            dpF(15.0f)
                        )
                    }
                }
            }
            1 -> {
                when (topCode) {
                    0 -> lineView.setLineCoordinates(
                        dpF(51.0f),
                        dpF(19.0f),
                        dpF(60.0f),
                        dpF(11.0f)
                    )
                    1 -> lineView.setLineCoordinates(
                        dpF(40.0f),
                        dpF(13.0f),
                        dpF(40.0f),
                        dpF(15.0f)
                    )
                    3 -> {
                        lineView.setLineCoordinates(
                            dpF(21.0f),
                            dpF(10.0f),
                            dpF(31.0f),
                            dpF(19.0f)
                        )
                    }
                }
            }
            0 -> {
                when (topCode) {
                    0 -> lineView.setLineCoordinates(
                        dpF(69.0f),
                        dpF(13.0f),
                        dpF(69.0f),
                        dpF(15.0f)
                    )
                    1 -> lineView.setLineCoordinates(
                        dpF(50.0f),
                        dpF(10.0f),
                        dpF(60.0f),
                        dpF(18.0f)
                    )
                    3 -> {
                        lineView.setLineCoordinates(
                            dpF(23.0f),
                            dpF(8.0f),
                            dpF(57.0f),
                            dpF(23.0f)
                        )
                    }
                }
            }
            else -> {
                // Any bottom code other than 0, 1 or 3, including the blank default 6, removes the
                // view from layout regardless of the top code.
                lineView.visibility = View.GONE
            }
        }
    }

    /**
     * SizeUtils.dp2px returns a whole pixel count, which is widened to Float to suit
     * setLineCoordinates.
     */
    private fun dpF(dp: Float): Float {
        return SizeUtils.dp2px(dp).toFloat()
    }
}

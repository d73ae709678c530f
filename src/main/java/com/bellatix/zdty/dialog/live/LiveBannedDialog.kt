/*
 * Shows a bottom-sheet list of ban records, requests further pages through LiveInterface as the
 * list is scrolled, and lets the user remove an entry or flip the sort order. bannedDialog builds
 * the dialog once and keeps the adapter and title view in fields. The scroll and sort handlers
 * read page, pages, isLoading and order from this instance. The code here only resets page to 1
 * and never advances it.
 */
package com.bellatix.zdty.dialog.live

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ip.BannedAdapter
import com.bellatix.zdty.my_interface.LiveInterface
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith

class LiveBannedDialog {
    var page: Int = 1
    var pages: Int = 1
    var isLoading = false
    var order: String = "0"  //排序
    var total: Int = 0  //总条数
    var bannedAdapter: BannedAdapter? = null
    var tvTitle: TextView? = null

    var dialog: LDialog? = null

    /*禁言记录*/
    fun bannedDialog(ct: FragmentActivity, list: MutableList<JSONObject>, inter: LiveInterface) {
        dialog = LDialog.newInstance(ct, R.layout.dialog_community_topic)
        // Sixty percent of screen height, so 2000px gives 1200px; with eight or fewer items the
        // sheet wraps its content instead.
        var height = ScreenUtils.getScreenHeight() * 6 / 10
        if (list.size <= 8) height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.apply {
            setWidthRatio(1.0)
            setHeightPX(height)
            setGravity(Gravity.BOTTOM)
            setAnimations("bottom")
            setOnTouchOutside(true)
            tvTitle = getView(R.id.tv_title) as TextView?
            tvTitle?.text = "禁言记录 $total"
            val rec = getView(R.id.topic_list) as RecyclerView
            bannedAdapter = BannedAdapter(list)
            RecyclerViewTool.setLinearLayoutManager(rec, ct, 5)
            rec.adapter = bannedAdapter
            // This cast relies on RecyclerViewTool having installed a LinearLayoutManager.
            val manager = rec.layoutManager as LinearLayoutManager
            bannedAdapter?.apply {
                rec.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    /*分页查询*/
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Fires when scrolling stops with the last item visible: with 20 items,
                        // position 19 is greater than 18.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            manager.findLastVisibleItemPosition() > (data.size - 2) &&
                            page <= pages && !isLoading
                        ) {
                            inter.onUpdate(page, order)
                        }
                    }
                })
                // The remove button reports the row position and that row's userId to the
                // interface.
                addChildClickViewIds(R.id.tv_remove)
                setOnItemChildClickListener { _, _, position ->
                    inter.onDelete(position, JsonTools.getDataStr(data[position], "userId"))
                }
            }
            // This local shadows the order field, which is why the field is reached through
            // this@LiveBannedDialog below.
            val order = getView(R.id.iv_order) as ImageView
            order.visibility = View.VISIBLE
            order.setOnClickListener {
                val i = if (this@LiveBannedDialog.order == "0") 18 else 36
                val animator = ValueAnimator.ofFloat(1f)
                animator.apply {
                    duration = 200
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { animation1: ValueAnimator ->
                        val mul = Arith.mul(animation1.animatedValue.toString(), "10").toInt()
                        order.rotation = mul.toFloat() * i
                    }
                }
                animator.start()
                // Paging restarts from the first page before the new order is requested.
                page = 1
                this@LiveBannedDialog.order = if (this@LiveBannedDialog.order == "0") "1" else "0"
                inter.onUpdate(page, this@LiveBannedDialog.order)
            }
            show()
        }
    }

}

/*
 * Binds a list of date items, drawing the one at index as selected, showing the red hint on the
 * one at isToday, and choosing text by type: "1" shows the week and day fields, any other value
 * shows a fixed label and the date field. The tv_week label can collapse or expand. While
 * playAnima is true, each bound item runs animateShow or animateHide by isExpand; otherwise the
 * label just switches visibility. Both animations scale the label's layout height by the animated
 * fraction while fading alpha. animateShow keeps the measured full height in expandHeight for its
 * update listener.
 */
package com.bellatix.zdty.adapter.home

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.tools.json.JsonTools

/**
 * @Description: 足球时间，篮球筛选日期，
 */
class MatchDateAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_match_date,data){
    /**
     * Adapter position drawn as selected; it must match absoluteAdapterPosition exactly, so a
     * value such as -1 leaves every item unselected.
     */
    var index:Int = 0
    /**
     * Adapter position that shows iv_red_hint; only an exact position match shows it.
     */
    var isToday:Int = 0
    var playAnima:Boolean = false //为true时播放展开/收起动画，绑定到最后一项后复位
    var type:String = "1" //据此判断样式是周1还是日期2
    var isExpand:Boolean = true //筛选框展开所使用的动画
    /**
     * Full height measured when the latest show animation starts, read by that animation's update
     * listener; one field shared by all items.
     */
    private var expandHeight: Int = 0
    private val animDelayPerItem = 50L

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val isFoot = type == "1"
        val isSelect =  index == holder.absoluteAdapterPosition
        holder.setText(R.id.tv_week, if(isFoot)JsonTools.getDataStr(item,"week") else "期")
        holder.setTextColor(R.id.tv_week,Color.parseColor(if(isSelect) "#FFFFFF" else "#181818"))
        holder.setBackgroundResource(R.id.layout_time, if(isSelect) R.drawable.bg_date_yes_radius_20 else R.drawable.bg_date_no_radius_20)
        holder.setVisible(R.id.iv_red_hint,holder.absoluteAdapterPosition == isToday)
        val tvTime = holder.getView<TextView>(R.id.tv_time).apply {
            text = if(isFoot)JsonTools.getDataStr(item,"day") else JsonTools.getDataStr(item,"date")
        }
        // Only type "2" gets this padding; type "1" keeps the layout's own padding.
        if(type == "2"){ //日期样式需要调整padding，以便让边框处于合适大小
            // 10dp and 5dp converted to pixels for the current screen density.
            val p10 = SizeUtils.dp2px(10f)
            val p5 = SizeUtils.dp2px(5f)
            AppView.setPadding(tvTime,p10,p5,p10,p5)
        }

        holder.getView<TextView>(R.id.tv_week).apply {
            // While playAnima is set, every item bound in this pass animates, and isExpand picks
            // the direction.
            if (this@MatchDateAdapter.playAnima){
                if (isExpand) {
                    visibility = View.VISIBLE
                    animateShow(this)
                } else {
                    animateHide(this)
                }
                // The flag is cleared when the last position binds or once the current layout pass
                // is done, so items bound later while scrolling just switch visibility.
                if (holder.absoluteAdapterPosition == this@MatchDateAdapter.data.size - 1)
                    // Binding the last data position ends the animated pass at once; for example,
                    // with 7 items, binding position 6 clears the flag.
                    this@MatchDateAdapter.playAnima = false
                else
                    post { this@MatchDateAdapter.playAnima = false }
            }  else {
                visibility = if (isExpand) View.VISIBLE else View.GONE
            }
        }
    }

    //播放出现的动画
    private fun animateShow(tv: TextView,delay: Long = 0) {
        // 先强制隐藏并归零高度
        tv.layoutParams.height = 0
        tv.alpha = 0f
        tv.visibility = View.VISIBLE
        tv.requestLayout() // 触发一次布局以应用高度0
        // Posted so the animation starts after the zero-height layout requested above has been
        // applied.
        tv.post {
            tv.animate()
                .setStartDelay(delay)
                .setDuration(200L)
                .setInterpolator(AccelerateInterpolator())
                .withStartAction {
                    // 测量真实高度（在动画准备好后）
                    tv.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    // UNSPECIFIED specs give the label's height for unconstrained width and
                    // height, not the height within its parent's width.
                    expandHeight = tv.measuredHeight
                    tv.layoutParams.height = 0 // 初始高度0
                }
                .withLayer()
                .alpha(1f)
                .setUpdateListener { animation: ValueAnimator ->
                    val fraction = animation.getAnimatedFraction()
                    // For example, expandHeight 60px at fraction 0.5 gives 30px; at the end the
                    // height stays at the measured pixel value, not WRAP_CONTENT.
                    tv.layoutParams.height = (expandHeight * fraction).toInt()
                    tv.requestLayout()
                }
                .start()
        }
    }

    //播放消失的动画
    private fun animateHide(tv: TextView,delay: Long = 0) {
        tv.post { // 确保View已在布局中
            tv.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            // Captured once before starting, so every frame scales the same start height.
            val startHeight = tv.measuredHeight

            tv.animate()
                .setStartDelay(delay)
                .setDuration(200L)
                .setInterpolator(AccelerateInterpolator())
                .withLayer()
                .alpha(0f)
                .setUpdateListener { animation: ValueAnimator ->
                    val fraction: Float = 1f - animation.getAnimatedFraction()
                    // The fraction runs from 1 down to 0; for example, startHeight 60px at
                    // animated fraction 0.25 gives 45px.
                    tv.layoutParams.height = (startHeight * fraction).toInt()
                    tv.requestLayout()
                }
                .withEndAction {
                    // GONE removes the label from layout before the height returns to
                    // WRAP_CONTENT, so the next show starts from a normal height.
                    tv.visibility = View.GONE
                    // 重置高度为WRAP_CONTENT，而非强制设为0
                    tv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                .start()
        }
    }
}

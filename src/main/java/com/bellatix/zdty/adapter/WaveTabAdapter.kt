/*
 * Binds a row of tabs like SmileTabAdapter, highlighting the tab at index with a playing Lottie
 * underline, full opacity and bold text, while the others are dimmed to 0.3. When set, isScroll
 * sizes each tab at 44×44dp, and numList supplies a count badge for each tab. Callers set these
 * fields before rebinding.
 */
package com.bellatix.zdty.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView

class WaveTabAdapter(data: MutableList<String>):
    BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_wave_tab,data) {
    var index = 0
    var numList : MutableList<String> = mutableListOf()
    var isScroll = false
    var type = 1
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvTabNumber = holder.getView<TextView>(R.id.tv_tab)
        val tabLine = holder.getView<LottieAnimationView>(R.id.la_tab_line)
        val currentItem = this.index == holder.absoluteAdapterPosition
        if (currentItem){
            tabLine.playAnimation()
        }else{
            tabLine.cancelAnimation()
        }
        tabLine.visibility = if (currentItem) View.VISIBLE else View.GONE

        tvTabNumber.alpha = if (this.index == holder.absoluteAdapterPosition) 1.0f else 0.3f
        tvTabNumber.text = item
        // Only type 2 enlarges the selected tab to 16sp; in every other case, or for unselected
        // tabs, the text stays at 14sp.
        tvTabNumber.textSize = if (this.type == 2 && this.index == holder.absoluteAdapterPosition) 16f else 14f
        tvTabNumber.setTypeface(null,if (this.index == holder.absoluteAdapterPosition) Typeface.BOLD else Typeface.NORMAL )
        // The LayoutParams object only carries the 44dp width and height, which are then applied
        // to the tab container.
        if (isScroll){
            val layoutTabRl = holder.getView<RelativeLayout>(R.id.rl_tab)
            val param = RelativeLayout.LayoutParams(SizeUtils.dp2px(44f),SizeUtils.dp2px(44f))
            AppView.setViewWH(layoutTabRl,param.width,param.height)
        }
        // numList is read at the same position as the tab titles, so it is expected to be parallel
        // to data. An empty list leaves every badge as inflated.
        if (numList.isNotEmpty()){
            val s = numList[holder.absoluteAdapterPosition]

            // A count of "0" hides the badge, while any other string, for example "3", shows it
            // with that text.
            holder.setGone(R.id.tab_number,s == "0")
            holder.setText(R.id.tab_number,s)
        }

    }
}

/*
 * Binds a row of text tabs in which the position equal to index is drawn as selected. The selected
 * tab plays and shows its Lottie underline, is fully opaque and is drawn at 18sp bold. The other
 * tabs stop and hide the animation and are drawn at half opacity, 16sp, normal weight. After
 * changing index, the caller must rebind the rows for the highlight to move.
 */
package com.bellatix.zdty.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView

class SmileTabAdapter(data: MutableList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_smile_tab,data) {
    var index = 0
    var type = 1
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvTabNumber = holder.getView<TextView>(R.id.tv_tab)
        val tabLine = holder.getView<LottieAnimationView>(R.id.la_tab_line)
        // Selection is compared with the absolute adapter position, so index counts from 0 over
        // the whole list.
        val currentItem = this.index == holder.absoluteAdapterPosition
        if (currentItem){
            tabLine.playAnimation()
        }else{
            tabLine.cancelAnimation()
        }
        tabLine.visibility = if (currentItem) View.VISIBLE else View.GONE

        val layoutTab = holder.getView<LinearLayout>(R.id.layout_tab)//整体
        // Type 2 fixes each tab at 64dp wide, and type 3 wraps the text with 14dp padding on each
        // side. Any other type, including the default 1, leaves the inflated layout size
        // unchanged.
        when(this.type){
            2->AppView.setViewWH(layoutTab, SizeUtils.dp2px(64f),ViewGroup.LayoutParams.MATCH_PARENT)
            3->{
                AppView.setViewWH(layoutTab, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
                val padding = SizeUtils.dp2px(14f)
                AppView.setPadding(layoutTab,padding,0,padding,0)
            }
        }

        tvTabNumber.alpha = if (this.index == holder.absoluteAdapterPosition) 1.0f else 0.5f
        tvTabNumber.textSize = if (this.index == holder.absoluteAdapterPosition) 18f else 16f
        tvTabNumber.text = item
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
        tvTabNumber.setTypeface(null, if (this.index == holder.absoluteAdapterPosition) 1 else 0)
    }
}

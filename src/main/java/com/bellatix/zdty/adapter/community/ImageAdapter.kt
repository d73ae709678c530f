/*
 * Binds one image cell of a post and loads each URL with Glide onto a transparent placeholder.
 * number is the post's total image count; the cell at position 2 shows a "+n" overlay for the
 * images beyond the first three.
 */
package com.bellatix.zdty.adapter.community

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil

/**
 * description : 图片适配器
 */
class ImageAdapter(private val number: Int,data:ArrayList<String>?)  : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image,data) {
    override fun convert(holder: BaseViewHolder, item: String) {
            // The overlay is hidden first on every bind so a recycled cell does not keep an
            // earlier overlay.
            holder.setGone(R.id.tv_image_number,true)//默认进来是隐藏
            if (holder.bindingAdapterPosition == 2){//当前项->这边要区分一下 到底是几张 是3的情况 还是 3以上的情况
                if (number > 3){
                    holder.setGone(R.id.tv_image_number,false)
                    // With 5 images, the overlay reads "+2".
                    val textNum = "+${number-3}"
                    holder.setText(R.id.tv_image_number,textNum)
                }
            }
        GlideUtil.loadImage(item,holder.getView<ImageView>(R.id.rv_post_image), R.color.transparent)
    }

}

/*
 * Binds post image thumbnails through Glide with a transparent placeholder. imgNum is the total
 * image count, set by the caller, and it drives an overflow badge on the third thumbnail.
 */
package com.bellatix.zdty.adapter.my

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil

class ReleaseImgAdapter(data: ArrayList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, data) {

    var imgNum = 0

    override fun convert(holder: BaseViewHolder, item: String){
        // The badge is hidden first, so a recycled view at another position does not keep a stale
        // count.
        holder.setGone(R.id.tv_image_number, true)
        // Third image shows how many more are hidden
        if (holder.bindingAdapterPosition == 2 && imgNum > 3) {
            holder.setGone(R.id.tv_image_number, false)
            // With imgNum 7, the thumbnail at position 2 shows "+4".
            holder.setText(R.id.tv_image_number, "+" + (imgNum - 3))
        }
        GlideUtil.loadImage(item, holder.getView<ImageView>(R.id.rv_post_image), R.color.transparent)
    }
}

/*
 * Binds the image slots of a post editor: an empty string marks the add slot, which shows a fixed
 * placeholder stretched FIT_XY, and any other string is loaded through GlideUtil and
 * center-cropped. The cancel icon hides on the add slot and on every slot while postType is 1.
 */
package com.bellatix.zdty.adapter.community

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil

/**
 * 发帖图片
 */
class PostImgAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_image, data) {
    /**
     * A value of 1 hides the cancel icon on all slots; other values leave it to the item.
     */
    var postType = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setGone(R.id.image_cancel, item.isEmpty() || postType == 1)
        var postImage = holder.getView<RoundedImageView>(R.id.post_image)
        if (item.isEmpty()) {
            postImage.setImageResource(R.mipmap.bg_post_add)
            postImage.scaleType = ImageView.ScaleType.FIT_XY
        } else {
            GlideUtil.loadImage(item, postImage, R.color.transparent)
            postImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

}

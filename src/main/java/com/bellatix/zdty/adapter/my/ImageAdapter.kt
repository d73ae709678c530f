/*
 * Shows a grid of images loaded either from local files or from URL strings, and type picks the
 * source for every item at once.
 */
package com.bellatix.zdty.adapter.my

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import java.io.File

/**
 * 图片或文件
 */
class ImageAdapter(data: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_feedback_image, data) {

    // type 1 显示的是 File
    // type 2 显示的是 url
    var type = 1

    override fun convert(holder: BaseViewHolder, item: Any) {
        val image = holder.getView<ImageView>(R.id.feedback_image)
        val imageCancel = holder.getView<ImageView>(R.id.image_cancel)
        // Each item is cast to what type promises, so a mismatched item throws ClassCastException;
        // the cancel icon is hidden only for URLs.
        if (type == 1){
            item as File
            GlideUtil.loadImage(item, image)
        }else{
            item as String
            GlideUtil.loadImage(item, image)
            imageCancel.visibility = View.GONE
        }

    }

}

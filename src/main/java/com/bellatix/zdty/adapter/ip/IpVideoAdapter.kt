/*
 * Binds video JSON objects into cards with cover, title, view count and uploader info. The string
 * type field switches the layout on each bind. Type "1" shows the view count, square cover corners
 * and a one-line title. Any other value hides the count, rounds the cover by 16dp, allows two
 * title lines and shows the IP info block.
 */
package com.bellatix.zdty.adapter.ip

import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class IpVideoAdapter(list: MutableList<JSONObject>)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_ip_video, list) {

    //页面类型，非 "1" 时显示圆角封面和IP信息
    var type = "1"

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        //avatar,userName,videoTitle,videoCover,videoView
        val cover = JsonTools.getDataStr(item, "videoCover") //封面
        //播放量
        val viewNum = JsonTools.getDataInt(item, "videoView")
        holder.setText(R.id.tv_watch_num, viewNum)
        // The view count is removed entirely when type is not "1".
        holder.setGone(R.id.tv_watch_num, type != "1")

        val ivCover = holder.getView<RoundedImageView>(R.id.rv_cover)
        GlideUtil.loadImage(cover, ivCover, R.color.transparent)
        // With type "2", all four corners get SizeUtils.dp2px(16f) pixels; type "1" resets them to
        // 0.
        val ivR = if (type == "1") 0f else SizeUtils.dp2px(16f).toFloat()
        ivCover.setCornerRadius(ivR, ivR, ivR, ivR)

        val title = holder.getView<TextView>(R.id.tv_title) //标题
        title.text = JsonTools.getDataStr(item, "videoTitle")
        // The title's maxLines is set on every bind, so a recycled view never keeps the other
        // type's limit.
        title.maxLines = (if (type == "1") 1 else 2)

        // When type is "1", layout_ip_info is not touched and keeps whatever visibility it already
        // has.
        if (type != "1") {
            holder.setVisible(R.id.layout_ip_info, true) //ip信息
        }

        // Name and avatar are bound even when the info block is not shown.
        holder.setText(R.id.tv_ip_name, JsonTools.getDataStr(item, "userName"))
        val ipImage = holder.getView<ImageView>(R.id.ip_image)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "avatar"), ipImage)

    }

}

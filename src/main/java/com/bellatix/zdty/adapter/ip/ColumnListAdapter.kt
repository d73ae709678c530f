/*
 * Binds each columnist JSON object into a row with name, intro, avatar, expert tags and a
 * subscribe icon. The host sets c; tags are added only when c is non-null. The subscribe icon
 * reflects the "focus" flag and is hidden on the current user's own row.
 */
package com.bellatix.zdty.adapter.ip

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class ColumnListAdapter(datum: MutableList<JSONObject>?)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_column_list, datum) {

    /**
     * Activity passed to TabData when building tags. While it is null, the tag layout is left
     * untouched.
     */
    var c: FragmentActivity? = null

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        holder.setText(R.id.tv_ip_name, JsonTools.getDataStr(item, "userName"))

        val intro = JsonTools.getDataStr(item, "intro")
        holder.setText(R.id.tv_intro, intro)
        // An empty intro removes the view entirely. The !! requires getDataStr to return non-null
        // here.
        holder.setGone(R.id.tv_intro, intro!!.isEmpty())

        val ipImage = holder.getView<ImageView>(R.id.ip_image)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "avatar"), ipImage)

        val tagLayout = holder.getView<LinearLayout>(R.id.layout_ip_tag)
        c?.let { TabData.addIpExpertTag(it, JsonTools.getDataStr(item, "userTags"), tagLayout) }

        // A missing "focus" key counts as not subscribed.
        val isFollow = item.getBooleanValue("focus", false) //是否订阅
        val followImage = if (isFollow) R.mipmap.ic_subscribe_yes else R.mipmap.ic_subscribe_no
        holder.setImageResource(R.id.iv_follow, followImage)
        // setVisible uses INVISIBLE, so the icon keeps its space on the user's own row. The check
        // compares the user ids as strings.
        holder.setVisible(R.id.iv_follow, UserInfo.getInstance().userId != JsonTools.getDataStr(item, "userId"))//自己不订阅自己
    }

}

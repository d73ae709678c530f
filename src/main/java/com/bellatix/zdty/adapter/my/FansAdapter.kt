/*
 * Binds fan rows: avatar, user name, fan count with a "粉丝" suffix, and a follow icon chosen from
 * the subscribe field.
 */
package com.bellatix.zdty.adapter.my

import android.widget.ImageView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 *
 * 粉丝适配器
 *
 * */
class FansAdapter (data: MutableList<JSONObject>?) :
	BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_fans, data) {
		
		override fun convert(holder: BaseViewHolder, item: JSONObject) {
			val img = holder.getView<ImageView>(R.id.fans_image)
			GlideUtil.loadImage(JsonTools.getDataStr(item, "avatar"), img)
			
			holder.setText(R.id.fans_name, JsonTools.getDataStr(item, "userName"))
			// The count is joined directly with the suffix, so "12" shows as "12粉丝".
			holder.setText(R.id.fans_num, JsonTools.getDataInt(item, "fans") + "粉丝")
			
			// Kotlin's toBoolean is true only for "true", ignoring case; any other text gives the
			// not-subscribed icon.
			val isSub = JsonTools.getDataStr(item, "subscribe").toBoolean()
			val img2 = if(isSub) R.mipmap.ic_subscribe_yes else R.mipmap.ic_subscribe_no
			holder.setImageResource(R.id.iv_follow, img2)
		}
		
	}

/*
 * Binds each string to a settings row by setting its name, showing the divider line under rows 0,
 * 2 and 4, and, on row 5, replacing the arrow text with the image cache size from GlideUtil in
 * gray.
 */
package com.bellatix.zdty.adapter.my

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil

class SettingsAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_settings,data){

    override fun convert(holder: BaseViewHolder, item: String) {
        val mLine = holder.getView<TextView>(R.id.my_settings_line)
        val mArrow = holder.getView<TextView>(R.id.my_settings_arrow)

        holder.setText(R.id.my_settings_name,item)

        // Rows are chosen by absoluteAdapterPosition, so the divider and cache-size rules follow
        // list order; rows 1, 3 and 6 onward hide the line.
        when(holder.absoluteAdapterPosition){
            0,2,4->{ mLine.visibility = View.VISIBLE }
            5->{
                mArrow.text = GlideUtil.getCacheSize(context)
                mArrow.setTextColor(Color.parseColor("#FF868686"))
            }
            else ->{ mLine.visibility = View.GONE }
        }
    }
}

/*
 * Binds one checkbox row per option string, where the first row can be locked and greyed out
 * depending on gameType, playFlag and single. The last row is pre-checked, and the three public
 * fields must be set before binding.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

class PlayTypeAdapter(data:MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_play_option,data) {
    var gameType=0
    var single=false
    var playFlag=1

    override fun convert(holder: BaseViewHolder, item: String) {
        val position=holder.absoluteAdapterPosition
        var locked=false
        val checkBox=holder.getView<CheckBox>(R.id.play_box)
        checkBox.text=item
        // The first row is locked only when gameType is 0 with playFlag 1, or gameType 2 with
        // playFlag 1 to 3, and single is false.
        if((gameType==0&&playFlag==1)||(gameType==2&&playFlag in 1..3)){
            locked=!single&&position==0
        }
        checkBox.isClickable=!locked
        checkBox.alpha=if(locked) 0.5f else 1f
        // Checked state is reset on every bind, so only the last unlocked row starts checked. With
        // one row that is also locked, nothing is checked.
        checkBox.isChecked=!locked&&position==data.size-1
    }

}

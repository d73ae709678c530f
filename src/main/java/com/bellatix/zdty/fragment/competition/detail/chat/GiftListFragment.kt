/*
 * Shows a selectable gift grid built from the giftList JSON argument and keeps the chosen gift's
 * id in the public giftId field. The first gift's id is taken on load. Each tap then moves the
 * adapter's index to the tapped row and redraws both the old and new rows.
 */
package com.bellatix.zdty.fragment.competition.detail.chat

import android.os.Bundle
import android.view.View

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.competition.chat.GiftAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentGiftListBinding
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class GiftListFragment : BaseFragment<FragmentGiftListBinding>() {
    private val giftAdapter = GiftAdapter(arrayListOf())
    /**
     * Empty until the list loads, and it stays empty when the gift array has no items.
     */
    var giftId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        val giftListString = arguments?.getString("giftList")
        LogTools.getInstance().debug("============礼物列表==================$giftListString")
        viewBind?.apply {
            RecyclerViewTool.setGridLayoutManager(giftList, requireActivity(), 10, 4)
            giftList.adapter = giftAdapter
            val giftArray = JSON.parseArray(giftListString)
            giftAdapter.setList(JsonTools.toList(giftArray))
            if (giftArray.size > 0) {
                val giftItemObj = giftAdapter.data[0] as JSONObject
                giftId = JsonTools.getDataStr(giftItemObj, "id")
            }
            giftAdapter.setOnItemClickListener { _, _, position ->
                val giftObj = giftAdapter.data[position] as JSONObject
                giftId = JsonTools.getDataStr(giftObj, "id")
                // Save the previous index first so its row can be redrawn as unselected after the
                // index moves.
                val index = giftAdapter.index
                giftAdapter.index = position
                giftAdapter.notifyItemChanged(index)
                giftAdapter.notifyItemChanged(giftAdapter.index)
            }
        }
    }


}

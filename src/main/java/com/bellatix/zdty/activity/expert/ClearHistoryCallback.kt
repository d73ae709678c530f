/*
 * Handles the clear-history confirmation dialog: the right button empties the activity's shared
 * history list, hides the history section and refreshes the tag adapter, while the left button
 * does nothing.
 */
package com.bellatix.zdty.activity.expert

import android.view.View
import com.bellatix.zdty.databinding.ActivitySearchExpertBinding
import com.bellatix.zdty.my_interface.DialogCallback

class ClearHistoryCallback(
    private val activity: ExpertSearchActivity,
    private val binding: ActivitySearchExpertBinding,
    private val historyAdapter: HistoryTagAdapter
) : DialogCallback {
    override fun leftButton(tag: Int) {}

    override fun rightButton(tag: Int, code: String) {
        activity.historyList.clear()
        binding.searchHistoryLayout.visibility = View.GONE
        historyAdapter.notifyDataSetChanged()
    }
}

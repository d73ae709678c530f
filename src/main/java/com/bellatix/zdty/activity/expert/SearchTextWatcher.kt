/*
 * Reacts to each edit of the search box. It shows the result list and the clear button only when
 * the trimmed text is non-empty. For a new term, it asks the activity to search and records the
 * term at the head of the history.
 */
package com.bellatix.zdty.activity.expert

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bellatix.zdty.databinding.ActivitySearchExpertBinding

class SearchTextWatcher(
    private val binding: ActivitySearchExpertBinding,
    private val activity: ExpertSearchActivity,
    private val historyAdapter: HistoryTagAdapter
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val searchName: String = s.trim().toString()
        binding.searchExpertList.visibility = if (searchName.isNotEmpty()) View.VISIBLE else View.GONE
        binding.editClear.visibility = if (searchName.isNotEmpty()) View.VISIBLE else View.GONE
        if (searchName.isNotEmpty()) {
            // The same term as last time (for example, only spaces were added) sends no request
            // and leaves the history alone.
            if (activity.searchName != searchName) {
                activity.searchName = searchName
                activity.requestData(2) //搜索下来参谋
                if (!activity.historyList.contains(searchName)) {
                    activity.historyList.add(0, searchName)
                    // Adding an 11th entry keeps the newest 10. The list is replaced by a view of
                    // it, which HistoryTagAdapter sees because it reads the activity property.
                    if (activity.historyList.size > 10) {
                        activity.historyList = activity.historyList.subList(0, 10)
                    }
                    historyAdapter.notifyDataSetChanged()
                    if (binding.searchHistoryLayout.visibility == View.GONE) {
                        binding.searchHistoryLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}

/*
 * Feeds the search history strings to a FlexTags view. It reads the activity's historyList on
 * every bind and count, so it also picks up a replaced list, but callers must call
 * notifyDataSetChanged after any change. Tapping a tag puts its text into the search box, which
 * runs SearchTextWatcher.
 */
package com.bellatix.zdty.activity.expert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chockqiu.libflextags.view.FlexTags
import com.bellatix.zdty.R
import com.bellatix.zdty.databinding.ActivitySearchExpertBinding

class HistoryTagAdapter(
    private val activity: ExpertSearchActivity,
    private val binding: ActivitySearchExpertBinding
): FlexTags.Adapter() {

    override fun onCreateView(parent: ViewGroup): View {
        val view = LayoutInflater.from(activity.getActivity()).inflate(
            R.layout.item_history_search, parent, false)
        return view
    }

    override fun onBindView(v: View, position: Int) {
        val historyText: TextView = v.findViewById(R.id.history_text)
        historyText.text = activity.historyList[position]
        historyText.setOnClickListener{
            binding.editSearch.setText(activity.historyList[position])
        }
    }

    override fun getItemCount(): Int = activity.historyList.size
}

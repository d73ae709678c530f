/*
 * Hosts four analysis pages in a ViewPager2 and switches between them with four text tabs. init
 * builds the page list in a fixed order, so tab index 0 to 3 maps straight to page index. The two
 * tool tabs are shown only when both the fragment argument and the matching app switch equal "1".
 * onResume runs init only while isShowView is false, and onResume and onPause send page start and
 * end events.
 */
package com.bellatix.zdty.fragment.competition.detail.data

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentCompetitionDataBinding
import com.bellatix.zdty.fragment.competition.detail.tool.ToolForecastHitFragment
import com.bellatix.zdty.fragment.competition.detail.tool.ToolHistoryFragment
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

class CompetitionDataFragment : BaseFragment<FragmentCompetitionDataBinding>() {

    private val dataFragments = arrayListOf<BaseFragment<*>>()

    /**
     * Sets isShowView to true first, so later onResume calls skip init while the flag stays true.
     */
    private fun init() {
        isShowView = true

        // A missing argument falls back to "0", which hides the related tab.
        val isSimilar = arguments?.getString("isSimilar") ?: "0"
        val isGoalsForecast = arguments?.getString("isGoalsForecast") ?: "0"
        // Clearing first keeps the list at four pages if init runs again.
        if (dataFragments.size > 0) {
            dataFragments.clear()
        }
        dataFragments.add(AnalysisBaseFragment())
        dataFragments.add(AnalysisDataFragment())
        dataFragments.add(ToolHistoryFragment())
        dataFragments.add(ToolForecastHitFragment())

        viewBind?.apply {
            viewPager2Data.run {
                isSaveEnabled = false
                // Swiping is off, so pages change only through tabView and the tab styles stay in
                // step with the page shown.
                isUserInputEnabled = false
                // With four pages, a limit of 3 keeps every page alive after it is created.
                offscreenPageLimit = 3
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, dataFragments)
            }

            val isToolSimilarStatus = JsonTools.getDataInt(AppData.getDataSwitch(), "toolSimilar") == "1"
            val isToolProbabilityStatus = JsonTools.getDataInt(AppData.getDataSwitch(), "toolProbability") == "1"
            // For example, isSimilar "1" with toolSimilar "0" gives GONE.
            tvToolHistory.visibility = if (isSimilar == "1" && isToolSimilarStatus) View.VISIBLE else View.GONE
            tvForecastHit.visibility = if (isGoalsForecast == "1" && isToolProbabilityStatus) View.VISIBLE else View.GONE

            tvBase.setOnClickListener {
                tabView(0)
            }
            tvData.setOnClickListener {
                tabView(1)
            }
            tvToolHistory.setOnClickListener {
                tabView(2)
            }
            tvForecastHit.setOnClickListener {
                tabView(3)
            }

            // Runs tabView(0) once, so the first page is selected and styled at start.
            tvBase.performClick()
        }
    }

    private fun tabView(type: Int) {
        viewBind?.apply {
            setTabStyle(tvBase, type == 0)
            setTabStyle(tvData, type == 1)
            setTabStyle(tvToolHistory, type == 2)
            setTabStyle(tvForecastHit, type == 3)
            // Jumps without animation; type must be 0 to 3 to match a page.
            viewPager2Data.setCurrentItem(type, false)
        }
    }

    private fun setTabStyle(tv: TextView, isSelect: Boolean) {
        if (isSelect) {
            DrawableTool.strokeRound(tv, "#FB7B2D", 18f)
            tv.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            DrawableTool.strokeRound(tv, "#DDDDDD", "#00000000", 18f)
            tv.setTextColor(Color.parseColor("#A3A3A3"))
        }
    }

    override fun onResume() {
        super.onResume()
        AppView.onPageStart(fragmentName.toString())
        if (!isShowView) init()
    }

    override fun onPause() {
        super.onPause()
        AppView.onPageEnd(fragmentName.toString())
    }
}

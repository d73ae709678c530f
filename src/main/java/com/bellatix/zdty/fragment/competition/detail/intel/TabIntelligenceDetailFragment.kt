/*
 * Hosts a daily intelligence page and a data intelligence page in a ViewPager2 that cannot be
 * swiped, so the page changes only through two text tabs. init reads string flags from the
 * arguments, builds the page list, wires the pager and tabs, and picks the starting tab. tabView
 * moves the pager and restyles both tabs through setTabStyle, so the highlighted tab and the shown
 * page change together.
 */
package com.bellatix.zdty.fragment.competition.detail.intel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentCompetitionDataBinding
import com.bellatix.zdty.tools.drawable.DrawableTool

import java.util.ArrayList

class TabIntelligenceDetailFragment : BaseFragment<FragmentCompetitionDataBinding>() {
    private val mFragments: MutableList<BaseFragment<*>> = ArrayList()
    var matchType = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        matchType = arguments?.getString("matchType") ?: "0"
        val isIntelligence = arguments?.getString("isIntelligence") ?: "0"
        val isTeamIntel = arguments?.getString("isTeamIntel") ?: "0"

        // Clearing first keeps the list at exactly two pages if init runs again for a recreated
        // view on the same fragment instance.
        if (mFragments.size > 0) mFragments.clear()
        //基本面
        mFragments.add(IntelligenceDetailFragment())
        //数据面
        mFragments.add(DataIntelligenceDetailFragment())

        viewBind?.let {
            //tab
            it.tvBase.text = "每日情报"
            it.tvData.text = "数据情报"
            //viewPager
            it.viewPager2Data.apply {
                isSaveEnabled = false
                isUserInputEnabled = false
                offscreenPageLimit = 1
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
            }
            //tab点击
            it.tvBase.setOnClickListener { tabView(0) }
            it.tvData.setOnClickListener { tabView(1) }
            //进来默认选基本面
            it.tvBase.performClick()
            //若没有数据面  则隐藏tab
            if (isTeamIntel == "0" || isIntelligence == "0") {
                it.layoutDataTab.visibility = View.GONE
                //跳过来选 数据情报
                if (isTeamIntel == "1") it.tvData.performClick()
            }
        }
    }

    /**
     * @param type 0 基本面
     */
    private fun tabView(type: Int) {
        viewBind?.let {
            val isBase = type == 0
            setTabStyle(it.tvBase, isBase)
            setTabStyle(it.tvData, !isBase)

            it.viewPager2Data.setCurrentItem(type, false)
        }
    }

    private fun setTabStyle(tv: TextView, isSelect: Boolean) {
        // The chosen branch first redraws the rounded background and then yields the text color,
        // so one call sets both.
        tv.setTextColor(if (isSelect) {
            DrawableTool.strokeRound(tv, "#FB7B2D", 18f)
            Color.parseColor("#FFFFFF")
        } else {
            DrawableTool.strokeRound(tv, "#DDDDDD", "#00000000", 18f)
            Color.parseColor("#A3A3A3")
        })
    }
}

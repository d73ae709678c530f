/*
 * Hosts three analysis pages (history, probability forecast and early warning) in a ViewPager2
 * that changes page only through the tab texts above it. init reads the match id and type and two
 * feature flags from the arguments. It combines the flags with server switches in AppData to show
 * or hide the first two tabs, then selects the first visible tab. tabView restyles all three tabs
 * and moves the pager.
 */
package com.bellatix.zdty.fragment.competition.detail.tool

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentToolDetailBinding
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 分析工具条
 */
class ToolFragment : BaseFragment<FragmentToolDetailBinding>() {

    private val mFragments = ArrayList<BaseFragment<*>>()

    var matchType: String = "0"
    var matchId: String = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        matchId = arguments?.getString("matchId") ?: "0"
        matchType = arguments?.getString("matchType") ?: "0"
        val isSimilar = arguments?.getString("isSimilar") ?: "0"
        val isGoalsForecast = arguments?.getString("isGoalsForecast") ?: "0"

        // The list is rebuilt on each view creation, so the pages are recreated rather than added
        // twice.
        if (mFragments.size > 0) mFragments.clear()
        mFragments.add(ToolHistoryFragment())  //历史交锋
        mFragments.add(ToolForecastHitFragment())  //预测
        mFragments.add(ToolWarnFragment())  //提前建仓

        viewBind?.apply {
            viewPager2Data.apply { // 关闭状态保存
                isSaveEnabled = false
                isUserInputEnabled = false
                //预加载页面数量
                offscreenPageLimit = mFragments.size - 1
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
            }
            // A tab needs both its argument flag and its server switch set to "1". This code never
            // hides the warn tab.
            val isSwitchSimilar = JsonTools.getDataInt(AppData.getDataSwitch(), "toolSimilar") == "1"
            val isSwitchPre = JsonTools.getDataInt(AppData.getDataSwitch(), "toolProbability") == "1"
            tvToolHistory.visibility = if (isSimilar == "1" && isSwitchSimilar) View.VISIBLE else View.GONE
            tvForecastHit.visibility = if (isGoalsForecast == "1" && isSwitchPre) View.VISIBLE else View.GONE
            tvToolHistory.setOnClickListener {
                tabView(0)
            }
            tvForecastHit.setOnClickListener {
                tabView(1)
            }
            tvToolWarn.setOnClickListener {
                tabView(2)
            }
            //历史交锋显示则默认选中 否则选中下一个可见项
            when (isSimilar == "1" && isSwitchSimilar) {
                true -> tabView(0)
                false -> tabView(if (isGoalsForecast == "1" && isSwitchPre) 1 else 2)
            }
        }
    }

    private fun tabView(type: Int) {
        viewBind?.apply {
            // Tab切换样式
            setTabStyle(tvToolHistory, type == 0)
            setTabStyle(tvForecastHit, type == 1)
            setTabStyle(tvToolWarn, type == 2)

            //选中变更
            viewPager2Data.setCurrentItem(type, false)
        }
    }

    private fun setTabStyle(text: TextView, check: Boolean) {
        val textColor: String
        if (check) {
            DrawableTool.strokeRound(text, "#FB7B2D", 18f)
            textColor = "#FFFFFF"
        } else {
            // Unchecked tabs get a grey outline with a fully transparent fill and grey text.
            DrawableTool.strokeRound(text, "#DDDDDD", "#00000000", 18f)
            textColor = "#A3A3A3"
        }
        text.setTextColor(Color.parseColor(textColor))
    }
}

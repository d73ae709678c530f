/*
 * Hosts two settings pages behind a two-tab layout with swiping turned off. The first page is
 * CompetitionSetFragment when the "type" argument is "0" and BasketSetFragment otherwise. The
 * second page is a CompetitionNoticeFragment given the same type. setFragments is rebuilt each
 * time the view is created, and onResume relies on the notice page being its second entry.
 */
package com.bellatix.zdty.fragment.my

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.my.BasketSetFragment
import com.bellatix.zdty.databinding.FragmentSettingsBinding

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {
    private val setFragments = ArrayList<BaseFragment<*>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.run {
            val type = arguments?.getString("type") ?: "0"
            // The fragment can outlive its view, so the list is cleared before rebuilding to avoid
            // duplicate pages.
            if (setFragments.size > 0) setFragments.clear()
            setFragments.add(if (type == "0") CompetitionSetFragment() else BasketSetFragment())
            setFragments.add(CompetitionNoticeFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            })
            viewPager2Settings.apply {
                // Page state is not saved, so ViewPager2 does not try to restore it onto the
                // freshly built fragment list.
                isSaveEnabled = false
                isUserInputEnabled = false
                offscreenPageLimit = 1
                adapter = ViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, setFragments)
            }
            AppView.addTab(
                requireActivity(), mutableListOf("通知设置", "比赛通知"),
                tabSetLayout, viewPager2Settings,
                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f), 2, 16
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume only marks the view as shown; each later resume asks the notice page,
        // always added second in init, to refresh its notices.
        if (!isShowView) {
            isShowView = true
        } else {
            (setFragments[1] as CompetitionNoticeFragment).setNotice()
        }
    }
}

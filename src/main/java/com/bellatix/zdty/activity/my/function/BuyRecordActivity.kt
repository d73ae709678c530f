/*
 * A four-page purchase-record screen: a tab strip backed by SmileTabAdapter sits above a
 * ViewPager2 of fragments. The selected tab lives in tabAdapter.index, and the strip and pager
 * keep it in sync in both directions. A swipe calls switchTab from onPageSelected, and a tab tap
 * calls switchTab and then moves the pager to that index. Fragment order and title order must
 * match position for position.
 */
package com.bellatix.zdty.activity.my.function

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.bellatix.zdty.adapter.SmileTabAdapter
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityBuyRecordBinding
import com.bellatix.zdty.fragment.my.BuyRecordFragment
import com.bellatix.zdty.fragment.my.ProgrammeFragment
import com.bellatix.zdty.fragment.my.VipBuyRecordFragment
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class BuyRecordActivity : BaseActivity<ActivityBuyRecordBinding>() {
    private val pFragments = ArrayList<BaseFragment<*>>()
    private val tabAdapter = SmileTabAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        getViewBind()?.run {
            setTopBarHeight(rlRecordTitle)

            // Emptied first so the list holds exactly the four fragments that match the four
            // titles.
            if (pFragments.size > 0) {
                pFragments.clear()
            }
            for (i in 0..1) {
                // i = 0 and i = 1 give two ProgrammeFragments with type "0" and "1", shown under
                // the first two titles.
                pFragments.add(ProgrammeFragment().apply { arguments = Bundle().apply { putString("type", "$i") } })
            }
            pFragments.add(BuyRecordFragment())
            pFragments.add(VipBuyRecordFragment())
            val tabTitleList = mutableListOf("足球方案", "篮球方案", "参谋通卡", "模型权益")

            RecyclerViewTool.setGridLayoutManager(recycleRecord, getActivity(), 4, 4)
            recycleRecord.adapter = tabAdapter

            viewPager2Record.setSaveEnabled(false)
            // With four pages, a limit of 3 keeps every other page alive from any position.
            viewPager2Record.offscreenPageLimit = 3
            viewPager2Record.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, pFragments)
            viewPager2Record.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    switchTab(position)
                }
            })

            tabAdapter.setList(tabTitleList)
            tabAdapter.setOnItemClickListener { _, _, position ->
                if (position != tabAdapter.index) {
                    switchTab(position)
                    // Changing currentItem fires onPageSelected, which calls switchTab again with
                    // the same index, so index does not change.
                    viewPager2Record.currentItem = tabAdapter.index
                }
            }

            recordBack.setOnClickListener { finish() }
        }
    }

    private fun switchTab(p: Int) {
        tabAdapter.run {
            // The old index is read before it is overwritten so both rows redraw; for example,
            // moving from 0 to 2 notifies rows 0 and 2.
            val oldIndex = index
            index = p
            notifyItemChanged(oldIndex)
            notifyItemChanged(index)
        }
    }
}

/*
 * Shows three CouponFragment pages in a ViewPager2 under a row of three tab titles and keeps the
 * two in step. A swipe reaches switchTab through the page callback. A tap calls switchTab and then
 * moves the pager, whose callback runs switchTab again with the same position. tabAdapter.index is
 * the only record of the selected tab.
 */
package com.bellatix.zdty.activity.my.function

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.bellatix.zdty.adapter.SmileTabAdapter
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityBuyRecordBinding
import com.bellatix.zdty.fragment.my.CouponFragment
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 我的优惠券：未使用、已使用、已过期三页，页码即 CouponFragment 的 index
 */
class MyCouponActivity : BaseActivity<ActivityBuyRecordBinding>() {

    private val pFragments: ArrayList<BaseFragment<*>> = arrayListOf()
    private val tabAdapter = SmileTabAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.apply {
            setTopBarHeight(rlRecordTitle)
            recordBack.setOnClickListener { finish() }
            recordTitle.text = "我的优惠券"
            // Clearing first keeps exactly three pages if init runs on a list that already holds
            // some.
            if (pFragments.size > 0) pFragments.clear()
            for (i in 0..2) {
                pFragments.add(CouponFragment().apply { arguments = Bundle().apply { putInt("index", i) } })
            }
            val tabs = mutableListOf("未使用", "已使用", "已过期")
            RecyclerViewTool.setGridLayoutManager(recycleRecord, getActivity(), 3, 3)
            recycleRecord.adapter = tabAdapter
            viewPager2Record.apply {
                // With saving off, the pager does not restore its page after recreation. A limit
                // of 2 keeps all three pages alive, e.g. on page 0 both page 1 and page 2 stay
                // created.
                isSaveEnabled = false
                offscreenPageLimit = 2
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, pFragments)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        switchTab(position)
                    }
                })
            }
            tabAdapter.apply {
                setList(tabs)
                setOnItemClickListener { _, _, position ->
                    if (position != index) {
                        // switchTab runs first, so index already equals position when currentItem
                        // is set on the next line.
                        switchTab(position)
                        viewPager2Record.currentItem = index
                    }
                }
            }
        }
    }

    /**
     * Rebinds only the old and new tab rows; when p equals the old index, the same row is notified
     * twice.
     */
    private fun switchTab(p: Int) {
        val oldIndex = tabAdapter.index
        tabAdapter.index = p
        tabAdapter.notifyItemChanged(oldIndex)
        tabAdapter.notifyItemChanged(tabAdapter.index)
    }
}

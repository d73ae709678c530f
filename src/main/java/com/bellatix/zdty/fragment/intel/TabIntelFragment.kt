/*
 * Hosts three IntelContentFragment pages in a ViewPager2 under a three-title tab strip. Each page
 * learns its position through the "fragment" argument, 0 to 2. Taps on the strip and swipes of the
 * pager both go through switchTab, which keeps the adapter's index equal to the current page. On
 * resume, a pending AppData.intelTabIndex sends the pager back to the first page.
 */
package com.bellatix.zdty.fragment.intel

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.WaveTabAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentTabIntelBinding
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 模块:情报Fragment
 */
class TabIntelFragment : BaseFragment<FragmentTabIntelBinding>() {

    private val mFragments = ArrayList<BaseFragment<*>>()
    private val tabAdapter = WaveTabAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        if (mFragments.size > 0) mFragments.clear()
        for (i in 0..2) {
            val bundle = Bundle()
            bundle.putInt("fragment", i)
            val f = IntelContentFragment()
            f.arguments = bundle
            mFragments.add(f)
        }
        viewBind?.apply {
            recycleIntel.apply {
                RecyclerViewTool.setGridLayoutManager(this, requireActivity(), 3, 3)
                adapter = tabAdapter
            }
            viewPager2Intel.apply {
                //设置页面保留个数
                isSaveEnabled = false
                // This gives 2 for three pages, so all of them stay alive.
                offscreenPageLimit = mFragments.size - 1
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
            }
            val mTitles = arrayListOf("每日情报", "数据情报", "前瞻特刊")
            tabAdapter.apply {
                type = 2
                setList(mTitles)
                setOnItemClickListener { _, _, position ->
                    if (position != index) {
                        switchTab(position)
                        // The jump has no smooth scroll. The page callback then calls switchTab
                        // again with the same position, which only refreshes that item once more.
                        viewPager2Intel.setCurrentItem(index, false)
                    }
                }
            }
            viewPager2Intel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    switchTab(position)
                }
            })
        }
    }

    /**
     * 切换
     */
    private fun switchTab(position: Int) {
        tabAdapter.apply {
            val oldPosition = index
            index = position
            // Both the old and the new item are rebound, so each one renders against the new
            // index.
            notifyItemChanged(oldPosition)
            notifyItemChanged(index)
        }
    }

    override fun onResume() {
        super.onResume()
        // -1 means nothing is pending. Any other value is consumed by jumping to page 0 and
        // resetting it to -1.
        if (AppData.intelTabIndex != -1){
            viewBind?.apply {
                viewPager2Intel.setCurrentItem(0)
                AppData.intelTabIndex = -1
            }
        }
    }

}

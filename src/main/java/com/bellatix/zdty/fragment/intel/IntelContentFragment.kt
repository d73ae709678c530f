/*
 * Builds a row of tabs over a ViewPager2 of DailyIntelFragment pages, with one page per tab. The
 * "fragment" argument sets the page count: 2 gives one page with the tabs hidden, 0 gives four,
 * and any other value gives three. Tab clicks and page swipes both go through switchTab, which
 * keeps the adapter's highlighted index equal to the pager's current item. Page-view tracking runs
 * in onResume and onPause, keyed by the page name plus the type.
 */
package com.bellatix.zdty.fragment.intel

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bellatix.zdty.adapter.SmileTabAdapter
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentIntelContentBinding
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class IntelContentFragment : BaseFragment<FragmentIntelContentBinding>() {

    /**
     * Read from the "fragment" argument, defaulting to 0, and also passed to every page as "flag".
     */
    private var intelType = 0
    private val dailyFragments: ArrayList<BaseFragment<*>> = ArrayList()

    private val tabAdapter: SmileTabAdapter = SmileTabAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        intelType = arguments?.getInt("fragment") ?: 0

        // The fragment instance and this list can outlive its view, so init may run again;
        // clearing stops pages being added twice.
        if (dailyFragments.size > 0) {
            dailyFragments.clear()
        }

        viewBind?.run {
            if (intelType == 2) {
                recycleIntel.visibility = View.GONE
                addFragment(0)
            } else {
                val nameList = arrayListOf(
                    "全部", AppData.jz, AppData.bd
                )
                if (intelType == 0) {
                    nameList.add("竞篮")
                }

                // Page i gets "index" i, so tab positions and pager positions line up one to one.
                for (i in nameList.indices) {
                    addFragment(i)
                }

                recycleIntel.run {
                    RecyclerViewTool.setGridLayoutManager(this, requireActivity(), nameList.size, nameList.size)
                    adapter = tabAdapter
                    tabAdapter.setList(nameList)
                    tabAdapter.setOnItemClickListener { _, _, position ->
                        if (position != tabAdapter.index) {
                            switchTab(position)
                            viewPager2Intel.setCurrentItem(tabAdapter.index, false)
                        }
                    }
                }
            }

            // 切换viewpager2
            viewPager2Intel.apply {
                // The pager does not restore its own state, so each init starts from the freshly
                // built page list.
                isSaveEnabled = false
                // Keeps every page alive, e.g. 4 pages gives 3; with a single page it still uses
                // 1.
                offscreenPageLimit = if (dailyFragments.size > 1) dailyFragments.size - 1 else 1
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, dailyFragments)

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        switchTab(position)
                    }
                })
            }
        }
    }

    private fun switchTab(position: Int) {
        // The old index is saved before being overwritten so that both the old and the new tab
        // rows get redrawn.
        val index: Int = tabAdapter.index
        tabAdapter.index = position

        tabAdapter.notifyItemChanged(index)
        tabAdapter.notifyItemChanged(tabAdapter.index)
    }

    private fun addFragment(index: Int) {
        val fragment: DailyIntelFragment = DailyIntelFragment()
        fragment.arguments = Bundle().apply {
            putInt("index", index)
            putInt("flag", intelType)
        }
        dailyFragments.add(fragment)
    }

    override fun onResume() {
        super.onResume()
        // The type is appended to the name, e.g. type 1 reports the name followed by "1".
        fragmentName?.let { AppView.onPageStart(it + intelType) }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it + intelType) }
    }

}

/*
 * Hosts two ForewarnListFragment pages in a ViewPager2 that the user cannot swipe. Each page gets
 * a "fragment" argument of 0 or 1, which the page turns into its request type. init runs from
 * onViewCreated and rebuilds the page list and tab entries before attaching the adapter. onResume
 * and onPause bracket the visible period with AppView.onPageStart and onPageEnd under
 * fragmentName.
 */
package com.bellatix.zdty.fragment.data.home

import android.os.Bundle
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataForewarnBinding
import com.bellatix.zdty.view.tab.TabEntity

import java.util.ArrayList

class DataForewarnFragment : BaseFragment<FragmentDataForewarnBinding>() {

    private var mTabEntity: ArrayList<CustomTabEntity> = ArrayList()
    private var mFragments: ArrayList<BaseFragment<*>> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setShowView(true)
        // Clearing first stops a repeated onViewCreated from stacking a second pair of pages onto
        // the list.
        if (mFragments.size > 0) mFragments.clear()
        for (i in 0 until 2) {
            val bundle = Bundle()
            bundle.putInt("fragment", i)
            val fragment = ForewarnListFragment()
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        val titles = arrayOf("历史", "预警")
        val icons = intArrayOf(R.mipmap.ic_history, R.mipmap.ic_forewarn)
        // titles and icons are read by page index, so both arrays need at least as many entries as
        // mFragments. Each tab uses the same icon for its selected and unselected states.
        for (i in mFragments.indices) {
            mTabEntity.add(TabEntity(titles[i], icons[i], icons[i]))
        }
        viewBind?.let {
            it.viewPager2Name.apply {
                isSaveEnabled = false
                isUserInputEnabled = false
                // With two pages this is 1, so the page not shown stays created.
                offscreenPageLimit = mFragments.size - 1
                isUserInputEnabled = false
                adapter = ViewPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    mFragments
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        fragmentName?.let { AppView.onPageStart(it) }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it) }
    }
}

/*
 * Supplies ViewPager2 with pages taken from a list of BaseFragment instances; position n returns
 * the nth fragment itself. The list is set only through the three-argument constructor, and
 * createFragment and getItemCount both read it.
 */
package com.bellatix.zdty.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bellatix.zdty.base.BaseFragment

class ViewPagerAdapter : FragmentStateAdapter {
    private var fragments: List<BaseFragment<*>>? = null

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        fragments: List<BaseFragment<*>>?
    ) : super(fragmentManager, lifecycle) {
        this.fragments = fragments
    }

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragment: Fragment) : super(fragment)

    override fun createFragment(position: Int): Fragment {
        // The same instance is handed back for each request, not a new fragment per call.
        return fragments!![position]
    }

    override fun getItemCount(): Int {
        return fragments!!.size
    }
}

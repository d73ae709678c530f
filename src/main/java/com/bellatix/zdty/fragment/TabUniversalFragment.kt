/*
 * Builds a tab strip over a ViewPager2 from JSON passed in the fragment arguments. init runs from
 * onViewCreated and reads index, tabType and tabData. For tabType 3 to 6, it takes the index-th
 * entry of the top-level "data" list and adds one tab for each element of that entry's own "data"
 * list. addTabList appends titles and fragments in step, so position i in both lists belongs to
 * the same tab, and the two lists are then bound to the pager adapter and TabLayoutView.
 */
package com.bellatix.zdty.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentTabViewpagerBinding
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.view.tab.TabLayoutView

/**
 * 用于TabLayout + ViewPage2 + Fragment 展示样式的通用界面
 */
class TabUniversalFragment : BaseFragment<FragmentTabViewpagerBinding>() {

    /**
     * Selects which top-level "data" entry supplies the tabs; it does not choose the starting
     * page.
     */
    private var index = 0
    private var tabType = 0

    private val mFragments: ArrayList<BaseFragment<*>> = ArrayList()
    private val titleList: ArrayList<String> = ArrayList()
    private var tabList: JSONArray = JSONArray()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Missing arguments fall back to 0 and an empty string, and tabType 0 parses nothing.
        index = arguments?.getInt("fragment") ?: 0
        tabType = arguments?.getInt("tabType") ?: 0
        val tabData = arguments?.getString("tabData") ?: ""

        // onViewCreated can run again on the same instance when the view is recreated, so clearing
        // the lists keeps tabs from being added twice.
        if (mFragments.size > 0) {
            mFragments.clear()
        }
        if (titleList.size > 0) {
            titleList.clear()
        }
        viewBind?.run {
            when (tabType) {
                // Any other tabType adds no tabs, which leaves the pager empty.
                3,4,5,6 -> {
                    val data  = JsonTools.getList(JSONObject.parseObject(tabData), "data")
                    // For example, {"data":[{"data":[{"typeName":"A"},{"typeName":"B"}]}]} with
                    // index 0 gives two tabs, A and B.
                    val array = JsonTools.getList(data.getJSONObject(index), "data")
                    tabList = array
                    for (i in 0 until array.size) {
                        val tabData = array.getJSONObject(i)
                        addTabList(tabData, i)
                    }
                }
            }

            // ViewPager2 is kept from restoring its own saved state because the adapter and its
            // fragments are rebuilt on every init.
            viewPager2Share.isSaveEnabled = false
            // Keeps every page alive; for example, 3 tabs give a limit of 3 and 0 tabs give 1,
            // since ViewPager2 rejects 0.
            viewPager2Share.offscreenPageLimit = tabList.size.coerceAtLeast(1)
            viewPager2Share.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)

            val tabLayout = TabLayoutView()

            tabLayout.newInstance(
                titleList, mFragments, tabShare, viewPager2Share, R.color.color_FFFF6A00, R.color.color_FF969BA3, 12, 12
            )
            // Always opens on the first tab.
            viewPager2Share.setCurrentItem(0, false)
        }
    }


    /**
     * The fragment is made by addFragment from the tab's position, tabType and the element's JSON
     * string, and the title comes from typeName.
     */
    private fun addTabList(data: JSONObject, index: Int) {
        val tabName = JsonTools.getDataStr(data, "typeName") //获取Tab标题
        titleList.add(tabName)
        val tabFragment = addFragment(index, tabType, data.toString())
        mFragments.add(tabFragment)
    }
}

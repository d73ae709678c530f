/*
 * Builds a four-tab filter screen whose pages are MatchSelectFragment or GoalSelectFragment,
 * depending on the tab title. init turns the "fragment" extra into index and loads the cached
 * selection that AppData holds for that index. The cache is a JSON string array: its first entry
 * names a tab, and the rest are the chosen items. initFragment then makes one page per tab, and
 * only the named tab receives the remaining items. The pager opens on that tab, or on the first
 * tab when there is no cache.
 */
package com.bellatix.zdty.activity.competition

import android.os.Bundle
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityScreenBinding
import com.bellatix.zdty.fragment.competition.screen.GoalSelectFragment
import com.bellatix.zdty.fragment.competition.screen.MatchSelectFragment
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.view.tab.TabLayoutView

class CompetitionScreenActivity : BaseActivity<ActivityScreenBinding>(), HttpListener {

    /**
     * Set in init before initFragment runs, because initFragment copies it into each page's
     * "fragment" argument.
     */
    private var index = 0

    // 筛选Fragment集合
    private val screenFragments = ArrayList<BaseFragment<*>>()

    // 已选中的筛选项集合
    private var selectList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        val tabData = mutableListOf("赛事", "让球", "进球数", "国家")
        val flag = intent.getIntExtra("fragment", 0)
        // Skips 1: flag 0→0, 1→2, 2→3, 3→4. Index 4 has no cache branch and reads as "", and a
        // negative flag also lands in the else branch.
        index = if (flag > 0) flag + 1 else flag
        val allName = when (index) {
            0 -> AppData.getFootAll()
            1 -> AppData.getFootImport()
            2 -> AppData.getFootJc()
            3 -> AppData.getFootBd()
            else -> ""
        }
        // 是否有已选列表
        var select =
            if (allName == "") -1
            else {
                // The parsed list replaces selectList, so from here its first element is a tab
                // title.
                selectList = JSON.parseArray(allName, String::class.java)
                // indexOf gives -1 when that title is not one of the four tabs, so no page
                // receives the cache. The title is removed either way, leaving only the selected
                // items.
                tabData.indexOf(selectList[0]).also {
                    selectList.removeAt(0)
                }
            }
        for (i in tabData.indices) {
            // hasCache is true for at most one tab: the one whose position equals select.
            initFragment(tabData[i], select == i)
        }
        viewBind?.apply {
            setTopBar(screenTitle)
            viewPager2Screen.apply {
                isSaveEnabled = false
                // A limit of 3 on a four-page pager keeps every filter page alive, so choices made
                // on one tab are not lost when paging away from it.
                offscreenPageLimit = 3
                adapter = ViewPagerAdapter(
                    supportFragmentManager,
                    lifecycle,
                    screenFragments
                )
            }
            TabLayoutView().newInstance(tabData, screenFragments, tabScreen, viewPager2Screen)
            // 是否有缓存
            select = if (select == -1) 0 else select

            // Passing false jumps straight to the cached tab without animating through the earlier
            // pages.
            viewPager2Screen.setCurrentItem(select, false)
            screenBack.setOnClickListener { finish() }
        }
    }

    /**
     * 添加Fragment
     * @param type 类型
     * @param hasCache 是否有缓存
     */
    private fun initFragment(type: String, hasCache: Boolean) {
        // "赛事" and "国家" share MatchSelectFragment, and "让球" and "进球数" use GoalSelectFragment. The
        // "type" argument tells each one which tab it serves.
        val fragment: BaseFragment<*> = when (type) {
            "赛事", "国家" -> {
                MatchSelectFragment()
            }
            else -> {
                GoalSelectFragment()
            }
        }
        val bundle = Bundle()
        bundle.putInt("fragment", index)
        bundle.putString("type", type)
        // The launch "flag" extra is forwarded unchanged; it is separate from the "fragment" extra
        // used to derive index.
        bundle.putInt("flag", intent.getIntExtra("flag", 0))
        if (hasCache) {
            // The items are sent back to JSON after the tab title was removed, so the fragment
            // sees only selected values.
            bundle.putString("list", JSONObject.toJSONString(selectList))
        }
        fragment.arguments = bundle
        screenFragments.add(fragment)
    }

    override fun onFailure(info: String) {
    }

    override fun onReceive(model: HttpModel) {
    }

}

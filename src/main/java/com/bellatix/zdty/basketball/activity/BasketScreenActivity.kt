/*
 * Screening page for basketball matches that shows four tabs, each backed by a fragment, in a
 * ViewPager2. On creation it maps the incoming "fragment" extra to an index, loads the saved
 * screening for that index from AppData and parses it as a JSON array whose first item names the
 * tab it belongs to. Every tab fragment gets the index, its tab name and the "flag" extra, but
 * only the named tab also gets the rest of the saved list. The pager then opens on that tab, or on
 * the first one if nothing was saved.
 */
package com.bellatix.zdty.basketball.activity

import android.os.Bundle
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.screen.BasketSelectFragment
import com.bellatix.zdty.basketball.fragment.screen.ScoreSelectFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityScreenBinding
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.view.tab.TabLayoutView

class BasketScreenActivity : BaseActivity<ActivityScreenBinding?>(), HttpListener { // 筛选对应
    private var selectList = mutableListOf<String>()
    private var index = 0
    private val screenFragments = ArrayList<BaseFragment<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // Clearing first keeps a second call from adding a duplicate set of fragments.
        if (screenFragments.size > 0) screenFragments.clear()
        val tabs = mutableListOf("赛事", "让分", "总分", "国家")

        index = intent.getIntExtra("fragment", 0)
        // An extra of 1 becomes 2 and reads getBasketJc; an extra of 2 becomes 3 and falls to the
        // empty case, so no saved list is used.
        if (index > 0) index += 1

        val screen = when (index) {
            0 -> AppData.getBasketAll()
            1 -> AppData.getBasketImport()
            2 -> AppData.getBasketJc()
            else -> ""
        }

        var select = -1
        if (screen != "") {
            selectList = JSON.parseArray(screen, String::class.java)
            val name = selectList[0]
            selectList.removeAt(0)
            // A name that is not one of the tabs gives -1, so no fragment receives the list and
            // the first tab is shown.
            select = tabs.indexOf(name)
        }

        for (i in tabs.indices) {
            initFragment(tabs[i], select == i)
        }

        viewBind?.let {
            setTopBarHeight(it.screenTitle)

            it.viewPager2Screen.isSaveEnabled = false
            // A limit of 3 keeps all four tab fragments alive on either side of the current page.
            it.viewPager2Screen.offscreenPageLimit = 3
            it.viewPager2Screen.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, screenFragments)
            TabLayoutView().newInstance(tabs, screenFragments, it.tabScreen, it.viewPager2Screen)
            // The jump is not animated, so the saved tab appears directly.
            it.viewPager2Screen.setCurrentItem(if (select == -1) 0 else select, false)

            it.screenBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun initFragment(type: String, hasCache: Boolean) {
        val fragment = when(type) {
            "赛事", "国家" -> BasketSelectFragment()
            else -> ScoreSelectFragment()
        }
        val bundle = Bundle()
        bundle.putInt("fragment", index)
        bundle.putString("type", type)
        bundle.putInt("flag", intent.getIntExtra("flag", 0))
        // The list is stored without its leading tab name, which init removed.
        if (hasCache) bundle.putString("list", JSONObject.toJSONString(selectList))
        fragment.arguments = bundle
        screenFragments.add(fragment)
    }

    override fun onReceive(model: HttpModel?) {}

    override fun onFailure(info: String?) {}
}

/*
 * Builds a swipeable tab page of hot competitions from a JSON array passed in the intent, with one
 * tab for each array entry. onCreate calls initTab once. initTab turns each entry into either a
 * HotMatchFragment keyed by sclassId or a BasketHotFragment keyed by leagueId, then attaches the
 * fragments and their titles to the ViewPager2 and tab layout. It finally opens the tab given by
 * the "index" extra. The HttpListener callbacks are empty, so no network response changes this
 * screen.
 */
package com.bellatix.zdty.activity.data.database

import android.os.Bundle

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.data.BasketHotFragment
import com.bellatix.zdty.databinding.ActivityHotMatchBinding
import com.bellatix.zdty.databinding.FragmentMatchBinding
import com.bellatix.zdty.fragment.data.match.HotMatchFragment
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.view.tab.TabLayoutView

/**
 * 热门赛事Activity
 */
class HotMatchActivity : BaseActivity<ActivityHotMatchBinding>(), HttpListener {

    private var hotList: MutableList<JSONObject> = mutableListOf()
    private val matchFragments = ArrayList<BaseFragment<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTab()
    }

    /**
     * 初始化页签
     */
    private fun initTab() {
        // The "list" extra is parsed as a JSON array, so the tab order follows the array order.
        hotList.addAll(JsonTools.toList(JSON.parseArray(intent.getStringExtra("list"))))
        // Defaults to the first tab when the extra is missing.
        val index = intent.getIntExtra("index",0)
        if (matchFragments.size > 0) matchFragments.clear()
        val titleList = mutableListOf<String>()
        hotList.forEach {
            val sclassId = JsonTools.getDataStr(it,"sclassId")
            val leagueId = JsonTools.getDataStr(it,"leagueId")
            // An entry with a non-empty sclassId gets a HotMatchFragment titled from "nameLang".
            // Any other entry, including one with neither id, gets a BasketHotFragment with its
            // leagueId and takes its title from "name".
            if (sclassId != ""){
                val fragment = HotMatchFragment() as BaseFragment<FragmentMatchBinding>
                val bundle = Bundle()
                bundle.putString("sclassId", sclassId)
                fragment.arguments = bundle
                val name = JsonTools.getDataStr(it,"nameLang")
                titleList.add(name)
                matchFragments.add(fragment)
            }else{
                val fragment = BasketHotFragment() as BaseFragment<FragmentMatchBinding>
                val bundle = Bundle()
                bundle.putString("leagueId", leagueId)
                fragment.arguments = bundle
                val name = JsonTools.getDataStr(it,"name")
                titleList.add(name)
                matchFragments.add(fragment)
            }
        }

        viewBind?.let { vb ->
            setTopBarHeight(vb.matchHeader) //设置顶部导航栏高度
            vb.tabSwipe.setEnableRefresh(false) //禁用下拉刷新
            vb.viewPager2Match.apply {
                isSaveEnabled = false
                // With 3 entries the limit is 2, so every page stays alive. With 1 or 0 entries
                // maxOf keeps it at 1.
                offscreenPageLimit = maxOf(hotList.size-1, 1)  //设置缓存页面数，ViewPager2不接受0
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, matchFragments) //设置适配器
            }

            TabLayoutView().newInstance(titleList, matchFragments, vb.tabMatch, vb.viewPager2Match)
            // Set after the adapter and tabs are attached, so the pager already has its pages when
            // it jumps.
            vb.viewPager2Match.currentItem = index
            //返回
            vb.matchBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun onReceive(model: HttpModel) {

    }

    override fun onFailure(info: String) {}
}

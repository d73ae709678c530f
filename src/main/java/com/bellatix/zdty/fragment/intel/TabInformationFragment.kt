/*
 * Builds the news tab pager from two server tab lists. Football tabs are requested first, and
 * basketball tabs are requested only after a successful football reply, so the pages are built
 * once from the combined list. onReceive drives this chain by tag (1 football, 2 basketball) and
 * marks each entry with type 0 or 1 before storing it in tabList. When the basketball reply
 * arrives, init sorts the tabs, creates a leading hot page plus one InformationFragment per tab,
 * and binds them to the ViewPager2 and the tab strip.
 */
package com.bellatix.zdty.fragment.intel

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentTabInformationBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.view.tab.TabLayoutView

class TabInformationFragment : BaseFragment<FragmentTabInformationBinding>(), HttpListener {

    private val tabFragments = ArrayList<BaseFragment<*>>()
    private var tabList : MutableList<JSONObject> = ArrayList()
    // True while a football-then-basketball chain is in flight, so a pull cannot start a second
    // one whose basketball reply would be appended twice.
    private var loading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind?.apply {
            tabSwipe?.apply {
                setOnRefreshListener {
                    // finishRefresh runs at once, so the spinner does not wait for either reply.
                    getTab()
                    finishRefresh()
                }
                postDelayed({
                    getTab()
                }, 666L)
            }
        }

    }

    /**
     * 初始化
     */
    private fun init() {
        viewBind?.apply {
            // Once the pages exist, pull-to-refresh is turned off.
            tabSwipe.setEnableRefresh(false)

            if (tabFragments.size > 0) tabFragments.clear()
            if (tabList.size > 1){
                // Sorts ascending by newsShortNum. sortBy is stable, so tabs with equal values
                // keep football before basketball.
                tabList.sortBy {
                    JsonTools.getDataInt(it, "newsShortNum").toInt()
                }
            }
            val titles = ArrayList<String>()

            val fragment = InformationFragment()
            val arguments = Bundle()
            // The hot page receives the whole sorted tab list as a JSON string instead of one
            // tab's ids.
            arguments.putString("data", tabList.toString())
            fragment.arguments = arguments
            titles.add("热门")
            tabFragments.add(fragment)

            for (tab in tabList) {
                val tabFragment = InformationFragment()
                val bundle = Bundle()
                val title = JsonTools.getDataStr(tab, "nameZhShort")
                bundle.putString("sclassId", JsonTools.getDataStr(tab, "sclassId"))
                bundle.putString("seasonId", JsonTools.getDataStr(tab, "seasonId"))
                bundle.putString("name", title)
                bundle.putString("type", JsonTools.getDataStr(tab, "type"))
                tabFragment.arguments = bundle
                titles.add(title)
                tabFragments.add(tabFragment)
            }

            viewBind?.apply {
                viewPager2Match.apply {
                    isSaveEnabled = false
                    // Keeps every page alive. For example, 3 football and 2 basketball tabs give 6
                    // pages and a limit of 5. With only the hot page the limit is raised to 1,
                    // because ViewPager2 rejects 0.
                    offscreenPageLimit = (tabFragments.size - 1).coerceAtLeast(1)
                    adapter = ViewPagerAdapter(childFragmentManager, lifecycle, tabFragments)
                }
                TabLayoutView().newInstance(titles, tabFragments, tabMatch, viewPager2Match)
            }

        }
    }

    /**
     * 类型
     * 0 足球
     * 1 篮球
     */
    private fun addTab(array: JSONArray, type: Int) {
        for (i in array.indices) {
            // The type is written into each source object before conversion, so every stored tab
            // carries it into its page's "type" argument.
            array.getJSONObject(i).put("type", type)
        }
        tabList.addAll(JsonTools.toLists(array))
    }

    /**
     * 请求足球
     */
    private fun getTab(){
        if (loading) return
        loading = true
        val parameterMap: MutableMap<String, Any> = HashMap()
        request?.formRequestPost(1, Url.tab, parameterMap, this)
    }

    /**
     * 请求篮球
     */
    private fun getBasketTab(){
        val parameterMap: MutableMap<String, Any> = HashMap()
        request?.formRequestPost(2, Url.basketTab, parameterMap, this)
    }

    override fun onReceive(model: HttpModel?) {
        val con = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("+++++资讯tab+++++$con")
        // The chain ends on any non-200 reply or on the basketball reply. A good football reply
        // leaves loading set because the basketball request follows it.
        if (DataRequest.getCode(con) != 200 || model?.tag == 2) loading = false
        if (DataRequest.getCode(con) == 200) {
            val data = DataRequest.getArray(con)
            when (model?.tag) {
                1 -> {
                    // tabList is cleared only here, at the start of a chain, so the basketball
                    // reply appends to fresh football tabs.
                    if (tabList.size > 0) tabList.clear()
                    addTab(data, 0)
                    getBasketTab()
                }

                2 ->{
                    addTab(data, 1)
                    init()
                }
            }
        }
    }
    override fun onFailure(info: String?) {
        // A failure in either step ends the chain, so the next pull can start again.
        loading = false
    }

}

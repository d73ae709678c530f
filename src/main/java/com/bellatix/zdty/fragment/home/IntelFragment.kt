/*
 * Hosts three pages in a ViewPager2: a model list, a community page and an information page. Pages
 * change only through three text tabs, and a banner above is filled from the network.
 * onViewCreated binds mViewPager before init, because init ends in advertShow, whose banner
 * response uses it. tabShow keeps the tab styling and the current page in step.
 * AppData.intelTabIndex lets other code request a tab for the next onResume.
 */
package com.bellatix.zdty.fragment.home

import android.os.Bundle
import android.view.View

import com.alibaba.fastjson2.JSONObject
import com.zhpan.bannerview.BannerViewPager
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.databinding.FragmentIntelBinding
import com.bellatix.zdty.fragment.community.CommunityFragment
import com.bellatix.zdty.fragment.intel.ModelListFragment
import com.bellatix.zdty.fragment.intel.TabInformationFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools

import java.util.HashMap

class IntelFragment : BaseFragment<FragmentIntelBinding>(), HttpListener {

    private val mFragments = ArrayList<BaseFragment<*>>()
    private lateinit var mViewPager: BannerViewPager<JSONObject>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewPager = view.findViewById(R.id.intel_banner)
        init()
    }

    private fun init() {
        // The fragment instance can outlive its view, so the list is cleared first. Otherwise each
        // view recreation would add another set of pages. One page per tab: 模型, 情报, 资讯.
        if (mFragments.isNotEmpty()) mFragments.clear()
        mFragments.add(ModelListFragment())
        mFragments.add(CommunityFragment())
        mFragments.add(TabInformationFragment())
        // Without a binding there is no pager to configure and no banner to request, so init stops
        // here.
        viewBind ?: return
        viewBind?.viewPager2Intel?.run {
            isSaveEnabled = false
            //false禁止左右滑动
            isUserInputEnabled = false
            //预加载fragment的数量, 级别：int
            offscreenPageLimit = 1
            // Swiping is off, so after this only tabShow changes the page.
            adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
            // The layout shows 情报 selected.
            setCurrentItem(1, false)
        }
        viewBind?.tvModel?.setOnClickListener { tabShow(0) }
        viewBind?.tvIntel?.setOnClickListener { tabShow(1) }
        viewBind?.tvInformation?.setOnClickListener { tabShow(2) }
        advertShow()
    }

    override fun onResume() {
        super.onResume()
        // A value of -1 means no tab is requested. The value is reset after use, so later resumes
        // leave the chosen tab alone.
        if (AppData.intelTabIndex != -1){
            tabShow(AppData.intelTabIndex)
            AppData.intelTabIndex = -1
        }
    }

    private fun advertShow() {
        // Both requests report to onReceive, but only a successful response tagged 13 has a
        // branch, which hands its array to the banner.
        DataRequest.getBanner(13, request, this)
        val map = HashMap<String, Any>()
        request.okhttpRequestGet(1, Url.homepage, map, this)
    }

    private fun tabShow(type: Int){
        viewBind?.apply {
            // For types 0 to 2, exactly one of the three calls gets true. For example, type 2
            // marks the 资讯 tab selected and the other two not. Any other value gets false in all
            // three.
            TabData.tabData(tvModel, ivModelLine, type == 0)
            TabData.tabData(tvIntel, ivIntelLine, type == 1)
            TabData.tabData(tvInformation, ivInformationLine, type == 2)
            viewPager2Intel.currentItem = type
        }
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        when(DataRequest.getCode(json)){
            200->{
                val list = JsonTools.toLists(DataRequest.getArray(json))
                when (model.tag) {
                    13 -> {
                        AppView.initBanner(requireActivity(), mViewPager, list, 0)
                    }
                }
            }
        }
    }

    override fun onFailure(info: String) {
    }
}

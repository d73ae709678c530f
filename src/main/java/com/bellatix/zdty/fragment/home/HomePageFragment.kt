/*
 * Builds a home screen with a search entry, a voice entry, a grid of model tabs and a three-page
 * news pager under a row of radio buttons. onViewCreated runs init once per view. init fills the
 * tab adapter, adds the radio buttons through setTabState and creates one DailyIntelFragment per
 * button. The radio group and the ViewPager2 drive each other because button ids and page
 * positions both run 0 to 2. Network responses arrive through the HttpListener callbacks and are
 * logged.
 */
package com.bellatix.zdty.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.DataSearchActivity
import com.bellatix.zdty.activity.data.simulate.NewSimulatePlayActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.home.DataTabAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentHomePageBinding
import com.bellatix.zdty.fragment.intel.DailyIntelFragment
import com.bellatix.zdty.okhttp.AppConfig
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class HomePageFragment: BaseFragment<FragmentHomePageBinding>(), HttpListener {

    /**
     * Created once per fragment instance and handed a new list in every init, so recreating the
     * view does not pile up entries.
     */
    private val tabAdapter: DataTabAdapter = DataTabAdapter(ArrayList())
    /**
     * Cleared before refilling, so a recreated view gets exactly one page per radio button.
     */
    private val mFragments = ArrayList<BaseFragment<*>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.apply {
            setTopBar(homeTopLayout)
            val c = requireActivity()

            layoutSearch.setOnClickListener {
                val i = Intent(c, DataSearchActivity::class.java)
                i.putExtra("type","0")
                startActivity(i)
            }
            ivHomeVoice.setOnClickListener {
                NewSimulatePlayActivity.onNewIntent(requireActivity())
            }

            recycleHomeTab.run {
                RecyclerViewTool.setGridLayoutManager(this, c, 10, 5)
                adapter = tabAdapter
                tabAdapter.c = requireActivity()
            }
            // 蜥蜴谍报 is always the first tab, and the rest of tabList follows in its fixed order,
            // keeping only names whose model switch is on. For example, with only 泊松攻防 and Kelly分析
            // switched on, the grid shows three tabs.
            val list = ArrayList<String>()
            list.add("蜥蜴谍报")
            val tabList = listOf("实力量化", "冷门预警", "泊松攻防", "XG篮球", "竞足热度", "北单热度", "离散分歧", "极限反弹", "竞足走势", "竞足同指", "蜥蜴评分", "实战身价", "Kelly分析")
            val tabs = ArrayList<String>()
            tabList.forEach {
                if (AppConfig.isModelSwitchOn(it)) tabs.add(it)
            }
            list.addAll(tabs)
            tabAdapter.setList(list)

            // Three labels give three radio buttons and three pages, and each page gets its
            // position as index and 0 as flag in its arguments.
            val tabState = arrayListOf("全部", AppData.jz, AppData.bd)
            setTabState(tabState)
            mFragments.clear()
            for (i in tabState.indices) {
                val fragment = DailyIntelFragment()
                val bundle = Bundle()
                bundle.putInt("index", i)
                bundle.putInt("flag", 0)
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
            viewPager2Intel.run {
                // The pager does not restore page state, so the page list built above is what it
                // shows.
                setSaveEnabled(false)
                //false禁止左右滑动
                setUserInputEnabled(true)
                //预加载fragment的数量, 级别：int
                offscreenPageLimit = 2
                // An offscreenPageLimit of 2 on three pages keeps every page alive from any
                // position.
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
            }
            //资讯切换
            intelTabGroup.setOnCheckedChangeListener { _, checkedId ->
                viewPager2Intel.currentItem = checkedId
            }
            // A swipe checks the button whose id equals the new position, which fires the listener
            // above with the same page. RadioGroup.check ignores an id that is already checked, so
            // the round trip stops there.
            viewPager2Intel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    intelTabGroup.check(position)
                }
            })
        }
    }

    private fun setTabState(tabState: ArrayList<String>) {
        viewBind?.apply {
            for (i in tabState.indices) {
                // The button is inflated without a parent, so its layout params come only from the
                // weighted params below.
                val radioButton = layoutInflater.inflate(R.layout.item_select_issue, null) as RadioButton
                radioButton.text = tabState[i]
                radioButton.textSize = 16f
                // The id is the position, which the checked-change listener in init uses directly
                // as the page index.
                radioButton.id = i
                radioButton.isChecked = i == 0
                radioButton.setBackgroundResource(R.drawable.bg_expert_tab_selector)
                // A width of 0 with weight 1 splits the row equally. Every button except the first
                // gets an 8dp gap before it.
                val params = RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.weight = 1f
                if (i != 0) params.marginStart = SizeUtils.dp2px(8f)
                intelTabGroup.addView(radioButton, params)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        // Logs the parsed response together with its request tag.
        LogTools.getInstance().debug("${model.tag}--首页--$json")
        DataRequest.getCode(json)
    }

    override fun onFailure(info: String) {

    }
}

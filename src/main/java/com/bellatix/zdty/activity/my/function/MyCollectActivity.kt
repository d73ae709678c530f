/*
 * Hosts two collection pages, voice and video fragments, in a ViewPager2, with a tab row above it.
 * The tabs and the pager are kept in sync both ways. A swipe reaches switchTab through
 * onPageSelected. A tap on a different tab calls switchTab and then moves the pager to
 * tabAdapter.index. switchTab relies on tabAdapter.index holding the highlighted position and
 * rebinds only the old and new rows.
 */
package com.bellatix.zdty.activity.my.function

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.adapter.SmileTabAdapter
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityBuyRecordBinding
import com.bellatix.zdty.fragment.my.CollectVideoFragment
import com.bellatix.zdty.fragment.my.CollectVoiceFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 我的收藏
 */
class MyCollectActivity : BaseActivity<ActivityBuyRecordBinding>(), HttpListener {

    /**
     * The order must match the tabs list: position 0 is voice and position 1 is video.
     */
    private val pFragments: ArrayList<BaseFragment<*>> = arrayListOf()
    private val tabAdapter = SmileTabAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.apply {
            setTopBarHeight(rlRecordTitle)
            recordBack.setOnClickListener { finish() }
            recordTitle.text = "我的收藏"
            // Emptied first so that running init again does not stack duplicate fragments.
            if (pFragments.size > 0) pFragments.clear()
            pFragments.add(CollectVoiceFragment())
            pFragments.add(CollectVideoFragment())
            // Gives the tab row 32 dp side margins and a 10 dp top margin.
            val margin = SizeUtils.dp2px(32f)
            AppView.setMargin(recycleRecord, margin, SizeUtils.dp2px(10f), margin, 0)
            val tabs = mutableListOf("语音", "视频")
            recycleRecord.apply {
                RecyclerViewTool.setGridLayoutManager(recycleRecord, activity, 2, 2)
                adapter = tabAdapter
            }
            viewPager2Record
                .apply {
                    // The pager does not save or restore its own state. offscreenPageLimit 1 keeps
                    // the other page alive, which with two pages means both.
                    isSaveEnabled = false
                    offscreenPageLimit = 1
                    adapter =
                        ViewPagerAdapter(supportFragmentManager, lifecycle, pFragments)
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            switchTab(position)
                        }
                    })
                }
            tabAdapter.apply {
                setList(tabs)
                setOnItemClickListener { _, _, position ->
                    if (position != index) {
                        switchTab(position)
                        viewPager2Record.currentItem = index
                    }
                }
            }
            recordBack.setOnClickListener { finish() }
        }
    }

    private fun switchTab(p: Int) {
        // Example: moving from tab 0 to 1 sets index to 1 and rebinds rows 0 and 1, so the old tab
        // loses its highlight and the new one gains it.
        val oldIndex = tabAdapter.index
        tabAdapter.index = p
        tabAdapter.notifyItemChanged(oldIndex)
        tabAdapter.notifyItemChanged(tabAdapter.index)
    }

    private fun requestData() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        // A GET tagged 1 for the current pageNo, with this activity as the listener.
        request.okhttpRequestGet(1, Url.likeVideoList, map, this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onReceive(model: HttpModel) {
        val data = JSONObject.parseObject(model.json)
        // Only code-200 replies reach the tag switch, and it acts on no tag.
        if (DataRequest.getCode(data) == 200) when (model.tag) {
            else -> {
            }
        }
    }

    override fun onFailure(info: String?) {
    }
}

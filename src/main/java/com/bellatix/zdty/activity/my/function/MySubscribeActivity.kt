/*
 * Shows the user's subscription counts as four tabs over a swipeable set of pages. On creation it
 * sets up the title bar and a four-column tab grid, then sends a GET request. When a reply tagged
 * 1 with code 200 arrives, it builds four FansFragment pages and labels the tabs with counts read
 * from the reply. Tab clicks and page swipes both go through switchTab, so the highlighted tab
 * follows the pager. Each page can later push a new count back through setNum.
 */
package com.bellatix.zdty.activity.my.function

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.SmileTabAdapter
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityBuyRecordBinding
import com.bellatix.zdty.fragment.my.FansFragment
import com.bellatix.zdty.my_interface.numInterface
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

//我的-> 我的订阅
class MySubscribeActivity : BaseActivity<ActivityBuyRecordBinding>(), numInterface, HttpListener {

    private val friendFragments = ArrayList<BaseFragment<*>>()
    private val tabAdapter = SmileTabAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.apply {
            setTopBarHeight(rlRecordTitle)
            recordBack.setOnClickListener { finish() }
            recordTitle.text = "我的订阅"
            RecyclerViewTool.setGridLayoutManager(recycleRecord, activity, 4, 4)
            recycleRecord.adapter = tabAdapter
            requestData()
        }
    }

    private fun initData(data: JSONObject) {
        if (viewBind == null) return
        // Cleared first so that a repeated reply rebuilds four pages instead of adding four more
        // to the old ones.
        if (this.friendFragments.size > 0) {
            this.friendFragments.clear()
        }
        for (i in 0..3) {
            val friendFragment = FansFragment()
            val bundle = Bundle()
            // The page index i is passed as "type"; the tab labels and setNum use the same 0 to 3
            // order.
            bundle.putInt("type", i)
            friendFragment.arguments = bundle
            friendFragment.fansNum = this
            friendFragments.add(friendFragment)
        }
        viewBind?.apply {
            viewPager2Record.isSaveEnabled = false
            // With four pages, a limit of 3 keeps every other page alive from any position.
            viewPager2Record.offscreenPageLimit = 3
            viewPager2Record.adapter =
                ViewPagerAdapter(supportFragmentManager, lifecycle, friendFragments)
            viewPager2Record.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    switchTab(position)
                }
            })

            val zhuan = JsonTools.getDataInt(data, "ipCount") //专栏
            val canyu = JsonTools.getDataInt(data, "authorCount") //参谋
            val shequ = JsonTools.getDataInt(data, "bbsCount") //社区
            val fence = JsonTools.getDataInt(data, "fansCount") //粉丝

            val mutableListOf = mutableListOf(
                "专栏${zhuan}", //专栏
                "参谋${canyu}", //参谋
                "社区${shequ}", //社区
                "粉丝${fence}" //粉丝
            )
            tabAdapter.setList(mutableListOf)

            tabAdapter.setOnItemClickListener { _, _, pos ->
                if (pos != tabAdapter.index) {
                    switchTab(pos)
                    viewPager2Record.setCurrentItem(tabAdapter.index, true)
                }
            }
            // Page 0 is the default, so only a non-zero extra moves the pager. The jump is not
            // animated, and the page callback updates the tab highlight.
            intent.getIntExtra("index", 0).takeIf { it != 0 }?.let {
                viewPager2Record.setCurrentItem(it, false)
            }
        }
    }

    //切换 tab
    private fun switchTab(p: Int) {
        val index = tabAdapter.index
        tabAdapter.index = p
        // Both the old and the new positions are redrawn. For example, moving from 0 to 2
        // refreshes items 0 and 2.
        tabAdapter.notifyItemChanged(index)
        tabAdapter.notifyItemChanged(tabAdapter.index)
    }

    //请求数据
    private fun requestData() {
        request.okhttpRequestGet(1, Url.subNum, HashMap(), this)
    }

    override fun setNum(tag: Int, num: Int) {
        when (tag) {
            // Tags 0 to 2 get their own labels. Any other tag gets the fans label and is written
            // at position tag.
            0 -> tabAdapter.setData(tag, "专栏${num}")
            1 -> tabAdapter.setData(tag, "参谋${num}")
            2 -> tabAdapter.setData(tag, "社区${num}")
            else -> tabAdapter.setData(tag, "粉丝${num}")
        }
    }

    override fun onFailure(info: String?) {
    }

    override fun onReceive(model: HttpModel) {
        val json: JSONObject = JSONObject.parseObject(model.json)
        val code = DataRequest.getCode(json)
        // Only the reply to requestData's tag 1 builds the pages. Any other code leaves the tabs
        // empty.
        if (code == 200 && model.tag == 1) {
            val data: JSONObject = DataRequest.getData(json)
            initData(data)
        }
    }
}

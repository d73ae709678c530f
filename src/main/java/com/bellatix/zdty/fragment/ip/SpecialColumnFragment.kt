/*
 * Builds the column page: a horizontal hot-video list that pages in more items on scroll, a
 * horizontal list of recommended columns, and four tabbed child pages in a ViewPager2. init wires
 * the views and listeners. The first onResume starts both requests. Replies arrive in onReceive,
 * told apart by tag 1 for videos and tag 2 for columns. The first reply of either kind swaps the
 * loading animation for the content. pageNo and pages drive video paging, and isLoading stops
 * overlapping video requests.
 */
package com.bellatix.zdty.fragment.ip

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.columnist.HotColumnActivity
import com.bellatix.zdty.activity.columnist.PlayVideoActivity
import com.bellatix.zdty.activity.expert.ExpertSearchActivity
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.ip.HotColumnAdapter
import com.bellatix.zdty.adapter.ip.IpVideoAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentSpecialColumnBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType
import java.util.ArrayList
import java.util.HashMap

/**
 * Description: 专栏页（热门视频、专栏推荐与分类标签）
 */
class SpecialColumnFragment : BaseFragment<FragmentSpecialColumnBinding>(), HttpListener {

    private val videoAdapter = IpVideoAdapter(arrayListOf())
    private val hotAdapter = HotColumnAdapter(arrayListOf())
    private val mFragments: ArrayList<BaseFragment<*>> = arrayListOf()
    /**
     * Set true only in requestData and cleared by a tag-1 reply or any failure, so the scroll
     * listener cannot start a second video request while one is pending.
     */
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        getViewBind()?.apply {
            laColumnFull.playAnimation()
            // With a null outline the app bar has no outline to cast an elevation shadow from,
            // while the toolbar keeps a rectangular outline.
            appbarLayout.outlineProvider = null
            toolbarLayout.outlineProvider = ViewOutlineProvider.BOUNDS

            RecyclerViewTool.setHorizontalLinearLayoutManager(recycleColumn, requireActivity(), 6, false)
            recycleColumn.adapter = hotAdapter

            //添加Fragment
            if (mFragments.size > 0) {
                // The field survives when the view is recreated, so without clearing it a second
                // init would give the pager eight pages instead of four.
                mFragments.clear()
            }
            // Each child gets "type" 0 to 3, matching the tab button ids and pager positions set
            // below.
            for (i in 0 until 4) {
                val bundle = Bundle()
                bundle.putInt("type", i)
                val fragment = ColumnOptionFragment()
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
            //热门视频
            RecyclerViewTool.setHorizontalLinearLayoutManager(recycleVideo, requireActivity(), 5, false)
            recycleVideo.adapter = videoAdapter
            val manager: LinearLayoutManager = recycleVideo.layoutManager as LinearLayoutManager
            recycleVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastVisiblePosition = manager.findLastVisibleItemPosition()
                        // Loads the next page when the user stops near the end, e.g. 10 items and
                        // the last visible index 9 > 8. pageNo <= pages stops paging once the
                        // counters say the last page is loaded.
                        if (lastVisiblePosition > videoAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                            requestData()
                        }
                    }
                }
            })
            //点击监听
            layoutSearch.setOnClickListener {
                ExpertSearchActivity.onNewIntent(requireActivity(), "2")
            }
            tvColumnMore.setOnClickListener {
                startActivity(Intent(requireActivity(), HotColumnActivity::class.java))
            }
            videoAdapter.apply {
                type = "2"
                setOnItemClickListener { _, _, i ->
                    PlayVideoActivity.onNewIntent(
                        requireActivity(),
                        JsonTools.getDataStr(data[i], "id")
                    )
                }
                // The image view must be registered as a child click view or the child click
                // listener below never fires for it.
                addChildClickViewIds(R.id.ip_image)
                setOnItemChildClickListener { _, view, i ->
                    if (view.id == R.id.ip_image) {
                        val userId: String = JsonTools.getDataStr(data[i], "userId")
                        IpHomePageActivity.onNewIntent(userId, requireActivity())
                    }
                }
            }
            hotAdapter.apply {
                setOnItemClickListener { _, _, i ->
                    val userId: String = JsonTools.getDataStr(data[i], "userId")
                    IpHomePageActivity.onNewIntent(userId, requireActivity())
                }
            }

            //添加Fragment列表到ViewPager
            viewPager2Column.apply {
                // Stops ViewPager2 from saving and restoring its own state, so the pager starts
                // fresh with the newly built fragment list.
                isSaveEnabled = false
                // With four pages this is 3, so every tab page stays created once built.
                offscreenPageLimit = mFragments.size - 1
                setCurrentItem(0, false)
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
            }
            //添加分类标签
            addTab(arrayListOf("全部", "足球", "篮球", "公推"))
            //滑动监听
            columnTabGroup.setOnCheckedChangeListener { _, checkedId ->
                viewPager2Column.currentItem = checkedId
            }
            viewPager2Column.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Tab button ids equal page positions, so swipes and tab taps stay in sync.
                    // Checking an already checked id does not fire the listener again, which ends
                    // the round trip.
                    columnTabGroup.check(position)
                }
            })
            //下拉刷新
            swipeLoadRefresh.apply {
                // Only pull-to-refresh is used; further video pages load through the scroll
                // listener above.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    pageNo = 1
                    requestData()
                    getHotColumn()
                    // Reloads both lists from page 1 and sends the checked tab id, which equals
                    // the page index, to listeners of COLUMN_HOME so they can refresh too.
                    UiMessageUtils.getInstance().send(MsgType.COLUMN_HOME, columnTabGroup.checkedRadioButtonId)
                }
            }
        }
    }

    /**
     * 动态添加TAB 并填充数据
     */
    private fun addTab(titles: ArrayList<String>) {
        getViewBind()?.apply {
            //添加标签列
            for (i in titles.indices) {
                // Inflated without a parent, so its size comes only from the layout params passed
                // to addView.
                val button = layoutInflater.inflate(R.layout.item_select_issue, null) as RadioButton
                button.text = titles[i]
                // Uses the index as the view id; the tab listener and onPageSelected both depend
                // on this to map ids to pages.
                button.id = i
                button.isChecked = i == 0
                // MATCH_PARENT width and WRAP_CONTENT height with weight 1, so the four tabs share
                // the row equally, spaced 8dp apart after the first.
                val layoutParams = RadioGroup.LayoutParams(-1, -2)
                button.setBackgroundResource(R.drawable.bg_expert_tab_selector)
                layoutParams.weight = 1F
                if (i != 0) {
                    layoutParams.marginStart = SizeUtils.dp2px(8f)
                }
                columnTabGroup.addView(button, layoutParams)
            }
        }
    }

    /**
     * 热门视频
     */
    private fun requestData() {
        // Marks the page as shown, so later onResume calls do not fetch again.
        setShowView(true)
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        isLoading = true
        getRequest().okhttpRequestGet(1, Url.hotVideo, map, this)
    }

    /**
     * 专栏推荐
     */
    private fun getHotColumn() {
        val map: MutableMap<String, Any> = HashMap()
        // Uses the same pageNo as the video list, which is 1 after a refresh, with a fixed size of
        // 6 items.
        map["pageNo"] = pageNo
        map["pageSize"] = 6
        getRequest().okhttpRequestGet(2, Url.hotColumn, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // Only the video reply clears the flag; a column reply leaves a pending video request
        // marked as loading.
        if (model.tag == 1) isLoading = false
        // Any reply ends the refresh animation, even if the other request is still pending.
        getViewBind()?.let { cancelRefresh(it.swipeLoadRefresh) }
        val jsonObject: JSONObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("${model.tag}--ColumnFragment数据返回--$jsonObject")
        getViewBind()?.let {
            // The visibility check makes this placeholder-to-content swap happen only once, on the
            // first reply of either tag, even if that reply is an error.
            if (it.scrollColumn.visibility == View.VISIBLE) {
                it.layoutHotVideo.visibility = View.VISIBLE
                it.layoutColumnTab.visibility = View.VISIBLE
                it.scrollColumn.visibility = View.GONE
                it.laColumnFull.cancelAnimation()
            }
        }
        // A non-200 code leaves both lists unchanged.
        if (DataRequest.getCode(jsonObject) == 200) {
            val list: Collection<JSONObject> =
                JsonTools.toList(JsonTools.getList(jsonObject, "data"))
            when (model.tag) {
                1 -> {
                    videoAdapter.apply {
                        // Page 1 replaces the list and hides the section if it is empty; later
                        // pages are appended.
                        if (pageNo == 1) {
                            getViewBind()?.layoutHotVideo?.visibility =
                                if (list.isNotEmpty()) View.VISIBLE else View.GONE
                            setList(list)
                        } else {
                            addData(list)
                        }
                    }
                    // Hands the reply to getPageNo before the next scroll check compares pageNo
                    // with pages.
                    getPageNo(jsonObject, null)
                }
                2 -> {
                    // Always replaces the whole list and hides the section when no columns come
                    // back.
                    hotAdapter.setList(list)
                    getViewBind()?.layoutHotColumn?.visibility =
                        if (list.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        // Failure of either request clears the flag, so a later scroll can retry video paging.
        isLoading = false
        getViewBind()?.let { cancelRefresh(it.swipeLoadRefresh) }
    }

    override fun onResume() {
        super.onResume()
        // isShowView stays false until requestData first runs, so only the first resume loads
        // data; later loads come from refresh or scrolling.
        if (!isShowView()) {
            requestData()
            getHotColumn()
        }
    }
}

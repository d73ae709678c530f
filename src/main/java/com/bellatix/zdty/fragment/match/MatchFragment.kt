/*
 * Hosts five match-list pages in a ViewPager2 with a five-cell tab strip, for matchType "0" or for
 * any other type. init builds the pages and binds the tab adapter. Tab clicks and page changes
 * both go through tabSwitch, which keeps the highlight and the page in step and passes the index
 * to the parent TabMatchFragment. A UiMessageUtils listener returns to the first tab on a follow
 * message and is removed in onDestroyView. onResume does first-show loading once, clears or
 * refetches the follow list when the login token changes, and starts page tracking that onPause
 * ends.
 */
package com.bellatix.zdty.fragment.match

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.adapter.SmileTabAdapter
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentFootBallBinding
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.home.HomeView
import com.bellatix.zdty.viewmodel.bean.MsgType

class MatchFragment : BaseFragment<FragmentFootBallBinding>() {

    private var mainActivity: MainActivity? = null
    private var tabFragment: TabMatchFragment? = null
    /**
     * Rebuilt on each init; the pager adapter holds this list, so its order is the page order.
     */
    private val mFragments = ArrayList<BaseFragment<*>>()
    private var tabAdapter = SmileTabAdapter(ArrayList())
    private var matchType = "0"
    private var messageCallback: UiMessageUtils.UiMessageCallback? = null
    var selectType = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabFragment = parentFragment as TabMatchFragment
        mainActivity = context as MainActivity
        init()
    }

    private fun init() {
        matchType = arguments?.getString("matchType") ?: "0"
        if (mFragments.size > 0) mFragments.clear()
        // Each page gets a fragment code of 0 when i = 0 and i + 1 otherwise, giving 0, 2, 3, 4, 5
        // for the five pages, along with the same matchType.
        for (i in 0..4) {
            val bundle = Bundle()
            bundle.putInt("fragment", if (i > 0) i + 1 else 0)
            bundle.putString("matchType", matchType)
            val fragment = MatchListFragment()
            fragment.arguments = bundle
            mFragments.add(fragment)
        }

        viewBind?.apply {

            // Only one of the activity's two follow-count fields is pointed at this fragment's
            // badge, chosen by matchType.
            if (matchType == "0") {
                mainActivity?.footFollow = tabFollowNumber
            } else {
                mainActivity?.basketFollow = tabFollowNumber
            }
            RecyclerViewTool.setGridLayoutManager(recycleTab, requireActivity(), 5, 5)
            recycleTab.adapter = tabAdapter

            viewPager2Name.apply {
                isSaveEnabled = false
                // With five pages this is 4, so every page stays alive once it has been created.
                offscreenPageLimit = mFragments.size - 1
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
            }

            /** 收到 1004 消息时切回第一个标签 */
            UiMessageUtils.getInstance().addListener(UiMessageUtils.UiMessageCallback {
                if (it.id == MsgType.MATCH_FOLLOW) {
                    tabSwitch(0)
                    viewPager2Name.setCurrentItem(0, false)
                }
            }.also { messageCallback = it })

            val tabs : List<String> = if (matchType == "0") {
                arrayListOf("全部", AppData.jz, AppData.bd,"传足","关注")
            } else {
                arrayListOf("全部", "竞篮","NBA","CBA","关注")
            }

            tabAdapter.setList(tabs)
            tabAdapter.setOnItemClickListener { _, _, position ->
                if (position != tabAdapter.index) {
                    tabSwitch(position)
                    viewPager2Name.setCurrentItem(tabAdapter.index)
                }
            }

            viewPager2Name.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Runs for swipes and for programmatic page changes, so the tab strip follows the
                // pager.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabSwitch(position)
                }
            })
        }
    }


    private fun tabSwitch(select: Int) {
        // Only the previous cell and the new cell are redrawn; the previous index must be read
        // before it is overwritten.
        val last = tabAdapter.index
        tabAdapter.index = select
        tabAdapter.notifyItemChanged(last)
        tabAdapter.notifyItemChanged(tabAdapter.index)
        tabFragment?.showTab(tabAdapter.index)
    }


    override fun onResume() {
        super.onResume()
        // The web view set-up and match refresh run only while isShowView is still false.
        if (!isShowView) {
            isShowView = true
            tabFragment?.mainActivity?.initWebView(matchType.toInt())
            mainActivity?.refreshMatchData(matchType)
        }

        // Compared with the token seen at the last resume, so logging in or out while away
        // triggers one follow update.
        if (logoToken != AppData.getToken()) {
            logoToken = AppData.getToken()
            /** 重新获取关注 */
            val pos = if (matchType == "0") 5 else 10
            mainActivity?.apply {
                // An empty token hides both follow badges and empties the list locally, with no
                // request.
                if (logoToken == "") {
                    footFollow?.visibility = View.GONE
                    basketFollow?.visibility = View.GONE
                    val data = (viewList[pos] as HomeView).homeData
                    /** 登出清空关注 */
                    data.getListAdapter()?.setList(ArrayList())
                } else {
                    (viewList[pos] as HomeView).request.getNewMatch(5)
                }
            }
        }
        // The tracking name gets matchType appended, so each type is recorded as its own page;
        // onPause ends the same name.
        fragmentName?.let { AppView.onPageStart(it+matchType) }

    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it+matchType) }
    }

    override fun onDestroyView() {
        // Removing the callback here stops messages from reaching a pager whose view is gone, and
        // clearing the field makes a second call do nothing.
        messageCallback?.let { UiMessageUtils.getInstance().removeListener(it) }
        messageCallback = null
        super.onDestroyView()
    }

}

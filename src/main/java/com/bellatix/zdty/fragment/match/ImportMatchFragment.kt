/*
 * Shows a list of matches with matchType "-1", with pull-to-refresh, a date and time header that
 * follows the first visible row, and a button that jumps to homeData.positioning. init creates a
 * HomeView, gives its homeData the bound views, and puts it at the front of MainActivity.viewList
 * in place of any earlier entry of the same type. Scroll callbacks keep the adapter's visible
 * range up to date, and toggleEventExpand and timeTopShow rely on that range. isStop links the
 * jump button to the scroll listener. onResume sends one request code to getNewMatch on the first
 * show and another on later shows.
 */
package com.bellatix.zdty.fragment.match

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentCompetitionListBinding
import com.bellatix.zdty.viewmodel.home.HomeView

class ImportMatchFragment : BaseFragment<FragmentCompetitionListBinding>() {

    /**
     * Created in init; every other method reaches homeData and the request object through it.
     */
    private var homeView: HomeView? = null
    private var mainActivity: MainActivity? = null
    /**
     * Public and read by the scroll listener; it is reset to false on every change to idle,
     * whether or not a jump was made.
     */
    var isStop = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        homeView = HomeView(requireActivity())
        val data = homeView!!.homeData
        val bind = viewBind
        data.recyclerView = bind?.recyclerView
        data.matchType = "-1"
        data.swipeLoad = bind?.swipeLoad
        data.tvTime = bind?.tvTime
        data.ivMask = bind?.ivMask
        data.scroll = bind?.scrollFull
        data.initRecyclerView()

        bind?.apply {
            laMatchFull.playAnimation()
            swipeLoad.setOnRefreshListener {
                // The refresh spinner is dismissed after a fixed 1000 ms, whether or not the
                // request below has completed.
                swipeLoad.postDelayed({
                    cancelRefresh(swipeLoad)
                }, 1000L)
                homeView!!.request.getNewMatch(44)
            }

            val layoutManager = recyclerView.layoutManager
            val manager = layoutManager as LinearLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val adapter = data.impAdapter
                    // Stores the visible range on the adapter at every scroll step, so the adapter
                    // and timeTopShow work with the rows now on screen.
                    adapter.firstIndex = manager.findFirstVisibleItemPosition()
                    adapter.lastIndex = manager.findLastVisibleItemPosition()
                    timeTopShow(adapter.firstIndex)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The deferred jump happens only once scrolling has stopped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isStop) {
                        manager.scrollToPositionWithOffset(homeView!!.homeData.positioning, 0)
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isStop = false
                    }
                }
            })

            laScrollImportant.apply {
                visibility = View.VISIBLE
                ClickUtils.applySingleDebouncing(this) {
                    this.playAnimation()
                    val start = manager.findFirstVisibleItemPosition()
                    val end = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // If the target row is already in the visible range, the list jumps now: first
                    // to position 0, then an offset scroll puts the target at the top edge.
                    // Otherwise the flag is raised and the jump waits for the scroll listener.
                    if (start <= homeView!!.homeData.positioning && homeView!!.homeData.positioning <= end) {
                        recyclerView.scrollToPosition(0)
                        manager.scrollToPositionWithOffset(homeView!!.homeData.positioning, 0)
                    } else {
                        isStop = true
                    }
                    homeView!!.request.getNewMatch(55)
                }
            }

        }

        // Every HomeView with matchType "-1" is removed before this one is inserted at index 0, so
        // recreating the view leaves one such entry, at the front.
        mainActivity = requireActivity() as MainActivity
        mainActivity!!.viewList?.removeAll {
            it.homeData.matchType == "-1"
        }
        mainActivity!!.viewList?.add(0, homeView!!)
    }

    fun toggleEventExpand(expand: Boolean) {
        val recyclerView = viewBind?.recyclerView
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager

        // Does nothing until init has created homeView.
        val adapter = homeView?.homeData?.impAdapter ?: return

        if (layoutManager != null) {
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            // The visible positions are -1 when no rows are laid out; in that case the adapter
            // keeps its previous range instead of getting an invalid one.
            if (first >= 0 && last >= first) {
                adapter.firstIndex = first
                adapter.lastIndex = last
            }
        }
        adapter.isExpand = expand
        adapter.playAnima = true
        // notifyDataSetChanged rebinds every row so each one picks up the new isExpand and
        // playAnima values.
        adapter.notifyDataSetChanged()
    }

    internal fun timeTopShow(firstIndex: Int) {
        val adapter = homeView?.homeData?.impAdapter ?: return
        // firstIndex can be -1 or past the end of timeNames. With 3 entries, indices 0 to 2 update
        // the header, while 3 or -1 leave the previous text.
        if (firstIndex < adapter.timeNames.size && firstIndex >= 0) {
            val time = adapter.timeNames[firstIndex].time
            val dateDay = adapter.timeNames[firstIndex].dateDay.let {
                // A day label equal to the literal shown is blanked, so only the time is shown
                // after the leading space.
                if (it == "其他") "" else it
            }
            homeView?.homeData?.tvTime?.text =
                "$dateDay $time"
        }
    }


    override fun onResume() {
        super.onResume()
        homeView?.request?.let {
            // isShowView separates the first resume from later ones, and each case sends a
            // different code to getNewMatch.
            if (!isShowView) {
                isShowView = true
                it.getNewMatch(44)
            } else {
                it.getNewMatch(50)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewBind?.laMatchFull?.cancelAnimation()
        // Marks the request as not visible while paused; onResume issues a new request.
        homeView?.request?.isVisible = false
    }


}

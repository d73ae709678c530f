/*
 * Hosts a team's match lists split by competition, with host/guest filter toggles, a horizontal
 * selector and a ViewPager2 that holds one BasketMatchFragment per entry of "sclassInfos". Setup
 * waits for the first onResume, and the show-view flag keeps parsing and page creation to one run.
 * Each toggle recomputes the filter type and pushes it only to the page on screen. Selector taps
 * move the pager, and the selector index tracks the chosen position.
 */
package com.bellatix.zdty.basketball.fragment.data.team

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.data.league.RadioAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.data.match.BasketMatchFragment
import com.bellatix.zdty.databinding.FragmentDataMatchBinding
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class TeamMatchFragment : BaseFragment<FragmentDataMatchBinding>() {

    /**
     * Holds the last computed filter: 0, 1 or 2.
     */
    var type = 0
    /**
     * Pages are kept in the same order as the selector items, so selector position i maps to page
     * i.
     */
    private val matchFragments = ArrayList<BaseFragment<*>>()

    private val group = RadioAdapter(ArrayList())

    private var teamId = ""; private var year = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.let {
            AppView.setRefreshLottie("1", it.loadLottie)
            it.matchLine.visibility = View.VISIBLE

            chickBt(it.matchHost)
            chickBt(it.matchGuest)

            // Pull-to-refresh is turned off on this container.
            it.matchSwipe.setEnableRefresh(false)
        }
    }

    private fun chickBt(check: CheckedTextView) {
        check.setOnClickListener {
            // The toggle runs first so that isHost reads the new checked state.
            check.toggle()
            isHost()
        }
    }

    private fun isHost() {
        viewBind?.let {
            // The safe cast yields null when the index is out of range, so the call below is
            // skipped.
            val basketMatch = matchFragments.getOrNull(it.viewpager2Match.currentItem) as? BasketMatchFragment
            val host = it.matchHost.isChecked
            val guest = it.matchGuest.isChecked
            // 1: only host checked, 2: only guest checked, 0: both or neither
            type = if (host && !guest) 1
            else { if (guest && !host) 2 else 0 }

            // For example, host checked and guest unchecked gives 1; both checked gives 0, the
            // same as neither.
            basketMatch?.hostSelect(type)
        }
    }

    private fun initGroup(matches: JSONArray) {
        viewBind?.let {
            RecyclerViewTool.setHorizontalLinearLayoutManager(it.matchGroup, requireActivity(), 4, false)

            it.matchGroup.adapter = group
            // Starts at 0 to match the pager's first page.
            group.index = 0
            group.setList(JsonTools.toList(matches))

            group.setOnItemClickListener { _, _, position ->
                it.viewpager2Match.setCurrentItem(position, false)
                // The old index is saved before the update so that only the previously selected
                // item is redrawn; the pager switches without animation.
                val lastPosition = group.index
                group.index = position
                group.notifyItemChanged(lastPosition)
            }

            for (i in 0..<matches.size) {
                val match = matches.getJSONObject(i)
                val basketMatchFragment = BasketMatchFragment()

                val bundle = Bundle()
                bundle.putString("id", teamId)
                bundle.putString("seasonId", JsonTools.getDataStr(match, "seasonId"))
                // Example: season_year "2023" with sclassName "NBA" gives the prefix "2023赛季 NBA".
                bundle.putString("prefix", "${year}赛季 ${JsonTools.getDataStr(match, "sclassName")}")
                basketMatchFragment.arguments = bundle

                matchFragments.add(basketMatchFragment)
            }
            it.viewpager2Match.apply {
                // The pager does not restore saved page state, and up to 3 pages on each side of
                // the current one are kept alive.
                isSaveEnabled = false
                offscreenPageLimit = 3
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, matchFragments)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every resume, and the flag limits setup to the first one.
        if (!isShowView()) {
            setShowView(true)

            // teamId and year must be set before initGroup, because the page bundles are built
            // from them.
            val data = JSONObject.parseObject(arguments?.getString("data"))
            teamId = JsonTools.getDataStr(data, "teamId")
            year = JsonTools.getDataStr(data, "season_year")

            val matches = JsonTools.getList(data, "sclassInfos")

            initGroup(matches)
        }
    }
}

/*
 * Shows an intel screen for one league or for all leagues: a news feed in a RecyclerView whose
 * header holds horizontal lists of matches and teams, plus tab links into league detail pages. The
 * arguments supply the title, matchType ("0" picks the non-basketball screens and endpoints, any
 * other value the basketball ones), sclassId ("0" meaning no league is chosen) and, optionally, a
 * ready team list. requestData fires up to three requests, tagged 1 for matches, 2 for standings
 * and 3 for a news page. onReceive routes each response by its tag into the matching adapter. News
 * pages load as the user scrolls, with isLoading and pageNo keeping page requests from overlapping
 * or running past the last page.
 */
package com.bellatix.zdty.fragment.intel

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.activity.intel.NewsDetailActivity
import com.bellatix.zdty.adapter.intel.InfoMatchAdapter
import com.bellatix.zdty.adapter.intel.InfoTeamAdapter
import com.bellatix.zdty.adapter.intel.IntelOtherAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketMatchDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.databinding.FragmentInformationBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class InformationFragment: BaseFragment<FragmentInformationBinding>(), HttpListener {

    /**
     * Header container that teamData shows once a standings response arrives; it stays null until
     * initHeader runs.
     */
    private var infoLayout: LinearLayout? = null
    /**
     * Header section that is made visible only when the standings response has at least one stage.
     */
    private var hotLayout: LinearLayout? = null
    private val competitionAdapter = InfoMatchAdapter(ArrayList())
    private val teamAdapter = InfoTeamAdapter(ArrayList())
    val newsAdapter = IntelOtherAdapter(ArrayList())

    /**
     * "0" is treated as no league: getCompetition then omits the filter, requestData skips
     * getTeam, and team clicks open league pages instead of team pages.
     */
    private var sclassId = "0"
    private var matchType = "0"
    /**
     * Set just before a news request is sent and cleared by its response or by any failure, so the
     * scroll listener cannot queue a second page request while one is pending.
     */
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Reads the arguments before any adapter is set up, because the click handlers and initHeader
     * branch on matchType and sclassId.
     */
    private fun init() {
        viewBind?.apply {
            laInformationFull.playAnimation()
            val title = arguments?.getString("name") ?: ""
            matchType = arguments?.getString("type") ?: "0"
            sclassId = arguments?.getString("sclassId") ?: "0"

            newsAdapter.apply {
                matchName = title
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                setOnItemClickListener { _, _, position ->
                    val news = newsAdapter.data[position]
                    val id = JsonTools.getDataStr(news, "id")
                    // Records the opened id through DataRequest before the detail screen starts,
                    // then the row is redrawn below.
                    DataRequest.setIntelIdStr(id)
                    NewsDetailActivity.newsIntent(requireActivity(), id)
                    // Adapter positions are shifted by the header view
                    notifyItemChanged(position + 1)
                }
            }
            infoNewsList.also {
                RecyclerViewTool.setLinearLayoutManager(it, requireActivity(), 4)
                it.adapter = newsAdapter
                val manager = it.layoutManager as LinearLayoutManager
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lastPosition = manager.findLastVisibleItemPosition()
                            // Adapter positions include the header, so with 20 news items this
                            // fires once the last visible position is 19 or more, which is data
                            // index 18, the second-to-last item. The page guard stops loading
                            // after the last page, and isLoading blocks duplicates.
                            if (lastPosition > newsAdapter.data.size - 2
                                && pageNo <= pages && !isLoading
                            ) {
                                getNews()
                            }
                        }
                    }
                })
            }
            // Must run after the news adapter is attached, since the header is added to that
            // adapter.
            initHeader()
            informationSwipe.also {
                // Load-more stays off because paging is driven by the scroll listener above.
                it.setEnableLoadMore(false)
                it.setOnRefreshListener { _ ->
                    it.setEnableLoadMore(false)
                    // The refresh spinner is cancelled after a fixed 1000 ms, whether or not the
                    // requests below have answered.
                    it.postDelayed({
                        cancelRefresh(it)
                    }, 1000)
                    requestData()
                }
            }
            competitionAdapter.apply {
                type = matchType
                setOnItemClickListener { _, _, position ->
                    val match = competitionAdapter.data[position]
                    val id = JsonTools.getDataStr(match, "scheduleId")
                    // Match rows carry a scheduleId; matchType decides which detail screen opens
                    // it.
                    if (matchType == "0")
                        CompetitionDetailActivity.onNewIntent(requireActivity(), "0", id)
                    else
                        MatchDetailActivity.onNewIntent(requireActivity(), "0", id)
                }
            }

            teamAdapter.apply {
                type = 1
                setOnItemClickListener { _, _, position ->
                    val info = teamAdapter.data[position]
                    // With no league chosen, the rows are leagues and each row's own type field
                    // picks the league page; with a league chosen, the rows are teams and
                    // matchType picks the team page.
                    if(sclassId == "0") {
                        val leagueId = JsonTools.getDataStr(info, "sclassId")
                        val type = JsonTools.getDataStr(info, "type")
                        if (type == "0")
                            LeagueDetailActivity.matchIntent(requireActivity(), leagueId)
                        else
                            BasketMatchDetailActivity.basketIntent(requireActivity(), leagueId)
                    }else{
                        val teamId = JsonTools.getDataStr(info, "teamId")
                        if (matchType == "0")
                            TeamDetailActivity.teamIntent(requireActivity(), teamId)
                        else
                            BasketTeamDetailActivity.teamIntent(requireActivity(), teamId)
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun initHeader() {
        // The header is inflated without a parent, so it has no layout params until they are set
        // before addHeaderView.
        val header = LayoutInflater.from(requireActivity()).inflate(R.layout.include_intel_top, null)
        val tvTitle = header.findViewById<TextView>(R.id.tv_tab_title)
        val competition = header.findViewById<RecyclerView>(R.id.info_match_list)
        val teamList = header.findViewById<RecyclerView>(R.id.info_team_list)
        val competitionTv = header.findViewById<TextView>(R.id.info_competition)
        val points = header.findViewById<TextView>(R.id.info_points)
        val team = header.findViewById<TextView>(R.id.info_team)
        val player = header.findViewById<TextView>(R.id.info_player)
        infoLayout = header.findViewById(R.id.info_layout)
        hotLayout = header.findViewById(R.id.layout_hot)
        RecyclerViewTool.setHorizontalLinearLayoutManager(competition, requireActivity(), 4, false)
        competition.adapter = competitionAdapter
        RecyclerViewTool.setHorizontalLinearLayoutManager(teamList, requireActivity(), 4, false)
        teamList.adapter = teamAdapter
        // A "data" argument supplies the team list directly, and then the tabs get no click
        // handlers; otherwise the points tab label depends on matchType, and each tab opens the
        // league page with its own tab name.
        if (arguments?.getString("data") != null) {
            val teamData = JSONArray.parseArray(arguments?.getString("data"), JSONObject::class.java)
            teamAdapter.setList(teamData)

        }else{
            points.text = if(matchType == "0") "积分" else "排名"
            tvTitle.text = "热门球队"
            clickMatch(competitionTv, "比赛")
            clickMatch(points, "积分")
            clickMatch(team, "球队")
            clickMatch(player, "球员")
        }

        header.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        newsAdapter.addHeaderView(header)
    }


    /**
     * Sets the show-view flag that onResume checks. Standings are requested at once, and only for
     * a chosen league. Matches and page 1 of the news run 100 ms later on the UI thread; pageNo is
     * reset before getNews, so the response replaces the list instead of appending to it.
     */
    private fun requestData() {
        setShowView(true)
        if (sclassId != "0") {
            getTeam()
        }
        ThreadUtils.runOnUiThreadDelayed({
            getCompetition()
            pageNo = 1
            getNews()
        }, 100)
    }

    @SuppressLint("SetTextI18n")
    private fun clickMatch(tv: TextView, tabName: String) {
        tv.setOnClickListener {
            // Both targets receive the league id and the tab name as extras; matchType picks the
            // target.
            val intent = Intent(context, if (matchType == "0") LeagueDetailActivity::class.java
            else BasketMatchDetailActivity::class.java)
            intent.putExtra("id", sclassId)
            intent.putExtra("name", tabName)
            requireActivity().startActivity(intent)
        }
    }

    private fun getCompetition() {
        val map = HashMap<String, Any>()
        if (sclassId != "0")
            map["sclassId"] = sclassId
        val url = if (matchType == "0") Url.newsScheduleList else Url.basketScheduleList
        request.formRequestPost(1, url, map, this)
    }

    /**
     * Uses "seasonId" from the arguments; an absent value is sent as the text "null", since
     * toString is called on a nullable String. The non-basketball path posts a form with sclassId,
     * and basketball sends a GET with leagueId.
     */
    private fun getTeam() {
        val map = HashMap<String, Any>()
        map["seasonId"] = arguments?.getString("seasonId").toString()
        if (matchType == "0") {
            map["sclassId"] = sclassId
            request.formRequestPost(2, Url.points, map, this)
        } else {
            map["leagueId"] = sclassId
            request.okhttpRequestGet(2, Url.basketPoints, map, this)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getNews() {
        val map = HashMap<String, Any>()
        map["ids"] = sclassId
        map["type"] = "1"
        map["matchType"] = matchType
        map["pageNo"] = pageNo
        isLoading = true
        request.formRequestPost(3, Url.page, map, this)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onReceive(model: HttpModel?) {
        // Only a news response clears isLoading, since only getNews sets it.
        if (model?.tag == 3) isLoading = false
        val data: JSONObject = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("===========资讯${model?.tag}=========${model?.json}")
        viewBind?.apply {
            // The first response of any tag ends the full-screen loading animation and hides
            // scrollNews.
            if (laInformationFull.isVisible) {
                scrollNews.visibility = View.GONE
                laInformationFull.cancelAnimation()
            }
        }


        // Responses whose code is not 200 are ignored. Tags 1 and 3 read the array payload, and
        // tag 2 reads the data object instead.
        if (DataRequest.getCode(data) == 200) {
            val items: List<JSONObject> = JsonTools.toLists(DataRequest.getArray(data))
            when (model?.tag) {
                1 -> {
                    competitionAdapter.setList(items)
                }

                2 -> {
                    teamData(DataRequest.getData(data))
                }

                3 -> {
                    if (pageNo == 1) {
                        newsAdapter.setList(items)
                    } else
                        newsAdapter.addData(items)
                    // Passes the response and the swipe layout to getPageNo, which the scroll
                    // guard's page check relies on.
                    getPageNo(data, viewBind?.informationSwipe)
                }
            }
        }
    }

    /**
     * Uses pointRaces, or groupRaces when pointRaces is empty, and reads only the first stage.
     * Non-basketball data flattens the teamPoints of every group in teamConference (or groupRaces
     * when that is empty) into one list. Basketball takes the teamList of only the first groupList
     * entry. With no stages, the team list keeps its previous content, though infoLayout is still
     * shown.
     */
    private fun teamData(js: JSONObject) {
        val stageArray = if (JsonTools.getList(js, "pointRaces").isEmpty())
            JsonTools.getList(js, "groupRaces") else JsonTools.getList(js, "pointRaces")
        infoLayout?.apply {
            visibility = View.VISIBLE
        }
        if (stageArray.size > 0) {
            hotLayout?.apply {
                visibility = View.VISIBLE
            }
            val leagueObj = stageArray.getJSONObject(0)
            val teams = ArrayList<JSONObject>()
            if (matchType == "0") {
                val group = if (JsonTools.getList(leagueObj, "teamConference").isEmpty())
                    JsonTools.getList(leagueObj, "groupRaces") else JsonTools.getList(leagueObj, "teamConference")
                val push = ArrayList<JSONObject>()
                for (index in group.indices) {
                    val obj = group.getJSONObject(index)
                    val teamPoints = JsonTools.toList(JsonTools.getList(obj, "teamPoints"))
                    push.addAll(teamPoints)
                }
                teams.addAll(push)
            } else {
                teams.addAll(JsonTools.toList(JsonTools.getList(JsonTools.getList(leagueObj, "groupList").getJSONObject(0), "teamList")))
            }
            teamAdapter.setList(teams)
        }
    }


    override fun onResume() {
        super.onResume()
        // Loads only while isShowView reports false; requestData sets that flag, so after it is
        // set, pull-to-refresh is the way to reload.
        if (!isShowView()) {
            requestData()
        }
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Clears isLoading whatever request failed, so the next idle scroll can try the page again.
     */
    override fun onFailure(info: String?) {
        isLoading = false
    }
}

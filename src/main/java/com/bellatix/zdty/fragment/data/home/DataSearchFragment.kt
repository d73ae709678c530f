/*
 * Renders the search results held by the hosting DataSearchActivity (its leagues, teams, players,
 * searchName and searchType) in one of two modes chosen by the "typeName" argument. In "全部" mode
 * it fills three horizontal preview strips with at most three league cards and two team and two
 * player cards, each sized from the screen width, and the strip titles ask the activity to switch
 * to that category through tabTypeDetail. In any other mode it shows a single RecyclerView whose
 * adapter is chosen by typeName and loaded with the matching list. Card and list clicks go through
 * the toXxxDetail methods, which open the football screens when searchType is "0" and the
 * basketball screens otherwise.
 */
package com.bellatix.zdty.fragment.data.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.DataSearchActivity
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.adapter.data.home.SearchTeamAdapter
import com.bellatix.zdty.adapter.data.league.RiseTeamAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketMatchDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketPlayerDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.databinding.FragmentSearchDataBinding
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils

class DataSearchFragment : BaseFragment<FragmentSearchDataBinding>() {

    /**
     * Set once in onViewCreated; the search data and searchType are read from it on every render
     * and click, so it must be set before init runs.
     */
    private var mActivity: DataSearchActivity? = null
    private var matchAdapter = RiseTeamAdapter(ArrayList())
    private var teamAdapter = SearchTeamAdapter(ArrayList())
    private var playerAdapter = SearchTeamAdapter(ArrayList())
    /**
     * Replaced in init by the "typeName" argument; if the argument is missing, toString() turns
     * the null into the text "null", which takes the single-list branch and falls through to the
     * player adapter.
     */
    private var typeName = "全部"  // 当前类型
    /**
     * Screen width minus 60dp. Match cards take a third of it and team and player cards a half;
     * for example, a 1080px screen at density 3 gives 1080 - 180 = 900, so 300px and 450px cards,
     * each with an extra 8dp right margin.
     */
    private var layoutWidth = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be a DataSearchActivity; any other host throws
        // ClassCastException here.
        mActivity = requireActivity() as DataSearchActivity
        // Computed before init because the add methods size their cards from it.
        layoutWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)
        init()
    }

    // 初始化
    private fun init() {
        // If the binding is not available, nothing is set up, so the fragment stays blank.
        getViewBind()?.let { binding ->
            typeName = arguments?.getString("typeName").toString()
            if (typeName == "全部") {
                binding.includeSearchMatch.apply {
                    searchTabTitle.text = "赛事"
                }
                binding.includeSearchTeam.apply {
                    searchTabTitle.text = "球队"
                }
                binding.includeSearchPlayer.apply {
                    searchTabTitle.text = "球员"
                }
                // The preview container is only made visible in this mode; the single list is made
                // visible only in the else branch.
                binding.searchAllLayout.visibility = View.VISIBLE
                // 标题点击事件
                binding.includeSearchMatch.searchTabTitle.setOnClickListener {
                    mActivity?.tabTypeDetail("赛事")
                }
                binding.includeSearchTeam.searchTabTitle.setOnClickListener {
                    mActivity?.tabTypeDetail("球队")
                }
                binding.includeSearchPlayer.searchTabTitle.setOnClickListener {
                    mActivity?.tabTypeDetail("球员")
                }
                // Each call reads its list from the activity at this moment, so the previews
                // reflect whatever results the activity holds when the view is created.
                addMatch()
                addTeam()
                addPlayer()
            } else {
                binding.searchDataList.apply {
                    RecyclerViewTool.setLinearLayoutManager(this, activity, 6)
                    visibility = View.VISIBLE
                    adapter = getListAdapter()
                    // Inside this block "it" is the hosting activity, whose lists feed the adapter
                    // chosen by typeName.
                    mActivity?.let {
                        when (typeName) {
                            "赛事" -> {
                                matchAdapter.apply {
                                    // The match and player adapters get type 2 before their lists
                                    // are set; the team adapter is left with its own type.
                                    type = 2
                                    keyWord = mActivity?.searchName ?: ""
                                    setList(it.leagues)
                                }
                            }
                            "球队" -> {
                                teamAdapter.apply {
                                    keyWord = mActivity?.searchName ?: ""
                                    setList(it.teams)
                                }
                            }
                            else -> {
                                playerAdapter.apply {
                                    type = 2
                                    keyWord = mActivity?.searchName ?: ""
                                    setList(it.players)
                                }
                            }
                        }
                    }
                }
                // The same adapter instance attached above, so the empty view and click listener
                // apply to the visible list.
                val listAdapter = getListAdapter()
                listAdapter.setEmptyView(
                    AppView.setEmptyViews(
                        requireActivity(), "搜索不到相关名字",
                        if (mActivity?.searchType == "0") 0 else R.mipmap.ic_basket_no_data
                    )
                )
                // Routing uses typeName rather than the entity, so each row is opened as a league,
                // team or player according to the current mode.
                listAdapter.setOnItemClickListener { _, _, position ->
                    val entity = listAdapter.data[position]
                    when (typeName) {
                        "赛事" -> toMatchDetail(entity)
                        "球队" -> toTeamDetail(entity)
                        else -> toPlayerDetail(entity)
                    }
                }
            }
        }
    }

    // 显示赛事数据
    private fun addMatch() {
        getViewBind()?.let { rootBinding ->
            rootBinding.includeSearchMatch?.let { binding ->
                mActivity?.apply {
                    // The whole match strip, title included, is hidden when there are no leagues.
                    binding.searchTabLayout.visibility = if (leagues.size > 0) View.VISIBLE else View.GONE
                    matchAdapter.setList(leagues)
                    val layout: LinearLayout = binding.searchResultLayout
                    //先清空布局再添加子View
                    if (layout.childCount > 0) {
                        layout.removeAllViews()
                    }
                    val width = layoutWidth / 3
                    for (i in leagues.indices) {
                        val entity = leagues[i]
                        // Inflated without a parent, so the layout's root params are not applied;
                        // size and margin come from the params passed to addView below.
                        val view = LayoutInflater.from(activity).inflate(R.layout.include_search_match, null)
                        // The league name is shown with the current searchName passed to keyLight.
                        view.findViewById<TextView>(R.id.tv_text).text = TextViewUtils.keyLight(JsonTools.getDataStr(entity, "league"), searchName)
                        GlideUtil.loadImage(JsonTools.getDataStr(entity, "logo"), view.findViewById<ImageView>(R.id.iv_image), R.color.transparent)
                        view.setOnClickListener {
                            toMatchDetail(entity)
                        }
                        // 设置参数
                        val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                        params.setMargins(0, 0, SizeUtils.dp2px(8f), 0)
                        binding.searchResultLayout.addView(view, params)
                        // Stops after index 2, so at most three cards appear; with five leagues
                        // only entries 0, 1 and 2 are shown.
                        if (i == 2) break
                    }
                }
            }
        }
    }

    // 显示球队数据
    private fun addTeam() {
        getViewBind()?.let { rootBinding ->
            rootBinding.includeSearchTeam?.let { binding ->
                mActivity?.apply {
                    // Same rule as the match strip: no teams hides the team strip.
                    binding.searchTabLayout.visibility = if (teams.size > 0) View.VISIBLE else View.GONE
                    teamAdapter.setList(teams)
                    val layout: LinearLayout = binding.searchResultLayout
                    //先清空布局再添加子View
                    if (layout.childCount > 0) {
                        layout.removeAllViews()
                    }
                    val width = layoutWidth / 2
                    for (i in teams.indices) {
                        val entity = teams[i]
                        val view = LayoutInflater.from(activity).inflate(R.layout.include_search_team, null)
                        view.findViewById<TextView>(R.id.tv_search_name).text = TextViewUtils.keyLight(JsonTools.getDataStr(entity, "team"), searchName)
                        GlideUtil.loadImage(JsonTools.getDataStr(entity, "logo"), view.findViewById<ImageView>(R.id.search_image), R.color.transparent)
                        // The span range 0 to 5 matches the five-character label "现役教练："; if the
                        // label text changes, the end index must change with it, as with the
                        // three-character "球场：" below.
                        view.findViewById<TextView>(R.id.tv_search_one).text = TextViewUtils.setSpan(
                            "现役教练：" + JsonTools.getDataStr(entity, "coach").ifEmpty { "-" }, "#FF999999", 0, 5
                        )
                        // An empty foundDate becomes "0" and is shown as "-"; a value such as 1999
                        // is shown as "1999年".
                        val timeNumber = JsonTools.getDataStr(entity, "foundDate").ifEmpty { "0" }
                        view.findViewById<TextView>(R.id.tv_search_two).text = TextViewUtils.setSpan(
                            "成立时间：" + if (timeNumber == "0") "-" else timeNumber + "年", "#FF999999", 0, 5
                        )
                        view.findViewById<TextView>(R.id.tv_search_three).text = TextViewUtils.setSpan(
                            "球场：" + JsonTools.getDataStr(entity, "venue").ifEmpty { "-" }, "#FF999999", 0, 3
                        )
                        view.setOnClickListener {
                            toTeamDetail(entity)
                        }
                        // 设置参数
                        val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                        params.setMargins(0, 0, SizeUtils.dp2px(8f), 0)
                        binding.searchResultLayout.addView(view, params)
                        // Stops after index 1, so at most two team cards appear.
                        if (i == 1) break
                    }
                }
            }
        }
    }

    // 显示球员数据
    private fun addPlayer() {
        getViewBind()?.let { rootBinding ->
            rootBinding.includeSearchPlayer?.let { binding ->
                mActivity?.apply {
                    binding.searchTabLayout.visibility = if (players.size > 0) View.VISIBLE else View.GONE
                    playerAdapter.setList(players)
                    val layout: LinearLayout = binding.searchResultLayout
                    //先清空布局再添加子View
                    if (layout.childCount > 0) {
                        layout.removeAllViews()
                    }
                    val width = layoutWidth / 2
                    for (i in players.indices) {
                        val entity = players[i]
                        // Player cards reuse the team card layout, filling its three text lines
                        // with player fields.
                        val view = LayoutInflater.from(activity).inflate(R.layout.include_search_team, null)
                        view.findViewById<TextView>(R.id.tv_search_name).text = TextViewUtils.keyLight(JsonTools.getDataStr(entity, "player"), searchName)
                        GlideUtil.loadImage(JsonTools.getDataStr(entity, "logo"), view.findViewById<ImageView>(R.id.search_image), R.color.transparent)
                        view.findViewById<TextView>(R.id.tv_search_one).text = TextViewUtils.setSpan(
                            "效力球队：" + JsonTools.getDataStr(entity, "team").ifEmpty { "-" }, "#FF999999", 0, 5
                        )
                        // appendInfo adds each non-empty, non-"0" value with its unit and a
                        // trailing "丨"; for example shirtNum 10 and position F give "10号丨F丨".
                        val shirtAndPosition = StringBuilder()
                        appendInfo(entity, "shirtNum", 1, shirtAndPosition)
                        appendInfo(entity, "position", 2, shirtAndPosition)
                        // When neither value is present the line is hidden; otherwise the last
                        // separator is dropped, turning "10号丨F丨" into "10号丨F".
                        if (shirtAndPosition.isEmpty()) {
                            view.findViewById<TextView>(R.id.tv_search_two).visibility = View.GONE
                        } else {
                            view.findViewById<TextView>(R.id.tv_search_two).text = shirtAndPosition.substring(0, shirtAndPosition.length - 1)
                        }
                        val bodyInfo = StringBuilder()
                        appendInfo(entity, "age", 3, bodyInfo)
                        appendInfo(entity, "height", 4, bodyInfo)
                        appendInfo(entity, "weight", 5, bodyInfo)
                        // Age, height and weight follow the same pattern, e.g. "25岁丨190CM丨"
                        // becomes "25岁丨190CM"; when all are missing, tv_search_three is left as
                        // the layout defines it rather than hidden.
                        if (bodyInfo.isNotEmpty()) {
                            view.findViewById<TextView>(R.id.tv_search_three).text = bodyInfo.substring(0, bodyInfo.length - 1)
                        }
                        view.setOnClickListener {
                            toPlayerDetail(entity)
                        }
                        // 设置参数
                        val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                        params.setMargins(0, 0, SizeUtils.dp2px(8f), 0)
                        binding.searchResultLayout.addView(view, params)
                        // As with teams, at most two player cards are added.
                        if (i == 1) break
                    }
                }
            }
        }
    }

    private fun toMatchDetail(js: JSONObject) {
        // Compares with "0" through a safe call, so a null activity also takes the basketball
        // route.
        if (mActivity?.searchType == "0") {
            // All routes read the id from the entity's "leagueId" field.
            LeagueDetailActivity.matchIntent(requireActivity(), JsonTools.getDataStr(js, "leagueId"))
        } else {
            BasketMatchDetailActivity.basketIntent(requireActivity(), JsonTools.getDataStr(js, "leagueId"))
        }
    }

    private fun toTeamDetail(js: JSONObject) {
        if (mActivity?.searchType == "0") {
            TeamDetailActivity.teamIntent(requireActivity(), JsonTools.getDataStr(js, "teamId"))
        } else {
            BasketTeamDetailActivity.teamIntent(requireActivity(), JsonTools.getDataStr(js, "teamId"))
        }
    }

    private fun toPlayerDetail(js: JSONObject) {
        if (mActivity?.searchType == "0") {
            // The player screens receive an empty string as their third argument from this
            // fragment.
            PlayerDetailActivity.playerIntent(requireActivity(), JsonTools.getDataStr(js, "playerId"), "")
        } else {
            BasketPlayerDetailActivity.playerIntent(requireActivity(), JsonTools.getDataStr(js, "playerId"), "")
        }
    }

    private fun getListAdapter(): BaseQuickAdapter<JSONObject, BaseViewHolder> {
        // Any typeName other than "赛事" or "球队", including "全部", maps to the player adapter.
        return when (typeName) {
            "赛事" -> matchAdapter
            "球队" -> teamAdapter
            else -> playerAdapter
        }
    }

    /**
     * Skips values that are empty or exactly "0"; type selects the unit, and type 2 (position) and
     * any unlisted type get none.
     */
    private fun appendInfo(js: JSONObject, key: String, type: Int, str: StringBuilder) {
        val info = JsonTools.getDataStr(js, key)
        if (info.isEmpty()) return
        if (info == "0") return
        val unit = when (type) {
            1 -> "号"
            3 -> "岁"
            4 -> "CM"
            5 -> "KG"
            else -> ""
        }
        // The "丨" separator is appended after every value, so callers must drop the final
        // character before showing the text.
        str.append("$info${unit}丨")
    }

}

/*
 * Shows a match's lineups and squad details inside CompetitionDetailActivity: the player positions
 * on a court, coach and venue rows, substitutes, injuries, lineup-change records and transfers.
 * onResume and pull-to-refresh send GET requests with tags 1, 2 and 3, and each player tap sends a
 * POST with tag 4; onReceive routes each response by that tag. Tag 1 feeds lineupTopInfo,
 * lineupBottomInfo and lineupData, tag 2 feeds the previous-match court, and tag 3 feeds
 * lineupInfo. The fields isFirst and lineupType decide which lineup is drawn and what each player
 * marker shows, and every redraw reads both.
 */
package com.bellatix.zdty.fragment.competition.detail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.activity.data.database.TransferActivity
import com.bellatix.zdty.adapter.competition.lineup.CauseInjuryAdapter
import com.bellatix.zdty.adapter.competition.lineup.LineupAdapter
import com.bellatix.zdty.adapter.competition.lineup.LineupSubAdapter
import com.bellatix.zdty.adapter.competition.live.EventExplainAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentLineupDetailBinding
import com.bellatix.zdty.databinding.IncludeLineupPosterBinding
import com.bellatix.zdty.databinding.IncludeListHorizontalBinding
import com.bellatix.zdty.dialog.match.DataInfoDialog
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.my_interface.PlayerCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.json.JsonTools.getData
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getDataZero
import com.bellatix.zdty.tools.json.JsonTools.getList
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.team.LineupView

class LineupDetailFragment : BaseFragment<FragmentLineupDetailBinding>(),HttpListener,DataInterface {
    /**
     * Set while groupCheck mirrors a selection into the other radio group. Checking the other
     * group fires its listener, which calls groupCheck again; this flag makes that nested call
     * return at once instead of looping.
     */
    private var isSyncing = false
    /**
     * Host activity, cast in onViewCreated; matchInfo is read from it once there.
     */
    private var mActivity: CompetitionDetailActivity? = null
    private var matchInfo: JSONObject? = null
    /**
     * Lineup-change record lists (tag 3 "change"); teamType is set to 1 or 2 in init.
     */
    private val homeRecordAdapter = LineupAdapter(ArrayList())
    private val guestRecordAdapter = LineupAdapter(ArrayList())
    /**
     * The second argument is 1 for home and 2 for guest; the same pattern holds for the injury
     * adapters.
     */
    private val homeSubAdapter = LineupSubAdapter(ArrayList(),1)
    private val guestSubAdapter = LineupSubAdapter(ArrayList(),2)
    private val homeInjuryAdapter = CauseInjuryAdapter(ArrayList(),1)
    private val guestInjuryAdapter = CauseInjuryAdapter(ArrayList(),2)
    /**
     * Cached tag-1 "lineup" object; the session switch redraws from it without a new request.
     */
    private var firstLineup = JSONObject() //本场
    /**
     * Cached tag-2 response. It stays empty until "last match" is first chosen, and while it is
     * empty a new request is sent.
     */
    private var lastLineup = JSONObject() //上场
    /**
     * Tag-3 "transfer" object; the transfer radio listeners read it each time they render.
     */
    private var transferData = JSONObject() //转会数据
    /**
     * Shirt number of the last tapped player, passed to the player dialog when the tag-4 response
     * arrives.
     */
    private var num = "0"
    /**
     * Player and team of the last stats request; the no-stats fallback and dataDetail both open
     * the detail page for them.
     */
    private var playerId = ""
    private var teamId = ""
    private var isFirst = true // 最近上一场：true-本场,false：上一场
    private var lineupType = 1 // 阵容切换项：1-评分，2-国籍，3-年龄，4-身价，5-身高
    /**
     * lineupInfo forces this to 2 when a team has no incoming transfers, so the "out" button gets
     * checked.
     */
    private var homeTransfer = 1 //主队转会类型：1-转入，2-转出
    private var guestTransfer = 1 //客队转会类型：1-转入，2-转出
    private var homeTeamId = ""
    private var guestTeamId = ""

    /**
     * matchInfo must be set before init, because setTeamInfo and the team ids read it. The cast
     * throws if the fragment is hosted by any other activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as CompetitionDetailActivity
        matchInfo = mActivity!!.matchData
        init()
    }

    /**
     * Wires all listeners and adapters once. No data is requested here; onResume sends the first
     * requests. eventExplainData runs before the null check because it does its own check.
     */
    private fun init() {
        eventExplainData()
        if (viewBind == null) return
        homeTeamId = getDataStr(matchInfo,"homeTeamId")
        guestTeamId = getDataStr(matchInfo,"guestTeamId")

        val includeCourt = viewBind!!.includeCourt
        //滚动监听
        viewBind!!.lineupScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val topGroup = viewBind!!.topGroup
            // The top copy of the display-mode tabs appears only once the in-court tab row has
            // scrolled out of view.
            if (scrollY > includeCourt!!.lineupGroup.top){
                topGroup.visibility = View.VISIBLE
                // Past the top of the bottom info block, alpha is the overshoot divided by 50. For
                // example, 40px past gives 0.8, while 10px past gives 0.2, which is below 0.3 and
                // so shows as 0.
                if (scrollY >= includeCourt.layoutLineupBottom.top) {
                    val alpha = Arith.div((scrollY - includeCourt.layoutLineupBottom.top).toString(),"50",2)
                        .toFloat()
                    topGroup.alpha = if (alpha < 0.3f) 0f else alpha
                }else{
                    topGroup.alpha = 1f
                }
            }else{
                topGroup.visibility = View.GONE
            }
        }

        val includeLineupPoster = includeCourt.includeLineupPoster

        // Posted so it runs after layout, when ivCourt has a real height. rlCourt is then given
        // that height so the player views line up with the court image.
        includeLineupPoster.ivCourt.post {
            val courtHeight = includeLineupPoster.ivCourt.height
            AppView.setViewWH(includeLineupPoster.rlCourt,0,courtHeight)
        }
        //设置空数据的图片距离顶部距离
        AppView.setMargin(includeLineupPoster.layoutNoLineup,0, SizeUtils.dp2px(270f),0, 0)

        setTeamInfo(includeLineupPoster.tvHomeName,includeLineupPoster.tvGuestName,includeLineupPoster.ivHomeLogo,includeLineupPoster.ivGuestLogo)

        includeCourt.ivHint.setOnClickListener {
            DataInfoDialog().scoreLevelDialog(requireActivity())
        }
        //本场与上场切换
        val sessionGroup = includeCourt.sessionGroup
        DrawableTool.strokeRound(sessionGroup,"#40000000",18f)
        // "Last match" loads lazily: the first time it is chosen a tag-2 request is sent and
        // onReceive draws it; after that the cached lineupData(2) is used. "This match" always
        // redraws from firstLineup.
        sessionGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_last){
                isFirst = false
                if (lastLineup.isEmpty()) requestData(2) else lineupData(2)
            }else {
                isFirst = true
                lineupData(1)
            }
            AnimationTool.performAnimation(sessionGroup.findViewById(checkedId))
        }

        //阵容展示项切换，两组选项同步
        includeCourt.lineupGroup.setOnCheckedChangeListener { _, checkedId -> groupCheck(checkedId,viewBind!!.topGroup)}
        viewBind!!.topGroup.setOnCheckedChangeListener { _, checkedId -> groupCheck(checkedId,includeCourt.lineupGroup) }

        val includeTransfer = viewBind!!.includeTransfer
        DrawableTool.strokeRound(includeTransfer.homeTransferGroup,"#80DDDDDD",14f)
        DrawableTool.strokeRound(includeTransfer.guestTransferGroup,"#80DDDDDD",14f)

        setTeamInfo(includeTransfer.tvHomeTeam,includeTransfer.tvGuestTeam,includeTransfer.ivHomeLogo,includeTransfer.ivGuestLogo)
        //主队转会
        includeTransfer.homeTransferGroup.setOnCheckedChangeListener { _, checkedId ->
            homeTransfer = if (checkedId == R.id.radio_home_in) 1 else 2
            var list = getList(transferData,"homeIn")
            val outList = getList(transferData,"homeOut")
            includeTransfer.tvHomeTab.text = if (homeTransfer == 1) "转入" else "转出"
            list = if (homeTransfer == 1) list else outList
            addTransferInfo(list, includeTransfer.layoutHome, homeTransfer)
            AnimationTool.performAnimation(includeTransfer.homeTransferGroup.findViewById(checkedId))
        }

        //客队转会
        includeTransfer.guestTransferGroup.setOnCheckedChangeListener { _, checkedId ->
            guestTransfer = if (checkedId == R.id.radio_guest_in) 1 else 2
            var list = getList(transferData,"awayIn")
            val outList = getList(transferData,"awayOut")
            includeTransfer.tvGuestTab.text = if (guestTransfer == 1) "转入" else "转出"
            list = if (guestTransfer == 1) list else outList
            addTransferInfo(list, includeTransfer.layoutGuest, guestTransfer)
            AnimationTool.performAnimation(includeTransfer.guestTransferGroup.findViewById(checkedId))
        }

        //球队转会查看更多
        includeTransfer.tvHomeMore.setOnClickListener { TransferActivity.onNewIntent(requireActivity(),homeTeamId)}
        includeTransfer.tvGuestMore.setOnClickListener { TransferActivity.onNewIntent(requireActivity(),guestTeamId) }

        // Substitutes (true) open the stats dialog through a tag-4 request; injured players
        // (false) open the player page directly.
        itemClick(homeSubAdapter,1,true)
        itemClick(guestSubAdapter,2,true)

        itemClick(homeInjuryAdapter,1,false)
        itemClick(guestInjuryAdapter,2,false)

        val includeRecord = viewBind!!.includeRecord
        setTeamInfo(includeRecord.tvHomeTeam,includeRecord.tvGuestTeam,includeRecord.ivHomeLogo,includeRecord.ivGuestLogo)
        //首发阵容记录主队
        includeRecord.recyclerHome.apply {
            adapter = homeRecordAdapter
            RecyclerViewTool.setLinearLayoutManager(this,requireActivity(),5)
        }
        homeRecordAdapter.teamType = 1
        homeRecordAdapter.addChildClickViewIds(R.id.iv_home_logo,R.id.iv_guest_logo,R.id.tv_home_name,R.id.tv_guest_name)
        // Tapping the in-side name or logo looks up "inPlayerId"; the other two click ids look up
        // "outPlayerId". Stats are requested for the current schedule.
        homeRecordAdapter.setOnItemChildClickListener { _, view, position ->
            val type = if (view.id == R.id.iv_home_logo || view.id == R.id.tv_home_name) "inPlayerId" else "outPlayerId"
            val playerId = getDataStr(homeRecordAdapter.data.get(position),type)
            requestPlayer(playerId, homeTeamId, AppData.scheduleId)
        }
        //首发阵容记录客队
        includeRecord.recyclerGuest.apply {
            adapter = guestRecordAdapter
            RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 5)
        }
        guestRecordAdapter.teamType = 2
        guestRecordAdapter.addChildClickViewIds(R.id.iv_home_logo,R.id.iv_guest_logo,R.id.tv_home_name,R.id.tv_guest_name)
        guestRecordAdapter.setOnItemChildClickListener { _, view, position ->
            val type = if (view.id == R.id.iv_home_logo || view.id == R.id.tv_home_name) "inPlayerId" else "outPlayerId"
            val playerId = getDataStr(guestRecordAdapter.data.get(position),type)
            requestPlayer(playerId, guestTeamId, AppData.scheduleId)
        }

        initAdapter(viewBind!!.includeSub,1) //初始化替补阵容
        initAdapter(viewBind!!.includeInjury,2) //初始化伤停阵容
    }

    //阵容切换
    private fun groupCheck(checkedId: Int, group: RadioGroup) {
        if (viewBind == null) return
        val includeLineupPoster = viewBind!!.includeCourt.includeLineupPoster
        if (isSyncing || includeLineupPoster == null) return
        isSyncing = true
        lineupType = when (checkedId) {
            R.id.radio_one -> 1
            R.id.radio_two -> 2
            R.id.radio_three -> 3
            R.id.radio_four -> 4
            else -> 5
        }
        group.check(checkedId)
        val rlCourt = includeLineupPoster.rlCourt
        if (rlCourt.childCount>0) lineupSwitch(if (isFirst) firstLineup else lastLineup)
        isSyncing = false
    }

    //球队信息
    private fun setTeamInfo(htv: TextView, gtv: TextView, hiv: ImageView, giv: ImageView) {
        GlideUtil.loadImage(getDataStr(matchInfo,"homeLogo"),hiv)
        GlideUtil.loadImage(getDataStr(matchInfo,"guestLogo"),giv)
        htv.text = getDataStr(matchInfo, "homeTeamName")
        gtv.text = getDataStr(matchInfo, "guestTeamName")
        htv.setOnClickListener { teamDetails(true) }
        gtv.setOnClickListener { teamDetails(false) }
        hiv.setOnClickListener { teamDetails(true) }
        giv.setOnClickListener { teamDetails(false) }
    }

    //阵容数据切换
    private fun lineupSwitch(data: JSONObject) {
        if (viewBind == null) return
        val includeLineupPoster = viewBind!!.includeCourt.includeLineupPoster ?: return
        val homeList = getList(data,"home")
        val guestList = getList(data,"away")
        val rlCourt = includeLineupPoster.rlCourt
        for (n in 0 until rlCourt.childCount) {
            val childView = rlCourt.getChildAt(n)
            when {
                homeList.isEmpty() -> updateLineup(childView,guestList.getJSONObject(n))
                n < homeList.size -> updateLineup(childView,homeList.getJSONObject(n))
                else -> updateLineup(childView,guestList.getJSONObject(n-homeList.size))
            }
        }
    }

    /**
     * Updates one court marker for the current lineupType. The shared views are hidden first, then
     * only the current mode's views are shown. Mode 1 (rating) also turns on the rating-help icon;
     * every other mode hides it.
     */
    private fun updateLineup(view: View, player: JSONObject) {
        val tvMark = view.findViewById<TextView>(R.id.tv_player_mark)
        val tvInfo = view.findViewById<TextView>(R.id.tv_player_info)
        val ivCountry = view.findViewById<RoundedImageView>(R.id.iv_country)
        val ivBestPlayer = view.findViewById<ImageView>(R.id.iv_best_player)
        val layoutCard = view.findViewById<LinearLayout>(R.id.layout_card)
        val layoutSub = view.findViewById<LinearLayout>(R.id.layout_sub)
        val layoutVar = view.findViewById<LinearLayout>(R.id.layout_var)
        val layoutGoal = view.findViewById<LinearLayout>(R.id.layout_goal)
        tvMark.visibility = View.GONE
        tvInfo.visibility = View.GONE
        ivCountry.visibility = View.GONE
        layoutSub.visibility = View.GONE
        val ivHint = viewBind?.includeCourt?.ivHint
        var isHint = View.GONE
        if (lineupType == 1){
            isHint = View.VISIBLE
            layoutCard.visibility = View.VISIBLE
            layoutVar.visibility = View.VISIBLE
            layoutGoal.visibility = View.VISIBLE
            // Substitution badge only when "hasChange" is the string "1"; the MVP badge needs the
            // "mvp" boolean.
            if (getDataStr(player,"hasChange") == "1") layoutSub.visibility = View.VISIBLE
            if (player.getBooleanValue("mvp",false)) ivBestPlayer.visibility = View.VISIBLE
        }else{
            layoutCard.visibility = View.GONE
            layoutVar.visibility = View.GONE
            layoutGoal.visibility = View.GONE
            ivBestPlayer.visibility = View.GONE
        }
        if (lineupType == 1){
            // A rating of "0.0" counts as unrated, so its mark stays hidden.
            if (getDataStr(player,"rating") != "0.0") tvMark.visibility = View.VISIBLE
        }else if (lineupType == 2){
            GlideUtil.loadImage(getDataStr(player,"nationalLogo"),ivCountry, R.mipmap.ic_national_defalut)
            ivCountry.visibility = View.VISIBLE
        }else if (lineupType == 3){
            val age = getDataInt(player,"age")
            // getDataInt returns a string here; "0" stands for unknown and shows "—", and
            // otherwise the text is, e.g., "27 岁". Height and market value below follow the same
            // rule.
            tvInfo.text = if (age == "0") "—" else "$age 岁"
            tvInfo.visibility = View.VISIBLE
        }else if (lineupType == 4){
            val marketValue = getDataInt(player,"marketValue")
            tvInfo.text = if (marketValue == "0") "—" else marketValue
            tvInfo.visibility = View.VISIBLE
        }else if (lineupType == 5){
            val height = getDataInt(player,"height")
            tvInfo.text = if (height == "0") "—" else "$height cm"
            tvInfo.visibility = View.VISIBLE
        }
        ivHint?.visibility = isHint
    }

    //阵容顶部信息
    private fun lineupTopInfo(match: JSONObject) {
        if (viewBind == null) return
        val includeCourt = viewBind!!.includeCourt ?: return
        val layoutLineupCoach = includeCourt.layoutLineupCoach
        layoutLineupCoach.visibility = if (match.isEmpty()) View.GONE else View.VISIBLE
        if (match.isEmpty()) return

        if (layoutLineupCoach.childCount>0) layoutLineupCoach.removeAllViews()
        val home = getData(match, "home")
        val away = getData(match, "away")
        //队标
        addTopInfo("1","1",0)
        //阵型
        val formationType = getDataStr(home,"teamFormation")
        val formationType1 = getDataStr(away,"teamFormation")
        addTopInfo(formationType,formationType1,1)
        //教练
        val coach = getCoach(home)
        val coach1 = getCoach(away)
        addTopInfo(coach,coach1,2)
        //教练胜率
        val rate = getRate(home)
        val rate1 = getRate(away)
        addTopInfo(rate,rate1,3)
        //身价
        val marketValue = getDataZero(home,"teamMarketValue")
        val marketValue1 = getDataZero(away,"teamMarketValue")
        addTopInfo(marketValue,marketValue1,4)
    }

    /**
     * Builds "Coach(Country)", or only the coach name when the country is empty.
     */
    private fun getCoach(js: JSONObject): String {
        val coach = getDataStr(js,"coach")
        val nation = getDataStr(js,"country")
        return coach + if (nation.isEmpty()) "" else "($nation)"
    }

    /**
     * Builds, for example, win 5, draw 3, lose 2 and winRate 50 into "50%(5/3/2)". When all three
     * counts are "0" it returns "—" whatever winRate is.
     */
    private fun getRate(js: JSONObject): String {
        val win = getDataInt(js,"win")
        val drawn = getDataInt(js,"draw")
        val loss = getDataInt(js,"lose")
        val rate = getDataInt(js,"winRate")
        return if (win == "0" && drawn == "0" && loss == "0") "—" else "$rate%($win/$drawn/$loss)"
    }

    /**
     * Inflates one 28dp, full-width row. The background colour alternates by the number of rows
     * already present, so the colours depend on the call order in lineupTopInfo. t == 0 is the
     * logo row, with topRound mode 1; t == 4 uses topRound mode 2; the others get a flat colour.
     */
    private fun addTopInfo(h: String, g: String, t: Int) {
        if (viewBind == null) return
        val includeCourt = viewBind!!.includeCourt ?: return
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.include_lineup_top_info,null)
        val tvTab = view.findViewById<TextView>(R.id.tv_tab)
        val tvHomeTeam = view.findViewById<TextView>(R.id.tv_home_team)
        val tvGuestTeam = view.findViewById<TextView>(R.id.tv_guest_team)
        val layoutLineupCoach = includeCourt.layoutLineupCoach
        val bgColor = if (layoutLineupCoach.childCount % 2 == 0) "#FF8BB163" else "#FF80A758"
        if (t == 0){
            val ivHomeLogo = view.findViewById<ImageView>(R.id.iv_home_logo)
            val ivGuestLogo = view.findViewById<ImageView>(R.id.iv_guest_logo)
            ivHomeLogo.visibility = View.VISIBLE
            GlideUtil.loadImage(getDataStr(matchInfo,"homeLogo"),ivHomeLogo)
            ivGuestLogo.visibility = View.VISIBLE
            GlideUtil.loadImage(getDataStr(matchInfo,"guestLogo"),ivGuestLogo)
            tvHomeTeam.text = getDataStr(matchInfo,"homeTeamName")
            tvGuestTeam.text = getDataStr(matchInfo,"guestTeamName")
            DrawableTool.topRound(view,bgColor,8f,1)
        }else{
            // An empty value, such as a missing formation, shows as "—".
            tvHomeTeam.text = h.ifEmpty { "—" }
            tvGuestTeam.text = g.ifEmpty { "—" }
            tvTab.text = when (t) {
                1 -> "阵型"
                2 -> "教练"
                3 -> "教练胜率"
                4 -> "身价"
                else -> ""
            }
            if (t == 4) {
                DrawableTool.topRound(view,bgColor,8f,2)
            }else{
                view.setBackgroundColor(Color.parseColor(bgColor))
            }
        }
        layoutLineupCoach.addView(view, -1,SizeUtils.dp2px(28f))
    }

    //阵容底部信息
    private fun lineupBottomInfo(match: JSONObject) {
        if (viewBind == null) return
        val includeCourt = viewBind!!.includeCourt ?: return
        val layoutLineupBottom = includeCourt.layoutLineupBottom
        if (layoutLineupBottom.childCount>0) layoutLineupBottom.removeAllViews()
        //裁判
        val judge = getDataStr(match,"judge")
        addBottomInfo(judge,1)
        //场馆
        var capacity = getDataStr(match,"capacity")
        // A non-empty capacity such as 60000 is added as "(60000)" after the venue name.
        if (capacity.isNotEmpty()) capacity = "($capacity)"
        val venue = getDataStr(match,"venue") + capacity
        addBottomInfo(venue,2)
        //天气
        val pressure = getDataStr(match,"pressure")
        val wind = getDataStr(match,"wind")
        val temp = getDataStr(match,"temperature")
        // The whole weather row is "—" when pressure is empty, even if temperature or wind are
        // present.
        val weather = if (pressure.isEmpty()) "—" else "$temp  气压$pressure  风速$wind"
        addBottomInfo(weather,3)
    }

    //添加底部裁判场馆数据
    private fun addBottomInfo(str: String, t: Int) {
        if (viewBind == null) return
        val includeCourt = viewBind!!.includeCourt ?: return
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.include_lineup_bottom_info,null)
        val tvTab = view.findViewById<TextView>(R.id.tv_tab)
        val tvInfo = view.findViewById<TextView>(R.id.tv_info)
        val layoutLineupBottom = includeCourt.layoutLineupBottom
        val bgColor = if (layoutLineupBottom.childCount % 2 == 0) "#FF8BB163" else "#FF80A758"
        tvInfo.text = str.ifEmpty { "—" }
        tvTab.text = when (t) {
            1 -> "裁判"
            2 -> "场馆"
            3 -> "天气"
            else -> ""
        }
        if (t == 3) {
            DrawableTool.topRound(view,bgColor,8f,2)
        }else{
            view.setBackgroundColor(Color.parseColor(bgColor))
        }
        layoutLineupBottom.addView(view,-1,SizeUtils.dp2px(28f))
    }

    //请求数据
    private fun requestData(type: Int) {
        val map = HashMap<String, Any?>()
        map["matchId"] = AppData.scheduleId
        when(type){
            1-> getRequest().okhttpRequestGet(1, Url.newLineupInfo, map, this)
            2-> getRequest().okhttpRequestGet(2, Url.lastLineupInfo, map, this)
            3-> getRequest().okhttpRequestGet(3, Url.lineupOther, map, this)
        }
    }

    //请求球员数据
    private fun requestPlayer(playerId: String, teamId: String, matchId: String) {
        this.playerId = playerId
        this.teamId = teamId
        val map = HashMap<String, Any?>()
        map["teamId"] = teamId
        map["scheduleId"] = matchId
        map["playerId"] = playerId
        getRequest().formRequestPost(4,Url.playerStats,map,this)
    }

    /**
     * Every response first stops the refresh indicator. The first one also swaps the loading
     * animation for the poster. Responses whose code is not 200 are then dropped, so cached
     * lineups and lists keep their earlier contents.
     */
    override fun onReceive(model: HttpModel) {
        val response = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==" + model.tag + "--比赛阵容的数据返回--" + response)
        if (viewBind != null) {
            cancelRefresh(viewBind!!.swipeLoadRefresh)
            if (viewBind!!.scrollLineup.visibility == View.VISIBLE){
                viewBind!!.includeCourt.layoutPoster.visibility = View.VISIBLE
                viewBind!!.scrollLineup.visibility = View.GONE
                viewBind!!.laLineupFull.cancelAnimation()
            }
        }
        // Checked after the loading swap, so an error response still clears the loading state.
        if (DataRequest.getCode(response) != 200) return
        val data = DataRequest.getData(response)
        when (model.tag) {
            1 -> {
                val coach = getData(data,"coach") //教练顶部信息
                lineupTopInfo(coach)
                val env = getData(data, "env") //阵容底部信息
                lineupBottomInfo(env)
                val lineup = getData(data, "lineup") //本场最新阵容信息
                firstLineup = lineup
                lineupData(1)
            }
            2 -> { //上场阵容信息
                // The whole data object is stored, not a "lineup" sub-object as with tag 1.
                lastLineup = data
                lineupData(2)
            }
            3 -> lineupInfo(data)
            4 -> {
                val playerStats = getData(data,"playerStats")
                // When the player has no stats, the detail page opens instead of the dialog. This
                // fragment is passed as the dialog's DataInterface, so dataDetail handles its
                // link.
                if (playerStats.isEmpty()){
                    PlayerDetailActivity.playerIntent(requireActivity(),playerId,teamId)
                    return
                }
                DataInfoDialog().playerDialog(num,requireActivity(),data,this)
            }
        }
    }

    /**
     * Only the refresh indicator stops. The loading animation and scrollLineup stay as they were
     * until a response arrives.
     */
    override fun onFailure(info: String) {
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    /**
     * type 1 sets up the substitute section and type 2 the injury section. They share one layout;
     * the injury section also shows its cause header. Each side gets its own adapter.
     */
    private fun initAdapter(view: IncludeListHorizontalBinding?, type: Int) {
        if (view == null) return
        setTeamInfo(view.tvHomeTeam,view.tvGuestTeam,view.ivHomeLogo,view.ivGuestLogo)
        if (type == 2) view.layoutCauseInjury.visibility = View.VISIBLE
        view.recyclerHomeStarting.apply {
            adapter = if (type == 1) homeSubAdapter else homeInjuryAdapter
            RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 9)
        }
        view.recyclerGuestStarting.apply {
            adapter = if (type == 1) guestSubAdapter else guestInjuryAdapter
            RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 9)
        }
        view.tvLineup.text = getString(if (type == 1) R.string.reserve_squad else R.string.stoppage_condition)
    }

    /**
     * Adapter data is read at tap time, so taps follow the latest setList from lineupInfo.
     */
    private fun itemClick(adapter: BaseQuickAdapter<JSONObject,BaseViewHolder>,type: Int,hasInfo: Boolean){
        adapter.setOnItemClickListener { _, _, position ->
            val playerId = getDataStr(adapter.data[position],"playerId")
            val teamId = if (type == 1) homeTeamId else guestTeamId
            if (hasInfo){
                num = getDataStr(adapter.data[position],"shirtNum")
                requestPlayer(playerId, teamId, AppData.scheduleId)
            }else{
                PlayerDetailActivity.playerIntent(requireActivity(), playerId, teamId)
            }
        }
    }

    /**
     * type 1 draws firstLineup and type 2 draws lastLineup; the local name shadows the field
     * either way. The court is cleared and rebuilt, and the empty-state label is moved according
     * to which side has positions.
     */
    private fun lineupData(type: Int){
        val firstLineup = if (type == 1) this.firstLineup else this.lastLineup
        if (viewBind == null) return
        val includeCourt = viewBind!!.includeCourt
        if (type == 1) {
            // Only the current-match data sets this tab label: "country" true gives the club label
            // and false the nationality label. Both tab groups are updated together.
            val nationalText = if (firstLineup.getBooleanValue("country")) "俱乐部" else "国籍" //选项卡名称
            includeCourt.radioTwo.text = nationalText
            viewBind!!.topGroup.findViewById<RadioButton>(R.id.radio_two).text = nationalText
        }
        //最近比赛
        includeCourt.tvHomeLast.text = getDataStr(firstLineup,"homeLastMatchStr")
        includeCourt.tvGuestLast.text = getDataStr(firstLineup,"awayLastMatchStr")

        val includeLineupPoster = includeCourt.includeLineupPoster
        val rlCourt = includeLineupPoster.rlCourt
        if (rlCourt.childCount>0) rlCourt.removeAllViews()
        DrawableTool.strokeRound(includeLineupPoster.layoutHome,"#80000000",6f)
        DrawableTool.strokeRound(includeLineupPoster.layoutGuest,"#80000000",6f)
        includeCourt.tvAddShare.visibility = View.GONE

        // The empty-state view stays visible beside a one-sided lineup. It moves to 165dp when
        // only away is present and to 495dp when only home is present. It is hidden only when both
        // sides have positions, and it sits at 330dp when neither does.
        val isHomeLineup = firstLineup.getBooleanValue("homePosition",false)
        val isAwayLineup = firstLineup.getBooleanValue("awayPosition",false)
        includeLineupPoster.layoutNoLineup.visibility = View.VISIBLE //空状态
        if (isHomeLineup || isAwayLineup) {
            val homeList = getList(firstLineup,"home")
            val guestList = getList(firstLineup,"away")
            includeLineupPoster.noDataTxt.text = "暂无阵容数据"
            if (!isHomeLineup){ //客队阵容
                AppView.setMargin(includeLineupPoster.layoutNoLineup,0, SizeUtils.dp2px(165f),0, 0)
            }else if (!isAwayLineup){ //主队阵容
                AppView.setMargin(includeLineupPoster.layoutNoLineup,0, SizeUtils.dp2px(495f),0, 0)
            }else {
                includeLineupPoster.layoutNoLineup.visibility = View.GONE
            }
            addFirst(homeList,guestList,firstLineup)
            // Freshly added markers are not put through lineupSwitch here, so any non-rating mode
            // is applied to them now.
            if (lineupType != 1) lineupSwitch(firstLineup)
        }else{
            AppView.setMargin(includeLineupPoster.layoutNoLineup,0, SizeUtils.dp2px(330f),0, 0)
            val lineup = if (type == 1) "本场" else "上场"
            includeLineupPoster.noDataTxt.text = "暂无${lineup}阵容数据"
        }
    }

    //阵容记录信息
    private fun lineupInfo(data: JSONObject) {
        if (viewBind == null) return
        val change = getData(data,"change") //阵容记录
        val includeRecord = viewBind!!.includeRecord
        val home = getList(change,"home")
        val away = getList(change,"away")
        includeRecord.layoutLineupRecord.visibility = if (home.isEmpty() && away.isEmpty()) View.GONE else {
            includeRecord.layoutHome.visibility = if (home.isEmpty()) View.GONE else View.VISIBLE
            includeRecord.layoutGuest.visibility = if (away.isEmpty()) View.GONE else View.VISIBLE
            homeRecordAdapter.setList(JsonTools.toList(home))
            guestRecordAdapter.setList(JsonTools.toList(away))
            View.VISIBLE
        }

        val substitute = getData(data,"substitute") //替补阵容信息
        val includeSub = viewBind!!.includeSub
        val homeSub = getList(substitute,"home")
        val guestSub = getList(substitute,"away")
        includeSub.rlLineup.visibility = if (homeSub.isEmpty() && guestSub.isEmpty()) View.GONE else {
            homeSubAdapter.setList(JsonTools.toList(homeSub))
            guestSubAdapter.setList(JsonTools.toList(guestSub))
            View.VISIBLE
        }

        val injury = getData(data,"injury") //伤停阵容信息
        val includeInjury = viewBind!!.includeInjury
        val homeInjury = getList(injury,"home")
        val guestInjury = getList(injury,"away")
        includeInjury.rlLineup.visibility = if (homeInjury.isEmpty() && guestInjury.isEmpty()) View.GONE else {
            homeInjuryAdapter.setList(JsonTools.toList(homeInjury))
            guestInjuryAdapter.setList(JsonTools.toList(guestInjury))
            View.VISIBLE
        }

        transferData = getData(data,"transfer") //转会数据
        val includeTransfer = viewBind!!.includeTransfer
        includeTransfer.layoutMatchTransfer.visibility = if (transferData.isEmpty()) View.GONE else {
            val transferHomeIn = getList(transferData,"homeIn")
            val transferHomeOut = getList(transferData,"homeOut")
            val transferGuestIn = getList(transferData,"awayIn")
            val transferGuestOut = getList(transferData,"awayOut")
            // A team with no transfers in either direction hides its own tab and header, plus the
            // shared rlTransferLine, which stays hidden even if the other team has transfers.
            if (transferHomeIn.isEmpty() && transferHomeOut.isEmpty()) {
                includeTransfer.layoutHomeTab.visibility = View.GONE
                includeTransfer.layoutHomeTop.visibility = View.GONE
                includeTransfer.rlTransferLine.visibility = View.GONE
            } else {
                if (transferHomeIn.isEmpty()) {
                    includeTransfer.radioHomeIn.visibility = View.GONE
                    homeTransfer = 2
                } else if (transferHomeOut.isEmpty()) {
                    includeTransfer.radioHomeOut.visibility = View.GONE
                }
                // Checking a radio fires the group listener in init, which renders the list. This
                // happens only when the checked button actually changes.
                if (homeTransfer == 1) includeTransfer.radioHomeIn.isChecked = true else includeTransfer.radioHomeOut.isChecked = true
            }
            if (transferGuestIn.isEmpty() && transferGuestOut.isEmpty()) {
                includeTransfer.layoutGuestTab.visibility = View.GONE
                includeTransfer.layoutGuestTop.visibility = View.GONE
                includeTransfer.rlTransferLine.visibility = View.GONE
            } else {
                if (transferGuestIn.isEmpty()) {
                    includeTransfer.radioGuestIn.visibility = View.GONE
                    guestTransfer = 2
                } else if (transferGuestOut.isEmpty()) {
                    includeTransfer.radioGuestOut.visibility = View.GONE
                }
                if (guestTransfer == 1) includeTransfer.radioGuestIn.isChecked = true else includeTransfer.radioGuestOut.isChecked = true
            }
            View.VISIBLE
        }
    }

    //球队转会记录信息
    private fun addTransferInfo(array: JSONArray, layout: LinearLayout, tag: Int) {
        if (layout.childCount>0) layout.removeAllViews()
        for (i in 0 until array.size) {
            val js = array.getJSONObject(i)
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_match_transfer,null)
            val tvTransferName = view.findViewById<TextView>(R.id.tv_transfer_name)
            val ivTransferLogo = view.findViewById<ImageView>(R.id.iv_transfer_logo)
            val tvTransferPosition = view.findViewById<TextView>(R.id.tv_transfer_position)
            val tvTeam = view.findViewById<TextView>(R.id.tv_team)
            val tvTime = view.findViewById<TextView>(R.id.tv_time)
            val tvTransferReason = view.findViewById<TextView>(R.id.tv_transfer_reason)
            val ivTransfer = view.findViewById<ImageView>(R.id.iv_transfer)
            tvTransferName.text = getDataStr(js,"player")
            GlideUtil.loadImage(getDataStr(js,"playerLogo"),ivTransferLogo,R.mipmap.ic_player_default)
            val team = getDataStr(js,"team") //转入或转出球队名称
            tvTeam.text = team.ifEmpty { "未知" }
            val time = getDataStr(js,"transferTimeStr") //转会时间
            tvTime.text = time.ifEmpty { "未知" }
            val type = getDataStr(js,"transferTypeStr") //转会类型
            tvTransferReason.text = type

            //球员信息
            val age = getDataStr(js,"age")
            val position = getDataStr(js,"position")
            val national = getDataStr(js,"national")
            val detail = java.lang.StringBuilder()
            // The detail is pieced together: age 25, position "FW" and national "Spain" give
            // "25岁/FW/Spain". Age "0" is skipped, and an empty result shows "—".
            if (age != "0") detail.append("${age}岁")
            if (position.isNotEmpty()) detail.append("/$position")
            if (national.isNotEmpty()) detail.append("/$national")
            var str: CharSequence = detail
            str = str.ifEmpty { "—" }
            tvTransferPosition.text = str
            ivTransfer.setImageResource(if (tag == 1) R.mipmap.ic_transfer_in else R.mipmap.ic_transfer_out)

            if (i%2 == 0){
                view.setBackgroundColor(Color.WHITE)
            }else{
                DrawableTool.strokeRound(view,"#FFF4F4F4",8f)
            }
            view.setOnClickListener {
                val playerId = getDataStr(js,"playerId")
                val teamId = getDataStr(js,"teamId")
                PlayerDetailActivity.playerIntent(requireActivity(),playerId,teamId)
            }
            view.layoutParams = LinearLayout.LayoutParams(-1, -2)
            layout.addView(view)
        }
    }

    //添加本场数据
    private fun addFirst(homeList: JSONArray, guestList: JSONArray, d: JSONObject) {
        if (viewBind == null) return
        val includeLineupPoster = viewBind!!.includeCourt.includeLineupPoster ?: return
        lineupShareData(includeLineupPoster,homeList,guestList,d)
        if (isFirst) {
            LineupView.addPoster(requireActivity(),includeLineupPoster.reTeamLineup,viewBind!!.includeCourt.tvAddShare)
        }
    }

    //阵容数据分享
    private fun lineupShareData(view: IncludeLineupPosterBinding, homeList: JSONArray, guestList: JSONArray, d: JSONObject) {
        LineupView.addPlayerView(requireActivity(),view.rlCourt,homeList,guestList,object : PlayerCallback {
            override fun onBack(value: String, playerIds: String, type: String) {
                num = value
                // The callback's type "1" means home; any other value is treated as guest.
                val isHome = type == "1"
                val teamId = if (isHome) getDataStr(matchInfo,"homeTeamId") else getDataStr(matchInfo,"guestTeamId")
                val lastMatchId = if (isHome) getDataStr(d,"homeLastMatchId") else getDataStr(d,"awayLastMatchId")
                val scheduleId = lastMatchId.ifEmpty { AppData.scheduleId }
                requestPlayer(playerIds,teamId,scheduleId)
            }
        })
    }

    //加载动画、下拉刷新与图标说明
    private fun eventExplainData(){
        if (viewBind == null) return
        viewBind!!.laLineupFull.playAnimation()
        viewBind!!.swipeLoadRefresh.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                val type = if (isFirst) 1 else 2
                requestData(type)
                requestData(3)
            }
        }
        //图标样式
        val adapter = EventExplainAdapter(ArrayList())
        viewBind!!.recyclerLiveDetailType.apply {
            this.adapter = adapter
            RecyclerViewTool.setGridLayoutManager(this, activity, 15, 5)
        }
        val list = ArrayList<JSONObject>()
        // The legend grid gets 15 empty JSONObjects, one per cell; no data is loaded for them
        // here.
        for (i in 0 until 15){
            list.add(JSONObject())
        }
        adapter.setList(list)
    }

    private fun teamDetails(isHome: Boolean) {
        val teamId = if (isHome) homeTeamId else guestTeamId
        TeamDetailActivity.teamIntent(requireActivity(),teamId)
    }

    /**
     * Callback from the player dialog. isBefore is ignored, and it opens the last player passed to
     * requestPlayer.
     */
    override fun dataDetail(isBefore: Boolean) {
        PlayerDetailActivity.playerIntent(requireActivity(),playerId,teamId)
    }

    override fun onResume() {
        super.onResume()
        // The base class's show flag makes the initial requests go out only on the first resume.
        // Later resumes rely on pull-to-refresh.
        if (!isShowView()) {
            setShowView(true)
            val type = if (isFirst) 1 else 2
            requestData(type)
            requestData(3)
        }
    }

}

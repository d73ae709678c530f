/*
 * Shows a basketball match's live page. It has a per-period score board with fouls, timeouts and
 * shooting bars, a play-by-play list filtered by period, and a statistics tab with player box
 * scores, team comparisons, per-category leaders and injury lists. requestData sends one of three
 * form posts tagged 1, 2 or 3, and onReceive routes each reply by that tag to liveDataInit, the
 * text adapter or liveDataStat. The period and peiCount fields are shared: liveData sets them from
 * the state reply, liveDataInit then selects the matching period tab, and tabTextLive stores the
 * period before it requests that period's text list. Setup runs once from onResume, and pushed
 * LIVE_REFRESH messages redraw the score board only between onResume and onPause.
 */
package com.bellatix.zdty.basketball.fragment.match

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.competition.data.InjuryAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketPlayerDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.basketball.adapter.home.detail.live.MatchTextLiveAdapter
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentMatchLiveBinding
import com.bellatix.zdty.databinding.IncludeMatchLiveBinding
import com.bellatix.zdty.databinding.IncludeMoreDataStatisticBinding
import com.bellatix.zdty.databinding.IncludeMoreDataStatisticsBinding
import com.bellatix.zdty.databinding.IncludePointsRankBinding
import com.bellatix.zdty.databinding.IncludeVariousStatBinding
import com.bellatix.zdty.my_interface.Progress
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getUpData
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.model.MatchModelShow
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.bean.MsgType

class LiveDetailFragment: BaseFragment<FragmentMatchLiveBinding>(),
    HttpListener{
    /**
     * Play-by-play adapter. tabTextLive keeps its period in step with the fragment's, and liveData
     * does the same for peiCount.
     */
    private val mAdapter = MatchTextLiveAdapter(ArrayList())

    /**
     * Section code sent as "period" with every request. Tabs map "1" to "4" to the quarters, "5"
     * to OT, and "6" and "7" to the two tabs shown only when peiCount is "2".
     */
    private var period = "1"
    /**
     * "2" switches the tabs and score board to a two-period layout; any other value keeps the
     * four-quarter layout.
     */
    private var peiCount = "4"
    /**
     * Comma-separated per-period scores taken from the state reply, appended after the team name
     * to build a score-board row.
     */
    private var homeScores = ""
    private var guestScores = ""
    /**
     * State reply object whose keys "1" to "6" hold comma-separated pairs read by liveData for
     * fouls, timeouts and shooting bars.
     */
    private var stateInfo = JSONObject()
    private var mActivity: MatchDetailActivity?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a MatchDetailActivity or this cast throws; mActivity supplies matchData
        // and matchState to most methods below.
        mActivity = context as MatchDetailActivity
    }

    /**
     * Runs only once, because onResume calls it only while isShowView is false and the flag is set
     * first.
     */
    private fun init(){
        isShowView = true
        viewBind?.apply {
            firstRefresh(swipeLoadRefresh)
            AppView.setRefreshLottie("1", loadLottie)
            DrawableTool.strokeRound(layoutTeamScore, "#FFF7F8F9", 6f)
            DrawableTool.strokeRound(layoutTextLive, "#FFFFEEE3", 6f)
            DrawableTool.horRound(tvTextLive, "#FFFB7B2E", 6f, 3)
            tvTextLive.setOnClickListener {
                setTab(tvTextLive,tvDataStat)
            }
            tvDataStat.setOnClickListener {
                setTab(tvDataStat,tvTextLive)
            }
            // Each section tab passes its period code; OT is "5" and the two half tabs are "6" and
            // "7", matching the when in liveDataInit.
            tvOneSection.setOnClickListener {
                tabTextLive(tvOneSection,"1")
            }
            tvTwoSection.setOnClickListener {
                tabTextLive(tvTwoSection,"2")
            }
            tvThreeSection.setOnClickListener {
                tabTextLive(tvThreeSection,"3")
            }
            tvFourSection.setOnClickListener {
                tabTextLive(tvFourSection,"4")
            }
            tvOtSection.setOnClickListener {
                tabTextLive(tvOtSection,"5")
            }
            tvFiveSection.setOnClickListener {
                tabTextLive(tvFiveSection,"6")
            }
            tvSixSection.setOnClickListener {
                tabTextLive(tvSixSection,"7")
            }

            recyclerTextLive.adapter = mAdapter
            RecyclerViewTool.setLinearLayoutManager(recyclerTextLive, activity, 8)
            swipeLoadRefresh.apply {
                setEnableLoadMore(false)
                // Pull-to-refresh reloads the state info (request 1); liveDataInit then reselects
                // the current period tab, which also reloads its text list.
                setOnRefreshListener { requestData(1) }
            }
            includeLiveData.apply {
                includePlayerStat.apply {
                    dataText.text = "球员统计"
                    dataHostGuest.visibility = View.GONE
                    dataHintText.apply {
                        gravity = Gravity.END
                        text = "*前5名为首发球员，场上球员红色名字"
                    }
                }
                includeTeamStat.apply {
                    dataText.text = "球队统计"
                    dataHostGuest.visibility = View.GONE
                }
                includeVariousStat.apply {
                    dataText.text = "各项最高统计"
                    dataHostGuest.visibility = View.GONE
                }
                // Every header pair takes the guest first and the home team second, all from the
                // activity's matchData.
                addTeamData(ivGuestIcon,ivHomeIcon, tvGuestName, tvHomeName)
                addTeamData(ivGuestTeam,ivHomeTeam, tvGuestTeam, tvHomeTeam)
                addTeamData(ivGuestState,ivHomeState, tvGuestState, tvHomeState)
                addTeamData(ivGuestVarious,ivHomeVarious, tvGuestVarious, tvHomeVarious)

                // The guest team's logo and name go into the injuryHost block and the home team's
                // into injuryGuest. This matches the lists that liveDataStat passes to injuryData
                // and the team id chosen on click.
                addTeamData(injuryHost.ivHostTeam,injuryGuest.ivHostTeam, injuryHost.pointsHostTeam, injuryGuest.pointsHostTeam)
            }
        }
    }

    private fun setTab(tv: TextView, tv1: TextView){
        viewBind?.apply {
            // tv is the tab being selected; true means the play-by-play tab.
            val isFlag = tv == tvTextLive
            if(!isFlag){
                // Statistics are fetched again each time that tab is chosen; choosing the text tab
                // sends no request.
                requestData(3)
            }
            layoutTextLive.visibility = if(isFlag) View.VISIBLE else View.GONE
            recyclerTextLive.visibility = if(isFlag) View.VISIBLE else View.GONE
            includeLiveData.layoutDataStat.visibility = if(isFlag) View.GONE else View.VISIBLE

            DrawableTool.horRound(tv, "#FFFB7B2E", 6f, if(isFlag) 3 else 4)
            tv1.setBackgroundResource(R.color.transparent)
            tv.setTextColor(Color.parseColor("#FFFFFFFF"))
            tv1.setTextColor(Color.parseColor("#FF333333"))
        }
    }

    private fun tabTextLive(tv: TextView, period: String){
        viewBind?.apply {
            // Stored before requestData(2) at the end, so the request carries the newly chosen
            // section.
            this@LiveDetailFragment.period = period
            mAdapter.period = period
            // Every section tab is reset to a transparent background with orange text before the
            // chosen one is highlighted.
            setTextColor(tvOneSection)
            setTextColor(tvTwoSection)
            setTextColor(tvThreeSection)
            setTextColor(tvFourSection)
            setTextColor(tvFiveSection)
            setTextColor(tvSixSection)
            setTextColor(tvOtSection)

            // The first visible tab of each layout (One for quarters, Five for halves) and the OT
            // tab are drawn with DrawableTool.horRound; middle tabs get a plain color fill.
            if(tv == tvOneSection){
                DrawableTool.horRound(tv, "#FFFB7B2E", 6f, 3)
            }else if(tv == tvFiveSection){
                DrawableTool.horRound(tv, "#FFFB7B2E", 6f, 3)
            }else if(tv == tvOtSection){
                DrawableTool.horRound(tv, "#FFFB7B2E", 6f, 4)
            }else{
                tv.setBackgroundResource(R.color.color_FFFB7B2E)
            }
            tv.setTextColor(Color.parseColor("#FFFFFFFF"))
            requestData(2)
        }
    }

    private fun setTextColor(tv: TextView){
        tv.setBackgroundResource(R.color.transparent)
        tv.setTextColor(Color.parseColor("#FFFB7B2E"))
    }

    /**
     * Fills a guest/home logo and name pair from matchData; nothing happens while mActivity is
     * null.
     */
    private fun addTeamData(gImg: ImageView, hImg: ImageView ,gTv: TextView, hTv: TextView){
        mActivity?.apply {
            GlideUtil.loadImage(JsonTools.getDataStr(matchData,"guestLogo"), gImg, R.color.transparent)
            GlideUtil.loadImage(JsonTools.getDataStr(matchData,"homeLogo"), hImg, R.color.transparent)
            gTv.text = JsonTools.getDataStr(matchData,"guestTeamName")
            hTv.text = JsonTools.getDataStr(matchData,"homeTeamName")
        }
    }

    /**
     * type doubles as the reply tag read by onReceive; values other than 1, 2 and 3 send nothing.
     * Example: tapping tvOtSection sets period to "5", then sends type 2 with period "5" to
     * selectScheduleLiveInfo.
     */
    private fun requestData(type: Int){
        val map = HashMap<String, Any>()
        map["scheduleId"] = AppData.scheduleId
        map["period"] = period
        when(type){
            1 ->{
                request.formRequestPost(type, Url.selectScheduleStateInfo, map, this@LiveDetailFragment)
            }
            2 ->{
                request.formRequestPost(type, Url.selectScheduleLiveInfo, map, this@LiveDetailFragment)
            }
           3 ->{
                request.formRequestPost(type, Url.selectStatistics, map, this@LiveDetailFragment)
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
        // The refresh indicator stops on every reply, including replies whose code is not 200;
        // those replies are otherwise ignored.
        cancelRefresh(viewBind?.swipeLoadRefresh)
        val obj = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug(
            "==" + model?.tag.toString() + "--比赛详情直播的数据返回--"+obj)
        if(DataRequest.getCode(obj) == 200){
            val data = DataRequest.getData(obj)
            when(model?.tag){
                1 ->{liveDataInit(data)}
                2 ->{
                    // The list is shown in the reverse of the reply's order, and the empty view
                    // variant depends on whether matchState is BASKET_END.
                    mAdapter.setList(JsonTools.toList(DataRequest.getArray(obj)).reversed())
                    AppView.apply {
                        mAdapter.setEmptyView(setEmptyMatch(requireActivity(), mActivity?.matchState == MatchModelShow.BASKET_END))
                    }
                }
                3 ->{liveDataStat(data)}
            }
        }
    }

    override fun onFailure(info: String?) {
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    /**
     * liveData runs first so peiCount, period and the score fields hold this reply's values.
     * Selecting the tab then calls tabTextLive, so loading the state chains into loading that
     * period's text. A period outside "1" to "7" leaves the tabs and the list unchanged.
     */
    private fun liveDataInit(data: JSONObject){
        viewBind?.apply {
            liveData(data)
            run {
                val matchData = mActivity?.matchData
                getUpData(matchData,data,"stateInfos", stateInfo)
                getUpData(matchData,data,"homeScores", homeScores)
                getUpData(matchData,data,"guestScores", guestScores)
                getUpData(matchData,data,"peiodCount", peiCount)
                getUpData(matchData,data,"section", period)

                when(period){
                    "1" ->{tabTextLive(tvOneSection, period)}
                    "2" ->{tabTextLive(tvTwoSection, period)}
                    "3" ->{tabTextLive(tvThreeSection, period)}
                    "4" ->{tabTextLive(tvFourSection, period)}
                    "5" ->{tabTextLive(tvOtSection, period)}
                    "6" ->{tabTextLive(tvFiveSection, period)}
                    "7" ->{tabTextLive(tvSixSection, period)}
                }
            }
        }
    }

    /**
     * Also called for each pushed LIVE_REFRESH message. It redraws the board, fouls, timeouts and
     * bars but never changes the selected tab or the text list.
     */
    private fun liveData(data: JSONObject){
        viewBind?.apply {
            peiCount = JsonTools.getDataInt(data,"peiodCount")
            period = JsonTools.getDataInt(data,"section")

            // True means two periods: the four quarter tabs are hidden and the Five and Six tabs
            // are shown.
            val quarter = peiCount == "2"
            isVis(tvOneSection, viewOneSection, !quarter)
            isVis(tvTwoSection, viewTwoSection, !quarter)
            isVis(tvThreeSection, viewThreeSection, !quarter)
            isVis(tvFourSection, viewFourSection, !quarter)
            isVis(tvFiveSection, viewFiveSection, quarter)
            isVis(tvSixSection, viewSixSection, quarter)

            // Header row for the board; in the two-period title the "0" cells fill columns 3 and
            // 4, which addTeamScore hides when peiCount is "2".
            val title = if (quarter) "球队,上,下,0,0,OT,总分"
            else "球队,一,二,三,四,OT,总分"
            addTeamScore(includeMatchLive1, title, "", 0)

            stateInfo = JsonTools.getData(data,"stateInfos")
            homeScores = JsonTools.getDataStr(data,"homeScores")
            guestScores = JsonTools.getDataStr(data,"guestScores")
            mActivity?.apply {

                mAdapter.peiCount = peiCount
                mAdapter.homeLogo = JsonTools.getDataStr(matchData,"homeLogo")
                mAdapter.guestLogo = JsonTools.getDataStr(matchData,"guestLogo")

                // Row format is name followed by the scores; addTeamScore reads columns 1 to 6 as
                // first to fourth period, OT and total.
                val home = JsonTools.getDataStr(matchData,"homeTeamName") + ","+ homeScores//主队比分
                val guest = JsonTools.getDataStr(matchData,"guestTeamName") + ","+ guestScores

                // Each team's row is colored cell by cell against the other team's row; only the
                // guest row gets the stroked background, because only its color argument is
                // non-zero.
                addTeamScore(includeMatchLive2, guest, home, R.color.white)//客队在上全部比分
                addTeamScore(includeMatchLive3, home, guest, 0)//主队在上全部比分
            }

            // Key "5" holds fouls and key "4" holds remaining timeouts, home first then guest.
            // Only the first two entries are used, and a single entry updates only the home view.
            val lowArray = JsonTools.getDataStr(stateInfo,"5").split(",").toTypedArray()
            val pauseArray = JsonTools.getDataStr(stateInfo,"4").split(",").toTypedArray()

            for (index in lowArray.indices) {
                if(index == 0){
                    tvHomeFoul.text = "本节犯规数\n\n${lowArray[index]}"
                }else if(index == 1){
                    tvGuestFoul.text = "本节犯规数\n\n${lowArray[1]}"
                }
            }
            for (index in pauseArray.indices) {
                if(index == 0){
                    tvHomePause.text = "剩余暂停\n\n${pauseArray[index]}"
                }else if(index == 1){
                    tvGuestPause.text = "剩余暂停\n\n${pauseArray[1]}"
                }
            }

            // These pairs are read by moreData as "guest,home".
            val stateInfoOne = JsonTools.getDataStr(stateInfo,"1")
            val stateInfoTwo = JsonTools.getDataStr(stateInfo,"2")
            val stateInfoThree = JsonTools.getDataStr(stateInfo,"3")
            val stateInfoFour = JsonTools.getDataStr(stateInfo,"6")

            moreData(includeDataTypeZero, stateInfoOne, "3分球")
            moreData(includeDataTypeOne, stateInfoTwo, "2分球")
            moreData(includeDataTypeTwo, stateInfoThree, "罚球")
            moreData(includeDataTypeThree, stateInfoFour, "罚球命中率%")
        }
    }

    /**
     * An empty object shows the no-data view and returns early, leaving the tables from the last
     * load in place.
     */
    private fun liveDataStat(d: JSONObject){
        viewBind?.apply {
            includeLiveData?.apply {
                includeNoData.layoutNoData.visibility = if(d.size > 0) View.GONE else View.VISIBLE
                if(d.isEmpty()) return

                //假的表头数据
                val fakeData = JSONObject().apply{
                    put("chineseName", "球员")
                    put("playingTime", "时间")
                    put("points", "得分")
                    put("totalRebounds", "篮板")
                    put("assists", "助攻")
                    put("fieldGoals", "投篮")
                    put("threePointGoals", "3分")
                    put("freeThrows", "罚球")
                    put("steals", "抢断")
                    put("blocks", "盖帽")
                    put("turnovers", "失误")
                    put("personalFouls", "犯规")
                    put("offensiveRebounds", "前板")
                    put("defensiveRebounds", "后板")
                    put("plusMinus", "+/-")
                    put("isOnCourt", "1")
                }

                //客队球员
                layoutGuestName.removeAllViews()
                layoutGuestStat.removeAllViews()
                val guestArray = JsonTools.getList(d, "awayTeamPlayers")
                // The player, team and leader sections are shown or hidden from the guest data
                // alone.
                layoutPlayerStat.visibility = if(guestArray.size > 0) View.VISIBLE else View.GONE
                addDataStat(fakeData, layoutGuestName, layoutGuestStat, R.color.color_FFFAFAFA)
                for(index in 0 until guestArray.size){
                    // Zebra rows: even indexes are white and odd ones light grey; the header uses
                    // light grey.
                    val color1 = if(index % 2 == 0) R.color.white else R.color.color_FFFAFAFA
                    val guestObj = guestArray.getJSONObject(index)
                    addDataStat(guestObj, layoutGuestName, layoutGuestStat, color1)
                }

                //客队总数据
                val guestTotal = JsonTools.getData(d, "awayTeamStats")
                layoutTeamStat.visibility = if(guestTotal.size > 0) View.VISIBLE else View.GONE
                // The totals object reuses the player row layout, with its name set to the total
                // label and its time shown as "-".
                guestTotal["chineseName"] = "总计"
                guestTotal["playingTime"] = "-"
                addDataStat(guestTotal, layoutGuestName, layoutGuestStat, R.color.white)

                //主队球员
                layoutHomeName.removeAllViews()
                layoutHomeStat.removeAllViews()
                val homeArray = JsonTools.getList(d, "homeTeamPlayers")
                addDataStat(fakeData, layoutHomeName, layoutHomeStat, R.color.color_FFFAFAFA)
                for(index in 0 until homeArray.size){
                    val color2 = if(index % 2 == 0) R.color.white else R.color.color_FFFAFAFA
                    val homeObj = homeArray.getJSONObject(index)
                    addDataStat(homeObj, layoutHomeName, layoutHomeStat, color2)
                }

                //主队总数据
                val homeTotal = JsonTools.getData(d, "homeTeamStats")
                homeTotal["chineseName"] = "总计"
                homeTotal["playingTime"] = "-"
                addDataStat(homeTotal, layoutHomeName, layoutHomeStat, R.color.white)

                //球队统计
                val h1 = JsonTools.getDataStr(homeTotal, "points")//主队得分
                val g1 = JsonTools.getDataStr(guestTotal, "points")//客队得分
                val h2 = JsonTools.getDataStr(homeTotal, "totalRebounds")//主队篮板
                val g2 = JsonTools.getDataStr(guestTotal, "totalRebounds")//客队篮板
                val h3 = JsonTools.getDataStr(homeTotal, "fieldPoints")//主队投篮命中率
                val g3 = JsonTools.getDataStr(guestTotal, "fieldPoints")//客队投篮命中率
                val h4 = JsonTools.getDataStr(homeTotal, "threePoints")//主队三分命中率
                val g4 = JsonTools.getDataStr(guestTotal, "threePoints")//客队三分命中率
                val h5 = JsonTools.getDataStr(homeTotal, "freePoints")//主队罚球命中率
                val g5 = JsonTools.getDataStr(guestTotal, "freePoints")//客队罚球命中率

                // The first argument is shown in tvHomeTeamScore and drives the bar; the guest
                // value is passed there on each of these lines.
                moreData(includeTeamStat1, g1, h1, "得分")
                moreData(includeTeamStat2, g2, h2, "篮板")
                moreData(includeTeamStat3, g3, h3, "投篮命中率")
                moreData(includeTeamStat4, g4, h4, "三分命中率")
                moreData(includeTeamStat5, g5, h5, "罚球命中率")

                //最高统计
                val guestMax = JsonTools.getData(d, "guestMaxStats")//客队最高统计
                val homeMax = JsonTools.getData(d, "homeMaxStats")//主队最高统计
                // The leaders section's visibility depends only on guestMax; each label passed
                // below picks the JSON key inside addStatData.
                layoutVariousStat.visibility = if(guestMax.size > 0) View.VISIBLE else View.GONE
                addStatData(includeVariousStat1, guestMax, homeMax, "得分")
                addStatData(includeVariousStat2, guestMax, homeMax, "篮板")
                addStatData(includeVariousStat3, guestMax, homeMax, "助攻")
                addStatData(includeVariousStat4, guestMax, homeMax, "抢断")
                addStatData(includeVariousStat5, guestMax, homeMax, "盖帽")
                addStatData(includeVariousStat6, guestMax, homeMax, "时间")
                addStatData(includeVariousStat7, guestMax, homeMax, "失误")
                addStatData(includeVariousStat8, guestMax, homeMax, "犯规")

                // The listener is replaced on each load. Its state is read from row 8's
                // visibility, and it shows or hides rows 6 to 8 together.
                layoutAllStat.setOnClickListener {
                    val isFlag = includeVariousStat8.layoutAllStats.visibility == View.GONE
                    tvAllStat.text = if(isFlag) "收起全部最高统计" else "查看全部最高统计"
                    ivAllStat.setImageResource(if(isFlag) R.mipmap.ic_arrow_up else R.mipmap.ic_arrow_down)
                    includeVariousStat6.layoutAllStats.visibility = if(isFlag) View.VISIBLE else View.GONE
                    includeVariousStat7.layoutAllStats.visibility = if(isFlag) View.VISIBLE else View.GONE
                    includeVariousStat8.layoutAllStats.visibility = if(!isFlag) View.GONE else View.VISIBLE
                }

                //伤病名单
                val homeJury = JsonTools.getList(d, "homeJury")
                val guestJury = JsonTools.getList(d, "guestJury")

                injuryTitle.apply {
                    dataText.text = "伤病名单"
                    dataHostGuest.visibility = View.GONE
                    // The title shows when at least one team has an injury list.
                    dataTitleLayout.visibility = if(homeJury.isNotEmpty() || guestJury.isNotEmpty()) View.VISIBLE else View.GONE
                }

                // The guest list goes into the injuryHost block, matching the logo and name set by
                // addTeamData in init.
                injuryData(injuryHost, guestJury)
                injuryData(injuryGuest, homeJury)
            }
        }
    }

    /**
     * For an empty list it hides the name, logo and table and returns without changing the block's
     * root visibility.
     */
    private fun injuryData(layout: IncludePointsRankBinding, array: JSONArray){
        if(array.isEmpty()){
            layout.apply {
                pointsHostTeam.visibility = View.GONE
                ivHostTeam.visibility = View.GONE
                pointsTeamTable.visibility = View.GONE
            }
            return
        }
        // The block starts hidden (include_live_data): only a team with injuries shows it.
        layout.root.visibility = View.VISIBLE

        // A new adapter and header are created on every statistics load.
        val mPointAdapter = InjuryAdapter(ArrayList())
        layout.pointsTeamTable.apply {
            RecyclerViewTool.setLinearLayoutManager(this, activity, 6)
        }

        // The header reuses the item row layout with its own labels and is added as an adapter
        // header view.
        val view = layoutInflater.inflate(R.layout.item_injury, null)
        view.apply {
            setBackgroundColor(Color.parseColor("#FFF9FAFB"))
            findViewById<TextView>(R.id.injury_time).visibility = View.VISIBLE
            findViewById<TextView>(R.id.injury_position).apply{
                text = "原因"
            }
            findViewById<TextView>(R.id.injury_reason).apply{
                text = "状态"
            }
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mPointAdapter.addHeaderView(this)
        }

        layout.pointsTeamTable.adapter = mPointAdapter
        mPointAdapter.apply {
            matchType = 2
            setList(JsonTools.toList(array))
            setOnItemClickListener { _, _, position ->
                val playerId = JsonTools.getDataStr(array.getJSONObject(position),"playerId")
                mActivity?.apply {
                    // Defaults to the home team id; the injuryHost block holds guest players, so
                    // it uses the guest team id instead.
                    var teamId = JsonTools.getDataStr(matchData,"homeTeamId")
                    val guestTeamId = JsonTools.getDataStr(matchData,"guestTeamId")
                    if(layout == this@LiveDetailFragment.viewBind?.includeLiveData?.injuryHost){
                        teamId = guestTeamId
                    }
                    BasketPlayerDetailActivity.playerIntent(requireActivity(), playerId, teamId)
                }
            }
        }
    }

    /**
     * s is both the displayed label and the selector for the JSON key; an unknown label falls back
     * to "points".
     */
    private fun addStatData(v: IncludeVariousStatBinding, g: JSONObject, h: JSONObject, s: String){
        v.tvTeamType.text = s
        val key = when(s) {
            "得分" -> "points"
            "篮板" -> "rebounds"
            "助攻" -> "assists"
            "抢断" -> "steals"
            "盖帽" -> "blocks"
            "时间" -> "playingTime"
            "失误" -> "turnovers"
            "犯规" -> "personalFouls"
            else -> "points"
        }

        // Each leader entry is an object under the key, holding playerLogo, value and playerName.
        val gImg = JsonTools.getDataStr(JsonTools.getData(g, key), "playerLogo")
        val hImg = JsonTools.getDataStr(JsonTools.getData(h, key), "playerLogo")
        val guestScore = JsonTools.getDataInt(JsonTools.getData(g, key), "value")
        val homeScore = JsonTools.getDataInt(JsonTools.getData(h, key), "value")
        val guestName = JsonTools.getDataStr(JsonTools.getData(g, key), "playerName")
        val homeName = JsonTools.getDataStr(JsonTools.getData(h, key), "playerName")

        GlideUtil.loadImage(gImg, v.ivGuestAvatar, R.color.transparent)
        GlideUtil.loadImage(hImg, v.ivHomeAvatar, R.color.transparent)

        v.apply {
            tvGuestName.text = guestName
            tvHomeName.text = homeName
            tvGuestScore.text = guestScore
            tvHomeScore.text = homeScore

            // The two bars split 32dp between them: the guest bar gets width2 and the home bar the
            // rest. If the sum is not positive, width2 stays at 32dp, so for 0 and 0 the guest bar
            // is 32dp and the home bar 0.
            val barWidth2 = Arith.add(homeScore,guestScore)
            //默认宽度
            var width2 = SizeUtils.dp2px(32f)
            if(barWidth2.toInt() > 0){
                width2 = Arith.mul(Arith.div(barWidth2.toString(), guestScore, 2).toString(), width2.toString()).toInt()
            }

            AppView.setViewWH(tvGuestBar, SizeUtils.dp2px(20f), width2)
            AppView.setViewWH(tvHomeBar, SizeUtils.dp2px(20f), SizeUtils.dp2px(32f) - width2)
        }
    }

    /**
     * hStr is the row to draw and gStr the row it is compared against; a first cell equal to the
     * team label marks the title row. A non-title gStr needs at least as many comma entries as
     * hStr, and columns past 6 are ignored.
     */
    private fun addTeamScore(v: IncludeMatchLiveBinding, hStr: String, gStr: String, color: Int){
        if(color != 0){
            DrawableTool.strokeRectangle(v.layoutMatchLive, "#FFF7F8F9", "#FFFFFFFF")
        }
        val hArray = hStr.split(",").toTypedArray()
        val gArray = gStr.split(",").toTypedArray()
        val isTitle = hArray[0] == "球队"

        v.tvTeamName.apply {
            text = hArray[0]
            setTextColor(Color.parseColor(if(!isTitle) "#FF333333" else "#FF999999"))
        }

        for (index in 1 until hArray.size) {
            // The title row compares the fixed values "0" and "1" instead of scores.
            val homeValue = if(isTitle) "0" else hArray[index]
            val guestValue = if(isTitle) "1" else gArray[index]
            val score = hArray[index]

            when(index){
                1 ->{setColor(v.tvScoreOne, score, homeValue, guestValue)}
                2 ->{setColor(v.tvScoreTwo, score, homeValue, guestValue)}
                3 ->{setColor(v.tvScoreThree, score, homeValue, guestValue)}
                4 ->{setColor(v.tvScoreFour, score, homeValue, guestValue)}
                5 ->{setColor(v.tvScoreOt, score, homeValue, guestValue)}
                6 ->{setColor(v.tvScoreTotal, score, homeValue, guestValue)}
            }
        }

        // Applied to every row, so columns 3 and 4 disappear across the whole board in the
        // two-period layout.
        v.tvScoreThree.visibility = if(peiCount == "2") View.GONE else View.VISIBLE
        v.tvScoreFour.visibility = if(peiCount == "2") View.GONE else View.VISIBLE
    }

    /**
     * A score of "0" is shown as "-". The text is dark only when Arith.CompareTheSize(h, g)
     * returns 1, and grey otherwise.
     */
    private fun setColor(tv: TextView, str: String, h: String, g: String){
        tv.apply {
            text = if(str == "0") "-" else str
            setTextColor(Color.parseColor(if(Arith.CompareTheSize(h, g) == 1) "#FF333333" else "#FF999999"))
        }
    }

    private fun isScore(i: Int, hList: Array<String>, gList: Array<String>): Boolean{
        return Arith.add(hList[i], gList[i]).toInt() != 0
    }

    /**
     * Reads "guest,home"; with fewer than two entries the view is left as it was.
     */
    private fun moreData(v: IncludeMoreDataStatisticBinding, str: String, name: String){
        val array = str.split(",").toTypedArray()
        if(array.size > 1){
            val guestValue = array[0]
            val homeValue = array[1]

            val barWidth = Arith.add(homeValue,guestValue)
            // Progress is computed with Arith from the sum, 100 and the home value. When the sum
            // is not positive it stays at 50, so "0,0" gives 50.
            var width = 50
            if(barWidth.toInt() > 0){
                val widthStr = Arith.div(barWidth.toString(),"100",2).toString()
                width = Arith.mul(widthStr, homeValue).toInt()
            }

            v.apply {
                tvMoreDataType.text = name
                tvHomeTeamScore.text = homeValue
                tvGuestTeamScore.text = guestValue
                seekbarData.progress = width
                slideDisable(seekbarData)
            }
        }
    }

    /**
     * The "%" sign is removed only for the math; the original strings are displayed.
     */
    private fun moreData(v: IncludeMoreDataStatisticsBinding, h: String, g: String, name: String){
        val str1 = h.replace("%","")
        val str2 = g.replace("%","")

        val barWidth = Arith.add(str1,str2)
        var width = 50
        if(barWidth.toInt() > 0){
            val widthStr = Arith.div(barWidth.toString(),"100",2).toString()
            width = Arith.mul(widthStr, str1).toInt()
        }

        v.apply {
            tvMoreDataType.text = name
            tvHomeTeamScore.text = h
            tvGuestTeamScore.text = g
            seekbarData.progress = width
            slideDisable(seekbarData)
        }
    }

    private fun startAnimator(progress: Int, pro: Progress){
        val animator = ValueAnimator.ofFloat(1f).apply {
            duration = 3000 // 动画时长（毫秒）
            interpolator = DecelerateInterpolator() // 减速插值器
            addUpdateListener {
                val animatedValue = (it.animatedValue as Float * 100).toInt()
                pro.onBack(if(animatedValue < progress) animatedValue else progress)
            }
        }
        animator.start()
    }

    /**
     * Sets a tab and its paired view to the same visibility.
     */
    private fun isVis(tv: TextView, view: View, boolean: Boolean){
        tv.visibility = if(boolean) View.VISIBLE else View.GONE
        view.visibility = if(boolean) View.VISIBLE else View.GONE
    }

    /**
     * The touch listener consumes every event, so the bar only displays a value and cannot be
     * dragged.
     */
    private fun slideDisable(seekbar: SeekBar){
        seekbar.setOnTouchListener { _, _ -> true }
    }

    /**
     * Stat cells go into v and the name cell into layoutName, both 30dp tall, so the two columns
     * line up row by row. setLine runs on both first so dividers match.
     */
    private fun addDataStat(d: JSONObject, layoutName: LinearLayout, v: LinearLayout, color: Int){
        setLine(v)
        setLine(layoutName)

        val view = LayoutInflater.from(v.context).inflate(R.layout.item_player_stat,null)

        run {
            view.findViewById<TextView>(R.id.tv_name1).text = getDataStr(d,"playingTime")
            view.findViewById<TextView>(R.id.tv_name2).text = getDataStr(d,"points")
            view.findViewById<TextView>(R.id.tv_name3).text = getDataStr(d,"totalRebounds")
            view.findViewById<TextView>(R.id.tv_name4).text = getDataStr(d,"assists")
            view.findViewById<TextView>(R.id.tv_name5).text = getDataStr(d,"fieldGoals")
            view.findViewById<TextView>(R.id.tv_name6).text = getDataStr(d,"threePointGoals")
            view.findViewById<TextView>(R.id.tv_name7).text = getDataStr(d,"freeThrows")
            view.findViewById<TextView>(R.id.tv_name8).text = getDataStr(d,"steals")
            view.findViewById<TextView>(R.id.tv_name9).text = getDataStr(d,"blocks")
            view.findViewById<TextView>(R.id.tv_name10).text = getDataStr(d,"turnovers")
            view.findViewById<TextView>(R.id.tv_name11).text = getDataStr(d,"personalFouls")
            view.findViewById<TextView>(R.id.tv_name12).text = getDataStr(d,"offensiveRebounds")
            view.findViewById<TextView>(R.id.tv_name13).text = getDataStr(d,"defensiveRebounds")
            view.findViewById<TextView>(R.id.tv_name14).text = getDataStr(d,"plusMinus")

            view.setBackgroundResource(color)
        }

        view.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(30f))

        v.addView(view)

        val tvName = TextView(requireActivity()).apply {
            gravity = Gravity.CENTER

            //球员在场红名
            val color1 = if(JsonTools.getDataStr(d,"isOnCourt") == "0") "#FFEB3C4D" else "#FF333333"
            setTextColor(Color.parseColor(if(mActivity?.matchState == MatchModelShow.BASKET_END) "#FF333333" else color1))

            text = JsonTools.getDataStr(d,"chineseName")
            setBackgroundResource(color)
        }

        tvName.layoutParams = LinearLayout.LayoutParams(
            SizeUtils.dp2px(88f),
            SizeUtils.dp2px(30f))

        layoutName.addView(tvName)
    }

    /**
     * Adds a 2px divider only when the layout has exactly six children. The header plus five
     * players make six, so the divider goes above the sixth player, splitting off the first five.
     * After that the count never equals six again. With exactly five players the divider falls
     * above the total row; with fewer, no divider is added.
     */
    private fun setLine(view: LinearLayout){
        if(view.childCount == 6){
            val line = TextView(requireActivity())
            line.setBackgroundResource(R.color.color_FFCCCCCC)

            line.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2)

            view.addView(line)
        }
    }

    /**
     * init runs on the first resume only.
     */
    override fun onResume() {
        super.onResume()
        if(!isShowView) init()

        // Registered on each resume and removed in onPause, so pushes are handled only while
        // visible; the payload must be a JSONObject or the cast throws.
        UiMessageUtils.getInstance().addListener(MsgType.LIVE_REFRESH){
            liveData(it.`object` as JSONObject)
        }
    }

    override fun onPause() {
        super.onPause()
        UiMessageUtils.getInstance().removeListeners(MsgType.LIVE_REFRESH)
    }
}

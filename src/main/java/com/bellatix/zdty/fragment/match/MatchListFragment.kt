/*
 * Shows one tab of a match list, with a strip of dates or issue numbers above it, for the match
 * type passed in the arguments. init builds a HomeView for the list, wires pull-to-refresh and
 * scroll listeners and registers the view with MainActivity. On the first resume, getDataIssue
 * requests the strip. onReceive passes the result to setDataIssue, which picks the entry flagged
 * as selected. resetView and refreshData then clear the list and ask homeView.request for matches
 * on dataTime. Tab 5 has no strip and loads matches with type 5 directly. index, dataTime,
 * todayTime and isToday are shared across these steps.
 */
package com.bellatix.zdty.fragment.match

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.competition.IssueAdapter
import com.bellatix.zdty.adapter.home.MatchDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentCompetitionListBinding
import com.bellatix.zdty.dialog.match.NoteDialog
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.time.DateUtil
import com.bellatix.zdty.view.listener.FabScrollHelper
import com.bellatix.zdty.viewmodel.home.HomeView
import java.time.LocalDate
import java.util.Calendar

class MatchListFragment : BaseFragment<FragmentCompetitionListBinding>(), HttpListener {

    private var homeView: HomeView? = null
    private val dateAdapter = MatchDateAdapter(ArrayList())
    private var year:Int = 0
    private var month:Int=0
    private var day:Int = 0

    private var fabHelper : FabScrollHelper? = null
    private var mainActivity : MainActivity?=null
    /**
     * Date (year-MM-dd) or issue number sent with match requests; stays "0" until the strip or a
     * picker sets it.
     */
    private var dataTime:String = "0"
    private var matchTypes:String = "0"
    private var todayTime : String = ""
    /**
     * While false, the next onResume loads the date strip and then sets it to true; later resumes
     * only reload matches.
     */
    private var isFirst:Boolean = isShowView()
    /**
     * Tab position read from the "fragment" argument; 5 selects the strip-less tab, and football
     * tabs 3 and 4 use issue numbers instead of dates.
     */
    private var index : Int = 0
    private var tabIndex : Int = 0
    private var isToday : Boolean = false



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        matchTypes = arguments?.getString("matchType") ?: "0"
        AppView.setRefreshLottie(matchTypes,viewBind?.loadLottie)
        index = arguments?.getInt("fragment") ?: 0
        // Kept so the activity's list entry for this fragment can be replaced rather than
        // duplicated when the view is created again.
        val oldView = this.homeView
        val homeView = HomeView(requireActivity())
        this.homeView = homeView
        (homeView.homeData).apply {
            recyclerView = viewBind?.recyclerView
            matchType = matchTypes
            swipeLoad = viewBind?.swipeLoad
            tvTime = viewBind?.tvTime
            scroll = viewBind?.scrollFull
            tabType = index
            initRecyclerView()
        }

        viewBind?.apply {

            laMatchFull.playAnimation()

            // The spinner is always dismissed after one second, whatever the request does. Tabs
            // other than 5 drop any picked date (year 0) and reload the strip, which selects today
            // again; tab 5 just reloads its matches.
            swipeLoad.setOnRefreshListener{
                swipeLoad.postDelayed({cancelRefresh(swipeLoad) }, 1000)
                homeView.request
                if (index != 5) {
                    homeView.homeData.getListAdapter()?.removeEmptyView()

                    isVisible(includeTimeSelect.recycleAllTime, false)
                    isVisible(includeTimeSelect.layoutToday, true)

                    year = 0
                    month = 0
                    day = 0

                    getDataIssue(index)
                }else{
                    refreshData()
                }
            }

            // Jump-to-top and jump-to-bottom buttons exist only on the football tab 0 list; other
            // tabs only collapse or expand the strip while scrolling.
            if (matchTypes == "0" && homeView.homeData.tabType == 0) {
                fabHelper = FabScrollHelper(ivScrollTop, ivScrollBottom, object : FabScrollHelper.ScrollBack {
                    override fun updateState(scrollUp: Boolean) {
                        dateSwitch(scrollUp)
                    }
                    override fun scrollTop(isTop: Boolean) {
                        ivMask.visibility = if(isTop) View.GONE else View.VISIBLE
                    }
                })
                recyclerView.addOnScrollListener(fabHelper!!)

                ivScrollTop.setOnClickListener{
                    recyclerView.smoothScrollToPosition(0)
                }

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                ivScrollBottom.setOnClickListener{
                    val last = layoutManager.findLastVisibleItemPosition()
                    // With positioning 20, a last visible row of 12 scrolls to 21 and a last
                    // visible row of 25 scrolls to 20. Scrolling down stops once the target shows
                    // at the bottom edge, so aiming one row past it brings row 20 fully into view.
                    val selectPos = if (last < homeView.homeData.positioning) homeView.homeData.positioning+1 else homeView.homeData.positioning
                    recyclerView.smoothScrollToPosition(selectPos)
                }
            }else{
                if (homeView.homeData.tabType != 5) {
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // dy below zero means the list moves toward its top, which expands the
                            // strip. The mask shows whenever rows remain above the visible ones.
                            if (dy != 0) dateSwitch(dy < 0)
                            ivMask.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                        }
                    })
                }
            }
        }

        // The host must be MainActivity; any other activity makes this cast throw.
        mainActivity = requireActivity() as MainActivity
        // Registers this tab's list with the activity, which keeps a list of them. Callers index
        // that list by tab position, so a recreated view takes its old entry's place.
        mainActivity?.viewList?.apply { val i = indexOf(oldView); if (i >= 0) set(i, homeView) else add(homeView) }

        initTime()
    }

    fun dateSwitch(state:Boolean) {
        // Skipping an unchanged state avoids rebinding every row and replaying the expand
        // animation on each scroll event.
        if (dateAdapter.isExpand == state) return
        dateAdapter.isExpand = state
        dateAdapter.playAnima = true
        dateAdapter.notifyDataSetChanged()
    }

    private fun initTime(){
        viewBind?.apply {
            includeTimeSelect.apply {
                // Football tabs 3 and 4 pick an issue number, so the calendar button opens the
                // issue list instead of the date dialog.
                val isLeague = matchTypes == "0" && index in 3..4

                tvToday.setOnClickListener {
                    isVisible(recycleAllTime, false)
                    isVisible(layoutToday, true)
                    getDataIssue(index)
                }

                ivAllCalendar.setOnClickListener {
                    if (isLeague) {
                        addIssue()
                    } else {
                        val calendar = Calendar.getInstance()
                        // year 0 means no date was picked, so the dialog opens on the current day.
                        // Calendar months count from 0, while the stored month counts from 1
                        // (March is 3 here, 2 in Calendar).
                        if (year != 0) {
                            calendar.apply {
                                set(Calendar.YEAR, year)
                                set(Calendar.MONTH, month - 1)
                                set(Calendar.DAY_OF_MONTH, day)
                            }
                        }
                        NoteDialog().dateSelectDialog(requireActivity(),calendar,object : NoteDialog.DateCallback{
                            override fun setDate(year: Int, month: Int, day: Int) {
                                selectLocalDate(year,month,day)
                            }
                        })
                    }
                }
            }
        }
    }

    private  fun selectIssue(issue: String) {
        viewBind?.apply {
            includeTimeSelect.apply {
                isVisible(recycleAllTime, true)
                isVisible(layoutToday, false)
                // For "第123期", issueText becomes "123期" for the label and dataTime becomes "123"
                // for the request.
                val issueText = issue.replace("第","")
                dataTime = issueText.replace("期","")
                tvSelectTime.text = issueText

                LogTools.getInstance().debug(issueText+"=======selectIssue====="+dataTime)
            }
        }
        // An issue pick is always loaded as the current day.
        resetView(true)
    }
    fun selectLocalDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        // Month 3 and day 7 become "03" and "07", so dataTime ends in -03-07 and the label reads
        // 03/07 followed by the weekday.
        val monthStr = if(month < 10) "0$month" else month
        val dayStr = if(day < 10) "0$day" else day
        dataTime = "${this.year}-$monthStr-$dayStr"
        viewBind?.apply {
            includeTimeSelect.apply {
                isVisible(recycleAllTime, true)
                isVisible(layoutToday, false)
                tvSelectTime.text = "$monthStr/$dayStr(${DateUtil.getDayOfWeek(LocalDate.of(year,month,day)) })"
            }
        }
        // The result counts as today only when the date matches todayTime, which setDataIssue
        // takes from the entry the server marks as selected.
        resetView(dataTime == todayTime)
    }

    /**
     * Clears rows and the empty view before reloading, so the old day's matches are not shown
     * while the new ones load.
     */
    private fun resetView(isToday : Boolean) {
        this.isToday = isToday
        tabIndex = index
        homeView?.homeData?.let { homeData ->
            homeData.getListAdapter()?.apply {
                removeEmptyView()
                setList(ArrayList())
            }
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()

        val index = index
        if (matchTypes == "0")
            // Index 0 and 1 both map to 0, and index 3 maps to 2; football and basketball each
            // keep their own value.
            AppData.footIndex = if(index == 0) 0 else index -1
        else
            AppData.basketIndex = if(index == 0) 0 else index -1

        mainActivity?.apply {
            // Tab index 0 is reported as position 1; every other index is reported unchanged.
            tabPos = if(this@MatchListFragment.index == 0) 1 else this@MatchListFragment.index

            tabHomeView = homeView
            // A set isScreen flag is consumed here, and this resume then skips both loading and
            // onRefresh.
            if (isScreen) {
                isScreen = false
                return
            }

            homeView?.request?.apply {
                if (!isFirst) {
                    isFirst = true
                    // Tab 5 has no strip, so its first resume loads matches with type 5 directly.
                    if (index != 5)
                        getDataIssue(index)
                    else
                        getNewMatch(index)
                    LogTools.getInstance().debug("===========首次进入=========")
                }else{
                    LogTools.getInstance().debug("===========其他进入刷新=========")
                    if(isFirst) {
                        dataTimes = dataTime
                        refreshData()
                    }
                }
            }

            onRefresh()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBind?.apply {
            laMatchFull.cancelAnimation()
        }
        // onRefresh sets this back to true, but only for tab 5.
        homeView?.request?.isVisible = false
    }

    private fun refreshData() {
        // The scroll buttons are enabled only while the current day is shown.
        fabHelper?.isShow = isToday
        // Tab 0 on a day other than today requests type 33
        var subType = index
        // Tab 0 on today sends 0, tab 0 on any other date sends 33, and tabs 1 to 5 send their own
        // index.
        if (index == 0 && !isToday) subType = 33
        LogTools.getInstance().debug("$index======是否是当天=========$isToday")

        homeView?.request?.apply {
            isMsgToday = isToday
            dataTimes =  dataTime
            msgIndex = index
            getNewMatch(subType)
        }
    }
    /**
     * Issue entries from the tag 66 response; the picker dialog lists them.
     */
    private var issueList = JSONArray()
    /**
     * Position of the chosen issue: first the server's current one, then the last one picked in
     * the dialog.
     */
    private var current:Int = 0
    private var issueAdapter = IssueAdapter(ArrayList())

    private fun onRefresh(){
        val homeView = homeView ?: return
        val homeData = homeView.homeData
        val mainActivity = mainActivity ?: return
        // The activity gets 2 when it is on its first page and the list has scrolled past row 10;
        // otherwise it gets 1.
        mainActivity.upRefreshIcon(if(mainActivity.currentIndex == 0 && homeView.homeData.firstPos > 10) 2 else 1)
        // Every step below applies only to tab 5.
        if (index != 5) return

        val request = homeView.request
        request.isVisible = true
        request.isFragmentShow = true
        val listAdapter = homeData.getListAdapter()
        // Reload when the list asks for it or the login token has changed
        val needRefresh = listAdapter != null && run {
            // A row whose isFocus is "0" counts as needing a reload.
            val hasUnfocused = listAdapter.data.any { it["isFocus"].toString() == "0" }
            mainActivity.collectNumber(listAdapter.data.size, homeData.matchType) || hasUnfocused
        }
        if (!needRefresh && mainActivity.logoToken == AppData.getToken()) return

        // Saving the token makes the next resume skip the reload unless the token or the list
        // changes.
        mainActivity.logoToken = AppData.getToken()
        request.getNewMatch(5)
    }

    /**
     * Asks for 4 entries before and 2 after the current one. Only football tab 3 or 4 switches to
     * an issue URL; every basketball tab uses the date URL.
     */
    private fun getDataIssue(type: Int){
        val isLeague = matchTypes == "0"
        val params = HashMap<String, Any>()
        params["modeType"] = type
        params["before"] = 4
        params["after"] = 2
        params["issuesSize"] = 4
        var url = Url.getFootDate
        if (isLeague  && type == 3) url = Url.getBdIssue
        if (isLeague && type == 4) url = Url.getFootTraditionIssue
        val isIssue = if (isLeague && type in 3..4) true else false

        // 66 loads issue numbers, 88 loads match dates
        request.okhttpRequestGet(if(isIssue) 66 else 88,url,params,this)
    }

    override fun onReceive(responseInfo: HttpModel) {
        val jsonObject = JSONObject.parseObject(responseInfo.json)
        LogTools.getInstance().debug(responseInfo.tag.toString()+"====MatchListFragment的数据返回====" + jsonObject)

        // Only retcode 200 is handled; other codes and network failures leave the strip unchanged.
        if ("200" == JsonTools.getDataInt(jsonObject, "retcode")) {
            when(responseInfo.tag){
                // Issue response: current and issueList feed the picker dialog, and issues fills
                // the strip with type "2".
                66 ->{
                    val data = JsonTools.getData(jsonObject, "data")
                    current = JsonTools.getDataInt(data, "current").toInt()
                    issueList = JsonTools.getList(data,"issueList")
                    val list = JsonTools.getList(data,"issues")
                    setDataIssue(list,"2")
                }

                // Date response: the data array fills the strip with type "1".
                88 ->{
                    val list = JsonTools.getList(jsonObject, "data")
                    setDataIssue(list,"1")
                }

            }
        }
    }

    private fun setDataIssue(list : JSONArray, t : String){
        viewBind?.apply {
            val isLeague = matchTypes == "0" && index in 3..4
            includeTimeSelect.apply {
                clAllTime.visibility = View.VISIBLE
                recycleAllTime.apply {
                    RecyclerViewTool.setGridLayoutManager(this, requireActivity() , list.size ,list.size)
                    adapter = dateAdapter
                }
                dateAdapter.apply {
                    type = t
                    isToday = 4
                    // The first entry flagged select is today. Its date becomes both todayTime and
                    // dataTime, and that day's matches load at once. If no entry is flagged,
                    // nothing loads until the user taps an entry.
                    val result = list.withIndex().firstOrNull {
                        (it.value as JSONObject).getBooleanValue("select")
                    }

                    result?.let { indexedValue ->
                        index = indexedValue.index
                        todayTime = JsonTools.getDataStr(indexedValue.value as JSONObject,"date")!!
                        dataTime = todayTime

                        resetView(true)
                    }

                    setList(JsonTools.toList(list))
                    // The previous and the new position are redrawn so the highlight moves. Issue
                    // tabs always load as today; date tabs count as today only on todayTime.
                    setOnItemClickListener { _, _, position ->
                        val selectPosition = index
                        index = position
                        notifyItemChanged(selectPosition)
                        notifyItemChanged(index)
                        val selectTime = JsonTools.getDataStr(data[position],"date")!!
                        dataTime = selectTime
                        LogTools.getInstance().debug("$isLeague======$selectTime===时间选择========$todayTime")
                        resetView(if (isLeague) true else selectTime == todayTime)
                    }

                }

            }
        }
    }
    /**
     * 选择期号
     * */
    private fun addIssue(){
        // Full-width sheet at the bottom of the screen, closed by tapping outside or by the cancel
        // button.
        val dialog = LDialog.newInstance(requireActivity(), R.layout.dialog_select_issue)
        dialog.setWidthRatio(1.0).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.BOTTOM)
            .setAnimations("bottom").setOnTouchOutside(true).setCancelBtn(R.id.tv_cancel).show()

        dialog.getView<RecyclerView>(R.id.recycler_issue).apply {
            RecyclerViewTool.setGridLayoutManager(this, requireActivity(),9,3)
            adapter = issueAdapter
        }

        issueAdapter.apply {
            // Preselects the server's current issue, or the issue picked last.
            index = current
            setList(JsonTools.toList(issueList))
            setOnItemClickListener { _, _, position ->
                if (index != position){
                    val selectPosition = index
                    index = position
                    current = index
                    notifyItemChanged(selectPosition)
                    notifyItemChanged(index)
                }
            }
        }

        dialog.getView<TextView>(R.id.tv_ok).setOnClickListener {
            // The date is wrapped in 第…期, which selectIssue strips again, so dataTime gets the
            // entry's date value unchanged.
            selectIssue("第" + JsonTools.getDataStr(issueAdapter.data[issueAdapter.index],"date")+ "期")
            dialog.dismiss()
        }
    }

    override fun onFailure(info: String) {}
    override fun onDestroy() {
        // Releases the scroll helper before the fragment is torn down.
        fabHelper?.cleanup()
        super.onDestroy()
    }
}

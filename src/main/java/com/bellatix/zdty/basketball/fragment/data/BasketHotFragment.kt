/*
 * Loads a basketball league's seasons, lets the user switch between them and builds the module
 * tabs for the chosen season. onResume calls getData, whose response goes through onReceive and
 * initData to initYear. initYear picks the current season and hands it to initTab, which fills
 * matchFragments and titleList, has initGroup draw one radio button per title, and attaches the
 * fragments to the pager. Button ids equal list positions, so the radio group and the pager line
 * up by index. tabText carries the checked title across season changes.
 */
package com.bellatix.zdty.basketball.fragment.data

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ThreadUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.data.match.BasketCountFragment
import com.bellatix.zdty.basketball.fragment.data.match.BasketMatchFragment
import com.bellatix.zdty.basketball.fragment.data.match.BasketPointsFragment
import com.bellatix.zdty.basketball.fragment.data.match.BasketRankFragment
import com.bellatix.zdty.databinding.FragmentMatchBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.time.NumPickerCustom

/*
 *  篮球联赛数据：赛季选择与模块选项卡
 * */
class BasketHotFragment : BaseFragment<FragmentMatchBinding>(), HttpListener {

    /**
     * Read from the fragment arguments, then sent with the request and written into every season
     * object passed to initTab.
     */
    private var leagueId = ""
    private val matchFragments = ArrayList<BaseFragment<*>>()
    private val titleList: MutableList<String> = ArrayList()
    /**
     * Zero-based while initYear searches the season array, then one-based once it is handed to the
     * season picker.
     */
    private var yearIndex = 0
    /**
     * Title of the checked radio button. initGroup and the season-change callback use it to
     * reselect the same module.
     */
    private var tabText = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        leagueId = arguments?.getString("leagueId").toString()
    }



    /** 模块选项卡 */
    private fun initTab(info: JSONObject, selectTab: String) {
        viewBind?.let {
            // Puts leagueId into the season object, so every child fragment receives it inside the
            // shared data string.
            info["leagueId"] = leagueId
            val hasTable = JsonTools.getDataString(info, "hasTable", "0")
            val hasMatch = JsonTools.getDataString(info, "hasMatch", "0")
            val hasTeamStats = JsonTools.getDataString(info, "hasTeamStats", "0")
            val hasPlayerStats = JsonTools.getDataString(info, "hasPlayerStats", "0")
            JsonTools.getDataString(info, "hasNews", "0")
            // Each season change rebuilds both lists from scratch, so titles and fragments never
            // collect duplicates.
            if (matchFragments.size > 0) {
                matchFragments.clear()
                titleList.clear()
            }

            val bundle = Bundle()

            // One bundle serves all the child fragments, so each gets the same season JSON.
            bundle.putString("data", info.toString())

            // The order of these checks sets the page order. For example, hasTable 0, hasMatch 1
            // and hasTeamStats 1 give the tabs 比赛, 数据 and 榜单.
            if (hasTable == "1") {
                val fragment = BasketPointsFragment()
                fragment.arguments = bundle
                matchFragments.add(fragment)
                titleList.add("排名")
            }
            if (hasMatch == "1") {
                val fragment = BasketMatchFragment()
                fragment.arguments = bundle
                matchFragments.add(fragment)
                titleList.add("比赛")
            }
            // The 数据 tab is added unconditionally, so titleList is never empty.
            val countFragment = BasketCountFragment()
            countFragment.arguments = bundle
            matchFragments.add(countFragment)
            titleList.add("数据")
            if (hasTeamStats == "1" || hasPlayerStats == "1") {
                val fragment = BasketRankFragment()
                fragment.arguments = bundle
                matchFragments.add(fragment)
                titleList.add("榜单")
            }
            // Must run after both lists are filled, because initGroup builds its buttons from
            // titleList.
            initGroup()

            val pagerAdapter = ViewPagerAdapter(
                childFragmentManager,
                lifecycle,
                matchFragments
            )
            it.viewPager2Match.let { page2 ->
                page2.isSaveEnabled = false
                page2.offscreenPageLimit  = 1
                page2.adapter = pagerAdapter
            }
            // Continuing the earlier example, a selectTab of "数据" resolves to position 1.
            val position = if (selectTab == "") 0 else titleList.indexOf(selectTab)
            it.viewPager2Match.setCurrentItem(position, false)

        }
    }



    /** 模块选项卡  @initTab处初始化 */
    private fun initGroup() {
        viewBind?.let {
            if (it.matchGroup.childCount > 0) it.matchGroup.removeAllViews()
            for (i in titleList.indices) {
                val radioButton = RadioButton(context)
                // Gives each button a quarter of the group's current width, so four tabs fill one
                // row.
                val w = it.matchGroup.width / 4
                val params = RadioGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT)
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                radioButton.gravity = Gravity.CENTER
                // Each button's id is its list index, which the group listener uses directly as
                // the pager position.
                radioButton.id = i
                radioButton.buttonDrawable = null
                radioButton.text = titleList[i]
                radioButton.setTextColor(Color.parseColor("#FF868686"))
                // Attached before isChecked is set, so the button checked below gets the
                // highlighted style and updates tabText right away.
                radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        tabText = buttonView.text.toString()
                        buttonView.setTextColor(Color.parseColor("#FFFB7B2E"))
                        buttonView.setBackgroundResource(R.mipmap.bg_trapezium)
                    } else {
                        buttonView.setTextColor(Color.parseColor("#FF868686"))
                        buttonView.setBackgroundColor(Color.parseColor("#FFF7F7F7"))
                    }
                }
                // An empty tabText falls back to the first button.
                val position = if (tabText == "") 0 else titleList.indexOf(tabText)
                radioButton.isChecked = (i == position)
                it.matchGroup.addView(radioButton, params)
            }
            // Registered after the buttons are added, so the initial check does not move the
            // pager. initTab positions the pager itself.
            it.matchGroup.setOnCheckedChangeListener { _, checkedId -> it.viewPager2Match.setCurrentItem(checkedId, false) }
        }
    }

    /** 比赛赛季时间 */
    private fun initData(js: JSONObject) {
        val js2: JSONArray = JsonTools.getList(js, "competitionSeason")
        /* 遍历找到当前赛季，设为选中的赛季 */
        initYear(js2)
    }



    /** 比赛赛季时间 @initData 处 初始化 */
    private fun initYear(array: JSONArray) {
        // The first season flagged isCurrent wins. If none is flagged, yearIndex keeps its earlier
        // value, the first season on the first load.
        for (i in array.indices) {
            val isCurrent = JsonTools.getDataInt(array.getJSONObject(i), "isCurrent") == "1"
            if (isCurrent) {
                yearIndex = i
                break
            }
        }
        viewBind?.let {
            val matchDate = it.matchDate
            if (array.size > 0) {
                val jsonObject = array.getJSONObject(yearIndex)
                // Converts to the picker's one-based position. For example, a current season at
                // index 1 becomes 2.
                yearIndex++
                initTab(jsonObject, "")
                matchDate.visibility = View.VISIBLE
                matchDate.text = jsonObject.getString("seasonYear")

                matchDate.setOnClickListener {
                    NumPickerCustom(
                        activity,
                        1,
                        yearIndex,
                        array
                    ) { result, currentIndex, _ ->
                        matchDate.text = result
                        // The picker's currentIndex is one-based, so index 3 reads array element
                        // 2.
                        val jsonObject1 = array.getJSONObject(currentIndex - 1)
                        // Passing tabText keeps the user on the same module when the new season
                        // also has it.
                        initTab(jsonObject1, tabText)  //赛季变换
                        yearIndex = currentIndex
                    }.show()
                }
            } else {
                matchDate.visibility = View.INVISIBLE
            }
        }
    }




    private fun getData() {
        // Sets the flag that onResume checks, so returning to the fragment does not repeat the
        // request.
        setShowView(true)
        val param = HashMap<String, Any>()
        param["leagueId"] = leagueId
        getRequest().okhttpRequestGet(1, Url.basketHeader, param, this)
    }

    override fun onReceive(model: HttpModel?) {
        val jsonObject = JSONObject.parseObject(model?.json)
        // Parsing happens on the calling thread. The season setup then runs on the UI thread after
        // 500 ms, and only when the response code is 200.
        ThreadUtils.runOnUiThreadDelayed({
            if (DataRequest.getCode(jsonObject!!) == 200) {
                initData(DataRequest.getData(jsonObject))
            }
        }, 500)

    }

    override fun onFailure(info: String?) {
    }
    override fun onResume() {
        super.onResume()
        if (!isShowView) getData()
    }
}

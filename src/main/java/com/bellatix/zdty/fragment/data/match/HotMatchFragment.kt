/*
 * Loads a competition's season list for the sclassId argument and shows one season as a set of
 * tabbed pages. onResume starts the request once, and onReceive hands the result to initData after
 * a delay. initYear then picks the current season and calls initTab, which builds the child
 * fragments and titles from the season's flags. initGroup mirrors those titles as radio buttons
 * that switch the ViewPager2 page. Choosing another season in the picker rebuilds both lists and
 * tries to keep the tab whose title is held in tabText.
 */
package com.bellatix.zdty.fragment.data.match

import android.graphics.Color
import android.os.Bundle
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
import com.bellatix.zdty.databinding.FragmentMatchBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.time.NumPickerCustom

class HotMatchFragment: BaseFragment<FragmentMatchBinding>(), HttpListener {

    /**
     * matchFragments and titleList stay index-aligned: entry i of each describes the same page,
     * and radio button id i selects it.
     */
    private val matchFragments: ArrayList<BaseFragment<*>> = ArrayList()
    private val titleList: MutableList<String> = ArrayList()
    private var sclassId: String = ""
    /**
     * Holds the 0-based index of the current season until initYear shows it, then the 1-based
     * position the picker expects.
     */
    private var yearIndex: Int = 0
    /**
     * Title of the last checked radio button, used to reselect the same tab after the pages are
     * rebuilt.
     */
    private var tabText: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sclassId = arguments?.getString("sclassId").toString()
    }

    private fun initTab(info: JSONObject, selectTab: String) {
        viewBind?.apply {
            // The season object is given the sclassId so every child page receives it through the
            // shared bundle.
            info["sclassId"] = sclassId
            val hasTable = JsonTools.getDataString(info, "has_table", "0")
            val hasMatch = JsonTools.getDataString(info, "has_match", "0")
            val hasTeamStats = JsonTools.getDataString(info, "has_team_stats", "0")
            val hasPlayerStats = JsonTools.getDataString(info, "has_player_stats", "0")

            if(matchFragments.size > 0) matchFragments.clear()
            titleList.clear()
            val bundle = Bundle()
            bundle.putString("data", info.toString())

            // The overview page is always added first, so index 0 exists even when every flag is
            // "0".
            var fragment: BaseFragment<*> = OverFragment()
            fragment.arguments = bundle
            matchFragments.add(fragment)
            titleList.add("概览")

            if (hasTable == "1") {
                fragment = PointsFragment()
                fragment.arguments = bundle
                matchFragments.add(fragment)
                titleList.add("积分")
            }
            if (hasMatch == "1") {
                fragment = CompetitionFragment()
                fragment.arguments = bundle
                matchFragments.add(fragment)
                titleList.add("比赛")
            }
            // Example: has_table "1", has_match "0" and has_player_stats "1" give pages overview,
            // points and ranking at indices 0, 1 and 2.
            if (hasTeamStats == "1" || hasPlayerStats == "1") {
                fragment = RankingFragment()
                fragment.arguments = bundle
                matchFragments.add(fragment)
                titleList.add("榜单")
            }

            // Must run after titleList is filled, because the buttons are made from it.
            initGroup()

            viewPager2Match.apply {
                this.isSaveEnabled = false
                this.offscreenPageLimit = 3

                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, matchFragments)
                // An empty selectTab on first load falls back to the PointsFragment title, which
                // is index 1 in the example above.
                val selIndex = titleList.indexOf(selectTab.ifEmpty { "积分" })
                setCurrentItem(selIndex, false)
            }
        }
    }

    private fun initGroup() {
        viewBind?.apply {
            if (matchGroup.childCount > 0) {
                matchGroup.removeAllViews()
            }
            for (i in titleList.indices) {
                val radioButton = RadioButton(context)
                val width = matchGroup.width
                // Each button takes a quarter of the group's width, one slot for each of the up to
                // four pages.
                val layoutParams = RadioGroup.LayoutParams(width / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
                radioButton.apply {
                    textSize = 13f
                    gravity = Gravity.CENTER
                    // The id equals the page index, so checkedId in the group listener is also the
                    // ViewPager2 position.
                    id = i
                    setButtonDrawable(0)
                    text = titleList[i]
                    setTextColor(Color.parseColor("#FF868686"))
                    // The listener is set before isChecked, so checking the initial button also
                    // updates tabText and its colours.
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            tabText = buttonView.text.toString()
                            buttonView.setTextColor(Color.parseColor("#FFFB7B2E"))
                            buttonView.setBackgroundResource(R.mipmap.bg_trapezium)
                        } else {
                            buttonView.setTextColor(Color.parseColor("#FF868686"))
                            buttonView.setBackgroundColor(Color.parseColor("#FFF7F7F7"))
                        }
                    }
                    isChecked = i == titleList.indexOf(tabText.ifEmpty { "积分" })
                }
                matchGroup.addView(radioButton, layoutParams)
            }
            matchGroup.setOnCheckedChangeListener { _, checkedId ->
                viewPager2Match.setCurrentItem(checkedId, false)
            }
        }
    }

    private fun initData(js: JSONObject) {
        val array = JsonTools.getList(js, "competitionSeason")
        initYear(array)
    }

    private fun initYear(array: JSONArray) {
        // Takes the first season whose is_current is "1"; if none matches, yearIndex keeps its
        // previous value.
        for (i in 0 until array.size) {
            val item = array.getJSONObject(i)
            val isCurrent = JsonTools.getDataInt(item, "is_current")
            if (isCurrent == "1") {
                yearIndex = i
                break
            }
        }
        viewBind?.apply {
            val matchDate = this.matchDate
            if (matchDate != null) {
                val yearPosition = yearIndex
                if (array.size > 0) {
                    val year = array.getJSONObject(yearPosition)
                    // the picker works with 1-based positions
                    yearIndex++
                    initTab(year, "")
                    matchDate.apply {
                        visibility = View.VISIBLE
                        text = year.getString("season_year")
                        setOnClickListener {
                            // The picker gets the 1-based position and returns one, so the third
                            // season gives position 3 and array index 2.
                            NumPickerCustom(activity, 1, yearIndex, array) {
                                    info, position, _ ->
                                matchDate.text = info
                                val item = array.getJSONObject(position - 1)
                                // Passing tabText keeps the same tab if the new season also has a
                                // page with that title.
                                initTab(item, tabText)
                                yearIndex = position
                            }.show()
                        }
                    }
                } else {
                    // With no seasons, initTab is never called, so no pages or buttons are built.
                    matchDate.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun getData() {
        // Set before the request so a later onResume does not fetch again.
        isShowView = true
        val formMap = HashMap<String, Any>()
        formMap["sclassId"] = sclassId
        request.formRequestPost(1, Url.getSclass, formMap, this)
    }

    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        // Parsing happens on the calling thread; only the UI work is posted, 500 ms later, and any
        // code other than 200 is ignored.
        ThreadUtils.runOnUiThreadDelayed({
            if (DataRequest.getCode(json) == 200) {
                initData(DataRequest.getData(json))
            }
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        if (!isShowView) {
            getData()
        }
    }
    /**
     * Failures are ignored, and because isShowView is already true, resuming does not retry.
     */
    override fun onFailure(info: String?) {}
}

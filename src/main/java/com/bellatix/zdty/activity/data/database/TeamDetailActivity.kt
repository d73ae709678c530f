/*
 * Shows a team's detail screen: the team id from the intent is posted to the header-info endpoint,
 * the reply fills a collapsing header, and one season's sections become pages of a ViewPager2 with
 * a matching row of radio buttons. Control runs onCreate → init (listeners) → getData → onReceive
 * (code 200) → initData → initYear → initTab → initGroup. Picking another season calls initTab
 * again with tabText, so the page the user was on stays open if the new season has it. titleList
 * and teamFragments are shared by initTab, initGroup and the page callback, and must stay
 * index-aligned.
 */
package com.bellatix.zdty.activity.data.database

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityMatchDetailBinding
import com.bellatix.zdty.fragment.competition.detail.NewsListFragment
import com.bellatix.zdty.fragment.data.team.BestFragment
import com.bellatix.zdty.fragment.data.team.InfoFragment
import com.bellatix.zdty.fragment.data.team.MatchFragment
import com.bellatix.zdty.fragment.data.team.PlayerPointsFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.time.NumPickerCustom
import kotlin.math.abs

class TeamDetailActivity : BaseActivity<ActivityMatchDetailBinding>(), HttpListener {

	/**
	 * Pages in tab order; index i here matches titleList[i], the pager position i and the radio
	 * button with id i.
	 */
	private val teamFragments = ArrayList<BaseFragment<*>>()
	val titleList: MutableList<String> = mutableListOf()
	private var teamId = ""
	/**
	 * 1-based position in the "pull" season array; initYear reads element yearIndex - 1, so the
	 * first season opens first.
	 */
	private var yearIndex = 1
	/**
	 * Title of the page on screen; initTab reuses it after a season change to reopen the same tab.
	 */
	var tabText = ""
	/**
	 * Set from the header in initData before initYear calls initTab, which only adds the news tab
	 * when this is "1".
	 */
	private var hasNews = "0"
	private var curSeasonId = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		teamId = intent.getStringExtra("id").toString()
		init()
		getData()
	}

	private fun init() {
		viewBind?.apply {
			matchBack.setOnClickListener { finish() }
			AppView.setMargin(toolbar2, 0, BarUtils.getStatusBarHeight() / 2 + 20, 0, 0)
			// The header counts as collapsed only when the offset's magnitude equals the full
			// scroll range; then the toolbar title and logo replace the large logo, and any
			// partial offset reverts this.
			appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
				if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
					topTitle.visibility = View.VISIBLE
					topImage.visibility = View.VISIBLE
					matchImage.visibility = View.GONE
				} else {
					topTitle.visibility = View.GONE
					topImage.visibility = View.GONE
					matchImage.visibility = View.VISIBLE
				}
			})
			viewPager2Match.registerOnPageChangeCallback(object :
				ViewPager2.OnPageChangeCallback() {
				override fun onPageSelected(position: Int) {
					super.onPageSelected(position)
					// Buttons use their position as id (see initGroup), so a swipe checks the
					// matching button.
					matchGroup.check(position)
					tabText = titleList[position]
					// Matched by title rather than position because the match tab moves from index
					// 1 to 2 when standings exist.
					matchCount.visibility = if (tabText.equals("比赛")) {
						View.VISIBLE
					} else {
						View.GONE
					}
				}
			})
		}
	}


	/**
	 * Info and match tabs are always added. Standings are added if any sclassInfos entry has
	 * hasTable "1", best players if any has hasPlayerStats "1", and news if hasNews is "1".
	 * Example: hasTable only gives 资料, 积分, 比赛.
	 */
	private fun initTab(info: JSONObject, selectTab: String) {
		// Writes teamId into the season object, so fragments reading "data" get it with the
		// season.
		info["teamId"] = teamId
		val list = JsonTools.getList(info, "sclassInfos")
		val flag = intent.getStringExtra("flag") ?: ""
		var hasTable = false
		var hasBest = false
		repeat(list.size) {
			val box = list.getJSONObject(it)
			val hasTable1 = JsonTools.getDataString(box, "hasTable", "0")
			val hasBest1 = JsonTools.getDataString(box, "hasPlayerStats", "0")
			if (!hasTable && hasTable1 == "1") hasTable = true
			if (!hasBest && hasBest1 == "1") hasBest = true
		}
		if (teamFragments.size > 0) teamFragments.clear()
		titleList.clear()
		val bundle = Bundle()
		// Every page except news gets this same bundle holding the season JSON as text.
		bundle.putString("data", info.toString())
		teamFragments.add(InfoFragment().apply { arguments = bundle })
		titleList.add("资料")
		if (hasTable) {
			teamFragments.add(PlayerPointsFragment().apply { arguments = bundle })
			titleList.add("积分")
		}
		teamFragments.add(MatchFragment().apply { arguments = bundle })
		titleList.add("比赛")
		if (hasNews == "1") {
			teamFragments.add(NewsListFragment().apply {
				val bundle2 = Bundle()
				bundle2.putString("type", "2")
				bundle2.putString("id", teamId)
				arguments = bundle2
			})
			titleList.add("资讯")
		}
		if (hasBest) {
			teamFragments.add(BestFragment().apply { arguments = bundle })
			titleList.add("最佳")
		}
		viewBind?.apply {
			viewPager2Match.apply {
				// The pager does not save its own state, so a rebuilt adapter is not paired with
				// restored positions.
				isSaveEnabled = false
				// Keeps every page alive; at least info and match exist, so the limit is at least
				// 1 (5 tabs → 4).
				offscreenPageLimit = teamFragments.size - 1
				adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, teamFragments)
			}
			// Without a requested tab, open the standings tab when present, otherwise the first one
			val select = selectTab.ifEmpty { flag }
			val index: Int
			if (select.isEmpty()) {
				// Standings sit at index 1 when present because they are added right after info.
				index = if (hasTable) 1 else 0
			} else {
				// A requested title this season lacks (e.g. 积分 without standings) falls back to
				// the first tab.
				index = if (titleList.contains(select)) titleList.indexOf(select) else 0
			}
			// The radio buttons are built once the group is laid out (its width is 0 before), and
			// initGroup checks the button of this index itself.
			matchGroup.post { initGroup(titleList, index) }
			viewPager2Match.setCurrentItem(index, false)
		}
	}

	/**
	 * Public so other code can set the match-count label; the text is rendered as HTML.
	 */
	fun teamMatchCount(count: String) {
		viewBind?.apply {
			matchCount?.let {
				TextViewUtils.setHtml(it, count)
			}
		}
	}

	/**
	 * National teams (isNational not "0") use countryLogo instead of teamLogo; the large and
	 * toolbar images share it. hasNews must be stored here before initYear builds the tabs.
	 */
	private fun initData(js: JSONObject) {
		viewBind?.apply {
			val header = JsonTools.getData(js, "header")
			hintName.text = JsonTools.getDataString(header, "teamNameEn", "")
			hasNews = JsonTools.getDataString(header, "hasNews", "0")
			val isNational = JsonTools.getDataString(header, "isNational", "0")
			val teamText = JsonTools.getDataString(header, "teamName", "")
			val teamImage = JsonTools.getDataString(
				header, if (isNational == "0") {
					"teamLogo"
				} else {
					"countryLogo"
				}, ""
			)
			GlideUtil.loadImage(teamImage, matchImage)
			matchTitle.text = teamText
			topTitle.text = teamText
			GlideUtil.loadImage(teamImage, topImage)
		}
		val bestList = JsonTools.getList(js, "pull")
		initYear(bestList)
	}

	/**
	 * Rebuilds the buttons in titleList order. A button's id is its position, and a click moves
	 * the pager without animation. Only the button at defaultIndex starts checked.
	 */
	private fun initGroup(titleList: List<String>, defaultIndex: Int) {
		viewBind?.apply {
			if (matchGroup.childCount > 0) {
				matchGroup.removeAllViews()
			}
			// Equal integer widths, e.g. 1080 px over 4 titles gives 270 each; any remainder stays
			// unused.
			val width = matchGroup.width / titleList.size
			repeat(titleList.size) {
				val matchChild =
					LayoutInflater.from(activity).inflate(
						R.layout.view_match_radio,
						null
					) as RadioButton
				matchChild.id = it
				matchChild.text = titleList[it]
				matchChild.setOnClickListener { _ -> viewPager2Match.setCurrentItem(it, false) }
				matchChild.isChecked = it == defaultIndex
				matchGroup.addView(matchChild, width, ViewGroup.LayoutParams.MATCH_PARENT)
			}
		}
	}

	/**
	 * With an empty array nothing changes, so the no-data layout stays and no tabs are built.
	 */
	private fun initYear(array: JSONArray) {
		if (array.isNotEmpty()) {
			val it = array.getJSONObject(yearIndex - 1)
			initTab(it, "")
			viewBind?.apply {
				includeNoData.layoutNoData.visibility = View.GONE
				matchDate.apply {
					visibility = View.VISIBLE
					text = it.getString("season_year")
					setOnClickListener {
						// The picker reports a 1-based index. The tabs are rebuilt, keeping the
						// current tab title, before yearIndex is stored so the next picker opens
						// on this season.
						NumPickerCustom(activity, 1, yearIndex, array) { text, index, month ->
							matchDate.text = text
							val season = array.getJSONObject(index - 1)
							initTab(season, tabText)
							yearIndex = index
						}.show()
					}
				}
			}
		}
	}

	/**
	 * Request code 1 posts teamId as a form; the reply comes back through onReceive.
	 */
	private fun getData() {
		val posts = mutableMapOf<String, Any>()
		posts["teamId"] = teamId
		getRequest().formRequestPost(
			1,
			Url.matchHeaderInfo,
			posts,
			this
		)
	}

	/**
	 * Only code 200 is handled; other codes, like onFailure, leave the screen as it is.
	 */
	override fun onReceive(model: HttpModel) {
		val body = JSONObject.parseObject(model.json)
		when (DataRequest.getCode(body)) {
			200 -> {
				initData(DataRequest.getData(body))
			}
		}
	}

	override fun onFailure(info: String) {

	}

	companion object {
		/**
		 * Sets only "id". Without "flag", initTab opens the standings tab when present, otherwise
		 * the first one.
		 */
		fun teamIntent(context: FragmentActivity, teamId: String) {
			val intent = Intent(context, TeamDetailActivity::class.java).apply {
				putExtra("id", teamId)
			}
			context.startActivity(intent)
		}
	}
}

/*
 * A football or basketball match search screen: it shows up to four hot matches, runs paged
 * keyword searches and keeps a separate search history for each sport in AppData as a JSON string.
 * The sport code comes from the "type" extra ("0" is football, any other value basketball), and
 * the picker panel can switch it; switching saves the current history under the old sport before
 * the other sport's history is loaded. Searches, the hot list and follow toggles all go through
 * the shared request object and come back to onReceive, told apart by tags 1, 2 and 3. pageNo and
 * pages drive paging: a fresh search resets pageNo to 1, and scrolling near the end asks for more.
 * History is written back on pause, and a follow change is broadcast on stop.
 */
package com.bellatix.zdty.activity.columnist

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.chockqiu.libflextags.view.FlexTags
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.adapter.data.home.HotSearchAdapter
import com.bellatix.zdty.adapter.home.ImportantListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityMatchSearchBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType

class MatchSearchActivity : BaseActivity<ActivityMatchSearchBinding>(), HttpListener {

    /**
     * Hot matches; onReceive trims the list it gets to at most four items.
     */
    private val hotAdapter = HotSearchAdapter(mutableListOf())
    /**
     * Search results; clicks read each item's "matchId", and follow taps flip its "focus" boolean
     * in place.
     */
    val matchAdapter = ImportantListAdapter(mutableListOf())

    /**
     * Created in init, so it is null until then, hence the safe calls on it.
     */
    var historyAdapter: FlexTags.Adapter? = null

    /**
     * Recent keywords, newest first, kept to ten by requestData; setTextStyle reloads it for the
     * current sport and it is saved in onPause and when the sport changes.
     */
    var historyList: MutableList<String> = mutableListOf()
    /**
     * "0" is football; every branch in this class treats any other value as basketball.
     */
    private var searchType = "0"
    var searchName = ""
    /**
     * "1" when the tapped match was followed before the tap, "0" otherwise; followMatch sends it
     * as focusType.
     */
    private var focusType = "0"
    /**
     * Set by any successful follow response and not reset, so every later onStop broadcasts.
     */
    private var followChange = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchType = intent.getStringExtra("type") ?: "0"

        KeyboardUtils.fixAndroidBug5497(activity)
        KeyboardUtils.fixSoftInputLeaks(activity)
        init()
    }

    private fun init() {
        viewBind?.run {
            setTopBarHeight(layoutSearchTop)
            searchType = intent.getStringExtra("type").toString()
            setTextStyle()
            ivBack.setOnClickListener {
                finish()
            }
            // Hot matches sit in a four-column grid and results in a vertical list.
            RecyclerViewTool.setGridLayoutManager(recycleHotMatch, activity, 4, 2)
            recycleHotMatch.adapter = hotAdapter
            RecyclerViewTool.setLinearLayoutManager(recycleSearchMatch, activity, 10)
            recycleSearchMatch.adapter = matchAdapter
            // The cast expects the manager set just above to be a LinearLayoutManager; the scroll
            // listener needs it to find the last visible row.
            val manager = recycleSearchMatch.layoutManager as LinearLayoutManager
            recycleSearchMatch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The check runs only when scrolling stops. With 20 results, stopping with row
                    // 19 visible (19 > 18) loads the next page while pageNo <= pages.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastVisibleItem = manager.findLastVisibleItemPosition()
                        if (lastVisibleItem > (matchAdapter.data.size - 2) && pageNo <= pages) {
                            requestData()
                        }
                    }
                }
            })

            // Tags are drawn from historyList by position, so the list must be changed before
            // notifyDataSetChanged.
            historyAdapter = object : FlexTags.Adapter() {
                override fun onCreateView(parent: ViewGroup): View {
                    return LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_history_search, parent, false)
                }

                override fun onBindView(v: View, position: Int) {
                    val historyText = v.findViewById<TextView>(R.id.history_text)
                    DrawableTool.ovalStroke(historyText, "#FFD5D5D5", 20f)
                    historyText.text = historyList[position]
                    // A tag tap puts its word in the box and searches from page one; requestData
                    // then moves that word to the front of the history.
                    historyText.setOnClickListener {
                        editSearch.setText(historyList[position])
                        pageNo = 1
                        requestData()
                    }
                }

                override fun getItemCount(): Int {
                    return historyList.size
                }
            }
            searchHistoryTag.adapter = historyAdapter
            // Debounced so that a quick double tap sends only one first-page search.
            ClickUtils.applySingleDebouncing(tvSearch) {
                pageNo = 1
                requestData()
            }
            editClear.setOnClickListener {
                editSearch.setText("")
            }
            // viewBg is the backdrop behind the sport picker; tapping it closes both.
            tvBallType.setOnClickListener {
                viewBg.visibility = View.VISIBLE
                layoutDataScreen.visibility = View.VISIBLE
            }
            viewBg.setOnClickListener {
                viewBg.visibility = View.GONE
                layoutDataScreen.visibility = View.GONE
            }
            // The ints 0 and 1 are compared as text against searchType, so they match the "0"/"1"
            // codes.
            setScreen(tvFootBall, 0)
            setScreen(tvBasketBall, 1)
            addItemClick()

            getHot()
        }
    }

    private fun setScreen(tv: TextView, type: Int) {
        tv.setOnClickListener {
            if (viewBind != null) {
                // Picking the sport already shown does nothing. Otherwise the history is saved
                // under the old sport first, because setTextStyle replaces historyList with the
                // new sport's stored list.
                if (searchType != "$type") {
                    val history = JSONObject.toJSONString(historyList)
                    if (searchType == "0") {
                        AppData.setFootMatch(history)
                    } else {
                        AppData.setBasketMatch(history)
                    }
                    searchType = "$type"
                    viewBind?.viewBg?.visibility = View.GONE
                    viewBind?.layoutDataScreen?.visibility = View.GONE
                    setTextStyle()
                    // Only the hot list is reloaded; search results shown for the old sport stay
                    // until the next search.
                    getHot()
                }
            }
        }
    }

    /**
     * Sets the sport label and dims the sport not chosen to 0.4 alpha, then loads that sport's
     * stored history.
     */
    private fun setTextStyle() {
        viewBind?.run {
            tvBallType.text = if (searchType == "0") "足球" else "篮球"
            tvFootBall.alpha = if (searchType == "0") 1f else 0.4f
            tvBasketBall.alpha = if (searchType == "0") 0.4f else 1f
            //搜索历史记录
            val matchStr = if (searchType == "0") {
                AppData.getFootMatch()
            } else {
                AppData.getBasketMatch()
            }
            if (matchStr != "") {
                // The list is parsed from the stored string when it is non-empty; otherwise the
                // history starts empty.
                historyList = JSON.parseArray(matchStr, String::class.java)
            } else {
                historyList = mutableListOf()
            }
            // The history section is hidden while the list is empty.
            searchHistoryLayout.visibility = if (historyList.size != 0) View.VISIBLE else View.GONE
            historyAdapter?.notifyDataSetChanged()
        }
    }


    private fun addItemClick() {
        viewBind?.run {
            // Hot items hold the id under "scheduleId", search results under "matchId"; both open
            // the football detail for "0" and the basketball detail otherwise.
            hotAdapter.setOnItemClickListener { _, _, position ->
                val item = hotAdapter.data[position]
                val matchId = JsonTools.getDataStr(item, "scheduleId")
                if (searchType == "0") {
                    CompetitionDetailActivity.onNewIntent(activity, "0", matchId)
                } else {
                    MatchDetailActivity.onNewIntent(activity, "0", matchId)
                }
            }
            matchAdapter.isExpand = false
            matchAdapter.hasShadow = true
            matchAdapter.setOnItemClickListener { _, _, position ->
                val item = matchAdapter.data[position]
                val matchId = JsonTools.getDataStr(item, "matchId")
                if (searchType == "0") {
                    CompetitionDetailActivity.onNewIntent(activity, "0", matchId)
                } else {
                    MatchDetailActivity.onNewIntent(activity, "0", matchId)
                }
            }
            matchAdapter.addChildClickViewIds(R.id.iv_follow)
            matchAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_follow) {
                    // An empty token means no login: quick login opens and nothing is toggled.
                    if (AppData.getToken() == "") {
                        LoginQuickActivity.oneClickIntent(activity)
                    } else {
                        val item = matchAdapter.data[position]
                        // Written to AppData.scheduleId because followMatch reads it from there.
                        AppData.scheduleId = JsonTools.getDataStr(item, "matchId")
                        // The request carries the state from before the tap, and the item is
                        // flipped on screen at once without waiting for the reply. Example: a
                        // followed match sends focusType "1" and is shown as not followed.
                        focusType = if (item.getBoolean("focus")) {
                            "1"
                        } else {
                            "0"
                        }
                        followMatch()
                        item["focus"] = !item.getBoolean("focus")
                        matchAdapter.setData(position, item)
                    }
                }
            }
            // Confirming empties only the list in memory; the stored copy is overwritten on the
            // next pause or sport switch.
            historyClear.setOnClickListener {
                val dialogBean = DialogBean(
                    1,
                    "提醒",
                    "确认清空搜索历史",
                    "取消",
                    "确认",
                    true
                )
                PromptDialog().showDialog(
                    activity, dialogBean,
                    object : DialogCallback {
                        override fun rightButton(tag: Int, code: String) {
                            historyList.clear()
                            searchHistoryLayout.visibility = View.GONE
                            historyAdapter?.notifyDataSetChanged()
                        }

                        override fun leftButton(tag: Int) {

                        }
                    }
                )
            }

            // Returning false leaves the action for the editor to handle as well.
            editSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    pageNo = 1
                    requestData()
                }
                false
            }

            editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Only emptied text changes the view, hiding results and showing the default
                // layout; typing alone never searches.
                override fun afterTextChanged(s: Editable) {
                    val text = s.trim().toString()
                    editClear.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                    if (text.isEmpty()) {
                        searchName = ""
                        recycleSearchMatch.visibility = View.GONE
                        layoutDefault.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    fun requestData() {
        searchName = viewBind?.editSearch?.text.toString()
        // Empty text returns before history or network are touched.
        if (searchName.isEmpty()) {
            return
        }
        // Removing then inserting at 0 moves a repeat to the front: searching "b" in [a, b, c]
        // gives [b, a, c].
        if (historyList.contains(searchName)) {
            historyList.remove(searchName)
        }
        historyList.add(0, searchName)
        // Keeps the ten newest words.
        if (historyList.size > 10) {
            historyList = historyList.subList(0, 10)
        }
        viewBind?.searchHistoryLayout?.visibility = View.VISIBLE
        historyAdapter?.notifyDataSetChanged()

        // Tag 1 marks this search in onReceive; pageNo is sent as it stands.
        val map = hashMapOf<String, Any>()
        map["keyword"] = searchName
        map["matchType"] = searchType
        map["pageNo"] = pageNo
        request.okhttpRequestGet(1, Url.searchMatch, map, this)
        request.showLoading()
    }

    /**
     * Tag 2; football uses the recommended-schedule URL and every other code the basketball one,
     * with matchType also sent.
     */
    private fun getHot() {
        val map = hashMapOf<String, Any>()
        map["matchType"] = searchType
        val url = if (searchType == "0") {
            Url.recommendSchedule
        } else {
            Url.basketSchedule
        }
        request.formRequestPost(2, url, map, this)
    }

    /**
     * Tag 3; the reply only sets followChange.
     */
    private fun followMatch() {
        val map = hashMapOf<String, Any>()
        map["scheduleId"] = AppData.scheduleId
        map["focusType"] = focusType
        map["matchType"] = searchType
        request.formRequestPost(3, Url.collect, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // Loading is hidden for every reply, but replies whose code is not 200 are otherwise
        // ignored.
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("${model.tag}========DataSearchActivity========$json")
        request.dismissLoading()
        if (DataRequest.getCode(json) == 200) {
            // Football passes 0 as the empty-view image, basketball its own no-data picture.
            val noDataImg = if (searchType == "0") {
                0
            } else {
                R.mipmap.ic_basket_no_data
            }
            when (model.tag) {
                1 -> {
                    viewBind?.run {
                        recycleSearchMatch.visibility = View.VISIBLE
                        layoutDefault.visibility = View.GONE

                        val list =
                            JsonTools.toLists(DataRequest.getArray(json))
                        // Page one replaces the list and sets the empty view; later pages are
                        // appended. getPageNo then updates the paging state from the reply.
                        if (pageNo == 1) {
                            matchAdapter.setEmptyView(AppView.setEmptyViews(activity, "", noDataImg))
                            matchAdapter.setList(list)
                        } else {
                            matchAdapter.addData(list)
                        }
                        getPageNo(json, null)
                    }
                }
                2 -> {
                    hotAdapter.matchType = searchType
                    val list = JsonTools.toLists(DataRequest.getArray(json))
                    // At most four hot matches are shown.
                    hotAdapter.setList(if (list.size > 4) list.subList(0, 4) else list)
                    hotAdapter.setEmptyView(AppView.setEmptyViews(activity, "", noDataImg))
                }
                3 -> {
                    followChange = true
                }
            }
        }
    }

    /**
     * Saves under the current sport, which is why a sport switch must save before changing
     * searchType.
     */
    override fun onPause() {
        super.onPause()
        val history = JSONObject.toJSONString(historyList)
        if (searchType == "0") {
            AppData.setFootMatch(history)
        } else {
            AppData.setBasketMatch(history)
        }
    }

    /**
     * Sends the sport code under DETAIL_FOLLOW so listeners elsewhere can refresh follow state.
     */
    override fun onStop() {
        super.onStop()
        if (followChange) {
            UiMessageUtils.getInstance().send(MsgType.DETAIL_FOLLOW, searchType)
        }
    }

    /**
     * Only the loading indicator is hidden; no list or follow state is changed.
     */
    override fun onFailure(info: String?) {
        request.dismissLoading()
    }

    companion object {
        /**
         * Starts the screen with the sport code as the "type" extra; a null context starts
         * nothing.
         */
        fun newsIntent(context: FragmentActivity?, type: String) {
            val intent = Intent(context, MatchSearchActivity::class.java)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }

}

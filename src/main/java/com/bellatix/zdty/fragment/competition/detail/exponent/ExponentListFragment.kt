/*
 * Shows odds rows for one match, using the football layout when matchType is "0" and the
 * basketball layout otherwise. The first onResume while isShowView is false posts a request with
 * the schedule id and match type. onReceive then picks a detail key from matchType and flag and
 * passes that array to initGroup. initGroup fills the company row and initList, and both load the
 * selected company's rows into whichever of the two adapters matchType chose. isBefore stores a
 * marker row index on that adapter, and beforeVisible and matchBeforeBt use it to show a jump-back
 * button whenever that row is scrolled out of view.
 */
package com.bellatix.zdty.fragment.competition.detail.exponent

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.competition.exponent.ExponentAdapter
import com.bellatix.zdty.adapter.data.league.RadioGroupAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.adapter.home.detail.exponent.BasketExponentAdapter
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentDataListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class ExponentListFragment: BaseFragment<FragmentDataListBinding>(), HttpListener {

    /**
     * Read from the "flag" argument. It picks the header labels in init and the response key in
     * onReceive, and initList copies it into the active adapter before rows are set.
     */
    private var flag = 0                                      //指数类型标记

    /**
     * Captured in init from the row list after RecyclerViewTool installs its layout manager.
     * beforeVisible reads the visible range from it.
     */
    private var linearManager: LinearLayoutManager? = null
    /**
     * Attached to the row list only when matchType is "0". Its index field holds the marker row
     * found by isBefore, or -1 when there is none.
     */
    private val exponentAdapter: ExponentAdapter by lazy {    //指数多功能适配器
        ExponentAdapter(arrayListOf())
    }

    /**
     * Used instead of exponentAdapter for any matchType other than "0", with the same index
     * convention.
     */
    private val basketAdapter: BasketExponentAdapter by lazy {    //篮球指数适配器
        BasketExponentAdapter(arrayListOf())
    }
    /**
     * Its index is the highlighted company position. The click handler swaps it and redraws only
     * the old and new items.
     */
    private val group: RadioGroupAdapter by lazy {          //厂商适配器
        RadioGroupAdapter(arrayListOf())
    }
    /**
     * Built from the integer "position" argument and matched against each company's "id" in
     * getPosition.
     */
    private var id: String = "0"                            //公司ID
    private var matchType: String = "0"                     //赛事类型

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * requireArguments throws if the fragment was created without arguments, so flag, id and
     * matchType must be supplied by the caller.
     */
    private fun init() {
        getViewBind()?.apply {
            //获取指数类型标记
            flag = requireArguments().getInt("flag", flag)
            //获取厂商ID
            id = requireArguments().getInt("position", 0).toString()
            //获取赛事类型
            matchType = requireArguments().getString("type", matchType)

            dataRankingGroup.apply {
                visibility = View.VISIBLE
                setBackgroundColor(Color.parseColor("#FFF1F2F3"))
                adapter = group
                RecyclerViewTool.setLinearLayoutManager(
                    this,
                    getActivity(),
                    9
                )
            }

            dataRankingList.apply {
                RecyclerViewTool.setLinearLayoutManager(
                    this,
                    getActivity(),
                    9
                )
                //设置适配器
                adapter = if (matchType == "0") exponentAdapter else basketAdapter
                // The cast relies on RecyclerViewTool having installed a LinearLayoutManager,
                // because the visible-range lookups need that type.
                linearManager = layoutManager as LinearLayoutManager
                //设置滑动监听器
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The button visibility is recomputed only once scrolling settles, not on
                        // every scroll frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            beforeVisible()
                        }
                    }
                })
            }
            // Labels depend on both sport and flag. Football flag 2 and basketball flag 3 or above
            // have no branch, so they keep the layout's default texts. Basketball also hides the
            // score and back columns for every flag.
            includeExponentHeader.apply {
                includeExponentLayout.visibility = View.VISIBLE
                if (matchType == "0") {
                    when (flag) {
                        0 -> {
                            headerBack.visibility = View.VISIBLE
                            headerHome.text = "主胜"
                            headerDraw.text = "平局"
                            headerGuest.text = "客胜"
                        }

                        1 -> {
                            headerHome.text = ""
                            headerGuest.text = ""
                        }

                        3 -> {
                            headerScore.text = "角球"
                        }
                    }
                } else {
                    headerScore.visibility = View.GONE
                    headerBack.visibility = View.GONE
                    when (flag) {
                        0 -> {
                            headerHome.text = "客队"
                            headerDraw.text = "走势"
                            headerGuest.text = "主队"
                        }

                        1 -> {
                            headerHome.text = "客胜"
                            headerDraw.text = "主胜"
                            headerGuest.text = "返还率"
                        }

                        2 -> {
                            headerDraw.text = "走势"
                        }
                    }
                }
            }
            // The button scrolls to the active adapter's marker row and hides itself. When the
            // index is -1 a click does nothing.
            matchBeforeBt.setOnClickListener {
                if (matchType == "0") {
                    when (exponentAdapter.index != -1) {
                        true -> {
                            dataRankingList.scrollToPosition(exponentAdapter.index)
                            matchBeforeBt.visibility = View.GONE
                        }

                        false -> {}

                    }
                } else {
                    when (basketAdapter.index != -1) {
                        true -> {
                            dataRankingList.scrollToPosition(basketAdapter.index)
                            matchBeforeBt.visibility = View.GONE
                        }

                        false -> {}

                    }
                }
            }
        }
    }

    /**
     * Example: marker index 30 with rows 0 to 12 visible makes the button VISIBLE. Index 5 in that
     * range, or index -1, makes it GONE.
     */
    private fun beforeVisible() {
        getViewBind()?.apply {
            val firstItem = linearManager?.findFirstVisibleItemPosition()
            val lastItem = linearManager?.findLastVisibleItemPosition()
            if (matchType == "0") {
                when (exponentAdapter.index != -1 && (exponentAdapter.index < firstItem!! || exponentAdapter.index > lastItem!!)) {
                    true -> {
                        matchBeforeBt.visibility = View.VISIBLE
                    }

                    false -> {
                        matchBeforeBt.visibility = View.GONE
                    }
                }
            } else {
                when (basketAdapter.index != -1 && (basketAdapter.index < firstItem!! || basketAdapter.index > lastItem!!)) {
                    true -> {
                        matchBeforeBt.visibility = View.VISIBLE
                    }

                    false -> {
                        matchBeforeBt.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The isShowView check means the request is sent only on the first resume while that flag
        // stays true, not on every return to the fragment.
        if (!isShowView) {
            isShowView = true
            getData()
        }
    }

    /**
     * The click listener captures this same list, so switching companies reuses the last response
     * without another request. initList runs last to show the initially selected company.
     */
    private fun initGroup(list: JSONArray?) {
        //将厂商对应ID定位显示
        group.index = getPosition(list!!)
        //设置数据
        group.setList(JsonTools.toList(list))
        //设置厂商监听器
        group.setOnItemClickListener { _, _, position ->
            //获取厂商对应数据
            val array = JsonTools.getList(list.getJSONObject(position), "list")
            // isBefore runs before setList, so rows bound from the new list see the updated marker
            // index.
            isBefore(array!!)
            if (matchType == "0") {
                exponentAdapter.setList(JsonTools.toArray(array))
            } else {
                basketAdapter.setList(JsonTools.toArray(array))
            }
            beforeVisible()
            // The previously and the newly selected companies are redrawn here.
            val before = group.index
            group.index = position
            group.notifyItemChanged(before)
            group.notifyItemChanged(position)
        }
        initList(list)
    }

    private fun initList(list: JSONArray?) {
        // An empty response skips everything, so the adapters keep whatever rows they had.
        if (list!!.size > 0) {
            getViewBind()?.apply {
                //获取厂商对应数据
                val array =
                    JsonTools.getList(list.getJSONObject(getPosition(list)), "list")

                isBefore(array!!)
                if (matchType == "0") {
                    // The flag is assigned before setList so the newly bound rows use this odds
                    // type.
                    exponentAdapter.flag = flag
                    exponentAdapter.setList(JsonTools.toArray(array))
                } else {
                    basketAdapter.flag = flag
                    basketAdapter.setList(JsonTools.toArray(array))
                }
                // The view returns to the top so the new data starts from its first row.
                dataRankingList.scrollToPosition(0)
                beforeVisible()
            }
        }
    }

    private fun isBefore(array: JSONArray) {
        // The index is reset first, so a list without a matching row leaves -1 rather than a stale
        // position from the previous company.
        if (matchType == "0") exponentAdapter.index = -1 else basketAdapter.index = -1
        for (position in array.indices) {
            val item = array.getJSONArray(position)
            // Rows with 11 or fewer entries are never examined, since both checks read item[11].
            if (item.size > 11) {
                if (matchType == "0") {
                    // The football marker row is the first one whose item[4] is empty and whose
                    // item[11] is not "1". The search stops at that row. If no row matches, index
                    // stays -1.
                    if (!(item[4] != "" || item[11] == "1")) {
                        exponentAdapter.index = position
                        return
                    }
                } else {
                    // Basketball marks the first row whose item[11] reads "1". For example, rows
                    // where item[11] is "0", "0", "1" give index 2.
                    if (!(item[11].toString() != "1")) {
                        basketAdapter.index = position
                        return
                    }
                }
            }
        }
    }

    //获取厂商ID对应定位
    private fun getPosition(list: JSONArray): Int {
        // Example: with id "7" and companies whose ids are 3, 5 and 7, the result is 2. With no
        // match it falls back to 0, the first company.
        val index = list.indexOfFirst {
            val detail = it as JSONObject
            JsonTools.getDataInt(detail, "id") == id
        }
        return if (index == -1) 0 else index
    }

    //加载数据
    private fun getData() {
        val map: MutableMap<String, Any?> = HashMap()
        map["scheduleId"] = AppData.scheduleId
        map["matchType"] = matchType
        // Request code 1 is sent, and onReceive does not inspect it.
        getRequest().formRequestPost(1, Url.indexDetail, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("++++++++++++指数++++++++++++++++$json")
        // Only a code of 200 updates the view. Any other code leaves the lists unchanged.
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            // Football maps flag 0 to standardDetail, 1 to letGoalDetail, 2 to totalScoreDetail
            // and anything else to cornerKickDetail. Basketball maps 0 to letGoalDetail, 1 to
            // standardDetail and anything else to totalScoreDetail, so the same flag selects
            // different keys per sport.
            var key = "totalScoreDetail"
            if (matchType == "0") {
                when (flag) {
                    0 -> {
                        key = "standardDetail"
                    }

                    1 -> {
                        key = "letGoalDetail"
                    }

                    2 -> {
                        key = "totalScoreDetail"
                    }

                    else -> {
                        key = "cornerKickDetail"
                    }
                }
            } else {
                key = when (flag) {
                    0 -> {
                        "letGoalDetail"
                    }

                    1 -> {
                        "standardDetail"
                    }

                    else -> {
                        "totalScoreDetail"
                    }
                }
            }
            val array = JsonTools.getList(data, key)
            initGroup(array)
        }
    }

    /**
     * A failed request leaves the company row and odds list as they were.
     */
    override fun onFailure(info: String) {}

}

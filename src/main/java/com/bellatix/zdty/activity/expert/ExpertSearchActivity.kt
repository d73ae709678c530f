/*
 * Expert search screen: onCreate takes the match type from the intent, restores saved history,
 * wires adapters and listeners, and requests the hot list for every type except "2". Typing is
 * handled by SearchTextWatcher, which updates searchName and historyList and calls requestData(2).
 * Replies come back through onReceive, which picks the target list by the request tag. historyList
 * is shared with HistoryTagAdapter and ClearHistoryCallback, and it is written to AppData as JSON
 * on every pause so that init can read it back next time.
 */
package com.bellatix.zdty.activity.expert

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.expert.ExpertSearchAdapter
import com.bellatix.zdty.adapter.expert.HotExpertAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivitySearchExpertBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import androidx.fragment.app.FragmentActivity

/**
 * 专家搜索
 */
class ExpertSearchActivity : BaseActivity<ActivitySearchExpertBinding>(), HttpListener {

    private val hotAdapter = HotExpertAdapter(ArrayList())
    private val searchAdapter = ExpertSearchAdapter(ArrayList())
    /**
     * Newest first and capped at 10 by SearchTextWatcher. It is shared with HistoryTagAdapter and
     * ClearHistoryCallback and may be replaced by a subList view, so read it through this property
     * each time.
     */
    var historyList: MutableList<String> = ArrayList() // 历史搜索
    /**
     * The last term sent. SearchTextWatcher skips the request when the trimmed text equals it, and
     * requestData sends it as the name parameter.
     */
    var searchName = ""
    private var expertType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to AppData.matchType when the caller passed no type extra.
        expertType = intent.getStringExtra("type") ?: AppData.matchType
        init()
    }

    private fun init() {
        val binding: ActivitySearchExpertBinding? = getViewBind()
        if (binding != null) {
            setTopBarHeight(binding.root)

            // Types "0" and "1" label the hot section. Any other type, such as "2", leaves the
            // label empty and changes the search hint instead.
            binding.hotExpert.text = when (expertType) {
                "0" -> "足球热门参谋"
                "1" -> "篮球热门参谋"
                else -> {
                    binding.editSearch.hint = "搜索专栏分析师昵称"
                    ""
                }
            }
            // 设置搜索框的样式
            DrawableTool.strokeRound(
                binding.rlEditSearch, "#FFF1F2F3", 32f
            )
            binding.searchCancel.setOnClickListener { finish() }

            // An empty stored string means nothing was saved. Otherwise it is the JSON array
            // written in onPause.
            if (AppData.getSearchHistory() != "") {
                val list = JSON.parseArray(AppData.getSearchHistory(), String::class.java)
                historyList.addAll(list)
            }
            binding.searchHistoryLayout.visibility = if (historyList.size == 0) View.GONE else View.VISIBLE

            val historyAdapter = HistoryTagAdapter(this, binding)
            binding.searchHistoryTag.adapter = historyAdapter

            binding.hotExpertList.let {
                RecyclerViewTool.setGridLayoutManager(it, getActivity(), 8, 4)
                it.adapter = hotAdapter
            }
            binding.searchExpertList.let {
                RecyclerViewTool.setLinearLayoutManager(it, getActivity(), 5)
                it.adapter = searchAdapter
            }

            hotAdapter.setOnItemClickListener { adapter, view, position ->
                val item = hotAdapter.data[position]
                val id = JsonTools.getDataStr(item, "userId")
                ExpertHomePageActivity.onNewIntent(expertType, id!!, getActivity())
            }

            searchAdapter.setOnItemClickListener { adapter, view, position ->
                val item = searchAdapter.data[position]
                val id =  JsonTools.getDataStr(item, "userId")
                // Type "2" items open IpHomePageActivity, which takes no type argument. All other
                // types open ExpertHomePageActivity.
                if (expertType == "2") {
                    IpHomePageActivity.onNewIntent(id!!, getActivity())
                } else {
                   ExpertHomePageActivity.onNewIntent(expertType, id!!, getActivity())
                }
            }

            binding.editClear.setOnClickListener { binding.editSearch.setText("") }
            // 清空历史记录
            binding.historyClear.setOnClickListener {
                val dialog = DialogBean(1, "提醒", "确认清空搜索历史", "取消", "确认", true)
                PromptDialog().showDialog(
                    getActivity(),
                    dialog,
                    ClearHistoryCallback(this, binding, historyAdapter)
                )
            }

            // 搜索内容监听
            binding.editSearch.addTextChangedListener(
                SearchTextWatcher(binding, this, historyAdapter)
            )
        }

        // Type "2" shows no hot list, so the hot request is skipped.
        if (expertType != "2") {
            // 搜索热门
            requestData(1)
        }
    }

    /**
     * type is also the request tag, so onReceive can tell the hot reply (1) from the search reply
     * (2). Any other value sends nothing.
     */
    fun requestData(type: Int) {
        val params = HashMap<String, Any?>()
        params["name"] = searchName // 专家昵称
        params["matchType"] = expertType  // 赛事类型
        // For example, expertType "2" sends authorType 1, and every other type sends 0.
        params["authorType"] = if (expertType == "2") 1 else 0  // 0、普通专家 1、IP专家


        when (type) {
            1 -> getRequest().formRequestPost(type, Url.authorHot, params, this) // 热门参谋
            2 -> getRequest().formRequestPost(type, Url.queryAuthorList, params, this) // 搜索参谋
        }
    }

    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("========ExpertSearchActivity========$json")
        val code = DataRequest.getCode(json!!)
        // Non-200 replies are ignored, so the lists stay as they were.
        if (code == 200) {
            val data = DataRequest.getArray(json)
            when (model?.tag) {
                1 -> { // 热门参谋
                    hotAdapter.setList(JsonTools.toList(data))
                    // The hot title is made visible only once a non-empty hot list arrives.
                    if (data.size > 0) getViewBind()?.hotExpert?.visibility = View.VISIBLE
                }
                2 -> { // 搜索下列
                    searchAdapter.setList(JsonTools.toList(data))
                    // Only basketball (type "1") gets an empty-view image; otherwise 0 is passed.
                    val imgId = if (expertType == "1") R.mipmap.ic_basket_no_data else 0
                    searchAdapter.setEmptyView(AppView.setEmptyViews(getActivity(), "搜索不到相关名字", imgId))
                }
            }
        }
    }

    override fun onFailure(info: String?) {
    }

    override fun onPause() {
        super.onPause()
        // Saved on each pause so the history survives the activity; init reads it back.
        AppData.setSearchHistory(JSONObject.toJSONString(historyList))
    }

    companion object {
        fun onNewIntent(context: FragmentActivity?, type: String) {
            val intent = Intent(context, ExpertSearchActivity::class.java)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }
}

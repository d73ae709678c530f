/*
 * Shows one page-by-page list of the user's messages or replies, lets the user select entries and
 * delete them, and opens a matching screen when an entry is tapped. The "type" argument picks the
 * message adapter or the reply adapter, and init, messClick and the list code all branch on that
 * same choice. Loads go through getMessage with tag 1 and deletes through deleteRecord with tag 2,
 * and onReceive sorts the answers by tag. The selection map is shared by the tap handlers, the
 * select-all box, the delete button and the delete response. isLoading is set before each load
 * request and cleared when the answer or a failure arrives.
 */
package com.bellatix.zdty.fragment.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.activity.columnist.ColumnistOptionActivity
import com.bellatix.zdty.activity.community.PostDetailActivity
import com.bellatix.zdty.activity.community.ReleasePostActivity
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.activity.intel.NewsDetailActivity
import com.bellatix.zdty.activity.intel.SpecialActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.activity.my.function.FeedbackReplyActivity
import com.bellatix.zdty.activity.my.function.MyCouponActivity
import com.bellatix.zdty.activity.my.function.NoticeActivity
import com.bellatix.zdty.adapter.my.MessReplyAdapter
import com.bellatix.zdty.adapter.my.MessageAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketMatchDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketPlayerDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentRecordListBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils

class MessageFragment : BaseFragment<FragmentRecordListBinding>(), HttpListener {
    /**
     * Both adapters start empty, and each instance only ever attaches and fills one of them,
     * chosen by isMess.
     */
    private var messAdapter = MessageAdapter(arrayListOf())
    private var replyAdapter = MessReplyAdapter(arrayListOf())
    /**
     * Read from the fragment arguments and sent unchanged as the "type" field of every load
     * request; replyAdapter also gets it.
     */
    private var type = ""
    /**
     * Holds the selected entries keyed by their "id" field; init points it at the active adapter's
     * deleteMap.
     */
    private var messMap: MutableMap<String, JSONObject> = hashMapOf()
    private var isMess = true
    /**
     * Stops the scroll listener from starting a second page load while one is still running.
     */
    private var isLoading = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getString("type") ?: ""
        // Strings compare by character, so "1" and "2" pass the range test and "5" passes the
        // second test; values such as "3" or "4" use the reply list.
        isMess = type >= "1" && type <= "2" || type == "5"
        //=======================启动初始数据函数=========================================
        init()
    }

    override fun onResume() {
        super.onResume()
        // The first resume loads page one and then marks the view as shown, so later resumes do
        // not load it again.
        if (!isShowView())
            getMessage().apply {
                setShowView(true)
            }
    }

    /**
     * 启动后初始数据
     */
    private fun init() {
        viewBind?.apply {
            RecyclerViewTool.setLinearLayoutManager(recycleRecord, requireActivity(), 10)
            //消息列表点击
            messClick()
            // The item toggles in messClick write to deleteMap and setNum counts deleteMap, while
            // select-all, delete and the delete response read messMap.
            messMap = if (isMess) {
                messAdapter.deleteMap
            } else {
                replyAdapter.deleteMap
            }
            //全部删除按钮
            deleteAllBt.setOnClickListener {
                val adapter = getAdapter()
                // Checked: every loaded entry is added under its "id", and entries with the same
                // id end up as one. Unchecked: the whole selection is cleared, including entries
                // picked one by one.
                if (deleteAllBt.isChecked) {
                    adapter.data.forEach {
                        messMap[JsonTools.getDataStr(it, "id")] = it
                    }
                } else {
                    messMap.clear()
                }
                setNum()
                // A full rebind redraws the selection state on every visible row.
                adapter.notifyDataSetChanged()
            }
            //删除按钮============
            recordDeleteBt.setOnClickListener {
                // Stopping here means deleteRecord never sees an empty map, which its
                // trailing-comma trim depends on.
                if (messMap.isEmpty()) {
                    ToastTool.setCenterToast("至少选择一项")
                    return@setOnClickListener
                }
                val dialogBean = DialogBean(
                    1, "提醒", "是否确认删除选中消息？", "取消", "确认", true
                )
                PromptDialog().showDialog(requireActivity(), dialogBean,
                    object : DialogCallback {
                        // Only the confirm button sends the delete request; cancel does nothing.
                        override fun rightButton(tag: Int, code: String) {
                            deleteRecord()
                        }

                        override fun leftButton(tag: Int) {}
                    })
            }
            //滑动到底部加载下一页
            RecyclerViewTool.setLinearLayoutManager(
                recycleRecord, requireActivity(), 10
            )
            // The cast works because the line above sets a LinearLayoutManager on the same list.
            val linearManager = recycleRecord.layoutManager as LinearLayoutManager
            recycleRecord.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The end check runs only after scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val size =
                            if (isMess) messAdapter.data.size else replyAdapter.data.size
                        // The next page loads only when the last row is visible: with 20 rows, the
                        // last visible position 19 is greater than 18, but 18 is not. The page
                        // check and isLoading stop extra or repeated requests.
                        if (linearManager.findLastVisibleItemPosition() > size - 2 && pageNo <= pages && !isLoading) {
                            getMessage()
                        }
                    }
                }
            })
            //下拉刷新
            swipeRecord.setEnableLoadMore(false)
            swipeRecord.setOnRefreshListener {
                // Setting the page back to 1 makes onReceive replace the list instead of adding to
                // it.
                pageNo = 1
                swipeRecord.setEnableLoadMore(false)
                getMessage()
            }
        }

    }

    /**
     * 消息列表与回复列表的点击处理
     */
    private fun messClick() {
        val activity = requireActivity()
        viewBind?.apply {
            // Messages route by skipType to many screens; replies only open the item they answer.
            if (isMess) {
                recycleRecord.adapter = messAdapter
                messAdapter.setOnItemClickListener { _, _, position ->
                    val jsonObject = messAdapter.data[position]
                    val direType = JsonTools.getDataStr(jsonObject, "skipType")
                    val msgId = JsonTools.getDataStr(jsonObject, "msgId")
                    val id = JsonTools.getDataStr(jsonObject, "id")
                    val adviceType = JsonTools.getDataString(jsonObject, "adviceType", "0")
                    // In delete mode a tap toggles the entry in or out of the selection and
                    // redraws only that row, and no screen is opened.
                    if (messAdapter.isDelete) {
                        val deleteMap = messAdapter.deleteMap
                        if (deleteMap.containsKey(id)) {
                            deleteMap.remove(id)
                        } else {
                            deleteMap[id] = jsonObject
                        }
                        setNum()
                        messAdapter.notifyItemChanged(position)
                        return@setOnItemClickListener
                    }
                    // Types with no branch here do nothing when tapped.
                    when (direType) {
                        "1", "12" -> startActivity(
                            Intent(
                                activity,
                                MyCouponActivity::class.java
                            )
                        )
                        "2", "14" -> NoticeActivity.noticeIntent(activity, msgId)
                        "4" -> {
                            val intent = Intent(activity, FeedbackReplyActivity::class.java)
                            intent.putExtra("id", msgId)
                            startActivity(intent)
                        }
                        "5" -> {
                            // The entry only opens when msgId holds two parts joined by "|";
                            // without one the tap is ignored. The type is stored in the shared
                            // AppData before the screen opens.
                            if (msgId.contains("|")) {
                                AppData.matchType = adviceType
                                val optionData = msgId.split("|")
                                OptionDetailActivity.onLiveIntent(
                                    activity, optionData[0], optionData[1], ""
                                )
                            }
                        }
                        "6" -> {
                            // adviceType is "0" when the field is missing; "0" opens the screens
                            // from the data and competition packages, and any other value opens
                            // those from the basketball package.
                            if (adviceType == "0") {
                                CompetitionDetailActivity.onNewIntent(activity, "0", msgId)
                            } else {
                                MatchDetailActivity.onNewIntent(activity, "0", msgId)
                            }

                        }
                        "7" -> {
                            // Needs both parts of msgId, split on "|", to open a player; an id
                            // without "|" is ignored.
                            if (msgId.contains("|")) {
                                val data = msgId.split("|")
                                if (adviceType == "0") {
                                    PlayerDetailActivity.playerIntent(activity, data[0], data[1])
                                } else {
                                    BasketPlayerDetailActivity.playerIntent(
                                        activity, data[0], data[1]
                                    )
                                }
                            }
                        }
                        "8" -> {
                            if (adviceType == "0") {
                                TeamDetailActivity.teamIntent(activity, msgId)
                            } else {
                                BasketTeamDetailActivity.teamIntent(activity, msgId)
                            }
                        }
                        "9" -> {
                            if (adviceType == "0") {
                                LeagueDetailActivity.matchIntent(activity, msgId)
                            } else {
                                BasketMatchDetailActivity.basketIntent(activity, msgId)
                            }
                        }
                        "11" -> NewsDetailActivity.newsIntent(activity, msgId)
                        "13" -> ExpertHomePageActivity.onNewIntent(adviceType, msgId, activity)
                        "15" -> {
                            if (adviceType == "0") {
                                CompetitionDetailActivity.onNewIntent(activity, "5", msgId)
                            } else {
                                MatchDetailActivity.onNewIntent(activity, "5", msgId)
                            }

                        }
                        "16" -> FeedbackActivity.newsIntent(activity)
                        "17" -> {
                            val intent = Intent(activity, SpecialActivity::class.java)
                            intent.putExtra("id", msgId)
                            startActivity(intent)
                        }
                        "18" -> PostDetailActivity.newsIntent(activity, msgId, 0)
                        "19" -> ReleasePostActivity.newsIntent(activity, msgId, "0")
                        "20" -> IpHomePageActivity.onNewIntent(msgId, activity)
                        "21" -> {
                            // Like types "5" and "7", the two parts of msgId, split on "|", are
                            // passed as separate arguments.
                            if (msgId.contains("|")) {
                                val messageId = msgId.split("|")
                                ColumnistOptionActivity.onNewIntent(
                                    activity, messageId[0], messageId[1]
                                )
                            }
                        }
                        "22" -> ColumnistLiveActivity.onNewIntent(activity, msgId)
                    }
                }
            } else {
                recycleRecord.adapter = replyAdapter
                // The reply adapter gets the same type that is sent to the server with each load.
                replyAdapter.type = type
                replyAdapter.setOnItemClickListener { _, _, position ->
                    val jsonObject = replyAdapter.data[position]
                    val direType = JsonTools.getDataStr(jsonObject, "skipType")
                    val msgId = JsonTools.getDataStr(jsonObject, "msgId")
                    val id = JsonTools.getDataStr(jsonObject, "id")
                    val replyId = JsonTools.getDataStr(jsonObject, "extra")
                    if (replyAdapter.isDelete) {
                        val deleteMap = replyAdapter.deleteMap
                        if (deleteMap.containsKey(id)) {
                            deleteMap.remove(id)
                        } else {
                            deleteMap[id] = jsonObject
                        }
                        setNum()
                        replyAdapter.notifyItemChanged(position)
                        return@setOnItemClickListener
                    }
                    // skipType "3" opens news, "17" opens a special, and any other value, even an
                    // empty one, opens a post.
                    val cName = when (direType) {
                        "3" -> NewsDetailActivity::class.java
                        "17" -> SpecialActivity::class.java
                        else -> PostDetailActivity::class.java
                    }
                    val intent = Intent(requireActivity(), cName)
                    intent.putExtra("id", msgId)
                    // The "extra" field is passed as replyId, so the opened screen gets both the
                    // item id and the reply id.
                    intent.putExtra("replyId", replyId)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Public switch for delete mode; redraws every row so the selection controls appear or
     * disappear, and shows the delete bar only while the mode is on.
     */
    fun deleteMess(delete: Boolean) {
        if (isMess) {
            messAdapter.isDelete = delete
            messAdapter.notifyDataSetChanged()
        } else {
            replyAdapter.isDelete = delete
            replyAdapter.notifyDataSetChanged()
        }
        viewBind?.recordDeleteLayout?.visibility = if (delete) View.VISIBLE else View.GONE
    }


    /**
     * Tag 1 marks this as a page load in onReceive. isLoading is set before sending and is cleared
     * by the tag-1 answer or by onFailure.
     */
    private fun getMessage() {
        val map = hashMapOf<String, Any>()
        map["type"] = type
        map["pageNo"] = pageNo
        isLoading = true
        request.formRequestPost(1, Url.pull, map, this)
    }

    /**
     * 刷新提示
     */
    fun onRefreshHint() {
        // Reloads from page one so the answer replaces the current list.
        pageNo = 1
        viewBind?.swipeRecord?.setEnableLoadMore(false)
        getMessage()
    }

    /**
     * 删除消息
     */
    private fun deleteRecord() {
        val stringBuffer = StringBuffer()
        val entries = messMap.entries
        entries.forEach {
            stringBuffer.append(it.key).append(",")
        }
        val map = hashMapOf<String, Any>()
        // Drops the trailing comma: selected ids "7" and "9" build "7,9," and are sent as "7,9".
        // The order follows the map's iteration order.
        map["ids"] = stringBuffer.substring(0, stringBuffer.length - 1)
        // Tag 2 sends the answer to the delete branch of onReceive.
        request.formRequestPost(2, Url.messDelete, map, this)
    }

    private fun setNum() {
        viewBind?.apply {
            val count = if (isMess) messAdapter.deleteMap.size.toString() else replyAdapter.deleteMap.size.toString()
            // The prefix is four characters long, so the colour span starts at 4 and covers just
            // the count: "12" is coloured from 4 to 6.
            recordDeleteNum.text = TextViewUtils.setSpan("已选择：$count" + "条", "#FFFB7B2D", 4, 4 + count.length)
        }
    }

    override fun onReceive(model: HttpModel) {
        // Only a load answer clears isLoading; a delete answer leaves it as it is.
        if (model.tag == 1) isLoading = false
        val jsonObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("============我的消息==============${model.json}")
        // The pull-to-refresh spinner stops for every answer, even when the code is not 200.
        cancelRefresh(viewBind?.swipeRecord)
        // For any code other than 200, neither the list nor the selection changes.
        if (DataRequest.getCode(jsonObject) == 200) {
            when (model.tag) {
                1 -> {
                    val adapter = getAdapter()
                    val dataList = JsonTools.toList(
                        DataRequest.getArray(jsonObject)
                    )
                    adapter.setEmptyView(
                        AppView.setEmptyViews(requireActivity(), "暂无消息", 0)
                    )
                    val getParam = JSONObject.parseObject(model.params)
                    // The page number is read from the parameters sent with this request, not from
                    // the current pageNo, so a page-one answer replaces the list and any other
                    // page is added to it.
                    if (JsonTools.getDataStr(getParam, "pageNo") == "1") {
                        adapter.setList(dataList)
                    } else {
                        adapter.addData(dataList)
                    }
                    // Paging state for the scroll listener and the load-more switch is handled
                    // here from the answer.
                    getPageNo(jsonObject, viewBind?.swipeRecord)
                }
                2 -> {
                    val adapter = getAdapter()
                    messMap.entries.forEach {
                        // Each selected entry is removed from the list by the stored object, not
                        // by position.
                        adapter.remove(it.value)
                    }
                    messMap.clear()
                    setNum()
                    // The selection is now empty, so the select-all box is unchecked to match the
                    // count of zero.
                    viewBind?.deleteAllBt?.isChecked = false
                }
            }
        }
    }

    /**
     * Gives back the adapter that isMess chose, so shared code can work with it through the shared
     * base type.
     */
    private fun getAdapter(): BaseQuickAdapter<JSONObject, BaseViewHolder> = if (isMess) messAdapter else replyAdapter

    override fun onFailure(info: String) {
        // Clears isLoading for any failed request so scrolling can try again, and stops the
        // refresh spinner.
        isLoading = false
        cancelRefresh(viewBind?.swipeRecord)
    }


}

/*
 * Lists the user's simulation play records page by page and lets the user select and delete them,
 * reading the current play type from the hosting SimulateRecordActivity. onViewCreated stores the
 * activity and the "type" argument. onResume then runs init while isShowView is false, followed by
 * playScreen, which reloads from page 1 whenever the activity's play type differs from the stored
 * one. Every request reports back to this fragment as HttpListener, tagged 1 for a page of records
 * and 2 for a delete, and onReceive branches on that tag. The adapter's deleteMap, keyed by
 * simulateId, holds the selection that row taps, the select-all box, the counter and deleteRecord
 * all read or change.
 */
package com.bellatix.zdty.fragment.data.home

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.simulate.SimulateDetailActivity
import com.bellatix.zdty.activity.data.simulate.SimulateRecordActivity
import com.bellatix.zdty.adapter.data.simulate.PlayRecordAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.databinding.FragmentRecordListBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils

import java.util.ArrayList
import java.util.HashMap

class PlayRecordFragment : BaseFragment<FragmentRecordListBinding>(), HttpListener, DataInterface {

    /**
     * Cast in onViewCreated, so it must be set before onResume reaches playScreen, or the lateinit
     * read throws.
     */
    private lateinit var sActivity: SimulateRecordActivity
    var recordAdapter: PlayRecordAdapter = PlayRecordAdapter(ArrayList())

    /**
     * Sent as betType. playScreen keeps it in step with the activity's play type.
     */
    private var playType = ""
    /**
     * Sent as resType, derived from the flag argument in init.
     */
    private var resType = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sActivity = requireActivity() as SimulateRecordActivity
        // A missing argument becomes the string "null", because toString is called on a nullable
        // value.
        playType = arguments?.getString("type").toString()
    }

    private fun init() {
        setShowView(true)
        viewBind?.let {
            val flag = arguments?.getInt("flag") ?: 0
            RecyclerViewTool.setLinearLayoutManager(
                it.recycleRecord,
                requireActivity(),
                10
            )
            setNum()
            // Flag 0 sends an empty resType, flag 1 sends "1", and any other flag, e.g. 2, sends
            // "-1".
            resType = when (flag) {
                0 -> ""
                1 -> "1"
                else -> "-1"
            }
            val manager = it.recycleRecord.layoutManager as LinearLayoutManager?
            it.recycleRecord.apply {
                adapter = recordAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Load the next page once scrolling stops near the end of the list
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager!!.findLastVisibleItemPosition() > recordAdapter.data.size - 2 && pageNo <= pages) {
                            getRecord()
                        }
                    }
                })
            }
            recordAdapter.setOnItemClickListener { _, _, position ->
                val jsonObject = recordAdapter.data[position]
                val simulateId = JsonTools.getDataStr(jsonObject, "simulateId")
                // In delete mode, a tap toggles the row's selection under its simulateId instead
                // of opening the detail screen, then refreshes the counter and redraws only that
                // row.
                if (recordAdapter.isDelete) {
                    val deleteMap = recordAdapter.deleteMap
                    if (deleteMap.containsKey(simulateId)) deleteMap.remove(simulateId) else deleteMap[simulateId] =
                        recordAdapter.data[position]
                    setNum()
                    recordAdapter.notifyItemChanged(position)
                } else
                    SimulateDetailActivity.onNewIntent(
                        requireActivity(),
                        simulateId
                    )
            }
            it.deleteAllBt.apply {
                setOnClickListener { _ ->
                    if (it.deleteAllBt.isChecked) {
                        for (jsonObject in recordAdapter.data) {
                            val deleteMap = recordAdapter.deleteMap
                            val simulateId = JsonTools.getDataStr(jsonObject, "simulateId")
                            deleteMap[simulateId] = jsonObject
                        }
                    } else recordAdapter.deleteMap.clear()
                    setNum()
                    recordAdapter.notifyDataSetChanged()
                }
            }
            it.recordDeleteBt.setOnClickListener {
                // The confirmation dialog appears only when at least one record is selected, and
                // only its right button calls deleteRecord.
                if (recordAdapter.deleteMap.isEmpty())
                    ToastTool.setCenterToast("至少选择一项")
                else {
                    val dialogBean = DialogBean(
                        1,
                        "提醒",
                        "是否确认删除选中记录？",
                        "取消",
                        "确认",
                        true
                    )
                    val promptDialog = PromptDialog()
                    promptDialog.showDialog(requireActivity(), dialogBean, object : DialogCallback {
                        override fun rightButton(tag: Int, code: String) {
                            deleteRecord()
                        }

                        override fun leftButton(tag: Int) {}
                    })
                }
            }
            it.swipeRecord.apply {
                firstRefresh(this)
                setOnRefreshListener {
                    // A pull restarts from page 1 with load-more off, so onReceive replaces the
                    // list instead of appending to it.
                    pageNo = 1
                    this.setEnableLoadMore(false)
                    getRecord()
                }
            }
        }
    }

    /**
     * The count is styled from index 4, just past the four-character prefix, up to 4 plus its
     * length. For example, 12 selected colours characters 4 to 6.
     */
    private fun setNum() {
        viewBind?.let {
            val num = recordAdapter.deleteMap.size.toString()
            it.recordDeleteNum.text =
                TextViewUtils.setSpan("已选择：" + num + "条", "#FFFB7B2D", 4, num.length + 4)
        }
    }

    fun getRecord() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["betType"] = playType
        map["resType"] = resType
        request.okhttpRequestGet(1, Url.playRecordList, map, this)
    }

    fun deleteRecord() {
        // Joins the selected ids with commas: ids 7 and 9 build "7,9,", and the substring below
        // sends "7,9". This expects a non-empty selection, which the delete button checks before
        // showing the dialog.
        val buffer = StringBuffer()
        for ((key) in recordAdapter.deleteMap) {
            buffer.append(key)
            buffer.append(",")
        }
        val map: MutableMap<String, Any> = HashMap()
        // Drop the trailing comma
        map["simulateIds"] = buffer.substring(0, buffer.length - 1)
        request.formRequestPost(2, Url.simulateDelete, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val jsonObject = JSONObject.parseObject(model.json)
        cancelRefresh(viewBind?.swipeRecord)
        // Non-200 responses change nothing beyond stopping the refresh.
        if (DataRequest.getCode(jsonObject) == 200) when (model.tag) {
            1 -> {
                val list = JsonTools.toLists(
                    DataRequest.getArray(
                        jsonObject
                    )
                )
                recordAdapter.apply {
                    // Play type "2" uses its own empty-state image, and other types pass 0.
                    setEmptyView(
                        AppView.setEmptyViews(
                            requireActivity(),
                            "",
                            if (playType == "2") R.mipmap.ic_basket_no_data else 0
                        )
                    )
                    // Page 1 replaces the rows and later pages are appended. getPageNo then
                    // receives the response and the swipe layout for paging.
                    if (pageNo == 1) setList(list) else addData(list)
                }
                getPageNo(
                    jsonObject,
                    viewBind?.swipeRecord
                )
            }
            2 -> {
                // Each selected JSON object is removed from the adapter by value. Then the
                // selection, counter and select-all box are reset.
                for ((key, value) in recordAdapter.deleteMap) {
                    recordAdapter.remove(value)
                }
                recordAdapter.deleteMap.clear()
                setNum()
                viewBind?.deleteAllBt?.isChecked = false
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // init begins with setShowView(true), the flag this check reads.
        if (!isShowView) init()
        playScreen()
    }

    fun playScreen() {
        // A type change starts again at page 1 and drops the selection, because the selected ids
        // belong to the old list.
        if (playType != sActivity.playType) {
            playType = sActivity.playType.toString()
            pageNo = 1
            getRecord()
            recordAdapter.deleteMap.clear()
            setNum()
            viewBind?.swipeRecord?.setEnableLoadMore(false)
        }
    }

    override fun onFailure(info: String?) {
        cancelRefresh(viewBind?.swipeRecord)
    }

    /**
     * d switches the adapter's delete mode and shows or hides the delete bar. Redrawing all rows
     * lets each row reflect the mode.
     */
    override fun dataDetail(d: Boolean) {
        recordAdapter.apply {
            isDelete = d
            notifyDataSetChanged()
        }
        viewBind?.recordDeleteLayout?.visibility = if (d) View.VISIBLE else View.GONE
    }
}

/*
 * Shows a paged list of the user's own plans, fetched by plan type ("type") and audit state
 * ("flag"), and lets the user open, edit or delete each one. getPlan posts a list request tagged 1
 * and deleteDraft a delete request tagged 2. Both replies come back through onReceive, which
 * either fills or extends planAdapter, or removes the row whose position was saved in index.
 * Paging relies on pageNo and pages, and isLoading blocks a second list request while one is
 * pending. The first fetch happens on the first onResume, and an editor returning result code 2
 * reloads from page one.
 */
package com.bellatix.zdty.fragment.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.activity.my.release.ReleasePlanActivity
import com.bellatix.zdty.adapter.my.PlanAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.BasketStrandActivity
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

@Suppress("DEPRECATION")
class ReleaseListFragment : BaseFragment<FragmentRecordListBinding>(), HttpListener {
    /**
     * Position of the row whose delete button was last tapped; a successful tag-2 reply removes
     * the row at this position.
     */
    private var index = 0
    var planAdapter = PlanAdapter(ArrayList())
    /**
     * Sent as auditState in every list request; when it is "0", tapping any row opens the editor
     * instead of the detail page.
     */
    var flag = ""
    /**
     * Plan type sent as adviceType; "0" gives the empty view no image, and "1" lets rows with
     * gameType "2" open the basketball editor.
     */
    private var type = "0"
    /**
     * Set when a list request is sent and cleared when its reply or any failure arrives, so
     * scrolling cannot fire a second page request meanwhile.
     */
    private var isLoading = false
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Result code 2: the plan was saved, reload the first page
        if (result.resultCode == 2) {
            pageNo = 1
            getPlan()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getString("type") ?: "0"
        // toString on a missing argument gives the string "null" rather than an empty value, and
        // that string is sent as auditState.
        flag = arguments?.getString("flag").toString()
        init()
    }

    private fun init() {
        viewBind?.let { bind ->
            AppView.setRefreshLottie(type, bind.loadLottie)
            bind.recycleRecord.apply {
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 5)
                adapter = planAdapter
                val manager = layoutManager as LinearLayoutManager
                // Load the next page when scrolling stops near the end of the list
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // With 20 rows loaded, the last visible position must exceed 18, so only
                        // the last row (19) triggers a fetch; pageNo <= pages stops requests past
                        // the final page.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastVisibleItemPosition() > planAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                            getPlan()
                        }
                    }
                })
            }
            planAdapter.apply {
                addChildClickViewIds(R.id.plan_delete)
                setOnItemChildClickListener { _, _, position ->
                    val bean = DialogBean(
                        1,
                        "提醒",
                        "确认删除该方案？",
                        "取消",
                        "确认",
                        true
                    )
                    PromptDialog().showDialog(requireActivity(), bean, object : DialogCallback {
                        override fun rightButton(tag: Int, code: String) {
                            val obj = data[position]
                            val adviceId = JsonTools.getDataStr(obj, "adviceId")
                            deleteDraft(adviceId)
                        }

                        override fun leftButton(tag: Int) {}
                    })
                    // Set as soon as the dialog is shown, not on confirm; tapping another delete
                    // button before the reply arrives changes which row gets removed.
                    index = position
                }
                setOnItemClickListener { _, _, position ->
                    val obj = data[position]
                    val adviceId = JsonTools.getDataStr(obj, "adviceId")
                    val state = JsonTools.getDataStr(obj, "auditState")
                    // Rejected or draft-like rows (auditState "-2"), or any row when flag is "0",
                    // open an editor whose result can trigger a reload; others open the read-only
                    // detail page.
                    if (state == "-2" || flag == "0") {
                        val mFlag = JsonTools.getDataStr(obj, "gameType")
                        val cls =
                            if (type == "1" && mFlag == "2") BasketStrandActivity::class.java else ReleasePlanActivity::class.java
                        val intent = Intent(requireActivity(), cls)
                        intent.putExtra("adviceId", adviceId)
                        intent.putExtra("type", type)
                        intent.putExtra("flag", mFlag)
                        launcher.launch(intent)
                    } else {
                        // Global match type is set before the detail screen opens, so that screen
                        // sees this list's type.
                        AppData.matchType = type
                        val userId = JsonTools.getDataStr(obj, "userId")
                        OptionDetailActivity.onNewIntent(activity, userId, adviceId)
                    }
                }
            }
            bind.swipeRecord.apply {
                setEnableLoadMore(false)
                // A pull resets to page one; the spinner is cancelled after one second whether or
                // not the reply has arrived.
                setOnRefreshListener {
                    pageNo = 1
                    getPlan()
                    setEnableLoadMore(false)
                    postDelayed({
                        cancelRefresh(this)
                    }, 1000L)
                }
            }
        }
    }

    fun getPlan() {
        val map = HashMap<String, Any>()
        map["adviceType"] = type
        map["auditState"] = flag
        map["pageNo"] = pageNo
        isLoading = true
        request.formRequestPost(1, Url.appAdviceList, map, this)
    }

    fun deleteDraft(adviceId: String) {
        val map = HashMap<String, Any>()
        map["adviceId"] = adviceId
        request.formRequestPost(2, Url.deleteAdvice, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        // Only the list reply clears isLoading, so a delete reply cannot unblock paging while a
        // page request is still pending.
        if (model?.tag == 1) isLoading = false
        val obj = JSONObject.parseObject(model?.json)
        val msg = DataRequest.getMsg(obj)
        LogTools.getInstance().debug("++++++++++++ReleaseListFragment+++++++++++++" + obj)
        if (DataRequest.getCode(obj) == 200) {
            if (model?.tag == 1) {
                val array = DataRequest.getArray(obj)
                planAdapter.apply {
                    val imgRes =
                        if (type == "0") 0 else R.mipmap.ic_basket_no_data
                    setEmptyView(AppView.setEmptyViews(requireActivity(), "", imgRes))
                    // Page one replaces the whole list; any later page is appended, so pageNo must
                    // be set to 1 before a reload.
                    if (pageNo == 1) setList(JsonTools.toList(array)) else addData(
                        JsonTools.toList(
                            array
                        )
                    )
                }
                getPageNo(obj, viewBind?.swipeRecord)
            } else {
                ToastTool.setCenterToast(msg)
                // A successful non-list reply can only come from deleteDraft, so the row saved in
                // index is dropped locally instead of refetching.
                planAdapter.removeAt(index)
            }
        } else {
            ToastTool.setCenterToast(msg)
        }
    }

    override fun onFailure(info: String?) { isLoading = false }

    override fun onResume() {
        super.onResume()
        // Only the first resume loads data; later returns rely on refresh, scroll or the editor
        // result to reload.
        if (!isShowView) {
            isShowView = true
            getPlan()
        }
    }
}

/*
 * Lets the user pick items from a list and hands them back to the hosting activity as a result, in
 * one of two modes set by the "flag" argument. With flag 1 it lists the current user's published
 * plans through a form POST and returns the tapped plan at once. Otherwise it lists followed
 * matches through a GET, lets the user toggle up to 4 of them by scheduleId, and returns every
 * chosen one when the confirm button is pressed. The request is sent once from onResume with flag
 * as its tag, and onReceive fills the adapter that matches the tag. Each result carries the item
 * JSON as "data", the match type as "type", and flag as the result code.
 */
package com.bellatix.zdty.fragment.community

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.community.SelectMatchAdapter
import com.bellatix.zdty.adapter.my.PlanAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.databinding.FragmentRecordListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils

class SelectOptionFragment : BaseFragment<FragmentRecordListBinding>(), HttpListener {
  private var matchAdapter = SelectMatchAdapter(mutableListOf())
  private var planAdapter = PlanAdapter(mutableListOf())
  /**
   * Collects the chosen match objects; only the confirm click fills it.
   */
  private val matchList = mutableListOf<JSONObject>()
  /**
   * Sent as adviceType. It also picks the match URL ("0" selects Url.focus) and the empty-view
   * icon.
   */
  private var matchType = "0"
  /**
   * 1 selects plan mode; any other value selects match mode.
   */
  private var flag = 1

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    init()
  }

  private fun init() {
    val bind = getViewBind()
    if (bind != null) {
      matchType = arguments?.getString("type") ?: "0"
      // getInt yields 0 for a missing key, so the default of 1 applies only when there are no
      // arguments at all.
      flag = arguments?.getInt("flag") ?: 1
      bind.deleteAllBt.visibility = View.GONE
      if (flag == 2) {
        bind.recordDeleteLayout.visibility = View.VISIBLE
        bind.recordDeleteBt.text = "确定"
        // The 4 and 5 passed with the label point at the count in "已选择 N 场", which stays one
        // character while the count is a single digit.
        bind.recordDeleteNum.text = TextViewUtils.setSpan("已选择 0 场", "#FFFB7B2D", 4, 5)
      }
      val recyclerView = bind.recycleRecord
      RecyclerViewTool.setLinearLayoutManager(recyclerView, requireActivity(), 9)
      // flag has already been read above, so the adapter chosen here matches the mode.
      recyclerView.adapter = getListAdapter()
      bind.recordDeleteBt.setOnClickListener {
        // Walks the adapter rows in list order, so the result keeps row order rather than tap
        // order. Selected ids that are not among the loaded rows are dropped.
        matchAdapter.data.forEach { item ->
          val scheduledId = JsonTools.getDataStr(item, "scheduleId")
          if (matchAdapter.selectList.contains(scheduledId)) {
            matchList.add(item)
          }
        }
        val intent = Intent()
        // Serialized as a JSON array string of the chosen match objects.
        intent.putExtra("data", matchList.toString())
        intent.putExtra("type", matchType)
        // The result code is flag itself, so the caller can tell the two modes apart by it.
        requireActivity().setResult(flag, intent)
        requireActivity().finish()
      }
      when (flag) {
        1 -> planAdapter.setOnItemClickListener { _, _, position ->
          val intent = Intent()
          intent.putExtra("data", planAdapter.data[position].toString())
          intent.putExtra("type", matchType)
          requireActivity().setResult(flag, intent)
          requireActivity().finish()
        }
        else -> {
          matchAdapter.matchType = matchType
          // An earlier selection arrives as a JSON array of scheduleId strings and preloads both
          // the checked state and the count.
          val selectData = arguments?.getString("data") ?: ""
          if (selectData.isNotEmpty()) {
            val selectList = JSONArray.parseArray(selectData, String::class.java)
            matchAdapter.selectList = selectList
            bind.recordDeleteNum.text = TextViewUtils.setSpan("已选择 ${matchAdapter.selectList.size} 场", "#FFFB7B2D", 4, 5)
          }
          matchAdapter.setOnItemClickListener { _, v, position ->
            val scheduledId = JsonTools.getDataStr(matchAdapter.data[position], "scheduleId")
            if (matchAdapter.selectList.contains(scheduledId)) {
              matchAdapter.selectList.remove(scheduledId)
            } else {
              // Adding is refused at 4. With 4 chosen, tapping a fifth row only shows a toast and
              // leaves the row unchanged, while tapping a chosen row drops the count to 3.
              if (matchAdapter.selectList.size >= 4) {
                ToastTool.setCenterToast("最多选择4场比赛")
                return@setOnItemClickListener
              }
              matchAdapter.selectList.add(scheduledId)
            }
            // Only the tapped row is rebound to show its new state.
            matchAdapter.notifyItemChanged(position)
            bind.recordDeleteNum.text = TextViewUtils.setSpan("已选择 ${matchAdapter.selectList.size} 场", "#FFFB7B2D", 4, 5)
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Loads on the first resume only. setShowView marks the load as done, so returning to the page
    // does not fetch again.
    if (!isShowView()) {
      setShowView(true)
      requestData(flag)
    }
  }

  private fun requestData(tag: Int) {
    val map = mutableMapOf<String, Any>()
    map["adviceType"] = matchType
    // authorId narrows the plan list to the signed-in user; the match request omits it.
    if (flag == 1) {
      map["authorId"] = UserInfo.getInstance().userId
    }
    map["adviceState"] = "0"
    when (tag) {
      1 -> getRequest().formRequestPost(tag, Url.authorAdviceList, map, this)
      2 -> {
        val url = if (matchType == "0") Url.focus else Url.focus1
        getRequest().okhttpRequestGet(tag, url, map, this)
      }

      else -> {}
    }
  }

  /**
   * 返回数据
   * 获取调用接口以及返回信息
   * @param model 调用类
   * 调用接口：model.tag
   * 返回内容：model.json
   */
  override fun onReceive(model: HttpModel) {
    val json = JSONObject.parseObject(model.json)
    if (DataRequest.getCode(json) == 200) {
      // Both tags read the same array from the response. The empty text depends on flag, and the
      // icon depends on matchType.
      val data = DataRequest.getArray(json)
      val emptyIcon = if (matchType == "0") 0 else R.mipmap.ic_basket_no_data
      val emptyText = if (flag == 1) {
        "暂无发布的方案"
      } else {
        "暂无关注的比赛"
      }
      when (model.tag) {
        1 -> {
          // setList replaces the rows, so each response shows only its own data.
          planAdapter.setList(JsonTools.toList(data))
          planAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), emptyText, emptyIcon))
        }

        2 -> {
          matchAdapter.setList(JsonTools.toList(data))
          matchAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), emptyText, emptyIcon))
        }

        else -> {}
      }
    }
  }

  override fun onFailure(info: String) {

  }

  /**
   * Any flag other than 1 gets the match adapter.
   */
  private fun getListAdapter(): BaseQuickAdapter<JSONObject, BaseViewHolder> {
    return if (flag == 1) {
      planAdapter
    } else {
      matchAdapter
    }
  }
}

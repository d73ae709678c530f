/*
 * Lists basketball matches for multi-match picks. On the fragment's first resume it fetches them
 * once with a GET request and fills BasketOddsAdapter. The plan button gathers
 * adapter.selectMatch, where each key indexes adapter.data and each value is that match's
 * selection. It attaches each value to its match object as "selectList" and sends the resulting
 * JSON array text to BasketStrandActivity. When that activity returns result code 2, or when reset
 * is called from outside, the selections are cleared and the list is redrawn.
 */
package com.bellatix.zdty.basketball.fragment.my

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.BasketStrandActivity
import com.bellatix.zdty.basketball.adapter.my.BasketOddsAdapter
import com.bellatix.zdty.databinding.FragmentStrandPassBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 篮球串关Fragment
 */
class BasketStrandFragment : BaseFragment<FragmentStrandPassBinding>(), HttpListener {
    /**
     * Starts empty and is filled in onReceive.
     */
    private var adapter = BasketOddsAdapter(ArrayList())
    private val releaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only result code 2 clears the picks; any other result keeps them so the user can adjust
        // and resubmit.
        if (it.resultCode == 2) {
            adapter.selectMatch.clear()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        getViewBind()?.let { binding ->
            RecyclerViewTool.setLinearLayoutManager(binding.planList, requireActivity(), 5)
            binding.planList.adapter = adapter
            binding.planBt.setOnClickListener {
                // A pick needs at least two matches; with zero or one the toast is shown and
                // nothing is launched.
                if (adapter.selectMatch.size < 2) {
                    ToastTool.setCenterToast("请至少选择两场比赛")
                    return@setOnClickListener
                }
                val list = ArrayList<JSONObject>()
                for ((key, value) in adapter.selectMatch) {
                    val item = adapter.data[key]
                    item["selectList"] = value
                    list.add(item)
                }
                val intent = Intent(
                    requireActivity(),
                    BasketStrandActivity::class.java
                )
                // list.toString() on fastjson2 JSONObjects yields a JSON array string, which is
                // passed as the "data" extra.
                intent.putExtra("data", list.toString())
                releaseLauncher.launch(intent)
            }
        }
    }

    /**
     * 重置多串一
     */
    fun reset() {
        adapter.selectMatch.clear()
        adapter.notifyDataSetChanged()
    }

    private fun getMatch() {
        val param = HashMap<String, Any>()
        // Request id 1 with fixed gameType and companyId of "2"; onReceive handles the reply.
        param["gameType"] = "2"
        param["companyId"] = "2"
        request.okhttpRequestGet(1, Url.basketPlanMatch, param, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = model.json
        val json2 = JSONObject.parseObject(json)
        LogTools.getInstance().debug("=======================$json")
        val code = DataRequest.getCode(json2)
        // Any non-200 code leaves the current list unchanged, and onFailure ignores errors, so a
        // failed load just shows nothing new.
        if (code == 200) {
            val data = DataRequest.getData(json2)
            adapter.setList(JsonTools.toList(JsonTools.getList(data, "list")))
        }
    }

    override fun onFailure(info: String) {
    }

    override fun onResume() {
        super.onResume()
        // isShowView makes the fetch happen only on the first resume, not on every return to the
        // fragment.
        if (!isShowView) {
            isShowView = true
            getMatch()
        }
    }

}

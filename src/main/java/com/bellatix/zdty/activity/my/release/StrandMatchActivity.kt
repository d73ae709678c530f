/*
 * Lets the user pick matches and per-match options for a plan, then hands the selection back to
 * the screen that opened it. Matches chosen earlier arrive as a JSON array in the "data" extra and
 * are loaded into the adapter's selectMatch map, keyed by scheduleId, before the candidate list is
 * requested by gameType. On confirm, each selected match's options are written into its match
 * JSON, the matches are ordered by position, and the array is returned with result code 1.
 */
package com.bellatix.zdty.activity.my.release

import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.my.MatchOddsAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.MatchBean
import com.bellatix.zdty.databinding.ActivityStrandMatchBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.image.ReleaseData

class StrandMatchActivity : BaseActivity<ActivityStrandMatchBinding>(), HttpListener {
    /**
     * Owns selectMatch, the shared selection state; initOption fills it and the confirm button
     * reads it back.
     */
    private var adapter=MatchOddsAdapter(java.util.ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        getMatch()
    }

    private fun init(){
        getViewBind()?.apply {
            setTopBarHeight(strandTitle)
            strandBack.setOnClickListener { finish() }
            planBt.setOnClickListener{
                // Fewer than two selected matches blocks confirming; the toast asks for at least
                // two.
                if(adapter.selectMatch.size<2){
                    ToastTool.setCenterToast("请至少选择两场比赛")
                    return@setOnClickListener
                }
                val data:ArrayList<JSONObject> =ArrayList()
                // Writing each bean's list under "selectList" mirrors initOption, which reads that
                // key back when the screen is reopened.
                for ((_,v) in adapter.selectMatch){
                    v.match.put("selectList",v.list)
                    data.add(v.match)
                }
                // Positions that are missing or not integers give a null first key, and compareBy
                // puts nulls first, so "abc", "9", "10" sorts as "abc", "9", "10".
                if(data.size>1){
                    // Sorted by "position" as a number, so "9" comes before "10".
                    data.sortWith(compareBy<JSONObject>({ JsonTools.getDataStr(it,"position")?.toIntOrNull() }, { JsonTools.getDataStr(it,"position") }))
                }
                val intent=Intent()
                // ArrayList.toString wraps each JSONObject's JSON text in brackets, so the extra
                // is a parseable JSON array string.
                intent.putExtra("data",data.toString())
                setResult(1,intent)
                finish()
            }
            RecyclerViewTool.setLinearLayoutManager(planList,getActivity(),5)
            planList.adapter=adapter
            initOption()
            ReleaseData.doubleSelect(adapter,null)
        }
    }

    private fun initOption(){
        getViewBind()?.apply {
            // A scheduleId that appears twice keeps only its last entry in the map.
            val data=JSON.parseArray(intent.getStringExtra("data"),JSONObject::class.java)
            data.forEach {
                val option= JSONArray.parseArray(JsonTools.getDataStr(it,"selectList"),Int::class.java)
                adapter.selectMatch[JsonTools.getDataStr(it,"scheduleId")]= MatchBean(it,option)
            }
        }
    }

    private fun getMatch(){
        val param=HashMap<String,Any>()
        param["gameType"]="${intent.getStringExtra("type")}"
        // Tag 1 is the only request this screen sends, so onReceive does not check the tag.
        getRequest().formRequestPost(1, Url.notMatch,param,this)
    }

    override fun onReceive(model: HttpModel?) {
        val json=JSONObject.parseObject(model?.json)
        // Only code 200 replaces the list; any other code leaves it unchanged.
        if(DataRequest.getCode(json)==200){
            val data= DataRequest.getArray(json)
            adapter.setList(JsonTools.toLists(data))
        }
    }

    override fun onFailure(info: String?) {
        TODO("Not yet implemented")
    }
}

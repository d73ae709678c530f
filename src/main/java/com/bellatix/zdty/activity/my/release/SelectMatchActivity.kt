/*
 * Lets the user choose one match for a plan. It loads candidates from one of two endpoints
 * depending on matchType, lists them in MatchAdapter, and returns the tapped entry as a JSON
 * string with result code 1. The filter screen gets the full list through AppData.selectData. On
 * result 1 it hands back chosen league names through AppData.selectMatch, and these narrow the
 * adapter to matching entries of the cached array.
 */
package com.bellatix.zdty.activity.my.release

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.my.MatchAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivitySelectMatchBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import java.util.HashMap

/**
 * 功能：选择赛事
 */
class SelectMatchActivity : BaseActivity<ActivitySelectMatchBinding>(), HttpListener {
    private val matchAdapter = MatchAdapter(ArrayList())
    /**
     * Registered as a field initializer, so it is in place before the activity starts. It only
     * reads array and matchType when a result arrives.
     */
    private val selectLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if(result.resultCode == 1) {
                // selectMatch is read as a list of league names. Entries whose name field is in it
                // are kept, in their original order; an empty list empties the adapter.
                val jsonList = JSON.parseArray(AppData.selectMatch, String::class.java)
                val list = ArrayList<JSONObject>()
                // array is non-null here because the filter screen is only launched after a
                // successful load set it.
                for (i in 0 until array!!.size) {
                    val jsonObject = array?.getJSONObject(i)
                    // Football entries carry the league under "sclassName", basketball entries
                    // under "leagueName".
                    if (jsonList.contains(JsonTools.getDataStr(jsonObject, if(matchType == "0") "sclassName" else "leagueName"))) {
                        list.add(jsonObject!!)
                    }
                }
                matchAdapter.setList(list)
            }
        }
    private var array: JSONArray? = null
    private var matchType = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        getMatch()
    }

    private fun init() {
        viewBind?.let { v ->
            setTopBarHeight(v.matchTitle)
            // matchType must be set before the adapter and the request use it, which is why init
            // runs before getMatch.
            matchType = intent.getStringExtra("matchType")?:"0"
            v.matchBack.setOnClickListener { finish() }
            RecyclerViewTool.setLinearLayoutManager(
                v.mySettingsList,
                activity,
                5
            )
            v.mySettingsList.adapter = matchAdapter
            v.matchScreen.setOnClickListener {
                // Does nothing until the first successful response has filled array.
                if(array != null){
                    AppData.selectData = array.toString()
                    val intent = Intent(this, PlanScreenActivity::class.java)
                    intent.putExtra("type", matchType)
                    selectLauncher.launch(intent)
                }
            }
            matchAdapter.matchType = matchType
            matchAdapter.setOnItemClickListener { _, _, position ->
                val obj = matchAdapter.data[position]
                val intent = Intent()
                intent.putExtra("match", obj.toString())
                // Returns the chosen row serialized as JSON under "match".
                setResult(1, intent)
                finish()
            }
        }
    }

    private fun getMatch() {
        val hashMap = HashMap<String, Any>()
        // The "type" extra is sent as gameType; it is separate from the "matchType" extra that
        // picks the sport.
        hashMap["gameType"] = intent.getStringExtra("type").toString()
        if(matchType == "0"){
            request.formRequestPost(1, Url.notMatch, hashMap, this)
        }else{
            // Basketball uses a GET with a fixed companyId, while football uses a form POST.
            hashMap["companyId"] = "2"
            request.okhttpRequestGet(1, Url.basketPlanMatch, hashMap, this)
        }
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(json) == 200) {
            // Football replies carry the array directly as data, basketball replies nest it under
            // data.list. The full array is kept so the filter can later narrow it.
            array = if(matchType == "0") DataRequest.getArray(json) else JsonTools.getList(DataRequest.getData(json), "list")
            matchAdapter.setList(JsonTools.toList(array))
        }
    }

    override fun onFailure(info: String?) {}
}

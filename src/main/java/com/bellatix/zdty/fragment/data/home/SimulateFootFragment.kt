/*
 * Builds a simulated football lottery bet: it loads match-date groups, shows them in a list whose
 * adapter records the picked outcomes in matchMap, and recomputes the bet count and amount
 * whenever selections or the multiple change. The adapter reports back through PlayCallback
 * (playOption, setNum, optionRefresh, matchScheme, toDetail), which keeps czIndex and totalNum in
 * step with its selections. The multiple is held to 1..50, and the amount is multiple × bets × 2.
 * Previewing or saving needs at least playNum selected matches, and setPlayJson fills the shared
 * SimulatePlay.matchList before SimulateDetailActivity opens.
 */
package com.bellatix.zdty.fragment.data.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.simulate.SimulateDetailActivity
import com.bellatix.zdty.adapter.data.simulate.MatchDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.SimulateBean
import com.bellatix.zdty.databinding.FragmentSimulatePlayBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.data.SimulateDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.my_interface.PlayCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.play.SimulatePlay
import com.bellatix.zdty.viewmodel.play.SimulateView

/**
 * HttpListener responses are told apart by tag: 1 is the match-date list and 2 is the analysis for
 * one match.
 */
class SimulateFootFragment : BaseFragment<FragmentSimulatePlayBinding>(),HttpListener,PlayCallback {

    //选择的场次
   private var czIndex = 0
    //玩法类型
    private var flag = 0
    //最低选择场次
    private var playNum = 0
    //总注数
    private var totalNum = 0
    /**
     * matchMap holds the selections keyed by each match's issueNum; each value's playMap maps a
     * play type to its chosen title/value pairs.
     */
    val dateAdapter = MatchDateAdapter(ArrayList<JSONObject>())
    //赛事
    private var match : JSONObject = JSONObject()
    //赛事日期
    private var dateNum = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        viewBind?.apply {
            // Falls back to 1 only when arguments is null; a Bundle without "flag" makes getInt
            // return 0, which then gets playNum 6.
            flag = arguments?.getInt("flag") ?: 1
            // The minimum number of matches before a bet exists: flag 1 needs 14, 2 needs 9, 3
            // needs 4 and any other value needs 6.
            playNum = when(flag){
                1 -> 14
                2 -> 9
                3 -> 4
                else -> 6
            }
            // INVISIBLE hides the view but keeps its layout space.
            playBuyBonus.visibility = View.INVISIBLE
            //赛事
            recyclePlay.apply {
                RecyclerViewTool.setLinearLayoutManager(this,requireActivity(),5)
                adapter =  dateAdapter.apply {
                    playFlag = flag
                    mActivity = requireActivity()
                    callback = this@SimulateFootFragment
                    addChildClickViewIds(R.id.match_date_layout)
                    // Toggles which row is expanded: from index 2, tapping 5 redraws row 2 and
                    // then expands 5; tapping 5 again sets index to -1 and collapses it.
                    setOnItemChildClickListener { _, _, position ->
                        var newIndex = -1
                        if (index != position) {
                            if (index != -1) notifyItemChanged(index)
                            newIndex = position
                        }
                        index = newIndex
                        notifyItemChanged(position)
                    }
                }
            }
            swipePlay.setOnRefreshListener { getData() }
            playClear.setOnClickListener {
                val bean = DialogBean(
                    1,"提醒","是否确认清空选项",
                    "取消","确定",true
                )
                PromptDialog().showDialog(requireActivity(),bean,object : DialogCallback{
                    override fun rightButton(tag: Int, code: String) {
                        reset()
                    }
                    override fun leftButton(tag: Int) {}
                })
            }
            //金额输入
            editMultiple.apply {
                // When the keyboard closes (height 0) with the field empty, the multiple is put
                // back to 1 so it is never left blank.
                KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height: Int ->
                    if (text.toString() == "" && height == 0) {
                        setText("1")
                    }
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if (s.isNotEmpty()) {
                            val data = s.toString()
                            when {
                                // setText re-enters onTextChanged, so "0…" becomes "1" and
                                // anything above 50 becomes "50", and each then runs through the
                                // 1..50 branch.
                                data.startsWith("0") -> {
                                    setText("1")
                                }
                                data.toInt() in 1..50 -> {
                                    // Type 1 does not write the text back, so the watcher does not
                                    // call itself again; the cursor is moved to the end.
                                    computeAmount(1,data)
                                    setSelection(data.length)
                                }
                                data.toInt() > 50 -> {
                                    setText("50")
                                }
                            }
                        }
                    }
                    override fun afterTextChanged(s: Editable) {

                    }
                })
            }
            //数字减
            tvSubMultiple.setOnClickListener {
                val data = editMultiple.text.toString()
                // Text that is not a number counts as 1, so the button does nothing.
                if ((data.toIntOrNull() ?: 1) > 1) {
                    computeAmount(2,data)
                }
            }
            //数字加
            tvAddMultiple.setOnClickListener {
                val data = editMultiple.text.toString()
                // Text that is not a number counts as 50, so the button does nothing.
                if ((data.toIntOrNull() ?: 50) < 50) {
                    computeAmount(3,data)
                }
            }
            //彩种-金额-期号
            ClickUtils.applySingleDebouncing(tvPlayLook) {
                if (isLogo()) return@applySingleDebouncing
                if (dateAdapter.matchMap.size < playNum){
                    ToastTool.setCenterToast("请至少选择${playNum}场比赛")
                    return@applySingleDebouncing
                }
                // The preview dialog gets the matches of the currently selected date group
                // (czIndex) along with the current selections.
                val matchArr = JsonTools.toLists(JsonTools.getList(dateAdapter.data[czIndex],"matches"))
                val viewVal = SimulateView(3,flag,null,matchArr,
                    HashMap<String,SimulateBean>(),0,this@SimulateFootFragment)
                SimulateDialog().czOptions(requireActivity(),viewVal,dateAdapter.matchMap)
            }
            //保存数据
            tvPlaySave.setOnClickListener {
                if (isLogo()) return@setOnClickListener
                if (dateAdapter.matchMap.size < playNum){
                    ToastTool.setCenterToast("请至少选择${playNum}场比赛")
                    return@setOnClickListener
                }
                SimulateDetailActivity.onNewIntent(requireActivity(),setPlayJson())
            }
            // Sets the hint text and a zero bet count before anything has been picked.
            showSelect()
        }
    }

    /**
     * 减小/乘倍/添加
     * @param type 1=输入，2=减，3=加
     */
    fun computeAmount(type : Int,multiple : String){
        viewBind?.apply {
            var nums = multiple
            when(type){
                // Types 2 and 3 get the new multiple from Arith with "1"; type 1 keeps the typed
                // value.
                2 -> nums = Arith.sub("1",multiple).toString()
                3 -> nums = Arith.add("1",multiple).toString()
            }
            // Each button icon turns gray at its limit: minus at 1, plus at 50.
            val sub = if (nums.toInt() > 1) R.mipmap.ic_multiple_sub else R.mipmap.ic_multiple_sub_gray
            val add = if (nums.toInt() < 50) R.mipmap.ic_multiple_add else R.mipmap.ic_multiple_add_gray
            tvSubMultiple.setImageResource(sub)
            tvAddMultiple.setImageResource(add)
            // Only the button paths write the text; for type 1 the value came from the watcher.
            if (type > 1) {
                editMultiple.setText(nums)
            }
            // Amount = multiple × bets × 2, so a multiple of 3 with 4 bets gives 24元.
            val money = Arith.mul(nums,(totalNum * 2).toString()).toString()
            playBuyMoney.text = TextViewUtils.setSpan(money + "元","#FFFB7B2E",0,money.length)
            //倍数
            playMultiple.text = TextViewUtils.setSpan("${nums}倍","#FFFB7B2E",0,nums.length)
        }
    }

    /**
     * 计算投注注数
     */
    private fun countBonus(){
        // With fewer than playNum matches the count is zero, which also hides the save and preview
        // buttons.
        if (dateAdapter.matchMap.size < playNum){
            setNumBonus("0")
            return
        }
        //选择的赛果数量
        val arr: MutableList<Int> = ArrayList()
        val iterator = dateAdapter.matchMap.entries.iterator()
        while (iterator.hasNext()) {
            for (m in iterator.next().value.playMap.entries) {
                arr.add(m.value.size)
            }
        }
        // With flag 3 or higher the hint texts ask for two play types per match (home/away goals,
        // half/full time), so 2 × playNum entries are needed.
        if (arr.size < if (flag >= 3) playNum * 2 else playNum) {
            setNumBonus("0")
            return
        }
        totalNum = 0
        // Counts the bets over every way of choosing exactly n entries; with flag 2 and 10 matches
        // picked, that is the sum over all 9-match subsets.
        totalNum = countSum(arr,if (flag >= 3) playNum * 2 else playNum)
        setNumBonus(totalNum.toString())
    }

    /**
     * 设置投注注数等
     * @param num 投注数
     */
    private fun setNumBonus(num : String){
        viewBind?.apply {
            // Clearing totalNum here means that a later computeAmount also shows an amount of 0.
            if (num == "0"){
                totalNum = 0
            }
            // Save and preview are shown only when at least one bet exists.
            tvPlaySave.visibility = if (num == "0") View.GONE else View.VISIBLE
            tvPlayLook.visibility = if (num != "0") View.VISIBLE else View.GONE
            //总注数
            var nums = editMultiple.text.toString()
            playBuyNum.text = TextViewUtils.setSpan("${num}注","#FFFB7B2E",0,num.length)
            //倍数
            playMultiple.text = TextViewUtils.setSpan("${nums}倍","#FFFB7B2E",0,nums.length)
            //金额
            val money = Arith.mul(nums,Arith.mul(num,"2").toString()).toString()
            playBuyMoney.text = TextViewUtils.setSpan("${money}元","#FFFB7B2E",0,money.length)
        }
    }

    /**
     * 显示已选择的赛事
     */
    private fun showSelect(){
        viewBind?.apply {
            val dataMap = dateAdapter.matchMap
            // The span ranges mark the number inside each hint, such as "9" at 5..6 and "14" at
            // 3..5.
            playMatchNum.text = if (dataMap.isEmpty()){
                when(flag){
                    2 -> TextViewUtils.setSpan("请至少选择9场比赛","#FFFB7B2E",5,6)
                    3 -> TextViewUtils.setSpan("主客队至少各选1个进球数","#FFFB7B2E",7,8)
                    4 -> TextViewUtils.setSpan("半全场至少各选1个赛果","#FFFB7B2E",7,8)
                    else -> TextViewUtils.setSpan("请选择14场比赛","#FFFB7B2E",3,5)
                }
            } else {
                // The highlight starts after the two-character "已选" and covers the count's digits,
                // so 12 matches highlights 2..4.
                TextViewUtils.setSpan("已选${dataMap.size}场","#FFFB7B2E",2,2 + dataMap.size.toString().length)
            }
            playClear.visibility = if (dataMap.isEmpty()) View.GONE else View.VISIBLE
            countBonus()
        }
    }

     private fun setPlayJson() : JSONObject {
         // matchList is shared static state; it is cleared so that repeated calls do not add
         // duplicates.
         SimulatePlay.matchList.clear()
         val data = dateAdapter.data[czIndex]
         JsonTools.getList(data,"matches").forEach {
             val m = it as JSONObject
             // Any "data" from an earlier call is removed, so matches without selections carry
             // none.
             m.remove("data")
             // Selected matches get data as [{type, list:[{title, value}]}], built from playMap.
             dateAdapter.matchMap[JsonTools.getDataStr(m ,"issueNum")]?.let {
                mapData -> m["data"] = JSONArray().apply {
                     mapData.playMap.entries.forEach {
                        add(JSONObject().apply {
                            put("type",it.key)
                            put("list",JSONArray().apply {
                                it.value.entries.forEach {
                                    add(JSONObject().apply {
                                        put("title",it.key)
                                        put("value",it.value)
                                    })
                                }
                            })
                        })
                    }
                }
            }
            // Every match of the group is added, whether or not it was selected.
            SimulatePlay.matchList.add(m)
        }
        // The multiple is read from the text field; bets is the last value computed by countBonus.
        return JSONObject().apply {
            put("gameChoseShow","")
            put("maxMoney","")
            put("multiple",viewBind?.editMultiple?.text.toString())
            put("bets",totalNum)
            put("playFlag",flag)
            put("betType",3)
        }
    }

    override fun onDestroyView() {
        // Removes the keyboard listener that init registered, so it cannot fire once the view is
        // gone.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // isShowView is false until getData sets it, so only the first resume loads data; after
        // that a save flagged in SimulatePlay.isSave clears the selections once.
        if (!isShowView()) {
            getData()
        } else {
            if (SimulatePlay.isSave){
                SimulatePlay.isSave = false
                reset()
            }
        }
    }

    /**
     * 获取赛事信息
     */
    private fun getData(){
        setShowView(true)
        val map: MutableMap<String, Any> = HashMap()
        // The request type depends on flag: 3 sends 2, 4 sends 1 and all others send 0.
        map["type"] = when(flag){
            3 -> 2
            4 -> 1
            else -> 0
        }
        getRequest().okhttpRequestGet(1,Url.footLottery,map,this)
    }

    /**
     * 获取赛事分析
     */
    private fun getScheme(matchId : String){
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = 1
        // Asks for one page of up to 99 analysis entries for the given scheduleId.
        map["pageSize"] = 99
        map["adviceType"] = 0
        map["scheduleId"] = matchId
        map["gameType"] = 0
        map["orderType"] = 0
        map["selectType"] = 0
        getRequest().formRequestPost(2, Url.scheduleAdviceList,map,this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.getJson())
        LogTools.getInstance().debug("===========SimulateFootFragment===========$json")
        // The refresh spinner is stopped on every response, whether or not the code is 200.
        cancelRefresh(viewBind?.swipePlay)
        if (DataRequest.getCode(json) == 200){
            val data = DataRequest.getArray(json)
            when(model.tag){
                1 -> {
                    dateAdapter.apply {
                        // Replaces the whole list; the empty view is shown when the list is empty.
                        setList(JsonTools.toLists(data))
                        setEmptyView(AppView.setEmptyViews(requireActivity(),"",0))
                    }
                }
                2 -> {
                    // Uses the match JSON that matchScheme stored before sending the request.
                    SimulateDialog().matchScheme(requireActivity(),match ,data,4)
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        cancelRefresh(viewBind?.swipePlay)
    }

    /**
     * Redraws row czIndex before it is set back to 0 so that its old selections are cleared on
     * screen; setting "1" runs the watcher and refreshes the amount.
     */
    fun reset(){
        dateAdapter.matchMap.clear()
        dateAdapter.notifyItemChanged(czIndex)
        czIndex = 0
        showSelect()
        setNumBonus("0")
        viewBind?.apply {
            editMultiple.setText("1")
        }
    }

    /*选择赛果补偿：找n个可以相同的元素启用与不启用的所有组合，当元素不启用时组合里记下0，否则记录这个元素的可选项个数，所有组合乘起来即为某种玩法的投注注数。*/
    private fun countSum(arr: List<Int>, n: Int): Int {
        // sums[i] holds the sum of products over all i-element subsets seen so far. With arr
        // [2,1,3] and n=2 it goes [1,2,0], [1,3,2], [1,6,11], giving 2·1+2·3+1·3 = 11.
        val sums = IntArray(n + 1)
        //全置0
        for (i in 0..n) sums[i] = 0
        sums[0] = 1
        //辅助加法(一位组合情况只有启用和不启用)
        for (x in arr) for (i in n downTo 1) sums[i] += sums[i - 1] * x
        return sums[n]
    }

    //-------------------------------PlayCallback---------------------------------------


    override fun playOption() {
        // Called when the adapter changes a selection; it refreshes the hint, the clear button and
        // the bet count.
        showSelect()
    }

    override fun toDetail() {
        // Uses the same minimum-match rule as the save button.
        if (dateAdapter.matchMap.size < playNum){
            ToastTool.setCenterToast("请至少选择${playNum}场比赛")
        } else {
            SimulateDetailActivity.onNewIntent(requireActivity(),setPlayJson())
        }
    }

    override fun optionRefresh() {
        // Redraws only the date group currently being edited.
        dateAdapter.notifyItemChanged(czIndex)
    }

    override fun matchScheme(id: String, js: JSONObject) {
        // Keeps the match JSON for the tag-2 response, which opens the analysis dialog.
        match = js
        getScheme(id)
    }

    override fun setNum(position: Int) {
        // Moving to a group with a different matchDateStr drops all selections, because matchMap
        // holds matches from one date only; the same date keeps them.
        czIndex = position
        val data = JsonTools.getDataStr(dateAdapter.data[czIndex],"matchDateStr")
        if (dateNum != data){
            dateNum = data
            dateAdapter.matchMap.clear()
        }
    }
}

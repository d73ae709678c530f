/*
 * Collects and publishes one basketball advice plan. The user picks a play category, chooses a
 * match in a separate activity, ticks one option, writes a title, content and opinion, picks a
 * price, then submits it for review or saves it as a draft. Match JSON returned by the picker is
 * cached per category through getMatchJson, drawn by setMatch and matchData into three option
 * rows, and read again by getParams, which turns the checked radio button into the code string
 * that releasePlan sends. Every request reports to onReceive, which dispatches on tag 0 (match
 * count), 1 (publish) or 2 (draft load). With an adviceId argument the draft is loaded first and
 * the category buttons are locked; without one the match count is fetched.
 */
package com.bellatix.zdty.basketball.fragment.my

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.release.EditPlanActivity
import com.bellatix.zdty.activity.my.release.SelectMatchActivity
import com.bellatix.zdty.adapter.my.PriceAdapter
import com.bellatix.zdty.adapter.my.ReleaseImgAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentSinglePassBinding
import com.bellatix.zdty.databinding.IncludeLetBallGameBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.viewmodel.image.ReleaseData

/**
 * Implements HttpListener so that its own onReceive and onFailure handle the replies to every
 * request it sends.
 */
class BasketSingleFragment : BaseFragment<FragmentSinglePassBinding>(),HttpListener{

    /**
     * Price row 0 is treated as the no-charge choice: selecting it unchecks refund, reset returns
     * to it, and a draft sale price of "0" maps back to it.
     */
    private var priceAdapter:PriceAdapter = PriceAdapter(ArrayList())
    private var imageAdapter:ReleaseImgAdapter = ReleaseImgAdapter(ArrayList())

    /**
     * Raw match JSON cached per category: jz for type "1", rq for "3", dx for any other type; an
     * empty string means no match is chosen, which setMatch shows by hiding the options.
     */
    private var jzJSONObject:String = ""
    private var rqJSONObject:String = ""
    private var dxJSONObject:String = ""

    /**
     * Play category sent as gameType: "1" win/handicap/total group, "3" handicap, "4" total
     * points, "5" for any other checked id.
     */
    private var type = "1"
    /**
     * Selectable match counts per category; "0" means not fetched yet, which makes getMatchNum
     * request it.
     */
    private var jzNum = "0"
    private var rqNum = "0"
    private var dxNum = "0"

    /**
     * "0" marks a new plan. Any other value is a draft being edited: it switches the JSON key
     * names read in setMatch, matchData and getParams, blocks re-selecting the match and makes a
     * successful publish close the activity.
     */
    var adviceId = "0"
    /**
     * Length of the content with images and HTML tags removed, checked against 200 for review or 1
     * for a draft.
     */
    private var count = 0
    private var adviceIdea = ""
    private var planTitle = ""
    /**
     * In type "1" only one of the three rows may hold a checked option; this is its tag (1 to 3),
     * or -1 when none is checked.
     */
    private var jlRow = -1


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // A draft's reply (tag 2) fills the form through setDraft; a new plan only needs the match
        // count for the default category.
        if (arguments?.getString("adviceId")!=null){
            adviceId = arguments?.getString("adviceId").toString()
            getDraft()
        }else {
            getMatchNum()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun init(){
        getViewBind()?.apply {
            // The bd buttons are hidden here but still set and unlocked in setDraft and
            // resetMatch, and their id falls to type "5".
            planBd.visibility = View.GONE
            planBdSpf.visibility = View.GONE
            planJz.text = "竞篮"
            planRq.text = "让分"
            planDx.text = "总分"

            ReleaseData.requiredText(planType,"方案类别")
            ReleaseData.requiredText(planMatch,"选择比赛")

            includeReleaseLayout.apply {
                ReleaseData.requiredText(planIdea,"创作方案")
                ReleaseData.requiredText(planOpinion,"我的观点")

                planHint.text = ReleaseData.releaseDes

                EditTextUtils.setEditTextNum(planPrefaceEdit,planPrefaceCount,"100")
                EditTextUtils.setEditTextNum(planOpinionEdit,planOpinionCount,"35")
                setWordCount(0)

                //跳转设置
                rlEditPlan.setOnClickListener {
                    // EditPlanActivity exchanges title and HTML through the shared ReleaseData
                    // fields, and its result code 2 in matchLauncher reads them back.
                    ReleaseData.adviceTitle = planTitle
                    ReleaseData.adviceHtml = adviceIdea
                    EditPlanActivity.releaseIntent(requireActivity(),matchLauncher,2)
                }

                planPriceHint.setOnClickListener {
                    ReleaseData.showHint(requireActivity())
                }

                RecyclerViewTool.setGridLayoutManager(recycleImage,requireActivity(),3,3)
                recycleImage.apply { setAdapter(imageAdapter) }

                RecyclerViewTool.setHorizontalLinearLayoutManager(planPriceList,requireActivity(),7,false)
                planPriceList.setAdapter(priceAdapter)
                priceAdapter.apply {
                    setList(ReleaseData.priceList)
                    // While isDouble is set, positions above 1 are ignored. The old and new rows
                    // are both redrawn so the highlight moves, and moving to row 0 turns refund
                    // off.
                    setOnItemClickListener { _, _, position ->
                        if (isDouble&&position>1){
                            return@setOnItemClickListener
                        }
                        val last = index
                        index = position
                        if (index==0){
                            noticeButton.isChecked = false
                        }
                        notifyItemChanged(last)
                        notifyItemChanged(position)
                    }
                }
                // toggle() is only called while a price other than row 0 is selected.
                noticeButton.setOnClickListener {
                    if (priceAdapter.index!=0){
                        noticeButton.toggle()
                    }
                }
            }

            matchNum.hint = "请选择比赛"

            matchSelectLayout.setOnClickListener {
                // The match can only be changed on a new plan; a draft keeps the match it was
                // saved with.
                if (adviceId=="0"){
                    toSelectMatch()
                }
            }

            // The left team slot is labelled away, in line with setMatch putting the away team
            // into tvHomeTeam.
            includeBasketDetail.apply {
                initGameType(includeGameOne,1)
                initGameType(includeGameTwo,2)
                initGameType(includeGameThree,3)
                tvHostTag.text = "[客]"
                tvGuestTag.text = "[主]"
            }

            planGroup.setOnCheckedChangeListener { _, id ->
                type = when(id){
                    R.id.plan_jz->"1"
                    R.id.plan_rq->"3"
                    R.id.plan_dx->"4"
                    else->"5"
                }
                setMatch(getMatchJson(""))
            }

            includeButtonLayout.apply {
                // "9" submits for review and "0" saves a draft, as releasePlan's auditState
                // comment states.
                releaseButton(planBt,"9")
                releaseButton(planDraft,"0")
            }
        }

    }

    //初始化比赛
    @SuppressLint("SetTextI18n")
    private fun initGameType(layout: IncludeLetBallGameBinding, tag:Int){
        layout.apply {
            tvHomeWin.text = "客胜"
            tvGuestWin.text = "主胜"
            tvGameType.text = when(tag){
                1->{
                    tvExponent.visibility = View.GONE
                    tvExponentNum.visibility = View.GONE
                    "竞篮-胜负"
                }
                2->{
                    tvExponent.text = "让分"
                    "竞篮-让分"
                }
                else->{
                    tvHomeWin.text = "大分"
                    tvGuestWin.text = "小分"
                    tvExponent.text = "总分"
                    "竞篮-总分"
                }
            }
            radioCheck(tvHomeNum,tag)
            radioCheck(tvGuestNum,tag)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun radioCheck(radio: RadioButton, tag: Int) {
        radio.setOnClickListener {
            val ex = if (type == "1")"1.4"else"0.7" //竞篮
            // The texts are compared as Strings, character by character: "1.35" < "1.4" because
            // '3' < '4', so that option is rejected.
            if (radio.text.toString()<ex){
                clearCheck(tag)
                ToastTool.setCenterToast("选项需≥$ex")
                if (tag == jlRow){
                    jlRow = -1
                }
            }else if (jlRow!=tag){
                clearCheck(jlRow)
                jlRow = tag
            }
        }
    }

    //清除选项
    private fun clearCheck(tag:Int){
        getViewBind()?.let { viewBinding ->
            viewBinding.includeBasketDetail?.let {
                when(tag){
                    1->{
                        it.includeGameOne.exponentGroup.clearCheck()
                    }
                    2->{
                        it.includeGameTwo.exponentGroup.clearCheck()
                    }
                    3->{
                        it.includeGameThree.exponentGroup.clearCheck()
                    }
                }
            }
        }
    }

    //跳转选择比赛
    private fun toSelectMatch(){
        val i = Intent(context, SelectMatchActivity::class.java)
        // The picker receives the current category so that it lists matches of that kind.
        i.putExtra("type",type)
        i.putExtra("matchType","1")
        matchLauncher.launch(i)
    }
    //选择比赛
    private val matchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            1 -> { //选择比赛
                // The old choice is cleared before the new match is drawn. In type "1" this is the
                // row in jlRow; otherwise type minus one gives row 2 for "3" and row 3 for "4",
                // the row each of them uses.
                if (type == "1"){
                    clearCheck(jlRow)
                    jlRow = -1
                }else{
                    clearCheck(type.toInt()-1)
                }
                // getMatchJson stores the returned match in the current category's cache and hands
                // it straight to setMatch.
                setMatch(getMatchJson(result.data?.getStringExtra("match").toString()))
            }
            2->{//创作方案
                planTitle = ReleaseData.adviceTitle
                adviceIdea = ReleaseData.adviceHtml
                showDetail()
            }
        }
    }

    //草稿数据
    private fun setDraft(js:JSONObject){
        type = JsonTools.getDataStr(js,"gameType")
        val m = JsonTools.getList(js,"matchList")
        getMatchJson(m[0].toString())
        getViewBind()?.apply {
            when(type) {
                "1" -> {//竞蓝
                    planJz.isChecked = true
                    setMatch(jzJSONObject)
                }
                "3"->{//让分
                    planRq.isChecked = true
                }
                "4" -> {//大小分
                    planDx.isChecked = true
                }
                else -> {
                    planBd.isChecked = true
                }
            }
            // Locked so that the draft's category cannot change; resetMatch unlocks them.
            planJz.isClickable = false
            planRq.isClickable = false
            planDx.isClickable = false
            planBd.isClickable = false

            matchNum.text = "已选择 1 场"
            //方案信息
            includeReleaseLayout.apply {
                planTitle = JsonTools.getDataString(js,"adviceTitle","")
                planPrefaceEdit.setText(JsonTools.getDataString(js,"adviceSummary",""))
                planOpinionEdit.setText(JsonTools.getDataString(js,"adviceExplain",""))
                adviceIdea = JsonTools.getDataString(js,"adviceContent","")
                showDetail()
                //是否退款
                noticeButton.isChecked = JsonTools.getDataString(js,"isRefund","0")!="0"
                //售卖金额
                val d = JsonTools.getDataStr(js,"salePrice")
                // A sale price of "0" selects row 0; any other value selects the row whose text
                // equals it.
                priceAdapter.index = if (d == "0") 0 else ReleaseData.priceList.indexOf(d)
                priceAdapter.notifyItemChanged(priceAdapter.index)
                // Row 0 is redrawn along with the new row, so that both reflect the new index.
                priceAdapter.notifyItemChanged(0)
            }
        }
    }

    //发布对阵
    private fun releaseButton(tv:TextView,auditState:String){
        // Taps within 3000 ms of the last one are ignored. The checks run in order (match shown,
        // option chosen, trimmed title at least 10 characters, content length, opinion filled),
        // and each failure toasts and returns from onDebouncingClick without sending.
        ClickUtils.applySingleDebouncing(tv, 3000, object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                getViewBind()?.apply {
                    // Review submissions need 200 characters of content; drafts need only 1.
                    val num = if (auditState=="9") 200 else 1
                    includeReleaseLayout.apply {
                        when{
                            includeBasketDetail.optionLayout.visibility == View.GONE ->{
                                ToastTool.setCenterToast("请选择一场比赛")
                                return
                            }
                            hasSelect() ->{
                                ToastTool.setCenterToast("请选择一个选项")
                                return
                            }
                            planTitle.trim().length<10->{
                                ToastTool.setCenterToast("标题至少10个字")
                                return
                            }
                            count<num->{
                                ToastTool.setCenterToast("方案最少${num}个字")
                                return
                            }
                            planOpinionEdit.text.trim().isEmpty()->{
                                ToastTool.setCenterToast("请填写我的观点")
                                return
                            }
                        }
                        //发布方案
                        getParams(auditState)
                    }
                }
            }
        })
    }

    /**
     * Returns true when the current category still lacks a choice. Type "1" checks jlRow, "3"
     * checks row two and any other type checks row three. With no binding it returns true, which
     * blocks submission.
     */
    private fun hasSelect():Boolean{
        getViewBind()?.let {
            val m = it.includeBasketDetail
            return when(type){
                "1"->jlRow == -1
                "3"->m.includeGameTwo.exponentGroup.checkedRadioButtonId == -1
                else->m.includeGameThree.exponentGroup.checkedRadioButtonId == -1
            }
        }
        return true
    }

    /**
     * An empty matchInfo only hides the options. getMatchNum runs last because it reads the
     * optionLayout visibility set here.
     */
    private fun setMatch(matchInfo:String){
        getViewBind()?.apply {
            includeBasketDetail.apply {
                optionLayout.visibility = if (matchInfo=="") View.GONE else View.VISIBLE
                if (matchInfo != ""){
                    val ms = JSONObject.parseObject(matchInfo)
                    // 比赛时间
                    val matchTime = JsonTools.getDataStr(ms,"matchTime")
                    // A dashed "yyyy-MM-dd HH:mm:ss" value keeps characters 5 to 15, which is
                    // "MM-dd HH:mm"; any other value goes through DateTool with that pattern.
                    tvTime.text = if (matchTime.contains("-")) matchTime.substring(5,16)
                    else DateTool.getStr(matchTime,"MM-dd HH:mm")

                    tvTitle.text = JsonTools.getDataStr(ms,"leagueName")

                    // New-plan matches and draft matches use different key names for the same
                    // fields, such as awayName against guestTeam.
                    if (adviceId=="0"){
                        tvData.text = JsonTools.getDataStr(ms,"itemName")
                        tvHomeTeam.text = JsonTools.getDataStr(ms,"awayName")
                        tvGuestTeam.text = JsonTools.getDataStr(ms,"homeName")
                        //队伍logo
                        GlideUtil.loadImage(JsonTools.getDataStr(ms,"awayLogo"),ivHomeFlag)
                        GlideUtil.loadImage(JsonTools.getDataStr(ms,"homeLogo"),ivGuestFlag)
                    }else{
                        tvData.text = JsonTools.getDataStr(ms,"jcNo")
                        tvHomeTeam.text = JsonTools.getDataStr(ms,"guestTeam")
                        tvGuestTeam.text = JsonTools.getDataStr(ms,"homeTeam")
                        //队伍logo
                        GlideUtil.loadImage(JsonTools.getDataStr(ms,"guestTeamFlag"),ivHomeFlag)
                        GlideUtil.loadImage(JsonTools.getDataStr(ms,"homeTeamFlag"),ivGuestFlag)
                    }
                    matchData(ms)
                }
            }
            getMatchNum()
        }
    }

    //比赛详情
    private fun matchData(js: JSONObject){
        getViewBind()?.let {
            val m = it.includeBasketDetail
            m.apply {
                // All rows are hidden first, so only the rows filled below are shown; a type
                // outside "1", "3" and "4" shows none.
                includeGameOne.layoutLetBall.visibility = View.GONE
                includeGameTwo.layoutLetBall.visibility = View.GONE
                includeGameThree.layoutLetBall.visibility = View.GONE
                //胜负(竞蓝)
                when(type){
                    "1"->{
                        if (adviceId=="0"){
                            // New plans give odds as comma-separated strings; drafts give arrays
                            // under games.index, which getOddsList flattens to the same shape plus
                            // the saved choice.
                            jlGamePlay(m.includeGameOne,JsonTools.getDataStr(js,"indexSF").split(","),1)
                            jlGamePlay(m.includeGameTwo,JsonTools.getDataStr(js,"indexRF").split(","),2)
                            jlGamePlay(m.includeGameThree,JsonTools.getDataStr(js,"indexZF").split(","),3)
                        }else{
                            val g = JsonTools.getData(js,"games")
                            val ix = JsonTools.getData(g,"index")
                            jlGamePlay(m.includeGameOne,getOddsList(JsonTools.getList(ix,"sf")),1)
                            jlGamePlay(m.includeGameTwo,getOddsList(JsonTools.getList(ix,"rf")),2)
                            jlGamePlay(m.includeGameThree,getOddsList(JsonTools.getList(ix,"zf")),3)
                        }
                    }
                    "3"->{//让分
                        ypGamePlay(m.includeGameTwo,js)
                    }
                    "4"->{//大小分
                        ypGamePlay(m.includeGameThree,js)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun jlGamePlay(layout:IncludeLetBallGameBinding, index:List<String>,tag:Int){
        layout.apply {
            if (index.size>1){
                layoutLetBall.visibility = View.VISIBLE
                tvGameType.visibility = View.VISIBLE
                when(tag){
                    1->{
                        tvHomeNum.text = index[1]
                        tvGuestNum.text = index[0]
                        if (index.size>2){
                            jlRow = tag
                            // A choice at position "1" checks tv_home_num, which shows index[1],
                            // so the restored button is the one showing the chosen odds.
                            exponentGroup.check(if (index[2]=="1")R.id.tv_home_num else R.id.tv_guest_num)
                        }
                    }
                    2->{
                        // Entry 0 is the line; for choice "1" tv_guest_num is checked because that
                        // button shows index[1].
                        tvExponentNum.text = index[0]
                        tvHomeNum.text = index[2]
                        tvGuestNum.text = index[1]
                        if (index.size>3){
                            jlRow = tag
                            exponentGroup.check(if (index[3]=="1")R.id.tv_guest_num else R.id.tv_home_num)
                        }
                    }
                    else->{
                        tvExponentNum.text = index[0]
                        // New plans and drafts order the big and small odds oppositely, so the two
                        // are swapped according to adviceId.
                        tvHomeNum.text = if (adviceId=="0")index[1] else index[2] //大分客
                        tvGuestNum.text = if (adviceId=="0")index[2] else index[1] //小分主
                        if (index.size>3){
                            jlRow = tag
                            exponentGroup.check(if (index[3]=="1")R.id.tv_guest_num else R.id.tv_home_num)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun ypGamePlay(layout:IncludeLetBallGameBinding, js:JSONObject){
        val index:List<String>
        layout.apply {
            layoutLetBall.visibility = View.VISIBLE
            tvGameType.visibility = View.GONE
            if (adviceId=="0"){
                index = JsonTools.getDataStr(js,"indexs").split(",")
            }else{
                val g = JsonTools.getData(js,"games")
                val ix = JsonTools.getData(g,"index")
                // Drafts keep handicap odds under "rq" and total odds under "dxq".
                val ou = JsonTools.getList(ix,if (type == "3")"rq" else if (type == "4")"dxq"else "")
                index = getOddsList(ou)
            }
            tvExponentNum.text = index[0]
            tvHomeNum.text = index[2]
            tvGuestNum.text = index[1]
            if (type == "4"&&adviceId=="0"){
                tvHomeNum.text = index[1]
                tvGuestNum.text = index[2]
            }

            if (index.size>3){
                exponentGroup.check(if (index[3]=="1")R.id.tv_guest_num else R.id.tv_home_num)
            }
        }
    }

    /**
     * Collects the odds of each entry in order and, if any entry has choice "1", appends the
     * position of the last such entry. Example: [{odds "1.8"}, {odds "1.9", choice "1"}] gives
     * ["1.8", "1.9", "1"]. An empty array gives an empty list.
     */
    private fun getOddsList(array: JSONArray):List<String>{
        var row = -1
        val list:MutableList<String> = ArrayList()
        for (j in 0 until array.size){
            val ji = array.getJSONObject(j)
            val odds =  JsonTools.getDataStr(ji, "odds")
            list.add(odds)
            if (JsonTools.getDataStr(ji, "choice")=="1"){
                row = j
            }
            if (j == array.size-1&&row!=-1){
                list.add(row.toString())
            }
        }
        return list
    }

    //比赛信息(用于提交)
    private fun getMatchJson(matchInfo:String = ""):String{
        return when(type){
            "1"->{
                if(matchInfo!="")jzJSONObject = matchInfo
                jzJSONObject
            }
            "3"->{
                if(matchInfo!="")rqJSONObject = matchInfo
                rqJSONObject
            }
            else->{
                if(matchInfo!="")dxJSONObject = matchInfo
                dxJSONObject
            }
        }
    }

    //提交对阵
    private fun getParams(auditState:String){
        // Reads the match cached for the current category; matchData and setMatch drew the same
        // object.
        val matchInfo = JSONObject.parseObject(getMatchJson(""))
        // 比赛id
        val matchId = JsonTools.getDataStr(matchInfo,if (adviceId=="0")"matchId" else "scheduleId")
        //盘口id
        val itemId = JsonTools.getDataStr(matchInfo,"itemId")
        //结果code和盘口code
        var jlType = StringBuilder()
        var code = StringBuilder()
        // The code starts with "itemId>" when the match has an itemId. Example: itemId "12", jlRow
        // 2 and tv_home_num checked give "12>RF=0", with jlType "RF".
        if (itemId!="") code.append("$itemId>")

        getViewBind()?.let { viewBind ->
            viewBind.includeBasketDetail?.let {
                when(type){
                    "1"->{
                        // hasSelect already blocked jlRow -1, so the else branch here means row
                        // three.
                        when(jlRow){
                            1->{
                                code.append("SF=${spfParam(it.includeGameOne)}")
                                jlType.append("SF")
                            }
                            2->{
                                code.append("RF=${spfParam(it.includeGameTwo)}")
                                jlType.append("RF")
                            }
                            else->{
                                code.append("ZF=${spfParam(it.includeGameThree)}")
                                jlType.append("ZF")
                            }
                        }
                    }
                    "3"->{
                        code.append("RQ=${spfParam(it.includeGameTwo)}")
                    }
                    else->{
                        code.append("JQ=${spfParam(it.includeGameThree)}")
                    }
                }
                //调用发布方案接口
                releasePlan(matchId,jlType.toString(),code.toString(),auditState)

            }
        }
    }
    private fun getMatchNum(){
        // Any type other than "1" and "3" uses dxNum.
        val num = if (type == "1")jzNum else if (type == "3")rqNum else dxNum
        // A fetched count is reused without a request. The label shows the total as a hint while
        // no match is shown, and "1 selected" once one is.
        if (num == "0"){
            getRequest().okhttpRequestGet(0,Url.basketNum, hashMapOf<String, Any>("gameType" to this.type),this)
        }else{
            getViewBind()?.matchNum?.apply {
                if (getViewBind()!!.includeBasketDetail.optionLayout.visibility == View.GONE){
                    hint = "共计${num}场比赛可选"
                    text = ""
                }else{
                    text = "已选择 1 场"
                }
            }
        }
    }

    private fun getDraft(){
        // Form POST with tag 2; onReceive hands the reply to setDraft.
        getRequest().formRequestPost(2,Url.adviceInfo, hashMapOf<String, Any>("adviceType" to "1","adviceId" to adviceId),this)

    }

    /**
     * Builds the publish body from the form state. jlType is sent only for type "1", companyId
     * only for "3" and "4", and adviceId only when a draft is being edited.
     */
    private fun releasePlan(matchId:String,jlType:String,code:String,auditState: String){
        val params = HashMap<String,Any>()
        getViewBind()?.apply {
            includeReleaseLayout.apply {
                params["adviceType"] = "1"//方案类型
                params["adviceCode"] = code //投注区域编码 SF=1 RF=1
                params["auditState"] = auditState //待审方案：9  草稿：0
                if (type == "1") params["jlType"] = jlType //胜负-参数：竞篮 玩法大类胜负SF
                params["adviceContent"] = adviceIdea //方案内容（编辑器内容）
                //去掉图片在内容签名
                params["adviceContentSign"] = TextViewUtils.deleteHtml(TextViewUtils.deleteImg(adviceIdea))//content去掉编辑器特殊html标签,如图片img标签，a标签
                params["adviceSummary"] = planPrefaceEdit.text.toString()//方案简述
                if (adviceId!="0") params["adviceId"] = adviceId//草稿id
                if (type == "3"||type == "4") params["companyId"] = "2"
                params["adviceTitle"] = planTitle//方案标题
                params["adviceExplain"] = planOpinionEdit.text.toString()//方案解说
                params["gameType"] = type //玩法类型
                params["contentType"] = "0"
                params["matchId"] = matchId
                // The selected row's text is the price; the "免费" row is sent as "0".
                val p = priceAdapter.data[priceAdapter.index] as String
                params["salePrice"] = if(p!="免费")p else "0"//售价
                params["isRefund"] = if(noticeButton.isChecked) 1 else 0//不中退款 0:不退款，1:退款
            }
        }
        getRequest().jsonRequestPosts(1,Url.publishAdvice,params,this)
    }

    override fun onReceive(model: HttpModel?) {
        // Replies with a code other than 200 are ignored, and msg is only shown after a publish.
        val json = JSONObject.parseObject(model!!.json)
        val msg = DataRequest.getMsg(json)
        val code = DataRequest.getCode(json)
        if(code == 200){
            val data = DataRequest.getData(json)
            when (model.tag) {
                0 -> {
                    // The count is stored for the category that is current when the reply arrives;
                    // type "5" has no slot and fetches again every time.
                    val num = JsonTools.getDataStr(json,"data")
                    getViewBind()?.matchNum?.apply {
                        this.text = if (getViewBind()!!.includeBasketDetail.optionLayout.visibility == View.GONE) "" else "已选择 1 场"
                        hint = "共计${num}场比赛可选"
                    }
                    when(type){
                        "1"->jzNum = num
                        "3"->rqNum = num
                        "4"->dxNum = num
                    }
                }
                1 -> {
                    LogTools.getInstance().debug("==========篮球发布方案==========$json")
                    ToastTool.setCenterToast(msg)
                    // A new plan clears the match and text so the next one can start. An edited
                    // draft returns result code 2 to its activity and closes it.
                    if (adviceId=="0"){
                        resetMatch()
                        reset()
                    }else{
                        val i = Intent()
                        requireActivity().run {
                            setResult(2,i)
                            finish()
                        }
                    }
                }
                2 -> {//草稿
                    setDraft(data)
                }
            }
        }
    }

    override fun onFailure(info: String?) {

    }

    /**
     * Turns the checked button into a result code. For type "4", or type "1" on row three,
     * tv_home_num gives "3" and tv_guest_num gives "0"; in every other case the mapping is
     * reversed. No checked button gives "".
     */
    private fun spfParam(layout:IncludeLetBallGameBinding):String{
        val row = if(type == "4" || (type == "1"&&jlRow==3)) 1 else 0
        return when(layout.exponentGroup.checkedRadioButtonId){
            R.id.tv_home_num->if(row!=0) "3" else "0"//主
            R.id.tv_guest_num->if(row!=0) "0" else "3"//客
            else->""
        }
    }

    /**
     * Clears the plan text, images, content length and refund, and moves the price back to row 0,
     * redrawing both the old row and row 0.
     */
    fun reset(){
        getViewBind()?.let {
            val m = it.includeReleaseLayout
            m?.apply {
                planTitle = ""
                planOpinionEdit.setText("")
                planPrefaceEdit.setText("")
                adviceIdea = ""
                planIdeaEdit.setText("")
                recycleImage.visibility = View.GONE
                imageAdapter.apply {
                    imgNum = 0
                    setList(ArrayList())
                }
                priceAdapter.apply {
                    val index = this.index
                    this.index = 0
                    notifyItemChanged(0)
                    notifyItemChanged(index)
                }
                count = 0//方案字数
                planIdeaCount.text = "$count/最少200字"
                noticeButton.isChecked = false//不中退款
            }
        }

    }
    private fun resetMatch(){
        getViewBind()?.apply {
            jzJSONObject = ""
            rqJSONObject = ""
            dxJSONObject = ""

            // Unlocks the category buttons that setDraft locks, so a new plan can pick any
            // category.
            planJz.isClickable = true
            planRq.isClickable = true
            planDx.isClickable = true
            planBd.isClickable = true

            // The caches are cleared and adviceId is reset before the type button is checked
            // again. setMatch then finds no match and hides the options, as the planGroup listener
            // would; clearing the group called it with no button too (type "5"), and that count
            // came last.
            adviceId = "0"
            jlRow = -1
            type = "1"
            setMatch("")
            planJz.isChecked = true
            includeBasketDetail.apply {
                includeGameOne.exponentGroup.clearCheck()
                includeGameTwo.exponentGroup.clearCheck()
                includeGameThree.exponentGroup.clearCheck()
            }
            getMatchNum()
        }
    }
    /**
     * Stores the length used by the submit check and shows it against the 200-character minimum.
     */
    private fun setWordCount(s:Int){
        getViewBind()?.apply {
            count = s
            includeReleaseLayout.planIdeaCount.text = "$count/最少200字"
        }
    }

    /**
     * Fills the preview with the title on the first line and the HTML rendered without images. The
     * length comes from the same image-free HTML with tags stripped. Image URLs are taken from the
     * full HTML, and they drive the image grid and imgNum.
     */
    private fun showDetail(){
        getViewBind()?.apply {
            val htmlIdea = TextViewUtils.deleteImg(adviceIdea)
            includeReleaseLayout.apply {
                planIdeaEdit.setText("$planTitle\n${HtmlCompat.fromHtml(htmlIdea, HtmlCompat.FROM_HTML_MODE_LEGACY)}")
                setWordCount(TextViewUtils.deleteHtml(htmlIdea).length)
                //图片列表
                val imgUrl = TextViewUtils.extractImageUrls(adviceIdea)
                recycleImage.visibility = if (imgUrl.isEmpty())View.GONE else View.VISIBLE
                imageAdapter.apply {
                    imgNum = imgUrl.size
                    setList(imgUrl)
                }
            }
        }
    }

}

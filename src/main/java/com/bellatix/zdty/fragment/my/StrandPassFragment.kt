/*
 * Runs the form for publishing or drafting a multi-match plan in one of two play types, "2" or
 * "7". Each type has its own MatchOddsAdapter, and that adapter's selectMatch map (scheduleId to
 * MatchBean of match and pick list) holds the picks. Matches are chosen in StrandMatchActivity and
 * the plan text in EditPlanActivity; both are launched through matchLauncher, whose results feed
 * initData and showDetail. Requests use tags 0 and 3 for available match counts, 1 for publishing
 * and 2 for loading a saved plan, and onReceive dispatches on those tags. Submitting validates the
 * form, encodes the picks in getParams and posts everything in releasePlan, and a double pick on
 * any match limits the price choice to its first two positions.
 */
package com.bellatix.zdty.fragment.my

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.release.EditPlanActivity
import com.bellatix.zdty.activity.my.release.StrandMatchActivity
import com.bellatix.zdty.adapter.my.MatchOddsAdapter
import com.bellatix.zdty.adapter.my.PriceAdapter
import com.bellatix.zdty.adapter.my.ReleaseImgAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.MatchBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentSinglePassBinding
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.viewmodel.image.ReleaseData
import java.util.Collections

/**
 * Receives network replies as HttpListener and is handed to ReleaseData.doubleSelect as the
 * DataInterface, whose callback here is dataDetail.
 */
class StrandPassFragment : BaseFragment<FragmentSinglePassBinding>(), HttpListener, DataInterface {

    /**
     * Character count of the plan body with images and HTML removed; only setWordCount changes it,
     * and releaseButton checks it against the minimum.
     */
    private var count = 0
    private var priceAdapter = PriceAdapter(ArrayList())  //价格适配器
    private var imageAdapter = ReleaseImgAdapter(ArrayList())
    private var jzAdapter = MatchOddsAdapter(ArrayList())  //竞足适配器
    private var bdAdapter = MatchOddsAdapter(ArrayList())  //北单适配器
    /**
     * getListAdapter, getMatchNum, setDraft and the encoding in getParams all branch on whether
     * this equals "2".
     */
    private var type = "2" // 竞彩；7 北单
    /**
     * For a new plan this holds "0". Any other value is sent as adviceId so that plan is updated,
     * and after publishing it makes the host activity finish instead of resetting the form.
     */
    var adviceId = "0" //如果是编辑，id不为0
    /**
     * HTML body of the plan, image tags included, as returned from EditPlanActivity through
     * ReleaseData.
     */
    private var adviceIdea = ""
    private var planTitle = ""

    //总比赛场次
    private var jzNum = "0"
    /**
     * Cached count of available matches for each type. "0" means not fetched yet, so getMatchNum
     * sends a request; any other value is shown without one.
     */
    private var bdNum = "0"



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // A non-null adviceId argument means an existing plan is being edited, so its saved
        // content is requested (tag 2) instead of only the match count.
        if (arguments?.getString("adviceId") != null){
            adviceId = arguments?.getString("adviceId").toString()
            getDraft()
        }else{
            getMatchNum()
        }
    }

    private fun init() {
        val bind = viewBind
        if (bind != null) {
            // Three play options are hidden, and planJz gets weight 3.
            bind.planRq.visibility = View.GONE
            bind.planDx.visibility = View.GONE
            bind.planBd.visibility = View.GONE
            bind.planJz.text = AppData.jz + "-让球/胜平负"
            AppView.setWeight(bind.planJz,3)

            ReleaseData.requiredText(bind.planType, "方案类别")
            ReleaseData.requiredText(bind.planMatch, "选择比赛")

            initClick()

            //布局按钮点击
            val layout = bind.includeReleaseLayout
            ReleaseData.requiredText(layout.planIdea, "创作方案")
            ReleaseData.requiredText(layout.planOpinion, "我的观点")
            layout.planHint.text = ReleaseData.releaseDes

            EditTextUtils.setEditTextNum(layout.planPrefaceEdit, layout.planPrefaceCount, "100")  //限制摘要长度
            EditTextUtils.setEditTextNum(layout.planOpinionEdit, layout.planOpinionCount, "35")   //限制观点长度
            //设置方案相关适配器
            RecyclerViewTool.setGridLayoutManager(
                layout.recycleImage,
                requireActivity(),
                3,
                3
            )  //图片列表
            layout.recycleImage.adapter = imageAdapter

            //编辑方案
            layout.rlEditPlan.setOnClickListener {
                //编辑标题内容
                ReleaseData.adviceTitle = planTitle
                ReleaseData.adviceHtml = adviceIdea
                EditPlanActivity.releaseIntent(requireActivity(), matchLauncher, 1)
            }

            //点击查看可购买金额
            layout.planPriceHint.setOnClickListener {
                ReleaseData.showHint(requireActivity())
            }

            //设置价格布局及间距
            RecyclerViewTool.setHorizontalLinearLayoutManager(
                layout.planPriceList,
                requireActivity(),
                7,
                false
            )
            layout.planPriceList.adapter = priceAdapter
            priceAdapter.setList(ReleaseData.priceList)
            priceAdapter.setOnItemClickListener { _, _, position ->
                if (priceAdapter.isDouble && position > 1) return@setOnItemClickListener
                val oldPos = priceAdapter.index
                priceAdapter.index = position
                // Position 0 is the free entry; refund protection is cleared there, consistent
                // with the toggle being locked at index 0.
                if (priceAdapter.index == 0) layout.noticeButton.isChecked = false
                // Both the old and the new row are refreshed so the highlight moves.
                priceAdapter.notifyItemChanged(oldPos)
                priceAdapter.notifyItemChanged(position)
            }
            //是否退款保护
            layout.noticeButton.setOnClickListener {
                // Refund protection can only be changed while a price other than position 0 is
                // selected.
                if (priceAdapter.index != 0) layout.noticeButton.toggle()  //免费时不可切换
            }
        }
    }

    private fun initClick() {
        val bind = viewBind
        if (bind != null) {
            //设置比赛列表
            RecyclerViewTool.setLinearLayoutManager(bind.jzList, requireActivity(), 5)
            RecyclerViewTool.setLinearLayoutManager(bind.bdList, requireActivity(), 5)
            bind.jzList.adapter = jzAdapter
            bind.bdList.adapter = bdAdapter
            // Only bdAdapter is given a play type here; jzAdapter keeps its own.
            bdAdapter.playType = "7"
            //设置只能双选
            ReleaseData.doubleSelect(jzAdapter, this)
            ReleaseData.doubleSelect(bdAdapter, this)

            bind.matchNum.hint = "请选择比赛"
            //点击组件跳转选择比赛
            bind.matchSelectLayout.setOnClickListener {
                //已选比赛及其选项
                val data: MutableList<JSONObject> = ArrayList()
                // Each selected match object gets its pick list under "selectList" before
                // serialization, so StrandMatchActivity receives the current picks; initData reads
                // the same key back. The JSONObject held in selectMatch is changed in place.
                val selectMatch = getListAdapter().selectMatch
                for ((_, value) in selectMatch) {
                    val match = value.match
                    match["selectList"] = value.list
                    data.add(match)
                }
                val intent = Intent(requireActivity(), StrandMatchActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("data", data.toString())
                matchLauncher.launch(intent)  //跳转选择页
            }

            bind.planGroup.setOnCheckedChangeListener { _, id ->
                type = if (id == R.id.plan_jz) "2" else "7"
                bind.jzList.visibility = if (type == "2") View.VISIBLE else View.GONE
                bind.bdList.visibility = if (type == "2") View.GONE else View.VISIBLE
                getMatchNum()
            }

            //发布/草稿
            val buttonLayout = bind.includeButtonLayout
            // "9" publishes and "0" saves a draft; the value is sent as auditState and also sets
            // the minimum body length.
            releaseButton(buttonLayout.planBt, "9")
            releaseButton(buttonLayout.planDraft, "0")
        }
    }

    //回显草稿
    @SuppressLint("NotifyDataSetChanged")
    private fun setDraft(draft: JSONObject) {
        // Type has to be set first because getListAdapter, the odds keys and the radio choice
        // below all depend on it.
        type = JsonTools.getDataStr(draft, "gameType")  //竞彩竞足 判断
        val list: JSONArray = JsonTools.getList(draft, "matchList")
        list.forEach {
            it as JSONObject
            val index = JsonTools.getData(JsonTools.getData(it, "games"), "index")
            // For type "2" both "spf" (recorded as play 1) and "rspf" (play 2) are read; for other
            // types only "bdspf", as play 1.
            val spfArray = JsonTools.getList(index, if (type == "2") "spf" else "bdspf")
            oddsOption(spfArray,1, it)  //胜平负
            if (type == "2") {  //让球
                val rspfArray = JsonTools.getList(index, "rspf")
                oddsOption(rspfArray,2, it)
            }
        }
        getListAdapter().setList(JsonTools.toList(list))

        val bind = viewBind
        if (bind != null) {
            // Checking the radio fires planGroup's listener, which shows the matching list and
            // updates the match count.
            if (type == "2") bind.planJz.isChecked = true else bind.planBdSpf.isChecked = true
            bind.matchNum.text = "已选择 ${getListAdapter().data.size} 场"   //选择到场次

            //设置标题、摘要、观点
            val layout = bind.includeReleaseLayout
            planTitle = JsonTools.getDataStr(draft, "adviceTitle")
            layout.planPrefaceEdit.setText(JsonTools.getDataStr(draft, "adviceSummary"))
            layout.planOpinionEdit.setText(JsonTools.getDataStr(draft, "adviceExplain"))
            adviceIdea = JsonTools.getDataStr(draft, "adviceContent")  //方案HTML
            showDetail()

            //设置退款保护
            val isRefund = JsonTools.getDataInt(draft, "isRefund")
            // The value from getDataInt is compared with the string "0"; any other value turns
            // refund protection on.
            layout.noticeButton.isChecked = isRefund != "0"  // 非0即开启退款保护
            //比赛金额
            val price = JsonTools.getDataStr(draft,"salePrice")
            // A sale price of "0" maps to the free position 0; otherwise the index is looked up in
            // ReleaseData.priceList.
            priceAdapter.index = if (price == "0") 0 else ReleaseData.priceList.indexOf(price)
            priceAdapter.notifyItemChanged(priceAdapter.index)
            // Row 0 is refreshed as well because it held the default selection.
            priceAdapter.notifyItemChanged(0)
            // Re-applies the double-pick price limit now that selectMatch has been filled from the
            // draft.
            dataDetail(true)    //根据选择是否限制价格
        }
    }

    //获取选中未选中比赛
    private fun oddsOption(array: JSONArray, play: Int, match: JSONObject) {
        // Arrays with fewer than two entries are skipped, so no selectMatch entry is created from
        // them.
        if (array.size > 1) {
            val listAdapter = getListAdapter()
            val scheduleId = JsonTools.getDataStr(match, "scheduleId")
            // 如果已经包含了这个scheduleId，就不要再添加了
            if (!listAdapter.selectMatch.containsKey(scheduleId)) {
                listAdapter.selectMatch[scheduleId] = MatchBean(match, ArrayList())
            }
            // The first two entries are swapped before scanning, so the positions recorded below
            // follow the swapped order.
            Collections.swap(array, 0, 1)  //交换数据的位置
            //设置选择数据
            var selectPlay = 0
            // Builds [play, first choice, second choice]. An entry with choice "1" is inserted at
            // the front and one with choice "2" is appended, both as j + 1, then the play goes in
            // front. Example with play 1, entry 1 choice "1" and entry 2 choice "2": [2], then [2,
            // 3], then [1, 2, 3].
            listAdapter.selectMatch[scheduleId]?.list?.apply {
                for (j in 0 until array.size) {
                    val choice = JsonTools.getDataStr(array.getJSONObject(j), "choice")
                    if (choice == "1") {  //首选项放在最前
                        add(0, j + 1)
                        selectPlay = 1
                    }
                    if (choice == "2") add(j + 1)
                }
                // The play number is added only when a first choice was found.
                if (selectPlay == 1) add(0, play)  // 存取 玩法
            }
        }
    }

    private fun releaseButton(tv: TextView, auditState: String) {
        // Taps within 3000 ms of the last accepted one are ignored, so one press sends at most one
        // submission.
        ClickUtils.applySingleDebouncing(tv, 3000L, object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                //获取布局实体类
                val bind = viewBind
                if (bind != null) {
                    // Publishing needs 300 counted characters of plan body; a draft needs only 1.
                    val minWords = if (auditState == "9") 300 else 1
                    val layout = bind.includeReleaseLayout
                    //至少选择两场比赛
                    if (getListAdapter().selectMatch.size < 2) {
                        ToastTool.setCenterToast("请至少选择两场比赛")
                    } else if (planTitle.trim().toString().length < 10) {
                        ToastTool.setCenterToast("标题至少10个字")
                    } else if (count < minWords) { //方案内容  判断是否大于最少字数要求
                        ToastTool.setCenterToast("方案最少${minWords}个字")
                    } else if (layout.planOpinionEdit.text.trim().isEmpty()){
                        ToastTool.setCenterToast("请填写我的观点")
                    } else {
                        getParams(auditState)
                    }
                }
            }
        })
    }

    //初始化，回显
    private fun initData(list: MutableList<JSONObject>) {
        val listAdapter = getListAdapter()
        val bind = viewBind
        if (bind != null) {
            var isDouble = false
            if (type == "2") {
                bind.jzList.visibility = View.VISIBLE
            } else {
                bind.bdList.visibility = View.VISIBLE
            }

            // Earlier picks are discarded, because the returned list is the complete new
            // selection.
            listAdapter.selectMatch.clear()
            //回显已选比赛
            list.forEach {
                val scheduleId = JsonTools.getDataStr(it, "scheduleId")
                val str = JsonTools.getDataStr(it, "selectList")
                // Matches with an empty selectList, or one that parses to no items, are listed but
                // not recorded as selected.
                if (str.isNotEmpty()) {
                    val selectList = JSONArray.parseArray(str, Int::class.java)
                    // Three items mean [play, choice, choice], that is, a double pick.
                    if (selectList.size == 3) isDouble = true
                    if (selectList.size > 0)
                        listAdapter.selectMatch[scheduleId] = MatchBean(it, selectList)
                }
            }
            limitPrice(isDouble)   //是否限制价格
            listAdapter.setList(list)
            getMatchNum()
        }
    }

    /**
     * Returns true when any match is selected or the body has characters. Otherwise it returns
     * true only if the opinion text or the title is non-empty, and false when everything is empty.
     */
    fun isSave(): Boolean {
        val bind = viewBind ?: return false
        val layout = bind.includeReleaseLayout ?: return false
        if (getListAdapter().selectMatch.size <=0 && count <= 0) {
            if (layout.planOpinionEdit.text.length > 0 || planTitle.isNotEmpty()) return true
        } else return true
        return false
    }

    //设置方案详情
    @SuppressLint("SetTextI18n")
    private fun showDetail() {
        val bind = viewBind
        if (bind != null) {
            // Images are stripped, so planIdeaEdit shows the title line followed by rendered text
            // only; the word count uses the same image-free HTML with its tags removed.
            val deleteImgStr = TextViewUtils.deleteImg(adviceIdea)
            bind.includeReleaseLayout.planIdeaEdit.text = "$planTitle\n${HtmlCompat.fromHtml(deleteImgStr, 0)}"  //富文本
            val layout = bind.includeReleaseLayout
            setWordCount(TextViewUtils.deleteHtml(deleteImgStr).length)  //计算文字长度
            // Image URLs come from the full HTML, and the grid is hidden when there are none.
            val imgArray = TextViewUtils.extractImageUrls(adviceIdea)  //设置图片视图
            layout.recycleImage.visibility = if (imgArray.isEmpty()) View.GONE else View.VISIBLE
            imageAdapter.imgNum = imgArray.size
            imageAdapter.setList(imgArray)
        }
    }


    //生成投注注码
    private fun getParams(auditState: String) {
        val listAdapter = getListAdapter()
        val matchIds = StringBuilder()
        val adviceCode = StringBuilder()  //详情
        //当前页面选中
        listAdapter.selectMatch.forEach { (_, value) ->
            val obj = value.match
            val scheduleId = JsonTools.getDataStr(obj, "scheduleId")  //id
            val itemId = JsonTools.getDataStr(obj, "itemId")    //ID
            //玩法及选中的选项
            val list = value.list   //code
            matchIds.append("$scheduleId,")
            //生成投注详情
            if (itemId != "") adviceCode.append("$itemId>")
            //加上玩法
            adviceCode.append(
                if (type == "2")
                    if (list[0] == 1) "SPF=" else "RSPF="
                else "BDSPF="
            )
            //加上选择的选项
            adviceCode.append(ReleaseData.spfParam(list[1]))  //SPF参数转换
            //双选时加上第二个选项
            if (list.size == 3)
                adviceCode.append("/${ReleaseData.spfParam(list[2])}")
            adviceCode.append(",")
        }
        val matchParams = matchIds.toString()
        val codeList = adviceCode.toString()
        releasePlan(matchParams, codeList, auditState)
    }

    //获取比赛场次
    private fun getMatchNum() {
        // Only the cached count for the current type is consulted.
        val num = if (type == "2") jzNum else bdNum
        if (num == "0") {
            val map = HashMap<String, Any>()
            map["gameType"] = type
            // Request tags: 0 and 3 are the jz and bd match counts, 1 is publish, 2 is draft
            // detail. onReceive dispatches on these tags.
            getRequest().formRequestPost(if (type == "2") 0 else 3, Url.notMatchNum, map, this)
        } else {
            //设置比赛场次
            val bind = viewBind
            if (bind != null) {
                val size = getListAdapter().data.size
                // With nothing selected, the text is cleared so the hint with the total shows
                // through; otherwise the number of selected matches is shown.
                bind.matchNum.text = when (size) {
                    0 -> {
                        bind.matchNum.hint = "共计${num}场比赛可选"
                        ""
                    }
                    else -> "已选择 ${size} 场"
                }
            }
        }
    }

    //获取草稿详情
    private fun getDraft() {
        val map = HashMap<String, Any>()
        map["adviceId"] = adviceId
        // The reply arrives in onReceive under tag 2 and is passed to setDraft.
        getRequest().formRequestPost(2, Url.adviceInfo, map, this)
    }

    //发布方案
    private fun releasePlan(matchId: String, code: String, auditState: String) {
        val map = HashMap<String, Any>()
        val bind = viewBind
        // Form fields are added only while the view binding exists, yet the request below is sent
        // either way.
        if (bind != null) {
            val layout = bind.includeReleaseLayout
            map["adviceType"] = "0"     //方案类型
            map["adviceCode"] = code  //注码
            map["auditState"] = auditState  //0 草稿，9 发布
            map["adviceContent"] = adviceIdea   //方案 编辑框
            // Plain-text copy of the body, stripped the same way as for the word count.
            map["adviceContentSign"] = TextViewUtils.deleteHtml(TextViewUtils.deleteImg(adviceIdea))  //去除html获取文字
            map["adviceSummary"] = layout.planPrefaceEdit.text.toString()     //摘要

            //编辑时传入方案id
            if (adviceId != "0") map["adviceId"] = adviceId
            if (type == "3" || type == "4")
                map["companyId"] = "2"

            map["adviceTitle"] = planTitle
            map["adviceExplain"] = layout.planOpinionEdit.text.toString()
            map["gameType"] = type
            map["contentType"] = "0"
            map["matchId"] = matchId
            // The price is read from the adapter's own data at the selected index, and the entry
            // "免费" is sent as "0".
            val price = priceAdapter.data[priceAdapter.index]
            map["salePrice"] = if (price == "免费") "0" else price  // 价格
            // Sent as 1 or 0; setDraft treats any value other than "0" as on.
            map["isRefund"] = if (layout.noticeButton.isChecked) 1 else 0     //退款保护
        }
        getRequest().jsonRequestPosts(1, Url.publishAdvice, map, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("+++++++++++++++++串关+++++++++++++++$json")
        val message = DataRequest.getMsg(json!!)
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model?.tag) {
                0, 3 -> {  //可选比赛场次
                    val num = JsonTools.getDataStr(data, "num")
                    // Tag 0 belongs to type "2" and tag 3 to "7". The view is updated only if that
                    // type is still selected, but the cache is filled in every case.
                    val numType = if (model?.tag == 0) "2" else "7"
                    if (numType == type) {
                        viewBind?.matchNum?.apply {
                            hint = "共计${num}场比赛可选"
                            val size = getListAdapter().data.size
                            text = if (size == 0) "" else "已选择 ${size} 场"
                        }
                    }
                    if (numType == "2") jzNum = num else bdNum = num
                }
                1 -> {  //发布方案
                    ToastTool.setCenterToast(message)
                    // After a new plan the form is cleared for another one; after an edit the
                    // activity returns result code 2 and closes.
                    if (adviceId == "0") reset() else  //编辑回到方案管理页面
                        (requireActivity()).apply {
                            setResult(2,Intent())
                            finish()
                        }
                }
                2 -> { //草稿详情
                    setDraft(data)
                }
            }
        }
    }


    //跳转返回
    private val matchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result code 1 comes from StrandMatchActivity, with the chosen matches as a JSON
            // array string under "data". Result code 2 comes from EditPlanActivity, whose title
            // and HTML are read from ReleaseData.
            val data = it.data
            when (it.resultCode) {
                1 -> {//设置选择页面
                    val dataList = JSON.parseArray(
                        data?.getStringExtra("data"),
                        JSONObject::class.java
                    )
                    initData(dataList)
                }
                2 -> {//标题
                    planTitle = ReleaseData.adviceTitle
                    adviceIdea = ReleaseData.adviceHtml  //全部标题内容用html标记
                    showDetail()
                }
            }
        }

    //------------------------------------------点击数据监听----------------------------------------
    //根据选择是否限制价格
    override fun dataDetail(isBefore: Boolean) {
        // Sets hasDouble if any selected match has a three-item pick list, then passes it to
        // limitPrice; isBefore is not read.
        var hasDouble = false
        getListAdapter().selectMatch.forEach { (_, value) ->
            if (value.list.size == 3) {  // 有双选
                hasDouble = true
                return@forEach
            }
        }
        limitPrice(hasDouble)   //是否限制价格
    }



    //--------------------------------------工具类-----------------------------------------
    // 是否限制价格
    private fun limitPrice(isDouble: Boolean) {
        // Nothing happens when the mode is unchanged, so the full refresh runs only on a switch.
        if (priceAdapter.isDouble == isDouble) return
        // Entering double mode with a price beyond position 1 selected falls back to free and
        // clears refund protection, in line with the tap rule in init.
        if (isDouble && priceAdapter.index > 1) {
            priceAdapter.index = 0  //设置选中为免费
            viewBind?.includeReleaseLayout?.noticeButton?.isChecked = false
        }
        priceAdapter.isDouble = isDouble
        priceAdapter.notifyDataSetChanged()
    }

    //请求失败
    override fun onFailure(info: String?) {}

    //重置编辑框
    fun reset() {
        // Clears the title, texts, body, images, word count, price and refund state, then
        // resetMatch empties both match lists and restores type "2".
        val bind = viewBind
        if (bind != null) {
            val layout = bind.includeReleaseLayout
            if (layout != null) {
                planTitle = ""
                layout.planOpinionEdit.setText("")  //我的观点
                layout.planPrefaceEdit.setText("")  //摘要
                adviceIdea = ""
                layout.planIdeaEdit.text = ""  //主标题
                priceAdapter.apply {       //重置价格
                    index = 0
                    isDouble = false
                    notifyDataSetChanged()
                }
                imageAdapter.setList(ArrayList())
                layout.recycleImage.visibility =View.GONE
                setWordCount(0) //文字数量0
                layout.noticeButton.isChecked = false
            }
        }
        resetMatch()
    }

    //设置文字长度
    @SuppressLint("SetTextI18n")
    private fun setWordCount(wordCount: Int) {
        val bind = viewBind ?: return
        // Stores the count used by the minimum-length check and shows it against the 300 target.
        count = wordCount
        bind.includeReleaseLayout.planIdeaCount.text = "$count/最少300字"
    }
    //初始化比赛，竞彩要同时初始化北单
    private fun resetMatch() {
        val bind = viewBind
        if (bind != null) {
            // clearCheck turns the following check into a real change, so planGroup's listener
            // runs for planJz and restores list visibility for type "2".
            type = "2"
            bind.planGroup.clearCheck()
            bind.planJz.isChecked = true
            // Both adapters are emptied whatever the current type is, so no picks survive in the
            // other type.
            jzAdapter.setList(ArrayList())
            bdAdapter.setList(ArrayList())
            jzAdapter.selectMatch.clear()
            bdAdapter.selectMatch.clear()
            getMatchNum()
        }
    }

    //当前玩法对应的比赛适配器
    private fun getListAdapter(): MatchOddsAdapter {
        // Every selection read and write goes through here, so changing type switches the whole
        // working set.
        return if (type == "2") jzAdapter else bdAdapter
    }
}

/*
 * Hosts the editor for a basketball plan: the user picks at least two matches, writes a title and
 * HTML content in a separate editor screen, adds a summary and an opinion, and sets a price and a
 * refund flag before publishing or saving a draft. A new plan takes its matches from the "data"
 * intent extra. An existing draft is fetched by adviceId and fills the form. Every network reply
 * arrives in onReceive and is routed by request tag: 0 is the remaining publish count, 1 is a
 * successful publish, which returns result code 2 and closes the screen, and 2 is the draft
 * content.
 */
package com.bellatix.zdty.basketball.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.bellatix.zdty.activity.my.release.EditPlanActivity
import com.bellatix.zdty.adapter.my.PriceAdapter
import com.bellatix.zdty.adapter.my.ReleaseImgAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.basketball.adapter.my.BasketOddsAdapter
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.databinding.ActivityStrandPassBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.viewmodel.image.ReleaseData

/**
 * 篮球竞彩方案：
 */
class BasketStrandActivity : BaseActivity<ActivityStrandPassBinding>(), HttpListener {
    /**
     * Length of the plan content without HTML tags and images, kept by setWordCount. Publishing
     * needs at least 200.
     */
    private var count = 0
    private val priceAdapter = PriceAdapter(ArrayList())
    private val adapter = BasketOddsAdapter(ArrayList())
    private val imageAdapter = ReleaseImgAdapter(ArrayList())
    /**
     * "0" means a new plan. Any other value is a draft id, and it changes which match id field
     * getParams reads and whether adviceId is sent on publish.
     */
    private var adviceId = "0"
    private var adviceIdea = ""
    private var adviceTitle = ""
    /**
     * The title and HTML come back through the shared ReleaseData fields, not the result Intent.
     * They are only read when the editor returns result code 2.
     */
    private val matchLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 2) {
            adviceTitle = ReleaseData.adviceTitle
            adviceIdea = ReleaseData.adviceHtml
            showDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // A missing adviceId extra starts a new plan from the intent's match data. Otherwise the
        // draft is loaded from the server.
        if (intent.getStringExtra("adviceId") == null) {
            initData()
        } else {
            adviceId = intent.getStringExtra("adviceId").toString()
            getDraft()
        }
        releaseNum()
    }

    private fun init() {
        val viewBind = getViewBind() ?: return
        setTopBarHeight(viewBind.planTitle)
        viewBind.planBack.setOnClickListener { finish() }
        DrawableTool.strokeRound(viewBind.releaseNum, "#FFFEDDBF", "#FFFFF5E4", 6f)
        val includeRelease = viewBind.includeReleaseLayout
        ReleaseData.requiredText(includeRelease.planIdea, "创作方案")
        ReleaseData.requiredText(includeRelease.planOpinion, "我的观点")
        includeRelease.planHint.text = ReleaseData.releaseDes
        EditTextUtils.setEditTextNum(includeRelease.planPrefaceEdit, includeRelease.planPrefaceCount, "100")
        EditTextUtils.setEditTextNum(includeRelease.planOpinionEdit, includeRelease.planOpinionCount, "35")
        // Copies the current title and HTML into ReleaseData before launching the editor, so the
        // editor and this screen share the same values.
        includeRelease.rlEditPlan.setOnClickListener {
            ReleaseData.adviceTitle = adviceTitle
            ReleaseData.adviceHtml = adviceIdea
            EditPlanActivity.releaseIntent(getActivity(), matchLauncher, 2)
        }
        includeRelease.planPriceHint.setOnClickListener {
            ReleaseData.showHint(getActivity())
        }
        RecyclerViewTool.setGridLayoutManager(includeRelease.recycleImage, getActivity(), 3, 3)
        includeRelease.recycleImage.adapter = imageAdapter
        RecyclerViewTool.setLinearLayoutManager(viewBind.planList, getActivity(), 5)
        viewBind.planList.adapter = adapter
        setWordCount(0)
        // The refund flag can only be toggled while a price other than position 0 is selected.
        // Selecting position 0 also unchecks it.
        includeRelease.noticeButton.setOnClickListener {
            if (priceAdapter.index != 0) includeRelease.noticeButton.toggle()
        }
        viewBind.resetBt.setOnClickListener {
            val dialogBean = DialogBean(1, "提醒", "是否重置当前编辑内容",
                "取消", "确定", true)
            PromptDialog().showDialog(getActivity(), dialogBean, object : DialogCallback {
                override fun leftButton(tag: Int) {}
                override fun rightButton(tag: Int, code: String) {
                    reset()
                }

            })
        }
        val includeBottom = viewBind.includeButtonLayout
        // Both buttons run the same checks. Only the auditState sent differs: "9" to publish and
        // "0" for a draft.
        releaseButton(includeBottom.planBt, "9") //立即发布
        releaseButton(includeBottom.planDraft, "0") //保存草稿
        RecyclerViewTool.setHorizontalLinearLayoutManager(includeRelease.planPriceList,
            getActivity(), 7, false)
        includeRelease.planPriceList.adapter = priceAdapter
        priceAdapter.index = 0
        priceAdapter.setList(ReleaseData.priceList)
        priceAdapter.setOnItemClickListener { _, _, position ->
            if (priceAdapter.isDouble && position > 1) return@setOnItemClickListener
            val prePos = priceAdapter.index
            priceAdapter.index = position
            if (priceAdapter.index == 0) {
                includeRelease.noticeButton.isChecked = false
            }
            // Refreshes both the old and the new position, so the highlight moves from one row to
            // the other.
            priceAdapter.notifyItemChanged(prePos)
            priceAdapter.notifyItemChanged(position)
        }
    }

    //草稿
    private fun setDraft(js: JSONObject) {
        val viewBind = getViewBind() ?: return
        val includeRelease = viewBind.includeReleaseLayout
        adviceTitle = JsonTools.getDataString(js, "adviceTitle", "")
        includeRelease.planPrefaceEdit.setText(JsonTools.getDataString(js, "adviceSummary", ""))
        includeRelease.planOpinionEdit.setText(JsonTools.getDataString(js, "adviceExplain", ""))
        adviceIdea = JsonTools.getDataString(js, "adviceContent", "")
        showDetail()
        val refund = JsonTools.getDataString(js, "isRefund", "0")
        includeRelease.noticeButton.isChecked = refund != "0"
        val price = JsonTools.getDataStr(js, "salePrice")
        // A sale price of "0" maps to position 0. Any other price is looked up by its text in
        // ReleaseData.priceList.
        priceAdapter.index = if (price == "0") 0
        else ReleaseData.priceList.indexOf(price)
        priceAdapter.notifyItemChanged(priceAdapter.index)
        priceAdapter.notifyItemChanged(0)
        val jsonArray = JsonTools.getList(js, "matchList")
        adapter.setList(JsonTools.toList(jsonArray))
    }

    //发布按钮
    private fun releaseButton(tv: TextView, auditState: String) {
        // Clicks within 3000 ms of the last one are dropped, which keeps a double tap from sending
        // the plan twice.
        ClickUtils.applySingleDebouncing(tv, 3000L, object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                val viewBinding = getViewBind() ?: return
                val includeRelease = viewBinding.includeReleaseLayout
                // The checks run in this order and stop at the first failure, showing one toast at
                // a time.
                if (adapter.selectMatch.size < 2) {
                    ToastTool.setCenterToast("请至少选择两场比赛"); return
                }
                if (adviceTitle.trim().length < 10) {
                    ToastTool.setCenterToast("标题至少10个字"); return
                }
                if (count < 200) {
                    ToastTool.setCenterToast("方案至少200个字"); return
                }
                val viewText = includeRelease.planOpinionEdit.text
                if (viewText.trim().isEmpty()) {
                    ToastTool.setCenterToast("请填写我的观点"); return
                }
                getParams(auditState)
            }
        })
    }

    private fun initData() {
        getViewBind() ?: return
        val jsonArray = JSON.parseArray(intent.getStringExtra("data"), JSONObject::class.java)
        // Selections from the intent are copied into adapter.selectMatch, keyed by list position.
        // The loop stops at the first match with an empty selectList, so later matches are not
        // preselected. Any selection holding three values sets isDouble, which limits the price
        // choice.
        if (adviceId == "0") {
            for (i in 0 until jsonArray.size) {
                val str = JsonTools.getDataString(jsonArray[i], "selectList", "")
                if (str == "") break
                val list = JSONArray.parseArray(str, Int::class.java)
                if (list.size == 3) priceAdapter.isDouble = true
                adapter.selectMatch[i] = list
            }
        }
        adapter.setList(jsonArray)
    }

    private fun getParams(auditState: String) {
        //拼接赛果、赔率、比赛编号
        val matchIds = StringBuilder()
        val jlType = StringBuilder()
        val code = StringBuilder()
        // Each selectMatch entry maps a position in adapter.data to a pair [play type, pick]. For
        // example, [1, 1] with itemId 12 adds "12>SF=3," to code and "SF," to jlType. Every entry
        // ends in a comma.
        for ((key, value) in adapter.selectMatch) {
            val js = adapter.data[key]
            // Matches from the intent carry "matchId", while matches from a draft's matchList
            // carry "scheduleId".
            val matchId = JsonTools.getDataStr(js, if (adviceId == "0") "matchId" else "scheduleId")
            val itemId = JsonTools.getDataStr(js, "itemId")
            matchIds.append("$matchId,")
            if (itemId != "") code.append("$itemId>")
            when (value[0]) {
                1 -> { code.append("SF="); jlType.append("SF") }
                2 -> { code.append("RF="); jlType.append("RF") }
                else -> { code.append("ZF="); jlType.append("ZF") }
            }
            jlType.append(",")
            code.append("${spfParam(value[0], value[1])},")
        }
        releasePlan(matchIds.toString(), jlType.toString(), code.toString(), auditState)
    }

    /**
     * For play type 3, pick 1 gives "0" and any other pick gives "3". For every other type the
     * mapping is reversed: pick 1 gives "3" and any other gives "0".
     */
    private fun spfParam(type: Int, i: Int): String {
        return if (type == 3) if (i == 1) "0" else "3" else if (i == 1) "3" else "0"
    }

    /**
     * 草稿编辑
     */
    private fun getDraft() {
        val map = HashMap<String, Any>()
        map["adviceId"] = adviceId
        map["adviceType"] = "1"
        getRequest().formRequestPost(2, Url.adviceInfo, map, this)
    }

    //发布方案
    private fun releasePlan(matchIds: String, jlType: String, code: String, auditState: String) {
        val maps = HashMap<String, Any>()
        val viewBind = getViewBind()
        if (viewBind != null) {
            val includeRelease = viewBind.includeReleaseLayout
            maps["adviceType"] = "1"
            // Drops the trailing comma added in getParams. The publish checks need at least two
            // matches, so this string is never empty here. jlType is sent with its trailing comma
            // kept.
            maps["adviceCode"] = code.subSequence(0, code.length - 1) //方案编号
            maps["auditState"] = auditState //审核状态
            maps["jlType"] = jlType //玩法类型
            maps["adviceContent"] = adviceIdea
            //方案签名：方案内容过滤掉图片和HTML标签
            val contentSign = TextViewUtils.deleteHtml(TextViewUtils.deleteImg(adviceIdea))
            maps["adviceContentSign"] = contentSign
            maps["adviceSummary"] = includeRelease.planPrefaceEdit.text.toString()
            if (adviceId != "0") maps["adviceId"] = adviceId
            maps["adviceTitle"] = adviceTitle
            maps["adviceExplain"] = includeRelease.planOpinionEdit.text.toString() //我的观点
            maps["gameType"] = "2"
            maps["contentType"] = "0"
            maps["matchId"] = matchIds.subSequence(0, matchIds.length - 1) //比赛编号
            // Position 0 is expected to hold the text "免费", which is sent as price "0".
            val price = priceAdapter.data[priceAdapter.index] as String
            maps["salePrice"] = if (price == "免费") "0" else price //方案售价
            maps["isRefund"] = if (includeRelease.noticeButton.isChecked) 1 else 0 //包退 0否 1是
        }
        getRequest().jsonRequestPosts(1, Url.publishAdvice, maps, this)
    }

    //发布次数
    private fun releaseNum() {
        val map = HashMap<String, Any>()
        map["adviceType"] = "1"
        getRequest().formRequestPost(0, Url.variableNum, map, this)
    }

    override fun onFailure(info: String?) {}

    override fun onReceive(model: HttpModel?) {
        // Replies with a code other than 200 are ignored. The tag tells which of the three
        // requests the reply belongs to.
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("===============================${model?.json}")
        val data = DataRequest.getData(json)
        if (DataRequest.getCode(json) == 200) {
            if (model?.tag == 0) {
                val remind = "今日发布：剩余${JsonTools.getDataStr(data, "num")}次"
                getViewBind()?.releaseNum?.apply {
                    visibility = View.VISIBLE
                    // The span runs from index 7 to just before the last character, which colours
                    // only the count. With a count of 3 the text has 9 characters, so the span is
                    // 7 to 8 and covers the "3".
                    text = TextViewUtils.setSpan(remind, "#FFFB7B2D", 7, remind.length - 1)
                }
            } else if (model?.tag == 1) {
                ToastTool.setCenterToast(DataRequest.getMsg(json))
                // Result code 2 tells the caller that a plan was published.
                setResult(2, Intent())
                finish()
            } else if (model?.tag == 2) {
                setDraft(data)
            }
        }
    }

    private fun showDetail() {
        val includeReleaseBinding = getViewBind() ?: return
        val planContent = TextViewUtils.deleteImg(adviceIdea)
        // The title and the rendered content are shown together in one field, with the images
        // removed. The images are listed separately in the grid below.
        includeReleaseBinding.includeReleaseLayout.planIdeaEdit.setText(adviceTitle + "\n" + HtmlCompat.fromHtml(planContent, HtmlCompat.FROM_HTML_MODE_LEGACY))
        // The word count checked on publish comes from this image-free, tag-free text length.
        val count = TextViewUtils.deleteHtml(planContent).length
        setWordCount(count)
        val urlList = TextViewUtils.extractImageUrls(adviceIdea)
        includeReleaseBinding.includeReleaseLayout.recycleImage.visibility = if (urlList.isEmpty()) View.GONE else View.VISIBLE
        imageAdapter.imgNum = urlList.size
        imageAdapter.setList(urlList)
    }

    /**
     * Clears every field and resets the price to position 0 and the refund flag to off, but keeps
     * the selected matches.
     */
    internal fun reset() {
        val includeReleaseBinding = getViewBind()?.includeReleaseLayout ?: return
        adviceTitle = ""
        includeReleaseBinding.planOpinionEdit.setText("")
        includeReleaseBinding.planPrefaceEdit.setText("")
        adviceIdea = ""
        includeReleaseBinding.planIdeaEdit.setText("")
        setWordCount(0)
        includeReleaseBinding.recycleImage.visibility = View.GONE
        imageAdapter.imgNum = 0
        imageAdapter.setList(ArrayList())
        val prePos = priceAdapter.index
        priceAdapter.index = 0
        priceAdapter.notifyItemChanged(0)
        priceAdapter.notifyItemChanged(prePos)
        // Overwrites the label that setWordCount has just written.
        includeReleaseBinding.planIdeaCount.text = "0/至少200字"
        includeReleaseBinding.noticeButton.isChecked = false
    }

    private fun setWordCount(s: Int) {
        getViewBind()?.let {
            // The count is only stored while the view binding exists, so the publish check reads
            // the last value that was actually shown.
            count = s
            it.includeReleaseLayout.planIdeaCount.text = "$count/最少200字"
        }
    }

}

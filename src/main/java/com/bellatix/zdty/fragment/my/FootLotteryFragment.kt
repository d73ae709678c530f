/*
 * Builds and submits a plan made of per-match picks plus a title, HTML body, summary, opinion,
 * price and refund flag. On start it fetches either a saved draft by adviceId (tag 2) or the match
 * list grouped by period (tag 0). onReceive routes both responses by tag into setDraft or
 * initDate, which fill matchAdapter. Picks live in matchAdapter.selectMatch, a map from adapter
 * position to chosen codes; the child-click handler edits it, the release buttons check it, and
 * getParams turns it into the strings that releasePlan posts (tag 1). The body is edited in
 * EditPlanActivity, passed both ways through ReleaseData and shown by showDetail.
 */
package com.bellatix.zdty.fragment.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.release.EditPlanActivity
import com.bellatix.zdty.adapter.my.FootLotteryAdapter
import com.bellatix.zdty.adapter.my.PriceAdapter
import com.bellatix.zdty.adapter.my.ReleaseImgAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentFootLotteryBinding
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
import com.bellatix.zdty.tools.time.NumPickerCustom
import com.bellatix.zdty.viewmodel.image.ReleaseData

class FootLotteryFragment : BaseFragment<FragmentFootLotteryBinding>(), HttpListener {
    /**
     * Length of the body text with images and HTML removed, set only through setWordCount; release
     * checks it against a minimum.
     */
    private var count: Int = 0
    /**
     * Before initDate runs this is 0. After it, the value is one-based: showing the first period
     * leaves it at 1, which is what the picker is handed.
     */
    private var dateIndex: Int = 0
    private var priceAdapter: PriceAdapter = PriceAdapter(ArrayList())
    private var matchAdapter: FootLotteryAdapter = FootLotteryAdapter(ArrayList())
    private var imageAdapter: ReleaseImgAdapter = ReleaseImgAdapter(ArrayList())
    /**
     * Only "8" or "9" are set here. It sets the minimum match count (14 or 9), the bet cap (1500
     * or 512) and whether the nine-match selection limit applies.
     */
    private var type: String = "8"
    /**
     * "0" means a new plan. Any other value is sent with the post, and a successful post then
     * closes the activity instead of resetting the form.
     */
    var adviceId: String = "0"
    /**
     * Raw HTML body returned by the editor. Image URLs are pulled from it for the grid, and a
     * tag-stripped copy is sent as adviceContentSign.
     */
    private var adviceIdea: String = ""
    private var planTitle: String = ""

    /**
     * Registered as a field initializer so it exists before the fragment is created, which
     * registerForActivityResult requires. The editor hands back its title and HTML through the
     * shared ReleaseData fields, not through the Intent. Only result code 2 is taken.
     */
    private val matchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 2) {
                planTitle = ReleaseData.adviceTitle
                adviceIdea = ReleaseData.adviceHtml
                showDetail()
            }
        }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // The two branches are exclusive. A draft fills the matches from its own matchList and
        // never loads the period list, so the period picker is not wired up in that case.
        if (arguments?.getString("adviceId") != null) {
            adviceId = requireArguments().getString("adviceId").toString()
            getDraft()
        } else {
            getMatch()
        }
    }

    private fun init() {
        viewBind?.apply {
            // Marks these labels as required before any data arrives, so the form looks the same
            // on both load paths.
            ReleaseData.requiredText(planDate, "期数")
            ReleaseData.requiredText(planType, "方案类别")
            ReleaseData.requiredText(planMatch, "选择比赛")
            initClick()
            includeReleaseLayout.apply {
                ReleaseData.requiredText(planIdea, "创作方案")
                ReleaseData.requiredText(planOpinion, "我的观点")
                planHint.text = ReleaseData.releaseDes
                noticeButton.visibility = View.GONE
                setWordCount(0)
                EditTextUtils.setEditTextNum(planPrefaceEdit, planPrefaceCount, "100")
                EditTextUtils.setEditTextNum(planOpinionEdit, planOpinionCount, "35")
                RecyclerViewTool.setGridLayoutManager(recycleImage, requireActivity(), 3, 3)
                recycleImage.adapter = imageAdapter
                // Copies the current title and body into ReleaseData before launching, so the
                // editor opens with them and matchLauncher can read the edited values back.
                planIdeaEdit.setOnClickListener {
                    ReleaseData.adviceTitle = planTitle
                    ReleaseData.adviceHtml = adviceIdea
                    EditPlanActivity.releaseIntent(requireActivity(), matchLauncher, 3)
                }
                planPriceHint.setOnClickListener {
                    ReleaseData.showHint(requireActivity())
                }
            }

            // Checked expands the match list to wrap its content (-2); unchecked caps it at a
            // fixed 320dp so a long list does not push the rest of the form down.
            matchBox.setOnCheckedChangeListener { _, b ->
                matchBox.text = if (b) "收起" else "展开"
                tvLoadMore.text = if (b) "显示更少" else "显示更多"
                AppView.setViewWH(
                    recycleMatch, -1, if (b) {
                        -2
                    } else {
                        SizeUtils.dp2px(320f)
                    }
                )
            }
            tvLoadMore.setOnClickListener {
                matchBox.isChecked = !matchBox.isChecked
            }
            RecyclerViewTool.setHorizontalLinearLayoutManager(
                includeReleaseLayout.planPriceList, requireActivity(), 7, false
            )
            includeReleaseLayout.planPriceList.adapter = priceAdapter
            priceAdapter.setList(ReleaseData.priceList)
            // Tells the adapter to redraw both the old and the new rows so only one price shows as
            // selected. Picking index 0 also clears the refund toggle.
            priceAdapter.setOnItemClickListener { _, _, position ->
                val oldPosition = priceAdapter.index
                priceAdapter.index = position
                if (priceAdapter.index == 0) {
                    includeReleaseLayout.noticeButton.isChecked = false
                }
                priceAdapter.notifyItemChanged(oldPosition)
                priceAdapter.notifyItemChanged(position)
            }
            // The refund toggle only changes when a non-zero price index is selected, so a plan at
            // index 0 is always sent with isRefund 0.
            includeReleaseLayout.noticeButton.setOnClickListener {
                if (priceAdapter.index != 0) {
                    includeReleaseLayout.noticeButton.toggle()
                }
            }
        }
    }


    private fun initClick() {
        viewBind?.apply {
            RecyclerViewTool.setLinearLayoutManager(recycleMatch, requireActivity(), 5)
            recycleMatch.adapter = matchAdapter
            matchAdapter.addChildClickViewIds(R.id.tv_win, R.id.tv_flat, R.id.tv_lose)
            // Pick codes come from the clicked view: tv_win gives "3", tv_flat gives "1", anything
            // else "0". The view's checked state is read before the adapter rebinds it, so a
            // checked view means the code is removed and an unchecked one means it is added.
            matchAdapter.setOnItemChildClickListener { _, view, position ->
                val info: String
                val pickView = view as CheckedTextView
                when (pickView.id) {
                    R.id.tv_win -> {
                        info = "3"
                    }

                    R.id.tv_flat -> {
                        info = "1"
                    }

                    else -> {
                        info = "0"
                    }
                }
                // The nine-match cap is checked only when a new match would be added. More picks
                // on a match that is already selected always go through.
                if (!matchAdapter.selectMatch.containsKey(position)) {
                    if (type == "9" && matchAdapter.selectMatch.size == 9) {
                        ToastTool.setCenterToast("最多选择9场比赛")
                        return@setOnItemChildClickListener
                    }
                    matchAdapter.selectMatch[position] = ArrayList()
                }

                val list = matchAdapter.selectMatch[position]
                if (list != null) {
                    if (pickView.isChecked) {
                        list.remove(info)
                        // An emptied entry is removed so that selectMatch.size stays equal to the
                        // number of matches with at least one pick, which the minimum and maximum
                        // checks rely on.
                        if (list.size == 0) {
                            matchAdapter.selectMatch.remove(position)
                        }
                    } else {
                        list.add(info)
                    }
                }
                matchAdapter.notifyItemChanged(position)
            }

            planGroup.setOnCheckedChangeListener { _, id ->
                type = if (id == R.id.plan_all) {
                    "8"
                } else {
                    "9"
                }
                // Switching to "9" with more than nine matches selected drops every pick rather
                // than trimming them. Switching back to "8" keeps the picks.
                if (type == "9" && matchAdapter.selectMatch.size > 9) {
                    matchAdapter.selectMatch.clear()
                    matchAdapter.notifyDataSetChanged()
                }
            }
            includeButtonLayout.apply {
                // Both buttons share one validation path. auditState "9" requires at least 100
                // body characters, while "0" (draft) requires only 1.
                releaseButton(planBt, "9")
                releaseButton(planDraft, "0")
            }
        }
    }

    /**
     * Keys selectMatch by each item's index in matchList. This lines up with adapter positions
     * because setList is then called with the same list in the same order.
     */
    private fun setDraft(draft: JSONObject) {
        type = JsonTools.getDataStr(draft, "gameType")
        viewBind?.apply {
            if (type == "8") {
                planAll.isChecked = true
            } else {
                planNine.isChecked = true
            }
            var jcId = ""
            val list = JsonTools.getList(draft, "matchList")
            matchAdapter.apply {
                for (i: Int in 0 until list.size) {
                    val data = list.getJSONObject(i)
                    // Overwritten on every item, so the period label ends up showing the last
                    // match's jcId.
                    jcId = JsonTools.getDataStr(data, "jcId")
                    val choice = JsonTools.getDataStr(JsonTools.getData(data, "games"), "choice")
                    if (choice.isNotEmpty()) {
                        selectMatch[i] = JSONArray.parseArray(choice, String::class.java)
                    }
                }
                setList(JsonTools.toList(list))
            }
            // Clears the date view's drawables, and initDate is never called on the draft path to
            // attach a picker, so the period is display-only here.
            planDateNum.setCompoundDrawables(null, null, null, null)
            planDateNum.text = "第" +jcId+ "期"

            includeReleaseLayout.apply {
                planTitle = JsonTools.getDataStr(draft,"adviceTitle")
                planPrefaceEdit.setText(JsonTools.getDataStr(draft,"adviceSummary"))
                planOpinionEdit.setText(JsonTools.getDataStr(draft,"adviceExplain"))
                adviceIdea = JsonTools.getDataStr(draft,"adviceContent")
                showDetail()
                noticeButton.isChecked = JsonTools.getDataStr(draft,"isRefund") != "0"
                val salePrice = JsonTools.getDataStr(draft,"salePrice")
                priceAdapter.apply {
                    // A salePrice of "0" selects index 0. Any other price is looked up by its
                    // string value in ReleaseData.priceList.
                    index = if (salePrice == "0") {
                        0
                    } else {
                        ReleaseData.priceList.indexOf(salePrice)
                    }
                    notifyItemChanged(index)
                    notifyItemChanged(0)
                }
            }

        }
    }

    private fun releaseButton(tv: TextView, auditState: String) {
        // Clicks less than 3000 ms apart are ignored, so a double tap cannot post twice. The
        // checks run in order and stop at the first failure, showing one toast.
        ClickUtils.applySingleDebouncing(tv, 3000L, object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                viewBind?.apply {
                    val minWords = if (auditState == "9") {
                        100
                    } else {
                        1
                    }
                    var minMatch = 9
                    if (type == "8") {
                        minMatch = 14
                    }
                    includeReleaseLayout.apply {
                        if (matchAdapter.selectMatch.size < minMatch) {
                            ToastTool.setCenterToast("请至少选择${minMatch}场比赛")
                            return
                        }
                        if (planTitle.trim().length < 10) {
                            ToastTool.setCenterToast("标题至少10个字")
                            return
                        }
                        if (count < minWords) {
                            ToastTool.setCenterToast("方案最少" + minWords + "个字")
                            return
                        }
                        if (planOpinionEdit.text.trim().isEmpty()) {
                            ToastTool.setCenterToast("请填写我的观点")
                            return
                        }
                        // Number of bets is the product of the choices made per match
                        var singleNum = 1
                        // Example: picks of sizes 2, 1 and 3 give 2 × 1 × 3 = 6 bets. With type
                        // "9", a limit of 512 allows all nine matches to carry two picks (2^9 =
                        // 512), but not one more.
                        for ((_, value) in matchAdapter.selectMatch) {
                            singleNum *= value.size
                        }
                        val maxBets = if (type == "8") {
                            1500
                        } else {
                            512
                        }
                        if (singleNum > maxBets) {
                            ToastTool.setCenterToast("所选注数最多不超过" + maxBets + "注")
                            return
                        }
                        getParams(auditState)
                    }
                }
            }
        })
    }



    /**
     * Returns true when the user has entered anything worth keeping: picks, body text, an opinion
     * or a title. The summary field is not checked. If the view binding is gone it returns false.
     */
    fun isSave(): Boolean {
        viewBind?.includeReleaseLayout?.apply {
            if (matchAdapter.selectMatch.isNotEmpty() || count > 0 || planOpinionEdit.text.isNotEmpty() || planTitle.isNotEmpty()) {
                return true
            }
        }
        return false
    }


    private fun showDetail() {
        viewBind?.apply {
            // Images are removed before rendering, so the text field shows the title and formatted
            // text only. Image URLs are then taken from the untouched adviceIdea for the grid.
            var htmlStr = TextViewUtils.deleteImg(adviceIdea)
            includeReleaseLayout.planIdeaEdit.text =
                planTitle + "\n" + androidx.core.text.HtmlCompat.fromHtml(htmlStr, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
            includeReleaseLayout.apply {
                htmlStr = TextViewUtils.deleteHtml(htmlStr)
                // The count is taken after all HTML is stripped, so markup does not count toward
                // the 100-character minimum.
                setWordCount(htmlStr.length)
                val urls = TextViewUtils.extractImageUrls(adviceIdea)
                recycleImage.visibility = if (urls.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                imageAdapter.apply {
                    imgNum = urls.size
                    setList(urls)
                }
            }
        }
    }

    /**
     * Walks every loaded match, not just the selected ones. Example: a match with jcId "A", jcNo
     * "7" and picks ["3","1"] adds "A_7>SFC=3/1,". An unselected match with an empty jcId adds
     * "SFC=-1,". Both strings keep a trailing comma.
     */
    private fun getParams(auditState: String) {
        val matchIds = StringBuilder()
        val matchList = matchAdapter.data
        val adviceCode = StringBuilder()
        for (i: Int in 0 until matchList.size) {
            val item = matchList[i]
            val matchId = JsonTools.getDataStr(item, "scheduleId")
            val jcId = JsonTools.getDataStr(item, "jcId")
            val jcNo = JsonTools.getDataStr(item, "jcNo")
            matchIds.append("$matchId,")
            if (jcId != "") {
                adviceCode.append(jcId + "_" + jcNo + ">")
            }
            adviceCode.append("SFC=")
            // Lookup is by row index, which is why setList in initDate's picker clears selectMatch
            // first: otherwise old picks would attach to the new period's matches.
            if (matchAdapter.selectMatch.containsKey(i)) {
                val code = matchAdapter.selectMatch[i]
                if (code != null) {
                    for (k in 0 until code.size) {
                        adviceCode.append(code[k])
                        if (k != code.size - 1) {
                            adviceCode.append("/")
                        }
                    }
                }
            } else {
                adviceCode.append("-1")
            }
            adviceCode.append(",")
        }
        releasePlan(matchIds.toString(), adviceCode.toString(), auditState)
    }

    /**
     * Tag 0 sends the response to initDate through onReceive.
     */
    private fun getMatch() {
        val map: HashMap<String, Any> = HashMap()
        request.jsonRequestPosts(0, Url.notSfcMatch, map, this)
    }

    private fun getDraft() {
        val map: HashMap<String, Any> = HashMap()
        map["adviceId"] = adviceId
        // Tag 2 sends the response to setDraft. Unlike the other requests, this one is
        // form-encoded.
        request.formRequestPost(2, Url.adviceInfo, map, this)
    }


    private fun releasePlan(matchId: String, code: String, auditState: String) {
        val map: HashMap<String, Any> = HashMap()
        // The map is filled only while the view binding exists. Without a binding, an empty map is
        // still posted.
        viewBind?.includeReleaseLayout?.apply {
            map["adviceType"] = "0"
            map["adviceCode"] = code
            map["auditState"] = auditState
            map["adviceContent"] = adviceIdea
            map["adviceContentSign"] =
                TextViewUtils.deleteHtml(TextViewUtils.deleteImg(adviceIdea))
            map["adviceSummary"] = planPrefaceEdit.text.toString()
            if (adviceId != "0") {
                map["adviceId"] = adviceId
            }
            if (type == "3" || type == "4") {
                map["companyId"] = "2"
            }
            map["adviceTitle"] = planTitle
            map["adviceExplain"] = planOpinionEdit.text.toString()
            map["gameType"] = type
            map["contentType"] = "0"
            map["matchId"] = matchId
            // The selected price is read from the adapter's own data at its index. The label 免费 is
            // sent as "0", and any other label is sent as it is.
            val price = priceAdapter.data[priceAdapter.index]
            map["salePrice"] = if (price != "免费") {
                price
            } else {
                "0"
            }
            map["isRefund"] = if (noticeButton.isChecked) {
                1
            } else {
                0
            }
        }
        request.jsonRequestPosts(1, Url.publishAdvice, map, this)
    }



    /**
     * Responses whose code is not 200 are ignored for every tag. The tag is the first argument the
     * request methods were given: 0 for matches, 1 for publish, 2 for draft.
     */
    override fun onReceive(model: HttpModel?) {
        val js = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("+++++++++++++++++传足+++++++++++++++$js")
        val msg = DataRequest.getMsg(js)
        if (DataRequest.getCode(js) == 200) {
            val data = DataRequest.getData(js)
            if (model?.tag != null && model.tag == 0) {
                initDate(data)
            } else if (model?.tag != null && model.tag == 1) {
                ToastTool.setCenterToast(msg)
                // A new plan clears the form so another one can be written. An edited plan returns
                // result 2 to the calling activity and closes it.
                if (adviceId == "0") {
                    reset()
                } else {
                    val intent = Intent()
                    val act = requireActivity()
                    act.setResult(2, intent)
                    act.finish()
                }
            } else if (model?.tag != null && model.tag == 2) {
                setDraft(data)
            }
        }
    }


    private fun initDate(data: JSONObject) {
        // Each top-level key of data is one period, and its value is that period's match array.
        // The order of periods follows the parsed object's key order.
        val list = data.keys.toMutableList()
        if (list.isNotEmpty()) {
            val jcNo: String = list[dateIndex]
            val allData = JsonTools.getList(data, jcNo)
            dateIndex = dateIndex.plus(1)
            matchAdapter.setList(JsonTools.toList(allData))
            viewBind?.apply {
                planDateNum.text = "第" + jcNo + "期"
                planDateNum.setOnClickListener {
                    NumPickerCustom(requireActivity(), dateIndex, list) { date, position ->
                        planDateNum.text = date
                        // The picker's position is one-based, like dateIndex, so one is
                        // subtracted to index into list.
                        dateIndex = position
                        matchAdapter.apply {
                            selectMatch.clear()
                            setList(JsonTools.toList(JsonTools.getList(data, list[position - 1])))
                        }
                    }.show()
                }
            }
        }
    }

    /**
     * Clears the text fields, the body, the images, the refund flag and the price choice. Through
     * resetMatch it also sets type back to "8" and drops all picks. The loaded match list and
     * period stay as they were.
     */
    fun reset() {
        viewBind?.includeReleaseLayout?.apply {
            planTitle = ""
            planOpinionEdit.setText("")
            planPrefaceEdit.setText("")
            adviceIdea = ""
            planIdeaEdit.setText("")
            priceAdapter.apply {
                val oldIndex = index
                index = 0
                notifyItemChanged(index)
                notifyItemChanged(oldIndex)
            }
            imageAdapter.setList(ArrayList())
            recycleImage.visibility = View.GONE
            setWordCount(0)
            noticeButton.isChecked = false
        }
        resetMatch()
    }

    private fun setWordCount(wordCount: Int) {
        viewBind?.apply {
            count = wordCount
            includeReleaseLayout.planIdeaCount.text = "$count/最少100字"
        }
    }

    private fun resetMatch(){
        viewBind?.apply {
            type = "8"
            // clearCheck runs before planAll is checked so the group's change listener fires with
            // plan_all. That listener sees type "8" and so leaves the already-cleared selection
            // alone.
            planGroup.clearCheck()
            planAll.isChecked = true
            matchAdapter.selectMatch.clear()
            matchAdapter.notifyDataSetChanged()
        }
    }


    override fun onFailure(info: String) {
    }
}

/*
 * Drives a form for publishing a single-match betting plan, or for editing a saved one when the
 * arguments carry an adviceId. The author picks a play type, one match, one or two outcomes, a
 * price and a write-up, then sends it as a draft or for publishing. Each play type keeps its own
 * match, chosen side and available-match count in a PlayTypeBean, so switching the radio group
 * changes which one setMatch shows. Match selection and the rich-text editor return through
 * matchLauncher. Match counts, the draft and the submission go through request with tags 0, 2 and
 * 1 and come back in onReceive.
 */
package com.bellatix.zdty.fragment.my

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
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
import com.bellatix.zdty.bean.PlayTypeBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentSinglePassBinding
import com.bellatix.zdty.databinding.IncludeReleasePlayBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.image.ReleaseData

import java.util.Collections

/*
* 足彩-单关
* */
class SinglePassFragment : BaseFragment<FragmentSinglePassBinding>(), HttpListener {
    /**
     * Row of type "1" that holds the picks: 1 is the win/draw/lose row filled from the spf odds, 2
     * is the handicap row filled from the rq odds, and 0 means none yet. Clicks keep the picks
     * inside one row.
     */
    private var jlRow: Int = 0
    /**
     * Primary pick in the jlRow row as a 1-based position (1 win, 2 draw, 3 lose), matching the
     * odds list, whose index 0 holds the handicap. 0 means nothing is picked.
     */
    private var jlLast: Int = 0
    /**
     * Second pick in the same row. A nonzero value is what turns on the two-pick price limit
     * through limitPrice(true).
     */
    private var jlNow: Int = 0
    /**
     * Same pair as jlLast and jlNow, for the single row shown under type "6".
     */
    private var spfLast: Int = 0
    private var spfNow: Int = 0
    /**
     * Set for type "5" when either side's odds fall below 1.4. While it is set, optionClick
     * refuses both sides.
     */
    private var bdLimit: Boolean = false
    private var priceAdapter: PriceAdapter = PriceAdapter(arrayListOf())
    private var imageAdapter: ReleaseImgAdapter = ReleaseImgAdapter(arrayListOf())

    /**
     * One bean per play type, so each type remembers its own match JSON, chosen side and cached
     * match count across type switches. resetMatch replaces all five.
     */
    private var jzData: PlayTypeBean = PlayTypeBean(0, "0", "")
    private var bdData: PlayTypeBean = PlayTypeBean(0, "0", "")
    private var spfData: PlayTypeBean = PlayTypeBean(0, "0", "")
    private var rqData: PlayTypeBean = PlayTypeBean(0, "0", "")
    private var dxData: PlayTypeBean = PlayTypeBean(0, "0", "")
    /**
     * Side picked for types "3", "4" and "5": 1 is host (or over), 2 is guest (or under), and 0 is
     * none. getParams turns 1 into "3" and any other value into "0".
     */
    private var selectOption: Int = 0
    /**
     * Play type code sent as gameType: "1" plan_jz, "3" plan_rq, "4" plan_dx, "5" plan_bd and "6"
     * plan_bd_spf, as mapped in the group listener.
     */
    private var type: String = "1"
    /**
     * HTML body returned by the editor. Images stay in it here and are stripped only for display,
     * for the word count and for adviceContentSign.
     */
    private var adviceIdea: String = ""
    private var planTitle: String = ""
    /**
     * Plain-text length of adviceIdea as counted by showDetail. releaseButton needs 300 to publish
     * and 1 for a draft.
     */
    private var count: Int = 0
    /**
     * "0" means a new plan. Any other value is the draft being edited, which locks the match
     * pickers and is sent as adviceId on submit.
     */
    var adviceId: String = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // An adviceId argument means a saved draft is being edited. It is stored before getDraft
        // because matchData switches to the draft odds layout whenever adviceId is not "0".
        // Otherwise only the available-match count for the starting type is fetched.
        if (arguments?.getString("adviceId") != null) {
            adviceId = arguments?.getString("adviceId").toString()
            getDraft()
        } else {
            getMatchNum()
        }
    }

    /**
     * Wires every listener once. The listeners read fields such as type, adviceId and the pick
     * state at click time, so later changes to those fields take effect without wiring again.
     */
    private fun init() {
        viewBind?.run {
            ReleaseData.requiredText(planType, "方案类别")
            ReleaseData.requiredText(planMatch, "选择比赛")
            includeReleaseLayout.run {
                ReleaseData.requiredText(planIdea, "创作方案")
                ReleaseData.requiredText(planOpinion, "我的观点")

                planHint.text = ReleaseData.releaseDes
                planJz.text = AppData.jz
                planBd.text = AppData.bd + "胜负"
                planBdSpf.text = AppData.bd + "胜平负"
                EditTextUtils.setEditTextNum(planPrefaceEdit, planPrefaceCount, "100")
                EditTextUtils.setEditTextNum(planOpinionEdit, planOpinionCount, "35")

                RecyclerViewTool.setGridLayoutManager(recycleImage, requireActivity(), 3, 3)
                recycleImage.adapter = imageAdapter

                rlEditPlan.setOnClickListener {
                    ReleaseData.adviceTitle = planTitle
                    ReleaseData.adviceHtml = adviceIdea
                    EditPlanActivity.releaseIntent(requireActivity(), matchLauncher, 1)
                }

                planPriceHint.setOnClickListener { ReleaseData.showHint(requireActivity()) }

                RecyclerViewTool.setHorizontalLinearLayoutManager(
                    planPriceList,
                    requireActivity(), 7, false
                )
                planPriceList.adapter = priceAdapter
                priceAdapter.run {
                    index = 0
                    setList(ReleaseData.priceList)
                    // During a two-pick limit only positions 0 and 1 respond. Both the old and new
                    // positions are redrawn. Choosing position 0, which setDraft uses for a sale
                    // price of "0", also clears the refund switch.
                    setOnItemClickListener { _, _, position ->
                        if (isDouble && position > 1) return@setOnItemClickListener
                        val oldIndex: Int = index
                        index = position
                        if (index == 0) noticeButton.isChecked = false
                        notifyItemChanged(oldIndex)
                        notifyItemChanged(position)
                    }
                }
                // The refund switch flips only while a position other than 0 is selected. With
                // position 0 selected, clicks leave it as it is.
                noticeButton.setOnClickListener {
                    if (priceAdapter.index != 0) noticeButton.toggle()
                }
            }

            matchNum.hint = "请选择比赛"
            // Both entry points open the match picker only for a new plan, so a draft's match
            // stays fixed. The current type goes along as the "type" extra.
            matchSelectLayout.setOnClickListener {
                if (adviceId == "0") {
                    val intent = Intent(requireActivity(), SelectMatchActivity::class.java)
                    intent.putExtra("type", type)
                    matchLauncher.launch(intent)
                }
            }
            includeMatchDetail.optionLayout.setOnClickListener {
                if (adviceId == "0") {
                    val intent = Intent(requireActivity(), SelectMatchActivity::class.java)
                    intent.putExtra("type", type)
                    matchLauncher.launch(intent)
                }
            }

            // The price limit follows the picks stored for the type being entered. Types "1" and
            // "6" keep their two-pick state across switches, so returning to one with a second
            // pick restores the limit, while every other type lifts it. The type's own stored
            // match is then shown, or the panel hides if that type has none.
            planGroup.setOnCheckedChangeListener { _, checkedId ->
                limitPrice((checkedId == R.id.plan_jz && jlNow != 0) || (checkedId == R.id.plan_bd_spf && spfNow != 0))
                type = if (checkedId == R.id.plan_jz) {
                    "1"
                } else if (checkedId == R.id.plan_rq) {
                    "3"
                } else if (checkedId == R.id.plan_dx) {
                    "4"
                } else if (checkedId == R.id.plan_bd) {
                    "5"
                } else {
                    "6"
                }
                setMatch(getMatchJson(""))
            }

            // "9" publishes and needs 300 words; "0" saves a draft and needs 1.
            includeButtonLayout.run {
                releaseButton(planBt, "9")
                releaseButton(planDraft, "0")
            }

            // Each card's handler is given the other card, so a tap highlights the tapped card and
            // dims the other.
            includeMatchDetail.run {
                optionClick(includeHostLayout, includeGuestLayout, 1)
                optionClick(includeGuestLayout, includeHostLayout, 2)
            }
        }
    }

    /**
     * Makes a tap on hostLayout pick `option` for types "3", "4" and "5". The side is stored in
     * selectOption and in the current type's bean, so matchData can restore it after a type
     * switch; then hostLayout is highlighted and guestLayout dimmed. Type "5" refuses the tap with
     * a toast while bdLimit is set.
     */
    private fun optionClick(
        hostLayout: IncludeReleasePlayBinding, guestLayout: IncludeReleasePlayBinding,
        option: Int
    ) {
        hostLayout.layoutPlayTab.setOnClickListener {
            if (type == "5" && bdLimit) {
                ToastTool.setCenterToast("两项选项不得低于1.4")
                return@setOnClickListener
            }
            selectOption = option
            saveOption(option)
            ghOption(hostLayout, 1)
            ghOption(guestLayout, 2)
        }
    }

    /**
     * Fills the form from the saved plan returned for tag 2. Only the first entry of matchList is
     * used; it is stored as the match of the draft's type before that type's button is checked.
     * Checking plan_rq, plan_dx, plan_bd or plan_bd_spf runs planGroup's listener, which shows the
     * match. plan_jz calls setMatch itself, since checking a button that is already checked fires
     * no change.
     */
    private fun setDraft(draft: JSONObject) {
        type = JsonTools.getDataStr(draft, "gameType")
        getMatchJson(JsonTools.getList(draft, "matchList").get(0).toString())
        viewBind?.run {
            when (type) {
                "1" -> {
                    planJz.isChecked = true
                    setMatch(jzData.matchInfo)
                }

                "3" -> planRq.isChecked = true
                "4" -> planDx.isChecked = true
                "5" -> planBd.isChecked = true
                else -> planBdSpf.isChecked = true
            }
            // A draft's type is fixed, so all five type buttons stop taking clicks.
            planJz.isClickable = false
            planRq.isClickable = false
            planDx.isClickable = false
            planBd.isClickable = false
            planBdSpf.isClickable = false
            matchNum.text = "已选择 1 场"

            includeReleaseLayout.run {
                planTitle = JsonTools.getDataStr(draft, "adviceTitle")
                planPrefaceEdit.setText(JsonTools.getDataStr(draft, "adviceSummary"))
                planOpinionEdit.setText(JsonTools.getDataStr(draft, "adviceExplain"))
                adviceIdea = JsonTools.getDataStr(draft, "adviceContent")
                showDetail()

                val refund = JsonTools.getDataString(draft, "isRefund", "0")
                noticeButton.isChecked = refund != "0"

                // A salePrice of "0" maps to position 0; any other price is looked up by its text
                // in ReleaseData.priceList. The new position and position 0 are both redrawn.
                val index = if (JsonTools.getDataStr(draft, "salePrice") == "0") 0 else {
                    ReleaseData.priceList.indexOf(JsonTools.getDataStr(draft, "salePrice"))
                }
                priceAdapter.run {
                    this.index = index
                    notifyItemChanged(this.index)
                    notifyItemChanged(0)
                }
                // By this point setMatch has read the draft's picks into jlNow or spfNow, but the
                // group listener ran limitPrice before that. The two-pick limit is therefore
                // applied here, and it may move a price above position 1 back to 0 and clear
                // refund.
                if (jlNow != 0 || spfNow != 0) limitPrice(true)
            }
        }
    }

    /**
     * Checks the form in order and stops with a toast at the first failure: a match must be shown,
     * a pick made, the title at least 10 trimmed characters, the word count high enough and the
     * opinion non-empty. Only then does getParams build and send the request. Clicks within 3000
     * ms of the last accepted one are dropped.
     */
    private fun releaseButton(tv: TextView, auditState: String) {
        ClickUtils.applySingleDebouncing(tv, 3000L, object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                viewBind?.let {
                    val minWords = if (auditState == "9") 300 else 1
                    val includeReleaseLayout = it.includeReleaseLayout
                    if (it.includeMatchDetail.optionLayout.visibility == View.GONE) {
                        ToastTool.setCenterToast("请选择一场比赛")
                        return
                    }
                    // hasSelect returns true when nothing is picked, so true here means this check
                    // failed.
                    if (hasSelect()) {
                        ToastTool.setCenterToast("请选择一个选项")
                        return
                    }
                    if (planTitle.trim().length < 10) {
                        ToastTool.setCenterToast("标题至少10个字")
                        return
                    }
                    if (count < minWords) {
                        ToastTool.setCenterToast("方案最少${minWords}个字")
                        return
                    }
                    if (includeReleaseLayout.planOpinionEdit.text.trim().isEmpty()) {
                        ToastTool.setCenterToast("请填写我的观点")
                        return
                    }
                    getParams(auditState)
                }
            }
        })
    }

    /**
     * Reports that the current type has no pick: no primary pick for type "1" or "6", or no side
     * for the others. Without a binding it reports true.
     */
    private fun hasSelect(): Boolean {
        viewBind?.let {
            val includeMatchDetail = it.includeMatchDetail
            return if (type == "1") {
                jlLast == 0
            } else if (type == "6") {
                spfLast == 0
            } else {
                selectOption == 0
            }
        }
        return true
    }

    /**
     * Tells whether the form holds anything worth keeping: a pick, a nonzero word count, an
     * opinion or a title. Without a binding it returns false.
     */
    fun isSave(): Boolean {
        viewBind?.let {
            val includeReleaseLayout = viewBind?.includeReleaseLayout ?: return false
            if (!hasSelect() || count > 0) return true
            return includeReleaseLayout.planOpinionEdit.text.isNotEmpty() ||
                    planTitle.isNotEmpty()
        }
        return false
    }

    /**
     * Shows matchInfo in the match panel, or hides the panel when matchInfo is empty.
     * releaseButton and getMatchNum read a hidden panel as "no match". In both cases the count
     * label is refreshed at the end.
     */
    private fun setMatch(matchInfo: String) {
        viewBind?.includeMatchDetail?.run {
            optionLayout.visibility = if (matchInfo == "") View.GONE else {
                val matchObj: JSONObject = JSONObject.parseObject(matchInfo)
                val matchTime: String = JsonTools.getDataStr(matchObj, "matchTime")
                // A time containing "-" has characters 5 to 15 cut out directly, which needs a
                // text of at least 16 characters. Any other value is passed to DateTool with the
                // same MM-dd HH:mm pattern.
                tvTime.text = if (matchTime.contains("-")) {
                    matchTime.substring(5, 16)
                } else {
                    DateTool.getStr(matchTime, "MM-dd HH:mm")
                }
                // Match JSON arrives in two shapes. Without sclassName, the leagueName, jcNo,
                // homeTeam, guestTeam and flag keys are read; with it, the sclassName, jcNoName,
                // homeTeamName, guestTeamName and logo keys are read.
                if (JsonTools.getDataString(matchObj, "sclassName", "") == "") {
                    tvTitle.text = JsonTools.getDataString(matchObj, "leagueName", "")
                    tvData.text = JsonTools.getDataStr(matchObj, "jcNo")
                    tvHomeTeam.text = JsonTools.getDataStr(matchObj, "homeTeam")
                    tvGuestTeam.text = JsonTools.getDataStr(matchObj, "guestTeam")
                    GlideUtil.loadImage(JsonTools.getDataStr(matchObj, "homeTeamFlag"), ivHomeFlag)
                    GlideUtil.loadImage(JsonTools.getDataStr(matchObj, "guestTeamFlag"), ivGuestFlag)
                } else {
                    tvTitle.text = JsonTools.getDataString(matchObj, "sclassName", "")
                    tvData.text = JsonTools.getDataStr(matchObj, "jcNoName")
                    tvHomeTeam.text = JsonTools.getDataStr(matchObj, "homeTeamName")
                    tvGuestTeam.text = JsonTools.getDataStr(matchObj, "guestTeamName")
                    GlideUtil.loadImage(JsonTools.getDataStr(matchObj, "homeLogo"), ivHomeFlag)
                    GlideUtil.loadImage(JsonTools.getDataStr(matchObj, "guestLogo"), ivGuestFlag)
                }
                matchData(matchObj)

                View.VISIBLE
            }
            getMatchNum()
        }
    }

    /**
     * Rebuilds the odds area for the current type. A new plan reads comma-separated odds strings
     * from the match. A draft reads the JSON arrays under games.index through getOddsList, which
     * also restores the saved picks. Type "1" fills two rows, type "6" fills one row, and the
     * other types fill the host and guest cards.
     */
    private fun matchData(match: JSONObject) {
        viewBind?.let { vb ->
            vb.includeMatchDetail?.run {
                spfOneLayout.visibility = View.GONE
                spfTwoLayout.visibility = View.GONE
                spfThreeLayout.visibility = View.GONE
                otherPlayLayout.visibility = View.GONE

                if (type == "1") {
                    spfOneLayout.visibility = View.VISIBLE
                    spfTwoLayout.visibility = View.VISIBLE
                    var spfList = mutableListOf<String>()
                    var rqList = mutableListOf<String>()
                    if (adviceId == "0") {
                        spfList = JsonTools.getDataStr(match, "indexSpf").split(",").toMutableList()
                        rqList = JsonTools.getDataStr(match, "indexRq").split(",").toMutableList()
                    } else {
                        val indexObj = JsonTools.getData(JsonTools.getData(match, "games"), "index")
                        spfList = getOddsList(JsonTools.getList(indexObj, "spf"), 1)
                        rqList = getOddsList(JsonTools.getList(indexObj, "rspf"), 2)
                        // The draft's handicap row gets its goal put in front, so positions 1 to 3
                        // line up with win, draw and lose. The spf row is left at three entries,
                        // and jzPlay puts a "0" in front of it.
                        rqList.add(0, JsonTools.getDataStr(indexObj, "goal"))
                    }
                    // Splitting an empty odds string gives one empty element, so a row shows only
                    // when its list has more than one entry.
                    spfOneLayout.visibility = if (spfList.size > 1) View.VISIBLE else View.GONE
                    spfTwoLayout.visibility = if (rqList.size > 1) View.VISIBLE else View.GONE
                    jzPlay(spfList, oneWin, oneFlat, oneLose, 1)
                    jzPlay(rqList, twoWin, twoFlat, twoLose, 2)
                } else if (type == "6") {
                    spfThreeLayout.visibility = View.VISIBLE
                    var bdList = mutableListOf<String>()
                    if (adviceId == "0") {
                        bdList = JsonTools.getDataStr(match, "indexSpf").split(",").toMutableList()
                    } else {
                        val indexObj = JsonTools.getData(JsonTools.getData(match, "games"), "index")
                        // t = 4 only needs to differ from 3, so this row takes the same
                        // swap-and-restore path as the type "1" rows. Its picks land in spfLast
                        // and spfNow because type is not "1".
                        bdList = getOddsList(JsonTools.getList(indexObj, "bdspf"), 4)
                        bdList.add(0, JsonTools.getDataStr(indexObj, "goal"))
                    }
                    spfThreeLayout.visibility = if (bdList.size > 1) View.VISIBLE else View.GONE
                    spfPlay(bdList)
                } else {
                    otherPlayLayout.visibility = View.VISIBLE
                    var oddsList = mutableListOf<String>()
                    if (adviceId == "0") {
                        oddsList = JsonTools.getDataStr(match, "indexs").split(",").toMutableList()
                    } else {
                        val indexObj = JsonTools.getData(JsonTools.getData(match, "games"), "index")
                        val bpType = when (type) {
                            "3" -> "rq"
                            "4" -> "dxq"
                            "5" -> "bdsf"
                            else -> "spf"
                        }
                        val oddsArray = JsonTools.getList(indexObj, bpType)
                        oddsList = getOddsList(oddsArray, 3)
                    }

                    // For type "4", the first entry is the line shown in tvIndex. The host card
                    // gets "0" as its handicap, and setBdColor hides the label for that value.
                    indexLayout.visibility = if (type == "4") View.VISIBLE else View.GONE
                    if (type == "4") tvIndex.text = oddsList[0]

                    if (type == "5") {
                        // The odds are compared as strings, so "1.35" counts as below "1.4" while
                        // "1.45" does not.
                        bdLimit = oddsList[1] < "1.4" || oddsList[2] < "1.4"
                    }

                    includeHostLayout.run {
                        tvTab.text = if (type == "4") "大于" else "主"
                        val odds = if (type == "4") "0" else oddsList[0]
                        setBdColor(odds, tvLetIndex)
                        tvBet.text = oddsList[1]
                    }

                    includeGuestLayout.run {
                        tvTab.text = if (type == "4") "小于" else "客"
                        tvBet.text = oddsList[2]
                    }

                    // The side comes back from the type's bean, so a type switch or a draft
                    // restores it. A newly chosen match has its side reset to 0 by getMatchJson,
                    // which leaves both cards dimmed.
                    selectOption =
                        if (type == "3") rqData.choose else if (type == "4") dxData.choose else bdData.choose
                    ghOption(includeHostLayout, if (selectOption == 1) 1 else 2)
                    ghOption(includeGuestLayout, if (selectOption == 2) 1 else 2)
                }

            }
        }
    }

    /**
     * Collects the odds text of each array entry in order and records the picks: choice "1" is the
     * primary pick and "2" the second. t is the row for type "1", while 3 marks the host/guest
     * types. For those, the entry's position i is saved as the side, so position 1 is host and 2
     * is guest, matching oddsList[1] and oddsList[2] in matchData.
     */
    private fun getOddsList(array: JSONArray, t: Int): MutableList<String> {
        val odds: MutableList<String> = mutableListOf()
        viewBind?.let {
            if (it.includeMatchDetail == null) return odds
            // For the rows, the first two entries trade places in the array itself before reading,
            // so the positions below are counted after the swap.
            if (t != 3 && array.size > 1) {
                Collections.swap(array, 0, 1)
            }

            for (i in 0..array.size - 1) {
                val jsonObject: JSONObject = array.getJSONObject(i)
                odds.add(JsonTools.getDataStr(jsonObject, "odds"))
                val choice = JsonTools.getDataStr(jsonObject, "choice")
                if (t == 3) {
                    if (choice == "1") saveOption(i)
                } else {
                    if (choice == "1") {
                        if (type == "1") {
                            jlRow = t
                            // i + 1 because the displayed list holds the handicap at index 0,
                            // which makes array entry 0 position 1, the win.
                            jlLast = i + 1
                        } else {
                            spfLast = i + 1
                        }
                    }
                    if (choice == "2") {
                        if (type == "1") {
                            jlNow = i + 1
                        } else {
                            spfNow = i + 1
                        }
                    }
                }
            }
        }
        return odds
    }

    /**
     * Fills one type "1" row from oddsList, laid out as handicap, win, draw, lose, and installs
     * the row's click handlers. flag is the row, 1 or 2. The stored picks are checked and badged
     * again only when flag equals jlRow.
     */
    private fun jzPlay(
        oddsList: MutableList<String>, win: CheckedTextView,
        flat: CheckedTextView, lose: CheckedTextView,
        flag: Int,
    ) {
        // One entry or fewer means this row has no odds.
        if (oddsList.size <= 1) return

        // Three entries carry no handicap, so "0" goes in front. For example, "2.10,3.20,3.05"
        // becomes "0", "2.10", "3.20", "3.05".
        if (oddsList.size == 3) oddsList.add(0, "0")
        viewBind?.includeMatchDetail?.let {
            val tv = if (flag == 1) it.oneLetBall else it.twoLetBall
            ReleaseData.concedeBall(oddsList[0], tv)
            win.text = "胜 ${oddsList[1]}"
            flat.text = "平 ${oddsList[2]}"
            lose.text = "负 ${oddsList[3]}"

            jzCheck(win, flag, 1, oddsList)
            jzCheck(flat, flag, 2, oddsList)
            jzCheck(lose, flag, 3, oddsList)
            if (flag == jlRow) {
                if (jlLast != 0) {
                    jzPlayCheck(jlLast)
                }
                // Badges appear only when there are two picks; a single pick is just checked.
                if (jlNow != 0) {
                    jzPlayCheck(jlNow)
                    priAndSec(1, jlLast, flag)
                    priAndSec(2, jlNow, flag)
                }
            }
        }
    }

    /**
     * Same as jzPlay for the single type "6" row, whose list already starts with the goal. Its
     * badges go to row 3 in priAndSec.
     */
    private fun spfPlay(oddsList: MutableList<String>) {
        if (oddsList.size <= 1) return

        viewBind?.includeMatchDetail?.let {
            ReleaseData.concedeBall(oddsList[0], it.threeLetBall)
            it.threeWin.text = "胜 ${oddsList[1]}"
            it.threeFlat.text = "平 ${oddsList[2]}"
            it.threeLose.text = "负 ${oddsList[3]}"


            spfCheck(it.threeWin, 1, oddsList)
            spfCheck(it.threeFlat, 2, oddsList)
            spfCheck(it.threeLose, 3, oddsList)
            if (spfLast != 0) {
                jzPlayCheck(spfLast)
            }
            if (spfNow != 0) {
                jzPlayCheck(spfNow)
                priAndSec(1, spfLast, 3)
                priAndSec(2, spfNow, 3)
            }
        }
    }

    /**
     * Installs the click handler for one box of a type "1" row. Each click hides all six badges. A
     * click in a different row from jlRow drops all picks, unchecks the other row and lifts the
     * price limit. The row's boxes then go to checkChange, and jlRow becomes this row.
     */
    private fun jzCheck(box: CheckedTextView, flag: Int, t: Int, list: MutableList<String>) {
        box.setOnClickListener {
            viewBind?.let {
                val includeMatchDetail = it.includeMatchDetail
                includeMatchDetail.run {
                    oneWinTag.visibility = View.GONE
                    oneFlatTag.visibility = View.GONE
                    oneLoseTag.visibility = View.GONE
                    twoWinTag.visibility = View.GONE
                    twoFlatTag.visibility = View.GONE
                    twoLoseTag.visibility = View.GONE

                    if (jlRow != flag) {
                        jlLast = 0
                        jlNow = 0
                        limitPrice(false)
                        if (flag == 1) {
                            twoWin.isChecked = false
                            twoFlat.isChecked = false
                            twoLose.isChecked = false
                        } else {
                            oneWin.isChecked = false
                            oneFlat.isChecked = false
                            oneLose.isChecked = false
                        }
                    }

                    if (flag == 1) {
                        checkChange(box, oneWin, flag, oneFlat, oneLose, t, list)
                    } else {
                        checkChange(box, twoWin, flag, twoFlat, twoLose, t, list)
                    }

                    jlRow = flag
                }
            }
        }
    }

    /**
     * Applies a tap at position t. The box toggles first. An uncheck goes to jzUncheckedState. A
     * check is refused below 1.4 odds; otherwise it becomes the primary pick if none exists, or
     * goes to jzSingleSelection or jzDoubleSelection depending on whether a second pick already
     * exists. Badges are redrawn only while two picks remain.
     */
    private fun checkChange(
        box: CheckedTextView, box1: CheckedTextView, flag: Int,
        box2: CheckedTextView, box3: CheckedTextView, t: Int, list: MutableList<String>
    ) {
        box.toggle()
        if (!box.isChecked) {
            jzUncheckedState(t)
        } else {
            // String comparison against "1.4", as in matchData.
            if (list[t] < "1.4") {
                ToastTool.setCenterToast("选项需≥1.4")
                box.isChecked = false
                return
            }
            if (jlLast == 0) {
                jlLast = t
            } else if (jlNow == 0) {
                jzSingleSelection(list, box, box3, box1, t)
            } else {
                jzDoubleSelection(list, box1, box3, box, box2, t)
            }
        }
        if (jlNow != 0) {
            priAndSec(1, jlLast, flag)
            priAndSec(2, jlNow, flag)
        }
    }

    /**
     * Removes pick t. With one pick, it simply clears it. With two picks, the remaining one
     * becomes primary and the price limit lifts. For example, jlLast 1 and jlNow 2 with 1
     * unchecked gives jlLast 2 and jlNow 0.
     */
    private fun jzUncheckedState(t: Int) {
        if (jlNow == 0) {
            jlLast = 0
        } else {
            if (jlLast == t) jlLast = jlNow
            limitPrice(false)
        }
        jlNow = 0
    }

    /**
     * Handles a second check. Two picks are kept only when one of them is the draw (position 2)
     * and ReleaseData.oddsLimit accepts the pair, which turns on the price limit; otherwise the
     * new box is unchecked. Win and lose are not kept together: the new one replaces the primary
     * and the opposite box is unchecked, so primary 1 followed by a tap on 3 leaves only 3.
     */
    private fun jzSingleSelection(
        list: MutableList<String>, box: CheckedTextView,
        box3: CheckedTextView, box1: CheckedTextView, t: Int
    ) {
        if (jlLast == 2 || t == 2) {
            if (ReleaseData.oddsLimit(list[jlLast], list[t])) {
                jlNow = t
                limitPrice(true)
            } else {
                box.isChecked = false
            }
        } else {
            jlLast = t
            if (t == 1) box3.isChecked = false
            else box1.isChecked = false
        }
    }

    /**
     * Handles a third check while two picks exist. When the second pick is the draw, the pair of
     * draw plus t is tried. On success the other end is unchecked and the picks shift, so last 1,
     * now 2 and a tap on 3 gives last 2, now 3; on failure the new box is unchecked. When the draw
     * is the primary pick, every box is cleared, the tapped one becomes the only pick and the
     * price limit lifts, so last 2, now 1 and a tap on 3 leaves only 3.
     */
    private fun jzDoubleSelection(
        list: MutableList<String>, box1: CheckedTextView,
        box3: CheckedTextView, box: CheckedTextView, box2: CheckedTextView, t: Int
    ) {
        if (jlNow == 2) {
            if (ReleaseData.oddsLimit(list[jlNow], list[t])) {
                if (jlLast == 1) {
                    box1.isChecked = false
                } else {
                    box3.isChecked = false
                }
                jlLast = jlNow
                jlNow = t
            } else {
                box.isChecked = false
                limitPrice(true)
            }
        } else {
            box1.isChecked = false
            box2.isChecked = false
            box3.isChecked = false
            box.isChecked = true
            limitPrice(false)
            jlNow = 0
            jlLast = t
        }
    }

    /**
     * Type "6" counterpart of jzCheck for the single row. There is no other row to clear, so it
     * only hides the three badges and passes the tap to the checkChange overload without flag.
     */
    private fun spfCheck(box: CheckedTextView, t: Int, list: MutableList<String>) {
        box.setOnClickListener {
            viewBind?.let {
                val includeMatchDetail = it.includeMatchDetail
                includeMatchDetail.run {
                    threeWinTag.visibility = View.GONE
                    threeFlatTag.visibility = View.GONE
                    threeLoseTag.visibility = View.GONE
                    checkChange(box, threeWin, threeFlat, threeLose, t, list)
                }
            }
        }
    }

    /**
     * Same decision path as the type "1" checkChange, working on spfLast and spfNow, with badges
     * always in row 3.
     */
    private fun checkChange(
        box: CheckedTextView, box1: CheckedTextView,
        box2: CheckedTextView, box3: CheckedTextView,
        t: Int, list: MutableList<String>
    ) {
        box.toggle()
        if (!box.isChecked) {
            spfUncheckedState(t)
        } else {
            if (list[t] < "1.4") {
                ToastTool.setCenterToast("选项需≥1.4")
                box.isChecked = false
                return
            }
            if (spfLast == 0) {
                spfLast = t
            } else if (spfNow == 0) {
                spfSingleSelection(list, box, box3, box1, t)
            } else {
                spfDoubleSelection(list, box1, box3, box, box2, t)
            }
        }
        if (spfNow != 0) {
            priAndSec(1, spfLast, 3)
            priAndSec(2, spfNow, 3)
        }
    }

    /**
     * Same as jzUncheckedState, for spfLast and spfNow.
     */
    private fun spfUncheckedState(t: Int) {
        if (spfNow == 0) {
            spfLast = 0
        } else {
            if (spfLast == t) spfLast = spfNow
            limitPrice(false)
        }
        spfNow = 0
    }

    /**
     * Mirrors jzSingleSelection on the type "6" pair: the draw plus one end must pass oddsLimit,
     * and win plus lose replaces the primary pick.
     */
    private fun spfSingleSelection(
        list: MutableList<String>, box: CheckedTextView,
        box3: CheckedTextView, box1: CheckedTextView, t: Int
    ) {
        if (spfLast == 2 || t == 2) {
            if (ReleaseData.oddsLimit(list[spfLast], list[t])) {
                spfNow = t
                limitPrice(true)
            } else {
                box.isChecked = false
            }
        } else {
            spfLast = t
            if (t == 1) box3.isChecked = false
            else box1.isChecked = false
        }
    }

    /**
     * Mirrors jzDoubleSelection on the type "6" pair.
     */
    private fun spfDoubleSelection(
        list: MutableList<String>, box1: CheckedTextView,
        box3: CheckedTextView, box: CheckedTextView, box2: CheckedTextView, t: Int
    ) {
        if (spfNow == 2) {
            if (ReleaseData.oddsLimit(list[spfNow], list[t])) {
                if (spfLast == 1) {
                    box1.isChecked = false
                } else {
                    box3.isChecked = false
                }
                spfLast = spfNow
                spfNow = t
            } else {
                box.isChecked = false
                limitPrice(true)
            }
        } else {
            box1.isChecked = false
            box2.isChecked = false
            box3.isChecked = false
            box.isChecked = true
            limitPrice(false)
            spfNow = 0
            spfLast = t
        }
    }

    /**
     * Checks the box at position t. Under type "6" the box comes from the single row. Otherwise it
     * comes from the row named by jlRow, with any value other than 1 treated as row 2. Positions
     * other than 1 and 2 fall to lose.
     */
    private fun jzPlayCheck(t: Int) {
        viewBind?.includeMatchDetail?.let {
            val box = if (type == "6") {
                when (t) {
                    1 -> it.threeWin
                    2 -> it.threeFlat
                    else -> it.threeLose
                }
            } else {
                if (jlRow == 1) {
                    when (t) {
                        1 -> it.oneWin
                        2 -> it.oneFlat
                        else -> it.oneLose
                    }
                } else {
                    when (t) {
                        1 -> it.twoWin
                        2 -> it.twoFlat
                        else -> it.twoLose
                    }
                }
            }
            box.isChecked = true
        }
    }

    /**
     * Shows the badge at position t of row flag, where 1 and 2 are the type "1" rows and any other
     * value is the type "6" row. choice 1 draws the primary badge; any other value draws the
     * secondary one.
     */
    private fun priAndSec(choice: Int, t: Int, flag: Int) {
        viewBind?.includeMatchDetail?.let {
            val img = when (flag) {
                1 -> when (t) {
                    1 -> it.oneWinTag
                    2 -> it.oneFlatTag
                    else -> it.oneLoseTag
                }

                2 -> when (t) {
                    1 -> it.twoWinTag
                    2 -> it.twoFlatTag
                    else -> it.twoLoseTag
                }

                else -> when (t) {
                    1 -> it.threeWinTag
                    2 -> it.threeFlatTag
                    else -> it.threeLoseTag
                }
            }
            img.visibility = View.VISIBLE
            img.setImageResource(if (choice == 1) R.mipmap.ic_primary else R.mipmap.ic_secondary)
        }
    }

    /**
     * Shows goal as a handicap label. A CompareTheSize result of 0 hides the label, 1 uses the red
     * palette, and any other result uses the green one.
     */
    private fun setBdColor(goal: String, tvLetBall: TextView) {
        val i = Arith.CompareTheSize(goal, "0")
        tvLetBall.visibility = if (i == 0) View.GONE else View.VISIBLE
        DrawableTool.strokeRound(
            tvLetBall, if (i == 1) "#FFF8D3D3" else "#FFDDF6F1",
            if (i == 1) "#FFFCEBEB" else "#FFEDFFFB", 8f
        )
        tvLetBall.setTextColor(Color.parseColor(if (i == 1) "#FFDE1919" else "#FF3EC5A7"))
        tvLetBall.text = goal
    }

    /**
     * Turns the two-pick price limit on or off, and does nothing when the state is unchanged.
     * Turning it on while a position above 1 is selected falls back to position 0 and clears
     * refund. The whole list is then redrawn, so every item rebinds with the new isDouble.
     */
    private fun limitPrice(isDouble: Boolean) {
        if (priceAdapter.isDouble == isDouble) return
        if (isDouble && priceAdapter.index > 1) {
            priceAdapter.index = 0
            viewBind?.includeReleaseLayout?.noticeButton?.isChecked = false
        }
        priceAdapter.isDouble = isDouble
        priceAdapter.notifyDataSetChanged()
    }

    /**
     * Puts planTitle, a newline and the body rendered from HTML without its images into
     * planIdeaEdit. The word count is the length after HTML tags are also stripped. The image grid
     * is filled from the images in the original HTML and shows only when there is at least one.
     */
    private fun showDetail() {
        viewBind?.let {
            val detailStr = TextViewUtils.deleteImg(adviceIdea)
            it.includeReleaseLayout.planIdeaEdit.setText(
                planTitle + "\n" + HtmlCompat.fromHtml(
                    detailStr,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            setWordCount(TextViewUtils.deleteHtml(detailStr).length)
            val list: ArrayList<String> = TextViewUtils.extractImageUrls(adviceIdea)
            it.includeReleaseLayout.recycleImage.visibility = if (list.isEmpty()) View.GONE
            else View.VISIBLE
            imageAdapter.imgNum = list.size
            imageAdapter.setList(list)
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is created,
     * as the Activity Result API requires. Result 2 comes from EditPlanActivity, with the title
     * and HTML handed over through ReleaseData. Result 1 carries the chosen match in the "match"
     * extra.
     */
    private var matchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                2 -> {  // 编辑方案
                    planTitle = ReleaseData.adviceTitle
                    adviceIdea = ReleaseData.adviceHtml
                    showDetail()
                }

                1 -> {  // 选择比赛
                    // A new match drops the row picks of type "1" or "6". For the other types,
                    // getMatchJson resets the stored side.
                    if (type == "1") {
                        clearJz()
                    } else if (type == "6") {
                        clearSpf()
                    }
                    setMatch(getMatchJson(result.data?.getStringExtra("match").toString()))
                }
            }
        }

    /**
     * Returns the stored match JSON of the current type. A non-empty m first replaces it and
     * resets that type's chosen side to 0. An empty m only reads, which is how the other callers
     * look up the current match.
     */
    private fun getMatchJson(m: String): String {
        return when (type) {
            "3" -> {
                if (m != "") {
                    rqData.matchInfo = m
                    rqData.choose = 0
                }
                rqData.matchInfo
            }

            "4" -> {
                if (m != "") {
                    dxData.matchInfo = m
                    dxData.choose = 0
                }
                dxData.matchInfo
            }

            "5" -> {
                if (m != "") {
                    bdData.matchInfo = m
                    bdData.choose = 0
                }
                bdData.matchInfo
            }

            "1" -> {
                if (m != "") {
                    jzData.matchInfo = m
                    jzData.choose = 0
                }
                jzData.matchInfo
            }

            else -> {
                if (m != "") {
                    spfData.matchInfo = m
                    spfData.choose = 0
                }
                spfData.matchInfo
            }
        }
    }

    /**
     * Builds adviceCode from the current match and picks: an optional "itemId>" prefix, a play
     * key, then the pick codes. Type "1" sends SPF= or RSPF= by jlRow, then the primary pick and,
     * if one exists, "/" and the second pick, both through ReleaseData.spfParam. Type "6" sends
     * BDSPF= the same way. The other types send 3 for option 1 and 0 otherwise, so type "3" with
     * the host picked and no itemId gives "RQ=3".
     */
    private fun getParams(auditState: String) {
        val matchObj = JSONObject.parseObject(getMatchJson(""))
        val matchId = JsonTools.getDataStr(matchObj, "scheduleId")
        val itemId = JsonTools.getDataStr(matchObj, "itemId")
        val companyId = JsonTools.getDataStr(matchObj, "companyId")
        val optionStr = StringBuilder()
        if (itemId != "") optionStr.append("$itemId>")
        if (type == "1") {
            optionStr.append(if (jlRow == 1) "SPF=" else "RSPF=")
            optionStr.append("${ReleaseData.spfParam(jlLast)}")
            if (jlNow != 0) optionStr.append("/${ReleaseData.spfParam(jlNow)}")
        } else if (type == "6") {
            optionStr.append("BDSPF=")
            optionStr.append("${ReleaseData.spfParam(spfLast)}")
            if (spfNow != 0) optionStr.append("/${ReleaseData.spfParam(spfNow)}")
        } else {
            when (type) {
                "3" -> optionStr.append("RQ=")  // 让球
                "4" -> optionStr.append("JQ=")  // 大小
                "5" -> optionStr.append("BJDC=")
            }
            optionStr.append(if (selectOption == 1) "3" else "0")
        }

        releasePlan(matchId, companyId, optionStr.toString(), auditState)
    }

    /**
     * Shows how many matches can be chosen for the current type. A cached count of "0" counts as
     * unknown and is requested with tag 0. onReceive caches only nonzero counts, so a zero reply
     * is requested again next time. With a known count, an empty match panel puts the count in the
     * hint and clears the text, while a shown match sets "已选择 1 场".
     */
    private fun getMatchNum() {
        val matchNum = when (type) {
            "3" -> rqData.matchNum
            "4" -> dxData.matchNum
            "5" -> bdData.matchNum
            "1" -> jzData.matchNum
            else -> spfData.matchNum
        }
        if (matchNum == "0") {
            val params = HashMap<String, Any>()
            params["gameType"] = type
            request?.formRequestPost(0, Url.notMatchNum, params, this)
        } else {
            viewBind?.let {
                val incMatch = it.includeMatchDetail
                it.matchNum.run {
                    text = if (incMatch.optionLayout.visibility == View.GONE) {
                        hint = "共计${matchNum}场比赛可选"
                        ""
                    } else {
                        "已选择 1 场"
                    }
                }
            }
        }
    }

    /**
     * Requests the saved plan with tag 2; onReceive hands the data to setDraft.
     */
    private fun getDraft() {
        val params = HashMap<String, Any>()
        params["adviceId"] = adviceId
        request?.formRequestPost(2, Url.adviceInfo, params, this)
    }

    /**
     * Posts the plan as JSON with tag 1. The content goes twice: adviceContent holds the HTML and
     * adviceContentSign holds the text with images and tags stripped. The price text at the
     * adapter's position is sent, with "免费" sent as "0", and refund is sent as 1 or 0. adviceId is
     * sent only when editing, and types "3" and "4" add companyId "2".
     */
    private fun releasePlan(
        matchId: String,
        companyId: String,
        code: String,
        auditState: String
    ) {
        val params = HashMap<String, Any>()
        viewBind?.includeReleaseLayout?.let {
            params["adviceType"] = "0"
            params["adviceCode"] = code
            params["auditState"] = auditState
            params["adviceContent"] = adviceIdea
            params["adviceContentSign"] = TextViewUtils.deleteHtml(
                TextViewUtils.deleteImg(adviceIdea)
            )
            params["adviceSummary"] = it.planPrefaceEdit.text.toString()
            if (adviceId != "0") params["adviceId"] = adviceId
            if (type == "3" || type == "4") params["companyId"] = "2"
            params["adviceTitle"] = planTitle
            params["adviceExplain"] = it.planOpinionEdit.text.toString()
            params["gameType"] = type
            params["contentType"] = "0"
            params["matchId"] = matchId
            val priceStr = priceAdapter.data[priceAdapter.index]
            params["salePrice"] = if (priceStr == "免费") "0" else priceStr
            params["isRefund"] = if (it.noticeButton.isChecked) 1 else 0
        }
        request?.jsonRequestPosts(1, Url.publishAdvice, params, this)
    }

    /**
     * Handles every reply but acts only on code 200. The tag tells which request the reply
     * answers: 2 is the draft, 1 the submission, 0 a match count.
     */
    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        val msg: String = DataRequest.getMsg(json)
        LogTools.getInstance().debug("+++++++++++++++++单关+++++++++++++++$json")
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model?.tag) {
                2 -> setDraft(data)
                1 -> {
                    ToastTool.setCenterToast(msg)
                    // After a new plan is accepted, the form is cleared for another one. An edited
                    // draft instead closes its activity with result 2.
                    if (adviceId == "0") {
                        reset()
                    } else {
                        val intent = Intent()
                        requireActivity().run {
                            setResult(2, intent)
                            finish()
                        }
                    }
                }

                0 -> {
                    val num: String = JsonTools.getDataStr(data, "num")
                    // The count belongs to the type it was asked for, which may no longer be shown.
                    val numType = JsonTools.getDataStr(JSONObject.parseObject(model?.params), "gameType")
                    if (num != "0") {
                        if (numType == type) viewBind?.let {
                            it.matchNum.run {
                                text = if (it.includeMatchDetail.optionLayout.visibility == View.GONE) {
                                    hint = "共计${num}场比赛可选"
                                    ""
                                } else {
                                    "已选择 1 场"
                                }
                            }
                        }
                        val playData = when (numType) {
                            "3" -> rqData
                            "4" -> dxData
                            "5" -> bdData
                            "1" -> jzData
                            else -> spfData
                        }
                        // Cached under the type it was requested for, so getMatchNum skips the
                        // request for that type next time.
                        playData.matchNum = num
                    }
                }
            }
        }
    }

    /**
     * Styles a host or guest card: t 1 gives it the orange text and the selected background, and
     * any other value gives it the plain look.
     */
    private fun ghOption(layout: IncludeReleasePlayBinding, t: Int) {
        layout.run {
            tvLine.setBackgroundColor(Color.parseColor(if (t == 1) "#FFFEDDBF" else "#EEEEEE"))
            layoutPlayTab.setBackgroundResource(
                if (t == 1) R.mipmap.bg_big_option_select else
                    R.drawable.bg_white_radius_stroke_4
            )
            tvTab.setTextColor(Color.parseColor(if (t == 1) "#FFFB7B2D" else "#181818"))
            tvBet.setTextColor(Color.parseColor(if (t == 1) "#FFFB7B2D" else "#5D5D5D"))
        }
    }

    /**
     * Stores a side in the current type's bean so matchData can restore it. Only types "3", "4"
     * and "5" keep one.
     */
    private fun saveOption(i: Int) {
        when (type) {
            "3" -> rqData.choose = i
            "4" -> dxData.choose = i
            "5" -> bdData.choose = i
        }
    }

    /**
     * Clears the text fields, content, images, word count, price and refund switch, then
     * resetMatch empties every play type.
     */
    fun reset() {
        viewBind?.let {
            it.includeReleaseLayout?.run {
                planTitle = ""
                planOpinionEdit.setText("")
                planPrefaceEdit.setText("")
                adviceIdea = ""
                planIdeaEdit.setText("")
                val oldIndex: Int = priceAdapter.index
                priceAdapter.run {
                    index = 0
                    // isDouble is set directly from jlNow and spfNow, before resetMatch clears the picks.
                    isDouble = jlNow != 0 || spfNow != 0
                    notifyItemChanged(0)
                    notifyItemChanged(oldIndex)
                }

                imageAdapter.setList(arrayListOf())
                recycleImage.visibility = View.GONE
                setWordCount(0)
                noticeButton.isChecked = false
            }
        }
        resetMatch()
    }

    /**
     * Records the count that releaseButton and isSave check and shows it against the 300 needed to
     * publish. Without a binding, count keeps its old value.
     */
    private fun setWordCount(wordCount: Int) {
        viewBind?.let {
            count = wordCount
            it.includeReleaseLayout.planIdeaCount.text = "$count/最少300字"
        }
    }

    /**
     * Drops every type's match, side and cached count along with all row picks, returns to type
     * "1" and requests its count again.
     */
    private fun resetMatch() {
        viewBind?.let {
            jzData = PlayTypeBean(0, "0", "")
            bdData = PlayTypeBean(0, "0", "")
            spfData = PlayTypeBean(0, "0", "")
            rqData = PlayTypeBean(0, "0", "")
            dxData = PlayTypeBean(0, "0", "")
            type = "1"
            bdLimit = false
            selectOption = 0
            clearJz()
            clearSpf()
            // The type "1" state is reapplied with its now-empty match, as the group listener would;
            // clearing the group called it with no button too (type "6"), and that count could
            // land last, under type "1".
            limitPrice(false)
            setMatch("")
            it.planJz.isChecked = true
            // Both cards are dimmed, since selectOption is now 0.
            ghOption(it.includeMatchDetail.includeHostLayout, 2)
            ghOption(it.includeMatchDetail.includeGuestLayout, 2)
            getMatchNum()
        }
    }

    /**
     * Forgets the type "1" picks and unchecks and un-badges both rows. The price limit is left to
     * the caller.
     */
    private fun clearJz() {
        jlRow = 0
        jlLast = 0
        jlNow = 0
        viewBind?.let {
            it.includeMatchDetail.run {
                oneWin.isChecked = false
                oneFlat.isChecked = false
                oneLose.isChecked = false
                twoWin.isChecked = false
                twoFlat.isChecked = false
                twoLose.isChecked = false
                oneWinTag.visibility = View.GONE
                oneFlatTag.visibility = View.GONE
                oneLoseTag.visibility = View.GONE
                twoWinTag.visibility = View.GONE
                twoFlatTag.visibility = View.GONE
                twoLoseTag.visibility = View.GONE
            }
        }
    }

    /**
     * Forgets the type "6" picks and unchecks and un-badges its row. The price limit is left to
     * the caller.
     */
    private fun clearSpf() {
        spfLast = 0
        spfNow = 0
        viewBind?.let {
            it.includeMatchDetail.run {
                threeWin.isChecked = false
                threeFlat.isChecked = false
                threeLose.isChecked = false
                threeWinTag.visibility = View.GONE
                threeFlatTag.visibility = View.GONE
                threeLoseTag.visibility = View.GONE
            }
        }
    }

    override fun onFailure(info: String) {}
}

/*
 * Shows a simulated betting scheme, either passed in as a JSON extra that has not been saved yet,
 * or fetched from the server by record id. initData reads the scheme header into playType,
 * playFlag, isCz, isHalf and winResult. Every row builder branches on those fields, so initData
 * has to run before any row is added. Lottery schemes (playType 3) build their rows with
 * addCzView; other schemes use addMatchView or addMatchDetail, which call addPlayType for each
 * kind of bet. Saving encodes the selections into betInfo strings and posts them. After a
 * successful save, or a tap on the button once the scheme is saved, the page is captured as a
 * poster bitmap for sharing.
 */
package com.bellatix.zdty.activity.data.simulate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.simulate.PlayOptionAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityPlayDetailBinding
import com.bellatix.zdty.dialog.match.MatchDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.SimpleUtils
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.tools.zxing.ZXingUtils
import com.bellatix.zdty.viewmodel.play.SimulatePlay

/**
 * Both requests report back to this class as HttpListener: tag 1 is the save post and tag 2 is the
 * detail fetch, and onReceive dispatches on that tag.
 */
class SimulateDetailActivity : BaseActivity<ActivityPlayDetailBinding>(),
    HttpListener {
    /**
     * Set only when playType is 3. It chooses the lottery row layout and the getCzData encoding.
     */
    private var isCz = false
    /**
     * Decides whether the debounced button saves first or only rebuilds and shares the poster.
     */
    private var isSave = false
    private var playType = 0 //2竞篮，3足彩
    /**
     * Kept as a string and compared as text, so every check against it uses one-character values
     * such as "1" to "5".
     */
    private var playFlag = "1"
    /**
     * Holds the scheme passed in as JSON, and saveSimulate reads from it. On the id path it stays
     * empty, and that path marks the scheme as saved at once, so the button never posts it.
     */
    private var data = JSONObject()
    /**
     * True for playFlag "3" or "4", where each lottery row has two option slots.
     */
    private var isHalf = false
    /**
     * "0" is treated as not yet drawn. "-1" selects the black stamp and any other value the red
     * one. The value is also handed to each option adapter.
     */
    private var winResult = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        getViewBind()?.run {
            setTopBarHeight(playTitleLayout)
            playBack.setOnClickListener { finish() }
            tvPlayHint.text = """
                1、本方案为模拟试玩的虚拟方案，仅用于信息保存，最长保存期限90天；
                2、即时SP值和奖金仅供参考，请以开奖SP值为准。
            """.trimIndent()
            // The 2-second debounce stops a double tap from posting the same scheme twice.
            ClickUtils.applySingleDebouncing(tvSaveBt, 2000L) {
                if (isSave) {
                    addPoster()
                } else {
                    saveSimulate()
                }
            }
            // A missing or empty extra means the activity was opened with a record id instead.
            val json = intent.getStringExtra("data") ?: ""
            if (json.isEmpty()) {
                getRecordDetail()//请求详情
                // A fetched record is already stored, so the button goes straight to sharing.
                setSaveText(true)
            } else {
                // A scheme that has not been saved has no result yet, so the stamp is hidden.
                ivPlayResult.visibility = View.GONE
                data = JSONObject.parseObject(json)
                initData(data)
                // The selections come from the shared SimulatePlay.matchList, not from data. isCz
                // has to be set by initData beforehand to choose the row type.
                for (jo in SimulatePlay.matchList) {
                    if (isCz) {
                        addCzView(jo)
                    } else {
                        addMatchView(jo)
                    }
                }
                // The decorative bottom image is only used under the match list, never under
                // lottery rows.
                if (!isCz) {
                    addBottomView()
                }
            }
        }
    }

    private fun setSaveText(save: Boolean) {
        // Setting isSave and the label together keeps the button text in step with what a tap will
        // do.
        getViewBind()?.run {
            isSave = save
            tvSaveBt.text = if (isSave) "分享方案" else "保存并分享"
        }
    }

    private fun initData(dataJson: JSONObject) {
        getViewBind()?.run {
            // betType selects the title: 0 and 1 use AppData.jz and AppData.bd, 2 is basketball,
            // and anything else is lottery.
            val betType = JsonTools.getDataInt(dataJson, "betType").toInt()
            playType = betType
            var flag = JsonTools.getDataStr(dataJson, "playFlag")
            if (flag.isEmpty()) {
                // Without a playFlag, it is derived as gameType minus 8. For example, gameType 10
                // gives 2.
                flag = Arith.sub("8", JsonTools.getDataStr(dataJson, "gameType")).toString()
            }
            playFlag = flag
            isCz = playType == 3
            // This is a text comparison, so among the one-digit flags only "3" and "4" set it.
            isHalf = playFlag >= "3" && playFlag <= "4"

            // For lottery, playFlag picks the pool: "2" is 任9, "3" is 4 goal matches, "4" is 6
            // half/full matches, and anything else is 14 matches.
            val title = when (playType) {
                0 -> AppData.jz
                1 -> AppData.bd
                2 -> "竞篮"
                else -> when (playFlag) {
                    "2" -> "任9"
                    "3" -> "4场进球"
                    "4" -> "6场半全场"
                    else -> "14场"
                }
            }
            tvPlayTitle.text = "${title}方案"
            val multiple = JsonTools.getDataStr(dataJson, "multiple")
            val bets = JsonTools.getDataStr(dataJson, "bets")
            // The stake is multiple × bets × 2. For example, 3 bets at 5× shows 30元.
            tvPlayMoney.text = "${Arith.mul(multiple, Arith.mul(bets, "2").toString())}元"
            tvPlayNum.text = "${bets}注 & ${multiple}倍"
            // Read through getDataInt but stored as a string, so the "0" and "-1" checks below
            // compare text.
            winResult = JsonTools.getDataInt(dataJson, "winResult")
            ivPlayResult.setImageResource(
                when (winResult) {
                    "0" -> R.mipmap.ic_signet_default
                    "-1" -> R.mipmap.ic_signet_black
                    else -> R.mipmap.ic_signet_red
                }
            )
            if (isCz) {
                if (winResult != "0") { //已开奖
                    tvResultTab.visibility = View.VISIBLE
                }
                // The score column also appears before the draw for half games, because those rows
                // need the 主/客 or 半/全 header labels.
                if (winResult != "0" || isHalf) {
                    tvScoreTab.visibility = View.VISIBLE
                }
                layoutPlayTop.setBackgroundResource(R.mipmap.bg_play_short_top)
                scrollCzDetail.visibility = View.VISIBLE
                layoutPlayWay.visibility = View.GONE
                layoutPlayBonus.visibility = View.GONE
                tvCzIssue.text = "${JsonTools.getDataStr(dataJson, "gameChoseShow")}期"
            } else {
                val maxMoney = JsonTools.getDataStr(dataJson, "maxMoney")
                // Before a draw, or when winResult is "-1", this shows the maximum possible bonus
                // rounded to 2 places, or nothing if there is none. Otherwise it shows the actual
                // bonus.
                tvPlayBonus.text = when (winResult) {
                    "0", "-1" -> if (maxMoney.isNotEmpty()) "${Arith.round(maxMoney, 2)}元" else ""
                    else -> "${JsonTools.getDataStr(dataJson, "bonus")}元"
                }
                var way = JsonTools.getDataStr(dataJson, "gameChoseShow")
                // Only a standalone 1 with no digit on either side is replaced. For example, "2,1"
                // becomes "2,单关" and "10" is left unchanged.
                way = way.replace(Regex("(?<!\\d)1(?!\\d)"), "单关")
                // "3" becomes "3串1", while a lone "1" stays as just 单关.
                val wayText = if (way != "单关") "${way}串1" else way
                tvPlayWay.text = wayText
            }
        }
    }

    /**
     * Builds one row from a locally built entry. Its "match" object fills the team header, and
     * each item of "data" carries type, point and list for one kind of bet.
     */
    private fun addMatchView(d: JSONObject) {
        val view = LayoutInflater.from(getActivity())
            .inflate(R.layout.view_simulate_match, null)
        val matchJson = JsonTools.getData(d, "match")
        val includeView = view.findViewById<View>(R.id.include_team_layout)
        SimulatePlay.initTeam(includeView, playType, matchJson, true)
        val optionLayout = view.findViewById<LinearLayout>(R.id.play_option_layout)
        val dataArray = JsonTools.getList(d, "data")
        for (jo in dataArray) {
            val playJson = jo as JSONObject
            val array = JsonTools.getList(playJson, "list")
            val type = JsonTools.getDataStr(playJson, "type")
            val index = JsonTools.getDataStr(playJson, "point")
            addPlayType(optionLayout, array, type, index)
        }
        getViewBind()?.run {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            playResultLayout.addView(view, -1, -2)
        }
    }

    /**
     * Builds one row from a fetched record. The match fields sit at the top level and the chosen
     * options are in selectedList, keyed by play code.
     */
    private fun addMatchDetail(d: JSONObject) {
        val view = LayoutInflater.from(getActivity())
            .inflate(R.layout.view_simulate_match, null)
        val includeView = view.findViewById<View>(R.id.include_team_layout)
        SimulatePlay.initTeam(includeView, playType, d, true)
        if (winResult != "0") { //开奖
            val homeScore = JsonTools.getDataInt(d, "homeScore")
            val awayScore = JsonTools.getDataInt(d, "awayScore")
            val matchVsIv = includeView.findViewById<ImageView>(R.id.iv_match_vs)
            matchVsIv.visibility = View.GONE
            val matchScoreTv = includeView.findViewById<TextView>(R.id.tv_match_score)
            matchScoreTv.visibility = View.VISIBLE
            // Basketball puts the away score first. For example, home 98 and away 90 shows
            // "90-98".
            matchScoreTv.text =
                if (playType == 2) "$awayScore-$homeScore" else "$homeScore-$awayScore"
            val halfScoreTv = includeView.findViewById<TextView>(R.id.tv_half_score)
            halfScoreTv.visibility = View.VISIBLE
            // The second line shows the half-time score for football, and the points spread and
            // total for basketball. Other play types leave it empty.
            halfScoreTv.text = when (playType) {
                0 -> "半：${JsonTools.getDataInt(d, "homeHalfScore")}-${
                    JsonTools.getDataInt(
                        d,
                        "awayHalfScore"
                    )
                }"

                2 -> {
                    "分差:${JsonTools.getDataInt(d, "letGoals")}  总分:${JsonTools.getDataInt(d, "totalGoals")}"
                }

                else -> ""
            }
        }

        val optionLayout = view.findViewById<LinearLayout>(R.id.play_option_layout)
        val dataJson = JsonTools.getData(d, "selectedList")
        val letNum = JsonTools.getDataStr(d, "letGoals")
        val totalNum = JsonTools.getDataStr(d, "totalGoals")
        // Type codes "1" to "4" or "1" to "5" match the labels in addPlayType. Only the handicap,
        // and the basketball total, pass a non-zero point value, so only those show a bracketed
        // index.
        if (playType == 2) {
            var array = JsonTools.getList(dataJson, "sf") //胜负
            addPlayType(optionLayout, array, "1", "0")
            array = JsonTools.getList(dataJson, "rsf") //让分
            addPlayType(optionLayout, array, "2", letNum)
            array = JsonTools.getList(dataJson, "dxf") //大小分
            addPlayType(optionLayout, array, "3", totalNum)
            array = JsonTools.getList(dataJson, "sfc") //胜分差
            addPlayType(optionLayout, array, "4", "0")
        } else {
            var array = JsonTools.getList(dataJson, "spf") //胜平负
            addPlayType(optionLayout, array, "1", "0")
            array = JsonTools.getList(dataJson, "rspf") //让球胜平负
            addPlayType(optionLayout, array, "2", letNum)
            array = JsonTools.getList(dataJson, "jqs") //总进球
            addPlayType(optionLayout, array, "3", "0")
            array = JsonTools.getList(dataJson, "bqc") //半全场
            addPlayType(optionLayout, array, "4", "0")
            array = JsonTools.getList(dataJson, "bf") //比分
            addPlayType(optionLayout, array, "5", "0")
        }
        getViewBind()?.run {
            playResultLayout.addView(view, -1, -2)
        }
    }

    private fun addBottomView() {
        getViewBind()?.run {
            // The bottom image gets a -1dp top margin so that it overlaps the last row's edge.
            playResultLayout?.let {
                val bgIv = ImageView(getActivity())
                bgIv.setImageResource(R.mipmap.bg_play_detail_bottom)
                val params = LinearLayout.LayoutParams(-1, -2)
                params.topMargin = SizeUtils.dp2px(-1f)
                it.addView(bgIv, params)
            }
        }
    }

    /**
     * 添加玩法选项
     *
     * @param l 容器
     * @param arr 数据集合
     * @param t 类型：1胜平负2让球3总进球4半全场5比分
     * @param i 让球数
     */
    private fun addPlayType(l: LinearLayout, arr: JSONArray, t: String, i: String) {
        // An empty list adds nothing, so plays that were not chosen leave no heading behind.
        if (arr.isEmpty()) {
            return
        }
        val view = LayoutInflater.from(getActivity())
            .inflate(R.layout.view_play_type, null)
        val playTypeTv = view.findViewById<TextView>(R.id.tv_play_type)
        val text = if (playType == 2) { //竞篮
            when (t) {
                "1" -> "胜负："
                "2" -> "让分："
                "3" -> "大小分："
                else -> "胜分差："
            }
        } else {
            when (t) {
                "1" -> "胜平负："
                "2" -> "让球："
                "3" -> "总进球："
                "4" -> "半全场："
                else -> "比分："
            }
        }
        playTypeTv.text = text
        // A point of "0" hides the index. Otherwise the result of Arith.CompareTheSize against "0"
        // picks the colour: 0 gives dark, 1 gives red, and anything else gives green.
        if (i != "0") {
            val indexTv = view.findViewById<TextView>(R.id.tv_play_index)
            indexTv.visibility = View.VISIBLE
            val color = when (Arith.CompareTheSize(i, "0")) {
                0 -> "#181818"
                1 -> "#FFC02A2A"
                else -> "#FF3EC5A7"
            }
            indexTv.setTextColor(Color.parseColor(color))
            indexTv.text = "[$i]"
        }
        val playOptionRv = view.findViewById<RecyclerView>(R.id.recycle_option)
        // Basketball options use 3 grid columns and football options use 4.
        val columnCount = if (playType == 2) 3 else 4
        RecyclerViewTool.setGridLayoutManager(
            playOptionRv,
            getActivity(),
            10,
            columnCount
        )
        val adapter = PlayOptionAdapter(JsonTools.toLists(arr))
        // The adapter receives the draw state so it can style the options by result.
        adapter.isOpen = winResult
        playOptionRv.adapter = adapter
        l.addView(view, -1, -2)
    }

    /**
     * Handles two kinds of input. Local entries carry a "data" list with one item per slot.
     * Fetched records have an empty "data" and use selectedList and result instead, keyed by spf,
     * jqs or bqc depending on playFlag.
     */
    private fun addCzView(d: JSONObject) { //添加场次布局
        val view = LayoutInflater.from(getActivity())
            .inflate(R.layout.view_cz_result, null)
        val matchNumTv = view.findViewById<TextView>(R.id.tv_match_num)
        matchNumTv.text = JsonTools.getDataStr(d, "issueName")
        val homeTv = view.findViewById<TextView>(R.id.tv_home_team)
        val home =
            JsonTools.getDataStr(d, "homeTeam").ifEmpty { JsonTools.getDataStr(d, "home") }
        homeTv.text = home
        val awayTv = view.findViewById<TextView>(R.id.tv_guest_team)
        val away =
            JsonTools.getDataStr(d, "awayTeam").ifEmpty { JsonTools.getDataStr(d, "away") }
        awayTv.text = away

        val layoutScore = view.findViewById<LinearLayout>(R.id.layout_match_score)
        val halfTimeTv = view.findViewById<TextView>(R.id.tv_match_state)
        val allScoreTv = view.findViewById<TextView>(R.id.tv_match_score)
        val layoutOption = view.findViewById<LinearLayout>(R.id.layout_play_options)
        val playOneTv = view.findViewById<TextView>(R.id.tv_one_option)
        val playTwoTv = view.findViewById<TextView>(R.id.tv_two_option)
        if (winResult != "0" || isHalf) { //已开奖或半全场
            layoutScore.visibility = View.VISIBLE
            if (isHalf) {
                playTwoTv.visibility = View.VISIBLE
                halfTimeTv.visibility = View.VISIBLE
                // playFlag "3" counts goals for home and away, so its columns are labelled 主/客.
                // Half/full ("4") is labelled 半/全.
                halfTimeTv.text = if (playFlag == "3") "主   客" else "半   全"
            }
            if (winResult != "0") {
                allScoreTv.visibility = View.VISIBLE
                val homeScore = JsonTools.getDataInt(d, "homeScore")
                val awayScore = JsonTools.getDataInt(d, "awayScore")
                // Half/full shows the half-time score before the full-time score, for example "1:0
                // 2:1".
                allScoreTv.text = if (playFlag == "4") {
                    "${JsonTools.getDataInt(d, "homeHalfScore")}:${
                        JsonTools.getDataInt(d, "awayHalfScore")
                    }  $homeScore:$awayScore"
                } else {
                    "$homeScore:$awayScore"
                }
            }
        }

        val matchArray = JsonTools.getList(d, "data")
        // An empty "data" list means the row came from a fetched record, not from the local
        // selection.
        if (matchArray.isEmpty()) {
            val selectedJson = JsonTools.getData(d, "selectedList") //选中项
            val resultJson = JsonTools.getData(d, "result") //开奖项
            var key = "spf"
            if (playFlag == "3") {
                key = "jqs"
            } else if (playFlag == "4") {
                key = "bqc"
            }
            val resultArr = JsonTools.getList(resultJson, key)
            if (resultArr.size > 0) {
                val matchResultTv = view.findViewById<TextView>(R.id.tv_match_result)
                matchResultTv.visibility = View.VISIBLE
                val result = JsonTools.getDataStr(resultArr.getJSONObject(0), "title")
                // Commas in the result title become wide spaces, so a two-part result reads as two
                // columns.
                matchResultTv.text = result.replace(",", "    ")
            }

            val selectedArr = JsonTools.getList(selectedJson, key)
            // With no selection, the row shows a single "*" and has no highlight background.
            if (selectedArr.isEmpty()) {
                layoutOption.setBackgroundResource(0)
                playOneTv.text = "*"
            } else {
                var rightNum = 0
                for (jo in selectedArr) {
                    val json = jo as JSONObject
                    val value = JsonTools.getDataStr(json, "value")
                    val title = JsonTools.getDataStr(json, "title")
                    // Options with value "2" go in the second slot, such as the full-time or away
                    // part, and all others go in the first.
                    if (value == "2") {
                        czOption(playTwoTv, title)
                    } else {
                        czOption(playOneTv, title)
                    }
                    // A "*" option removes the background and is never counted as a hit.
                    if (title == "*") {
                        layoutOption.setBackgroundResource(0)
                    } else {
                        var status = json.getBooleanValue("hit", false)
                        if (status) {
                            rightNum++
                        }
                    }
                }

                // Half games need two hits (rightNum 2), and other games need one. For example, a
                // half/full pick where only the half-time option hit is not highlighted.
                if (isHalf) { //两项都命中才算对
                    if (rightNum == 2) {
                        DrawableTool.strokeRound(layoutOption, "#FFDE1919", 2f)
                        playOneTv.setTextColor(-1)
                        playTwoTv.setTextColor(-1)
                    }
                } else {
                    if (rightNum == 1) {
                        DrawableTool.strokeRound(layoutOption, "#FFDE1919", 2f)
                        playOneTv.setTextColor(-1)
                        playTwoTv.setTextColor(-1)
                    }
                }
            }
        } else {
            // Local entries put item 0 in the first slot and item 1 in the second. Any further
            // items are not shown.
            val size = matchArray.size
            for (i in 0 until size) {
                val optionArr = JsonTools.getList(matchArray.getJSONObject(i), "list")
                when (i) {
                    0 -> for (jo in optionArr) {
                        val title = JsonTools.getDataStr(jo as JSONObject, "title")
                        czOption(playOneTv, title)
                    }

                    1 -> for (jo in optionArr) {
                        val title = JsonTools.getDataStr(jo as JSONObject, "title")
                        czOption(playTwoTv, title)
                    }
                }
            }
        }

        getViewBind()?.run {
            val params = LinearLayout.LayoutParams(-1, -2)
            // Weight 1 gives each row an equal share of czResultLayout's space along its
            // orientation.
            params.weight = 1f
            czResultLayout.addView(view, params)
        }
    }

    /*追加选项*/
    private fun czOption(tv: TextView, str: String) {
        // Adds each option on a new line. For example, adding "3" and then "1" shows "3\n1".
        val option = optionText(str)
        tv.text = if (tv.text.isEmpty()) option else "${tv.text}\n$option"
    }

    /*转成方案数据*/
    private fun optionText(t: String): String {
        // Only the leading character is matched: 胜, 平 and 负 become 3, 1 and 0. Goal counts and
        // other titles pass through unchanged.
        return when {
            t.startsWith("胜") -> "3"
            t.startsWith("平") -> "1"
            t.startsWith("负") -> "0"
            else -> t
        }
    }

    /*组装投注数据*/
    private fun getPlayData(): JSONArray {
        // Each match's code is "matchId@single_0", with single defaulting to "0". For example,
        // matchId 1001 with no single value gives "1001@0_0".
        val bets = JSONArray()
        for (jo in SimulatePlay.matchList) {
            val betJson = JSONObject()
            val matchJson = JsonTools.getData(jo, "match")
            val matchId = JsonTools.getDataStr(matchJson, "matchId")
            var num = JsonTools.getDataStr(jo, "single")
            if (num.isEmpty()) num = "0"
            betJson.put("matchCode", "$matchId@${num}_0")
            val dataArray = JsonTools.getList(jo, "data")
            betJson.put("choseCode", getPlayBet(dataArray))
            betJson.put("matchInfo", matchJson)

            LogTools.getInstance().debug("++++++++赔率+++++${JsonTools.getDataStr(betJson,"choseCode")}")
            bets.add(betJson)
        }
        return bets
    }

    /**
     * Lottery entries are sent with the bare matchId as matchCode, plus a choseCode built by
     * getCzPlay.
     */
    private fun getCzData(): JSONArray {
        val bets = JSONArray()
        for (jo in SimulatePlay.matchList) {
            val betJson = JSONObject()
            val matchJson = SimulatePlay.matchJson(jo)
            val matchId = JsonTools.getDataStr(matchJson, "matchId")
            betJson.put("matchCode", matchId)
            val dataArray = JsonTools.getList(jo, "data")
            betJson.put("choseCode", getCzPlay(dataArray))
            betJson.put("matchInfo", matchJson)
            LogTools.getInstance().debug("++++++++赔率+++++${JsonTools.getDataStr(betJson,"choseCode")}")
            bets.add(betJson)
        }
        return bets
    }

    private fun getPlayBet(data: JSONArray): String { //玩法="type","point","list"
        var result = ""
        val builder = StringBuilder()
        for (jo in data) {
            val dataJson = jo as JSONObject
            val index = JsonTools.getDataStr(dataJson, "point")
            builder.append(index)
            val type = JsonTools.getDataStr(dataJson, "type")
            val title = if (playFlag == "5") { //类型：spf，jqs，bqc，bf，
                getPlayType(type)
            } else {
                ""
            }
            val plays = JsonTools.getList(dataJson, "list")
            for (jsonString in plays) {
                val betJson = jsonString as JSONObject
                val betName = JsonTools.getDataStr(betJson, "title")
                val betString = "${title}${getPlayDes(type, betName)}"
                val bet = "_${betString}@${JsonTools.getDataStr(betJson, "value")}"
                builder.append(bet)
            }
            builder.append(",")
        }
        result = builder.substring(0, builder.length - 1)
        return result
    }

    /**
     * Converts an option title into the code that is sent to the server.
     */
    private fun getPlayDes(type: String, des: String): String {
        return if (playType == 2) {
            when (type) {
                "1", "2" -> des.replace("主胜", "3").replace("客胜", "0")
                "3" -> des.replace("大分", "3").replace("小分", "0")
                else -> {
                    // A winning-margin title such as "客胜 X" is split on its space, and X is looked
                    // up in SimulatePlay.jlList. Away wins give index + 1 and home wins give index
                    // + 7, so index 0 maps to "1" or "7".
                    val arr = des.split(" ")
                    val index = SimulatePlay.jlList.indexOf(arr[1])
                    if (arr[0] == "客胜") "${index + 1}" else "${index + 7}"
                }
            }
        } else {
            when (type) {
                "1", "2" -> getSpf(des)
                "3" -> des.trim()
                "4" -> "${getSpf(des.substring(0, 1))}${getSpf(des.substring(1, 2))}"
                else -> when (des) {
                    "平其他" -> "p"
                    "胜其他" -> "w"
                    "负其他" -> "l"
                    else -> des
                }
            }
        }
    }

    /**
     * An empty selection is encoded as "-1". Options within a slot are joined with "/", and the
     * second slot (type "2") is preceded by ":". For example, 胜 and 平 in the first slot with 负 in
     * the second gives "3/1:0".
     */
    private fun getCzPlay(data: JSONArray): String { //转成选项
        val builder = StringBuilder()
        if (data.isEmpty()) {
            builder.append("-1")
        } else {
            for (jo in data) {
                val dataJson = jo as JSONObject
                if (JsonTools.getDataStr(dataJson, "type") == "2") {
                    builder.append(":")
                }
                val arr = JsonTools.getList(dataJson, "list")
                val size = arr.size
                for (i in 0 until size) {
                    var title = JsonTools.getDataStr(arr.getJSONObject(i), "title")
                    // Goal-count pools ("3") send the titles as they are. The other pools convert
                    // 胜/平/负 through getSpf.
                    if (playFlag != "3") {
                        title = getSpf(title)
                    }
                    builder.append(title)
                    if (i != arr.size - 1) {
                        builder.append("/")
                    }
                }
            }
        }
        return builder.toString()
    }

    private fun getSpf(des: String): String {
        // Any title other than 胜 or 平, including one that is not recognised, maps to "0".
        return when (des) {
            "胜" -> "3"
            "平" -> "1"
            else -> "0"
        }
    }

    private fun getPlayType(type: String): String {
        //类型：1胜平负2让球3总进球4半全场5比分
        return if (playType == 2) {
            when (type) {
                "1" -> "sf"
                "2" -> "rsf"
                "3" -> "dxf"
                else -> "sfc"
            }
        } else {
            when (type) {
                "3" -> "jqs"
                "4" -> "bqc"
                "5" -> "bf"
                else -> "spf"
            }
        }
    }

    /*保存方案数据*/
    private fun saveSimulate() {
        // The id is the user id followed by the current millisecond time. matchType is 1 for
        // basketball and 0 otherwise. gameChose is gameChoseShow with all whitespace removed. The
        // response comes back as tag 1.
        val params: MutableMap<String, Any> = HashMap()
        params["simulateId"] = "${UserInfo.instance.userId}${TimeUtils.getNowMills()}"
        params["matchType"] = if (playType == 2) 1 else 0
        params["gameType"] = getGameType()
        params["bets"] = JsonTools.getDataStr(data, "bets")
        params["maxMoney"] = Arith.round(JsonTools.getDataInt(data, "maxMoney"), 2)
        params["multiple"] = JsonTools.getDataStr(data, "multiple")
        params["gameChose"] = clearSpace(JsonTools.getDataStr(data, "gameChoseShow").toString())
        params["gameChoseShow"] = JsonTools.getDataStr(data, "gameChoseShow")
        params["betInfo"] = if (isCz) getCzData() else getPlayData()
        getRequest().jsonRequestPosts(1, Url.simulateSave, params, this)
    }

    private fun getRecordDetail() {
        val params: MutableMap<String, Any> = HashMap()
        // The response comes back to onReceive as tag 2.
        params["simulateId"] = "${intent.getStringExtra("id")}"
        getRequest().okhttpRequestGet(2, Url.recordDetail, params, this)
    }

    /**
     * Maps the play type and playFlag to the server's gameType. Examples: type 0 with flag "2"
     * gives 3, type 1 with flag "2" gives 6, type 3 with flag "2" gives 10, and basketball flag
     * "3" gives 2 (Arith.sub("1", flag) is flag minus 1).
     */
    private fun getGameType(): String {
        // Any playType other than 0, 1 or 3 falls through to the last branch, which is where
        // basketball (2) is handled.
        return when (playType) {
            0 -> when (playFlag) {
                "1" -> "1"
                "5" -> "99"
                else -> Arith.add(playFlag, "1").toString()
            }
            1 -> when (playFlag) {
                "1" -> "2"
                else -> Arith.add(playFlag, "4").toString()
            }
            3 -> Arith.add(playFlag, "8").toString()
            else -> when (playFlag) {
                "5" -> "99"
                "1", "2" -> "1"
                else -> Arith.sub("1", playFlag).toString()
            }
        }
    }

    /**
     * Responses whose code is not 200 are ignored, so nothing is shown for a failed save or fetch.
     */
    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==========SimulateDetailActivity========${model.json}")
        if (DataRequest.getCode(json) == 200) {
            when (model.tag) {
                1 -> {
                    // A successful save is recorded both here and in SimulatePlay.isSave. The
                    // poster then opens at once, and the server message appears 500 ms later.
                    setSaveText(true)
                    SimulatePlay.isSave = true
                    addPoster()
                    ThreadUtils.runOnUiThreadDelayed({
                        ToastTool.setCenterToast(DataRequest.getMsg(json))
                    }, 500)
                }

                2 -> {
                    val data = DataRequest.getData(json)
                    val headerJson = JsonTools.getData(data, "header")
                    // The header is applied before any row is built, because the row builders
                    // depend on the fields it sets.
                    initData(headerJson)
                    val dataArray = JsonTools.getList(data, "list")
                    for (jo in dataArray) {
                        val playJson = jo as JSONObject
                        if (isCz) {
                            addCzView(playJson)
                        } else {
                            addMatchDetail(playJson)
                        }
                    }
                    if (!isCz) {
                        addBottomView()
                    }
                }
            }
        }
    }

    /**
     * Draws a QR code of AppData.downloadUrl with the app logo into the poster. It then lays out
     * the detail page at screen width minus 20dp and full screen height, captures it as a bitmap,
     * places that in the poster and captures the whole poster for the share dialog.
     */
    private fun addPoster() {
        val posterView = LayoutInflater.from(getActivity())
            .inflate(R.layout.view_simulate_poster, null)
        var bmp: Bitmap? = null
        val qrCodeIv = posterView.findViewById<ImageView>(R.id.iv_qr_code)
        val downloadUrl = AppData.downloadUrl
        val logoImage = BitmapFactory.decodeResource(
            posterView.resources,
            R.mipmap.ic_logo_login
        )
        val hintTv = posterView.findViewById<TextView>(R.id.tv_play_hint)
        hintTv.text = """
                1、本方案为模拟试玩的虚拟方案，仅用于信息保存，最长保存期限90天；
                2、即时SP值和奖金仅供参考，请以开奖SP值为准。
            """.trimIndent()
        qrCodeIv.setImageBitmap(ZXingUtils.createQRImage(posterView.context, downloadUrl, logoImage))

        val matchIv = posterView.findViewById<ImageView>(R.id.poster_image)
        val matchView = posterView.findViewById<NestedScrollView>(R.id.simulate_poster)
        val w = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f)
        val h = ScreenUtils.getScreenHeight()
        getViewBind()?.run {
            SimpleUtils.layoutView(playDetailLayout, w, h) //布局转成bitmap
            bmp = SimpleUtils.loadBitmapFromView(playDetailLayout)
            matchIv.setImageBitmap(bmp)
        }
        SimpleUtils.layoutView(matchView, w, h)
        val map = SimpleUtils.scrollViewScreenShot(matchView) //海报截图使用
        // The page bitmap is released once the poster screenshot has been taken, because only the
        // screenshot is passed on.
        bmp?.recycle()
        MatchDialog.sharDialog(getActivity(), map)
        getViewBind()?.run {
            // Layout for the capture fixed the page to a set size, so it is reset to match the
            // parent again.
            AppView.setViewWH(playDetailLayout, -1, -1)
        }
    }

    private fun clearSpace(str: String): String {
        // Removes every run of whitespace. For example, "2, 3" becomes "2,3".
        val regEx = "\\s+"
        return str.replace(regEx.toRegex(), "").trim()
    }

    /**
     * Request failures are silently ignored.
     */
    override fun onFailure(info: String) {}

    /**
     * Provides the two entry points, and each fills one of the extras that init checks.
     */
    companion object {
        /**
         * Opens a scheme that has not been saved yet. Its selections are still expected in
         * SimulatePlay.matchList.
         */
        fun onNewIntent(context: FragmentActivity, data: JSONObject) {
            val intent = Intent(context, SimulateDetailActivity::class.java)
            intent.putExtra("data", data.toString())
            context.startActivity(intent)
        }

        /**
         * Opens a stored scheme, which is then loaded through getRecordDetail.
         */
        fun onNewIntent(context: FragmentActivity, id: String) {
            val intent = Intent(context, SimulateDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}

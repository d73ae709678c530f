/*
 * Lets the user build a simulated football or basketball bet and see its bet count, stake and
 * theoretical top bonus. onResume fetches the match list, initMatch records each tapped outcome in
 * matchAdapter.selectMatch, and setPlayType rebuilds the pass-type options: custom "n串1" entries
 * (customList/customTypes) or combinations from the JSON read in init (comboList/playTypes). Every
 * change ends in countBonus, which writes totalNum and totalBonus and hands them to setNumBonus;
 * computeAmount rescales them by the multiple. groupType decides which list selectList returns, so
 * a tab switch goes through playGroup before the options are rebuilt. playView and saveImitate
 * serialise the same state into a dialog or a POST whose reply comes back to onReceive with tag 2.
 */
package com.bellatix.zdty.activity.data.simulate

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chockqiu.libflextags.view.FlexTags
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.simulate.PlayMatchAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.PlayMatchBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityPlayImitateBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.data.PlayDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationUtil
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith

/**
 * 玩法选择
 */
class PlayImitateActivity : BaseActivity<ActivityPlayImitateBinding>(), HttpListener {
    /**
     * Adapter for the pass-type option boxes; created in initPlayData, its item count and labels
     * depend on groupType at bind time.
     */
    private var playAdapter: FlexTags.Adapter? = null
    /**
     * Set when a match is added or dropped while groupType is 2; setPlayType consumes it once to
     * rebuild comboList and clear the chosen combo.
     */
    private var isChange = false
    /**
     * True when at least one selected match has single "1"; recomputed in setPlayType and used to
     * disable option position 0 outside playType 2.
     */
    var hasSingle = false
    /**
     * Read from the "type" intent extra with default 1; playType 3 is sent to the server as
     * gameType 1.
     */
    var playType = 0 //投注类型:1竞足、2北单、3竞蓝
    /**
     * Bet count from countBonus; stake shown is totalNum × 2 × multiple.
     */
    private var totalNum = 0
    /**
     * Decimal string, because every sum and product goes through Arith on strings; holds the top
     * bonus for multiple 1.
     */
    private var totalBonus = "0"

    /** 场次选择：1-自定义过关、2-组合玩法  */
    var groupType = 1

    /** 自定义串列表  */
    var customList: MutableList<String> = ArrayList()

    /** 组合投注列表  */
    var comboList: MutableList<JSONObject> = ArrayList()

    /** 自定义串  */
    var customTypes: MutableList<Int> = ArrayList()

    /** 组合投注  */
    var playTypes: MutableList<Int> = ArrayList() //单选

    //胆场次和选中项
    var sdMap: MutableMap<String, JSONObject> = HashMap()

    /**某个玩法下的注数  */
    private val zsMap = mutableMapOf<Int, Int>()
    /**
     * Its selectMatch map, keyed by scheduleId, holds the per-match picks that every count and
     * request is built from.
     */
    var matchAdapter: PlayMatchAdapter = PlayMatchAdapter(ArrayList())

    /**
     * Combination definitions indexed by match count: entry num-1 holds the "bets" offered when
     * num matches are selected.
     */
    private var array = JSONArray()
    /**
     * True when every selected match has single "1", and also when none are selected; raises the
     * match limit and disables the stage filter in comboPlay.
     */
    private var allSingle=true
    /**
     * Position in comboList of the chosen combination, -1 for none; playView reads comboList at
     * this index in combo mode.
     */
    var playerIndex = -1

    companion object {
        /**
         * Starts the screen with the bet type stored as the "type" extra, which init reads back.
         */
        fun newIntent(context: FragmentActivity, type: Int) {
            val intent = Intent(context, PlayImitateActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Failed requests are ignored; the screen keeps its current state.
     */
    override fun onFailure(info: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtils.fixAndroidBug5497(activity)
        KeyboardUtils.fixSoftInputLeaks(activity)
        KeyboardUtils.clickBlankArea2HideSoftInput()
        init()
    }

    /**
     * Binds views and listeners, loads combination data, then creates the option adapter and the
     * match list; the matches themselves are requested later from onResume.
     */
    private fun init() {
        val binding = viewBind
        binding?.apply {
            setTopBarHeight(root)
            // Read before the title and combination key are chosen, since both depend on it.
            playType = intent.getIntExtra("type", 1)
            redHint(1)
            // Span 3..4 colours only the "0" in "已选择0场".
            playMatchNum.setText(TextViewUtils.setSpan("已选择0场", "#FFFB7B2E", 3, 4))
            playBack.setOnClickListener { finish() }
            // Types 1 and 2 use AppData titles; any other value shows the basketball title.
            playTitle.setText(if (playType == 1) AppData.jz else if (playType == 2) AppData.bd else "竞篮")
            playTypeLayout.let { DrawableTool.ovalStroke(it, "#FFFB7B2E", 4f) }
            layoutMultiple.let { DrawableTool.strokeRound(it, "#FFE3E3E3", "#FFF6F7F9", 3.2f) }

            tvPlayLook.let { DrawableTool.strokeRound(it, "#FFFF4E4E", 6f) }
            tvPlaySave.let { DrawableTool.strokeRound(it, "#FFFEAE22", 6f) }
            playSetMatch.let { DrawableTool.strokeRound(it, "#FF42A9FF", 6f) }

            // Passing "0" also zeroes totalNum and totalBonus.
            setNumBonus("0", "0")

            val editText = editMultiple
            // When the keyboard closes on an empty field, "1" is restored.
            KeyboardUtils.registerSoftInputChangedListener(activity) { height: Int ->
                if (editText.text.toString() == "" && height == 0) editText.setText("1")
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        val multiple = s.toString()
                        // A leading zero, e.g. "05" or "0", is replaced by "1"; that setText
                        // re-enters this callback with "1" and recomputes there.
                        if (multiple.startsWith("0")) {
                            editText.setText("1")
                            return
                        }
                        // For "75" the nested setText recomputes with "50"; this outer call still
                        // holds "75", fails the 1..50 check and does not compute twice.
                        if (multiple.toInt() > 50) editText.setText("50")
                        val multipleInt = multiple.toInt()
                        if (multipleInt in 1..50) {
                            // Type 1 leaves the multiple unchanged and only recolours the buttons
                            // and refreshes stake and bonus.
                            computeAmount(1, multiple)
                            // Keeps the caret at the end after the value is replaced.
                            editText.setSelection(multiple.length) //将光标移至文字末尾
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })

            // 点击底部栏，隐藏键盘
            playBottomLayout.setOnClickListener { KeyboardUtils.hideSoftInput(activity) }

            //倍减,最少1倍
            tvSubMultiple.setOnClickListener {
                val multiple: String = editMultiple.getText().toString()
                // An empty field counts as 1, so minus does nothing.
                if ((multiple.toIntOrNull() ?: 1) > 1) computeAmount(2, multiple)
            }

            //倍加,最多50倍
            tvAddMultiple.setOnClickListener {
                val multiple: String = editMultiple.getText().toString()
                // An empty field counts as 50, so plus does nothing.
                if ((multiple.toIntOrNull() ?: 50) < 50) computeAmount(3, multiple)
            }

            //清空所有选项
            playTypeDelete.setOnClickListener {
                val bean: DialogBean = DialogBean(
                    1,
                    "提醒",
                    "是否确认清空选项",
                    "取消",
                    "确定",
                    true
                )
                PromptDialog().showDialog(activity, bean, object : DialogCallback {
                    override fun leftButton(tag: Int) {

                    }

                    // Only the right button clears; it runs reset, which empties picks, options,
                    // bankers and the multiple.
                    override fun rightButton(tag: Int, str: String) {
                        reset()
                    }

                })
            }

            //玩法文件数据
            var result = AppView.readJsonFile(activity, 1)
            var jsonObject = JSONObject.parseObject(result)
            // Playtype 2 uses the "bd" list; types 1 and 3 share "jzl".
            val key = if (playType == 2) "bd" else "jzl"
            array = JsonTools.getList(jsonObject, key)
            LogTools.getInstance().debug("=====竞足北单数据======$array")

            //设置胆
            ClickUtils.applySingleDebouncing(playSetMatch) { setDan() }

            //保存模拟
            ClickUtils.applySingleDebouncing(tvPlaySave) { if (!isLogo) savePlay() }

            //查看模拟
            ClickUtils.applySingleDebouncing(tvPlayLook) { if (!isLogo) playView() }

            // Starts in custom mode; playClick wires each tab to rebuild its own option list.
            playGroup(1)
            playCustom.let { playClick(it, 1) }
            playCombo.let { playClick(it, 2) }
        }
        // The option adapter is created before the match list, whose taps call setPlayType and
        // refresh it.
        initPlayData()
        initMatch()
    }

    /**
     * 玩法设胆
     */
    private fun setDan() {
        val binding = viewBind
        binding?.apply {
            if (matchAdapter.selectMatch.isEmpty()) {
                ToastTool.setCenterToast("请先选择比赛")
                return
            }
            // playTypes equal to [1] means the chosen combination has only the single-pass stage.
            if (playTypes.size == 1 && playTypes.contains(1)) {
                ToastTool.setCenterToast("单关玩法不支持设胆")
                return
            }
            // 0 is passed when no combination is chosen.
            val i = if (playTypes.size > 0) {
                playTypes[0]
            } else 0
            PlayDialog().sdPlay(
                activity,
                playType,
                sdMap, selectMatch(1), i
            ) {
                playSetMatch.setText("设胆(已选" + sdMap.size + "场)")
                countBonus()
            }
        }
    }

    /**
     * 查看模拟
     */
    private fun playView() {
        val binding = viewBind
        binding?.apply {
            if (selectList.size == 0) {
                ToastTool.setCenterToast("请选择玩法")
                return
            }
            var params: JSONObject = JSONObject()
            params.put("playText", playTitle.getText().toString())
            params.put("groupType", groupType)
            var ggType = ""
            // Custom mode: customTypes [2, 3] give "2x1、3x1、", and the trailing separator is cut
            // to "2x1、3x1".
            if (groupType == 1) {
                var stringBuffer: StringBuffer = StringBuffer()
                for (i in customTypes) {
                    stringBuffer.append(i.toString() + "x1、")
                }
                ggType = stringBuffer.substring(0, stringBuffer.length - 1)
            } else {
                // Combo mode relies on playerIndex pointing at the chosen combination; names such
                // as "3串4" become "3x4", and 单关/两关/三关 map to 1x1/2x1/3x1.
                ggType =
                    JsonTools.getDataStr(comboList[playerIndex], "desc")!!
                if (ggType == "单关") ggType = "1x1"
                else if (ggType == "两关") ggType = "2x1"
                else if (ggType == "三关") ggType = "3x1"
                else ggType = ggType.replace("串", "x")
            }
            params.put("ggType", ggType)
            params.put("zsNum", getZs())
            params.put("totalBonus", totalBonus)
            params.put("totalNum", totalNum)
            params.put("multiple", editMultiple.getText().toString())
            // Type 2 may return the banker entries alone when their count equals the last stage of
            // the chosen combination.
            PlayDialog().showMatch(activity, selectMatch(2), params)
        }
    }

    /**
     * 根据上面选项组装玩法选项下拉里面的数据
     * @return
     */
    private fun getZs(): String {
        var stringBuffer: StringBuffer = StringBuffer()
        for (playNum in selectList) {
            stringBuffer.append(playNum.toString() + "x1*" + zsMap.get(playNum).toString() + "注、")
        }
        var zs = stringBuffer.substring(0, stringBuffer.length - 1)
        return zs
    }

    /**
     * 模拟数据
     * @return
     */
    private fun getPlayData(): JSONArray {
        var jsonArray: JSONArray = JSONArray()
        for (json in selectMatch(2)) {
            var jsonObject = JSONObject()
            var matchId = JsonTools.getDataStr(json, "matchId")
            var single = JsonTools.getDataStr(json, "single")
            var isSD = 0
            if (sdMap.containsKey(matchId)) isSD = 1
            var spf = JsonTools.getDataStr(json, "spf")
            var betText = JsonTools.getDataStr(json, "betText")
            betText = clearSpace(betText)
            jsonObject.put("matchCode", "$matchId@${single}_$isSD")
            jsonObject.put("choseCode", getChoseText((if (spf.isEmpty()) "0" else spf) + betText))
            jsonObject.put("matchInfo", json)
            jsonArray.add(jsonObject)
        }
        return jsonArray
    }

    /**
     * 保存模拟
     */
    private fun savePlay() {
        // Saving needs at least one selected pass type, which getZs also needs.
        if (selectList.size == 0) {
            ToastTool.setCenterToast("请选择玩法")
            return
        }
        saveImitate()
    }

    /**
     * 主胜 and 主负 are replaced before 胜 and 负; in the other order "主胜" would become "主_3".
     */
    private fun getChoseText(s: String): String {
        return s.replace("主胜", "_3")
            .replace("主负", "_0")
            .replace("负", "_0")
            .replace("胜", "_3")
            .replace("平", "_1")
    }

    /**
     * Type 1 always rebuilds from the picks; type 2 in combo mode returns only the banker entries
     * when their count equals the last stage of the chosen combination.
     */
    private fun selectMatch(type: Int): MutableList<JSONObject> {
        var json: MutableList<JSONObject> = ArrayList()
        if (type == 2 && groupType == 2 && sdMap.size == (playTypes.lastOrNull()!!)) {
            for (map in sdMap.entries) {
                json.add(map.value)
            }
        } else {
            for (map in matchAdapter.selectMatch.entries) {
                val selectMatch = map.value
                var stringBuffer = StringBuffer()
                for (i in selectMatch.spf.indices) {
                    // Codes 1 and 2 are win and draw; any other code is a loss; basketball labels
                    // 1 as 主负 and the rest as 主胜.
                    val type = when (selectMatch.spf[i]) {
                        1 ->
                            if (playType==3) "主负" else "胜"
                        2 -> "平"
                        else -> if (playType == 3) "主胜" else "负"
                    }
                    // Pairs each outcome label with the option text stored at the same index,
                    // separated by two spaces.
                    stringBuffer.append("$type@${selectMatch.list[i]}  ")
                }
                // betText, single and position are written into the bean's own betJson, so later
                // calls see the latest values.
                selectMatch.betJson.put("betText", stringBuffer.toString())
                selectMatch.betJson.put("single", selectMatch.single)
                selectMatch.betJson.put("position", selectMatch.index)
                json.add(selectMatch.betJson)
            }

        }
        // Sorted by adapter position so output follows the on-screen order, not map order.
        if (json.size > 1) {
            json.sortWith(object : Comparator<JSONObject> {
                override fun compare(o1: JSONObject, o2: JSONObject): Int {
                    return compareValues(
                        JsonTools.getDataInt(o1, "position").toInt(),
                        JsonTools.getDataInt(o2, "position").toInt()
                    )
                }
            })
        }
        return json
    }

    /**
     * Type 1 keeps the multiple, 2 and 3 step it by one through Arith; the stake is multiple ×
     * totalNum × 2, e.g. 3 × 4 × 2 = 24, and the bonus is multiple × totalBonus rounded to two
     * places.
     */
    fun computeAmount(type: Int, multiple: String) {
        var multiple = multiple
        val binding = viewBind
        binding?.apply {
            when (type) {
                2 -> { //倍减
                    multiple = Arith.sub("1", multiple).toString()
                }
                3 -> { //倍加
                    multiple = Arith.add("1", multiple).toString()
                }
            }
            // Minus greys out at 1 and plus at 50, matching the limits the click handlers enforce.
            val subColor: String = if (multiple.toInt() > 1) "#FF606266" else "#FFC0C4CC"
            val addColor: String = if (multiple.toInt() >= 50) "#FFC0C4CC" else "#FF606266"
            tvSubMultiple.setTextColor(Color.parseColor(subColor))
            tvAddMultiple.setTextColor(Color.parseColor(addColor))
            // Setting the text fires the TextWatcher, which recomputes once more with type 1.
            if (type > 1) editMultiple.setText(multiple)

            var money = Arith.mul(multiple, Arith.mul(totalNum.toString(), "2").toString()).toString()
            playBuyMoney.setText(TextViewUtils.setSpan("金额：${money}元", "#FFFB7B2E", 3, money.length + 3))

            // A "0" result skips rounding and is shown as is.
            var bonus = Arith.mul(multiple, totalBonus).toString()
            bonus = when (bonus) {
                "0" -> "0"
                else -> Arith.round(bonus, 2)
            }
            playBuyBonus.setText(TextViewUtils.setSpan("理论最高奖金：${bonus}元", "#FFFB7B2E", 7, bonus.length + 7))
        }
    }

    /**
     * 修改占位文本
     * @param type 1-空状态占位，2-超出限制
     */
    private fun redHint(type: Int) {
        val binding = viewBind
        binding?.apply {
            val playTitle = when (type) {
                1 -> "玩法：请至少选择1场比赛"
                2 -> "玩法：超过15场只能选择组合过关玩法"
                else -> "玩法："
            }
            playTypeHint.setText(TextViewUtils.setSpan(playTitle, "#FFF95266", 3, playTitle.length))
        }
    }

    /**
     * Each tab first switches mode, then rebuilds that mode's options from the current picks,
     * refreshes the boxes and recounts.
     */
    private fun playClick(tv: TextView, tag: Int) {
        val binding = viewBind
        binding?.apply {
            tv.setOnClickListener { v: View? ->
                playGroup(tag)
                val selectMatch = matchAdapter.selectMatch
                if (selectMatch.isEmpty()) return@setOnClickListener
                if (tag == 1) {
                    customList.clear()
                    // Three picked matches give 单关, 2串1, 3串1, one entry per match.
                    for (i in 0 until selectMatch.size) {
                        customList.add(if (i == 0) "单关" else "" + (i + 1) + "串1")
                    }
                    // With no custom choice yet and more than one match, n串1 for all n matches is
                    // preselected.
                    if (customTypes.isEmpty() && selectMatch.size > 1) customTypes.add(selectMatch.size)
                } else {
                    comboPlay()
                }
                playAdapter?.notifyDataSetChanged()
                countBonus()
            }
        }
    }

    /**
     * Takes the bets for min(selected, array.size) matches, e.g. 20 picks with 15 entries use
     * entry 14.
     */
    private fun comboPlay() {
        comboList.clear()
        val selectMatch = matchAdapter.selectMatch
        if (selectMatch.isEmpty()) return
        val num = if (selectMatch.size > array.size) array.size else selectMatch.size
        val arrays = JsonTools.getList(array.getJSONObject(num - 1), "bets")
        // For playType 2, or when every pick is single-eligible, all bets are offered; otherwise
        // bets after the first whose stages include 1 are dropped.
        if (playType==2||allSingle) {
            var jsonObjects = JsonTools.toList(arrays)
            comboList.addAll(jsonObjects)
        }else{
            for (i in 0 until arrays.size) {
                val obj = arrays.getJSONObject(i)
                val stage=JsonTools.getList(obj,"stage").toJavaList(Int::class.java)
                if (i!=0&&stage.contains(1)){
                    continue
                }
                comboList.add(obj)
            }
        }
    }

    /**
     * Stores the mode and restyles both tabs; the banker button shows only in combo mode.
     */
    private fun playGroup(tag: Int) {
        groupType = tag
        val binding = viewBind
        binding?.apply {
            var isNull = matchAdapter.selectMatch.size > 15
            //修改玩法选中状态
            playCustom.setTextColor(Color.parseColor(if (tag == 1) "#FFFFFF" else "#FFFB7B2E"))
            DrawableTool.strokeRound(playCustom,if (tag == 1) "#FFFB7B2E" else "#FFFFFF",4f)
            playCombo.setTextColor(Color.parseColor(if (tag == 2) "#FFFFFF" else "#FFFB7B2E"))
            DrawableTool.strokeRound(playCombo,if (tag == 2) "#FFFB7B2E" else "#FFFFFF",4f)
            playSetMatch.visibility = if (tag == 2) View.VISIBLE else View.GONE
            // With more than 15 picks the option list is hidden in custom mode and the limit hint
            // shown, e.g. 16 picks on tag 1; combo mode keeps it visible.
            playTypeList.visibility = if (isNull) if (tag == 1) View.GONE else View.VISIBLE else View.VISIBLE
            redHint(if (isNull && tag == 1) 2 else 0)
        }
    }

    private fun initPlayData() {
        playAdapter = object : FlexTags.Adapter() {
            override fun onCreateView(parent: ViewGroup): View {
                return LayoutInflater.from(activity)
                    .inflate(R.layout.item_play_option, parent, false)
            }

            // Labels and click rules depend on groupType at bind time, so a mode switch needs
            // notifyDataSetChanged.
            override fun onBindView(view: View, position: Int) {
                val box: CheckBox = view.findViewById(R.id.play_box)
                box.text = if (groupType == 1) customList[position] else {
                    var matches = 0
                    // Outside playType 2, the first combination label gets the number of
                    // single-eligible matches, e.g. "(2场)".
                    if (playType != 2 && position == 0 && matchAdapter.selectMatch.isNotEmpty()) {
                        for (entry in matchAdapter.selectMatch) {
                            if (entry.value.single == "1") matches++
                        }
                    }

                    JsonTools.getDataStr(comboList.get(position), "desc") +
                            if (matches == 0) "" else "(" + matches + "场)"
                }
                box.setOnClickListener {
                    if (box.isChecked) { //单个选项
                        if (groupType == 1) {
                            //自定义过关
                            customTypes.add(position + 1)
                        } else {
                            var stageList=JsonTools.getList(comboList[position],"stage").toJavaList(Int::class.java)
                            // A combination whose first stage is below the banker count is
                            // refused, except position 0, and the box is unchecked again.
                            if (stageList[0]<sdMap.size&&position!=0){
                                box.isChecked=false
                                ToastTool.setCenterToast("所选玩法最多只能设胆" + stageList[0] + "场")
                            }else{
                                //组合投注
                                playTypes.clear()
                                playerIndex = position
                                playTypes.addAll(stageList)
                                this.notifyDataSetChanged()
                            }
                        }
                    } else { //取消单个选项
                        if (groupType == 1) {
                            // Removes the value position + 1, not the element at that index.
                            customTypes.remove(position + 1)
                        } else { //组合投注，移除当前选中下标位置
                            // Unchecking position 0 keeps the current combination state.
                            if (position != 0) {
                                playerIndex = -1
                                playTypes.clear()
                            }
                        }
                    }
                    countBonus()
                }
                //单关玩法可选性
                var disSingle = playType !=2&& !hasSingle && (position == 0)
                box.setTextColor(Color.parseColor(if (disSingle) "#FF999999" else "#FF333333"))
                box.isClickable = !disSingle
                var isBox =
                    if (groupType == 1) customTypes.contains(position + 1) else playerIndex == position
                box.isChecked = isBox
            }

            override fun getItemCount(): Int {
                return if (groupType == 1) customList.size else comboList.size
            }
        }
        viewBind?.let {
            it.playTypeList?.adapter = playAdapter
        }
    }

    /**
     * The six outcome views map to type 1 (one_*) or 2 (two_*) and to spf 1 win, 2 draw, 3 loss.
     */
    private fun initMatch() {
        val binding = viewBind
        binding?.apply {
            RecyclerViewTool.setLinearLayoutManager(planList, activity, 5)
            planList.setAdapter(matchAdapter)
            matchAdapter.gameType = playType
            matchAdapter.addChildClickViewIds(
                R.id.one_win,
                R.id.one_flat,
                R.id.one_lose,
                R.id.two_win,
                R.id.two_flat,
                R.id.two_lose
            )
            matchAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                var type = 0
                var spf = 0
                var isCheck = (view as CheckedTextView)
                when (isCheck.id) {
                    R.id.one_win, R.id.one_flat, R.id.one_lose ->  type = 1
                    R.id.two_win, R.id.two_flat, R.id.two_lose -> type = 2
                }
                when (isCheck.id) {
                    R.id.one_win, R.id.two_win -> spf = 1
                    R.id.one_flat, R.id.two_flat -> spf = 2
                    R.id.one_lose, R.id.two_lose -> spf = 3
                }
                var json = matchAdapter.data[i]
                var matchId = JsonTools.getDataStr(json, "scheduleId")
                var guoguan = JsonTools.getDataStr(json, "guoguan")
                var map: MutableMap<String, PlayMatchBean> = matchAdapter.selectMatch
                // The first tap on a match creates its entry; later taps only add or remove
                // options.
                if (!map.containsKey(matchId)) {
                    // allSingle still reflects the earlier picks; up to 10 matches are allowed
                    // when all are single-eligible and this one has guoguan "2", otherwise 8, and
                    // 18 for playType 2.
                    var max = if (allSingle && guoguan.toString() == "2") 10 else 8
                    var maxNum = if (playType==2) 18 else max
                    if (map.size >= maxNum) {
                        ToastTool.setCenterToast("" + (if (playType==2) "最多选择18场比赛" else "超过8场只能选择单关进行计算"))
                        return@setOnItemChildClickListener
                    }
                    // In playType 2 custom mode, adding past 15 picks hides the options, matching
                    // playGroup.
                    if (playType==2&&groupType == 1 && map.size >= 15) {
                        redHint(2)
                        playTypeList.visibility = View.GONE
                    }
                    if (groupType == 2) isChange = true
                    // The match is single-eligible only when guoguan is "2" and the first option
                    // row was tapped.
                    var single = if (guoguan == "2" && type == 1) "1" else "0"
                    var jsonObject = JSONObject()
                    jsonObject.put("matchId", matchId)
                    jsonObject.put("homeTeamName", JsonTools.getDataStr(json, "homeTeamName"))
                    jsonObject.put("guestTeamName", JsonTools.getDataStr(json, "guestTeamName"))
                    jsonObject.put("homeOrder", JsonTools.getDataStr(json, "homeOrder"))
                    jsonObject.put("guestOrder", JsonTools.getDataStr(json, "guestOrder"))
                    jsonObject.put("issueName", JsonTools.getDataStr(json, "issueName"))
                    jsonObject.put("matchTime", JsonTools.getDataStr(json, "matchTime"))
                    jsonObject.put("spf", if (isCheck.getTag() != null) isCheck.getTag().toString() else "0")
                    // The entry starts with empty option lists and the adapter index used to sort
                    // output.
                    map.put(matchId, PlayMatchBean(type, mutableListOf(), mutableListOf(), single,i, jsonObject))
                    //第一场比赛显示底部子栏
                    if (map.size == 1) {
                        var minus = playBottomLayout
                        redHint(0)
                        minus.visibility = View.VISIBLE
                    }
                }
                var betText = isCheck.text.toString()
                val selectMatchBean = map.get(matchId)
                selectMatchBean?.let {
                    // A checked view means this option was already picked, so the tap removes it.
                    if (isCheck.isChecked) {
                        it.spf.remove(spf)
                        it.list.remove(betText)
                        // Removing the last option drops the match and any banker mark on it.
                        if (it.spf.isEmpty()) { //选中的选项为0 删除该场比赛
                            if (groupType == 2) {
                                isChange = true
                            }
                            matchAdapter.selectMatch.remove(matchId)
                            sdMap.remove(matchId)
                            playSetMatch.setText("设胆 (已选" + sdMap.size + "场)")
                            var size = matchAdapter.selectMatch.size
                            if (size == 0) {
                                var minus = playBottomLayout
                                redHint(1)
                                minus.startAnimation(AnimationUtil.outToBottomAnimation(minus))
                                minus.visibility = View.GONE
                            } else if (size == 15) {
                                var list = playTypeList
                                redHint(0)
                                list.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // All options on one match must come from the same row.
                        if (it.type != type) {
                            ToastTool.setCenterToast("一场比赛只能选择一种游戏进行串关计算；如计算单关，请删除已选的未开单关的选项！")
                            return@setOnItemChildClickListener
                        }
                        it.spf.add(spf)
                        it.list.add(betText)
                    }
                }
                adapter.notifyItemChanged(i)
                // Runs for every tap, including deselects, so options and totals always follow the
                // picks.
                setPlayType()
            }
        }
    }

    /**
     * 设置玩法选项显示和数据
     */
    private fun setPlayType() {
        var map: MutableMap<String, PlayMatchBean> = matchAdapter.selectMatch
        hasSingle = false
        allSingle=true
        for (a in map) if (a.value.single == "1") hasSingle = true else allSingle=false

        if (groupType == 1) {
            if (map.size != customList.size) {
                // One tap changes the count by one, so one entry is added or removed; e.g. 3 picks
                // with 2 entries add "3串1".
                if (map.size > customList.size) {
                    customList.add(if (map.size == 1) "单关" else "" + map.size + "串1")
                } else {
                    customList.removeLastOrNull()
                }
                // The custom choice resets to n串1 for the new count.
                clearSelect(map.size)
            }
        } else {
            if (isChange) {
                isChange=false
                comboPlay()
                clearSelect(0)
            }
        }
        viewBind?.let {
            it.playMatchNum?.setText(TextViewUtils.setSpan("已选择" + map.size + "场", "#FFFB7B2E", 3, map.size.toString().length + 3))
        }
        countBonus()
    }

    /**
     * 清除玩法选中
     */
    fun reset() {
        matchAdapter.selectMatch.clear()
        matchAdapter.notifyDataSetChanged()
        playAdapter?.let {
            customList.clear()
            comboList.clear()
            it.notifyDataSetChanged()
        }
        setNumBonus("0", "0")
        clearSelect(0)
        sdMap.clear()
        redHint(1)

        val binding = viewBind
        binding?.apply {
            playMatchNum?.setText(TextViewUtils.setSpan("已选择0场", "#FFFB7B2E", 3, 4))
            playSetMatch.setText("设胆 (已选0场)")
            editMultiple.setText("1")
        }
    }

    /**
     * 清除之前选中状态
     */
    private fun clearSelect(i: Int) {
        customTypes.clear()
        playTypes.clear()
        playerIndex = -1
        //自定义玩法，添加一个大于1场的选项
        if (i > 1) customTypes.add(i)
        playAdapter?.let { it.notifyDataSetChanged() }
    }

    /**
     * 获取比赛列表
     */
    private fun getMatch() {
        var params = HashMap<String, Any?>()
        params["gameType"] = if (playType==3) 1 else playType
        getRequest().okhttpRequestGet(1, if (playType==3) Url.basketSimulate else Url.simulateList, params, this)
    }

    /**
     * 保存模拟
     */
    private fun saveImitate() {
        var params = HashMap<String, Any?>()
        // userId and the current millis are joined as strings.
        params["simulateId"] = UserInfo.getInstance().userId + TimeUtils.getNowMills()
        params["matchType"] = if (playType==3) 1 else 0
        params["gameType"] = if (playType==3) 1 else playType
        params["bets"] = totalNum
        val binding = viewBind
        binding?.apply {
            params["multiple"] = editMultiple.text.toString()
            // selectList [2, 3] is sent as "2,3".
            params["gameChose"] = clearSpace(selectList.toString()).removeSurrounding("[", "]")
            params["gameChoseShow"] = getZs()
            params["betInfo"] = getPlayData()
        }
        // Sent as JSON with tag 2, whose success resets the screen.
        getRequest().jsonRequestPosts(2, Url.simulateSave, params, this)
    }

    /**
     * Only code 200 is handled; tag 1 fills the list, tag 2 shows the message and resets.
     */
    override fun onReceive(model: HttpModel) {
        var json = JSONObject.parseObject(model.getJson())
        LogTools.getInstance().debug("============PlayActivity===========$json")
        if (DataRequest.getCode(json) == 200) {
            when (model.tag) {
                1 -> {
                    matchAdapter.setList(fitterList(DataRequest.getArray(json)))
                    matchAdapter.setEmptyView(AppView.setEmptyViews(activity, "", if (playType==3) R.mipmap.ic_basket_no_data else 0))
                }
                2 -> {
                    ToastTool.setCenterToast(DataRequest.getMsg(json))
                    reset()
                }
            }
        }
    }

    /**
     * 处理返回列表将过滤的比赛剔除
     */
    private fun fitterList(jsonArray: JSONArray): List<JSONObject> {
        var jsons = mutableListOf<JSONObject>()
        for (json in jsonArray) {
            var play = json as JSONObject
            var spfKey = when (playType) {
                1 -> "indexSpf"
                2 -> "indexBdSpf"
                else -> "indexSf"
            }
            var spf = JsonTools.getDataStr(play, spfKey)
            var rq = JsonTools.getDataStr(play, "indexRq")
            if (spf.isEmpty()) {
                if (playType != 1) continue
                if (rq.isEmpty()) continue
            }
            //将符合要求的比赛添加到数组
            jsons.add(play)
        }
        return jsons
    }

    /**
     * isShowView limits the match request to the first resume.
     */
    override fun onResume() {
        super.onResume()
        if (!isShowView) {
            isShowView = true
            getMatch()
        }
    }

    /**
     * 设置串数和理论最高奖金
     * @param num  模拟投注数
     * @param str  理论最高奖金/注
     */
    private fun setNumBonus(num: String, str: String) {
        val binding = viewBind
        binding?.apply {
            if (num == "0") {
                totalNum = 0
                totalBonus = "0"
            }
            var multiple = editMultiple.text.toString()
            var bonus = if (str == "0") "0" else Arith.round(Arith.mul(str, multiple).toString(), 2)
            var money = Arith.mul(multiple, Arith.mul(num, "2").toString()).toString()
            playBuyNum.setText(TextViewUtils.setSpan("注数：$num", "#FFFB7B2E", 3, num.length + 3))
            playBuyMoney.setText(TextViewUtils.setSpan("金额：${money}元", "#FFFB7B2E", 3, money.length + 3))
            playBuyBonus.setText(TextViewUtils.setSpan("理论最高奖金：${bonus}元", "#FFFB7B2E", 7, bonus.length + 7))
        }
    }

    /**
     * Keeps b when CompareTheSize(b, max) returns 1; an empty list returns "0".
     */
    private fun arrayMax(arrayList: MutableList<String>): String {
        var max = "0"
        for (b in arrayList) {
            max = if (Arith.CompareTheSize(b, max) == 1) b else max
        }
        return max
    }

    /**
     * 计算注数和奖金
     */
    fun countBonus() {
        if (selectList.size == 0) {
            setNumBonus("0", "0")
            return
        }

        val matchNum = ArrayList<Int>()  //自定义过关：每场比赛玩法
        val matchSp: ArrayList<String> = ArrayList() //每个选项赔率
        val danCount = ArrayList<Int>()  //组合投注：胆
        val danSp: ArrayList<String> = ArrayList()


        // The single pass counts only outside playType 2.
        var single = playType!=2 && selectList.contains(1)
        //遍历所选比赛的所有玩法
        for (p in matchAdapter.selectMatch.entries) {
            val k: String = p.key //比赛id
            val v: PlayMatchBean = p.value
            val playSize = v.list.size  //每场比赛玩法数量
            val playSp = arrayMax(v.list) //每场比赛最高赔率

            // In single mode single-eligible matches also feed the dan lists, for the 1-leg count.
            if (single && v.single == "1") {
                danCount.add(playSize) //识别单关场次
                danSp.add(playSp)
            }

            // Custom mode and single mode put every match into the free lists; otherwise sdMap
            // decides.
            if ((groupType != 2) || single) {
                matchNum.add(playSize)
                matchSp.add(playSp)
            } else {
                if (sdMap.containsKey(k)) {
                    danCount.add(playSize) //识别所选胆场次
                    danSp.add(playSp)
                } else {
                    matchNum.add(playSize)
                    matchSp.add(playSp)
                }
            }
        }

        //清除上个投注注数
        if (zsMap.isNotEmpty()) zsMap.clear()
        totalNum = 0
        totalBonus = "0" //理论最高奖金，投注方案中的总奖金相加
        //计算所选项目投注注数和奖金
        var selectedGuo = 1 //胆场次注数
        var zs = "1" //胆场次最高奖金
        val n = sdMap.size //所选设胆场次
        // With bankers and no single pass, selectedGuo is the product of banker option counts and
        // zs the product of their top odds.
        if (single || n == 0) {
        } else {
            selectedGuo = countSum(danCount, n)
            zs = countTotal(danSp, n) //每注的理论最高奖金
        }
        for (i in selectList) {
            if (single && i == 1) { //计算单关注数和最高奖金
                //选项注数
                var danCount1 = countSum(danCount, i)
                // Single pass: the sum of option counts over single-eligible matches.
                totalNum += danCount1
                totalBonus = Arith.add(totalBonus, countTotal(danSp, i)).toString() //相加
                zsMap[i] = danCount1
            } else { //其他过关
                var guo = 1 //总数
                var num = i - n
                // Banker matches fill part of each pass, so only i - n legs come from the free
                // matches.
                if (num > 0) {
                    //自由过关投注方式
                    guo = countSum(matchNum, num)
                    totalNum += guo
                    totalBonus =
                        Arith.add(totalBonus, countTotal(matchSp, num)).toString() //相加
                } else {//针对组合投注  某一串投注组合内的总数
                    totalNum++
                    totalBonus += "1"
                }
                // Per-pass count recorded for getZs.
                zsMap[i] = guo * selectedGuo
            }
        }
        // 只有胆场次奖金时直接取胆的奖金
        val onlyDan = totalBonus == "0" && n != 0
        // With no pass bets, the banker product alone is the count.
        totalNum = if (totalNum != 0) selectedGuo * totalNum else selectedGuo           //总注数
        if (!onlyDan) zs = Arith.mul(totalBonus, zs).toString()
        totalBonus = zs
        // A bet costs 2, so bonus per unit odds is doubled.
        totalBonus = Arith.mul(totalBonus, "2").toString()//每注2元

        // playType 2 bonus is cut to 65%.
        if (playType == 2) totalBonus = Arith.mul(totalBonus, "0.65").toString() //北单奖金按65%计算
        setNumBonus(totalNum.toString(), totalBonus)
    }

    /**
     * Returns the live list, so edits through it change customTypes or playTypes directly.
     */
    private val selectList: MutableList<Int>
        /**
         * 获取场次选中集合
         * @return
         */
        get() {
            if (groupType == 1) return customTypes
            else return playTypes
        }


    /**
     * 自由过关计算
     * @param a 每场比赛的投注数字
     * @param n
     * @return 共注数
     */
    private fun countSum(a: MutableList<Int>, n: Int): Int {
        var e = IntArray(n + 1)
        for (i in 0 until n + 1) {
            e[i] = 0
        }
        e[0] = 1
        for (b in a) {
            for (i in n downTo 1) {
                e[i] += e[i - 1] * b
            }
        }
        return e[n]
    }

    /**
     * 自由过关计算-》奖金总数
     * @param a 每场比赛最高赔率
     * @param n
     * @return 奖金总数
     */
    private fun countTotal(a: MutableList<String>, n: Int): String {
        var e = arrayOfNulls<String>(n + 1)
        for (i in 0 until n + 1) {
            e[i] = "0"
        }
        e[0] = "1"
        for (b in a) {
            for (i in n downTo 1) {
                e[i] = Arith.add(Arith.mul(e[i - 1], b).toString(), e[i]).toString()
            }
        }
        return e[n].toString()
    }

    /**
     * Removes the listener registered in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    private fun clearSpace(string: String): String {
        var string = string
        string = string.replace("\\s+".toRegex(), "")
        string = string.trim { it <= ' ' }
        return string
    }

}

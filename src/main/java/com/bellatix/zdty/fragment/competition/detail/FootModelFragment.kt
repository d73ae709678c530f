/*
 * Builds the model-analysis panel of a football match detail screen from per-model JSON and runs
 * the paid subscription flow for locked models. requestData(1) fetches the model list, and
 * onReceive clears the container and calls addModelTab for each entry. addModelTab either inflates
 * a model-specific section through one of the add*View builders or shows the locked view built by
 * modelVipView. Tapping a subscription option stores plan type, price and model id in fields and
 * calls requestData(2), which loads the balance and opens the coupon dialog. Confirming there
 * calls requestData(3) to buy, and success reloads the list, so those fields must be set before
 * requestData(2). init runs once from onResume and registers a message listener that onDestroy
 * removes.
 */
package com.bellatix.zdty.fragment.competition.detail

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.PoissonDetailActivity
import com.bellatix.zdty.activity.data.QuantizationDetailActivity
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.AppView.isGone
import com.bellatix.zdty.base.AppView.setViewWH
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentFootModelBinding
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.okhttp.AppConfig.onIntent
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools.getData
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getList
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.model.MatchModelShow
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar
import com.bellatix.zdty.viewmodel.pay.PayRequest
import com.bellatix.zdty.viewmodel.play.SimulatePlay

import java.util.HashMap
import kotlin.math.absoluteValue
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * Responses come back through onReceive/onFailure with the HTTP tag equal to the type passed to
 * requestData, which is how the three request kinds are told apart.
 */
class FootModelFragment : BaseFragment<FragmentFootModelBinding>(), HttpListener {
    /**
     * Cast in init and null before it. It supplies matchState and matchData, and it is the context
     * for inflation and navigation.
     */
    private var mActivity: CompetitionDetailActivity? = null
    /**
     * Model id of the option last tapped in modelVipView. It is passed to the coupon dialog and to
     * the purchase request.
     */
    private var modelType = 0
    /**
     * Created in init and handed to PayDialog.quickPay when the user chooses to recharge.
     */
    private var payRequest: PayRequest? = null
    /**
     * Price shown in the coupon dialog: the trial price, the first-month price or the full price,
     * depending on the option tapped.
     */
    private var vipPrice = "0"
    /**
     * Every subscription click handler sets this to modelPrice, so the dialog can show the full
     * price beside vipPrice.
     */
    private var originalPrice = "0"
    /**
     * Balance read from the last tag 2 response. It is reused when the recharge dialog opens.
     */
    private var balance = "0"
    private var vipType = "2"//0 试看 1 首月优惠 2 包月
    /**
     * Filled from the heat model's totalErrorColor in addHeatView before spfErrorData runs.
     * spfErrorData paints the smallest-error cell with it, so that call order must stay.
     */
    private var errorColor = ""
    /**
     * Reloads the model list when a MODEL_BUY message arrives, so a purchase made elsewhere
     * refreshes this panel.
     */
    private val reloadListener = UiMessageUtils.UiMessageCallback { requestData(1) }

    /**
     * One-time setup guarded by isShowView in onResume. setShowView(true) comes first, so a later
     * onResume neither registers the listener again nor creates another PayRequest.
     */
    private fun init() {
        setShowView(true)
        mActivity = requireActivity() as CompetitionDetailActivity
        payRequest = PayRequest(requireActivity())

        // Registered once here and removed in onDestroy.
        UiMessageUtils.getInstance().addListener(MsgType.MODEL_BUY, reloadListener)

        // If the binding is null, neither the loading animation nor the first request starts.
        val binding = getViewBind()
        if (binding != null) {
            //设置动画
            binding.laModelFull.playAnimation()
            //刷新
            binding.swipeLoadRefresh.setOnRefreshListener { requestData(1) }
            //数据
            requestData(1)
        }
    }

    /**
     * Inflates one card per model entry and appends it to layoutDataModel. The header gets the
     * name, logo, a recent-rate badge and a hit image. The body shows either the unlocked analysis
     * or the subscription/hint view, as decided by MatchModelShow.canShowContent.
     */
    private fun addModelTab(js: JSONObject) {
        val modelView = LayoutInflater.from(mActivity).inflate(R.layout.view_foot_model, null)
        val name = getDataStr(js, "modelName")
        modelView.findViewById<TextView>(R.id.tv_model_name).text = name
        val modelId = getDataStr(js, "modelId")
        //模型logo
        val resId = SimulatePlay.logoMap[name]
        if (resId != null) {
            modelView.findViewById<ImageView>(R.id.iv_model_logo).setImageResource(resId)
        }
        //近期
        val percent = modelView.findViewById<TextView>(R.id.tv_model_percent)
        DrawableTool.strokeRound(percent, "#FFFF615E", 10F)
        // getDataInt returns a string, so the badge is hidden by comparing with "0". A recentRate
        // of "0" hides it; "65" shows the label word followed by 65.
        val rate = getDataInt(js, "recentRate")
        percent.visibility = if (rate == "0") View.GONE else View.VISIBLE
        // Model "1" uses one label word, "3" and "9" share a second, and every other id gets a
        // third.
        val percentName = when (modelId) {
            "1" -> "命中"
            "3", "9" -> "回报"
            else -> "胜率"
        }
        percent.text = "近期${percentName}$rate"
        //命中
        var hit = getDataStr(js, "hit")
        if (hit.isEmpty()) hit = getDataStr(js, "hitNum")
        val but = modelView.findViewById<ImageView>(R.id.iv_model_hint)
        // A hit of "1" on model "3" uses the warning image instead of one star. Any value outside
        // "1" to "3" gives resource 0, which clears the image.
        val resImage = when (hit) {
            "1" -> if (modelId == "3") R.mipmap.ic_fore_warn_hit else R.mipmap.ic_hit_one_star
            "2" -> R.mipmap.ic_hit_two_star
            "3" -> R.mipmap.ic_hit_three_star
            else -> 0
        }
        but.setImageResource(resImage)
        //更多
        modelView.findViewById<TextView>(R.id.tv_model_more).setOnClickListener {
            // Each listed model id opens its own target through onIntent. An id outside the list,
            // such as "4", makes the tap do nothing.
            when (modelId) {
                "1" -> onIntent(9, mActivity)
                "2" -> onIntent(10, mActivity)
                "3" -> onIntent(4, mActivity)
                "5" -> onIntent(12, mActivity)
                "6" -> onIntent(5, mActivity)
                "7" -> onIntent(14, mActivity)
                "8" -> onIntent(15, mActivity)
                "9" -> onIntent(13, mActivity)
                "10" -> onIntent(16, mActivity)
            }
        }
        val bottomLayout = modelView.findViewById<LinearLayout>(R.id.layout_model_content)
        //下方展示
        val chargeState = js.getBooleanValue("modelChargeState", false)//是否收费 true 开启收费
        val applyModel = js.getBooleanValue("applyModel", false)//是否适用
        val subscribe = js.getBooleanValue("subscribe")//是否订阅 true 以开启
        val show = js.getBooleanValue("show", false)//展示状态
        // The activity's match state (0 when the activity is null) becomes the ended flag that
        // canShowContent weighs with the four flags above.
        val matchState = MatchModelShow.isMatchEnded(mActivity?.matchState ?: 0)
        val canShow =
            MatchModelShow.canShowContent(show, applyModel, matchState, chargeState, subscribe)
        if (canShow) {
            // Clears the card's body so only the single model-specific section is shown.
            bottomLayout.removeAllViews()
            // 根据模型类型添加对应类型的view
            when (modelId) {
                "1" -> addQuantizationView(bottomLayout, js)
                "2" -> addPoissonView(bottomLayout, js)
                "3" -> addForeWarnView(bottomLayout, js)
                "5" -> addUltimateReboundView(bottomLayout, js)
                "6" -> addHeatView(bottomLayout, js)
                "7" -> addKellyView(bottomLayout, js)
                "8" -> addActualCombatView(bottomLayout, js)
                "9" -> addDiscreteView(bottomLayout, js)
                "10" -> addBdHeatView(bottomLayout, js)
            }
        } else {
            val vipInclude = modelView.findViewById<View>(R.id.include_vip_sub)
            val hintText = modelView.findViewById<TextView>(R.id.tv_model_hint)
            // Only charging models show the price/subscribe block. Free models hide it and show
            // just the hint text.
            if (chargeState) {
                modelVipView(vipInclude, js, subscribe)
            } else {
                vipInclude.visibility = View.GONE
            }
            //提示模型是否适用
            hintText.text = when {
                modelId == "3" -> getDataStr(js, "modelIntro")
                applyModel -> "本场符合${name}模型参考，点击订阅后解锁查看"
                subscribe -> "${name}模型未匹配本场比赛，请查看更多推荐"
                else -> getDataStr(js, "modelIntro")
            }
        }
        //设置显示内容
        val pams = LinearLayout.LayoutParams(-1, -2)
        // Cards are appended directly, which is why onReceive clears layoutDataModel before
        // re-adding on reload.
        pams.setMargins(dp2px(2F), dp2px(6F), dp2px(2F), dp2px(8F))
        getViewBind()?.layoutDataModel?.addView(modelView, pams)
    }

    /*量化*/
    private fun addQuantizationView(layout: LinearLayout, data: JSONObject) {
        // Quantization section: options row, team names, grades, and the let-ball and total-goals
        // lines via setColor, plus a detail link.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.include_data_quantization, null)
        val spfLayout = view.findViewById<LinearLayout>(R.id.layout_spf)
        //胜平负
        AppView.addSpfView(requireActivity(), spfLayout, getList(data, "options"))
        //主客队名
        val homeTeamName = getDataStr(mActivity?.matchData, "homeTeamName")
        // Team names come from the activity's matchData, not from the model entry, so they are
        // empty when the activity is null.
        val guestTeamName = getDataStr(mActivity?.matchData, "guestTeamName")
        view.findViewById<TextView>(R.id.tv_home_team).text = homeTeamName
        view.findViewById<TextView>(R.id.tv_guest_team).text = guestTeamName
        //评分
        val homeGrade = getDataStr(data, "homeGrade")
        val guestGrade = getDataStr(data, "awayGrade")
        view.findViewById<TextView>(R.id.tv_team_score).text = "$homeGrade  评分  $guestGrade"
        //让球
        val letBall = getData(data, "let")
        setColor(view.findViewById(R.id.tv_let_ball), letBall, view.findViewById(R.id.iv_let_hit))
        //进球数
        val goalBall = getData(data, "total")
        setColor(view.findViewById(R.id.tv_goal_ball), goalBall, view.findViewById(R.id.iv_goal_hit))

        view.findViewById<TextView>(R.id.tv_data_detail).setOnClickListener {
            // hasDetail defaults to true when the key is absent. It is forwarded with the "0"
            // argument and the current schedule id.
            val hasDetail = data.getBooleanValue("hasDetail", true)
            QuantizationDetailActivity.onNewIntent(mActivity, "0", AppData.scheduleId, hasDetail)
        }
        //设置显示位置
        val pams = LinearLayout.LayoutParams(-1, -2)
        val margin = dp2px(14F)
        pams.setMargins(margin, 0, margin, 0)
        layout.addView(view, pams)
    }

    /**
     * Renders one quantization line. win means the pick hit and code is "1". A win adds a " 走"
     * suffix, uses the first color and hides the icon. A hit with any other code uses the second
     * color and shows the icon. A miss uses the dark color with no icon. Example: hit true with
     * code "2" gives plain title and odds, second color, icon visible.
     */
    private fun setColor(tv: TextView, js: JSONObject, iv: ImageView) {
        val code = getDataInt(js, "code")
        val hit = js.getBooleanValue("hit")
        val win = hit && code == "1"
        iv.visibility = if (win || !hit) View.GONE else View.VISIBLE
        tv.text =
            "${getDataStr(js, "title")} ${getDataStr(js, "odds")}${if (win) " 走" else ""}"
        val color = if (win) "#FF8386EF" else if (hit) "#FFDE1919" else "#FF181818"
        tv.setTextColor(Color.parseColor(color))
    }

    /*泊松*/
    private fun addPoissonView(layout: LinearLayout, data: JSONObject) {
        // Poisson section: three option grids for score, half/full time and total goals, each
        // filled by spfData, plus a link to the Poisson detail screen.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.include_data_poisson, null)
        //比分参考
        val include1 = view.findViewById<View>(R.id.include_half)
        spfData(include1, getList(data, "bfOptions"), "比分参考")
        //半全场
        val include2 = view.findViewById<View>(R.id.include_goal)
        spfData(include2, getList(data, "bqcOptions"), "半全场参考")
        //进球数
        val include3 = view.findViewById<View>(R.id.include_score)
        spfData(include3, getList(data, "jqsOptions"), "进球数参考")
        view.findViewById<TextView>(R.id.tv_data_detail).setOnClickListener {
            data.getBooleanValue("hasDetail", false)
            PoissonDetailActivity.onNewIntent(requireActivity(), AppData.scheduleId)
        }
        //设置显示位置
        val pams = LinearLayout.LayoutParams(-1, -2)
        val margin = dp2px(14F)
        pams.setMargins(margin, 0, margin, 0)
        layout.addView(view, pams)
    }

    /**
     * Fills a three-slot row by position: index 1 goes to draw, 2 to loss, and 0 or any index past
     * 2 to win. A fourth item would therefore overwrite the first slot. Slots without an item keep
     * their layout text.
     */
    private fun spfData(view: View, array: JSONArray, str: String) {
        view.findViewById<TextView>(R.id.tv_name).text = str
        for (index in 0 until array.size) {
            val data = array.getJSONObject(index)
            val title = when (index) {
                1 -> view.findViewById<TextView>(R.id.tv_draw_name)
                2 -> view.findViewById<TextView>(R.id.tv_loss_name)
                else -> view.findViewById<TextView>(R.id.tv_win_name)
            }
            val ball = when (index) {
                1 -> view.findViewById<TextView>(R.id.tv_draw_number)
                2 -> view.findViewById<TextView>(R.id.tv_loss_number)
                else -> view.findViewById<TextView>(R.id.tv_win_number)
            }
            val hitImg = when (index) {
                1 -> view.findViewById<ImageView>(R.id.iv_draw)
                2 -> view.findViewById<ImageView>(R.id.iv_loss)
                else -> view.findViewById<ImageView>(R.id.iv_win)
            }
            //命中
            val hit = data.getBooleanValue("hit")
            hitImg.visibility = if (hit) View.VISIBLE else View.GONE

            val textColor = if (hit) "#FFC02A2A" else "#FF181818"
            title.setTextColor(Color.parseColor(textColor))
            ball.setTextColor(Color.parseColor(textColor))

            title.text = getDataStr(data, "title")
            ball.text = getDataStr(data, "odds")
        }
    }

    /*预警*/
    private fun addForeWarnView(layout: LinearLayout, data: JSONObject) {
        // Warning section: unexpected rate as text and rating, an options row via the local
        // addSpfView, and an optional return-rate label.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.include_data_fore_warn, null)
        val strRate = data.getString("unexpectedRate")
        // For example, unexpectedRate "35" becomes 35.0f, shown as "35.0%" and passed to
        // setRating100.
        val rate = strRate.toFloat()
        view.findViewById<TextView>(R.id.tv_fore_rate).text = "${rate}%"
        view.findViewById<SnowflakeRatingBar>(R.id.lock_ratingBar).setRating100(rate)
        //让球参考
        val optionsType = getDataInt(data, "optionsType")//0胜平负 1让球
        view.findViewById<TextView>(R.id.tv_game_name).text =
            if (optionsType == "0") "胜平负参考" else "让球参考"
        val spfLayout = view.findViewById<LinearLayout>(R.id.layout_spf)
        //让球
        val letGoal = getDataStr(data, "letGoal")
        addSpfView(spfLayout, getList(data, "options"), optionsType, letGoal)
        //命中显示
        val hitNum = getDataInt(data, "hitNum")
        // Only when hitNum is "1" is a return-rate label appended to the same row, after the
        // option items.
        if (hitNum == "1") {
            val hitText = TextView(mActivity)
            hitText.textSize = 12F
            hitText.setTextColor(Color.parseColor("#FFDE1919"))
            hitText.text = "${getDataStr(data, "returnRate")}回报率"
            val pams = LinearLayout.LayoutParams(-2, -2)
            val margin = dp2px(4F)
            pams.setMargins(margin, 0, margin, 0)
            spfLayout.addView(hitText, pams)
        }
        //设置显示位置
        val pams = LinearLayout.LayoutParams(-1, -2)
        val margin = dp2px(14F)
        pams.setMargins(margin, 0, margin, 0)
        layout.addView(view, pams)
    }

    /**
     * Options row for the warning model. It clears old children, then inflates one item per
     * option. On let-ball rows (optionsType "1") the handicap replaces the odds, and a hit with
     * code "1" appends " 走", so win can only be true on those rows. Example: optionsType "1", let
     * "-1", a hit with code "1" gives "title -1 走" in the first color with no icon.
     */
    private fun addSpfView(ly: LinearLayout, array: JSONArray, optionsType: String, let: String) {
        if (ly.childCount > 0) {
            ly.removeAllViews()
        }
        for (item in array) {
            val data = item as JSONObject
            val view = LayoutInflater.from(context).inflate(R.layout.item_match_prediction, null)
            //命中
            val hit = data.getBooleanValue("hit", false)
            val code = getDataInt(data, "code")
            val win = optionsType == "1" && hit && code == "1"

            val spfName = view.findViewById<TextView>(R.id.tv_spf)
            spfName.text = "${getDataStr(data, "title")} ${
                if (win) "$let 走"
                else if (optionsType == "1") let else getDataStr(data, "odds")
            }"
            val bgColor = if (win) "#FF8386EF" else if (hit) "#FFDE1919" else "#FF181818"
            spfName.setTextColor(Color.parseColor(bgColor))
            val but = view.findViewById<ImageView>(R.id.iv_spf)
            // Net effect: the icon shows only for a hit that is not a win.
            but.visibility = if (win || (!win && !hit)) View.GONE else View.VISIBLE
            ly.addView(
                view,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    //终极反弹
    private fun addUltimateReboundView(layout: LinearLayout, data: JSONObject) {
        // Rebound section: options row, current streak against the historical maximum, and the
        // rebound rate as text and rating.
        val view =
            LayoutInflater.from(mActivity).inflate(R.layout.include_data_ultimate_rebound, null)
        //胜平负
        val spfLayout = view.findViewById<LinearLayout>(R.id.layout_spf)
        AppView.addSpfView(requireActivity(), spfLayout, getList(data, "options"))

        //连胜连平连负
        val num = getDataInt(data, "continueNum")
        val maxNum = getDataInt(data, "hisMaxNum")
        // ups is true unless CompareTheSize(num, maxNum) returns -1. It only chooses between the
        // two colors of the streak value.
        val ups = Arith.CompareTheSize(num, maxNum) != -1
        view.findViewById<TextView>(R.id.tv_win_name).text = getDataStr(data, "continueTitle")
        val tvWinValue = view.findViewById<TextView>(R.id.tv_win_value)
        tvWinValue.text = num
        tvWinValue.setTextColor(Color.parseColor(if (ups) "#FFFF615E" else "#FF3EC5A7"))
        view.findViewById<TextView>(R.id.tv_history_value).text = "历史最高 $maxNum"
        //反弹率
        val rate = getDataInt(data, "reboundRate")
        // The rate arrives as a string and is converted once for both uses. For example, "60"
        // shows as "60.0%".
        val rateValue = rate.toFloat()
        view.findViewById<TextView>(R.id.tv_rebound_rate).text = "${rateValue}%"
        view.findViewById<SnowflakeRatingBar>(R.id.ratingBar).setRating100(rateValue)
        //设置显示位置
        val pams = LinearLayout.LayoutParams(-1, -2)
        val margin = dp2px(14F)
        pams.setMargins(margin, 0, margin, 0)
        layout.addView(view, pams)
    }

    //热度
    private fun addHeatView(layout: LinearLayout, data: JSONObject) {
        // Heat section: options row, total error in its server-given color, then one column per
        // outcome via spfErrorData.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.include_data_heat, null)
        val spfLayout = view.findViewById<LinearLayout>(R.id.layout_spf)
        AppView.addSpfView(requireActivity(), spfLayout, getList(data, "options"))

        val tvHitError = view.findViewById<TextView>(R.id.tv_hit_error)
        //误差
        tvHitError.text = getDataStr(data, "totalError")
        // Stored in the field rather than a local because spfErrorData reads it for the
        // minimum-error cell.
        errorColor = getDataStr(data, "totalErrorColor")
        tvHitError.setTextColor(Color.parseColor(errorColor))
        //最小误差
        val min = getDataStr(data, "minValue")
        (0..2).forEach { index ->
            when (index) {
                // Indices 0, 1 and 2 pair winSup, drawSup and lossSup with the view ids that getId
                // picks inside spfErrorData.
                0 -> spfErrorData(view, index, getData(data, "winSup"), min)
                1 -> spfErrorData(view, index, getData(data, "drawSup"), min)
                2 -> spfErrorData(view, index, getData(data, "lossSup"), min)
            }
        }
        //设置显示位置
        val pams = LinearLayout.LayoutParams(-1, -2)
        val margin = dp2px(14F)
        pams.setMargins(margin, 0, margin, 0)
        layout.addView(view, pams)
    }

    /**
     * Fills one heat column, with the index choosing view ids through getId. min holds an index as
     * text, so only the column whose index string equals it uses errorColor. For example, min "1"
     * colors just the draw error and leaves the others dark.
     */
    private fun spfErrorData(view: View, index: Int, data: JSONObject, min: String) {
        val rate = getDataInt(data, "supportRate")
        //进度条
        val seekbar = view.findViewById<SeekBar>(index.getId(R.id.seekbar_win, R.id.seekbar_draw, R.id.seekbar_loss))
        // supportRate arrives as a string, so toInt is needed for the progress value.
        seekbar.progress = rate.toInt()
        // Returning true consumes every touch, so the bar only displays the rate and cannot be
        // dragged.
        seekbar.setOnTouchListener { _, _ -> true }
        //误差最小颜色
        val minColor = if ("$index" == min) errorColor else "#181818"
        //支持率
        view.findViewById<TextView>(index.getId(R.id.tv_win_rate, R.id.tv_draw_rate, R.id.tv_loss_rate)).text =
            "$rate%"
        //赔率
        view.findViewById<TextView>(index.getId(R.id.tv_win_bonus, R.id.tv_draw_bonus, R.id.tv_loss_bonus)).text =
            getDataStr(data, "bonus")
        //概率
        view.findViewById<TextView>(index.getId(R.id.tv_win_chance, R.id.tv_draw_chance, R.id.tv_loss_chance)).text =
            "${getDataStr(data, "probability")}%"
        //误差
        val errorView = view.findViewById<TextView>(index.getId(R.id.tv_win_error, R.id.tv_draw_error, R.id.tv_loss_error))
        errorView.text = "${getDataStr(data, "error")}%"
        errorView.setTextColor(Color.parseColor(minColor))
    }

    //凯利指标
    private fun addKellyView(layout: LinearLayout, data: JSONObject) {
        // Kelly section: reads early, current, rise, fall and standard-deviation values for win,
        // draw and loss, and writes each set into its row through the seven-argument spfData.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.include_data_kelly, null)
        val spfLayout = view.findViewById<LinearLayout>(R.id.layout_spf)
        AppView.addSpfView(requireActivity(), spfLayout, getList(data, "options"))
        //胜平负 初盘
        val wKellyEarly = getDataStr(data, "winKellyEarly")
        val dKellyEarly = getDataStr(data, "drawKellyEarly")
        val lKellyEarly = getDataStr(data, "lossKellyEarly")
        //即时
        val wKellyNew = getDataStr(data, "winKellyNew")
        val dKellyNew = getDataStr(data, "drawKellyNew")
        val lKellyNew = getDataStr(data, "lossKellyNew")
        //总计
        val total = getDataStr(data, "total")
        // total is shown in the header count text.
        view.findViewById<TextView>(R.id.tv_total_count).text = "统计 ($total)"
        //上升
        val wIncress = getDataStr(data, "winIncress")
        val dIncress = getDataStr(data, "drawIncress")
        val lIncress = getDataStr(data, "lossIncress")
        //下降
        val wDecress = getDataStr(data, "winDecress")
        val dDecress = getDataStr(data, "drawDecress")
        val lDecress = getDataStr(data, "lossDecress")
        //标准差
        val wStd = getDataStr(data, "winStd")
        val dStd = getDataStr(data, "drawStd")
        val lStd = getDataStr(data, "lossStd")
        //胜
        val winView = view.findViewById<View>(R.id.include_kelly_win)
        spfData(winView, "胜", wKellyEarly, wKellyNew, wIncress, wDecress, wStd)
        //平
        val drawView = view.findViewById<View>(R.id.include_kelly_draw)
        spfData(drawView, "平", dKellyEarly, dKellyNew, dIncress, dDecress, dStd)
        //负
        val loseView = view.findViewById<View>(R.id.include_kelly_lose)
        spfData(loseView, "负", lKellyEarly, lKellyNew, lIncress, lDecress, lStd)
        //设置显示位置
        val pams = LinearLayout.LayoutParams(-1, -2)
        val margin = dp2px(14F)
        pams.setMargins(margin, 0, margin, 0)
        layout.addView(view, pams)
    }

    /**
     * Writes one Kelly row: label, early value, current value, rise count, fall count and
     * deviation. The method only copies text, with no formatting or coloring.
     */
    private fun spfData(
        view: View,
        spf: String,
        init: String,
        evenly: String,
        up: String,
        down: String,
        std: String
    ) {
        view.findViewById<TextView>(R.id.tv_tab_name).text = spf
        view.findViewById<TextView>(R.id.tv_kelly_init).text = init
        view.findViewById<TextView>(R.id.tv_kelly_even).text = evenly
        //上升
        view.findViewById<TextView>(R.id.tv_up_num).text = up
        //下降
        view.findViewById<TextView>(R.id.tv_down_num).text = down
        //标准差
        view.findViewById<TextView>(R.id.tv_kelly_diff).text = std
    }

    //实战情况
    private fun addActualCombatView(layout: LinearLayout, item: JSONObject) {
        // Actual-combat section: three home/away comparisons plus the recent-record bar from
        // setProData.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.include_data_actual_combat, null)
        val spfLayout = view.findViewById<LinearLayout>(R.id.layout_spf)
        AppView.addSpfView(requireActivity(), spfLayout, getList(item, "options"))

        val homePoint = getDataInt(item, "homeValue")
        val guestPoint = getDataInt(item, "guestValue")
        // In each of the three comparisons the raw values decide the color and the …Show fields
        // supply the text. Home is highlighted when CompareTheSize returns 1, away when it returns
        // -1, and neither for any other result.
        val intPoint = Arith.CompareTheSize(homePoint, guestPoint)
        view.findViewById<TextView>(R.id.tv_home_1).run {
            text = getDataInt(item, "homeValueShow")
            compareColor(this, intPoint == 1)
        }
        view.findViewById<TextView>(R.id.tv_away_1).run {
            text = getDataInt(item, "guestValueShow")
            compareColor(this, intPoint == -1)
        }
        val homeRank = getDataInt(item, "homeActualValue")
        val guestRank = getDataInt(item, "guestActualValue")
        val comRank = Arith.CompareTheSize(homeRank, guestRank)
        view.findViewById<TextView>(R.id.tv_home_2).run {
            text = getDataInt(item, "homeActualValueShow")
            compareColor(this, comRank == 1)
        }
        view.findViewById<TextView>(R.id.tv_away_2).run {
            text = getDataInt(item, "guestActualValueShow")
            compareColor(this, comRank == -1)
        }
        //伤停
        val home = getDataInt(item, "homeInjuryValue")
        val guest = getDataInt(item, "guestInjuryValue")
        val comStops = Arith.CompareTheSize(home, guest)
        view.findViewById<TextView>(R.id.tv_home_3).run {
            text = getDataInt(item, "homeInjuryValueShow")
            compareColor(this, comStops == 1)
        }
        view.findViewById<TextView>(R.id.tv_away_3).run {
            text = getDataInt(item, "guestInjuryValueShow")
            compareColor(this, comStops == -1)
        }

        // The loss segment's rounded background is set here; setProData calls DrawableTool again
        // for tv_loss, so its final look comes from there.
        DrawableTool.horRound(view.findViewById(R.id.tv_loss), "#FF3EC5A7", 2.5F, 4)
        setProData(view, item)
        //设置显示位置
        val pams = LinearLayout.LayoutParams(-1, -2)
        val margin = dp2px(14F)
        pams.setMargins(margin, 0, margin, 0)
        layout.addView(view, pams)
    }

    /**
     * Draws the recent win/draw/loss bar over a width w of 240 dp, sizing three segments and
     * choosing which labels, dividers and rounded ends to show from the three counts.
     */
    private fun setProData(view: View, data: JSONObject) {
        //近期
        val win = getDataInt(data, "winNum").toInt()
        val draw = getDataInt(data, "drawNum").toInt()
        val loss = getDataInt(data, "lossNum").toInt()
        val w = dp2px(240F)
        val total = (win + draw + loss).toString()
        // average comes from Arith.div of total and w with scale 1, and the win and draw widths
        // are each count times average. lossWidth is the remainder, so the three computed widths
        // add up to w.
        val average = Arith.div(total, w.toString(), 1)
        //高度设置
        val h = dp2px(4F)
        val winWidth = Arith.mul(win.toString(), average.toString()).toInt()
        val drawWidth = Arith.mul(draw.toString(), average.toString()).toInt()
        val lossWidth = w - winWidth - drawWidth
        // A win width under 80 counts as narrow. The draw count then moves from
        // tv_draw_percent_one to tv_draw_percent_two, and exactly one of them shows whenever draw
        // is above 0.
        val isWinNarrow = winWidth < 80
        val tvWin = view.findViewById<TextView>(R.id.tv_win)
        val tvDraw = view.findViewById<TextView>(R.id.tv_draw)
        val tvLoss = view.findViewById<TextView>(R.id.tv_loss)
        setViewWH(tvWin, winWidth, h)
        // The draw segment is never sized below 45. When draw is 0 it is hidden further down
        // instead.
        setViewWH(tvDraw, if (drawWidth < 45) 45 else drawWidth, h)
        setViewWH(tvLoss, lossWidth, h)

        view.findViewById<TextView>(R.id.tv_win_percent).text = "胜${win}场"
        view.findViewById<TextView>(R.id.tv_draw_percent_one).text = "平${draw}场"
        view.findViewById<TextView>(R.id.tv_draw_percent_two).text = "平${draw}场"
        view.findViewById<TextView>(R.id.tv_loss_percent).text = "负${loss}场"
        //是否显示
        isGone(view.findViewById(R.id.tv_win_percent), win == 0)
        isGone(view.findViewById(R.id.tv_draw_percent_one), draw == 0 || isWinNarrow)
        isGone(view.findViewById(R.id.tv_draw_percent_two), draw == 0 || !isWinNarrow)
        isGone(view.findViewById(R.id.tv_loss_percent), loss == 0)
        //颜色
        val winBoo = win == 0
        val drawBoo = draw == 0
        val lossBoo = loss == 0
        // With no draws, the win/draw divider switches to the win/loss image, because it then sits
        // between those two segments.
        val res = if (drawBoo) R.mipmap.ic_win_loss else R.mipmap.ic_win_draw
        view.findViewById<ImageView>(R.id.iv_win_draw).setImageResource(res)

        // Empty segments are hidden. The win/draw divider hides when win is empty or when draw and
        // loss are both empty. The draw/loss divider hides when either of its neighbours is empty.
        isGone(view.findViewById(R.id.tv_win), winBoo)
        isGone(view.findViewById(R.id.iv_win_draw), winBoo || drawBoo && lossBoo)
        isGone(view.findViewById(R.id.tv_draw), drawBoo)
        isGone(view.findViewById(R.id.iv_draw_loss), drawBoo || lossBoo)
        isGone(view.findViewById(R.id.tv_loss), lossBoo)

        // A segment that is the only one visible gets strokeRound. Otherwise horRound is used with
        // a side argument, and a draw segment with both neighbours gets a plain color resource.
        if (drawBoo && lossBoo) DrawableTool.strokeRound(tvWin, "#FFDE1919", 2.5f)
        else DrawableTool.horRound(tvWin, "#FFDE1919", 2.5f, 3)

        if (winBoo && lossBoo) DrawableTool.strokeRound(tvDraw, "#FF6175CA", 2.5f)
        else if (winBoo) DrawableTool.horRound(tvDraw, "#FF6175CA", 2.5f, 3)
        else if (lossBoo) DrawableTool.horRound(tvDraw, "#FF6175CA", 2.5f, 4)
        else tvDraw.setBackgroundResource(R.color.color_75CA)

        if (winBoo && drawBoo) DrawableTool.strokeRound(tvLoss, "#FF3EC5A7", 2.5f)
        else DrawableTool.horRound(tvLoss, "#FF3EC5A7", 2.5f, 4)
    }

    /**
     * The orange-style highlight marks the side that wins the comparison; the other side stays
     * dark.
     */
    private fun compareColor(view: TextView, b: Boolean) {
        view.setTextColor(Color.parseColor(if (b) "#FFFB7B2D" else "#FF181818"))
    }

    //离散模型
    private fun addDiscreteView(layout: LinearLayout, item: JSONObject) {
        // Discrete section: initial and current odds per outcome, plus the change percentage, with
        // the largest absolute change highlighted.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.include_data_discrete, null)
        val spfLayout = view.findViewById<LinearLayout>(R.id.layout_spf)
        AppView.addSpfView(requireActivity(), spfLayout, getList(item, "options"))
        val winInit = getDataStr(item, "winPriOdds")
        val winEvenly = getDataStr(item, "winInsOdds")
        val winSize = getDataInt(item, "winChange")
        val dInit = getDataStr(item, "drawPriOdds")
        val dEvenly = getDataStr(item, "drawInsOdds")
        val dSize = getDataInt(item, "drawChange")
        val lInit = getDataStr(item, "lossPriOdds")
        val lEvenly = getDataStr(item, "lossInsOdds")
        val lSize = getDataInt(item, "lossChange")
        // 变化幅度绝对值最大的一项
        val maxSize = listOf(winSize, dSize, lSize).maxByOrNull { it.toInt().absoluteValue }
        //胜
        spfData(view.findViewById(R.id.include_discrete_win), "胜", winInit, winEvenly, winSize, maxSize)
        //平
        spfData(view.findViewById(R.id.include_discrete_draw), "平", dInit, dEvenly, dSize, maxSize)
        //负
        spfData(view.findViewById(R.id.include_discrete_lose), "负", lInit, lEvenly, lSize, maxSize)

        val pams = LinearLayout.LayoutParams(-1, -2)
        val margin = dp2px(14F)
        pams.setMargins(margin, 0, margin, 0)
        layout.addView(view, pams)
    }

    /**
     * Writes one discrete row. b is the initial odds, t the current odds, p the change and m the
     * largest change. bl is true for a negative p because "-" sorts before "0" in string
     * comparison. For example, "-8" gives the down icon, text "8%" and the first color if
     * highlighted.
     */
    private fun spfData(view: View, spf: String, b: String, t: String, p: String, m: String?) {
        view.findViewById<TextView>(R.id.tv_discrete_init).text = "$spf $b"
        view.findViewById<TextView>(R.id.tv_discrete_even).text = "$spf $t"
        val bl = p < "0"
        val num = p.toInt().absoluteValue
        val textView = view.findViewById<TextView>(R.id.tv_spf_percent)
        textView.text = "$num%"
        val textColor: Int
        // Only an exact string match with m gets white text on a rounded fill. Other rows get
        // black text and no background.
        if (p == m) {
            textColor = Color.WHITE
            DrawableTool.strokeRound(textView, if (bl) "#3EC5A7" else "#FF615E", 6F)
        } else {
            textColor = Color.BLACK
            textView.setBackgroundResource(0)
        }
        textView.setTextColor(textColor)
        view.findViewById<ImageView>(R.id.iv_up_down).setImageResource(if (bl) R.mipmap.ic_data_down else R.mipmap.ic_data_up)
    }

    //百搭指数
    private fun addBdHeatView(layout: LinearLayout, item: JSONObject) {
        // Wildcard-index section: options row plus three rows (win, draw, lose), each filled by
        // the four-argument spfData.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.include_data_bd_heat, null)
        val spfLayout = view.findViewById<LinearLayout>(R.id.layout_spf)
        AppView.addSpfView(requireActivity(), spfLayout, getList(item, "options"))

        spfData(view.findViewById(R.id.include_win), item, 1, "胜")
        spfData(view.findViewById(R.id.include_draw), item, 2, "平")
        spfData(view.findViewById(R.id.include_lose), item, 3, "负")

        val pams = LinearLayout.LayoutParams(-1, -2)
        val margin = dp2px(14F)
        pams.setMargins(margin, 0, margin, 0)
        layout.addView(view, pams)
    }

    /**
     * Writes one row: type 1 uses key prefix "win", 2 uses "draw" and any other value uses "lose",
     * which picks both the three percentages and the bar color.
     */
    private fun spfData(view: View, data: JSONObject, type: Int, title: String) {
        view.findViewById<TextView>(R.id.tv_spf).text = title
        //百搭赔率
        val key = when (type) {
            1 -> "win"
            2 -> "draw"
            else -> "lose"
        }
        view.findViewById<TextView>(R.id.tv_spf_one).text = "${getDataStr(data, "${key}BdRate")}%"
        //真实赔率
        view.findViewById<TextView>(R.id.tv_spf_two).text = "${getDataStr(data, "${key}RealRate")}%"
        //误差比
        val error = getDataStr(data, "${key}Error")
        view.findViewById<TextView>(R.id.tv_spf_three).text = "$error%"
        //图表线
        val left = view.findViewById<TextView>(R.id.tv_left)
        val right = view.findViewById<TextView>(R.id.tv_right)

        val color = when (type) {
            1 -> "#FFFF615E"
            2 -> "#FF6175CA"
            else -> "#FF3EC5A7"
        }

        // A negative error fills the left bar, otherwise the right one. The other bar loses its
        // background, but both get the same width.
        val bl = error.startsWith("-")
        // The width comes from Arith.div of "30" by error at scale 2, scaled by 45 with Arith.mul.
        // The absolute value goes into dp2px, so the sign only chooses the side.
        val i = Arith.div("30", error, 2)//距离
        val w = Arith.mul(i.toString(), "45").toFloat()
        val num = dp2px(w.absoluteValue)
        if (bl) DrawableTool.strokeRound(left, color, 4f)
        else left.setBackgroundResource(0)
        setViewWH(left, num, -1)
        if (bl) right.setBackgroundResource(0)
        else DrawableTool.strokeRound(right, color, 4f)
        setViewWH(right, num, -1)
    }

    /**
     * Builds the locked-model purchase block. A subscribed user sees only the remaining time.
     * Otherwise showType "2" shows the monthly option alone, and other values show the
     * trial/discount layout, with hint texts chosen by showType "0" or "1". Every clickable option
     * writes vipType, vipPrice, modelType and originalPrice before calling requestData(2).
     */
    private fun modelVipView(view: View, data: JSONObject, sub: Boolean) {
        val showType = getDataInt(data, "showSubscribeType")
        val price = getDataStr(data, "modelPrice")
        val firstPrice = getDataStr(data, "modelFirstPrice")
        val mId = getDataInt(data, "modelId").toInt()

        val vipSubView = view.findViewById<LinearLayout>(R.id.layout_vip_sub)
        val offSubView = view.findViewById<LinearLayout>(R.id.layout_try_sub)
        val discountSubView = view.findViewById<LinearLayout>(R.id.layout_discount_sub)
        val discountView = view.findViewById<LinearLayout>(R.id.layout_discount)
        val firstState = data.getBooleanValue("modelFirstState", false)//首月 true
        val tryStart = data.getBooleanValue("modelTryState", false)//试看 true
        //是否订阅
        if (sub) {
            val leftTimes = getDataInt(data, "leftTimes").toInt()
            // Hours of 24 or more show as whole days and fewer show as hours. For example, 50
            // gives "2天" and 23 gives "23h".
            val str = if (leftTimes >= 24) "${leftTimes / 24}天" else "${leftTimes}h"
            //vip
            vipSubView.visibility = View.VISIBLE
            offSubView.visibility = View.GONE
            discountSubView.visibility = View.GONE
            discountView.visibility = View.GONE
            //标题
            view.findViewById<ImageView>(R.id.iv_sub).setImageResource(R.mipmap.ic_data_vip_yes)
            view.findViewById<TextView>(R.id.tv_sub_price).text = ""
            view.findViewById<View>(R.id.sub_line).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_sub_time).text = "剩余权益时间$str"
        } else {
            //立即试看
            ClickUtils.applySingleDebouncing(offSubView) { if (!isLogo()) { vipType = if (tryStart) "0" else "1";vipPrice = if (tryStart) getDataStr(data, "modelTryPrice") else firstPrice;modelType = mId;originalPrice = price;requestData(2) } }
            if (showType == "2") {
                vipSubView.visibility = View.VISIBLE
                offSubView.visibility = View.GONE
                discountSubView.visibility = View.GONE
                discountView.visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_sub_price).text = "${price}包月"
            } else {
                vipSubView.visibility = View.GONE
                offSubView.visibility = View.VISIBLE
                discountSubView.visibility = View.VISIBLE
                discountView.visibility = View.VISIBLE

                val tv1 = view.findViewById<TextView>(R.id.tv_discount_price)
                val tv2 = view.findViewById<TextView>(R.id.tv_original_price)
                // OR-ing the flag adds a strike-through while keeping the view's other paint
                // flags.
                tv2.paintFlags = tv2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //删除线
                tv1.text = "${firstPrice}/月"
                tv2.text = "${price}子弹币/月"

                val ds = getDataStr(data, "modelFirstDiscount")
                val tv3 = view.findViewById<TextView>(R.id.tv_discount)
                tv3.text = ds
                // Without a discount text, both the struck-through price and the discount badge
                // are hidden.
                if (ds.isEmpty()) {
                    tv2.visibility = View.GONE
                    discountView.visibility = View.GONE
                }

                //提示1 提示2
                val textOne = view.findViewById<TextView>(R.id.tv_hint_one)
                val textTwo = view.findViewById<TextView>(R.id.tv_hint_two)
                // showType "0" offers a trial. Without a first-month offer the discount area
                // collapses to showing the plain monthly price.
                if (showType == "0") {
                    textOne.text = "${getDataStr(data, "modelTryPrice")}"
                    textTwo.text = "立即试看" + getDataStr(data, "modelTryDays") + "天"
                    if (!firstState) {
                        tv2.visibility = View.GONE
                        discountView.visibility = View.GONE
                        tv1.text = "${price}包月"
                    }
                } else if (showType == "1") {
                    textOne.setCompoundDrawables(null, null, null, null)
                    if (tryStart) {
                        // Applied after the debounced click listener was attached, so the
                        // ended-trial option stays unclickable.
                        offSubView.isClickable = false
                        textOne.text = "试看结束"
                        textTwo.text = "点击左侧享优惠"
                    } else {
                        textOne.text = "去订阅"
                        textTwo.visibility = View.GONE
                    }
                }
            }

            // The monthly option always uses plan "2" with the full price as both vipPrice and
            // originalPrice. The discount option below uses plan "1" with the first-month price
            // only when firstState is true.
            ClickUtils.applySingleDebouncing(vipSubView) { if (!isLogo()) { vipType = "2";modelType = mId;vipPrice = price;originalPrice = price;requestData(2) } }
            //首次优惠
            ClickUtils.applySingleDebouncing(discountSubView) { if (!isLogo()) { vipType = if (firstState) "1" else "2";modelType = mId;vipPrice = if (firstState) firstPrice else price;originalPrice = price;requestData(2) } }
        }
    }

    /**
     * The first call runs init. Later calls react to a finished payment and to a changed login
     * token.
     */
    override fun onResume() {
        super.onResume()
        if (!isShowView()) {
            init()
        }
        // Cleared before requesting, so one payment result reopens the balance/coupon step once,
        // using the fields stored by the earlier tap.
        if (AppData.payResult) {
            AppData.payResult = false
            requestData(2)
        }

        // When the token differs from the one last seen, the list is fetched again under the
        // current token.
        if (getLogoToken() != AppData.getToken()) {
            setLogoToken(AppData.getToken())
            requestData(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UiMessageUtils.getInstance().removeListener(MsgType.MODEL_BUY, reloadListener)
    }

    /**
     * type selects the request and becomes the response tag: 1 loads the models for the current
     * schedule, 2 loads the account, and 3 buys with modelType and vipType.
     */
    private fun requestData(type: Int) {
        val param = HashMap<String, Any>()
        when (type) {
            1 -> {
                param["matchType"] = "0"
                param["matchId"] = AppData.scheduleId
                request.okhttpRequestGet(type, Url.matchModel, param, this)
            }
            2 -> request.formRequestPost(type, Url.acct, param, this)
            3 -> DataRequest.dataVipBuy(request, modelType, vipType, type, this)
        }
    }

    /**
     * Loading indicators stop for every response, but only responses whose code is 200 are
     * handled. Any other code is dropped silently.
     */
    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("==${model?.tag}--FootModelFragment--$json")
        stopLoading()
        if (DataRequest.getCode(json) == 200) {
            when (model?.tag) {
                1 -> {
                    val array = DataRequest.getArray(json)
                    val layoutData = getViewBind()?.layoutDataModel
                    // Clearing first keeps a refresh from stacking new cards under the old ones.
                    if (layoutData != null && layoutData.childCount > 0) layoutData.removeAllViews()
                    for (js in array) addModelTab(js as JSONObject)
                }
                2 -> {
                    //获取子弹币余额
                    val data = DataRequest.getData(json)
                    balance = getDataStr(data, "balance")
                    // The dialog's onBack ignores its arguments; the purchase uses the stored
                    // modelType and vipType.
                    CouponDialog.vipDataBuyDialog(requireActivity(), balance, vipPrice, modelType, originalPrice, vipType, object : CouponDialog.CouponCallback {
                        override fun onBack(type: Int, couponType: String, coupon: String) {
                            requestData(3)
                        }

                        override fun onRecharge(differ: String) {
                            //充值
                            val dialog = PayDialog()
                            // differ from the dialog is passed on to quick pay together with the
                            // cached balance.
                            dialog.quickPay(requireActivity(), differ, balance, payRequest)
                        }
                    })
                }
                3 -> {
                    ToastTool.setCenterToast("订阅成功")
                    // Reloads the list so the purchased model's content shows.
                    requestData(1)
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        stopLoading()
    }

    /**
     * Ends the pull-to-refresh and hides the full-screen animation the first time a response
     * arrives; later calls leave it hidden.
     */
    private fun stopLoading() {
        val binding = getViewBind()
        if (binding != null) {
            cancelRefresh(binding.swipeLoadRefresh)
            val loadAnim = binding.laModelFull
            if (loadAnim.visibility == View.VISIBLE) {
                loadAnim.visibility = View.GONE
                loadAnim.cancelAnimation()
            }
        }
    }

    /**
     * Picks one of three view ids by index: 0 gives the first, 1 the second and any other value
     * the third.
     */
    private fun Int.getId(one: Int, two: Int, three: Int) = when (this) {
        0 -> one
        1 -> two
        else -> three
    }
}

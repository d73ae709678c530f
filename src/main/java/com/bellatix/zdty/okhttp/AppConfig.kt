package com.bellatix.zdty.okhttp

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.bellatix.zdty.activity.data.DataActualCombatActivity
import com.bellatix.zdty.activity.data.DataAlikeActivity
import com.bellatix.zdty.activity.data.DataBdHeatActivity
import com.bellatix.zdty.activity.data.DataDiscreteActivity
import com.bellatix.zdty.activity.data.DataForeWarnActivity
import com.bellatix.zdty.activity.data.DataHeatActivity
import com.bellatix.zdty.activity.data.DataKellyAnalysisActivity
import com.bellatix.zdty.activity.data.DataPoissonActivity
import com.bellatix.zdty.activity.data.DataQuantizationActivity
import com.bellatix.zdty.activity.data.DataScoreActivity
import com.bellatix.zdty.activity.data.DataTrendActivity
import com.bellatix.zdty.activity.data.DataUltimateReboundActivity
import com.bellatix.zdty.activity.data.DataXGActivity
import com.bellatix.zdty.activity.data.database.DataBaseActivity
import com.bellatix.zdty.activity.data.simulate.NewSimulatePlayActivity
import com.bellatix.zdty.activity.intel.VipIntelActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.push.NotificationConfig
import com.bellatix.zdty.tools.json.JsonTools
import io.noties.markwon.Markwon

/**
 * App-wide set-up. init runs once the user has agreed to the privacy summary (GuidePageActivity)
 * and again on every later start (BaseActivity): the utilities' application, the endpoint
 * addresses, the Markdown renderer of the assistant, and push with its notification channel.
 */
object AppConfig {

    @JvmStatic
    fun init(context: Context) {
        Utils.init(context.applicationContext as Application)
        Url.reSetUrl()
        AppData.markdown = Markwon.create(context)
        JPushInterface.init(context)
        NotificationConfig.setOppoChannel(context)
    }

    /**
     * Model and tool names (DataTabAdapter's labels, the "modelName" of modelList) and the code
     * each one opens. The paid models are the modelIds 1–10 of dataVip / advertJump bannerType 15:
     * 1 实力量化, 2 泊松攻防, 3 冷门预警, 4 XG篮球, 5 极限反弹, 6 竞足热度, 7 Kelly分析, 8 实战身价,
     * 9 离散分歧, 10 北单热度.
     */
    private val modelCodes = mapOf(
        "蜥蜴谍报" to 0, "模拟试玩" to 1, "竞足走势" to 2, "竞足同指" to 3, "冷门预警" to 4,
        "竞足热度" to 5, "数据库" to 6, "蜥蜴评分" to 7, "实力量化" to 9, "泊松攻防" to 10,
        "XG篮球" to 11, "极限反弹" to 12, "离散分歧" to 13, "Kelly分析" to 14, "实战身价" to 15,
        "北单热度" to 16
    )

    /**
     * Opens the screen of a data tab code:
     * 0 蜥蜴谍报 VipIntelActivity, 1 模拟试玩 NewSimulatePlayActivity, 2 竞足走势 DataTrendActivity,
     * 3 竞足同指 DataAlikeActivity, 4 冷门预警 DataForeWarnActivity, 5 竞足热度 DataHeatActivity,
     * 6 数据库 DataBaseActivity, 7 蜥蜴评分 DataScoreActivity, 9 实力量化 DataQuantizationActivity,
     * 10 泊松攻防 DataPoissonActivity, 11 XG篮球 DataXGActivity, 12 极限反弹
     * DataUltimateReboundActivity, 13 离散分歧 DataDiscreteActivity, 14 Kelly分析
     * DataKellyAnalysisActivity, 15 实战身价 DataActualCombatActivity, 16 北单热度 DataBdHeatActivity.
     * The paid models open the same screens as advertJump's bannerType 15 ids. No caller sends 8,
     * and 8 or any other code opens nothing.
     */
    fun onIntent(code: Int, context: FragmentActivity?) {
        when (code) {
            0 -> VipIntelActivity.onNewIntent(context, "")
            1 -> NewSimulatePlayActivity.onNewIntent(context)
            2 -> DataTrendActivity.onNewIntent(context)
            3 -> DataAlikeActivity.onNewIntent(context)
            4 -> DataForeWarnActivity.onNewIntent(context)
            5 -> DataHeatActivity.onNewIntent(context)
            6 -> DataBaseActivity.onNewIntent(context)
            7 -> DataScoreActivity.onNewIntent(context)
            9 -> DataQuantizationActivity.onNewIntent(context)
            10 -> DataPoissonActivity.onNewIntent(context)
            11 -> DataXGActivity.onNewIntent(context)
            12 -> DataUltimateReboundActivity.onNewIntent(context)
            13 -> DataDiscreteActivity.onNewIntent(context)
            14 -> DataKellyAnalysisActivity.onNewIntent(context)
            15 -> DataActualCombatActivity.onNewIntent(context)
            16 -> DataBdHeatActivity.onNewIntent(context)
        }
    }

    /**
     * Opens the screen of a model by its name, through the code of modelCodes; an unknown name
     * opens nothing.
     */
    fun onModelNameIntent(modelName: String, context: FragmentActivity?) {
        modelCodes[modelName]?.let { onIntent(it, context) }
    }

    /**
     * Whether a model shows, by the platformConfig "switch" that GuidePageActivity stores: the paid
     * models (modelIds 1–10) follow "modelHome", the switch of the match detail's 模型 tab, and
     * 竞足同指 follows "toolSimilar", the switch of the match detail's similar-odds tool; each is
     * on when it is "1". The other tools (蜥蜴谍报, 模拟试玩, 竞足走势, 数据库, 蜥蜴评分) and unknown
     * names have no switch and always show.
     */
    fun isModelSwitchOn(name: String): Boolean {
        val key = when (modelCodes[name]) {
            3 -> "toolSimilar"
            4, 5, in 9..16 -> "modelHome"
            else -> return true
        }
        return JsonTools.getDataInt(AppData.getDataSwitch(), key) == "1"
    }
}

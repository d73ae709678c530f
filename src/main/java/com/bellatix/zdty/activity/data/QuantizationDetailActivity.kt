/*
 * Shows a quantified comparison of the two teams in one match: a radar chart, logos, names, table
 * positions, scores and per-category values, with each pair of values colored by which side leads.
 * Callers open it through onNewIntent, which passes the match id and the hasDetail flag as extras.
 * onCreate reads hasDetail to choose between the detailed views and their placeholders, then
 * registers an observer on detailData. Each onResume requests the match again. onReceive turns a
 * code-200 reply into a Detail and sets it on detailData, and the observer then fills every view
 * from it.
 */
package com.bellatix.zdty.activity.data

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson2.JSONObject
import com.google.gson.Gson
import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.Detail
import com.bellatix.zdty.databinding.ActivityQuantizationDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

class QuantizationDetailActivity : BaseActivity<ActivityQuantizationDetailBinding>(),HttpListener {

    /**
     * Set in init() from the "hasDetail" extra before the observer is registered, so the observer
     * always sees the launch value.
     */
    private var hasDetail = false

    companion object {
        /**
         * A companion helper, not the Activity override. It writes the three extras that init and
         * requestData read, and starts nothing when context is null.
         */
        fun onNewIntent(context: FragmentActivity?, index: String,scheduleId: String, hasDetail:Boolean) {
            val intent = Intent(context, QuantizationDetailActivity::class.java)
            intent.putExtra("scheduleId",scheduleId)
            intent.putExtra("hasDetail",hasDetail)
            intent.putExtra("index",index)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()

        initData()
    }

    private fun init(){

        hasDetail = intent.getBooleanExtra("hasDetail",false)

        viewBind?.apply {
            setTopBarHeight(constraintLayout)

            ivBack.setOnClickListener {
                finish()
            }

            // The chart and team message show only with detail; their placeholder views show in
            // exactly the opposite case.
            radarChart.visibility = if (hasDetail) View.VISIBLE else View.GONE
            teamMsg.visibility = if (hasDetail) View.VISIBLE else View.GONE
            chartDefult.visibility = if (!hasDetail) View.VISIBLE else View.GONE
            teamDefult.visibility = if (!hasDetail) View.VISIBLE else View.GONE
        }
    }

    /**
     * Observed with this activity as lifecycle owner, so values set while the activity is stopped
     * are delivered only once it is started again.
     */
    private val detailData = MutableLiveData<Detail>()
    @SuppressLint("SetTextI18n")
    fun initData(){
        // Runs again on every value set by onReceive, so a resume after new data rewrites all
        // views.
        detailData.observe(this@QuantizationDetailActivity) {data->
            viewBind?.apply {
                // The six positions are attack, rank, market, defence, head-to-head and fame, in
                // the same order for both teams.
                val homeData = floatArrayOf(data.homeAttGrade.toFloat(),data.homeRankGrade.toFloat(),data.homeMarketGrade.toFloat(),data.homeDefGrade.toFloat(),data.homeBatGrade.toFloat(),data.homeFameGrade.toFloat())
                val awayData = floatArrayOf(data.awayAttGrade.toFloat(),data.awayRankGrade.toFloat(),data.awayMarketGrade.toFloat(),data.awayDefGrade.toFloat(),data.awayBatGrade.toFloat(),data.awayFameGrade.toFloat())
                // Labels are matched to the array positions above by index, so reordering one list
                // requires reordering the others.
                val titles = listOf("进攻","排名","身价","防守","交锋","名气")
                radarChart.setData(homeData)
                radarChart.setData1(awayData)
                radarChart.setTextData(homeData, awayData, titles)

                ivTitle.text = data.league
                ivSubTitle.text = data.matchTimeStr
                GlideUtil.loadImage(data.homeLogo,ivQuantizationLeftTeam, R.color.transparent)
                GlideUtil.loadImage(data.homeLogo,ivLeftTeamLogo, R.color.transparent)
                GlideUtil.loadImage(data.awayLogo,ivQuantizationRightTeam, R.color.transparent)
                GlideUtil.loadImage(data.awayLogo,ivRightTeamLogo, R.color.transparent)
                tvLeftTeamName.text = data.home
                tvLeftTeam.text = data.home
                tvRightTeamName.text = data.away
                tvRightTeam.text = data.away

                // An empty order leaves the label blank; otherwise "5" is shown as "[5]".
                val homeRank = if (data.homeOrder.isEmpty()) "" else "[${data.homeOrder}]"
                val awayRank = if (data.awayOrder.isEmpty()) "" else "[${data.awayOrder}]"
                teamLeftRank.text = homeRank
                teamRightRank.text = awayRank

                // Without detail these six views are never written and keep their layout text.
                if (hasDetail){
                    tvLeftTeamRank.text = data.homeGrade
                    tvRightTeamRank.text = data.awayGrade
                    tvLeftTeamRatingScore.text = "${data.homeCompGrade}/100"
                    tvLeftTeamPeakScore.text = "${data.homeLatentGrade}/100"
                    tvRightTeamRatingScore.text = "${data.awayCompGrade}/100"
                    tvRightTeamPeakScore.text = "${data.awayLatentGrade}/100"
                }

                tvLeftTeamDetailName.text = data.home
                tvRightTeamDetailName.text = data.away
                tvLeftAttack.text = data.homeAtt
                tvLeftDefence.text = data.homeDef
                tvLeftPrice.text = data.homeMarket
                tvLeftRank.text = data.homeRank
                tvLeftVs.text = data.homeBat
                tvLeftFame.text = data.homeFame
                tvRightAttack.text = data.awayAtt
                tvRightDefence.text = data.awayDef
                tvRightPrice.text = data.awayMarket
                tvRightRank.text = data.awayRank
                tvRightVs.text = data.awayBat
                tvRightFame.text = data.awayFame

                // Defence and rank pass isRank, so the smaller number is colored as leading;
                // head-to-head compares the win count before "胜".
                setWinTeamColor(tvLeftAttack,tvRightAttack)
                setWinTeamColor(tvLeftDefence,tvRightDefence,true)
                setWinTeamColor(tvLeftPrice,tvRightPrice)
                setWinTeamColor(tvLeftRank,tvRightRank,true)
                setWinTeamColor(tvLeftVs,tvRightVs,isVs = true)
                setWinTeamColor(tvLeftFame,tvRightFame)


            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setWinTeamColor(textView: TextView, textView2: TextView, isRank:Boolean = false, isVs:Boolean = false){
        // A "-" on either side leaves both colors unchanged.
        if (textView.text == "-"||textView2.text == "-") return
        //非数字字符替换为""
        var onVal = textView.text.toString().replace(Regex("[^0-9]"),"").toIntOrNull()?:0
        var twoVal = textView2.text.toString().replace(Regex("[^0-9]"),"").toIntOrNull()?:0

        if (isVs){
            // Uses only the part before "胜"; toInt throws if that part is not a plain integer.
            onVal = textView.text.split("胜")[0].toInt()
            twoVal = textView2.text.split("胜")[0].toInt()
        }

        val winColor = Color.parseColor("#DE1919")//领先颜色
        val loseColor = Color.parseColor("#FCD7D7")//落后颜色
        // With isRank, 3 against 7 colors the left value 3 with winColor and the right value with
        // loseColor. A tie colors both sides with winColor.
        if (isRank){

            if (onVal < twoVal){
                textView.setTextColor(winColor)
                textView2.setTextColor(loseColor)
            } else if (twoVal < onVal){
                textView2.setTextColor(winColor)
                textView.setTextColor(loseColor)
            } else {
                textView.setTextColor(winColor)
                textView2.setTextColor(winColor)
            }
        } else {
            if (onVal > twoVal){
                textView.setTextColor(winColor)
                textView2.setTextColor(loseColor)
            } else if (twoVal > onVal){
                textView2.setTextColor(winColor)
                textView.setTextColor(loseColor)
            } else {
                textView.setTextColor(winColor)
                textView2.setTextColor(winColor)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        requestData()
    }

    private fun requestData(){
        val params = HashMap<String, Any>()
        // An absent extra becomes the string "null", because toString is called on a nullable
        // value.
        params["matchId"] = intent.getStringExtra("scheduleId").toString()
        // Passes this activity as the listener, so the reply arrives in onReceive or onFailure.
        getRequest().okhttpRequestGet(1, Url.getQuantizationDetail, params, this)
    }

    /**
     * Failures are ignored, and the views keep whatever the last successful reply set.
     */
    override fun onFailure(info: String?) {}

    override fun onReceive(model: HttpModel) {
        // If parsing returns null, the !! on the next line throws.
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========DataForeWarnActivityNew===========$json")
        // Only code 200 is handled; any other code leaves detailData unchanged.
        when (DataRequest.getCode(json!!)) {
            200 -> {

                val map = DataRequest.getData(json)
                val data = JsonTools.getData(map,"detail")


                //转换，数据解析
                val gson = Gson()
                // The fastjson object is written back to a string so that Gson can map it onto
                // Detail.
                val teamBean = gson.fromJson(JSONObject.toJSONString(data), Detail::class.java)
                //更新数据
                detailData.value = teamBean

                // The value is logged right after the assignment, which on the main thread has
                // already run the observer.
                Log.e("detailData",detailData.value.toString())
            }
        }
    }
}

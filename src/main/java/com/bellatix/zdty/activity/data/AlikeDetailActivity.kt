/*
 * Shows the detail screen for one match: a header with the match's state, teams and scores, a
 * panel to choose between current and initial data, and two list pages in a ViewPager2. The
 * companion's onNewIntent starts it with three string extras, which init reads back to pick the
 * first page and, later, the first data choice. init builds the pages and the click handlers and
 * sends one GET request. onReceive stores the response's detail objects, fills the header and
 * calls setIndexData. setIndexData shows the chosen win/draw/loss figures and broadcasts
 * detailData under MsgType.ALIKE_REFRESH.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.UiMessageUtils
import com.google.android.material.appbar.AppBarLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.ColorData
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.databinding.ActivityAlikeDetailBinding
import com.bellatix.zdty.fragment.data.alike.AlikeDetailListFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.viewmodel.bean.MsgType

import java.util.HashMap
import kotlin.math.abs

/**
 * 数据分析-相似详情
 */

class AlikeDetailActivity: BaseActivity<ActivityAlikeDetailBinding>(), HttpListener {
    companion object {
        /**
         * All values go in as strings. "index" must hold an integer because init calls toInt on
         * it. "current" is read with toBoolean, so only "true" in any case selects current data.
         * When context is null, nothing is started.
         */
        fun onNewIntent(
            context: FragmentActivity?,
            matchId: String,
            index: String,
            cur :String
        ){
            val intent = Intent(context, AlikeDetailActivity::class.java)
            intent.putExtra("matchId", matchId)
            intent.putExtra("index", index)
            intent.putExtra("current", cur)
            context?.startActivity(intent)
        }
    }

    /**
     * Holds the two list pages. Each page gets its position (0 or 1) as the "fragment" argument.
     */
    private val mFragments = ArrayList<BaseFragment<*>>()
    private var matchId = ""
    /**
     * Both index objects stay empty until a response with code 200 arrives.
     */
    private var currentIndexData = JSONObject()  //终赔
    private var beginIndexData = JSONObject()  //初赔

    //0:当前数据，1：初始数据
    var indexType = 0
    /**
     * Holds the response's "detail" object. setIndexData broadcasts this same object whichever
     * data choice is active.
     */
    private var detailData = JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.let { bind->
            setTopBar(bind.tvTitle)
            bind.ivBack.setOnClickListener{
                this.finish()
            }
            matchId = intent.getStringExtra("matchId") ?: ""
            // A missing index falls back to "0". A non-numeric value makes toInt on the page
            // selection throw.
            val position = intent.getStringExtra("index") ?: "0"

            for (i in 0 until 2) {
                val fragment = AlikeDetailListFragment()
                val bundle = Bundle()
                bundle.putInt("fragment", i)
                fragment.arguments = bundle
                mFragments.add(fragment)
            }

            //初始化ViewPager2
            bind.viewPager2Name.also {
                it.isSaveEnabled = false  //防止fragment恢复
                it.isUserInputEnabled = false  //禁止ViewPager2滑动
                // With two pages the limit is 1, so the second page is created together with the
                // first.
                it.offscreenPageLimit = mFragments.size - 1   //预加载

                //初始化适配器
                it.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
                // Jumps to the requested page without a scroll animation.
                it.setCurrentItem(position.toInt(), false)
            }

            // Only an index of exactly "0" highlights the first tab. Every other value highlights
            // the second.
            topTab(position == "0")
            // layHeight is shared by the post callback and the offset listener, so both position
            // the filter panel from one value.
            var layHeight = 0
            bind.appbarLayout.also { layout->
                layout.post{
                    // Runs after layout, when the app bar has its measured height. For example, a
                    // 600 px bar gives a top margin of 400.
                    layHeight= layout.height - 200
                    //筛选
                    AppView.setMargin(bind.layoutAlikeScreen, 0, layHeight, 0, 0)
                }
                // verticalOffset grows negative as the bar collapses. With layHeight 400 and an
                // offset of -150, the margin becomes 250, so the panel follows the bar upward.
                layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener{_, verticalOffset->
                    val height = layHeight - abs(verticalOffset)
                    //筛选
                    AppView.setMargin(bind.layoutAlikeScreen, 0, height, 0, 0)
                })
            }
            bind.also {
                it.tvHide.setOnClickListener {
                    showScreenView(false)
                }
                it.tvTabIndex.setOnClickListener {
                    showScreenView(true)
                }
                it.tvCurrentIndex.setOnClickListener {
                    setIndexData(true)
                }
                it.tvInitIndex.setOnClickListener {
                    setIndexData(false)
                }
                it.tvSimilarityIndex.setOnClickListener {
                    topTab(true)
                }
                it.tvAlikeIndex.setOnClickListener {
                    topTab(false)
                }
            }
            requestData()
        }
    }

    /**
     * 顶部tab
     */
    private fun topTab(b: Boolean) {
        // b chooses both the tab strip background and the state passed to TabData.addTabInit, so
        // the two always agree.
        viewBind?.let {
            if(b){
                it.layoutTabIndex.setBackgroundResource(R.mipmap.ic_tab_alike)
            } else{
                it.layoutTabIndex.setBackgroundResource(R.mipmap.ic_tab_alike1)
            }
            TabData.addTabInit(it.tvSimilarityIndex, it.tvAlikeIndex, it.viewPager2Name, b)
        }
    }

    /**
     * 筛选栏显示和隐藏
     */
    private fun showScreenView(b: Boolean) {
        // The filter panel and its hide button are always shown or hidden together.
        isVisible(viewBind?.layoutAlikeScreen, b)
        isVisible(viewBind?.tvHide, b)
    }

    private fun requestData(){
        val map = HashMap<String, Any>()
        map["matchId"] = matchId
        // Uses request code 1. The response reaches onReceive or onFailure on this activity.
        request.okhttpRequestGet(1, Url.similarFootDetail, map, this)
    }

    /**
     * Only code 200 is handled. Any other code leaves the screen with its previous contents and
     * sends no broadcast.
     */
    override fun onReceive(model: HttpModel) {
        val obj = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========DataAlikeActivity===========$obj")
        val code = DataRequest.getCode(obj)
        if(code == 200){
            val data = DataRequest.getData(obj)
            // Read on each response, so the "current" extra decides the first data choice.
            val cur = intent.getStringExtra("current")

            detailData = JsonTools.getData(data, "detail")
            currentIndexData = JsonTools.getData(detailData, "currentIndex")
            beginIndexData = JsonTools.getData(detailData, "beginIndex")
            val match = JsonTools.getData(detailData, "match")
            setMatchData(match)
            // A null "current" extra, or any value other than "true", shows initial data.
            setIndexData(cur.toBoolean())
        }
    }

    /**
     * Failures are ignored, so the screen keeps empty fields.
     */
    override fun onFailure(info: String) {}

    /**
     * Also called by the two panel options. Picking an option closes the panel before the figures
     * change.
     */
    private fun setIndexData(b: Boolean) {
        showScreenView(false)

        var indexData: JSONObject = currentIndexData
        // indexType is updated before the broadcast: 0 for current data, 1 for initial data.
        indexType=0
        if(!b){ //初盘赔
            indexData = beginIndexData
            indexType=1
        }

        viewBind?.also {
            // The selected option gets the accent colour and the other option gets the plain
            // colour.
            it.tvCurrentIndex.setTextColor(Color.parseColor(if(b)"#FFFB7B2E" else "#FF181818"))
            it.tvInitIndex.setTextColor(Color.parseColor(if(b) "#FF181818" else "#FFFB7B2E"))
            it.tvTabIndex.text = if(b) "当前数据" else "初始数据"

            it.tvAlikeWin.text = JsonTools.getDataStr(indexData, "win")
            it.tvAlikeDraw.text = JsonTools.getDataStr(indexData, "draw")
            it.tvAlikeLoss.text = JsonTools.getDataStr(indexData, "loss")
        }

        // Sent on every call, including the first one from onReceive, so the list pages are
        // refreshed each time the choice changes.
        UiMessageUtils.getInstance().send(MsgType.ALIKE_REFRESH, detailData)
    }

    private fun setMatchData(data: JSONObject) {
        // Example: status 5 shows the scores in the accent colour and plays the animation. Status
        // 8 shows the scores in the other colour plus tvMatchLine, with no animation. Status 1
        // shows the VS image instead of the scores.
        val status = JsonTools.getDataInt(data, "matchState").toInt()
        val stateColor = Color.parseColor(if(status==8) "#FFC02A2A" else "#FFFB7B2E")
        val isPlay = status in 2..8
        viewBind?.also {
            isVisible(it.tvMatchLine, status == 8)
            isVisible(it.ivMatchVs, !isPlay) //Vs
            isVisible(it.tvHomeScore, isPlay) //主队得分
            isVisible(it.tvGuestScore, isPlay) //客队得分

            it.tvIssue.text = JsonTools.getDataStr(data, "issueNum")
            it.tvTime.text = JsonTools.getDataStr(data, "matchTimeStr")
            it.tvHomeScore.text = JsonTools.getDataInt(data, "homeScore")
            it.tvGuestScore.text = JsonTools.getDataInt(data, "awayScore")
            it.tvGuestScore.setTextColor(stateColor)
            it.tvHomeScore.setTextColor(stateColor)

            it.tvEventName.setTextColor(ColorData.getSclassColor(data))
            it.tvEventName.text = JsonTools.getDataStr(data, "league")
            it.tvLeftTeamName.text = JsonTools.getDataStr(data, "home")
            it.tvRightTeamName.text = JsonTools.getDataStr(data, "away")
            UserData.showOrder(JsonTools.getDataInt(data,"homeOrder"), it.tvLeftLeaguePosition)
            UserData.showOrder(JsonTools.getDataInt(data,"awayOrder"), it.tvRightLeaguePosition)
            GlideUtil.loadImage(JsonTools.getDataStr(data, "homeLogo"), it.ivLeftTeam, R.color.transparent)
            GlideUtil.loadImage(JsonTools.getDataStr(data, "awayLogo"), it.ivRightTeam, R.color.transparent)

            it.laPlayComma.apply{
                // Stops and clears any earlier animation first, so a repeated call never leaves an
                // old one running.
                cancelAnimation()
                setAnimation(null as Animation?)
                var show = false
                // 8 is left out here, so the animation plays only while status is 2 to 7.
                if (status in 2..7) {
                    show = true
                    playAnimation()
                }
                visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Page tracking starts here and is closed in onPause, keeping one start per end.
        getClassName()?.let { AppView.onPageStart(it) }
    }

    override fun onPause() {
        super.onPause()
        getClassName()?.let { AppView.onPageEnd(it) }
    }
}

/*
 * Shows past matches with odds similar to the current schedule, as a three-bar chart of win, draw
 * and loss counts plus a list of matches. Work starts in onResume, which calls init; init requests
 * data, styles the views and wires the switch, which changes oneLevel and requests again. Each
 * reply goes to onReceive, which fills the odds labels, the axis labels, the bar counts and the
 * list. startAnimator then grows each bar to its share of 168dp.
 */
package com.bellatix.zdty.fragment.competition.detail.tool

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.competition.tool.HistoryIndexAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentToolHistoryBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith

import java.util.ArrayList
import java.util.HashMap

/**
 * 历史同指
 */
class ToolHistoryFragment :
    BaseFragment<FragmentToolHistoryBinding?>(),
    HttpListener {
    /**
     * Sent as the oneLevel query value: 0 when the switch is unchecked, 1 when it is checked.
     */
    private var oneLevel: Int = 0
    /**
     * Starts empty, and each successful response replaces its items through setList.
     */
    private val mAdapter = HistoryIndexAdapter(ArrayList())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun init() {
        // Setting the flag here makes onResume skip init on later resumes, so the first request
        // and the switch listener are set up only once while the flag stays true.
        isShowView = true
        requestData()
        viewBind?.let { bind ->
            DrawableTool.topRound(bind.layoutHitTop, "#FFF3F7FB", 10f, 1)
            DrawableTool.ovalStroke(bind.layoutHitTable, "#FFEFEFEF", 10f)
            AppView.tabSwitchView(
                bind.tabSwitch,
                "近20场",
                "一级",
                R.mipmap.ic_switch_22,
                "#FFF4F4F4",
                10f,
                20f,
                object : AppView.OnSwItchBack {
                    override fun onBack(isCheck: Boolean) {
                        oneLevel = if (isCheck) {
                            1
                        } else {
                            0
                        }
                        // The bars are hidden before the new request, and startAnimator shows them
                        // again only when their height fraction is positive.
                        bind.viewHomeWin.visibility = View.GONE
                        bind.viewFlat.visibility = View.GONE
                        bind.viewGuestWin.visibility = View.GONE
                        requestData()
                    }
                })
            bind.reHistoryIndex.adapter = mAdapter
            DrawableTool.ovalStroke(bind.reHistoryIndex, "#FFEFEFEF", 10f)
            RecyclerViewTool.setLinearLayoutManager(
                bind.reHistoryIndex,
                requireActivity(),
                5
            )
        }
    }

    private fun requestData() {
        val map = HashMap<String, Any>()
        map["matchId"] = AppData.scheduleId
        map["oneLevel"] = oneLevel
        // Tag 1 goes with the request, but onReceive does not check the tag, so every reply is
        // handled as this chart's data.
        request.okhttpRequestGet(
            1,
            Url.similar,
            map,
            this
        )
    }

    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance()
            .debug("==" + model?.tag + "=历史同指=" + json)
        // Only a code of 200 updates the views; any other code leaves the previous data on screen.
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            viewBind?.let { bind ->
                val odds = JsonTools.getData(data, "odds")
                bind.tvHomeWin.text = JsonTools.getDataInt(odds, "winOdds")
                bind.tvFlat.text = JsonTools.getDataInt(odds, "drawOdds")
                bind.tvGuestWin.text = JsonTools.getDataInt(odds, "loseOdds")
                val max = JsonTools.getDataInt(data, "max")
                val total = "5"
                // The axis step comes from the fixed total of 5 and the max value, with a scale of
                // 0 passed to Arith.div.
                val indexsDiv = Arith.div(total, max, 0).toString()
                val win = JsonTools.getDataInt(data, "win")
                val draw = JsonTools.getDataInt(data, "draw")
                val lose = JsonTools.getDataInt(data, "lose")
                // Each bar's fraction comes from max and its own count, with a scale of 2;
                // startAnimator multiplies it by 168dp, so a fraction of 0.5 gives an 84dp bar.
                val winSchedule = Arith.div(max, win, 2).toFloat()
                val drawSchedule = Arith.div(max, draw, 2).toFloat()
                val loseSchedule = Arith.div(max, lose, 2).toFloat()
                for (i in 1..6) {
                    // When i is 1 the label goes to yFive, and when i is 5 it goes to yOne, so the
                    // labels rise by multiples of the step from yFive to yOne.
                    val indexString = Arith.mul(indexsDiv, i.toString()).toString()
                    when (i) {
                        1 -> {
                            bind.yFive.tvIndex.text = indexString
                        }

                        2 -> {
                            bind.yFour.tvIndex.text = indexString
                        }

                        3 -> {
                            bind.yThree.tvIndex.text = indexString
                        }

                        4 -> {
                            bind.yTwo.tvIndex.text = indexString
                        }

                        5 -> {
                            bind.yOne.tvIndex.text = indexString
                        }
                    }
                }

                // A count of "0" leaves its label blank instead of showing 0.
                bind.tvHomeWinIndex.text = if (win != "0") win else ""
                bind.tvFlatWinIndex.text = if (draw != "0") draw else ""
                bind.tvGuestWinIndex.text = if (lose != "0") lose else ""
                startAnimator(bind.viewHomeWin, bind.tvHomeWinIndex, winSchedule)
                startAnimator(bind.viewFlat, bind.tvFlatWinIndex, drawSchedule)
                startAnimator(bind.viewGuestWin, bind.tvGuestWinIndex, loseSchedule)
                mAdapter.setList(JsonTools.toList(JsonTools.getList(data, "matches")))
            }
        }
    }

    // 自定义属性动画更新函数，根据动画进度更改View的高度
    private fun startAnimator(
        view: View,
        tv: TextView,
        y: Float
    ) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 2000
        animator.interpolator = DecelerateInterpolator()
        // For example, with y = 0.5 the height follows 168dp times the animated value until that
        // value reaches 0.5, then holds at 84dp for the rest of the 2000ms. If y is above 1, the
        // value never reaches it and the bar ends at 168dp.
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            if (animatedValue < y) {
                AppView.setViewWH(
                    view,
                    SizeUtils.dp2px(28f),
                    SizeUtils.dp2px(168f * animatedValue)
                )
            } else {
                AppView.setViewWH(
                    view,
                    SizeUtils.dp2px(28f),
                    SizeUtils.dp2px(168f * y)
                )
            }
        }
        animator.start()
        // Visibility is set 100ms after the animation starts: a fraction of zero hides the bar,
        // and a positive one shows it while it grows.
        view.postDelayed({
            view.visibility = if (y > 0) View.VISIBLE else View.GONE
        }, 100)
    }

    override fun onFailure(info: String?) {
    }

    override fun onResume() {
        super.onResume()
        // isShowView is set true inside init, so this check lets init run only on the first resume
        // while the flag stays set.
        if (!isShowView) {
            init()
        }
        // The page start here and the page end in onPause form one pair for each visible period.
        // Both use fragmentName and are skipped when it is null.
        fragmentName?.let { AppView.onPageStart(it) }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it) }
    }
}

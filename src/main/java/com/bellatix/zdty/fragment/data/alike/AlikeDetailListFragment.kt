/*
 * Shows the matches from a similar-odds or same-odds search as a list, plus a pie chart of their
 * win, draw and loss rates. Data arrives through a UiMessageUtils listener and is kept in
 * detailData; addPieChartView then picks a JSON block using screenType (last 10 or 50 games) and
 * the activity's indexType, and picks the similar or same keys using type. The tabs and the
 * diagram icon call tabNearly, which flips screenType from the label text, recolours the tabs and
 * redraws once its rotation has finished. The listener is removed in onDestroy.
 */
package com.bellatix.zdty.fragment.data.alike

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.bellatix.zdty.activity.data.AlikeDetailActivity
import com.bellatix.zdty.adapter.data.alike.AlikeDetailListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentAlikeDetailBinding
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.bean.MsgType

//AlikeDetailListFragment：比赛列表 + 饼状图
class AlikeDetailListFragment : BaseFragment<FragmentAlikeDetailBinding>() {

    private var mActivity: AlikeDetailActivity? = null
    private var messUtil: UiMessageUtils? = null

    private var type = 0            // 0-相似赔率搜索、1-相同赔率搜索
    private var isReverse = false   //是否动画反转
    private var detailData = JSONObject() //相似赔率的详情信息
    private val mAdapter: AlikeDetailListAdapter = AlikeDetailListAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws a ClassCastException unless the host activity is an AlikeDetailActivity;
        // addPieChartView reads indexType from it.
        mActivity = context as AlikeDetailActivity
        messUtil = UiMessageUtils.getInstance()
        init()
    }

    private fun init() = getViewBind()?.run {
        // The "fragment" argument fills type, and a missing argument gives 0.
        type = arguments?.getInt("fragment") ?: 0
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        RecyclerViewTool.setLinearLayoutManager(recycleAlikeIndex, requireActivity(), 3).also {
            recycleAlikeIndex.adapter = mAdapter
        }
        //缩放动画
        startAnimator(ivDiagram)

        //最近10场
        ClickUtils.applySingleDebouncing(tvNearlyTen, 500L) {
            // This tab only toggles when the label does not already read the 10-game text, so
            // tapping the active tab does nothing.
            if (tvDiagram.text != "最近10场") {
                tabNearly()
                startAnimator(ivDiagram)
            }
        }
        //最近50场
        ClickUtils.applySingleDebouncing(tvFiftyTen, 500L) {
            // This tab only toggles while the label reads the 10-game text.
            if (tvDiagram.text == "最近10场") {
                tabNearly()
                startAnimator(ivDiagram)
            }
        }
        //点击切换
        ClickUtils.applySingleDebouncing(ivDiagram, 500L) {
            tabNearly()
            startAnimator(it)
        }

        //监听数据
        messUtil?.addListener(MsgType.ALIKE_REFRESH) {
            // New data replaces the old object, and the list and chart are rebuilt for whichever
            // range screenType currently holds.
            detailData = it.getObject() as JSONObject
            addPieChartView()
        }
    }

    /**
     * addPieChartView reads this to choose the range key, and tabNearly rewrites it on each
     * toggle.
     */
    private var screenType = 1 //最近10/50场 0-最近10场、1-最近50场

    //对比-切换 0-最近10场、1-最近50场
    private fun tabNearly() = getViewBind()?.run {
        //动画旋转
        val valueAnimator = ValueAnimator.ofFloat(1.0f)
        valueAnimator.duration = 266
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            // The fraction times 10 becomes a whole step from 0 to 10, so the rotation moves in
            // 18-degree jumps; for example, 0.5 gives 5 and 90 degrees.
            val value = Arith.mul(it.animatedValue.toString(), "10").toInt()
            // Each run ends at 10 × 18 = 180 degrees and starts again from 0, so every toggle
            // gives the same half turn.
            ivAlikeScreen.rotation = value.times(18F)
        }
        valueAnimator.start()
        //切换
        screenType = if (tvDiagram.text == "最近10场") 1 else 0
        tvDiagram.text = when (screenType) {
            1 -> "最近50场"
            else -> "最近10场"
        }
        // The active tab gets #FFFB7B2D and the inactive one gets #FFA3A3A3.
        val colorFiftyTen = if (screenType == 1) "#FFFB7B2D" else "#FFA3A3A3"
        tvFiftyTen.setTextColor(Color.parseColor(colorFiftyTen))
        val colorNearlyTen = if (screenType == 1) "#FFA3A3A3" else "#FFFB7B2D"
        tvNearlyTen.setTextColor(Color.parseColor(colorNearlyTen))

        // The 400 ms delay is longer than the 266 ms rotation, so the chart redraws only after the
        // icon stops turning.
        tvDiagram.postDelayed({ addPieChartView() }, 400L)
    }

    //缩放动画（缩小后反转恢复）
    @SuppressLint("Recycle")
    private fun startAnimator(v: View) {
        // Clearing the flag lets each new call shrink the view and then grow it back once.
        isReverse = false

        val valueAnimator = ValueAnimator.ofFloat(1.0f)
        valueAnimator.duration = 100
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            var value = Arith.mul(it.animatedValue.toString(), "10").toInt()
            // Forward pass maps the 0..1 fraction to whole steps 0..10, so the size shrinks from
            // 130dp to 120dp; e.g. 0.5 gives 130 - 5 = 125dp. The reversed run uses the same
            // mapping, so the size grows back from 120dp to 130dp.
            value = value.minus(130).times(-1)
            val size = SizeUtils.dp2px(value.toFloat())
            AppView.setViewWH(v, size, size)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // onAnimationEnd also fires when the reversed run ends; the flag stops a second
                // reverse, so the view shrinks and grows back exactly once.
                if (!isReverse) valueAnimator.reverse()
                isReverse = true
            }
        })
        valueAnimator.start()
    }

    //设置数据 & 设置图表数据
    @SuppressLint("SetTextI18n")
    private fun addPieChartView() {
        //最近10场/50场 key
        val rangeKey = when (screenType){
            1 -> {
                // indexType 0 selects the "current" block and any other value selects "begin";
                // with no activity the key is null.
                mActivity?.let { if (it.indexType == 0) "current50" else "begin50" }
            }
            0 -> {
                mActivity?.let { if (it.indexType == 0) "current10" else "begin10" }
            }
            else -> ""
        }
        val typeData = JsonTools.getData(detailData, rangeKey) //最近10场或50场 数据内容
        val dis = when (type) {
            0 -> JsonTools.getData(typeData, "similarMatchDis") //相似场次-统计
            else -> JsonTools.getData(typeData, "sameMatchDis") //相同场次-统计
        }
        val similarMatches = when (type) {
            0 -> JsonTools.getList(typeData, "similarMatches") //相似场次-列表
            else -> JsonTools.getList(typeData, "sameMatches") //相同场次-列表
        }
        // The list is replaced on every redraw instead of being appended to.
        mAdapter.setList(JsonTools.toList(similarMatches))

        getViewBind()?.run {
            //无数据
            isVisible(rlNoData, similarMatches.size > 0)

            //设置图表
            pieChartView.visibility = View.VISIBLE

            val total = JsonTools.getDataInt(dis, "total")
            val win = JsonTools.getDataInt(dis, "winRate")
            val draw = JsonTools.getDataInt(dis, "drawRate")
            // Each rate is a whole-number percent from the statistics block, and the counts below
            // are shown against total.
            val lose = JsonTools.getDataInt(dis, "lossRate")

            // For example, winRate 40, win 4 and total 10 give "胜：40%（4/10）".
            tvAlikeWin.text = "胜：${win}%（${JsonTools.getDataInt(dis, "win")}/${total}）"
            tvAlikeDraw.text = "平：${draw}%（${JsonTools.getDataInt(dis, "draw")}/${total}）"
            tvAlikeLoss.text = "负：${lose}%（${JsonTools.getDataInt(dis, "loss")}/${total}）"

            //比率
            val pieEntry = ArrayList<PieEntry>()
            // The !! assertions throw if any rate comes back null. The entry order is win, draw,
            // loss.
            pieEntry.add(PieEntry(win!!.toFloat()))
            pieEntry.add(PieEntry(draw!!.toFloat()))
            pieEntry.add(PieEntry(lose!!.toFloat()))
            //数据集合
            val pieDataSet = PieDataSet(pieEntry, "")
            //颜色
            pieDataSet.setColors(listOf(
                Color.parseColor("#FFFF615E"),
                Color.parseColor("#FF6175CA"),
                Color.parseColor("#FF3EC5A7")))
            pieDataSet.setDrawValues(false) //设置是否显示数值

            pieChartView.data = PieData(pieDataSet)
            pieChartView.description.isEnabled = false  //是否隐藏描述信息
            pieChartView.legend.isEnabled = false   //是否隐藏图例说明
            // The Y animation replays on every redraw, including each tab switch.
            pieChartView.animateY(1000)
            pieChartView.invalidate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the ALIKE_REFRESH listeners so data sent after destruction no longer
        // reaches this fragment's views.
        messUtil?.removeListeners(MsgType.ALIKE_REFRESH)
    }
}

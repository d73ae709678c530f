/*
 * Shows one index tab (handicap, total goals or corner kicks, chosen by the "type" argument) using
 * full-match and half-time JSON held by the parent FootExponentFragment. init reads the full-match
 * data, calls setProData to draw a three-part bar of how many companies went up, stayed or went
 * down, and lists each company's rows. A radio group swaps the list between full-match and
 * half-time data, loading the half-time data from the parent only on first use. A bottom dialog
 * marks companies to hide; the marks live in companyAdapter.selectMap and are cleared on every
 * radio change.
 */
package com.bellatix.zdty.fragment.competition.detail.exponent

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.competition.CompetitionExponentActivity
import com.bellatix.zdty.adapter.competition.exponent.CompanyAdapter
import com.bellatix.zdty.adapter.competition.exponent.FootLetBallAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentFootIndexHorizontalBinding
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith

class FootLetGoalFragment : BaseFragment<FragmentFootIndexHorizontalBinding>() {

    /**
     * One adapter is fed by the initial load, the radio switch and the dialog's confirm button, so
     * whichever ran last decides what the list shows.
     */
    private val indexAdapter = FootLetBallAdapter(mutableListOf())
    private var mActivity: CompetitionDetailActivity? = null
    private var mFragment : FootExponentFragment? = null
    private var allData = JSONObject()
    /**
     * An empty object here means half-time data has not been loaded yet; the radio listener fills
     * it from the parent on first use.
     */
    private var halfData = JSONObject()
    /**
     * Pixel bounds for the bar segments: a segment with a nonzero count is never narrower than
     * proMin, and win or draw are capped at proMax when another segment is present.
     */
    private val proMin = 185
    private val proMax = 720

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both casts throw if the fragment is hosted by another activity or parent type.
        mActivity = requireActivity() as CompetitionDetailActivity
        mFragment = parentFragment as FootExponentFragment
        init()
    }

    /**
     * 初始化值
     */
    private fun init() {
        val mBinding = viewBind ?: return

        // 0 selects handicap data, 2 total goals, any other value corner kicks; with no arguments
        // it falls back to 0. The same value plus one is passed to CompetitionExponentActivity.
        val index = arguments?.getInt("type") ?: 0

        /** 设置默认值 */
        mFragment?.let {
            allData = when (index) {
                0 -> it.letGoalAll //让球
                2 -> it.totalScoreAll //总进球
                else -> it.cornerKickAll //角球
            }
        }
        // Must run after allData is set, since the counts come from it; switching to half-time
        // does not redraw the bar.
        setProData()

        mBinding.includeLetBallIndex.apply {
            // Only the handicap tab keeps the layout's default labels; the other tabs show "大"/"小"
            // instead.
            if (index != 0) {
                tvStartWin.text = "大"
                tvStartLoss.text = "小"
                tvEvenWin.text = "大"
                tvEvenLoss.text = "小"
            }
        }

        mBinding.recyclerIndex.apply {
            RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 8)
            adapter = indexAdapter
        }

        indexAdapter.apply {
            setList(JsonTools.toLists(JsonTools.getList(allData, "indexes")))
            setEmptyView(AppView.setEmptyMatch(requireActivity(), true))

            setOnItemClickListener { _, _, pos ->
                mActivity?.matchVsInfo?.let {
                    // pos indexes the adapter's current list, which may be filtered by the company
                    // dialog, so the id comes from the row actually shown.
                    val companyId = JsonTools.getDataInt(data[pos] as JSONObject, "companyId").toInt()
                    CompetitionExponentActivity.indexIntent(
                        requireActivity(), index + 1,
                        companyId, it
                    )
                }
            }
        }

        mBinding.layoutCompanyScreen.setOnClickListener {
            // The dialog works on the list for the checked radio; if half-time data was never
            // loaded or has no rows, nothing opens.
            val indexes = JsonTools.getList(if (mBinding.radioAll.isChecked) allData else halfData, "indexes")
            if (indexes.isNotEmpty()) {
                companyScreen(indexes)
            }
        }

        mBinding.indexGroup.setOnCheckedChangeListener { _, id ->
            val mFragment = mFragment ?: return@setOnCheckedChangeListener
            val select = if (id == R.id.radio_all) {
                allData
            } else {
                // Once loaded, halfData is reused; if the parent's half-time object is itself
                // empty, it is fetched again on each switch.
                if (halfData.isEmpty()) {
                    halfData = when (index) {
                        0 -> mFragment.letGoalHalf //让球
                        2 -> mFragment.totalScoreHalf //总进球
                        else -> mFragment.cornerKickHalf //角球
                    }
                }
                halfData
            }
            // Clearing the marks matches the unfiltered list set on the next line, so a filter
            // from one radio choice never carries over.
            companyAdapter.selectMap.clear()
            indexAdapter.setList(JsonTools.toLists(JsonTools.getList(select, "indexes")))

            val animCheck = mBinding.indexGroup.findViewById<View>(id)
            AnimationTool.performAnimation(animCheck)
        }
    }

    /**
     * 上升 不变 下降
     */
    private fun setProData() {
        val winVal = JsonTools.getDataInt(allData, "upNum")
            .toInt()
        val drawVal = JsonTools.getDataInt(allData, "flatNum")
            .toInt()
        val lossVal = JsonTools.getDataInt(allData, "downNum")
            .toInt()

        val mBinding = viewBind ?: return
        // The bar's available width is the screen width minus 72dp; the three segments are sized
        // to sum to this.
        val totalWidth = ScreenUtils.getScreenWidth() -
                SizeUtils.dp2px(72f)
        val totalViewWH = Arith.div(
            (winVal + drawVal + lossVal).toString(),
            totalWidth.toString(),
            1
        )
        val viewH = SizeUtils.dp2px(4f)
        var winWidth = Arith.mul(winVal.toString(), totalViewWH.toString())
            .toInt()
        var drawWidth = Arith.mul(drawVal.toString(), totalViewWH.toString())
            .toInt()

        // A nonzero count gets at least proMin pixels even when its share is tiny; a zero count
        // keeps its computed width.
        if (winVal != 0 && winWidth < proMin) {
            winWidth = proMin
        }
        if (drawVal != 0 && drawWidth < proMin) {
            drawWidth = proMin
        }

        // A lone win segment is not capped, so it can take the full width.
        if (drawVal != 0 || lossVal != 0) {
            if (winWidth > proMax) {
                winWidth = proMax
            }
        }
        if (winVal != 0 || lossVal != 0) {
            if (drawWidth > proMax) {
                drawWidth = proMax
            }
        }

        // Loss takes whatever width remains, which keeps the sum equal to totalWidth.
        var lossWidth = totalWidth - winWidth - drawWidth

        // Example: totalWidth 1000, win 720, draw 185 gives loss 95; loss is raised to 185 and, if
        // winVal > drawVal, win shrinks to 1000 - 185 - 185 = 630.
        if (lossVal != 0) {
            if (lossWidth < proMin) {
                lossWidth = proMin
                if (winVal > drawVal) {
                    winWidth = totalWidth - drawWidth - lossWidth
                } else {
                    drawWidth = totalWidth - winWidth - lossWidth
                }
            }
        }
        AppView.setViewWH(mBinding.tvWin, winWidth, viewH)
        AppView.setViewWH(mBinding.tvDraw, drawWidth, viewH)
        AppView.setViewWH(mBinding.tvLoss, lossWidth, viewH)

        mBinding.apply {
            tvWinPercent.text = "上升${winVal}家"
            tvDrawPercent.text = "不变${drawVal}家"
            tvLossPercent.text = "下降${lossVal}家"
        }

        // Any segment whose count is zero is hidden together with its label.
        val isHideNone = winVal == 0
        if (isHideNone) {
            mBinding.tvWinPercent.visibility = View.GONE
            mBinding.tvWin.visibility = View.GONE
        }

        // The icon between win and draw changes when there is no draw segment.
        mBinding.ivWinDraw.setImageResource(if (drawVal == 0) R.mipmap.ic_win_loss else R.mipmap.ic_win_draw)

        if (drawVal == 0) {
            mBinding.tvDrawPercent.visibility = View.GONE
            mBinding.tvDraw.visibility = View.GONE
        }
        if (lossVal == 0) {
            mBinding.tvLossPercent.visibility = View.GONE
            mBinding.tvLoss.visibility = View.GONE
        }

        // The win/draw icon is hidden when win is zero or when win is the only segment.
        if (drawVal == 0 && lossVal == 0) {
            mBinding.ivWinDraw.visibility = View.GONE
        } else {
            if (isHideNone) {
                mBinding.ivWinDraw.visibility = View.GONE
            }
        }

        if (drawVal == 0 || lossVal == 0) {
            mBinding.ivDrawLoss.visibility = View.GONE
        }

        val radiusF = 2.5f
        // A segment that is alone gets a fully rounded background; win uses horRound side 3 and
        // loss side 4, while draw takes 3 when it starts the bar, 4 when it ends it, and a plain
        // colour when it sits in the middle.
        if (drawVal == 0 && lossVal == 0) {
            DrawableTool.strokeRound(mBinding.tvWin, "#FFDE1919", radiusF)
        } else {
            DrawableTool.horRound(mBinding.tvWin, "#FFDE1919", radiusF, 3)
        }
        if (winVal == 0 && lossVal == 0) {
            DrawableTool.strokeRound(mBinding.tvDraw, "#FF6175CA", radiusF)
        } else {
            if (winVal == 0) {
                DrawableTool.horRound(mBinding.tvDraw, "#FF6175CA", radiusF, 3)
            } else if (lossVal == 0) {
                DrawableTool.horRound(mBinding.tvDraw, "#FF6175CA", radiusF, 4)
            } else {
                mBinding.tvDraw.setBackgroundResource(R.color.color_75CA)
            }
        }
        if (winVal == 0 && drawVal == 0) {
            DrawableTool.strokeRound(mBinding.tvLoss, "#FF3EC5A7", radiusF)
        } else {
            DrawableTool.horRound(mBinding.tvLoss, "#FF3EC5A7", radiusF, 4)
        }
    }

    /**
     * Kept as a field so selectMap survives between dialogs and is shared with the radio listener
     * that clears it.
     */
    private val companyAdapter = CompanyAdapter(mutableListOf())

    /**
     * 公司筛选
     */
    private fun companyScreen(indexes: JSONArray) {
        // A new dialog is built on every tap, but it reuses companyAdapter and its marks.
        val dialog = LDialog.newInstance(requireActivity(), R.layout.dialog_select_issue).apply {
            setWidthRatio(1.0)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setAnimations("bottom")
            setOnTouchOutside(true)
            setCancelBtn(R.id.tv_cancel)
            show()
        }

        val recycler = dialog.getView(R.id.recycler_issue) as RecyclerView
        dialog.setText(R.id.tv_please_select, "公司筛选")
        dialog.setVisible(R.id.layout_select_hint, true)

        recycler.apply {
            RecyclerViewTool.setGridLayoutManager(this, requireActivity(), 10, 4)
            adapter = companyAdapter
        }
        companyAdapter.apply {
            // Replacing the rows does not reset selectMap, so earlier marks still show.
            setList(JsonTools.toLists(indexes))
            setOnItemClickListener { _, _, pos ->
                val item = data[pos] as JSONObject

                val key = JsonTools.getDataStr(item, "company")
                // Tapping toggles a mark keyed by the company string; rows with the same company
                // string share one mark.
                if (selectMap.containsKey(key)) {
                    selectMap.remove(key)
                } else {
                    // keep at least five companies unselected
                    if (indexes.size - selectMap.size > 5) {
                        // Only the key is read later; the stored value is not checked anywhere in
                        // this file.
                        selectMap[key] = "88"
                    }
                }
                notifyItemChanged(pos)
            }
        }
        val tvOk = dialog.getView(R.id.tv_ok) as TextView
        tvOk.setOnClickListener {
            // Confirm keeps only unmarked rows in their original order; with no marks the full
            // list is restored.
            if (companyAdapter.selectMap.isNotEmpty()) {
                val unmarked = mutableListOf<JSONObject>()
                indexes.forEach {
                    val item = it as JSONObject
                    if (!companyAdapter.selectMap.containsKey(JsonTools.getDataStr(item, "company"))) {
                        unmarked.add(item)
                    }
                }
                // The filtered objects go straight to indexAdapter, so its row click reads
                // companyId from them.
                indexAdapter.setList(unmarked)
            } else {
                indexAdapter.setList(JsonTools.toLists(indexes))
            }
            dialog.dismiss()
        }
    }
}

/*
 * Shows a trend screen built from a collapsing header with three streak summaries, two
 * TrendTabFragment pages and a bottom filter dialog. The pages sit in a ViewPager2 that only the
 * two tab layouts can switch. Filter state (time range, peer event, odds band) is kept apart per
 * tab. The timeType, indexStr, peerEvent and indexMode properties send every read and write to the
 * tab-0 or tab-1 backing field chosen by tabIndex, while mode is shared by both tabs. Confirming
 * the dialog posts MsgType.TREND_REFRESH through UiMessageUtils and refreshes the filter dot;
 * setDataTop and isEquity are public and are not called inside this class.
 */
package com.bellatix.zdty.activity.data

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.UiMessageUtils
import com.donkingliang.labels.LabelsView
import com.google.android.material.appbar.AppBarLayout
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.databinding.FragmentContestLotteryBinding
import com.bellatix.zdty.dialog.data.TransferDialog
import com.bellatix.zdty.fragment.data.trend.TrendTabFragment
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.bean.MsgType
import com.bellatix.zdty.viewmodel.image.ReleaseData

class DataTrendActivity : BaseActivity<FragmentContestLotteryBinding>() {
    /**
     * Backing fields for the peerEvent property, one per tab; 0 means unselected and 1 means
     * selected.
     */
    private var peerEvent0 = 0
    private var peerEvent1 = 0
    /**
     * Picks which backing fields the per-tab properties use; this class never assigns it, so it
     * must match the shown page before the dialog opens.
     */
    var tabIndex = 0
    /**
     * Backing fields for timeType, where 0 means no limit, 1 means this week and 2 means this
     * month.
     */
    private var timeType0 = 0
    private var timeType1 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    companion object {
        /**
         * A null context makes this a no-op because of the safe call.
         */
        fun onNewIntent(context: FragmentActivity?) {
            context?.startActivity(Intent(context, DataTrendActivity::class.java))
        }
    }

    private fun init() {
        viewBind?.apply {
            //顶部栏目设置
            setTopBar(tvTitle)
            ivBack.setOnClickListener { finish() }
            //提示
            tvTrendHint.text = TextViewUtils.setSpan("免责申明 本网站赛程、赛果、奖金等数据由国家体育总局体育${ReleaseData.ticket}管理中心发布",
                    "#FF5D5D5D", 0, 4)
            tvTrendHint.setOnClickListener {
                TransferDialog().trendHint(activity)
            }
            //初始化两个标签页
            for (index in 0..1) {
                val fragment = TrendTabFragment()
                val bundle = Bundle().also {
                    it.putInt("fragment", index)
                }
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
            //滚动事件
            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, vert ->
                val offsetAlpha: Float = vert.toFloat() / appBarLayout.totalScrollRange + 1
                // Example: offsetAlpha 0.1 gives title alpha 0.5, and 0 gives 1; from 0.16 upward
                // the title is hidden while the header image fades with offsetAlpha.
                if (offsetAlpha < 0.16) {
                    tvTitle.alpha = 1 - 5 * offsetAlpha
                } else {
                    tvTitle.alpha = 0f
                }
                ivTrendTitle.alpha = offsetAlpha
            })
            viewPager2Name.apply {
                // With saving off, input off and a limit of size - 1 (here 1), both pages stay
                // alive and only the tab taps below change pages.
                isSaveEnabled = false
                isUserInputEnabled = false
                offscreenPageLimit = mFragments.size - 1
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
                setCurrentItem(0, false)
            }
            // The boolean tells TabData which tab was tapped: true for the first layout, false for
            // the second.
            layoutJz.setOnClickListener { TabData.addTab(tvJz, tvJzSingle, ivJzLine, ivJzSingleLine, viewPager2Name, true)}
            layoutJzSingle.setOnClickListener { TabData.addTab(tvJz, tvJzSingle, ivJzLine, ivJzSingleLine, viewPager2Name, false)}
            //筛选
            ivTrendScreen.setOnClickListener { screenTrend() }
            //解锁
            ivTrendUnlock.setOnClickListener { ToastTool.setTopToast("请升级到更高版本解锁哟~") }
        }
    }

    /**
     * All three sub-objects must be non-null, or the !! below throws before any header view is
     * filled.
     */
    fun setDataTop(data: JSONObject) {
        val spfStat = JsonTools.getData(data, "spfStat")
        val asiaStat = JsonTools.getData(data, "asiaStat")
        val goalStat = JsonTools.getData(data, "goalStat")
        viewBind?.apply {
            topData(tvTrophyName, tvTrophyValue, tvTrophyHistory, ivTrophyWarn, spfStat!!)
            topData(tvPalmName, tvPalmValue, tvPalmHistory, ivPalmWarn, asiaStat!!)
            topData(tvGoalName, tvGoalValue, tvGoalHistory, ivContinuousWarn, goalStat!!)
        }
    }

    /**
     * Fills one summary card with the type name, the current streak and the longest streak, and
     * shows the warning icon only when Arith.CompareTheSize reports the two counts equal (0).
     */
    private fun topData(t1: TextView, t2: TextView, t3: TextView, iv: ImageView, d: JSONObject) {
        val curComb = JsonTools.getDataInt(d, "curComb")
        val hisComb = JsonTools.getDataInt(d, "hisComb")
        t1.text = JsonTools.getDataStr(d, "combTypeStr")
        t2.text = curComb
        t3.text = "历史最长 $hisComb"
        iv.visibility = if (Arith.CompareTheSize(curComb, hisComb) == 0) View.VISIBLE else View.INVISIBLE
    }

    fun isEquity(equity: String) {
        viewBind?.apply {
            // Only the exact string "true" hides the unlock overlay and button; any other value
            // shows them.
            val gone = if (equity == "true") View.GONE else View.VISIBLE
            bgTrendUnlock.visibility = gone
            ivTrendUnlock.visibility = gone
        }
    }

    private fun screenTrend() {
        if (!isFinishing) {
            // The dialog writes every change straight into the live filter fields, and the cancel
            // button undoes them from the snapshot taken below.
            val dialog: LDialog = LDialog.newInstance((activity as Context), R.layout.dialog_trend_screen)
            dialog.setGravity(Gravity.BOTTOM)
                .setAnimations("bottom")
                .setOnTouchOutside(false)
                .show()

            val labelTime = dialog.getView<LabelsView>(R.id.label_time)
            val labelMode = dialog.getView<LabelsView>(R.id.label_index_mode)

            DrawableTool.strokeRound(dialog.getView<TextView>(R.id.tv_ok), "#FFFB7B2D", 18f)
            val tvReset = dialog.getView<TextView>(R.id.tv_reset)
            DrawableTool.strokeRound(tvReset, "#FFFB7B2D", "#FFFFFFFF", 18f)

            //图形样式选择 1-默认；2-折线；
            dialog.getView<LinearLayout>(R.id.layout_default_mode).setOnClickListener { selectMode(dialog, true) }
            dialog.getView<LinearLayout>(R.id.layout_line_mode).setOnClickListener { selectMode(dialog, false) }
            // Redraws the highlight for the stored mode; selectMode also assigns mode, which here
            // leaves it unchanged.
            selectMode(dialog, mode == 1)

            //peerEvent 0-未选中；1-选中 timeType 时间筛选 0-不限；1-本周；2-本月
            //当前选中
            var isPeerEvent = peerEvent == 0

            // isPeerEvent is true when peerEvent is 0, and true draws the grey unselected look;
            // for example, peerEvent 1 draws orange.
            peerEvent(dialog.getView(R.id.tv_peer_event), isPeerEvent)
            dialog.getView<TextView>(R.id.tv_peer_event).setOnClickListener {
                isPeerEvent = !isPeerEvent
                peerEvent = if (isPeerEvent) 0 else 1
                peerEvent(dialog.getView(R.id.tv_peer_event), isPeerEvent)
            }

            //时间
            labelTime.setLabels(mutableListOf("本周", "本月"))
            // timeType 1 or 2 maps to label position 0 or 1; 0 leaves nothing selected.
            if (timeType != 0) {
                labelTime.setSelects(timeType - 1)
            } else {
                labelTime.clearAllSelect()
            }
            labelTime.setOnLabelSelectChangeListener { _, _, isSelect, position ->
                if (isSelect) {
                    // Position 0 becomes 1 (this week) and position 1 becomes 2 (this month);
                    // deselecting returns to 0.
                    timeType = position + 1
                } else timeType = 0
            }
            //指数
            labelMode.setLabels(mutableListOf("主胜sp≤1.5", "1.5＜sp≤1.8", "1.8＜sp≤2.4", "2.4＜sp≤2.7", "2.7＜sp≤3.3", "sp＞3.3"))
            // indexMode holds the selected label position from 0 to 5, or -1 when none is
            // selected.
            if (this.indexMode != -1) {
                labelMode.setSelects(this.indexMode)
            } else {
                labelMode.clearAllSelect()
            }
            labelMode.setOnLabelSelectChangeListener { _, _, isSelect, position ->
                if (isSelect) {
                    // For example, position 2 stores "1.8,2.4" in indexStr and 2 in indexMode.
                    indexStr = indexStr(position)
                    this.indexMode = position
                } else {
                    indexStr = ""
                    this.indexMode = -1
                }
            }
            //重置
            dialog.getView<TextView>(R.id.tv_reset).setOnClickListener {
                // Reset changes the stored state as well as the views, so cancel afterwards still
                // restores the snapshot.
                labelTime.clearAllSelect()
                labelMode.clearAllSelect()
                selectMode(dialog, true)
                isPeerEvent = true
                peerEvent(dialog.getView(R.id.tv_peer_event), true)
                screenReset(1, 0, 0, -1, "")
            }
            //取消时恢复打开弹窗前的筛选
            val lastMode = mode
            val lastPeerEvent = peerEvent
            val lastTimeType = timeType
            val lastResultRange = indexMode
            val lastIndexStr = indexStr
            dialog.getView<ImageView>(R.id.iv_cancel).setOnClickListener {
                screenReset(lastMode, lastPeerEvent, lastTimeType, lastResultRange, lastIndexStr)
                dialog.dismiss()
            }
            dialog.getView<TextView>(R.id.tv_ok).setOnClickListener {
                // A change of chart mode sends the adapter-only message even if filters also
                // changed; otherwise the request message is sent, including when nothing changed.
                if (lastMode != mode) {
                    UiMessageUtils.getInstance().send(MsgType.TREND_REFRESH, "只刷新适配器")
                } else {
                    UiMessageUtils.getInstance().send(MsgType.TREND_REFRESH, "请求接口刷新")
                }
                isDotShow()
                dialog.dismiss()
            }
        }
    }

    /**
     * Writes through the per-tab setters, so only the current tab's filters change, while mode
     * changes for both tabs.
     */
    private fun screenReset(modeType: Int, peer: Int, timeType: Int, index: Int, indexStr: String) {
        mode = modeType
        this.peerEvent = peer
        this.timeType = timeType
        this.indexStr = indexStr
        this.indexMode = index
    }

    /**
     * true selects default mode 1 and false selects line mode 2, swapping backgrounds, icons and
     * text colours between the two options.
     */
    private fun selectMode(dialog: LDialog, b: Boolean) {
        mode = if (b) 1 else 2
        val colorWhite = Color.parseColor("#FFFFFFFF")
        val colorGary = Color.parseColor("#FF5D5D5D")
        dialog.setBackgroundRes(R.id.layout_default_mode, if (b) R.drawable.bg_fb7b2e_radius_12 else R.drawable.bg_f4_radius_12)
        dialog.setBackgroundRes(R.id.layout_line_mode, if (b) R.drawable.bg_f4_radius_12 else R.drawable.bg_fb7b2e_radius_12)
        dialog.setImageResource(R.id.iv_default_mode, if (b) R.mipmap.ic_default_modes else R.mipmap.ic_default_mode)
        dialog.setTextColor(R.id.tv_default_mode, if (b) colorWhite else colorGary)
        dialog.setImageResource(R.id.iv_line_mode, if (b) R.mipmap.ic_line_mode else R.mipmap.ic_line_modes)
        dialog.setTextColor(R.id.tv_line_mode, if (b) colorGary else colorWhite)
    }


    /**
     * Turns a label position into a "low,high" sp band for indexStr; the last band uses 100 as its
     * upper bound, and any other position gives "".
     */
    private fun indexStr(index: Int): String {
        return when (index) {
            0 -> "0,1.5"
            1 -> "1.5,1.8"
            2 -> "1.8,2.4"
            3 -> "2.4,2.7"
            4 -> "2.7,3.3"
            5 -> "3.3,100"
            else -> ""
        }
    }

    /**
     * Unselected (true) is a grey background with grey text; selected is an orange background with
     * white text.
     */
    private fun peerEvent(tv: TextView, isPeerEvent: Boolean) {
        tv.setBackgroundResource(if (isPeerEvent) R.drawable.bg_f4_radius_12 else R.drawable.bg_fb7b2e_radius_12)
        tv.setTextColor(Color.parseColor(if (isPeerEvent) "#FF5D5D5D" else "#FFFFFFFF"))
    }

    fun isDotShow() {
        // The dot view is looked up with a safe call, so a missing dot view is simply skipped.
        viewBind?.let { t->
            t.tvTrendScreenDot?.let {
                it.visibility = if (showDot()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showDot(): Boolean {
        // The dot shows when any filter of the current tab differs from its default; mode is not
        // counted.
        return peerEvent != 0 || timeType != 0 || indexStr != "" || indexMode != -1
    }

    /**
     * Each of these properties reads and writes the tab-0 or tab-1 field according to tabIndex at
     * the moment of access.
     */
    var timeType: Int
        get() = if (tabIndex == 0) timeType0 else timeType1
        private set(value) {
            if (tabIndex == 0) timeType0 = value else timeType1 = value
        }

    var indexStr: String
        get() = if (tabIndex == 0) indexStr0 else indexStr1
        private set(value) {
            if (tabIndex == 0) indexStr0 = value else indexStr1 = value
        }

    private var indexMode: Int
        get() = if (tabIndex == 0) indexMode0 else indexMode1
        set(value) {
            if (tabIndex == 0) indexMode0 = value else indexMode1 = value
        }

    var peerEvent: Int
        get() = if (tabIndex == 0) peerEvent0 else peerEvent1
        private set(value) {
            if (tabIndex == 0) peerEvent0 = value else peerEvent1 = value
        }

    /**
     * Defaults of "" and -1 mean no odds band is chosen for that tab.
     */
    private var indexStr0 = ""
    private var indexStr1 = ""
    private var indexMode0: Int = -1
    private var indexMode1: Int = -1

    /**
     * Shared by both tabs and set through selectMode or screenReset.
     */
    var mode: Int = 1 //图形类型：1-默认；2-折线
    /**
     * Filled in init before the ViewPagerAdapter is built, and its size sets offscreenPageLimit.
     */
    private val mFragments = ArrayList<BaseFragment<*>>()

}

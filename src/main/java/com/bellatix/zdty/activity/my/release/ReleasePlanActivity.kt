/*
 * Hosts the plan-publishing screen. It picks the editing fragments from the "type", "flag" and
 * "adviceId" extras, shows them in a ViewPager2 (with tabs only when no adviceId is given), and
 * asks the server for today's remaining publish count. The back and reset buttons both dispatch to
 * the fragment currently resumed, using the same matchType, playType and list-size cases that
 * built planFragments, so their casts depend on that build order. Leaving always goes through
 * refreshDraft.
 */
package com.bellatix.zdty.activity.my.release

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.my.BasketSingleFragment
import com.bellatix.zdty.basketball.fragment.my.BasketStrandFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.databinding.ActivitySimulateRecordBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.fragment.my.FootLotteryFragment
import com.bellatix.zdty.fragment.my.SinglePassFragment
import com.bellatix.zdty.fragment.my.StrandPassFragment
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.view.tab.TabLayoutView
import java.util.HashMap

/**
 * 功能:发布方案
 */
class ReleasePlanActivity : BaseActivity<ActivitySimulateRecordBinding>(),
    HttpListener, DialogCallback {
    /**
     * Pages in tab order. Football without adviceId is single, strand, lottery; basketball is
     * single, strand; with adviceId it holds one page. backPage and rightButton index into it by
     * these positions.
     */
    private val planFragments = ArrayList<BaseFragment<*>>()
    private var matchType = "0"
    private var playType = "0"

    companion object {
        /**
         * Only sets "type", so an activity started this way has playType "0" and no adviceId, and
         * gets the tabbed layout.
         */
        fun releaseIntent(context: FragmentActivity, matchType: String) {
            val intent = Intent(context, ReleasePlanActivity::class.java)
            intent.putExtra("type", matchType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        releaseNum()
    }

    private fun init() {
        matchType = intent.getStringExtra("type")?:"0"
        playType = intent.getStringExtra("flag")?:"0"
        // Cleared so the list can be rebuilt from scratch when init runs.
        planFragments.clear()
        viewBind?.let { v ->
            setTopBarHeight(v.recordTitle)
            v.recordTitle.text = "发布方案"
            DrawableTool.strokeRound(v.releaseNum, "#FFFEDDBF","#FFFFF5E4", 6f)
            v.recordTop.setImageResource(R.mipmap.bg_release_scheme)
            v.recordScreen.visibility = View.GONE
            v.recordEdit.setImageResource(R.mipmap.ic_play_clear)
            // Chooses the first page. For football, playType "2"/"7" gives the strand editor,
            // "8"/"9" the lottery editor, anything else the single editor; every non-"0" matchType
            // is treated as basketball.
            val baseFragment = when(matchType){
                "0" ->{
                    when(playType){
                        "2", "7" -> StrandPassFragment()
                        "8", "9" -> FootLotteryFragment()
                        else -> SinglePassFragment()
                    }
                }
                else -> BasketSingleFragment()
            }
            // With an adviceId only one page is shown, with no tabs, and the id is passed to that
            // fragment as an argument.
            if(intent.getStringExtra("adviceId") != null){
                v.tabRecord.visibility = View.GONE
                val bundle = Bundle()
                bundle.putString("adviceId", intent.getStringExtra("adviceId").toString())
                baseFragment.arguments = bundle
                planFragments.add(baseFragment)
                v.viewPager2Record.apply {
                    // Stops the pager saving and restoring its own page state, so the pages come
                    // from the freshly built planFragments.
                    isSaveEnabled = false
                    offscreenPageLimit = 1 //ViewPager2预加载页面个数
                    adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, planFragments) //设置适配器
                }
            }else{
                val tab: MutableList<String?> = mutableListOf("单场","串关")
                planFragments.add(baseFragment)
                // The second page depends on the sport. Only football gets a third "传足" tab.
                planFragments.add(if(matchType == "0") StrandPassFragment() else BasketStrandFragment())
                if(matchType == "0"){
                    tab.add("传足")
                    planFragments.add(FootLotteryFragment())
                }
                v.viewPager2Record.apply {
                    isSaveEnabled = false
                    // Keeps every other page loaded: 3 football tabs give a limit of 2, and 2
                    // basketball tabs give 1.
                    offscreenPageLimit = tab.size - 1 //ViewPager2预加载页面个数
                    adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, planFragments) //设置适配器
                }
                TabLayoutView().newInstance(tab, planFragments, v.tabRecord, v.viewPager2Record) //Tab列表和ViewPag2页面参数互传
            }
            v.recordBack.setOnClickListener { backPage() }
            // Asks for confirmation first; the reset itself happens in rightButton when the dialog
            // reports its right button.
            v.recordEdit.setOnClickListener {
                val promptBean = DialogBean(1, "提醒", "是否重置当前编辑内容",
                    "取消", "确定", true)
                PromptDialog().showDialog(activity, promptBean, this)
            }
        }
    }

    /**
     * Requests the remaining publish count for this sport; the reply arrives in onReceive with tag
     * 1.
     */
    private fun releaseNum(){
        val hashMap = HashMap<String, Any>()
        hashMap["adviceType"] = matchType
        request.formRequestPost(1, Url.variableNum, hashMap, this)
    }

    override fun onReceive(model: HttpModel?) {
        // Only a 200 code updates the label. Any other code, and onFailure, leave it as it was.
        val json = JSONObject.parseObject(model?.json)
        if(DataRequest.getCode(json) == 200){
            val str = "今日发布：剩余" + JsonTools.getDataStr(DataRequest.getData(json), "num") + "次"
            viewBind?.releaseNum?.let {
                it.visibility = View.VISIBLE
                // Index 7 is the length of the fixed prefix "今日发布：剩余", and length - 1 drops the
                // trailing "次". For num "3", str has length 9 and the span covers index 7 to 8,
                // which is just "3".
                it.text = TextViewUtils.setSpan(str, "#FFFB7B2D", 7, str.length - 1)
            }
        }
    }

    override fun onFailure(info: String?) {

    }

    /**
     * Only football checks for unsaved edits. Basketball goes straight to refreshDraft.
     */
    private fun backPage(){
        if(matchType == "0"){
            val fragment = planFragments[0]
            // A single page is cast by the same playType mapping init used to create it.
            val isSave = if(planFragments.size == 1){
                when(playType){
                    "2", "7" -> (fragment as StrandPassFragment).isSave()
                    "8", "9" -> (fragment as FootLotteryFragment).isSave()
                    else -> (fragment as SinglePassFragment).isSave()
                }
            }else{
                // In the tabbed case, the page that is resumed is taken as the visible one. If
                // neither single nor strand is resumed, the lottery page is assumed.
                val strandFragment = planFragments[1] as StrandPassFragment
                val lotteryFragment = planFragments[2] as FootLotteryFragment
                val singleFragment = fragment as SinglePassFragment
                // 以当前显示的页面为准
                if(singleFragment.isResumed){
                    singleFragment.isSave()
                }else if(strandFragment.isResumed){
                    strandFragment.isSave()
                }else{
                    lotteryFragment.isSave()
                }
            }
            // When the page reports content to keep, the user must confirm. The dialog's left
            // button ("确定") exits, the right one stays, and the return stops the unconditional
            // exit below.
            if(isSave){
                val promptBean = DialogBean(1, "提醒", "退出后，您编辑的内容将不会保存",
                    "确定", "取消", true)
                PromptDialog().showDialog(activity, promptBean, object : DialogCallback {
                    override fun leftButton(tag: Int) {
                        refreshDraft()
                    }

                    override fun rightButton(tag: Int, code: String) {

                    }

                })
                return
            }
        }
        refreshDraft()
    }

    /**
     * 带有adviceId进入时，返回结果码2后关闭页面
     */
    private fun refreshDraft(){
        if(intent.getStringExtra("adviceId") != null){
            setResult(2, Intent())
        }
        finish()
    }

    /**
     * Confirm callback of the reset dialog opened from recordEdit. It resets only the page
     * currently shown.
     */
    override fun rightButton(tag: Int, code: String) {
        if(matchType == "0"){
            val fragment = planFragments[0]
            if(planFragments.size == 1){
                when(playType){
                    "2", "7" -> (fragment as StrandPassFragment).reset()
                    "8", "9" -> (fragment as FootLotteryFragment).reset()
                    else -> (fragment as SinglePassFragment).reset()
                }
            }else{
                val strandFragment = planFragments[1] as StrandPassFragment
                val lotteryFragment = planFragments[2] as FootLotteryFragment
                val singleFragment = fragment as SinglePassFragment
                // 重置当前显示的页面
                if(singleFragment.isResumed){
                    singleFragment.reset()
                }else if(strandFragment.isResumed){
                    strandFragment.reset()
                }else{
                    lotteryFragment.reset()
                }
            }

        }else{
            // For basketball, resets the single page if it is resumed; otherwise it falls through
            // to resetting the strand page.
            if(planFragments.size == 1){
                (planFragments[0] as BasketSingleFragment).reset()
            }else{
                (planFragments[0] as BasketSingleFragment).also { fragment ->
                    if(fragment.isResumed){
                        fragment.reset()
                        return
                    }
                    (planFragments[1] as BasketStrandFragment).reset()
                }
            }
        }
    }

    override fun leftButton(tag: Int) {

    }
}

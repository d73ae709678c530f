/*
 * Builds a ranking screen whose pages come from the server: onCreate posts the current match type,
 * and the reply's data array becomes one fragment per entry in a ViewPager2 that cannot be swiped.
 * Four fixed text tabs switch pages by position, and every click resets all four colours before
 * marking the chosen one. The starting page and the highlighted tab both come from the "index"
 * extra.
 */
package com.bellatix.zdty.activity.expert

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityExpertListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

class ExpertListActivity : BaseActivity<ActivityExpertListBinding?>(), HttpListener {

    companion object{
        /**
         * index picks the page and tab shown first; with a value outside 0 to 3, no tab is marked.
         */
        fun onNewIntent(context: FragmentActivity, index: Int) {
            val intent = Intent(context, ExpertListActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    /**
     * Rebuilt on each successful reply and handed to the pager adapter, so it must hold the
     * fragments in tab order.
     */
    private val mFragments: ArrayList<BaseFragment<*>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBind?.let { setTopBarHeight(it.root) }

        requestData()
    }

    /**
     * 初始化榜单tab与页面
     */
    private fun init(list: JSONArray){
       // Clearing first stops a second reply from appending a second set of pages.
       if (mFragments.isNotEmpty()){
            mFragments.clear()
        }
        for (i in list.indices){
            // The second argument is offset by 3: tab 0 passes 3, tab 3 passes 6. Each tab gets its own
            // ranking entry.
            mFragments.add(addTabFragment(i,i + 3, list.getJSONObject(i).toJSONString()))
        }

        viewBind?.let {
            it.viewPager2List.apply {
                //禁止滑动
                isUserInputEnabled = false
                // The framework does not save page state, so the pages always come from the latest
                // server reply.
                isSaveEnabled = false
                // The limit is one less than the page count but at least 1: four entries keep 3
                // pages off screen, and a single entry gives 1.
                offscreenPageLimit = (list.size - 1).coerceAtLeast(1)
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle,mFragments)
            }

            //设置默认页面
            it.viewPager2List.setCurrentItem(intent.getIntExtra("index", 0), false)
            it.ivBack.setOnClickListener { finish() }

            // Tab positions are fixed at 0 to 3, whatever the number of entries in the reply.
            tabOnclick(it.tvLianHong,0)
            tabOnclick(it.tvHit,1)
            tabOnclick(it.tvEarnings,2)
            tabOnclick(it.tvBeacon,3)
            // The requested tab is marked as well as shown.
            listOf(it.tvLianHong, it.tvHit, it.tvEarnings, it.tvBeacon).getOrNull(intent.getIntExtra("index", 0))?.performClick()
        }
    }

    /**
     * 控制切换tab
     */
    private fun tabOnclick(tv: TextView, index: Int){
        viewBind?.let { binding ->
            tv.setOnClickListener {
                // All four tabs go back to grey before the tapped one is marked, so only one ever
                // looks selected.
                selectColor(binding.tvLianHong,1)
                selectColor(binding.tvHit,1)
                selectColor(binding.tvEarnings,1)
                selectColor(binding.tvBeacon,1)
                selectColor(tv,2)
                binding.viewPager2List.setCurrentItem(index, false)
            }
        }
    }

    /**
     * 刷新颜色
     */
    private fun selectColor(tv: TextView,type: Int){
        // type 1 means unselected, with grey text on a transparent background; any other value
        // gives red text on a white rounded background.
        tv.setTextColor(Color.parseColor(if(type == 1) "#FF969BA3" else "#FFEB3C4D"))
        tv.setBackgroundResource(if(type == 1) R.color.transparent else R.drawable.bg_white_radius_16)
    }

    private fun requestData() {
        val map: MutableMap<String, Any> = HashMap()
        // The match type from AppData decides which ranking types the server returns, and the
        // reply comes back to onReceive with tag 1.
        map["adviceType"] = AppData.matchType
        request.formRequestPost(1, Url.selectRankType, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val obj: JSONObject = JSONObject.parseObject(model.json)
        // Replies other than 200 leave the pager empty and the tabs without listeners, since both
        // are set up only in init.
        if (DataRequest.getCode(obj) == 200) {
            when (model.tag) {
                1 -> {
                    init(JsonTools.getList(obj, "data"))
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        // A failed request is only logged, so the screen stays without pages.
        LogTools.getInstance().debug("========请求失败=======${info}")
    }

    override fun onResume() {
        super.onResume()
        className?.run {
            AppView.onPageStart(this)
        }
    }

    override fun onPause() {
        super.onPause()
        className?.run {
            AppView.onPageEnd(this)
        }
    }
}

/*
 * Shows heat match results as two MatchResultListFragment pages, given "type" 0 and 1, inside a
 * ViewPager2 that cannot be swiped, so pages change only through the two tab layouts via
 * TabData.addTab. The screen icon opens a filter panel and the hide view closes it. Picking either
 * filter option recolors both options, closes the panel and broadcasts HEAT_RESULT_REFRESH through
 * UiMessageUtils with 0 or 1.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.databinding.ActivityMatchResultBinding
import com.bellatix.zdty.fragment.data.heat.MatchResultListFragment
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * @describe  热度赛事赛果列表
 */
class HeatMatchResultActivity : BaseActivity<ActivityMatchResultBinding>() {
    private val mFragments = ArrayList<BaseFragment<*>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // Without a binding, no pages or listeners are set up.
        val binding = viewBind ?: return
        setTopBar(binding.tvTitle)
        binding.ivBack.setOnClickListener { finish() }
        // The page index becomes the "type" argument: 0 for the first page, 1 for the second.
        for (i in 0..1) {
            val fragment = MatchResultListFragment()
            val bundle = Bundle()
            bundle.putInt("type", i)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        val viewPager2Name: ViewPager2 = binding.viewPager2Name
        // With saving disabled, ViewPager2 does not restore its own page state after the activity
        // is recreated.
        viewPager2Name.isSaveEnabled = false
        viewPager2Name.isUserInputEnabled = false
        // With only two pages, a limit of 1 keeps the page that is not shown created as well.
        viewPager2Name.offscreenPageLimit = 1
        viewPager2Name.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
        // tvHide and layoutHeatScreen always share one visibility, so tapping the hide view closes
        // the panel and hides itself.
        binding.tvHide.setOnClickListener {
            showScreenView(false)
        }
        binding.iVHeatScreen.setOnClickListener {
            showScreenView(true)
        }
        binding.tvScreenId.setOnClickListener {
            tabScreen(true)
        }
        binding.tvErrorValue.setOnClickListener {
            tabScreen(false)
        }
        // Both tab layouts pass the same views to TabData.addTab and differ only in the last flag:
        // true here and false for the let-ball layout.
        binding.layoutHeatSpf.setOnClickListener {
            TabData.addTab(
                binding.tvSpf,
                binding.tvLetBall,
                binding.ivSpfLine,
                binding.ivLetBallLine,
                binding.viewPager2Name,
                true
            )
        }
        binding.layoutHeatLetBall.setOnClickListener {
            TabData.addTab(
                binding.tvSpf,
                binding.tvLetBall,
                binding.ivSpfLine,
                binding.ivLetBallLine,
                binding.viewPager2Name,
                false
            )
        }
    }

    /**
     * 筛选选择回调
     */
    private fun tabScreen(screen: Boolean) {
        val binding = viewBind
        // The chosen option gets the first color and the other option the second, so exactly one
        // is highlighted. For example, screen=false gives tvErrorValue "#FFFB7B2E".
        binding?.tvScreenId?.setTextColor(Color.parseColor(if (screen) "#FFFB7B2E" else "#FF181818"))
        binding?.tvErrorValue?.setTextColor(Color.parseColor(if (screen) "#FF181818" else "#FFFB7B2E"))
        showScreenView(false)
        // Receivers get 0 when tvScreenId was picked and 1 when tvErrorValue was picked.
        UiMessageUtils.getInstance()?.send(MsgType.HEAT_RESULT_REFRESH, if (screen) 0 else 1)
    }

    private fun showScreenView(show: Boolean) {
        val binding = viewBind
        binding?.tvHide?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.layoutHeatScreen?.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * With a null context nothing is built or started.
         */
        fun onNewIntent(context: FragmentActivity?) {
            context ?: return
            val intent = Intent(context, HeatMatchResultActivity::class.java)
            context?.startActivity(intent)
        }
    }
}

/*
 * Shows team strength scores on two pages inside a collapsing header, with one ScoreSecondFragment
 * for type 0 and one for type 1. The pager cannot be swiped, so pages change only through the two
 * tab labels, which call TabData.addTabInit with a true or false flag. Scrolling the app bar
 * cross-fades the small toolbar title against the large header image.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.android.material.appbar.AppBarLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.databinding.FragmentDataScoreBinding
import com.bellatix.zdty.fragment.data.simulate.ScoreSecondFragment

import java.util.ArrayList

class DataScoreActivity : BaseActivity<FragmentDataScoreBinding>() {
    private val mFragments = ArrayList<BaseFragment<*>>()

    companion object {
        fun onNewIntent(context: FragmentActivity?) {
            val intent = Intent(context, DataScoreActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.apply {
            setTopBar(tvTitle)
            ivBack.setOnClickListener { finish() }

            // The tab bar is hidden, so the pager stays on its first page, the type 0 fragment.
            layoutScoreTab.visibility = View.GONE
            tvScoreHint.text = "*蜥蜴评分是根据球队近期表现而动态调整的球队实力评估系统，综合球队进攻、防守、球员信息等多项数据经过公式演算得出的分值，每天更新。"

            for (i in 0..1) {
                // Each page gets its type through arguments, 0 for the first page and 1 for the
                // second.
                val fragment = ScoreSecondFragment()
                val bundle = Bundle()
                bundle.putInt("type", i)
                fragment.arguments = bundle
                mFragments.add(fragment)
            }

            //标题栏动态加载
            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, vert ->
                val percentage: Float = 1f + (vert).toFloat() / appBarLayout.totalScrollRange
                // percentage is 1 when the bar is fully expanded (offset 0) and 0 when fully
                // collapsed (offset -totalScrollRange). The small title shows only below 0.16: at
                // 0.1 its alpha is 0.5 and at 0 it is 1, while the header image fades in step with
                // percentage.
                tvTitle.alpha = if (percentage < 0.16) 1 - (5 * percentage) else 0f
                ivScoreTitle.alpha = percentage
            })

            viewPager2Name.apply {
                isSaveEnabled = false
                // Swiping is off, so page changes come only from the tab handlers; an offscreen
                // limit of 1 keeps both fragments alive.
                isUserInputEnabled = false
                offscreenPageLimit = 1
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
            }

            //俱乐部与国家队切换
            tvClubTab.setOnClickListener {
                layoutScoreTab.setBackgroundResource(R.mipmap.ic_club_tab)
                TabData.addTabInit(tvClubTab, tvNationTeamTab, viewPager2Name, true)
            }
            tvNationTeamTab.setOnClickListener {
                layoutScoreTab.setBackgroundResource(R.mipmap.ic_nation_team_tab)
                TabData.addTabInit(tvClubTab, tvNationTeamTab, viewPager2Name, false)
            }
        }
    }

    fun updateTime(time: String) {
        // Writes the update time after a fixed label; it is public so code holding this activity
        // can set it, and it does nothing while the binding is null.
        viewBind?.tvUpdateTime?.text = "更新时间：$time"
    }

    override fun onResume() {
        super.onResume()
        className?.let { AppView.onPageStart(it) }
    }

    override fun onPause() {
        super.onPause()
        className?.let { AppView.onPageEnd(it) }
    }
}

/*
 * Shows four ExponentListFragment pages in a ViewPager2 with a fixed tab strip and a title taken
 * from the launching intent. indexIntent puts the "index", "position" and "title" extras. initTab
 * builds the pages, giving each its page number as "flag" and the same "position" extra. It then
 * attaches the adapter and tabs, and jumps to the page that getType maps from "index". The
 * HttpListener callbacks do nothing.
 */
package com.bellatix.zdty.activity.competition

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityHotMatchBinding
import com.bellatix.zdty.fragment.competition.detail.exponent.ExponentListFragment
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.view.tab.TabLayoutView

class CompetitionExponentActivity : BaseActivity<ActivityHotMatchBinding>(), HttpListener {

    private val exponentFragments = ArrayList<BaseFragment<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTab()
    }

    private fun initTab() {
        // 初始选中的tab位置
        val type = getType()
        // Emptied first so that running initTab again would not append a second set of four pages
        // to the adapter's list.
        if (exponentFragments.size > 0) {
            exponentFragments.clear()
        }
        // The range 0..3 is inclusive, so it builds four pages, matched in order to the four tab
        // titles given to TabLayoutView below.
        for (i in 0..3) {
            val competitionExponentFragment = ExponentListFragment()
            val bundle = Bundle()
            bundle.putInt("flag", i)
            // Every page gets the same "position", and it defaults to 0 when the extra is missing.
            bundle.putInt("position", intent.getIntExtra("position", 0))
            competitionExponentFragment.arguments = bundle
            exponentFragments.add(competitionExponentFragment)
        }
        viewBind?.apply {
            setTopBarHeight(root)
            tabSwipe.setEnableRefresh(false)
            matchTitle.text = intent.getStringExtra("title")
            viewPager2Match.apply {
                isSaveEnabled = false
                // With a limit of 2, pages up to two away from the current one are kept alive, so
                // the pages next to the current one are not rebuilt when the user switches tabs.
                offscreenPageLimit = 2
                adapter = ViewPagerAdapter(
                    supportFragmentManager,
                    lifecycle, exponentFragments
                )
            }
            TabLayoutView().newInstance(
                mutableListOf("胜平负", "让球", "大小", "角球"),
                exponentFragments,
                tabMatch, viewPager2Match
            )
            tabMatch.tabMode = TabLayout.MODE_FIXED
            tabMatch.tabGravity = TabLayout.GRAVITY_FILL
            // Without the second argument, the jump animates. For example, index 3 from getType
            // gives page 2, the "大小" tab.
            viewPager2Match.setCurrentItem(type)
            matchBack.setOnClickListener { finish() }
        }
    }

    /**
     * 根据按钮位置设置ViewPager当前item
     */
    private fun getType(): Int {
        // Maps the launch "index" to a page: 1→1, 2→0, 3→2, 4→3. A missing extra reads as 0 and,
        // like any other value, falls to page 1.
        return when (intent.getIntExtra("index", 0)) {
            1 -> 1
            2 -> 0
            3 -> 2
            4 -> 3
            else -> 1
        }
    }

    override fun onFailure(info: String) {
    }

    override fun onReceive(model: HttpModel) {
    }

    companion object {
        /**
         * Static launcher whose three extras are read back by initTab and getType; it starts a
         * plain activity and asks for no result.
         */
        fun indexIntent(context: FragmentActivity, index: Int, position: Int, title: String) {
            val intent = Intent(context, CompetitionExponentActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("position", position)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}

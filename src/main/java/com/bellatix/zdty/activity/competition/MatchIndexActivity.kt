/*
 * Shows four NewExponentFragment pages, of types 0 to 3, that change only when one of four custom
 * tab layouts is tapped. setIndexTab keeps the tab highlights and the pager page in step. tvBefore
 * forwards to scrollBefore on whichever page is showing. The title and starting tab come from the
 * "matchName" and "tabIndex" extras that onNewIntent puts.
 */
package com.bellatix.zdty.activity.competition

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.databinding.ActivityFootMatchIndexBinding
import com.bellatix.zdty.fragment.competition.detail.exponent.NewExponentFragment

class MatchIndexActivity : BaseActivity<ActivityFootMatchIndexBinding>() {

    private val mFragments = ArrayList<BaseFragment<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        val matchName = intent.getStringExtra("matchName") ?: ""
        // Defaults to 0, the "spf" tab, when the extra is missing.
        val tabIndex = intent.getIntExtra("tabIndex", 0)
        viewBind?.apply {
            setTopBar(tvTitle)
            tvTitle.text = matchName
            ivBack.setOnClickListener { finish() }
            // The pages are created inside viewBind?.apply, so mFragments stays empty if the
            // binding is null.
            for (i in 0..3) {
                val fragment = NewExponentFragment()
                val bundle = Bundle()
                bundle.putInt("type", i)
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
            viewPager2Name.apply {
                isSaveEnabled = false
                // Swiping is disabled so the page can never move without setIndexTab updating the
                // tab highlights too.
                isUserInputEnabled = false
                // With four pages this is 3, so every page stays alive and switching tabs does not
                // recreate them.
                offscreenPageLimit = mFragments.size - 1
                adapter = ViewPagerAdapter(
                    supportFragmentManager,
                    lifecycle,
                    mFragments
                )
            }

            // Highlights the starting tab and shows its page; it must run after the adapter is
            // set.
            setIndexTab(tabIndex)
            layoutSpf.setOnClickListener { setIndexTab(0) }
            layoutLetBall.setOnClickListener { setIndexTab(1) }
            layoutSize.setOnClickListener { setIndexTab(2) }
            layoutCorner.setOnClickListener { setIndexTab(3) }
            tvBefore.setOnClickListener {
                // Every entry is a NewExponentFragment, and the adapter pages over this same list,
                // so currentItem indexes the visible page directly.
                val fragment = mFragments[viewPager2Name.currentItem] as NewExponentFragment
                fragment.scrollBefore()
            }
        }
    }

    /**
     * Highlights exactly one tab for type 0 to 3 (for example, 2 highlights tvSize), then jumps to
     * that page without animation.
     */
    private fun setIndexTab(type: Int) {
        viewBind?.apply {
            TabData.setTab(tvSpf, ivSpfLine, type == 0)
            TabData.setTab(tvLetBall, ivLetBallLine, type == 1)
            TabData.setTab(tvSize, ivSizeLine, type == 2)
            TabData.setTab(tvCorner, ivCornerLine, type == 3)
            viewPager2Name.setCurrentItem(type, false)
        }
    }

    companion object {
        fun onNewIntent(context: FragmentActivity?, matchName: String, tabIndex: Int) {
            val intent = Intent(context, MatchIndexActivity::class.java)
            intent.putExtra("matchName", matchName)
            intent.putExtra("tabIndex", tabIndex)
            context?.startActivity(intent)
        }
    }

}

/*
 * Shows a basketball odds screen with three tabs labelled 让分, 胜负 and 总分, each holding its own
 * ExponentListFragment. Callers start it through exponentIntent, which packs the index, position
 * and title extras. onCreate then runs initTab once. initTab builds one fragment per tab and
 * passes each the tab's flag, a fixed type and the forwarded position. It wires the fragments into
 * the ViewPager2 and the tab bar, then opens the page that getType maps from the index extra.
 */
package com.bellatix.zdty.basketball.activity.match

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityHotMatchBinding
import com.bellatix.zdty.fragment.competition.detail.exponent.ExponentListFragment
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.view.tab.TabLayoutView

class BasketExponentActivity : BaseActivity<ActivityHotMatchBinding>(), HttpListener {

    /**
     * 赔率列表信息
     */
    private val exponentFragments: ArrayList<BaseFragment<*>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTab()
    }

    /**
     * 初始化赔率列表
     */
    private fun initTab() {
        val type = getType()
        // Clearing first means a repeated call replaces the three fragments instead of appending a
        // second set, which would break the tab-to-page pairing.
        if (exponentFragments.size > 0) {
            exponentFragments.clear()
        }
        // 0..2 is inclusive, so three fragments are built, with flags 0, 1 and 2 in the same order
        // as the labels in list below; both lists must stay the same length.
        for (i in 0..2) {
            val fragment = ExponentListFragment()
            val bundle = Bundle()
            bundle.putInt("flag", i)
            bundle.putString("type", "1")
            // The caller's position extra is forwarded unchanged to every tab, defaulting to 0
            // when absent.
            bundle.putInt("position", intent.getIntExtra("position", 0))
            fragment.arguments = bundle
            exponentFragments.add(fragment)
        }
        viewBind?.let {
            setTopBarHeight(it.root)

            it.tabSwipe.setEnableRefresh(false)
            it.matchTitle.text = intent.getStringExtra("title")
            val viewPager: ViewPager2 = it.viewPager2Match
            // With state saving off, the pager does not restore its own saved state and starts
            // from the fragments just built.
            viewPager.isSaveEnabled = false
            // A limit of 2 keeps both neighbours of any page alive, so with three pages all
            // fragments stay created while swiping.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = ViewPagerAdapter(
                supportFragmentManager, lifecycle,
                exponentFragments
            )
            val list = mutableListOf("让分", "胜负", "总分")
            TabLayoutView().newInstance(
                list,
                exponentFragments,
                it.tabMatch,
                viewPager
            )
            it.tabMatch.tabMode = TabLayout.MODE_FIXED
            it.tabMatch.tabGravity = TabLayout.GRAVITY_FILL
            // Opens the tab chosen by the caller; for example index 3 gives page 2 (总分).
            viewPager.currentItem = type
            it.matchBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun onReceive(model: HttpModel?) {

    }

    override fun onFailure(info: String?) {

    }

    /**
     * Maps index 1, 2 and 3 to pages 0, 1 and 2; any other value, including a missing extra read
     * as 0, falls back to page 0.
     */
    private fun getType(): Int {
        val index = intent.getIntExtra("index", 0)
        return when (index) {
            1 -> {
                0
            }

            2 -> {
                1
            }

            3 -> {
                2
            }

            else -> {
                0
            }
        }
    }

    companion object {

        /**
         * The index should be 1 to 3 to select a tab; other values open the first tab.
         */
        fun exponentIntent(context: FragmentActivity, index: Int, position: Int, title: String) {
            val intent = Intent(context, BasketExponentActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("position", position)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}

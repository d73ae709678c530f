/*
 * Shows a list page titled by the "flag" extra: drafts for "0", published for "1", and plan review
 * for any other value. A missing extra becomes "null" and also gets the review title. Two
 * ReleaseListFragment pages, type "0" for football and "1" for basketball, share that flag. They
 * sit in a ViewPager2 that cannot be swiped, so the only way to switch is the filter panel opened
 * from the screen icon.
 */
package com.bellatix.zdty.activity.my.release

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivitySettingsBinding
import com.bellatix.zdty.fragment.my.ReleaseListFragment

/**
 * 已发布，草稿箱，方案审核页面
 */
class ReleaseListActivity: BaseActivity<ActivitySettingsBinding>() {
    /**
     * Page list handed to ViewPagerAdapter. Each index equals the type passed to that page's
     * fragment.
     */
    private val pFragments = java.util.ArrayList<BaseFragment<*>>()    //碎片

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        val binding = viewBind
        if (binding != null) {
            setTopBarHeight(binding.rlSetTitle)
            val flag = intent.getStringExtra("flag").toString()
            binding.setTitle.text = if (flag == "0") "草稿箱"
            else if (flag == "1") "已发布" else "方案审核"

            binding.setBack.setOnClickListener {
                finish()
            }

            if (pFragments.size > 0) {
                pFragments.clear()
            }

            for (i in 0..1) {
                val fragment = ReleaseListFragment()
                val bundle = Bundle()
                bundle.putString("type", i.toString())
                bundle.putString("flag", flag)
                fragment.arguments = bundle
                pFragments.add(fragment)
            }

            val viewPager2 = binding.viewPager2Settings
            viewPager2.isSaveEnabled = false
            // Swiping is off, so pages change only through listScreen. With two pages, an
            // offscreen limit of 1 keeps the other page alive too.
            viewPager2.isUserInputEnabled = false
            viewPager2.offscreenPageLimit = 1
            viewPager2.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, pFragments)

            binding.viewPager2Settings.setCurrentItem(0, false)
            binding.ivSetScreen.setOnClickListener {
                // The dim background and the filter panel are always shown and hidden together.
                binding.viewBg.visibility = View.VISIBLE
                binding.layoutSetScreen.visibility = View.VISIBLE
            }

            binding.viewBg.setOnClickListener {
                binding.viewBg.visibility = View.GONE
                binding.layoutSetScreen.visibility = View.GONE
            }

            val tvFootball = binding.tvFootBall
            listScreen(tvFootball, 0)
            val tvBasketball = binding.tvBasketBall
            listScreen(tvBasketball, 1)
        }
    }

    /**
     * 列表筛选[0]足球,[1]篮球
     */
    private fun listScreen(tv: TextView, type: Int) {
        // Picking a sport closes the panel, dims the other label to 0.4 alpha and moves to the
        // page with the same index: 0 for football, 1 for basketball.
        tv.setOnClickListener {
            val binding = viewBind
            if (binding != null) {
                binding.viewBg.visibility = View.GONE
                binding.layoutSetScreen.visibility = View.GONE
                binding.tvFootBall.alpha = if (type == 0) 1F else 0.4F
                binding.tvBasketBall.alpha = if (type == 1) 1F else 0.4F
                binding.viewPager2Settings.currentItem = type
            }
        }
    }
}

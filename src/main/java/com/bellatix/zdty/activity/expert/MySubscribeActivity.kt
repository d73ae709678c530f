/*
 * Subscription screen with two tabs, 方案 and 参谋, each backed by a fragment in a ViewPager2. The
 * starting tab comes from the index extra that onNewIntent sets, and it is applied after the pager
 * adapter and tabs are wired.
 */
package com.bellatix.zdty.activity.expert

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityMySubscribeBinding
import com.bellatix.zdty.view.tab.TabLayoutView

class MySubscribeActivity: BaseActivity<ActivityMySubscribeBinding>() {

    private var index = 0
    private val mFragments = ArrayList<BaseFragment<*>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        index = intent.getIntExtra("index", 0)
        // Guards against duplicate fragments if init runs again on this instance.
        if (mFragments.size > 0) mFragments.clear()
        // 创建2个Fragment对象
        for (i in 0..1) {
            // Fragment order matches the labels: index 0 is 方案 and index 1 is 参谋.
            mFragments.add(addFragment(i, i+1))
        }

        val binding = getViewBind()
        if (binding != null) {
            setTopBarHeight(binding.root)

            val viewPager2 = binding.viewPager2Subscribe
            // Pager state saving is turned off, so the pager does not restore its own saved state.
            viewPager2.isSaveEnabled = false
            // 设置ViewPager2离屏缓存的页面个数
            viewPager2.offscreenPageLimit = 1
            viewPager2.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)


            val labels =
                mutableListOf<String>("方案","参谋")

            TabLayoutView().newInstance(
                labels,  //设置标题的数组
                mFragments, //添加 Fragments
                binding.tabFriend,  //TabLayout
                binding.viewPager2Subscribe //ViewPager2
            )
            // Set without animation after the tabs are bound. An index of 0 or 1 selects a tab,
            // and the default is 0.
            viewPager2.setCurrentItem(index, false)

            binding.ivBack.setOnClickListener { finish() }
        }
    }

    companion object{
        /** 0: 方案*/
        /** 1: 参谋*/
        fun onNewIntent(context: FragmentActivity, index: Int) {
            val intent = Intent(context, MySubscribeActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}

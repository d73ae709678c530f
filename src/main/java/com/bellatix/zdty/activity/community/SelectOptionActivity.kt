/*
 * Shows a two-page picker in a ViewPager2 that the user cannot swipe, with one
 * SelectOptionFragment per tab (index 0 and 1). Each fragment gets its index as the "type" string
 * and the intent's "flag". Only the page matching the intent's "type" also gets the "data" extra.
 * The tab labels and setTab keep the highlighted tab and the visible page in step.
 */
package com.bellatix.zdty.activity.community

import android.os.Bundle
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.databinding.ActivitySelectOptionBinding
import com.bellatix.zdty.fragment.community.SelectOptionFragment

class SelectOptionActivity : BaseActivity<ActivitySelectOptionBinding>(){

    private val setFragments: ArrayList<BaseFragment<*>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init(){
        // Clearing first keeps a repeated init from stacking a second pair of pages onto the
        // adapter list.
        if (setFragments.size> 0){
            setFragments.clear()
        }
        val flag = intent.getIntExtra("flag",1)
        val type = intent.getIntExtra("type",0)
        for(i in 0..1){
            val endFragment = SelectOptionFragment()
            val mBundle = Bundle()
            mBundle.putString("type",i.toString())
            mBundle.putInt("flag",flag)
            // Only the preselected page receives the incoming data; with type 1, page 1 gets
            // "data" and page 0 gets none.
            if (i==type) mBundle.putString("data",intent.getStringExtra("data"))
            endFragment.arguments = mBundle
            setFragments.add(endFragment)
        }
        viewBind?.apply{
            setTopBarHeight(optionTitle)
            if (flag==2) optionTitle.text = "选择比赛"
            viewPager2Option.isSaveEnabled = false
            viewPager2Option.isUserInputEnabled = false //禁止滑动
            viewPager2Option.offscreenPageLimit = 1 // 预加载个数
            viewPager2Option.adapter = ViewPagerAdapter(supportFragmentManager,lifecycle,setFragments)
            tvFootBall.setOnClickListener { setTab(0) }
            tvBasketBall.setOnClickListener { setTab(1) }
            optionBack.setOnClickListener { finish() }
            // The initial type picks both the highlighted tab and the starting page, so the picker
            // opens where the data was placed.
            setTab(type)
        }
    }

    /**
     * Highlights exactly one of the two tabs for index 0 or 1 and jumps to that page without
     * animation.
     */
    private fun setTab(index: Int){
        viewBind?.apply{
            TabData.setTab(tvFootBall,footBallLine,index==0)
            TabData.setTab(tvBasketBall,basketBallLine,index==1)
            viewPager2Option.setCurrentItem(index,false)
        }
    }
}

/*
 * Shows two FansFragment pages in a swipeable ViewPager2 with a tab bar, and keeps the tab labels
 * in step with the counts the pages report. Each fragment is built with a "type" argument of 0 or
 * 1 and a reference back to this activity, which it can use to call setNum. The tabs start out
 * labelled from the counts held in UserInfo. setNum later replaces those labels through the tab
 * text views found once the tabs exist. The intent extra "flag" picks the page shown first.
 */
package com.bellatix.zdty.activity.my.function

import android.os.Bundle
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.databinding.ActivityMyFriendBinding
import com.bellatix.zdty.fragment.my.FansFragment
import com.bellatix.zdty.my_interface.numInterface
import com.bellatix.zdty.view.tab.TabLayoutView

class MyFriendActivity: BaseActivity<ActivityMyFriendBinding>(), numInterface {

    /**
     * Set only after the tabs are built, and left null if a tab or its view is missing; the safe
     * calls in setNum then skip the update.
     */
    private var tvFocus: TextView?= null
    private var tvFans: TextView?= null
    //订阅/粉丝列表碎片
    private val friendFragments = ArrayList<BaseFragment<out ViewBinding>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init(){
        getViewBind()?.run {

            setTopBarHeight(root)

            friendBack.setOnClickListener {
                finish()
            }

            // Keeps the list at exactly two fragments even if init runs again.
            if(friendFragments.size > 0) friendFragments.clear()
            // Index 0 goes with the "订阅" tab and setNum tag 0, and index 1 with the "粉丝" tab.
            for(i in 0 .. 1){
                val fragment = FansFragment()
                val intent = Bundle()
                intent.putInt("type", i)
                fragment.arguments = intent
                // Lets the fragment report its count back through setNum.
                fragment.fansNum = this@MyFriendActivity
                friendFragments.add(fragment)
            }

            getViewBind()?.apply {
                setTopBarHeight(root)
                viewPager2Friend.apply {
                    // With saving disabled the pager does not restore its own page after
                    // recreation, so the "flag" extra decides the page.
                    this.isSaveEnabled = false
                    offscreenPageLimit = 1
                    adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, friendFragments)
                }

                TabLayoutView().newInstance(mutableListOf("订阅${UserInfo.getInstance().focus}",
                    "粉丝${UserInfo.getInstance().fans}"),
                    friendFragments,tabFriend, viewPager2Friend)

                // Looked up only after TabLayoutView has created the tabs for tabFriend.
                tvFocus = tabFriend.getTabAt(0)?.view?.findViewById(R.id.tab_textview)
                tvFans = tabFriend.getTabAt(1)?.view?.findViewById(R.id.tab_textview)

                // Defaults to page 0; false jumps without the scroll animation.
                viewPager2Friend.setCurrentItem(intent.getIntExtra("flag",0), false)

            }
        }
    }

    /**
     * Tag 0 relabels the subscription tab and any other tag relabels the fans tab; for example,
     * setNum(1, 12) shows "粉丝12".
     */
    override fun setNum(tag: Int, num: Int) {
        if(tag == 0){
            tvFocus?.text = "订阅${num}"
        }else{
            tvFans?.text = "粉丝${num}"
        }
    }

}

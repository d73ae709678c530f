/*
 * Shows lottery results as five tabs over a ViewPager2 that moves only when a tab is tapped.
 * initTab builds the tab strip, creates one fragment per title with its index as the "type"
 * argument, and hands that list to the pager, while switchTab keeps the adapter's selected index
 * in step with the page shown.
 */
package com.bellatix.zdty.activity.data.simulate

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bellatix.zdty.adapter.SmileTabAdapter
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityLotteryResultBinding
import com.bellatix.zdty.fragment.data.simulate.FootResultFragment
import com.bellatix.zdty.fragment.data.simulate.PlayLotteryFragment
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/** 开奖结果 活动 */
class LotteryResultActivity : BaseActivity<ActivityLotteryResultBinding>() {
	companion object {
		/** 开启新页面 */
		fun onNewIntent(context: FragmentActivity?) {
			val intent = Intent(context, LotteryResultActivity::class.java)
			context?.startActivity(intent)
		}
	}

	/** 玩法列表 */
	private val playFragments = ArrayList<BaseFragment<*>>()

	/** tab适配器 */
	private val tabAdapter = SmileTabAdapter(arrayListOf())

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initTab()
	}

	private fun initTab() {
		viewBind?.run {
			setTopBarHeight(rlPlayTitle)
			ivBack.setOnClickListener { finish() }
			//玩法标题
			val list = arrayListOf("竞足", "竞篮", "14场&任9", "6场半全场", "4场进球").run {
				RecyclerViewTool.setHorizontalLinearLayoutManager(recycleLottery, activity, 5, false)
				recycleLottery.adapter = tabAdapter
				this
			}
			tabAdapter.run {
				type = 3
				setList(list)
				setOnItemClickListener { _, _, position ->
					if (position != index) {
						switchTab(position)
						// switchTab has already stored position in index, so the pager moves to
						// the tapped page.
						viewPager2Play.setCurrentItem(index, false)
					}
				}
			}

			if (playFragments.size > 0) playFragments.clear()
			for (i in list.indices) {
				// Indices 0 and 1 get PlayLotteryFragment, and 2 to 4 get FootResultFragment.
				val fragment = when (i) {
					in 0..1 -> PlayLotteryFragment()
					else -> FootResultFragment()
				}
				val bundle = Bundle()
				bundle.putInt("type", i)
				fragment.arguments = bundle
				//添加玩法页面
				playFragments.add(fragment)
			}
			viewPager2Play.run {
				isSaveEnabled = false
				isUserInputEnabled = false
				// With five pages this is 4, so every page stays alive once created.
				offscreenPageLimit = list.size - 1
				adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, playFragments)
			}
			//分享
			ivShare.setOnClickListener {

			}
		}
	}

	/** 切换tab */
	private fun switchTab(p: Int) {
		tabAdapter.apply {
			// The old index is saved before it is overwritten so both rows redraw; moving from 0
			// to 3 refreshes rows 0 and 3.
			val index = index
			this.index = p
			notifyItemChanged(index)
			notifyItemChanged(this.index)
		}
	}


}

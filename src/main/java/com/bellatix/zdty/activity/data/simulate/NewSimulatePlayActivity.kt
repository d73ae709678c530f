/*
 * Hosts seven simulated-play tabs over a ViewPager2 that changes only through tab taps, plus
 * shortcuts to records, lottery results and trends. Each page is a fragment whose "flag" argument
 * comes from playTypes by tab index. Both the back button and the hardware back key go through
 * back(), which finishes at once when the current page holds no selections and otherwise asks for
 * confirmation first. back() casts pages by index, so it depends on the fragment split chosen in
 * initTab.
 */
package com.bellatix.zdty.activity.data.simulate

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.bellatix.zdty.activity.data.DataTrendActivity
import com.bellatix.zdty.adapter.SmileTabAdapter
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.databinding.ActivityNewSimulatePlayBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.fragment.data.simulate.NewSimulatePlayFragment
import com.bellatix.zdty.fragment.data.simulate.SimulateFootFragment
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/** 数据模拟 玩法活动（北单、竞篮单独占一个tab） */
class NewSimulatePlayActivity : BaseActivity<ActivityNewSimulatePlayBinding>(){
	companion object {
		/** 开启新页面 */
		fun onNewIntent(context: FragmentActivity?) {
			val intent = Intent(context, NewSimulatePlayActivity::class.java)
			context?.startActivity(intent)
		}
	}

	/** 玩法列表 */
	private val playFragments = ArrayList<BaseFragment<*>>()

	/** tab适配器 */
	private val tabAdapter = SmileTabAdapter(arrayListOf())

	/** 玩法转换数组 */
	private val playTypes = arrayListOf(0, 2, 1, 1, 2, 3, 4)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initTab()
	}

	private fun initTab() {
		viewBind?.run {
			setTopBarHeight(rlPlayTitle)
			ivBack.setOnClickListener { back() }

			//玩法标题
			val list = arrayListOf("竞足", "竞篮", "北单", "14场","任9","进球彩", "半全场").run {
				RecyclerViewTool.setHorizontalLinearLayoutManager(recycleIntel, activity, 7, false)
				recycleIntel.adapter = tabAdapter
				this
			}
			tabAdapter.run {
				type = 2
				setList(list)
				setOnItemClickListener { _, _, position ->
					if (position != index) {
						switchTab(position)
						viewPager2Play.setCurrentItem(index, false)
					}
				}
			}

			if (playFragments.size > 0) playFragments.clear()
			for (i in list.indices) {
				// Tabs 0 to 2 use NewSimulatePlayFragment and tabs 3 to 6 use
				// SimulateFootFragment; back() casts by the same ranges, so changing one means
				// changing the other.
				val fragment = when (i) {
					in 3..6 -> SimulateFootFragment()
					else -> NewSimulatePlayFragment()
				}
				val bundle = Bundle()
				// playTypes maps tab to flag, so some tabs share a flag: 竞篮 (1) and 任9 (4) both
				// get 2, and 北单 (2) and 14场 (3) both get 1.
				bundle.putInt("flag", playTypes[i])
				fragment.arguments = bundle
				//添加玩法页面
				playFragments.add(fragment)
			}
			viewPager2Play.run {
				isSaveEnabled = false
				isUserInputEnabled = false
				// This is six for seven pages, so every page stays alive once created.
				offscreenPageLimit = list.size - 1
				adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, playFragments)
			}
			//记录
			playRecord.setOnClickListener {
				if (!isLogo) {
					SimulateRecordActivity.newIntent(activity, "0")
				}
			}
			//开奖
			playResult.setOnClickListener {
				LotteryResultActivity.onNewIntent(activity)
			}
			//走势
			playTrend.setOnClickListener {
				DataTrendActivity.onNewIntent(activity)
			}
		}
	}

	/** 切换tab */
	private fun switchTab(p: Int) {
		tabAdapter.apply {
			val index = index
			this.index = p
			notifyItemChanged(index)
			notifyItemChanged(this.index)
		}
	}

	/** 监听返回键 */
	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back()
			// Returning true consumes the back key, so the default finish never runs.
			return true
		}
		return super.onKeyDown(keyCode, event)
	}

	/** 返回键拦截 */
	private fun back() {
		viewBind?.run {
			val p = viewPager2Play.currentItem
			// b is true when nothing is selected: tab 2 checks matchMap, tabs 0 and 1 check
			// comboMap, and tabs 3 to 6 check the SimulateFootFragment's matchMap.
			val b = when {
				p <= 2 -> (playFragments[p] as NewSimulatePlayFragment).let {
					when (p) {
						2 -> it.matchMap.isEmpty()
						else -> (playFragments[p] as NewSimulatePlayFragment).comboMap.isEmpty()
					}
				}
				else -> (playFragments[p] as SimulateFootFragment).matchMap.isEmpty()
			}
			if (b){
				finish()
			}else{
				val bean = DialogBean(1, "提醒", "退出该页面后，你的选项将不会保存", "确定", "取消", true)
				PromptDialog().showDialog(activity, bean, object : DialogCallback {
					override fun leftButton(tag: Int) {
						finish()
					}

					// The other button leaves the activity open.
					override fun rightButton(tag: Int, code: String) {

					}
				})
			}
		}

	}
}

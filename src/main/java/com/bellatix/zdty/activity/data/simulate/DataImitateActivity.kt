/*
 * Shows the simulated-play hub: the back button closes the screen, the record button opens the
 * record screen, and each of four play areas gets a click that opens SimulatePlayActivity with its
 * index 0 to 3 plus a label listing that area's play types. Page start and end are reported to
 * AppView as the screen resumes and pauses.
 */
package com.bellatix.zdty.activity.data.simulate

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.FragmentImitatePlayBinding
import com.bellatix.zdty.tools.drawable.DrawableTool

/** 练盘界面 */
class DataImitateActivity : BaseActivity<FragmentImitatePlayBinding>() {
	companion object {
		//打开页面
		fun onNewIntent(context: FragmentActivity?) {
			val intent = Intent(context, DataImitateActivity::class.java)
			context?.startActivity(intent)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		init()
	}

	private fun init() {
		viewBind?.run {
			setTopBar(ivBack)
			ivBack.setOnClickListener {
				finish()
			}
			DrawableTool.ovalShape(ivPlayRecord, "#FFFFE2CF")
			ivPlayRecord.setOnClickListener {
				// The record screen opens only while isLogo is false; otherwise the tap does
				// nothing.
				if (!isLogo) {
					SimulateRecordActivity.newIntent(activity, "")
				}
			}
			//竞彩5区
			playIntent(layoutPlayJz, 0, tvJzTag)
			//北单区
			playIntent(layoutPlayBd, 1, tvBdTag)
			//竞篮
			playIntent(layoutPlayJl, 2, tvJlTag)
			//场次区
			playIntent(layoutPlayCz, 3, tvCzTag)
		}
	}

	private fun playIntent(layout: RelativeLayout, type: Int, tv: TextView) {
		layout.setOnClickListener() {
			//模拟玩法
			SimulatePlayActivity.newIntent(activity, type)
		}

		// Labels follow the index passed in init; any index outside 0 to 2 gets the same text as
		// 3.
		tv.text = when (type) {
			//竞彩五区
			0 -> "胜平负  进球数  半全场  比分  混合"
			//北单(场次)
			1 -> "胜平负  进球数  半全场  比分"
			//竞篮
			2 -> "胜负  让分胜负  大小分  胜分差  混合"
			//场次
			3 -> "14场  任9  进球数  半全场"
			else -> "14场  任9  进球数  半全场"
		}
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

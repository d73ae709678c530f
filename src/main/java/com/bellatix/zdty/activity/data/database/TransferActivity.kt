/*
 * Shows a team's transfer records as two pages, players moved in and players moved out. onCreate
 * reads teamId and posts it to the transfer endpoint, and a code-200 reply reaches initData.
 * initData wraps each list in a TransferFragment and labels the tabs with the list sizes. The
 * "flag" int extra picks the first page, with 0 (in) by default.
 */
package com.bellatix.zdty.activity.data.database

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityMyFriendBinding
import com.bellatix.zdty.fragment.data.team.TransferFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.view.tab.TabLayoutView

class TransferActivity : BaseActivity<ActivityMyFriendBinding>(), HttpListener {

	private val transferFragments = ArrayList<BaseFragment<*>>()
	private var teamId = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		teamId = intent.getStringExtra("teamId").toString()
		init()
		getTransfer()
	}

	private fun init() {
		viewBind?.apply {
			setTopBarHeight(root)
			friendTitle.text = "转会记录"
			friendBack.setOnClickListener { finish() }
		}
	}

	private fun initData(data: JSONObject) {
		// Clearing first keeps a repeated reply from stacking extra pages.
		if (transferFragments.size > 0) transferFragments.clear()
		val in1 = JsonTools.getList(data, "transferFromList")
		val out = JsonTools.getList(data, "transferToList")
		val into = TransferFragment().apply {
			arguments = Bundle().apply {
				// The two fragments differ only in the bundle key they receive, "into" or "out".
				putString("into", in1.toString())
			}
		}
		val outof = TransferFragment().apply {
			arguments = Bundle().apply {
				putString("out", out.toString())
			}
		}
		transferFragments.add(into)
		transferFragments.add(outof)
		viewBind?.apply {
			// Counts come from the list sizes, e.g. 3 in and 5 out give 转入球员(3) and 转出球员(5）.
			val titleList = mutableListOf<String>("转入球员(${in1.size})", "转出球员(${out.size}）")
			viewPager2Friend.apply {
				isSaveEnabled = false
				offscreenPageLimit = 1
				adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, transferFragments)
			}
			TabLayoutView().newInstance(titleList, transferFragments, tabFriend, viewPager2Friend)
			val flag = intent.getIntExtra("flag", 0)
			// 0 opens the incoming page and 1 the outgoing page; no other page exists.
			viewPager2Friend.setCurrentItem(flag, false)
		}
	}

	private fun getTransfer() {
		val posts = mutableMapOf<String, Any>()
		posts["teamId"] = teamId
		getRequest().formRequestPost(
			1,
			Url.transferInfo,
			posts,
			this
		)
	}

	override fun onReceive(model: HttpModel) {
		val body = JSONObject.parseObject(model.json)
		when (DataRequest.getCode(body)) {
			200 -> {
				initData(DataRequest.getData(body))
			}
		}
	}

	override fun onFailure(info: String) {

	}

	companion object {
		/**
		 * Does nothing when context is null; the team id travels under "teamId".
		 */
		fun onNewIntent(context: FragmentActivity?, teamId: String) {
			if (context == null) return
			val intent = Intent(context, TransferActivity::class.java).apply {
				putExtra("teamId", teamId)
			}
			context?.startActivity(intent)
		}
	}
}

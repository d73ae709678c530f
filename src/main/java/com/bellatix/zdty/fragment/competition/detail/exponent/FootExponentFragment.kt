/*
 * Loads football odds indexes for the match in AppData.scheduleId and shows them in a four-page
 * ViewPager2 switched by a radio group. Requests are sent with a numeric type that comes back as
 * the response tag: type 1 fetches full-match indexes and type 2 fetches half-match ones.
 * onReceive stores each result as a JSONObject in the public properties below. Only a successful
 * type 1 response builds the child pages through init(), so the pager stays empty until full-match
 * data arrives.
 */
package com.bellatix.zdty.fragment.competition.detail.exponent

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentNewExponentBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

class FootExponentFragment : BaseFragment<FragmentNewExponentBinding>(), HttpListener {

    /**
     * Rebuilt on every successful type 1 response, so it is cleared first to stop pages piling up
     * on repeat responses.
     */
    private val indexFragments = arrayListOf<BaseFragment<*>>()

    var letGoalAll = JSONObject() //全场让球指数
    var standAll = JSONObject() //全场欧赔指数
    var totalScoreAll = JSONObject() //全场总进球指数
    var cornerKickAll = JSONObject() //全场角球指数
    var letGoalHalf = JSONObject() //半场让球指数
    var totalScoreHalf = JSONObject() //半场总进球指数
    var cornerKickHalf = JSONObject() //半场角球指数

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBind?.also { binding ->

            binding.laIndexFull.playAnimation() //初始化数据加载默认动画
            // Only the half-match request runs here; onResume sends both types the first time
            // isShowView is false, so type 2 can be requested twice.
            requestData(2)
        }

    }

    private fun init() {
        viewBind?.also { binding ->

            if (indexFragments.size > 0) indexFragments.clear()
            // Four pages are created: index 1 gets FootSpfFragment and indexes 0, 2 and 3 get
            // FootLetGoalFragment, each told its index through the "type" argument.
            for (i in 0..3) {
                val fragment = if (i == 1) FootSpfFragment() else FootLetGoalFragment()
                val bundle = Bundle()
                bundle.putInt("type", i)
                fragment.arguments = bundle
                indexFragments.add(fragment)
            }

            binding.viewPager2Exponent.apply {
                isSaveEnabled = false
                // Swiping is off, so pages change only through the radio group.
                isUserInputEnabled = false
                // A limit of 3 keeps all four pages created whichever page is selected.
                offscreenPageLimit = 3
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, indexFragments)
            }

            // radio_one, radio_two and radio_three map to pages 0 to 2, and any other checked id
            // goes to page 3; false jumps straight to the page without a smooth scroll.
            binding.exponentGroup.setOnCheckedChangeListener { _, checkedId ->
                binding.viewPager2Exponent.setCurrentItem(
                    when (checkedId) {
                        R.id.radio_one -> 0
                        R.id.radio_two -> 1
                        R.id.radio_three -> 2
                        else -> 3
                    }, false
                )
            }

            binding.viewPager2Exponent.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                //按当前页调整ViewPager2高度
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    AppView.setViewPager2Height(binding.viewPager2Exponent, position)
                }
            })

            // Sizes the pager for page 0 after a 500 ms delay, whether or not a page change has
            // fired yet.
            binding.viewPager2Exponent.postDelayed({
                AppView.setViewPager2Height(binding.viewPager2Exponent, 0)
            }, 500)

        }
    }

    override fun onResume() {
        super.onResume()
        if (!isShowView) {
            isShowView = true
            requestData(1)
            requestData(2)
        }
    }

    private fun requestData(type: Int) {

        val map = mutableMapOf<String, Any>()
        map["matchId"] = AppData.scheduleId

        when (type) {
            // The type is passed as the tag, which onReceive uses to decide which properties to
            // fill.
            1 -> request.okhttpRequestGet(type, Url.footAllIndex, map, this@FootExponentFragment)
            2 -> request.okhttpRequestGet(type, Url.footHalfIndex, map, this@FootExponentFragment)
            else -> {}
        }
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("${model.tag}-------------FootExponentFragment--------------$json")

        // This runs for every response, even a failed one: it stops the refresh and, on the first
        // response, swaps the loading animation for the radio group.
        viewBind?.also { binding ->
            cancelRefresh(binding.swipeLoadRefresh)
            if (binding.laIndexFull.visibility == View.VISIBLE) {
                binding.exponentGroup.visibility = View.VISIBLE
                binding.laIndexFull.visibility = View.GONE
                binding.laIndexFull.cancelAnimation()
            }
        }

        // Any code other than 200 leaves the earlier data in place.
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model.tag) {
                1 -> {
                    letGoalAll = JsonTools.getData(data, "letIndexes")
                    standAll = JsonTools.getData(data, "standardIndexes")
                    totalScoreAll = JsonTools.getData(data, "totalIndexes")
                    cornerKickAll = JsonTools.getData(data, "cornerIndexes")

                    init()
                }
                // Half-match data is only stored and does not rebuild the pages.
                2 -> {
                    letGoalHalf = JsonTools.getData(data, "letIndexes")
                    totalScoreHalf = JsonTools.getData(data, "totalIndexes")
                    cornerKickHalf = JsonTools.getData(data, "cornerIndexes")
                }
                else -> {}
            }
        }
    }

    /**
     * A failure only stops the refresh, so the loading animation stays visible if no response has
     * arrived yet.
     */
    override fun onFailure(info: String?) {
        viewBind?.apply { cancelRefresh(swipeLoadRefresh) }
    }
}

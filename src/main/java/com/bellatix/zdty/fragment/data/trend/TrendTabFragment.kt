/*
 * Hosts one trend tab: four TrendDataFragment pages in a ViewPager2, a 30/60/90 match-count
 * picker, and this tab's network load. A load can start from pull-to-refresh, a count choice, a
 * TREND_REFRESH message or resuming. It takes its filters from the hosting DataTrendActivity and
 * is skipped unless the fragment is resumed. A successful response whose equity is "true" is kept
 * as topData, handed to the activity and sent to the child pages on message id index + TREND_DATA.
 * Because all tabs share one activity, each resume pushes this tab's topData and index back into
 * it.
 */
package com.bellatix.zdty.fragment.data.trend

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.activity.data.DataTrendActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentTrendTabBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.viewmodel.bean.MsgType

class TrendTabFragment : BaseFragment<FragmentTrendTabBinding>(), HttpListener {

    /**
     * Child pages, rebuilt on every init. Each one gets its page position under "fragment" and
     * this tab's index under "tabIndex".
     */
    private val mFragments = ArrayList<BaseFragment<*>>()
    private var trendActivity: DataTrendActivity? = null
    /**
     * True only between onResume and onPause. requestData does nothing while it is false, so a tab
     * that is not shown sends no request.
     */
    private var isRefresh = false
    private var index = 0
    /**
     * Match count sent as "number". It starts at 30 and is changed only by the 30/60/90 buttons.
     */
    private var sessionNum = 30
    /**
     * Last response accepted with equity "true". It is kept so onResume can give it back to the
     * shared activity.
     */
    private var topData = JSONObject()
    private var messageListener: UiMessageUtils.UiMessageCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trendActivity = context as DataTrendActivity
        init()
    }

    private fun init() {
        index = arguments?.getInt("fragment") ?: 0
        getViewBind()?.apply {
            mFragments.clear()
            // Fixed count of four, matching the four titles below.
            for (i in 0 until 4) {
                val trendDataFragment = TrendDataFragment()
                val bundle = Bundle()
                bundle.putInt("fragment", i)
                bundle.putInt("tabIndex", index)
                trendDataFragment.arguments = bundle
                mFragments.add(trendDataFragment)
            }
            viewPager2Name.isSaveEnabled = false
            // With four pages this limit is 3, so every page stays created and can receive its
            // TREND_DATA message while off screen.
            viewPager2Name.offscreenPageLimit = mFragments.size - 1
            viewPager2Name.adapter = ViewPagerAdapter(
                childFragmentManager,
                lifecycle, mFragments
            )
            viewPager2Name.setCurrentItem(0, false)
            // The third title depends on AppData.channels being "2".
            val titles = arrayOf("胜平负", "让球胜平负", if (AppData.channels == "2") "让球" else "亚让", "总进球")
            AppView.tabInit(titles, tabTrend, viewPager2Name, false)
            tvSession.setOnClickListener {
                sessionShow(true)
            }
            tvHide.setOnClickListener {
                sessionShow(false)
            }
            // Each call wires the click handler of one count button.
            tabSession(30)
            tabSession(60)
            tabSession(90)

            swipeLoadRefresh.setOnRefreshListener {
                requestData(index)
            }
            // A message whose object is the marker string makes the child pages redraw with the
            // activity's current mode and isUpdate "1", without a network call. Any other message
            // starts a full reload.
            val listener = UiMessageUtils.UiMessageCallback { event: UiMessageUtils.UiMessage ->
                if (event.`object`.toString() == "只刷新适配器") {
                    val data = JSONObject().apply {
                        trendActivity?.apply {
                            put("mode", mode)
                            put("isUpdate", "1")
                        }
                    }
                    // The id is offset by the tab index, so only this tab's pages react. For
                    // example, tab 2 sends TREND_DATA + 2.
                    UiMessageUtils.getInstance().send(index + MsgType.TREND_DATA, data)
                } else {
                    requestData(index)
                }
            }
            messageListener = listener
            // Kept in messageListener so onDestroyView can unregister this exact instance.
            UiMessageUtils.getInstance().addListener(MsgType.TREND_REFRESH, listener)
        }
    }

    private fun sessionShow(isShow: Boolean) {
        getViewBind()?.apply {
            layoutMatchSession.visibility = if (isShow) View.VISIBLE else View.GONE
            tvHide.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun tabSession(session: Int) {
        getViewBind()?.apply {
            (when (session) {
                30 -> tvThirtySession
                60 -> tvSixtySession
                90 -> tvNinetySession
                else -> tvThirtySession
            }).setOnClickListener {
                // The count is stored before the request, so the request already uses the new
                // value.
                sessionNum = session
                requestData(index)
                val color = Color.parseColor("#FF181818")
                tvThirtySession.setTextColor(color)
                tvSixtySession.setTextColor(color)
                tvNinetySession.setTextColor(color)
                (it as TextView).setTextColor(Color.parseColor("#FFFB7B2E"))
                sessionShow(false)
                tvSession.text = when (session) {
                    30 -> "30场"
                    60 -> "60场"
                    90 -> "90场"
                    else -> "30场"
                }
            }
        }
    }

    /**
     * type is always this tab's index. Only 0 and 1 map to an endpoint; other values build the map
     * and send nothing.
     */
    private fun requestData(type: Int) {
        if (isRefresh) {
            setShowView(true)
            val map = HashMap<String, Any>()
            map["number"] = sessionNum
            trendActivity?.apply {
                // Tells the shared activity which tab issued this load, since every tab writes to
                // it.
                tabIndex = index
                map["same"] = peerEvent
                map["time"] = timeType
                map["sp"] = indexStr
            }
            when (type) {
                0 -> getRequest().okhttpRequestGet(type, Url.foot001, map, this)
                1 -> getRequest().okhttpRequestGet(type, Url.TrendSingle, map, this)
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
        getViewBind()?.apply {
            // The refresh indicator is stopped before parsing, so it also stops when the code is
            // not 200.
            cancelRefresh(swipeLoadRefresh)
            val obj = JSONObject.parseObject(model?.json)
            if (DataRequest.getCode(obj) == 200) {
                val data = DataRequest.getData(obj)
                LogTools.getInstance().debug("=======竞足001与竞足单关=============$data")
                val equity = JsonTools.getDataStr(data, "equity")
                trendActivity?.apply {
                    isEquity(equity)
                    // The activity's mode and isUpdate "0" are added to the payload, so the child
                    // pages know this is fresh data and not a redraw.
                    data.apply {
                        put("mode", mode)
                        put("isUpdate", "0")
                    }
                }
                // When equity is not "true", topData keeps its last value and the children get no
                // message.
                if (equity == "true") {
                    topData = data
                    trendActivity?.setDataTop(topData)
                    UiMessageUtils.getInstance().send(index + MsgType.TREND_DATA, topData)
                }
            }
        }
    }

    /**
     * Only the spinner is stopped; the data shown stays as it was.
     */
    override fun onFailure(info: String?) {
        getViewBind()?.apply {
            cancelRefresh(swipeLoadRefresh)
        }
    }


    override fun onResume() {
        super.onResume()
        isRefresh = true
        // requestData calls setShowView(true). This delayed load is tied to that flag, and the 500
        // ms delay lets the view settle after resume.
        if (!isShowView()) {
            ThreadUtils.runOnUiThreadDelayed({ requestData(index) }, 500)
        }
        getFragmentName()?.apply {
            AppView.onPageStart(this + index)
        }
        trendActivity?.apply {
            setDataTop(topData)
            tabIndex = index
            isDotShow()
        }
    }

    override fun onDestroyView() {
        // Unregisters from the global message bus, so a destroyed view no longer handles
        // TREND_REFRESH.
        messageListener?.let { UiMessageUtils.getInstance().removeListener(MsgType.TREND_REFRESH, it) }
        messageListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Blocks requests from the delayed load, refresh or messages while this tab is not
        // resumed.
        isRefresh = false
        getFragmentName()?.apply {
            AppView.onPageEnd(this + index)
        }
    }
}

/*
 * Drives the expert home tab: a four-page ViewPager2 of two sport-specific expert lists, a column
 * page and a live page, switched by title tabs. On first setup it builds the pages and requests a
 * banner (tag 4). An unseen banner is shown before the expert recommendation request (tag 5),
 * whose first non-empty result opens a follow dialog backed by the shared adapter. Single and bulk
 * follows go through requestData with userId, and onReceive dispatches each response by tag only
 * when retcode is "200". matchType and AppData.matchType must stay in step with the current sport
 * page.
 */
package com.bellatix.zdty.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.ExpertSearchActivity
import com.bellatix.zdty.activity.expert.MySubscribeActivity
import com.bellatix.zdty.activity.my.function.MyMessageActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.expert.RecommendedExpertAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.databinding.FragmentMainExpertBinding
import com.bellatix.zdty.dialog.expert.RecommendedDialog
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.fragment.ip.HomeLiveFragment
import com.bellatix.zdty.fragment.ip.SpecialColumnFragment
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.value.Arith

import zhy.com.highlight.HighLight
import zhy.com.highlight.position.OnBaseCallback
import zhy.com.highlight.shape.CircleLightShape
import zhy.com.highlight.shape.RectLightShape

class MainExpertFragment : BaseFragment<FragmentMainExpertBinding>(), HttpListener, DialogCallback {
    /**
     * Sport page shown for the expert tab, 0 or 1, equal to the pager index of the matching
     * ExpertFragment; setScreen flips it and the expert title click returns to it.
     */
    var matchType = 0
    /**
     * True only between onResume and onPause; showRecommendedDialog checks it so a response
     * arriving while paused opens no dialog.
     */
    private var isHide = false
    private var isDialog = false
    /**
     * Target of the next updateFriend call: one id from a row click, or a comma-joined list from
     * the bulk follow in the dialog.
     */
    private var userId = ""
    /**
     * Shared by the recommendation dialog and the click handlers below; its row JSONObjects are
     * edited in place, so isFocus changes are seen by both.
     */
    private var mAdapter = RecommendedExpertAdapter(ArrayList())

    /**
     * Pages in pager order: 0 and 1 expert lists, 2 column, 3 live; tabShow uses these indices
     * directly.
     */
    private val mFragments = ArrayList<BaseFragment<*>>()

    override fun onResume() {
        super.onResume()
        isHide = true
        viewBind?.apply {
            // Setup runs while isShowView is false; advertShow sets it, so later resumes skip the
            // rebuild and the banner request.
            if (!isShowView) {
                advertShow()
            }
            val index = viewPager2Name.currentItem
            // Pages 2 and 3 are not sport-specific, so the global matchType falls back to "0"
            // there; e.g. index 1 gives "1", index 3 gives "0".
            AppData.matchType = if (index < 2) index.toString() else "0"
            // The unread count is refreshed only for a logged-in user whose message icon is
            // visible.
            if (AppData.getToken().isNotEmpty() && rlMess.visibility == View.VISIBLE) {
                getMessage()
            }
        }
        // intelTabIndex is a one-shot request to open a given tab and is reset to -1 after use;
        // when the advice switch is "0" the expert tab is hidden, so the live page opens instead.
        if (AppData.intelTabIndex != -1) {
            if (JsonTools.getDataInt(AppData.getDataSwitch(), "advice") == "0") {
                tabShow(3)
            } else {
                tabShow(AppData.intelTabIndex)
            }
            AppData.intelTabIndex = -1
        }
    }

    private fun advertShow() {
        isShowView = true
        init()
        LogTools.getInstance().debug("=========第一次进入广告弹窗==========")
        // The banner response arrives as tag 4 in onReceive, which then chains the recommendation
        // request.
        DataRequest.getBanner(4, getRequest(), this)
    }

    private fun init() {
        // Clearing first keeps the list at exactly four pages if init runs again.
        if (mFragments.isNotEmpty()) {
            mFragments.clear()
        }
        for (i in 0..1) {
            val fragment = ExpertFragment()
            val bundle = Bundle()
            // The two ExpertFragment instances differ only by this argument, 0 or 1, matching
            // matchType.
            bundle.putInt("matchType", i)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        mFragments.add(SpecialColumnFragment())
        mFragments.add(HomeLiveFragment())
        viewBind?.apply {
            setTopBar(rlExpertTitle)
            //我的关注
            ivExpertCollect.setOnClickListener {
                if (!isLogo()) MySubscribeActivity.onNewIntent(requireActivity(), 0)
            }
            //搜索
            layoutSearch.setOnClickListener {
                startActivity(Intent(requireActivity(), ExpertSearchActivity::class.java))
            }
            //关注
            mAdapter.addChildClickViewIds(R.id.iv_follow)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                val data = mAdapter.data[position] as JSONObject
                if (view.id == R.id.iv_follow) {
                    val isFocus = JsonTools.getDataInt(data, "isFocus")
                    // Flips the follow state locally before the request, then refreshes just this
                    // row; any isFocus other than "1" becomes 1.
                    data["isFocus"] = if (isFocus != "1") 1 else 0
                    mAdapter.setData(position, data)
                    userId = JsonTools.getDataStr(data, "userId")
                    requestData()
                }
            }
            //专家推荐详情
            mAdapter.setOnItemClickListener { _, _, position ->
                val infoId = JsonTools.getDataInt(mAdapter.data[position] as JSONObject, "userId")
                ExpertHomePageActivity.onNewIntent("0", infoId, requireActivity())
            }
            //预加载三个fragment
            viewPager2Name.isSaveEnabled = false
            viewPager2Name.isUserInputEnabled = false
            // A limit of size - 1 (3 here) keeps all pages created, so switching tabs does not
            // rebuild them.
            viewPager2Name.offscreenPageLimit = mFragments.size - 1
            viewPager2Name.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
            //切换专家
            tvExpertTitle.setOnClickListener { tabShow(matchType) }
            //切换专栏
            tvColumnTitle.setOnClickListener { tabShow(2) }
            //切换直播
            tvLiveTitle.setOnClickListener { tabShow(3) }
            //赛道筛选
            layoutScreen.setOnClickListener { setScreen() }
            //消息
            rlMess.setOnClickListener {
                if (!isLogo()) startActivity(Intent(requireActivity(), MyMessageActivity::class.java))
            }
            //开关
            val switch = AppData.getDataSwitch()
            val live = JsonTools.getDataInt(switch, "live")
            val column = JsonTools.getDataInt(switch, "column")
            val advice = JsonTools.getDataInt(switch, "advice")
            // Each section switch is read as a string; "0" hides that tab's header, any other
            // value leaves it shown.
            if (live == "0") rlLive.visibility = View.GONE
            if (advice == "0") rlExpert.visibility = View.GONE
            if (column == "0") rlColumn.visibility = View.GONE
            tabShow(0)
        }
    }

    private fun tabShow(type: Int) {
        viewBind?.apply {
            // All three tabs are reset first so that exactly one ends up highlighted; types 0 and
            // 1 both map to the expert tab.
            TabData.tabData(tvExpertTitle, ivExpertLine, false)
            TabData.tabData(tvLiveTitle, ivLiveLine, false)
            TabData.tabData(tvColumnTitle, ivColumnLine, false)
            when (type) {
                0, 1 -> TabData.tabData(tvExpertTitle, ivExpertLine, true)
                2 -> TabData.tabData(tvColumnTitle, ivColumnLine, true)
                3 -> TabData.tabData(tvLiveTitle, ivLiveLine, true)
            }
            //顶部图片
            ivTopPlay.apply {
                // Hidden before the new image is set so the animation helper can reveal it; any
                // type above 2 uses the live image.
                visibility = View.GONE
                val resId = when (type) {
                    0, 1 -> R.mipmap.ic_top_expert
                    2 -> R.mipmap.ic_top_column
                    else -> R.mipmap.ic_top_live
                }
                setImageResource(resId)
                AnimationTool.showImageWithAnimation(this)
                AppView.setMargin(
                    this,
                    0,
                    SizeUtils.dp2px(24f),
                    SizeUtils.dp2px(12f),
                    0
                )
            }
            //搜索
            layoutExpertSearch.visibility = if (type < 2) View.VISIBLE else View.GONE
            // Jumps without smooth scroll so the pager does not pass through the pages in between;
            // the type doubles as the page index.
            viewPager2Name.setCurrentItem(type, false)
        }
    }

    private fun requestData() {
        // userId may hold several ids joined by commas when sent from the bulk follow.
        DataRequest.updateFriend(userId, 99, getRequest(), this)
    }

    //赛道筛选
    @SuppressLint("SetTextI18n")
    private fun setScreen() {
        viewBind?.apply {
            // Rotates the filter arrow: the animated value is multiplied by 10, truncated and
            // taken as steps of 18 degrees, so a value of 1.0 gives 10 × 18 = 180 degrees.
            val animator = ValueAnimator.ofFloat(1f)
            animator.duration = 266
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener {
                val value = Arith.mul(it.animatedValue.toString(), "10")
                ivExpertScreen.rotation = value.toInt() * 18f
            }
            animator.start()
            // Toggles between the two sport pages; unlike tabShow, this page change is animated
            // and the tab highlight is left as it is.
            matchType = if (matchType == 0) 1 else 0
            AppData.matchType = matchType.toString()
            viewPager2Name.setCurrentItem(matchType)
            tvScreen.text = if (matchType == 0) "足球" else "篮球"
        }
    }

    private fun intelGuide() {
        // Tip views are placed below the status bar plus 36dp.
        val top = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(36f)
        val highLight = HighLight(requireActivity())
        // The guide stays until stepped through, intercepting touches blocks the page beneath, and
        // enableNext shows the two highlights one at a time in the order added.
        highLight.autoRemove(false)
        highLight.intercept(true)
        highLight.enableNext()
        highLight.maskColor(Color.parseColor("#80000000"))
        highLight.addHighLight(
            R.id.rl_live,
            R.layout.guide_intel_first,
            object : OnBaseCallback() {
                override fun getPosition(
                    rightMargin: Float,
                    bottomMargin: Float,
                    rectF: RectF,
                    marginInfo: HighLight.MarginInfo,
                ) {
                    marginInfo.leftMargin = SizeUtils.dp2px(20f)
                    marginInfo.topMargin = top
                }
            }, RectLightShape(0f, 0f, 60f, 50f, 50f)
        )
        highLight.addHighLight(
            R.id.iv_expert_screen,
            R.layout.guide_intel_second,
            object : OnBaseCallback() {
                override fun getPosition(
                    rightMargin: Float,
                    bottomMargin: Float,
                    rectF: RectF,
                    marginInfo: HighLight.MarginInfo,
                ) {
                    marginInfo.rightMargin = SizeUtils.dp2px(10f)
                    marginInfo.topMargin = top
                }
            }, CircleLightShape()
        )
        // Each tip layout's skip text advances to the next highlight.
        highLight.setOnNextCallback { _, _, tipView ->
            val tvSkip = tipView.findViewById<TextView>(R.id.tv_skip)
            tvSkip.setOnClickListener {
                highLight.next()
            }
        }
        highLight.show()
    }

    override fun onPause() {
        super.onPause()
        isHide = false
    }

    private fun showRecommendedDialog(data: JSONArray) {
        // A dialog is only opened while the fragment is resumed.
        if (!isHide) return
        isDialog = true
        RecommendedDialog.recommendedFollowDialog(requireActivity(), mAdapter) { tag, _ ->
            when (tag) {
                // Tag 1 asks for another recommendation page using the current pageNo.
                1 -> expertRecommend()
                2 -> {
                    // Tag 2 follows every row not yet followed, e.g. rows with userIds 5 (isFocus
                    // "0"), 7 ("1") and 9 ("0") give userId "5,9" and one request.
                    userId = ""
                    for (i in 0 until mAdapter.data.size) {
                        val obj = mAdapter.data[i] as JSONObject
                        val isFocus = JsonTools.getDataInt(obj, "isFocus")
                        val infoId = JsonTools.getDataStr(obj, "userId")
                        if (isFocus == "0") {
                            userId = if (userId == "") infoId else "$userId,$infoId"
                            obj["isFocus"] = 1
                            mAdapter.setData(i, mAdapter.data[i])
                        }
                    }
                    if (userId != "") requestData()
                }
            }
        }
    }

    //消息数量
    private fun getMessage() {
        val map: MutableMap<String, Any> = HashMap()
        // The response arrives as tag 1 and is summed into the badge.
        getRequest().jsonRequestPosts(1, Url.hint, map, this)
    }

    //专家推荐跳转
    private fun expertRecommend() {
        val map: MutableMap<String, Any> = HashMap()
        // Recommendations are filtered by the global sport type and paged; the response returns as
        // tag 5.
        map["adviceType"] = AppData.matchType
        map["pageNo"] = pageNo
        getRequest().formRequestPost(5, Url.authorRecommendPop, map, this)
    }

    @SuppressLint("SetTextI18n")
    override fun onReceive(model: HttpModel?) {
        val json = model?.json
        val jObj = JSONObject.parseObject(json)
        val retCode = JsonTools.getDataInt(jObj, "retcode")
        LogTools.getInstance().debug(model?.tag.toString() + "--MainExpertFragment数据返回--" + jObj)
        // Responses with any other retcode are dropped without feedback.
        if ("200" == retCode) {
            when (model?.tag) {
                1 -> {
                    val array = DataRequest.getArray(jObj)
                    viewBind?.apply {
                        var mess = 0
                        for (item in array) {
                            val msgNum = JsonTools.getDataInt(item as JSONObject, "msgNum")
                            // Sums msgNum over all entries; a total of 0 hides the badge but keeps
                            // its space in the layout.
                            mess += msgNum.toInt()
                        }
                        messNumber.text = mess.toString()
                        messNumber.visibility = if (mess != 0) View.VISIBLE else View.INVISIBLE
                    }
                }

                4 -> {
                    val data = DataRequest.getData(jObj)
                    val bannerId = JsonTools.getDataStr(data, "id")
                    // The image dialog shows only when the banner id differs from the stored one,
                    // and storing it first keeps the same banner from showing again; either path
                    // ends in the recommendation request.
                    if (data.isNotEmpty() && AppData.getExpertTab() != bannerId) {
                        AppData.setExpertTab(bannerId)
                        AdvertDialog.imageDialog(requireActivity(), data) {
                            expertRecommend()
                        }
                    } else {
                        expertRecommend()
                    }
                }

                5 -> {
                    val data = JsonTools.getList(jObj, "data")
                    // The dialog opens only for the first non-empty result, while the adapter is
                    // still empty; later pages just replace the list.
                    if (mAdapter.itemCount == 0 && data.size > 0) {
                        showRecommendedDialog(data)
                    }
                    if (data.size > 0) mAdapter.setList(
                        JsonTools.toList(data)
                    )
                    getPageNo(jObj, null)
                    // Wraps paging back to 1 once pageNo passes the page count, so the next
                    // request starts over.
                    if (pageNo > getPages()) setPageNo(1)
                }
            }
        }
    }

    override fun onFailure(info: String?) {}

    override fun leftButton(tag: Int) {
        // The left button of a dialog using this callback requests recommendations again.
        expertRecommend()
    }

    override fun rightButton(tag: Int, code: String) {}
}

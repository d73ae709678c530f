/*
 * Shows one match's intelligence page inside a tabbed parent: a summary of favourable and
 * unfavourable items for each side, four intel sections (secret, reveal, core, injury), and the
 * unlock and VIP purchase flow for the secret section. The first resume starts a delayed init that
 * binds the lists and fires two requests. Every reply arrives in onReceive, which branches on the
 * numeric tag and then fills views or starts the next request. The side arrays are filled by the
 * tag 1 reply and read again whenever a side tab is clicked. Purchase runs as a chain: pay menu
 * (6), balance (3), buy dialog, payment (7), then a reload of tag 2.
 */
package com.bellatix.zdty.fragment.competition.detail.intel

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.competition.intel.IntelInjuryAdapter
import com.bellatix.zdty.adapter.competition.intel.IntelTextAdapter
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentIntelligenceDetailBinding
import com.bellatix.zdty.databinding.IncludeIntelContentBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.expert.CommunityDialog
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.match.MatchDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.viewmodel.intel.IntelView
import com.bellatix.zdty.viewmodel.pay.PayRequest

/**
 * The fragment is its own HttpListener, so every request passes this and all replies come back
 * through onReceive or onFailure.
 */
class IntelligenceDetailFragment : BaseFragment<FragmentIntelligenceDetailBinding>(), HttpListener {


    /**
     * Assigned in onViewCreated with an unchecked "as" cast, so a parent of any other type throws
     * ClassCastException there.
     */
    private var fragment: TabIntelligenceDetailFragment? = null
    /**
     * Set to true only from the local id store or from the free unlock click, and never set back
     * to false, so it stays true for the life of this instance.
     */
    private var isLock: Boolean = false
    /**
     * Raised by the share dialog's callback and consumed in the next onResume, which reports the
     * share when a token exists.
     */
    private var isShare: Boolean = false
    private lateinit var payRequest: PayRequest
    /**
     * Both text adapters start with the types set in init (1 and 2); the neutral tab switches this
     * one to type 3.
     */
    private val goodIntelTextAdapter = IntelTextAdapter(mutableListOf())
    private val badIntelTextAdapter = IntelTextAdapter(mutableListOf())

    /**
     * Left and right injury columns; which team's data each one shows depends on matchType in
     * addInjuryData.
     */
    private val homeInjuryAdapter = IntelInjuryAdapter(mutableListOf())
    private val guestInjuryAdapter = IntelInjuryAdapter(mutableListOf())

    /**
     * The five summary arrays are replaced on each tag 1 reply, and the tab clicks read them
     * without making any request.
     */
    private var homeGoodArray: JSONArray = JSONArray()
    private var homBadArray: JSONArray = JSONArray()
    private var neutralityArray: JSONArray = JSONArray()
    private var guestGoodArray: JSONArray = JSONArray()
    private var guestBadArray: JSONArray = JSONArray()
    /**
     * Always "0" or "1" after onViewCreated; it is sent with every match request and picks the
     * side order for injuries.
     */
    private var matchType = "0"
    /**
     * Filled by the tag 6 reply and passed to the buy dialog once the balance (tag 3) comes back.
     */
    private var payList = JSONArray()
    private val mOptionCouponAdapter = OptionCouponAdapter(mutableListOf())
    private var couponType = ""
    /**
     * salePrice and couponPrice are taken from the first secret item in initIntel; couponPrice is
     * also overwritten by couponData.
     */
    private var salePrice = "0"
    private var couponPrice = "0"

    /**
     * Written both by initIntel (the secret item's couponId) and by computePrice, so whichever
     * reply comes last wins.
     */
    private var couponId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragment = parentFragment as TabIntelligenceDetailFragment
        // Collapses the parent's value to two states, e.g. "2" becomes "1" and "0" stays "0".
        matchType = if (fragment!!.matchType != "0") "1" else "0"

        // Created here, not in the field, because it needs the activity; buyDialog passes it on to
        // the recharge flow.
        this.payRequest = PayRequest(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        fragmentName?.let {
            AppView.onPageStart(it)
        }
        // Only the first resume runs init, 200 ms later; init sets isShowView, so later resumes
        // skip this.
        if (!isShowView) {
            ThreadUtils.runOnUiThreadDelayed({
                //延迟加载数据
                init()
            }, 200)
        }
        // A changed token (log in, log out or account switch) reloads both main requests, so paid
        // state and prices match the current account.
        if (AppData.getToken() != logoToken) {
            requestData()
            logoToken = AppData.getToken()
        }
        // The flag is cleared before the request, so one share is reported at most once, and only
        // when a token is present.
        if (isShare) {
            isShare = false
            if (AppData.getToken() != "") {
                DataRequest.shareIntel(request, matchType, this@IntelligenceDetailFragment)
            }
        }
        // The payment result flag is shared app-wide and is consumed here so it triggers at most
        // once.
        if (AppData.payResult) {
            AppData.payResult = false
            requestData(6)
        }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let {
            AppView.onPageEnd(it)
        }
        // Resets the unlock animation so initIntel can play it from the start after the next
        // reply.
        viewBind?.apply {
            laIntelExtra.progress = 0f
            laIntelExtra.cancelAnimation()
        }
    }

    /**
     * requestData runs before the views are bound, which is safe because replies arrive later on
     * the callback.
     */
    private fun init() {
        requestData()
        isShowView = true
        goodIntelTextAdapter.type = 1
        badIntelTextAdapter.type = 2

        viewBind?.apply {
            laIntelFull.playAnimation()
            includeIntelMsg.apply {

                //初始化按钮
                tabView(1, tvHomeTeamName, homeTeamLine)

                //初始化按钮
                tabView(2, tvNeutrality, neutralityLine)

                //初始化按钮
                tabView(3, tvGuestTeamName, guestTeamLine)


                recyclerGoodIntel.apply {
                    adapter = goodIntelTextAdapter
                    RecyclerViewTool.setLinearLayoutManager(this, activity, 6)
                }
                recyclerBadIntel.apply {
                    adapter = badIntelTextAdapter
                    RecyclerViewTool.setLinearLayoutManager(this, activity, 6)
                }

            }


            // The refresh spinner is stopped after a fixed second, whether or not the replies have
            // arrived.
            intelSwipe.setOnRefreshListener {
                requestData()
                intelSwipe.postDelayed({
                    this@IntelligenceDetailFragment.cancelRefresh(intelSwipe)
                }, 1000)
            }
        }

    }


    /*****
     * 初始化情报
     */
    private fun initIntel(data: JSONObject) {
        // Ids of secret items unlocked on this device, stored as one string and parsed as a JSON
        // array of strings.
        var intelLists: MutableList<String?> = mutableListOf()
        if(AppData.getIntelIds().isNotEmpty()){
            intelLists = JSON.parseArray(AppData.getIntelIds(),String::class.java )
        }

        viewBind?.apply{
            val mData = JsonTools.getData(data, "list")
            val secret = JsonTools.getList(mData, "secret")
            val reveal = JsonTools.getList(mData, "reveal")
            val core = JsonTools.getList(mData, "core")
            val stoppage = JsonTools.getList(mData, "stoppage")

            val intelFree = data.getBooleanValue("intelFree")

            // Stays "0" when the reply has no secret items; only the first secret item supplies id
            // and prices.
            var secretId = "0"
            var isUnlock: Boolean
            if (secret.size > 0) {
                val obj: JSONObject = secret.getJSONObject(0)

                // Kotlin's toBoolean is true only for "true" in any letter case, so a missing or
                // other value counts as not bought.
                isUnlock = JsonTools.getDataStr(obj, "buy").toBoolean()
                LogTools.getInstance().debug("======initIntel=====$obj====")

                secretId = JsonTools.getDataStr(obj, "id")
                couponId = JsonTools.getDataInt(obj, "couponId").toInt()
                salePrice = JsonTools.getDataStr(obj, "isrPrice")
                couponPrice = JsonTools.getDataStr(obj, "couponPrice")
                // Shows the number of secret items, e.g. three items give "[     本场共3条]".
                intelNum.text = "[     本场共${secret.size}条]"
                vipSalePrice.text = JsonTools.getDataStr(data, "vipPrice")
                val freePass = data.getBooleanValue("freePass", false)

                //订阅或是会员免费
                if (intelFree) {
                    ivIntelUnlock.visibility = View.VISIBLE
                    layoutVipUnlock.visibility = View.GONE
                    tvIntelUnlock.visibility = View.GONE
                    ivIntelText.visibility = View.VISIBLE
                } else {
                    ivIntelUnlock.visibility = View.GONE
                    layoutVipUnlock.visibility = View.VISIBLE
                    tvIntelUnlock.visibility = if (freePass) View.VISIBLE else View.GONE
                    ivIntelText.visibility = if (freePass) View.GONE else View.VISIBLE
                }

                //本地已存该条情报id则视为已解锁
                if (intelLists.contains(secretId)) {
                    isLock = true
                }

                // With free access the server's buy flag is ignored, so the content shows only
                // after the user has tapped unlock once on this device.
                if (intelFree) {
                    isUnlock = isLock
                }

                // Locked content and the subscribe panel are mutually exclusive; the panel shows
                // exactly when the content is hidden.
                includeSecretIntel.rlIntelContent.visibility = if(isUnlock) View.VISIBLE else View.GONE
                rlReference.visibility = if(isUnlock) View.GONE else View.VISIBLE
                if (isUnlock) {
                    //初始化机密情报
                    addIntel(secret, includeSecretIntel, 1)
                }

                // The attention animation plays only while the subscribe panel is visible; onPause
                // resets it.
                if (rlReference.visibility == View.VISIBLE) {
                    laIntelExtra.playAnimation()
                }

            }
            //初始化独家情报
            addIntel(reveal, includeRevealIntel, 2)

            //初始化核心情报
            addIntel(core, includeSetBookIntel, 3)

            //初始化伤停情报
            addIntel(stoppage, includeStoppageIntel, 4)

            //订阅查看更多情报
            ClickUtils.applySingleDebouncing(rlReference) {
                // Runs only when isLogo() returns false, and only for paid intel; it starts the
                // purchase chain with an empty payConfigId.
                if (!isLogo()) {
                    if (!intelFree) {
                        AppView.onEventObject(
                            requireActivity(),
                            "match_vip_subscribe",
                            HashMap()
                        )
                        // Calls the two-argument overload, so tag 6 posts to the pay menu URL; its
                        // reply requests the balance, which then opens the buy dialog.
                        requestData(6, "")
                    }
                }
            }

            //订阅该条情报
            ClickUtils.applySingleDebouncing(ivIntelUnlock) {
                if (!isLogo()) {
                    AppView.onEventObject(requireActivity(), "intel_buy", HashMap())
                    // For free intel no request is made: the id is added to the local list and
                    // saved, and the content is shown in place.
                    if (intelFree) {
                        isLock = true
                        intelLists.add(secretId)
                        AppData.setIntelIds(intelLists.toString())
                        includeSecretIntel.rlIntelContent.visibility = View.VISIBLE
                        rlReference.visibility = View.GONE
                        addIntel(secret, includeSecretIntel, 1)
                    }
                }
            }

            //用免单券解锁机密情报
            ClickUtils.applySingleDebouncing(tvIntelUnlock) {
                if (!isLogo()) {
                    val dialogBean = DialogBean(
                        1,
                        "提醒",
                        "是否用免单券解锁本场情报？",
                        "取消",
                        "确定", true
                    )
                    // Only the right button sends anything: tag 5 buys with a free-pass coupon,
                    // and its reply reloads both requests.
                    PromptDialog().showDialog(requireActivity(), dialogBean, object : DialogCallback {
                        override fun rightButton(tag: Int, code: String) {
                            requestData(5)
                        }

                        override fun leftButton(tag: Int) {

                        }

                    })
                }
            }

        }
    }

    /**
     * Binds one section: index 1 secret, 2 reveal, 3 core, 4 injury. It clears and rebuilds its
     * item views, so repeated replies replace content rather than append.
     */
    private fun addIntel(array: JSONArray, view: IncludeIntelContentBinding, index: Int) {
        // An empty array hides the whole section.
        view.rlIntelContent.visibility = if (array.size > 0) View.VISIBLE else View.GONE
        // The injury section uses only the first item's injuryJson for the team comparison block.
        if (index == 4) {
            if (array.size > 0) {
                val injuryJson = array.getJSONObject(0)
                addInjuryData(injuryJson)
            }
        }
        val number = array.size
        // Colours only the count digits, e.g. 12 items give "12条" with characters 0 to 2 in
        // orange.
        view.tvShowIntel.text = TextViewUtils.setSpan("${number}条", "#FFFB7B2D", 0, number.toString().length)
        // Sharing is offered for every section except the secret one.
        view.ivIntelShare.visibility = if (index == 1) View.GONE else View.VISIBLE
        ClickUtils.expandClickArea(view.ivIntelShare, 5)
        // A 3000 ms debounce stops double taps from opening two share dialogs; the callback raises
        // isShare for onResume.
        ClickUtils.applySingleDebouncing(view.ivIntelShare, 3000, object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                MatchDialog.intelShareDialog(requireActivity(), index, array, matchType) {
                    isShare = true
                }
            }
        })

        // Titles follow the same index mapping; any other index leaves the title empty.
        view.tvIntelTab.text = when (index) {
            1 -> {
                "号外谍报"
            }

            2 -> {
                "基础情报"
            }

            3 -> {
                "进阶情报"
            }

            4 -> {
                "伤停情报"
            }

            else -> {
                ""
            }
        }

        // The checkbox holds the expanded state; tapping the text label flips it, so both routes
        // go through isShow.
        view.tvShowIntel.setOnCheckedChangeListener { _, b ->
            isShow(view, b, index)
        }

        view.tvShowBefore.setOnClickListener{
            view.tvShowIntel.isChecked = !view.tvShowIntel.isChecked
        }

        // Old item views are removed first because this method runs again on every tag 2 reply.
        view.layoutIntel.removeAllViews()

        for (i in 0 until array.size) {
            val obj = array.getJSONObject(i)

            // The last item gets no divider, e.g. three items put dividers after the first two
            // only.
            addIntelData(index, i != array.size - 1, obj, view)

        }

    }

    /**
     * Expanded shows the content, a watermark background and "收起"; collapsed hides the content,
     * clears the background with resource 0 and shows "展开".
     */
    private fun isShow(view: IncludeIntelContentBinding, checked: Boolean, index: Int) {
        view.apply {
            if (checked) {
                view.intelRelative.setBackgroundResource(R.drawable.bg_watermark)
                this.tvShowBefore.text = "收起"
            }else{
                view.intelRelative.setBackgroundResource(0)
                this.tvShowBefore.text = "展开"
            }
            layoutIntelContent.visibility = if (checked) View.VISIBLE else View.GONE
        }
    }

    /*******
     * 初始化伤停情报
     */
    private fun addInjuryData(js: JSONObject) {
        // Fills the comparison block from injuryJson's "home" and "guest" lists and hides it when
        // both lists are empty.
        viewBind?.apply {
            includeStoppageIntel?.apply {
                val injuryJson = JsonTools.getData(js, "injuryJson")
                LogTools.getInstance().debug("==========伤停===========$injuryJson")

                val homeInjuryArray = JsonTools.getList(injuryJson, "home")
                val guestInjuryArray = JsonTools.getList(injuryJson, "guest")

                // True only when both teams' lists are empty, and then the method returns before
                // any view is bound.
                val isInjury = (!(homeInjuryArray.size > 0 || guestInjuryArray.size > 0))

                injuryLayout.visibility = if (isInjury) View.GONE else View.VISIBLE

                if (isInjury) {
                    return
                }


                val injury = includeInjury

                // With matchType "1" every home and guest value is swapped, so the left column,
                // logo and name show the guest team.
                val isHomeTeam = matchType == "0"

                val greenLogo = JsonTools.getDataStr(injuryJson, if (isHomeTeam) "homeLogo" else "guestLogo")
                val redLogo = JsonTools.getDataStr(injuryJson, if (isHomeTeam) "guestLogo" else "homeLogo")

                DrawableTool.strokeTopRound(
                    injury.matchInfoLayout,
                    "#FFF4F4F4",
                    "#FFF9F9F9",
                    6f
                )

                // Each logo is loaded twice: in full colour for the badge and in grayscale for the
                // background.
                GlideUtil.loadImage(greenLogo, injury.ivHomeTeam)
                GlideUtil.loadImage(redLogo, injury.ivGuestTeam)

                GlideUtil.loadGrayscale(greenLogo, injury.ivBgHome)
                GlideUtil.loadGrayscale(redLogo, injury.ivBgGuest)

                injury.tvHomeTeam.text =
                    JsonTools.getDataStr(injuryJson, if (isHomeTeam) "homeTeamName" else "guestTeamName")
                injury.tvGuestTeam.text =
                    JsonTools.getDataStr(injuryJson, if (isHomeTeam) "guestTeamName" else "homeTeamName")

                injury.recyclerHomeStarting.apply {
                    RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 5)
                    adapter = homeInjuryAdapter
                }
                injury.recyclerGuestStarting.apply {
                    RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 5)
                    adapter = guestInjuryAdapter
                }

                // The trailing comments name the column, not the data: with matchType "1" the left
                // adapter gets the guest list.
                homeInjuryAdapter.setList(if (isHomeTeam) JsonTools.toList(homeInjuryArray) else JsonTools.toList(guestInjuryArray)) //主队
                guestInjuryAdapter.setList(if (isHomeTeam) JsonTools.toList(guestInjuryArray) else JsonTools.toList(homeInjuryArray)) //客队

                if (homeInjuryArray.size > 0 || guestInjuryArray.size > 0) {
                    homeInjuryAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), "无伤病",R.mipmap.ic_no_injury))
                    guestInjuryAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), "无伤病",R.mipmap.ic_no_injury))
                }


            }
        }
    }

    /*******
     * 添加情报数据
     */
    private fun addIntelData(
        index: Int,
        showDivider: Boolean,
        intel: JSONObject,
        content: IncludeIntelContentBinding
    ) {
        // Items with an empty isrContentArr add nothing at all, neither a title nor a divider.
        val contentArr = JsonTools.getList(intel, "isrContentArr")
        if (contentArr.isNotEmpty()) {
            val view = ImageView(requireActivity())
            view.setImageResource(R.mipmap.ic_intel_line)
            // Inflated without a parent, so its layout params are set by hand below before it is
            // added.
            val title = LayoutInflater.from(context).inflate(R.layout.view_intel_title, null)

            val intelTag = title.findViewById<TextView>(R.id.intel_tag)
            val intelTitle = title.findViewById<TextView>(R.id.intel_title)

            intelTitle.text = JsonTools.getDataStr(intel, "isrTitle")
            val line = JsonTools.getDataStr(intel, "isrPoint")
            // isrPoint "1", "2" and "3" give home, away and neutral badges; "0" hides the badge,
            // and any other value leaves it as inflated.
            when (line) {
                "0" -> {
                    intelTag.visibility = View.GONE
                }
                "1" -> {
                    intelTag.text = "主队"
                    intelTag.setTextColor(Color.parseColor("#FFFF6300"))
                    DrawableTool.ovalStroke(intelTag, "#2EFF6300", 2f)
                }
                "2" -> {
                    intelTag.text = "客队"
                    intelTag.setTextColor(Color.parseColor("#FF6175CA"))
                    DrawableTool.ovalStroke(intelTag, "#2E6175CA", 2f)
                }
                "3" -> {
                    intelTag.text = "中立"
                    intelTag.setTextColor(Color.parseColor("#FFFF9B00"))
                    DrawableTool.ovalStroke(intelTag, "#2EFF9B00", 2f)
                }
            }

            view.visibility = if (showDivider) View.VISIBLE else View.GONE
            // One params object with a 10dp top margin is shared by the title and the divider.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, SizeUtils.dp2px(10F), 0, 0)
            }
            title.layoutParams = layoutParams
            view.layoutParams = layoutParams
            val layoutIntel = content.layoutIntel
            layoutIntel.addView(title)

            for (i in 0 until contentArr.size) {
                val obj = contentArr.getJSONObject(i)
                val type = JsonTools.getDataStr(obj, "type")
                // Content type "1" adds a text block; any other type is treated as an image URL.
                if (type == "1") {
                    IntelView.addIntelText(requireActivity(), JsonTools.getDataStr(obj, "text"), layoutIntel)
                } else {
                    IntelView.addIntelImage(requireActivity(), JsonTools.getDataStr(obj, "image"), layoutIntel)
                }
            }
            if (showDivider) {
                layoutIntel.addView(view)
            }
        }
    }


    /***
     * 情报tab切换按钮
     */
    private fun tabView(
        type: Int,
        tv: TextView, line: View
    ) {
        // Each click empties both lists first, then restyles the tabs and refills from the stored
        // arrays.
        tv.setOnClickListener {
            goodIntelTextAdapter.setList(JsonTools.toArray(JSONArray()))
            badIntelTextAdapter.setList(JsonTools.toArray(JSONArray()))

            // Neutral uses the yellow colour and adapter type 3; both team tabs use red and type
            // 1.
            val color = if (type == 2) R.color.color_FFFFC01A else R.color.color_FFEA4848
            goodIntelTextAdapter.type = if (type == 2) 3 else 1

            viewBind?.apply {
                includeIntelMsg?.apply {
                    tvGoodIntel.setTextColor(ContextCompat.getColor(context!!, color))

                    showLine(tvHomeTeamName, homeTeamLine, false)
                    showLine(tvNeutrality, neutralityLine, false)
                    showLine(tvGuestTeamName, guestTeamLine, false)
                    // All three tabs are dimmed first and then the clicked one is highlighted, so
                    // exactly one stays active.
                    showLine(tv, line, true)

                    // The neutral tab has no unfavourable list, so that header and list are
                    // hidden.
                    tvBadIntel.visibility = if (type == 2) View.GONE else View.VISIBLE
                    recyclerBadIntel.visibility = if (type == 2) View.GONE else View.VISIBLE

                    when (type) {
                        1 -> {
                            //主队
                            intelData(homeGoodArray, homBadArray)
                        }
                        2 -> {
                            //中立
                            goodIntelTextAdapter.apply {
                                setList(JsonTools.toArray(neutralityArray)) //有利
                                setEmptyView(AppView.setEmptyMatch(requireActivity(),true))
                            }
                            tvGoodIntel.text = "中立情报（${neutralityArray.size}）"
                            // Neutral hides guestLayout directly, while the team tabs set it from
                            // their unfavourable count in intelData.
                            guestLayout.visibility = View.GONE
                        }
                        3 -> {
                            //客队
                            intelData(guestGoodArray, guestBadArray)
                        }
                    }
                }
            }
        }
    }


    /**
     * Despite the parameter names, the first array is the side's favourable list and the second
     * its unfavourable list.
     */
    private fun intelData(
        homeArray: JSONArray,
        guestArray: JSONArray
    ) {
        goodIntelTextAdapter.apply {
            setList(JsonTools.toArray(homeArray)) //有利
            setEmptyView(AppView.setEmptyMatch(requireActivity(),true))
        }

        badIntelTextAdapter.apply {
            setList(JsonTools.toArray(guestArray))  //不利
        }

        val homeMsgSize = homeArray.size
        val guestMsgSize = guestArray.size

        viewBind?.let{ mViewBind ->
            mViewBind.includeIntelMsg?.let {

                it.tvGoodIntel.text = "有利情报（${homeMsgSize}）"
                it.tvBadIntel.text = "不利情报（${guestMsgSize}）"

                // The unfavourable block shows only when that list has items; the favourable list
                // uses an empty view instead.
                it.guestLayout.visibility = if (guestMsgSize > 0) View.VISIBLE else View.GONE

            }
        }
    }


    /********
     * 显示切换样式
     */
    private fun showLine(tv: TextView, line: View, show: Boolean) {
        // An inactive tab is drawn at 40% alpha, in normal weight, with its underline INVISIBLE so
        // the row keeps its height.
        tv.alpha = if (show) 1f else 0.4f
        line.visibility = if (show) View.VISIBLE else View.INVISIBLE
        tv.setTypeface(null, if (show) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Starts the two main loads; the numbers 2 and 1 match the onReceive branches that build the
     * sections and the summary.
     */
    private fun requestData() {
        DataRequest.getByScheduleId(2, matchType, request, this@IntelligenceDetailFragment)
        DataRequest.dataIntelligence(1, matchType, request, this@IntelligenceDetailFragment)

    }

    /**
     * Sends the match's scheduleId and matchType; only tags 3 (balance) and 5 (coupon buy) post,
     * and any other tag sends nothing.
     */
    fun requestData(tag: Int) {
        val map = mutableMapOf<String, Any>()
        map["scheduleId"] = AppData.scheduleId
        map["matchType"] = matchType
        when (tag) {
            3 -> {
                //查询账户余额
                request.formRequestPost(tag, Url.acct, map, this)
            }

            5 -> {
                //使用免单券购买
                request.formRequestPost(tag, Url.intelBuy, map, this)
            }
        }
    }

    /**
     * Builds the VIP order body with fixed literal fields; tag 6 posts it as a form to the pay
     * menu URL, tag 7 as JSON to the pay URL.
     */
    private fun requestData(tag: Int, payConfigId: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["payConfigId"] = payConfigId
        map["renewType"] = "2"
        map["bankId"] = "5"     //银行id
        map["vipType"] = "2"

        map["sourceId"] = ""

        when (tag) {
            6 -> {
                request.formRequestPost(tag, Url.payMenu, map, this)
            }

            7 -> {
                request.jsonRequestPosts(tag, Url.pay, map, this)
            }
        }
    }

    /**
     * A failed request only stops the loading animation; the views keep whatever they showed
     * before.
     */
    override fun onFailure(info: String?) {
        hideLoading()
    }

    /**
     * Stops the full-page loading animation on the first reply or failure; later calls see it
     * already GONE and do nothing.
     */
    private fun hideLoading() {
        viewBind?.apply {
            laIntelFull.apply {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                    cancelAnimation()
                }
            }
        }
    }

    /**
     * Branches on the request's tag after hiding the loader.
     */
    override fun onReceive(model: HttpModel?) {
        val jsonObject = JSONObject.parseObject(model?.json)

        hideLoading()

        LogTools.getInstance().debug("=${model?.tag}=IntelligenceDetailFragment数据==$jsonObject")

        // Replies with any code other than 200 are dropped without feedback, and onFailure only
        // hides the loading animation.
        if (DataRequest.getCode(jsonObject) == 200) {
            when (model?.tag) {
                1 -> {
                    //赛况情报
                    val data = JsonTools.getData(jsonObject, "data")

                    val homeTeamName = JsonTools.getDataString(data, "homeTeamName", "")
                    val guestTeamName = JsonTools.getDataString(data, "guestTeamName", "")

                    // The old arrays are emptied before the new lists replace them.
                    if (neutralityArray.size > 0) {
                        neutralityArray.clear()
                    }

                    if (homeGoodArray.size > 0) {
                        homeGoodArray.clear()
                    }

                    if (guestGoodArray.size > 0) {
                        guestGoodArray.clear()
                    }

                    if (homBadArray.size > 0) {
                        homBadArray.clear()
                    }
                    if (guestBadArray.size > 0) {
                        guestBadArray.clear()
                    }

                    neutralityArray = JsonTools.getList(data, "neutralData")

                    val goodData = JsonTools.getData(data, "goodData")
                    homeGoodArray = JsonTools.getList(goodData, "home")
                    guestGoodArray = JsonTools.getList(goodData, "away")

                    val badData = JsonTools.getData(data, "badData")
                    homBadArray = JsonTools.getList(badData, "home")
                    guestBadArray = JsonTools.getList(badData, "away")

                    // The home side is shown by default, matching the first tab.
                    goodIntelTextAdapter.setList(JsonTools.toArray(homeGoodArray))
                    badIntelTextAdapter.setList(JsonTools.toArray(homBadArray))

                    viewBind?.apply {
                        includeIntelMsg?.apply {
                            tvGoodIntel.apply {
                                text = "有利情报（${homeGoodArray.size}）"
                                // Each header is hidden when its list is empty.
                                visibility = if (homeGoodArray.size > 0) View.VISIBLE else View.GONE
                            }

                            tvBadIntel.apply {
                                text = "不利情报（${homBadArray.size}）"
                                visibility = if (homBadArray.size > 0) View.VISIBLE else View.GONE
                            }

                            tvHomeTeamName.text = homeTeamName
                            tvGuestTeamName.text = guestTeamName

                            //有任一情报数据时显示
                            layoutIntelView.visibility =
                                if (neutralityArray.size > 0 || goodData.size > 0 || badData.size > 0) View.VISIBLE else View.GONE
                        }
                    }
                }

                2 -> {
                    //赛况数据
                    val data = JsonTools.getData(jsonObject, "data")

                    initIntel(data)
                }

                3 -> {
                    //余额查询结果，弹出购买框
                    buyDialog(jsonObject)
                }

                4 -> {
                    //优惠券数据
                    couponData(jsonObject)
                }

                // After a coupon purchase both main requests run again, so the secret section
                // reflects the new buy flag.
                5 -> {
                    requestData()
                }

                // Stores the pay options and then asks for the balance; the dialog opens only when
                // that second reply arrives.
                6 -> {
                    val list = JsonTools.getList(DataRequest.getData(jsonObject), "payList")
                    payList = list
                    requestData(3)
                }

                // Message 1006 is sent through UiMessageUtils to other listeners, then the
                // sections reload via tag 2 to show the unlocked content.
                7 -> {
                    UiMessageUtils.getInstance().send(1006,"")
                    DataRequest.getByScheduleId(2, matchType, request, this@IntelligenceDetailFragment)
                }


            }
        }
    }

    /**
     * Records the chosen coupon's type and price; the first argument is stored as couponId.
     */
    private fun computePrice(type: Int, coupon: String, couponTypes: String) {
        this.couponType = couponTypes
        this.couponPrice = coupon
        this.couponId = type
        LogTools.getInstance().debug("===========取消优惠券=================$couponId")
        if (viewBind != null) {
            salePrice == "0"
        }
    }

    /**
     * Shows every coupon in the option adapter and preselects the first; an empty list leaves the
     * previous coupon fields untouched.
     */
    private fun couponData(jsonObject: JSONObject) {
        val array = JsonTools.getList(jsonObject, "data")
        mOptionCouponAdapter.setList(JsonTools.toList(array))
        if (array.size > 0) {
            val obj = array.getJSONObject(0)
            val couponTypes = JsonTools.getDataInt(obj, "couponType")
            LogTools.getInstance().debug("======couponType======${couponTypes}===")
            val price = JsonTools.getDataStr(obj, "couponPrice")
            val couponId = JsonTools.getDataInt(obj, "id").toInt()
            computePrice(couponId, price, couponTypes)
        }
    }


    /**
     * Shows the VIP buy dialog with the balance string from the tag 3 reply and the stored
     * payList.
     */
    private fun buyDialog(obj: JSONObject) {
        val data = JsonTools.getData(obj, "data")
        val balance = JsonTools.getDataStr(data, "balance")

        CouponDialog.vipBuyDialog(requireActivity(), balance, payList, object : CouponDialog.CouponCallback {
            override fun onBack(type: Int, couponType: String, coupon: String) {
                // Only type 2 places an order, and the dialog's couponType is sent as payConfigId
                // with tag 7.
                if (type == 2) {
                    requestData(7, couponType)
                }
            }

            // Recharge hands off to the quick pay flow with the shortfall, the balance and this
            // fragment's payRequest.
            override fun onRecharge(differ: String) {
                CommunityDialog().quickPay(requireActivity(), differ, balance, payRequest)
            }
        })
    }

}

/*
 * Shared view helpers used across screens: visibility and layout-param setters, empty-state and
 * footer views for list adapters, banner and tab setups bound to ViewPager2 pages, asset reading,
 * and analytics calls passed on to MobclickAgent. Most methods configure the views passed in and
 * return nothing. The empty-state builders return a newly inflated view with no parent, which the
 * caller attaches. The only shared state is the private isTab flag: tab-select listeners set it
 * before moving the pager, and the page-change callbacks read and clear it. This keeps a page
 * change caused by a tab tap from moving the tab a second time, and every tab/pager pair wired
 * here shares that one flag.
 */
package com.bellatix.zdty.base

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder as QuickViewHolder
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.makeramen.roundedimageview.RoundedImageView
import com.umeng.analytics.MobclickAgent
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.ReleasePostActivity
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.expert.ExpertListActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.TabSwitchBinding
import com.bellatix.zdty.databinding.ViewTabMatchBinding
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getList
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView
import com.bellatix.zdty.view.tab.TabEntity

import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import kotlin.math.max
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * A Kotlin object, so members are called as AppView.x with no instance, and isTab exists once for
 * the whole process.
 */
object AppView {

    /**
     * 设置View 宽高 默认（match，wrap）
     */
    fun setViewWH(view: View, with: Int, height: Int) {
        // A zero width means MATCH_PARENT and a zero height means WRAP_CONTENT, so an exact size
        // of 0 px cannot be set here; e.g. setViewWH(v, 0, 120) gives a full-width view 120 px
        // tall.
        val w = if (with == 0) ViewGroup.LayoutParams.MATCH_PARENT else with
        val h = if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height
        // Edits the view's existing params, so the view must already have some; assigning them
        // back makes the view lay itself out again.
        val params: ViewGroup.LayoutParams = view.layoutParams
        params.width = w
        params.height = h
        view.layoutParams = params
    }

    /**
     * 设置View 权重占比
     */
    fun setWeight(view: View, w: Int) {
        // The cast assumes the parent is a LinearLayout; params of any other type make it throw
        // ClassCastException. The weight comes in as an Int, so fractional weights cannot be set
        // through this method.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.weight = w.toFloat()
        view.layoutParams = params
    }

    /**
     * 设置View 内边距
     */
    fun setPadding(v: View?, l: Int, t: Int, r: Int, b: Int) {
        // A null view is ignored; the values are raw pixels, not dp.
        v?.setPadding(l, t, r, b)
    }

    /**
     * 设置View 外边距
     */
    fun setMargin(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Views whose params carry no margins are left unchanged without notice; the params are
        // edited in place, so requestLayout is what makes the new margins show.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * 获取View 是否显示
     */
    fun isViewShow(view: View): Boolean {
        return view.visibility == View.VISIBLE
    }

    /**
     * 获取View 是否隐藏
     */
    fun isViewHide(view: View): Boolean {
        // Only GONE counts as hidden, so an INVISIBLE view returns false both here and from
        // isViewShow.
        return view.visibility == View.GONE
    }

    /**
     * view 隐藏 view1 显示
     * 传 null 时忽略
     */
    fun isVisible(view: View?, view1: View?) {
        // Type 1 hides and type 2 shows through isVisible(Int, View?), so the first view ends GONE
        // and the second VISIBLE.
        isVisible(1, view)
        isVisible(2, view1)
    }

    /**
     * 设置背景后切换 view / view1 显示
     */
    fun isVisible(view: View?, view1: View?, layout: LinearLayout, resId: Int) {
        // The background is set first and the two views are swapped afterwards.
        layout.setBackgroundResource(resId)
        isVisible(view, view1)
    }

    fun isVisible(type: Int, view: View?) {
        // Only type 2 shows the view; every other value, 0 and 1 included, sets it GONE.
        isVisible(view, type == 2)
    }

    fun isVisible(view: View?, isShow: Boolean) {
        if (view == null) return
        // Any running animation is cleared before the visibility changes, so it is not left
        // attached to a view that is being shown or hidden.
        view.clearAnimation() // 确保清除动画
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The reverse of isVisible(View?, Boolean): true hides. Unlike that method, it does not clear
     * animations.
     */
    fun isGone(view: View?, hide: Boolean) {
        if (view == null) return
        view.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun getDrawable(context: Activity?, resId: Int): Drawable? {
        return ContextCompat.getDrawable(context!!, resId)
    }

    fun getNumberFormat(v: String?): String {
        try {
            var number: String = "0"
            if (v == null || v == "") number = "0" else number = v
            return DecimalFormat("#,###.##").format(number.toDouble())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return "0"
        }
    }

    /**
     * 复制文本到剪切板
     */
    fun copyToClipboard(context: Context, content: String?) {
        // The clip gets a null label and replaces whatever is on the clipboard.
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        val clipData = ClipData.newPlainText(null, content)
        //把数据集设置（复制）到剪贴板
        clipboardManager.setPrimaryClip(clipData)
        //操作完成
        if (clipboardManager.hasPrimaryClip()) {
            // 检查剪切板是否可用
            clipboardManager.primaryClip?.getItemAt(0)?.text
        }
    }

    /**
     * 自带浏览器跳转
     */
    fun jumpAddress(context: Activity?, url: String?) {
        val fullUrl = if (url?.startsWith("http") == false) "https://$url" else url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
        // With a null activity the intent is built but nothing is started.
        context?.startActivity(intent)
    }

    /**
     * The view is inflated with no parent, ready to be set as an adapter's empty view. An empty
     * txt falls back to the built-in message, and a resId of 0 falls back to the default image.
     */
    fun setEmptyViews(context: FragmentActivity, txt: String, resId: Int): View {
        val inflate = View.inflate(context, R.layout.view_no_data, null)
        val ivEmpty = inflate.findViewById<ImageView>(R.id.iv_empty)
        val tvNoData = inflate.findViewById<TextView>(R.id.tv_no_data)
        tvNoData.text = if (txt == "") "暂无数据" else txt
        ivEmpty.setImageResource(if (resId == 0) R.mipmap.ic_no_data else resId)
        return inflate
    }

    /**
     * isEnd only picks between the two messages; the image is the same in both cases.
     */
    fun setEmptyMatch(context: FragmentActivity, isEnd: Boolean): View {
        val inflate = View.inflate(context, R.layout.view_no_data, null)
        val ivEmpty = inflate.findViewById<ImageView>(R.id.iv_empty)
        val tvNoData = inflate.findViewById<TextView>(R.id.tv_no_data)
        tvNoData.text = if (isEnd) "暂无数据" else "等待数据"
        ivEmpty.setImageResource(R.mipmap.ic_match_no_start)
        return inflate
    }

    /**
     * Unlike setEmptyViews, there is no fallback here: resId is used as given.
     */
    fun setEmptyHistory(context: FragmentActivity, resId: Int): View {
        val inflate = View.inflate(context, R.layout.view_no_history, null)
        val ivEmpty = inflate.findViewById<ImageView>(R.id.iv_empty)
        ivEmpty.setImageResource(resId)
        return inflate
    }

    /**
     * Adds a blank 80 dp TextView as an adapter footer, which spaces out the list bottom. Each
     * call adds one more footer.
     */
    fun addEmptyView(context: FragmentActivity, adapter: BaseQuickAdapter<*, QuickViewHolder>) {
        val textView = TextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(80f)
        )
        adapter.addFooterView(textView)
    }

    /**
     * Same as the overload above, but the footer is h dp tall, converted with SizeUtils.dp2px;
     * e.g. h = 40 gives a 40 dp spacer.
     */
    fun addEmptyView(context: FragmentActivity, adapter: BaseQuickAdapter<*, QuickViewHolder>, h: Int) {
        val textView = TextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(h.toFloat())
        )
        adapter.addFooterView(textView)
    }

    /**
     * Builds the base empty view through setEmptyViews, then shows tv_click and gives it a label
     * and action chosen by type 1 to 4. For any other type the button is shown with no listener
     * set here.
     */
    fun setEmpty(context: FragmentActivity, txt: String, resId: Int, type: Int): View {
        val emptyViews = setEmptyViews(context, txt, resId)
        val tvClick = emptyViews.findViewById<TextView>(R.id.tv_click)
        tvClick.visibility = View.VISIBLE
        when (type) {
            1 -> {
                // isLogin is true when the token is empty, so it marks the logged-out case. It is
                // read once when the view is built, so logging in later changes neither the label
                // nor the click branch until setEmpty runs again.
                val isLogin = AppData.getToken() == ""
                tvClick.text = if (isLogin) "去登录" else "去关注"
                DrawableTool.ovalStroke(tvClick, "#FFFB7B2E", 30f)
                tvClick.setOnClickListener {
                    if (isLogin) {
                        LoginQuickActivity.oneClickIntent(context)
                    } else {
                        // Sends MATCH_FOLLOW with an empty payload through UiMessageUtils;
                        // whatever is registered for that message handles it.
                        UiMessageUtils.getInstance().send(MsgType.MATCH_FOLLOW, "")
                    }
                }
            }

            2 -> {
                tvClick.text = "快去订阅参谋吧！"
                DrawableTool.ovalStroke(tvClick, "#FFFB7B2E", 30f)
                tvClick.setOnClickListener {
                    // Unlike type 1, this checks the token at click time, so a login made after
                    // the view was built is honoured.
                    if (AppData.getToken() == "") {
                        LoginQuickActivity.oneClickIntent(context)
                        return@setOnClickListener
                    }
                    ExpertListActivity.onNewIntent(context, 0)
                }
            }

            3 -> {
                tvClick.text = "前去发帖"
                DrawableTool.ovalStroke(tvClick, "#FFFB7B2E", 30f)
                tvClick.setOnClickListener {
                    ReleasePostActivity.newsIntent(context, "0", "0")
                }
            }

            4 -> {
                tvClick.text = "去社区看看"
                DrawableTool.ovalStroke(tvClick, "#FFFB7B2E", 30f)
                tvClick.setOnClickListener {
                    // The target tab indices are written to AppData rather than passed as
                    // arguments; only 0 goes to onNewIntent.
                    AppData.tabIndex = 1
                    AppData.intelTabIndex = 3
                    MainActivity.onNewIntent(context, 0)
                }
            }
        }
        return emptyViews
    }

    /**
     * 初始化轮播图
     */
    fun initBanner(
        c: FragmentActivity?,
        v: BannerViewPager<JSONObject>,
        iv: ImageView?,
        img: List<JSONObject>
    ) {
        v.setAdapter(object : BaseBannerAdapter<JSONObject>() {
            override fun bindData(
                holder: BaseViewHolder<JSONObject>,
                data: JSONObject,
                position: Int,
                pageSize: Int
            ) {
                val views = holder.itemView
                // Each page loads the item's "bannerUrl" into rv_banner, with a transparent
                // placeholder.
                GlideUtil.loadImage(getDataStr(data, "bannerUrl"), views.findViewById<ImageView>(R.id.rv_banner), R.color.transparent)
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_banner_image
            }
        })
        v.setIndicatorMargin(0, 0, 88, 10)
        v.setOnPageClickListener { clickedView, position: Int ->
            IntentSystem.statistics = 2
            // img must be the same list given to refreshData below, so that the clicked position
            // indexes the matching item. statistics is set to 2 before the jump.
            IntentSystem.advertJump(img[position], c)
        }
        v.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Drives the backdrop image: pages 0 and 1 have their own blurred images, and
                // every later page clears it to transparent.
                val resources = when (position) {
                    0 -> R.mipmap.ic_banner_expert_blur_1
                    1 -> R.mipmap.ic_banner_expert_blur
                    else -> R.color.transparent
                }
                iv?.setImageResource(resources)
            }
        })
        // The adapter and listeners are configured first, then the pager is created, given data,
        // and set looping.
        v.create()
        v.refreshData(img)
        v.startLoop()

        // An empty list hides both the banner and the backdrop together.
        val visibility = if (img.isEmpty()) View.GONE else View.VISIBLE
        v.visibility = visibility
        iv?.visibility = visibility
    }

    /**
     * 自定义TabLayout
     */
    fun addTab(
        c: FragmentActivity, title: List<String>, group: RadioGroup,
        v: ViewPager2?, w: Int, t: Int, s: Int
    ) {
        // Clears previous tabs so that calling again replaces them instead of adding more.
        if (group.childCount > 0) group.removeAllViews()
        // Integer division, so any remainder is dropped: w = 1080 with 4 titles gives 270 px per
        // tab, and with 7 titles gives 154 px, leaving 2 px unused.
        val tabWidth: Int = w / title.size
        // t picks the underline drawable: 1, 4 and 5 each have their own, and every other value
        // uses the default.
        val lineRes: Int = when (t) {
            1 -> R.mipmap.ic_trend_line
            5 -> R.mipmap.ic_blue_trend_line
            4 -> R.mipmap.ic_red_trend_line
            else -> R.mipmap.ic_intel_tab_line
        }
        // A single Drawable instance is shared by all tabs; only the checked tab shows it.
        val d = ContextCompat.getDrawable(c, lineRes)
        if (t == 2) group.gravity = Gravity.TOP
        for (index in title.indices) {
            val tabView = LayoutInflater.from(c).inflate(R.layout.view_custom_tab, null)
            var rbTab = tabView as RadioButton
            // The id is the index, so the group's checked id equals the page index.
            rbTab.id = index
            rbTab.text = title[index]
            // s = 0 means the default 14 sp; any other value is used as sp.
            rbTab.textSize = if (s == 0) 14f else s.toFloat()
            // Style 3 uses content-width tabs with a 12 dp right margin. Every other style uses
            // the equal fixed width computed above.
            val p = RadioGroup.LayoutParams(
                if (t == 3) RadioGroup.LayoutParams.WRAP_CONTENT else tabWidth,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            if (t == 3) p.rightMargin = SizeUtils.dp2px(12f)
            if (t in 2..3) {
                // For styles 2 and 3, a negative padding pulls the underline 15 px closer to the
                // text.
                rbTab.compoundDrawablePadding = -15
            }
            // RadioGroup unchecks the previous tab, so only one tab at a time keeps the underline
            // and bold text. Checking a tab also jumps the pager to the same index without
            // animation.
            rbTab.setOnCheckedChangeListener { _, b ->
                rbTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, if (b) d else null)
                rbTab.setTypeface(null, if (b) Typeface.BOLD else Typeface.NORMAL) //加粗
                if (b) {
                    v?.setCurrentItem(index, false)
                }
            }
            // Checking tab 0 before addView fires the listener above, so tab 0 starts bold and
            // underlined and the pager goes to page 0. The group then records this checked child
            // as its selection.
            rbTab.isChecked = index == 0
            group.addView(rbTab, p)

        }
    }

    /**
     * 初始化轮播图（带底部内边距）
     */
    fun initBanner(c: FragmentActivity?, v: BannerViewPager<JSONObject>, img: List<JSONObject>, pad: Int) {
        v.setAdapter(object : BaseBannerAdapter<JSONObject>() {
            override fun bindData(
                holder: BaseViewHolder<JSONObject>,
                data: JSONObject,
                position: Int,
                pageSize: Int
            ) {
                // Unlike the other initBanner, there is no backdrop image; each bound page gets 14
                // dp side margins and pad dp of bottom padding.
                val view = holder.itemView
                val imageView = view.findViewById<ImageView>(R.id.rv_banner)

                val mar = SizeUtils.dp2px(14f)
                // Applied on every bind because page views are reused. The margins only take
                // effect if the item's params support margins, since setMargin skips silently
                // otherwise.
                setMargin(imageView, mar, 0, mar, 0)
                setPadding(imageView, 0, 0, 0, SizeUtils.dp2px(pad.toFloat()))
                GlideUtil.loadImage(
                    getDataStr(data, "bannerUrl"),
                    imageView, R.color.transparent
                )
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_banner_image
            }
        })
        v.setIndicatorMargin(0, 0, 88, 10)
        v.setOnPageClickListener { clickedView, position ->
            IntentSystem.statistics = 2
            IntentSystem.advertJump(img[position], c)
        }
        v.create()
        v.refreshData(img)
        v.startLoop()
        // Only the banner is hidden when the list is empty.
        v.visibility = if (img.isEmpty()) View.GONE else View.VISIBLE
    }

    fun homepageIntel(c: FragmentActivity?, v: BannerViewPager<JSONObject>, list: List<JSONObject>) {
        v.setAdapter(object : BaseBannerAdapter<JSONObject>() {
            override fun bindData(holder: BaseViewHolder<JSONObject>, data: JSONObject, position: Int, pageSize: Int) {
                val view = holder.itemView
                val home = getDataStr(data, "home")
                val away = getDataStr(data, "away")
                val homeLogo = getDataStr(data, "homeLogo")
                val awayLogo = getDataStr(data, "awayLogo")
                val matchType = getDataStr(data, "matchType")
                val tvHomeTeam = view.findViewById<TextView>(R.id.tv_home_team)
                val tvGuestTeam = view.findViewById<TextView>(R.id.tv_guest_team)
                // matchType "0" keeps the home team on the left; any other value swaps the sides.
                // E.g. with matchType "1", home "A" and away "B", the left slot shows "B". The
                // logos follow the same rule.
                tvHomeTeam.text = if (matchType == "0") home else away
                tvGuestTeam.text = if (matchType == "0") away else home
                val ivHomeLogo = view.findViewById<ImageView>(R.id.iv_home_logo)
                val ivGuestLogo = view.findViewById<ImageView>(R.id.iv_guest_logo)
                val ivIntelCover = view.findViewById<RoundedImageView>(R.id.iv_intel_cover)
                GlideUtil.loadImage(if (matchType == "0") homeLogo else awayLogo, ivHomeLogo)
                GlideUtil.loadImage(if (matchType == "0") awayLogo else homeLogo, ivGuestLogo)
                view.findViewById<TextView>(R.id.tv_match_name).text = getDataStr(data, "league")
                view.findViewById<TextView>(R.id.tv_match_time).text = getDataStr(data, "matchTimeStr")
                view.findViewById<TextView>(R.id.tv_match_date).text = getDataStr(data, "issueName")

                val tvIntelOne = view.findViewById<TextView>(R.id.tv_intel_one)
                val tvIntelTwo = view.findViewById<TextView>(R.id.tv_intel_two)
                val tvIntelThree = view.findViewById<TextView>(R.id.tv_intel_three)
                // Always fills three rows: missing titles become empty strings, so one title
                // leaves two empty rows that show the empty-state icons.
                val titles = getList(data, "titles")
                for (i in 0 until 3) {
                    val txt = if (i < titles.size) titles[i].toString() else ""
                    when (i) {
                        0 -> setImageDra(tvIntelOne, txt, c)
                        1 -> setImageDra(tvIntelTwo, txt, c)
                        2 -> setImageDra(tvIntelThree, txt, c)
                    }
                }
                GlideUtil.loadImage(getDataStr(data, "imageUrl"), ivIntelCover, R.mipmap.ic_intel_deaflut)
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.view_focus_intel
            }

        })
        v.setIndicatorMargin(0, 0, 88, 10)
        // Looks up list[position], so list must match the data given to refreshData. matchType "0"
        // opens CompetitionDetailActivity and any other value opens MatchDetailActivity, both with
        // "5" as the first argument.
        v.setOnPageClickListener { _, position ->
            val now: JSONObject = list[position]
            val matchId = getDataStr(now, "matchId")
            if (getDataStr(now, "matchType") == "0") {
                CompetitionDetailActivity.onNewIntent(c, "5", matchId)
            } else {
                MatchDetailActivity.onNewIntent(c, "5", matchId)
            }
        }
        v.create()
        v.refreshData(list)
        v.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Drawables are passed as start, top, end, bottom. Non-empty text gets only the prefix icon.
     * Empty text gets the edit icon at the start and the coming icon at the end. A null activity
     * leaves both sides without icons.
     */
    private fun setImageDra(tv: TextView, txt: String, c: FragmentActivity?) {
        tv.text = txt
        tv.setCompoundDrawablesWithIntrinsicBounds(
            if (c != null) {
                ContextCompat.getDrawable(c, if (txt.isEmpty()) R.mipmap.ic_intel_edit else R.mipmap.ic_intel_prefix)
            } else null, null, if (txt.isEmpty()) {
                if (c != null) {
                    ContextCompat.getDrawable(c, R.mipmap.ic_intel_coming)
                } else null
            } else null, null
        )
    }

    /**
     * 设置下拉刷新动画
     */
    fun setRefreshLottie(type: String, view: LiveRefreshHeadView?) {
        // Type "1" picks basket_loading and every other value picks loading; the path is built as
        // "lottie/<name>.json". A null view is ignored.
        val fileName = if (type == "1") {
            "basket_loading"
        } else "loading"
        view?.let { v ->
            v.setAnimation("lottie/$fileName.json")
            v.playAnimation()
        }
    }

    /**
     * 读取assets 某个文件
     */
    fun readJsonFile(context: FragmentActivity, type: Int): String {
        // Types 1 and 2 map to asset files. Any other type gives an empty path, whose open fails
        // into the catch, so the result is an empty string.
        val filePath: String = when (type) {
            1 -> "play/betting.json"
            2 -> "face/shape.json"
            else -> ""
        }
        val stringBuilder = StringBuilder()
        var bufferedReader: BufferedReader? = null
        var inputStreamReader: InputStreamReader? = null
        try {
            inputStreamReader = InputStreamReader(context.assets.open(filePath), StandardCharsets.UTF_8)
            bufferedReader = BufferedReader(inputStreamReader)
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            // The finally block closes the readers again to cover the failure path; closing these
            // readers a second time does nothing.
            bufferedReader.close()
            inputStreamReader.close()
        } catch (e: java.lang.Exception) {
            // On failure, whatever was read before the exception is returned, which may be partial
            // or empty.
            e.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
                inputStreamReader?.close()
            } catch (e: java.lang.Exception) {
                LogTools.getInstance().debug("---Exception---$e")
            }
        }
        return stringBuilder.toString()
    }

    fun tabSwitchView(
        v: TabSwitchBinding,
        textOne: String, textTwo: String,
        thumb: Int,
        bg: String, size: Float, radian: Float,
        back: OnSwItchBack
    ) {
        // The text size is in sp; thumb is a drawable resource, and bg and radian go to
        // DrawableTool.strokeRound for the track.
        v.tvTabOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        v.tvTabTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        v.tvTabOne.text = textOne
        v.tvTabTwo.text = textTwo
        val sw = v.tabSwitch
        sw.setThumbResource(thumb)
        DrawableTool.strokeRound(sw, bg, radian)
        // Posting defers the call until the switch has been laid out. Run immediately, width would
        // read 0, which setViewWH turns into MATCH_PARENT. A height of 0 means WRAP_CONTENT.
        sw.post {
            setViewWH(v.layoutSwitchTxt, sw.width, 0)
        }
        // The caller's callback runs first, then the two labels swap text colours so that the
        // label over the selected side contrasts with the other.
        sw.setOnCheckedChangeListener { button, isCheck ->
            back.onBack(isCheck)
            v.tvTabOne.setTextColor(Color.parseColor(if (isCheck) "#FF333333" else "#FFFFFFFF"))
            v.tvTabTwo.setTextColor(Color.parseColor(if (isCheck) "#FFFFFFFF" else "#FF333333"))
        }
    }

    /**
     * ViewPage2 设置高度
     * @param viewPager2 ViewPage2对象（ 必传 ）
     * @param position RecycleView 对应的position（ 必传 ）
     * @param minHeight viewPage2 最小高度（ 默认：wrap ）
     */
    fun setViewPager2Height(viewPager2: ViewPager2, position: Int, minHeight: Int? = null) {
        // Relies on the pager's first child being its internal RecyclerView.
        val recyclerView = viewPager2.getChildAt(0) as RecyclerView
        // 获取 RecyclerView 的 measured 高度
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            // Only pages currently attached are found; for any other position the view is null and
            // the height stays unchanged.
            val view = layoutManager.findViewByPosition(position)
            if (view != null) {
                // 在这里测量和布局这个视图
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(viewPager2.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // 高度设置为测量到的高度
                val measuredHeight = view.measuredHeight.let { pageHeight ->
                    if (minHeight != null) max(minHeight, pageHeight) else pageHeight
                }
                // The height set is the page's natural height from the measure above (exact pager
                // width, unbounded height), raised to minHeight when given. A 300 px page with
                // minHeight 500 gives 500, and an 800 px page gives 800.
                val layoutParams = viewPager2.layoutParams
                layoutParams.height = measuredHeight
                viewPager2.layoutParams = layoutParams
            }
        }
    }

    fun addSpfView(context: Context, ly: LinearLayout, array: JSONArray) {
        // Rebuilds the rows from scratch on each call. Every array element must be a JSONObject,
        // or the cast below throws.
        if (ly.childCount > 0) ly.removeAllViews()
        for (item in array) {
            val obj = item as JSONObject
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.item_match_prediction, null)
            val hit = obj.getBooleanValue("hit", false)
            val tvSpf = itemView.findViewById<TextView>(R.id.tv_spf)
            // Joins title and odds with a space, e.g. {"title":"X","odds":"1.85","hit":true} shows
            // "X 1.85" with the hit colour and icon. A missing "hit" counts as false.
            tvSpf.text = getDataStr(obj, "title") + " " + getDataStr(obj, "odds")
            hitTextColor(tvSpf, hit)
            itemView.findViewById<ImageView>(R.id.iv_spf).visibility =
                if (hit) View.VISIBLE else View.GONE
            ly.addView(
                itemView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun hitTextColor(view: TextView, hit: Boolean) {
        // A hit gets one fixed colour and a miss gets the other.
        view.setTextColor(Color.parseColor(if (hit) "#FFDE1919" else "#FF181818"))
    }

    /**
     * 足球 / 篮球 切换
     */
    fun tabMatch(view: ViewTabMatchBinding, tab: ViewPager2) {
        // Checked means the second sport: AppData.matchType becomes "1" and the pager goes to page
        // 1. Unchecked gives "0" and page 0. tIntel reads the same value. Nothing is applied until
        // the switch first changes state.
        view.tabSwitchMatch.setOnCheckedChangeListener { buttonView, isChecked ->
            AppData.matchType = if (isChecked) "1" else "0"
            tab.currentItem = if (isChecked) 1 else 0
            view.ivTabFoot.setImageResource(if (isChecked) R.mipmap.ic_foot_ball_no else R.mipmap.ic_foot_ball_yes)
            view.ivTabBasket.setImageResource(if (isChecked) R.mipmap.ic_basket_ball_yes else R.mipmap.ic_basket_ball_no)
            view.tvTabFoot.setTextColor(if (isChecked) Color.parseColor("#FF5D5D5D") else Color.parseColor("#FFFFFFFF"))
            view.tvTabBasket.setTextColor(if (isChecked) Color.parseColor("#FFFFFFFF") else Color.parseColor("#FF5D5D5D"))
        }
    }

    /**
     * 初始化 Tab，选中时回调
     */
    fun tabInit(titleList: Array<String>, tab: CommonTabLayout, back: TabLayoutBack) {
        // Each title is wrapped in a TabEntity. Reselecting the current tab does nothing.
        val list = ArrayList<CustomTabEntity>()
        for (i in titleList.indices) {
            list.add(TabEntity(titleList[i]))
        }
        tab.setTabData(list)
        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                back.onBack(position)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * 初始化 Tab 并与 ViewPager2 联动
     */
    fun tabInit(list: Array<String>, tab: CommonTabLayout, v: ViewPager2, b: Boolean) {
        tabInit(list, tab, object : TabLayoutBack {
            override fun onBack(index: Int) {
                // isTab is set before the pager moves, so the callback in viewPagerBack does not
                // push the same index back onto the tab. b chooses a smooth scroll.
                isTab = true
                v.setCurrentItem(index, b)
            }
        })
        // Covers the other direction: swiping the pager moves the tab.
        viewPagerBack(tab, v)
    }

    /**
     * Same as tabInit with a pager, but the caller builds the tab entities (e.g. with icons)
     * instead of passing plain titles.
     */
    fun tabIconInit(d: ArrayList<CustomTabEntity>, t: CommonTabLayout, v: ViewPager2, b: Boolean) {
        t.setTabData(d)
        t.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                isTab = true
                v.setCurrentItem(position, b)
            }

            override fun onTabReselect(position: Int) {}
        })
        viewPagerBack(t, v)
    }

    /**
     * 初始化 SegmentTab 并切换 ViewPager2
     */
    fun tabInit(list: Array<String>, tab: SegmentTabLayout, v: ViewPager2, b: Boolean) {
        // Links one way only: a segment tap moves the pager, but swiping does not update the
        // segment, and isTab is not used.
        tab.setTabData(list)
        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                v.setCurrentItem(position, b)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun viewPagerBack(tab: CommonTabLayout, v: ViewPager2) {
        v.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        v.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A tab tap leaves isTab true, so this skips setCurrentTab and resets the flag. A
                // swipe finds the flag false, so the tab follows the page.
                if (!isTab) tab.setCurrentTab(position)
                isTab = false
            }
        })
    }

    /**
     * Shared by every tab/pager pair wired in this object: set on tab tap and cleared by the next
     * page change.
     */
    private var isTab: Boolean = false

    /**
     * 情报 Tab 与 ViewPager2 联动（首个 Tab 按比赛类型对应前两页）
     */
    fun tIntel(d: ArrayList<CustomTabEntity>, t: CommonTabLayout, v: ViewPager2, b: TabLayoutBack) {
        t.setTabData(d)
        t.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                isTab = true
                // Tab 0 maps to page 0 or 1 depending on AppData.matchType, which must parse as an
                // Int. Tab n > 0 maps to page n + 1. E.g. with matchType "1", tab 0 goes to page 1
                // and tab 2 goes to page 3.
                val goal = (if (position == 0) AppData.matchType.toInt() else position + 1)
                v.setCurrentItem(goal, false)
            }

            override fun onTabReselect(position: Int) {}
        })
        v.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The reverse mapping: pages 0 and 1 both select tab 0, and page p >= 2 selects
                // tab p - 1, so page 3 gives tab 2. The callback receives the page position, not
                // the tab index, on every page change, tab-driven ones included.
                if (!isTab) t.setCurrentTab(if (position < 2) 0 else position - 1)
                isTab = false
                b.onBack(position)
            }
        })
    }

    fun isShowNum(tv: TextView, num: String) {
        tv.text = num
        // Only the exact string "0" hides the view; "00" or "0.0" still show.
        tv.visibility = if (num != "0") View.VISIBLE else View.GONE
    }

    fun isShowStr(tv: TextView, str: String, isVis: Boolean) {
        tv.text = str
        tv.visibility = if (isVis) View.VISIBLE else View.GONE
    }

    fun isShowStr(tv: TextView, str: String) {
        // Visible only for non-empty text. It goes through isVisible, so any running animation is
        // cleared too.
        val hasText = str != ""
        isVisible(tv, hasText)
        tv.text = str
    }

    fun isShowStr(tv: TextView, str: String, value: String) {
        tv.text = str
        // The text comes from str, but visibility depends only on whether value is empty.
        tv.visibility = if (value != "") View.VISIBLE else View.GONE
    }

    fun isShow(str: String, i: Int): Boolean {
        // Empty input returns false without parsing. Otherwise the string is parsed as an Int and
        // compared: ("5", 3) gives true and ("3", 3) gives false. Non-integer text such as "2.5"
        // throws NumberFormatException.
        return str != "" && str.toInt() > i
    }

    /**
     * 上报计算事件；map 为空时以 key 填充
     */
    fun onEventObject(c: Context, key: String, map: MutableMap<String, Any>) {
        // The caller's map is changed in place: an empty map gets key mapped to itself, e.g. key
        // "share" sends {"share":"share"}, so every event carries at least one attribute.
        if (map.isEmpty()) {
            map[key] = key
        }
        MobclickAgent.onEventObject(c, key, map)
    }

    /**
     * 页面统计开始，手动统计页面时使用。
     */
    fun onPageStart(key: String) {
        MobclickAgent.onPageStart(key)
    }

    /**
     * Counterpart of onPageStart; forwards the key to MobclickAgent.onPageEnd.
     */
    fun onPageEnd(key: String) {
        MobclickAgent.onPageEnd(key)
    }

    /**
     * Receives the switch's new checked state from tabSwitchView, before the label colours change.
     */
    interface OnSwItchBack {
        fun onBack(isCheck: Boolean)
    }

    /**
     * Receives a tab position from tabInit, but a page position from tIntel.
     */
    interface TabLayoutBack {
        fun onBack(index: Int)
    }

}

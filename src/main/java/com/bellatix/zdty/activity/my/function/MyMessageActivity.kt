/*
 * Shows five MessageFragment pages, one per message type, under a header of five tabs whose text,
 * underline and red badge are restyled by switchTab. Each onResume posts an unread-count request
 * (tag 1). onReceive refreshes pages that have loaded, marks the current type read and puts counts
 * on the other tabs' badges. Selecting a tab with a visible badge hides it and posts a read
 * request (tag 2). Edit mode passes delete mode to the current fragment only.
 */
package com.bellatix.zdty.activity.my.function

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityMyMessageBinding
import com.bellatix.zdty.fragment.my.MessageFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 我的消息：每个标签页是一个 MessageFragment，页码 n 对应消息类型 types[n]
 * 1 系统通知 2 订阅 3 点赞 4 评论 5 推送
 */
class MyMessageActivity : BaseActivity<ActivityMyMessageBinding>(), HttpListener {
    /**
     * The order here must match the header lists in switchTab and redHints and the layouts in
     * init, since one index selects the type, page, header and badge.
     */
    private val types = listOf("1", "2", "3", "4", "5")
    private val pFragments = ArrayList<BaseFragment<*>>()
    private var current = 0
    private var isEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        getHint()
    }

    private fun init() {
        viewBind?.apply {
            setTopBarHeight(rlTitle)
            messageBack.setOnClickListener { finish() }
            if (pFragments.size > 0) pFragments.clear()
            types.forEach {
                pFragments.add(MessageFragment().apply { arguments = Bundle().apply { putString("type", it) } })
            }
            viewPager2Message.apply {
                isSaveEnabled = false
                // Keeps every page alive: with five pages, a limit of four covers all the others
                // from any position.
                offscreenPageLimit = types.size - 1
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, pFragments)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        switchTab(position)
                    }
                })
            }
            // Taps only move the pager; the styling follows from onPageSelected calling switchTab.
            listOf(layoutMess, layoutSub, layoutLike, layoutComment, layoutPush).forEachIndexed { i, layout ->
                layout.setOnClickListener { viewPager2Message.currentItem = i }
            }
            // 编辑进入删除模式，完成退出
            messageEdit.setOnClickListener { setEdit(true) }
            messageBt.setOnClickListener { setEdit(false) }
            switchTab(0)
        }
    }

    private fun switchTab(p: Int) {
        // 删除模式只作用于当前页，切换前先退出
        if (isEdit) setEdit(false)
        // current changes only after the edit exit above, because setEdit sends deleteMess to
        // pFragments[current]; in the other order the new page would receive deleteMess(false).
        current = p
        viewBind?.apply {
            val texts = listOf(tvMess, tvSub, tvLike, tvComment, tvPush)
            val lines = listOf(messLine, subLine, likeLine, commentLine, pushLine)
            texts.forEachIndexed { i, tv ->
                tv.setTextColor(Color.parseColor(if (i == p) "#FF333333" else "#FF999999"))
                tv.setTypeface(null, if (i == p) Typeface.BOLD else Typeface.NORMAL)
                lines[i].visibility = if (i == p) View.VISIBLE else View.INVISIBLE
            }
            // 看过的类型标为已读
            val hint = redHints()[p]
            // A read request goes out only while the badge is shown, so revisiting a type already
            // read sends nothing.
            if (hint.visibility == View.VISIBLE) {
                hint.visibility = View.GONE
                readMessage(types[p])
            }
        }
    }

    private fun redHints() = viewBind!!.run { listOf(messRedHint, subRedHint, likeRedHint, commentRedHint, pushRedHint) }

    /**
     * Swaps the edit and done buttons; the cast below holds because init fills pFragments only
     * with MessageFragment.
     */
    private fun setEdit(edit: Boolean) {
        isEdit = edit
        viewBind?.apply {
            messageEdit.visibility = if (edit) View.GONE else View.VISIBLE
            messageBt.visibility = if (edit) View.VISIBLE else View.GONE
        }
        (pFragments[current] as MessageFragment).deleteMess(edit)
    }

    //未读消息数量
    private fun getHint() {
        val map: MutableMap<String, Any> = HashMap()
        getRequest().jsonRequestPosts(1, Url.hint, map, this)
    }

    private fun readMessage(type: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = type
        // Sent as a form post under tag 2; onReceive handles tag 1 only, so this reply is not
        // read.
        getRequest().formRequestPost(2, Url.read, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val jsonObject = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(jsonObject) == 200 && model.tag == 1) {
            val hints = redHints()
            DataRequest.getArray(jsonObject).forEach {
                val item = it as JSONObject
                // An unknown type gives -1, and entries with -1 or a zero count are skipped and
                // leave their badge as it was; a non-numeric msgNum makes toInt throw.
                val i = types.indexOf(JsonTools.getDataStr(item, "type"))
                val num = JsonTools.getDataInt(item, "msgNum").toInt()
                if (i == -1 || num == 0) return@forEach
                val fragment = pFragments[i] as MessageFragment
                // 已加载过的页重新拉取第一页，显示新消息
                if (fragment.isShowView) fragment.onRefreshHint()
                // The type on screen is marked read at once and gets no badge.
                if (i == current) {
                    readMessage(types[i])
                } else {
                    // Counts above 99 are capped, e.g. 150 shows "99+" and 7 shows "7".
                    hints[i].text = if (num > 99) "99+" else num.toString()
                    hints[i].visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Failures are ignored, and the badges keep their last state.
     */
    override fun onFailure(info: String?) {}
}

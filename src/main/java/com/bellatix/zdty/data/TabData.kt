/*
 * Styles one- and two-tab headers and builds small tag chips inside a LinearLayout. The two-tab
 * helpers all end in the three-argument addTabInit, which makes the chosen label bold at full
 * alpha and dims the other to 0.3. The wider variants add indicator visibility, ViewPager2 page
 * choice or text size on top of that. In every two-tab helper, select true means the first tab is
 * active. Both tag builders clear the layout, then add at most three padded TextViews with a 4dp
 * right margin.
 */
package com.bellatix.zdty.data

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

object TabData {

    /**
     * Shows only the indicator of the active tab, then passes the label styling and the page
     * switch to addTabInit. With select true, iv_tab_one is visible and the pager goes to page 0.
     */
    fun addTab(
        tab_one: TextView,
        tab_two: TextView,
        iv_tab_one: ImageView,
        iv_tab_two: ImageView,
        vp_layout: ViewPager2,
        select: Boolean
    ) {
        iv_tab_one.visibility = if (select) View.VISIBLE else View.GONE
        iv_tab_two.visibility = if (select) View.GONE else View.VISIBLE
        addTabInit(tab_one, tab_two, vp_layout, select)
    }

    /**
     * Labels are styled before the page changes. select true sets currentItem to 0 and false sets
     * it to 1.
     */
    fun addTabInit(
        tab_one: TextView,
        tab_two: TextView,
        vp_layout: ViewPager2,
        select: Boolean,
    ) {
        addTabInit(tab_one, tab_two, select)
        vp_layout.currentItem = if (select) 0 else 1
    }

    /**
     * Exactly one label is bold at alpha 1 while the other is normal weight at alpha 0.3, so both
     * setters must always get the same select value.
     */
    fun addTabInit(
        tab_one: TextView,
        tab_two: TextView,
        select: Boolean,
    ) {

        tab_one.setTypeface(null, if (select) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        tab_two.setTypeface(null, if (select) android.graphics.Typeface.NORMAL else android.graphics.Typeface.BOLD)
        tab_one.alpha = if (select) 1f else 0.3f
        tab_two.alpha = if (select) 0.3f else 1f
    }

    /**
     * Gives one tab the same bold/0.3-alpha contrast as addTabInit and also toggles its indicator.
     */
    fun setTab(tv_tab: TextView, iv_tab: ImageView, select: Boolean) {
        tv_tab.setTypeface(null, if (select) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        tv_tab.alpha = if (select) 1f else 0.3f
        iv_tab.visibility = if (select) View.VISIBLE else View.GONE
    }

    /**
     * Adds size emphasis to addTabInit's weight and alpha: 20sp for the active tab and 16sp for
     * the other.
     */
    fun tabHome(
        tab_one: TextView,
        tab_two: TextView,
        iv_tab_one: ImageView,
        iv_tab_two: ImageView,
        select: Boolean,
    ) {

        iv_tab_one.visibility = if (select) View.VISIBLE else View.GONE
        iv_tab_two.visibility = if (select) View.GONE else View.VISIBLE

        tab_one.textSize = if (select) 20F else 16F
        tab_two.textSize = if (select) 16F else 20F
        addTabInit(tab_one, tab_two, select)
    }

    /**
     * Single-tab style with a stronger contrast. Selected is 24sp, bold, alpha 1; unselected is
     * 18sp, normal weight, alpha 0.4.
     */
    fun tabData(
        tab_one: TextView,
        iv_tab_one: ImageView,
        select: Boolean,
    ) {

        tab_one.setTypeface(null, if (select) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)

        iv_tab_one.visibility = if (select) View.VISIBLE else View.GONE
        tab_one.textSize = if (select) 24F else 18F
        tab_one.alpha = if (select) 1f else 0.4f
    }

    /**
     * Builds chips from the comma-separated articleTags plus two optional flag tags. Chip i is
     * styled by DrawableTool.strokeRound with colorList[i].
     */
    fun addArticleTag(activity: FragmentActivity, js: JSONObject, tag_layout: LinearLayout) {
        val colorList = arrayListOf("#FF6175CA", "#FF3EC5A7", "#FFFF615E")
        // The !! throws NullPointerException if getDataStr returns null. An empty string goes to
        // an empty list, because split would otherwise give one empty element.
        val articleTags = JsonTools.getDataStr(js, "articleTags")!!
        var tagList: MutableList<String> =
            if (articleTags.isEmpty()) mutableListOf() else articleTags.split(",").toMutableList()
        // Each flag inserts its tag and its color at index 0 of both lists together, so tag i
        // stays paired with color i. articleTop is inserted last and so ends up first. Example:
        // articleTags "A,B" with both flags "1" gives four tags ordered top, presell, A, B, and
        // only the first three are drawn.
        if (JsonTools.getDataInt(js, "articlePresell") == "1") {
            tagList.add(0, "预售")
            colorList.add(0, "#FFFB7B2D")
        }

        if (JsonTools.getDataInt(js, "articleTop") == "1") {
            tagList.add(0, "置顶")
            colorList.add(0, "#FFFFBF51")
        }
        // Clears the chips from earlier binds so a reused layout does not pile them up.
        if (tag_layout.childCount > 0) tag_layout.removeAllViews()
        // Visibility is based on the full list, so the layout shows whenever any tag exists, even
        // though at most three are drawn.
        tag_layout.visibility = if (tagList.isEmpty()) View.GONE else View.VISIBLE

        // take(3).indices runs from 0 to min(size, 3) - 1. colorList starts with three colors and
        // only grows, so colorList[i] never goes out of range.
        for (i in tagList.take(3).indices) {
            val tagText = TextView(activity)
            tagText.textSize = 12f
            tagText.setTextColor(Color.parseColor("#FFFFFF"))
            DrawableTool.strokeRound(tagText, colorList[i], 6f)
            tagText.text = tagList[i]

            tagText.setPadding(
                SizeUtils.dp2px(7f),
                SizeUtils.dp2px(2f),
                SizeUtils.dp2px(7f),
                SizeUtils.dp2px(2f)
            )

            val tagLp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tagLp.rightMargin = SizeUtils.dp2px(4f)
            tag_layout.addView(tagText, tagLp)
        }
    }

    /**
     * Same chip layout as addArticleTag, but with one fixed red-text style and no flag tags. An
     * empty str clears the layout and hides it.
     */
    fun addIpExpertTag(activity: FragmentActivity, str: String, tag_layout: LinearLayout) {
        if (tag_layout.childCount > 0) tag_layout.removeAllViews()

        if (str.isNotEmpty()) {
            // A non-empty str can still give empty entries; for example "a,,b" makes an empty
            // middle chip.
            val tagList = str.split(",")
            for (i in tagList.take(3).indices) {
                val tagText = TextView(activity)
                tagText.textSize = 12f
                tagText.setTextColor(Color.parseColor("#FFDE1919"))
                DrawableTool.strokeRound(tagText, "#FFFFD9D9", "#FFFFEEEE", 6f)
                tagText.text = tagList[i]

                val padding = SizeUtils.dp2px(6f)
                val vPadding = SizeUtils.dp2px(2f)

                tagText.setPadding(
                    padding, vPadding, padding, vPadding
                )

                val tagLp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tagLp.rightMargin = SizeUtils.dp2px(4f)
                tag_layout.addView(tagText, tagLp)
            }
            tag_layout.visibility = View.VISIBLE
        } else
            tag_layout.visibility = View.GONE
    }
}

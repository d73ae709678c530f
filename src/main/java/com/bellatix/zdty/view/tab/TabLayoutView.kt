/*
 * Builds a scrollable TabLayout with one custom tab per page and keeps it in step with a
 * ViewPager2 both ways. newInstance first removes the tabs, tab listeners and the page callback it
 * stored on the pager during an earlier call, so calling it again rebinds rather than stacking
 * listeners. style gives the selected tab the selected colour and bold text, both for the current
 * page at build time and from the tab listener afterwards. Each side moves the other only when
 * they differ, which stops the two listeners from calling each other in a loop.
 */
package com.bellatix.zdty.view.tab

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.databinding.ItemCustomTabBinding
import com.google.android.material.tabs.TabLayout

/**
 * Tab列表和ViewPager2页面联动：one tab (item_custom_tab, its text in tab_textview) per page, in
 * title order. Tapping a tab turns the pager, turning the pager selects the tab, and the selected
 * tab's text is coloured selectColor and bold, the others normalColor.
 */
class TabLayoutView {

    /**
     * @param titles 标题，按页面顺序
     * @param fragments 页面，已由调用方装进 viewPager2 的适配器
     * @param selectColor 选中文字颜色 (color resource)
     * @param normalColor 未选中文字颜色 (color resource)
     * @param paddingStart 标签左内边距 dp，-1 时用 TabLayout 自己的
     * @param paddingEnd 标签右内边距 dp
     */
    fun newInstance(
        titles: List<String?>,
        fragments: List<Fragment>,
        tab: TabLayout,
        viewPager2: ViewPager2,
        selectColor: Int = R.color.color_FF333333,
        normalColor: Int = R.color.color_FF969BA3,
        paddingStart: Int = -1,
        paddingEnd: Int = paddingStart
    ) {
        val context = tab.context
        // Clears every tab listener on this TabLayout, including ones set elsewhere, before this
        // call adds its own.
        tab.clearOnTabSelectedListeners()
        tab.removeAllTabs()
        tab.tabMode = TabLayout.MODE_SCROLLABLE
        val current = viewPager2.currentItem
        // Only as many tabs as there are both titles and fragments; extra entries on either side
        // get no tab.
        for (i in 0 until minOf(titles.size, fragments.size)) {
            val item = ItemCustomTabBinding.inflate(LayoutInflater.from(context))
            item.tabIcon.visibility = View.GONE
            item.tabRedHint.visibility = View.GONE
            item.tabTextview.text = titles[i] ?: ""
            item.tabTextview.textSize = 15f
            val newTab = tab.newTab().setCustomView(item.root)
            // The -1 default keeps TabLayout's own tab padding; paddingEnd defaults to
            // paddingStart, so passing only 12 gives 12 dp on both sides.
            if (paddingStart >= 0) {
                newTab.view.setPaddingRelative(SizeUtils.dp2px(paddingStart.toFloat()), 0,
                    SizeUtils.dp2px(paddingEnd.toFloat()), 0)
            }
            tab.addTab(newTab, false)
            // The current page's tab is styled here because adding with false selects nothing and
            // the listener is not yet attached.
            style(newTab, i == current, ContextCompat.getColor(context, if (i == current) selectColor else normalColor))
        }
        // Selecting before the listener is added leaves the pager alone; a current page past the
        // last tab finds no tab and nothing is selected.
        tab.getTabAt(current)?.select()

        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(t: TabLayout.Tab) {
                style(t, true, ContextCompat.getColor(context, selectColor))
                // Skipped when the pager is already on this page, as it is when the page callback
                // made the selection.
                if (viewPager2.currentItem != t.position) viewPager2.currentItem = t.position
            }

            override fun onTabUnselected(t: TabLayout.Tab) {
                style(t, false, ContextCompat.getColor(context, normalColor))
            }

            override fun onTabReselected(t: TabLayout.Tab) {}
        })
        (viewPager2.getTag(R.id.tab_textview) as? ViewPager2.OnPageChangeCallback)?.let {
            // The callback from an earlier call is kept as a tag on the pager under
            // R.id.tab_textview; unregistering it leaves one such callback per pager.
            viewPager2.unregisterOnPageChangeCallback(it)
        }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val t = tab.getTabAt(position)
                if (t != null && !t.isSelected) t.select()
            }
        }
        viewPager2.setTag(R.id.tab_textview, pageCallback)
        viewPager2.registerOnPageChangeCallback(pageCallback)
    }

    private fun style(t: TabLayout.Tab, selected: Boolean, color: Int) {
        // Tabs whose custom view has no tab_textview are left unstyled.
        val tv = t.customView?.findViewById<android.widget.TextView>(R.id.tab_textview) ?: return
        tv.setTextColor(color)
        tv.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}

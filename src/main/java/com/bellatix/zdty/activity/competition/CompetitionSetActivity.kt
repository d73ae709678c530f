/*
 * Hosts two SettingsFragment pages, typed "0" and "1", in a ViewPager2 the user cannot swipe. An
 * overlay menu switches between the football and basketball pages. When the "type" extra is empty,
 * the activity opens on page 0 with the menu button shown. Any other value hides that button and
 * opens that page. The back button and the back key both go through backRefresh, which reports
 * result code 2 once when AppData.indexSetting is set.
 */
package com.bellatix.zdty.activity.competition

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivitySettingsBinding
import com.bellatix.zdty.fragment.my.SettingsFragment

class CompetitionSetActivity : BaseActivity<ActivitySettingsBinding>() {

    private val setFragments = ArrayList<BaseFragment<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // A missing extra becomes "", which init treats the same as no type given.
        var index = intent.getStringExtra("type") ?: ""
        if (setFragments.size > 0) {
            setFragments.clear()
        }
        for (i in 0..1) {
            val settingsFragment = SettingsFragment()
            val bundle = Bundle()
            // The page type is passed as a string, "0" or "1", not as an int.
            bundle.putString("type", i.toString())
            settingsFragment.arguments = bundle
            setFragments.add(settingsFragment)
        }
        viewBind?.apply {
            setTopBarHeight(rlSetTitle)
            // Only an empty type keeps the sport menu. With a given type, ivSetScreen is hidden,
            // so the user stays on that page.
            index = if (index.isEmpty()) "0"
            else {
                ivSetScreen.visibility = View.GONE
                index
            }
            viewPager2Settings.apply {
                isSaveEnabled = false
                // Swiping is off, so pages change only through setCurrentItem, as called from
                // setScreen and init.
                isUserInputEnabled = false
                offscreenPageLimit = 1
                adapter = ViewPagerAdapter(
                    supportFragmentManager,
                    lifecycle, setFragments
                )
            }
            // The type string has to parse as an int. "0" opens football and "1" opens basketball,
            // without animation.
            viewPager2Settings.setCurrentItem(index.toInt(), false)
            setBack.setOnClickListener { backRefresh() }
            ivSetScreen.setOnClickListener {
                viewBg.visibility = View.VISIBLE
                layoutSetScreen.visibility = View.VISIBLE
            }
            // Tapping the dimmed background closes the menu without changing the page.
            viewBg.setOnClickListener {
                viewBg.visibility = View.GONE
                layoutSetScreen.visibility = View.GONE
            }
            setScreen(tvFootBall, 0)
            setScreen(tvBasketBall, 1)
            // The click runs the basketball listener from setScreen, which highlights that label
            // and shows page 1. For "0", no click is run, so the labels keep their layout alpha.
            if (index == "1") tvBasketBall.performClick()
        }
    }

    /**
     * Gives the label a listener that closes the menu, shows the chosen label at full alpha and
     * the other at 0.4, then animates the pager to page type.
     */
    private fun setScreen(tv: TextView, type: Int) {
        tv.setOnClickListener {
            viewBind?.apply {
                viewBg.visibility = View.GONE
                layoutSetScreen.visibility = View.GONE
                tvFootBall.alpha = if (type == 0) 1F else 0.4F
                tvBasketBall.alpha = if (type == 1) 1F else 0.4F
                viewPager2Settings.setCurrentItem(type)
            }
        }
    }

    /**
     * Returning true after backRefresh stops the default back handling from also running.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            backRefresh()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun backRefresh() {
        // The flag is cleared as it is read, so result 2 is set only once for each time another
        // part of the app raises it.
        if (AppData.indexSetting) {
            AppData.indexSetting = false
            setResult(2, Intent())
        }
        finish()
    }

    companion object {
        /**
         * A static launcher, not the Activity.onNewIntent override. An empty type gives the
         * football page with the sport menu available.
         */
        fun onNewIntent(context: FragmentActivity, type: String) {
            val intent = Intent(context, CompetitionSetActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}

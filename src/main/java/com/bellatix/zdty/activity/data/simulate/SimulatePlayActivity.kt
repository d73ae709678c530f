/*
 * Shows a pager of selection pages whose title image, tab labels and fragment class all depend on
 * the Int "type" extra. initTab builds one fragment per tab label, giving each fragment the type
 * and a 1-based "flag". It then hands the list to ViewPagerAdapter and TabLayoutView and wires the
 * top buttons. The toolbar back button and the hardware back key both go through back(). back()
 * reads the selection maps of every page and either closes at once or asks first through
 * PromptDialog.
 */
package com.bellatix.zdty.activity.data.simulate

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.FragmentActivity

import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.databinding.ActivitySimulatePlayBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.fragment.data.simulate.SimulateFootFragment
import com.bellatix.zdty.fragment.data.simulate.SimulatePlayFragment
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.view.tab.TabLayoutView

class SimulatePlayActivity : BaseActivity<ActivitySimulatePlayBinding>() {

    companion object {
        /**
         * initTab reads this extra back with a default of 0, so an intent without it opens the
         * same pages as type 0.
         */
        fun newIntent(context: FragmentActivity, type: Int) {
            val intent = Intent(context, SimulatePlayActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Set once from the intent in initTab; back() casts the fragments according to it, so it must
     * match the classes built there.
     */
    private var playType = 0
    /**
     * Filled in tab order, so a list index equals both the pager position and the tab index that
     * back() tests.
     */
    private val playFragments = ArrayList<BaseFragment<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTab()
    }

    private fun initTab() {
        playType = intent.getIntExtra("type", 0)
        getViewBind()?.run {
            setTopBarHeight(playTitle)
            DrawableTool.strokeRound(tvNotice, "#FFFFD8C0", "#FFFFF8E9", 4f)
            // Any type outside 0 to 3 falls back to the image and tabs of type 3.
            playTitle.setImageResource(
                when (playType) {
                    0 -> R.mipmap.ic_tab_jz
                    1 -> R.mipmap.ic_tab_bd
                    2 -> R.mipmap.ic_tab_jl
                    3 -> R.mipmap.ic_tab_cz
                    else -> R.mipmap.ic_tab_cz
                }
            )

            // Types 0 and 2 get five tabs and type 1 gets four, so back() only reaches index 4 for
            // types 0 and 2.
            val tabList = when (playType) {
                0 -> arrayListOf("胜平负", "进球数", "半全场", "比分", "混合过关")
                1 -> arrayListOf("胜平负", "进球数", "半全场", "比分")
                2 -> arrayListOf("胜负", "让分胜负", "大小分", "胜分差", "混合过关")
                3 -> arrayListOf("14场", "任9", "进球数", "半全场")
                else -> arrayListOf("14场", "任9", "进球数", "半全场")
            }
            // Clearing first keeps a second initTab call from doubling the pages.
            if (playFragments.size > 0) {
                playFragments.clear()
            }
            for (index in tabList.indices) {
                // Only type 3 builds SimulateFootFragment; back() casts by the same test, so
                // changing one side alone throws ClassCastException.
                val playFragment =
                    if (playType == 3) SimulateFootFragment() else SimulatePlayFragment()
                playFragment.arguments = Bundle().apply {
                    putInt("type", playType)
                    // The flag is 1-based, for example 3 for the third tab.
                    putInt("flag", index + 1)
                }
                playFragments.add(playFragment)
            }
            viewPager2Play.apply {
                isSaveEnabled = false
                // Keeps every page but the current one alive off screen; five tabs give a limit of
                // 4.
                offscreenPageLimit = tabList.size - 1
                adapter =
                    ViewPagerAdapter(
                        supportFragmentManager,
                        lifecycle,
                        playFragments
                    )
            }
            TabLayoutView().newInstance(
                tabList,
                playFragments,
                tabPlay,
                viewPager2Play
            )

            playBack.setOnClickListener {
                back()
            }
            playRecord.setOnClickListener {
                // The record screen opens only when isLogo() returns false; the type goes as a
                // String, for example "2".
                if (!isLogo()) {
                    SimulateRecordActivity.newIntent(activity, playType.toString())
                }
            }
        }
    }

    /**
     * Consuming the back key routes it through the same prompt as the toolbar button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun back() {
        getViewBind()?.run {
            // all() stops at the first page with a non-empty map; the index-4 page is judged by
            // comboMap instead of matchMap.
            val isNull = playFragments.indices.all { index ->
                when (playType) {
                    3 -> (playFragments[index] as SimulateFootFragment).matchMap.isEmpty()
                    else -> (playFragments[index] as SimulatePlayFragment).run {
                        // Tab index 4 holds the combined selections
                        when (index) {
                            4 -> comboMap.isEmpty()
                            else -> matchMap.isEmpty()
                        }
                    }
                }
            }
            // With nothing selected on any page, the activity closes without a prompt.
            if (isNull) {
                finish()
                return
            }
            val dialogData = DialogBean(
                1,
                "提醒",
                "退出该页面后，你的选项将不会保存",
                "确定",
                "取消",
                true
            )
            // Only the left button closes the activity; the right button leaves the user on the
            // page with their selections intact.
            PromptDialog().showDialog(activity, dialogData, object : DialogCallback {
                override fun leftButton(tag: Int) {
                    finish()
                }

                override fun rightButton(tag: Int, code: String) {
                }
            })
        }
    }
}

/*
 * Shows saved records in three PlayRecordFragment pages with flags 0 to 2, and lets the user
 * toggle a delete mode and filter the records by play type. The filter TextViews each carry a type
 * string, and tapping one stores it in playType. Only the fragment currently on screen is then
 * told to refresh through playScreen(). deleteRecord swaps the edit and confirm buttons and passes
 * the new mode to every page. The screen overlay, viewBg plus layoutPlayScreen, is shown by
 * recordScreen and hidden by viewBg or by any filter tap.
 */
package com.bellatix.zdty.activity.data.simulate

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivitySimulateRecordBinding
import com.bellatix.zdty.fragment.data.simulate.PlayRecordFragment
import com.bellatix.zdty.view.tab.TabLayoutView

class SimulateRecordActivity : BaseActivity<ActivitySimulateRecordBinding>() {

    companion object {
        fun newIntent(context: FragmentActivity, type: String) {
            val intent = Intent(context, SimulateRecordActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Starts as the empty string, which tvPlayAll sets; the other filter views set "0" to "3".
     */
    var playType = ""
    private val playFragments = ArrayList<BaseFragment<*>>()
    /**
     * Holds the mode most recently passed to deleteRecord: true while recordBt is showing.
     */
    private var editDelete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTab()
    }

    private fun initTab() {
        getViewBind()?.run {
            setTopBarHeight(recordTitle)
            val tabList = arrayListOf("全部", "红", "黑")
            if (playFragments.size > 0) {
                playFragments.clear()
            }
            for (index in tabList.indices) {
                // Each page's arguments copy playType as it is at creation time.
                val playFragment = PlayRecordFragment()
                playFragment.arguments = Bundle().apply {
                    putString("type", playType)
                    // The flag is 0-based here, unlike SimulatePlayActivity's.
                    putInt("flag", index)
                }
                playFragments.add(playFragment)
            }
            viewPager2Record.apply {
                isSaveEnabled = false
                offscreenPageLimit = tabList.size - 1
                adapter = ViewPagerAdapter(
                    supportFragmentManager,
                    lifecycle,
                    playFragments
                )
            }
            TabLayoutView().newInstance(
                tabList,
                playFragments,
                tabRecord,
                viewPager2Record
            )

            recordBack.setOnClickListener {
                finish()
            }
            // recordEdit enters delete mode and recordBt leaves it.
            recordEdit.setOnClickListener {
                deleteRecord(true)
            }
            recordBt.setOnClickListener {
                deleteRecord(false)
            }
            recordScreen.setOnClickListener {
                viewBg.visibility = View.VISIBLE
                layoutPlayScreen.visibility = View.VISIBLE
            }
            viewBg.setOnClickListener {
                viewBg.visibility = View.GONE
                layoutPlayScreen.visibility = View.GONE
            }

            // These run after the pager exists. With playType still "", only tvPlayAll matches and
            // performs a click, which highlights it and hides the overlay without calling
            // playScreen.
            tvPlayAll.setScreen("")
            tvPlayJz.setScreen("0")
            tvPlayBd.setScreen("1")
            tvPlayJl.setScreen("2")
            tvPlayCz.setScreen("3")
        }
    }

    /**
     * Every page, not just the visible one, receives the new mode through dataDetail.
     */
    private fun deleteRecord(isDelete: Boolean) {
        editDelete = isDelete
        getViewBind()?.run {
            recordEdit.visibility = if (isDelete) View.GONE else View.VISIBLE
            recordBt.visibility = if (isDelete) View.VISIBLE else View.GONE
        }
        for (index in playFragments.indices) {
            playFragments[index].let { it as PlayRecordFragment }.dataDetail(editDelete)
        }
    }

    /**
     * Registers the filter click and, when type already equals playType, fires it once to set the
     * initial highlight.
     */
    private fun TextView.setScreen(type: String) {
        setOnClickListener {
            getViewBind()?.let {
                // Re-tapping the current filter skips playScreen but still recolors the labels and
                // closes the overlay.
                if (playType != type) {
                    playType = type
                    (playFragments[it.viewPager2Record.currentItem] as PlayRecordFragment).playScreen()
                }
                setColor(this)
                it.viewBg.visibility = View.GONE
                it.layoutPlayScreen.visibility = View.GONE
            }
        }
        if (type == playType) {
            performClick()
        }
    }

    /**
     * Resets all five filter labels to one dark color, then highlights tv, so only the chosen
     * label stands out.
     */
    private fun setColor(tv: TextView) {
        getViewBind()?.run {
            val color = Color.parseColor("#FF181818")
            tvPlayAll.setTextColor(color)
            tvPlayBd.setTextColor(color)
            tvPlayJz.setTextColor(color)
            tvPlayJl.setTextColor(color)
            tvPlayCz.setTextColor(color)
            tv.setTextColor(Color.parseColor("#FFFB7B2D"))
        }
    }
}

/*
 * Shows the basketball display settings: it hides the goal section, labels the index controls by
 * AppData.channels, restores saved switch and radio states from AppData, and writes user changes
 * back. The isFinish flag separates restoring from editing. When cacheInit sets the checked
 * states, the listeners fire, but they only dim icons. Once isFinish is true, the same listeners
 * save the values and raise AppData.indexSetting. The index type radio is saved only in onPause.
 */
package com.bellatix.zdty.basketball.fragment.my

import android.os.Bundle
import android.view.View

import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentCompetitionSettingsBinding

/**
 * 篮球设置界面
 */
class BasketSetFragment : BaseFragment<FragmentCompetitionSettingsBinding>() {
    /**
     * Stays false until cacheInit has applied the saved states, so the restore step's own listener
     * calls write nothing back to AppData.
     */
    private var isFinish = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before cacheInit so the listeners are attached when the restored checked
        // states are set; the restored switches then get the correct dimming.
        init()
        cacheInit()
    }

    private fun init() {
        getViewBind()?.let { binding ->
            binding.layoutGoal.visibility = View.GONE
            binding.layoutSetIndex.visibility = View.VISIBLE
            binding.ivIndexDisplay.setImageResource(R.mipmap.ic_basket_index_image)
            binding.ivSingleClose.setImageResource(R.mipmap.ic_basket_single)
            binding.singleClosButton.text = "单关显示（让分）"
            if (AppData.channels == "4") {
                binding.indexButton.text = "数据显示"
                binding.indexDisplay.text = "数据显示"
            } else {
                binding.indexButton.text = "指数显示"
                binding.indexDisplay.text = "显示指数"
            }
            binding.indexButton.setOnCheckedChangeListener { _, isChecked -> goalDisplay(2, isChecked) }
            binding.singleClosButton.setOnCheckedChangeListener { _, isChecked -> goalDisplay(3, isChecked) }
            binding.indexGroup.setOnCheckedChangeListener { _, _ -> if (isFinish) AppData.indexSetting = true }
            // Overrides the VISIBLE set above; the !! throws if AppData.indexState is null.
            binding.layoutSetIndex.visibility =
                if (AppData.indexState!!) View.VISIBLE else View.GONE
        }
    }

    private fun cacheInit() {
        getViewBind()?.let { binding ->
            binding.singleClosButton.isChecked = AppData.getBasketSingle()
            binding.indexButton.isChecked = AppData.getBasketIndexDisplay()
            // A saved type of 1 selects indexEven; any other value, including a never-saved one,
            // selects indexInit.
            if (AppData.getBasketIndexType() == 1) binding.indexEven.isChecked = true else binding.indexInit.isChecked = true
            isFinish = true
        }
    }

    private fun goalDisplay(type: Int, isCheck: Boolean) {
        getViewBind()?.let { binding ->
            when (type) {
                3 -> {
                    // The icon is shown at half opacity while the switch is off.
                    binding.ivSingleClose.alpha = if (!isCheck) 0.5f else 1.0f
                    if (!isFinish) return
                    AppData.indexSetting = true
                    AppData.setBasketSingle(isCheck)
                }

                2 -> {
                    binding.competitionIndexLayout.alpha = if (!isCheck) 0.5f else 1.0f
                    if (!isFinish) return
                    AppData.setBasketIndexDisplay(isCheck)
                    AppData.indexSetting = true
                    // Maps 0 or 2 to 2 and any other value to 1; for example 0 becomes 2 and 1
                    // stays 1.
                    AppData.matchSetting = if (AppData.matchSetting == 0 || AppData.matchSetting == 2) 2 else 1
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stores 2 for indexInit and 1 otherwise, the inverse of the mapping read back in
        // cacheInit.
        getViewBind()?.let { binding ->
            AppData.setBasketIndexType(if (binding.indexInit.isChecked) 2 else 1)
        }
    }

}

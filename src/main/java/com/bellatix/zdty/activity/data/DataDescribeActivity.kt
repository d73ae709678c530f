/*
 * Shows three explanatory images for one analysis type chosen by the caller. onNewIntent passes
 * the type as an Int extra, and init uses it as one shared index into list1, list2 and list3, with
 * one list per image view.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityDataDescribeBinding

class DataDescribeActivity : BaseActivity<ActivityDataDescribeBinding>() {
    /**
     * The lists run in parallel: position n in each holds the first, second and third image of the
     * same type, so all three must keep eight entries in the same order.
     */
    private val list1 = arrayListOf(
        R.mipmap.bg_fore_warn1, R.mipmap.bg_quantization1, R.mipmap.bg_poisson1, R.mipmap.bg_ultimate_rebound1,
        R.mipmap.bg_xg_basket1, R.mipmap.bg_actual_combat1, R.mipmap.bg_discrete1, R.mipmap.bg_kelly_analysis1)
    private val list2 = arrayListOf(
        R.mipmap.bg_fore_warn2, R.mipmap.bg_quantization2, R.mipmap.bg_poisson2, R.mipmap.bg_ultimate_rebound2,
        R.mipmap.bg_xg_basket2, R.mipmap.bg_actual_combat2, R.mipmap.bg_discrete2, R.mipmap.bg_kelly_analysis2)
    private val list3 = arrayListOf(
        R.mipmap.bg_fore_warn3, R.mipmap.bg_quantization3, R.mipmap.bg_poisson3, R.mipmap.bg_ultimate_rebound3,
        R.mipmap.bg_xg_basket3, R.mipmap.bg_actual_combat3, R.mipmap.bg_discrete3, R.mipmap.bg_kelly_analysis3)

    companion object {
        fun onNewIntent(context: FragmentActivity, type: Int) {
            val intent = Intent(context, DataDescribeActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.let {
            setTopBarHeight(it.ivBack)
            it.ivBack.setOnClickListener { finish() }

            // A missing extra falls back to 0; any value outside 0 to 7 throws
            // IndexOutOfBoundsException on the lists below.
            val type = intent.getIntExtra("type", 0)
            it.ivDescribeOne.setImageResource(list1[type])
            it.ivDescribeTwo.setImageResource(list2[type])
            it.ivDescribeThree.setImageResource(list3[type])
        }
    }
}

/*
 * Redirects requests for the database screen to MainActivity by writing shared AppData tab
 * indices, either once from onCreate before finishing or on demand through the companion helper.
 */
package com.bellatix.zdty.activity.data.database

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentTabDataBinding

class DataBaseActivity : BaseActivity<FragmentTabDataBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 重定向到 MainActivity，切到“数据 → 数据库”
        AppData.matchTabIndex = 3 // 数据库所在 Tab
        AppData.tabIndex = 0
        // Both indices are written first, so they are already set when MainActivity.onNewIntent
        // runs.
        MainActivity.onNewIntent(this, 0)
        // Finishing removes this activity from the back stack.
        finish()
    }

    companion object {
        fun onNewIntent(context: androidx.fragment.app.FragmentActivity?) {
            AppData.matchTabIndex = 3

            // A running MainActivity switches tabs itself, other activities relaunch through
            // MainActivity, and a null context only sets matchTabIndex.
            if (context is com.bellatix.zdty.MainActivity) {
                context.openDatabaseTab()
            } else {
                AppData.tabIndex = 0
                context?.let { com.bellatix.zdty.MainActivity.onNewIntent(it, 0) }
            }
        }
    }

}

/*
 * Switches the server environment mode stored in AppData. On open, the radio button for the saved
 * mode is checked. The switch button writes the chosen mode, clears the token and restarts the
 * app.
 */
package com.bellatix.zdty.activity.my.settings

import android.os.Bundle

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivitySwitchUrlBinding
import com.bellatix.zdty.tools.log.ToastTool

/** 切换环境 */
class SwitchUrlActivity : BaseActivity<ActivitySwitchUrlBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.run {
            setTopBarHeight(root)
            urlBack.setOnClickListener {
                finish()
            }
            // 1=测试环境，2=开发环境，3=线上环境
            when (AppData.getDebugMode()) {
                "1" -> urlOne.isChecked = true
                "2" -> urlTwo.isChecked = true
                "3" -> urlThree.isChecked = true
            }

            //立即切换
            urlBt.setOnClickListener {
                // If no button is checked, no branch runs and the mode stays as it was, but the
                // token is still cleared and the app restarted.
                when (urlGroup.checkedRadioButtonId) {
                    R.id.url_one -> {
                        AppData.setDebugMode("1")
                        ToastTool.setCenterToast("已切换到测试环境")
                    }
                    R.id.url_two -> {
                        AppData.setDebugMode("2")
                        ToastTool.setCenterToast("已切换到开发环境")
                    }
                    R.id.url_three -> {
                        AppData.setDebugMode("3")
                        ToastTool.setCenterToast("已切换到线上环境")
                    }
                }
                //清除Token
                AppData.setToken("")
                // The 300 ms delay gives the toast time to be posted before relaunchApp(true)
                // restarts the app and kills the current process.
                ThreadUtils.runOnUiThreadDelayed({
                    AppUtils.relaunchApp(true)
                }, 300)
            }
        }
    }
}

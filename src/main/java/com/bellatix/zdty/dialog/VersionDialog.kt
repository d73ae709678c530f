/*
 * Builds and shows the centred version-update dialog from a server JSON object and returns it. The
 * button does one of two things. With a non-empty market it opens that market's app page;
 * otherwise it checks install permission and starts an in-app APK download. A download listener
 * relabels the button when the download reports completion. The companion's compareVersion orders
 * dotted version names and works independently of the dialog.
 */
package com.bellatix.zdty.dialog

import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.hc.downloadmanger.manger.DownLoadApkListener
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.tools.download.DownloadManagerUtils
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.market.MarketTool
import com.bellatix.zdty.tools.market.MarketUtils

/**
 * 版本更新弹窗
 */
class VersionDialog {
    
    fun updateDialog(context: FragmentActivity, js: JSONObject, market: String): CustomDialog {
        val customDialog = CustomDialog
            .Builder(context)
            .setDialogGravity(Gravity.CENTER)
            .setStyleId(R.style.normalDialog)
            .setDialogWidth(ScreenUtils.getAppScreenWidth()-SizeUtils.dp2px(100f))
            .setContentView(R.layout.dialog_version_update)
            .create()
        customDialog?.window?.setDimAmount(0.5f)
        val updateTitle = customDialog.viewMap[R.id.update_title] as TextView
        val updateText = customDialog.viewMap[R.id.update_text] as TextView
        val updateBt = customDialog.viewMap[R.id.update_bt] as TextView
        val updateProgress = customDialog.viewMap[R.id.update_progress] as ProgressBar
        // A non-empty market value picks both this label and the click branch below, so the two
        // always agree.
        updateBt.text = if (market.isEmpty()) "更新" else "前往应用市场更新"

        // Only the exact string "0" blocks dismissal by back press or outside touch; any other
        // value, including an empty one from a missing key, leaves the dialog cancelable.
        if (JsonTools.getDataStr(js,"isRenewal") == "0") {
            customDialog.setCancelable(false)
            customDialog.setCanceledOnTouchOutside(false)
        }else{
            customDialog.setCancelable(true)
            customDialog.setCanceledOnTouchOutside(true)
        }
        // The listener is registered on the class itself, while the download below runs on a fresh
        // DownloadManagerUtils instance, so progress reaches this button only through this
        // registration; only state 8 changes anything here.
        DownloadManagerUtils.setDownLoadApkListener(object : DownLoadApkListener {
            override fun call(state: Int, progress: Int) {
                if (state == 8) { // 下载完成
                    updateBt.text = "立即安装"
                }
            }
        })

        updateTitle.text = "V"+JsonTools.getDataStr(js,"versionNumber")+"全新版本来袭"
        updateText.text = JsonTools.getDataStr(js,"interpretation")
        
        updateBt.setOnClickListener {
            if (market.isNotEmpty()) {
                val appMarket = MarketTool.marketMap[market]
                MarketUtils.launchAppDetail(context,AppUtils.getAppPackageName(), appMarket)
            }else{

                val manager = context.packageManager
                val isVivo = StringUtils.equalsIgnoreCase("vivo", DeviceUtils.getManufacturer())
                val canInstall = manager.canRequestPackageInstalls()//是否具有安装权限 true:有

                // Devices whose manufacturer matches vivo, ignoring case, skip the permission
                // prompt and go straight to the download.
                if (!canInstall && !isVivo) {//没有安装权限
                    val dialogBean = DialogBean(
                        2, "允许“蜥蜴星球”安装应用吗",
                        "请点击【下一步】设置允许安装应用，用于“蜥蜴星球”版本更新",
                        "不允许", "下一步", false
                    )
                    PromptDialog().permissionDialog(context,dialogBean,null)
                } else {
                    val versionAddress = JsonTools.getDataStr(js,"versionAddress")
                    val versionFile = JsonTools.getDataStr(js,"versionFile")
                    // An empty download address makes the click do nothing; the button view is
                    // passed to the downloader too.
                    if (versionAddress.isNotEmpty()) {
                        DownloadManagerUtils().downLoad(versionAddress,versionFile,updateBt)
                    }
                }
            }
        }

        customDialog.show()
        return customDialog
    }

    companion object {
        /** Compares two version names part by part, as numbers where both parts are numbers. */
        fun compareVersion(a: String, b: String): Int {
            val x = a.split(".")
            val y = b.split(".")
            // Missing parts count as "0", so "1.0" equals "1". Parts compare as numbers when both
            // parse, so "1.10" vs "1.9" is positive (10 > 9). Otherwise they compare as strings,
            // so "1.a" vs "1.2" is positive because 'a' sorts after '2'. Only the sign of the
            // result is meaningful.
            for (i in 0 until maxOf(x.size, y.size)) {
                val p = x.getOrElse(i) { "0" }.trim()
                val q = y.getOrElse(i) { "0" }.trim()
                val pn = p.toIntOrNull()
                val qn = q.toIntOrNull()
                val c = if (pn != null && qn != null) pn.compareTo(qn) else p.compareTo(q)
                if (c != 0) return c
            }
            return 0
        }
    }
}

package com.bellatix.zdty.tools.market

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketUtils {

    /**
     * 打开应用商店的应用详情页。marketPkg 为该渠道商店的包名（见 MarketTool.marketMap）；为空或该商店
     * 未安装时交给系统选择能打开 market:// 的应用，没有这样的应用时不做任何事。
     */
    fun launchAppDetail(context: Context, appPkg: String, marketPkg: String?) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPkg"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!marketPkg.isNullOrEmpty()) intent.setPackage(marketPkg)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(intent.setPackage(null))
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }
}

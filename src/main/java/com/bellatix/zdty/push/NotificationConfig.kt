/*
 * Creates one notification channel with the system NotificationManager at default importance,
 * carrying a fixed name and description.
 */
package com.bellatix.zdty.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

object NotificationConfig {

    /**
     * Notifications must be posted with this same id to land in the channel created below.
     */
    val CHANNEL_ID = "120188"
    fun setOppoChannel(context: Context) {
        // 渠道配置
        val channel = NotificationChannel(
            CHANNEL_ID,
            "蜥蜴星球",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "推送足球一线资讯"
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

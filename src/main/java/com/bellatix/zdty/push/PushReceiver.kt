/*
 * Handles push callbacks from the JPush SDK, and does real work only when a user taps a
 * notification. On a tap it clears the launcher badge and parses the notification's extras string
 * as JSON. If the "skip" field is "0", it maps "type" to a screen and copies "targetId",
 * "adviceType" and sometimes "tag" into that screen's intent extras. It then starts the activity
 * in a new task. Arrival and dismissal callbacks only hand off to the base receiver.
 */
package com.bellatix.zdty.push

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.activity.columnist.ColumnistOptionActivity
import com.bellatix.zdty.activity.community.PostDetailActivity
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.activity.intel.NewsDetailActivity
import com.bellatix.zdty.activity.intel.SpecialActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.activity.my.function.MyCouponActivity
import com.bellatix.zdty.activity.my.function.MyMessageActivity
import com.bellatix.zdty.activity.my.function.NoticeActivity
import com.bellatix.zdty.basketball.activity.data.BasketMatchDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketPlayerDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

class PushReceiver : JPushMessageReceiver() {
    /**
     * 点击消息
     */
    override fun onNotifyMessageOpened(
        context: Context,
        notificationMessage: NotificationMessage
    ) {
        // The extras arrive as a JSON text string, parsed below.
        val extras = notificationMessage.notificationExtras
        LogTools.getInstance().debug("=================open=================$extras")
        // The badge is reset on every open, even when no screen is launched afterwards.
        JPushInterface.setBadgeNumber(context, 0)

        //处理消息内容
        var intent: Intent? = null
        // Declared nullable, so a null result flows into the JsonTools lookups below.
        val jsonObject: JSONObject? = JSONObject.parseObject(extras)
        // Only the exact value "0" leads to navigation. Any other value, or an absent key, ends
        // the handler after the badge reset.
        val skip = JsonTools.getDataStr(jsonObject, "skip")
        if (skip == "0") {
            //获得参数
            val type = JsonTools.getDataString(jsonObject, "type", "0")
            val targetId = JsonTools.getDataString(jsonObject, "targetId", "0")
            val detailType = JsonTools.getDataString(jsonObject, "adviceType", "0")
            // Type "12" opens feedback, which needs no target, so it passes even when targetId is
            // empty. Every other type needs a non-empty targetId. A type with no branch below
            // leaves intent null.
            if (type == "12" || targetId != "") {
                when (type) {
                    "1" -> {
                        // The target is packed as "author|advice". For example, "35|902" gives
                        // authorId "35" and adviceId "902". Without a "|" no screen opens.
                        if (targetId.contains("|")) {
                            // Unlike the other branches, this one stores detailType in shared
                            // AppData before launching, instead of passing it as an extra.
                            AppData.matchType = detailType
                            val target = targetId.split("|")
                            intent = Intent(context, OptionDetailActivity::class.java)
                            intent.putExtra("isPer", 1)
                            intent.putExtra("authorId", target[0])
                            intent.putExtra("adviceId", target[1])
                        }
                    }
                    "2", "11" -> {
                        // For types 2, 4 and 5, an adviceType of "0" picks the activity from the
                        // football package. Any other value picks the one from the basketball
                        // package.
                        intent = if (detailType == "0") {
                            Intent(context, CompetitionDetailActivity::class.java)
                        } else {
                            Intent(context, MatchDetailActivity::class.java)
                        }
                        intent.putExtra("scheduleId", targetId)
                        // The "tag" field is forwarded as "index", with "0" as the fallback.
                        intent.putExtra("index", JsonTools.getDataString(jsonObject, "tag", "0"))
                    }
                    "3" -> {
                        // The target is packed as "player|team", using the same split as type "1".
                        // For example, "7|" gives playerId "7" and an empty teamId.
                        if (targetId.contains("|")) {
                            val target = targetId.split("|")
                            intent = if (detailType == "0") {
                                Intent(context, PlayerDetailActivity::class.java)
                            } else {
                                Intent(context, BasketPlayerDetailActivity::class.java)
                            }
                            intent.putExtra("playerId", target[0])
                            intent.putExtra("teamId", target[1])
                        }
                    }
                    "4" -> {
                        intent = if (detailType == "0") {
                            Intent(context, TeamDetailActivity::class.java)
                        } else {
                            Intent(context, BasketTeamDetailActivity::class.java)
                        }
                        intent.putExtra("id", targetId)
                    }
                    "5" -> {
                        intent = if (detailType == "0") {
                            Intent(context, LeagueDetailActivity::class.java)
                        } else {
                            Intent(context, BasketMatchDetailActivity::class.java)
                        }
                        intent.putExtra("id", targetId)
                    }
                    "6" -> {
                        intent = Intent(context, MyMessageActivity::class.java)
                    }
                    "7" -> {
                        intent = Intent(context, NewsDetailActivity::class.java)
                        intent.putExtra("id", targetId)
                    }
                    "8" -> {
                        intent = Intent(context, MyCouponActivity::class.java)
                    }
                    "9" -> {
                        intent = Intent(context, ExpertHomePageActivity::class.java)
                        // Here adviceType travels as the "matchType" extra rather than through
                        // AppData.
                        intent.putExtra("matchType", detailType)
                        intent.putExtra("authorId", targetId)
                    }
                    "10" -> {
                        intent = Intent(context, NoticeActivity::class.java)
                        intent.putExtra("msgId", targetId)
                    }
                    "12" -> {
                        intent = Intent(context, FeedbackActivity::class.java)
                    }
                    // 专题
                    "13" -> {
                        intent = Intent(context, SpecialActivity::class.java)
                        intent.putExtra("id", targetId)
                    }
                    // 帖子详情
                    "14" -> {
                        intent = Intent(context, PostDetailActivity::class.java)
                        intent.putExtra("id", targetId)
                        // The flag is always set to 0 for pushes.
                        intent.putExtra("isSkip", 0)
                    }
                    // IP主页
                    "16" -> {
                        intent = Intent(context, IpHomePageActivity::class.java)
                        intent.putExtra("authorId", targetId)
                    }
                    // 专家专栏详情
                    "17" -> {
                        // The target is packed as "author|article". Parts after the second "|" are
                        // ignored.
                        if (targetId.contains("|")) {
                            val target = targetId.split("|")
                            intent = Intent(context, ColumnistOptionActivity::class.java)
                            intent.putExtra("authorId", target[0])
                            intent.putExtra("articleId", target[1])
                        }
                    }
                    // 专家专栏直播
                    "18" -> {
                        intent = Intent(context, ColumnistLiveActivity::class.java)
                        intent.putExtra("liveId", targetId)
                    }
                }
                if (intent != null) {
                    // The receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                    // required to start one from here. CLEAR_TOP finishes any activities above an
                    // existing instance of the target in its task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                // The intent is still null when the type matched no branch, or when a packed
                // target lacked its "|".
                if (intent != null) {
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * 到达消息
     */
    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        // Only delegates to the SDK's default handling.
        super.onNotifyMessageArrived(context, notificationMessage)
    }

    /**
     * 删除消息
     */
    override fun onNotifyMessageDismiss(context: Context, notificationMessage: NotificationMessage) {
        // Only delegates to the SDK's default handling.
        super.onNotifyMessageDismiss(context, notificationMessage)
    }
}

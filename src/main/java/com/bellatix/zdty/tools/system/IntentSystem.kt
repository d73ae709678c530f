/*
 * Collects app-wide navigation helpers in a singleton. Permission helpers either launch a system
 * picker through a caller-supplied ActivityResultLauncher or show a PromptDialog that explains the
 * permission. advertJump reads banner fields from a JSON object, records a click event, and routes
 * to an in-app screen or an address. When the user has no token and the ad requires login,
 * advertJump stores the ad JSON in AppData.advertLogin and opens quick login. backToBanner, run
 * after login, replays that stored ad once and then clears it.
 */
package com.bellatix.zdty.tools.system

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.MediaStore

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.PermissionUtils
import com.umeng.commonsdk.statistics.common.DeviceConfig
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.activity.columnist.ColumnistOptionActivity
import com.bellatix.zdty.activity.community.PostDetailActivity
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.DataActualCombatActivity
import com.bellatix.zdty.activity.data.DataDiscreteActivity
import com.bellatix.zdty.activity.data.DataForeWarnActivity
import com.bellatix.zdty.activity.data.DataHeatActivity
import com.bellatix.zdty.activity.data.DataKellyAnalysisActivity
import com.bellatix.zdty.activity.data.DataPoissonActivity
import com.bellatix.zdty.activity.data.DataQuantizationActivity
import com.bellatix.zdty.activity.data.DataUltimateReboundActivity
import com.bellatix.zdty.activity.data.DataXGActivity
import com.bellatix.zdty.activity.expert.ExpertCardActivity
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.activity.intel.IntelPlayActivity
import com.bellatix.zdty.activity.intel.NewsDetailActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.activity.my.function.NoticeActivity
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

import java.util.HashMap

object IntentSystem {
    var statistics: Int = 1

    /**
     * 跳转通知设置
     * @param launcher 启动器
     * @param content 上下文
     */
    fun intentNotice(
        launcher: ActivityResultLauncher<Intent>,
        content: FragmentActivity
    ) {
        val intent = Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // The package extra tells the system notification-settings screen which app to show;
            // the launcher delivers the result when the user returns.
            putExtra("android.provider.extra.APP_PACKAGE", DeviceConfig.getPackageName(content))
        }
        launcher.launch(intent)
    }

    /**
     * 获取相册权限
     * @param content 页面上下文
     * @param launcher 启动器
     */
    fun photosPermission(content: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        val bean = DialogBean(
            1,
            "“蜥蜴星球”想访问你的照片",
            "请点击【下一步】并允许访问相册权限，用于上传头像和图片。",
            "不允许",
            "下一步",
            false
        )
        // From API 33, image access is covered by READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE. The dialog content is the same in both branches.
        if (Build.VERSION.SDK_INT >= 33) {
            val granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
            if (granted) {
                intentPhotos(launcher)
            } else {
                // Without the permission, no picker is opened here; the launcher is handed on to
                // permissionDialog instead.
                PromptDialog().permissionDialog(content, bean, launcher)
            }
        } else {
            val granted = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (granted) {
                intentPhotos(launcher)
            } else {
                PromptDialog().permissionDialog(content, bean, launcher)
            }
        }
    }

    /**
     * 打开相册选择
     * @param launcher 启动器
     */
    fun intentPhotos(launcher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(Intent.ACTION_PICK, null)
        // setDataAndType is used because setData and setType each clear the other's value. The
        // picker is limited to images in external storage.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // A null launcher makes this a no-op.
        launcher?.launch(intent)
    }

    /**
     * 获取视频权限
     * @param content 页面上下文
     * @param launcher 启动器
     */
    fun videoPermission(content: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        val bean = DialogBean(
            3,
            "“蜥蜴星球”想访问你的视频",
            "请点击【下一步】并允许访问视频文件，用于上传背景以及发布视频文案。",
            "不允许",
            "下一步",
            false
        )
        // Same split as photosPermission: READ_MEDIA_VIDEO from API 33, READ_EXTERNAL_STORAGE
        // below it.
        if (Build.VERSION.SDK_INT >= 33) {
            val granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)
            if (granted) {
                intentVideo(launcher)
            } else {
                PromptDialog().permissionDialog(content, bean, launcher)
            }
        } else {
            val granted = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (granted) {
                intentVideo(launcher)
            } else {
                PromptDialog().permissionDialog(content, bean, launcher)
            }
        }
    }

    /**
     * Works like intentPhotos but limits the picker to videos in external storage.
     */
    fun intentVideo(launcher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
        launcher?.launch(intent)
    }

    /**
     * 获取录音权限
     * @param content 页面上下文
     */
    fun voicePermission(content: FragmentActivity): Boolean {
        val bean = DialogBean(
            4,
            "“蜥蜴星球”想获取你的录音权限",
            "请点击【下一步】获取权限，用于录音上传语音评球。",
            "不允许",
            "下一步",
            false
        )
        // The result is the grant state at call time. A false result only shows the dialog, with
        // no launcher, so the caller must check again after the user acts.
        val granted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)
        if (!granted) {
            PromptDialog().permissionDialog(content, bean)
        }
        return granted
    }

    /**
     * 存储权限
     */
    fun getWrite(): Boolean {
        // Returns true only if the permission is already granted. Otherwise the request is fired
        // asynchronously and false is returned whatever the user later chooses, so callers have to
        // try again.
        return if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            true
        } else {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request()
            false
        }
    }

    /**
     * 获取通知权限
     * @param content 页面上下文
     */
    fun getNotice(content: FragmentActivity) {
        // The check runs on every version, but a request is made only from API 33, where
        // notification posting is a runtime permission. Below 33, nothing happens.
        val granted = PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS)
        if (!granted) {
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS).request()
            }
        }
    }

    /**
     * 广告跳转
     * @param js 广告数据
     */
    fun advertJump(js: JSONObject?, context: FragmentActivity?): Boolean {
        LogTools.getInstance().debug("======广告跳转======$js")
        // The fields are compared as strings. Each known bannerPosition maps to an event name; any
        // other value, including a missing one, leaves clickName empty, and no event is sent.
        val bannerPosition = JsonTools.getDataInt(js, "bannerPosition")
        //广告埋点统计
        var clickName = ""
        when (bannerPosition) {
            "4" -> {
                clickName = "advert_expert"
            }

            "0" -> {
                clickName = "advert_expert_banner"
            }

            "9" -> {
                clickName = "advert_information"
            }

            "8" -> {
                clickName = "advert_intel"
            }

            "5" -> {
                clickName = "advert_data"
            }

            "3" -> {
                clickName = "advert_match"
            }

            "7" -> {
                clickName = "advert_guide"
            }

            "2" -> {
                clickName = "advert_mine_banner"
            }

            "6" -> {
                clickName = "advert_mine"
            }
        }
        if (clickName.isNotEmpty() && context != null) {
            AppView.onEventObject(context, clickName, HashMap())
        }
        val isLogin = JsonTools.getDataInt(js, "isLogin")
        // The login gate applies only when there is no token and isLogin is "0". In that case the
        // whole ad is saved for backToBanner, quick login opens if a context exists, and false is
        // returned without navigating.
        if (AppData.getToken() == "" && isLogin == "0") {
            AppData.advertLogin = js.toString()
            if (context != null) {
                LoginQuickActivity.oneClickIntent(context)
            }
            return false
        }
        val bannerType = JsonTools.getDataInt(js, "bannerType")
        val targetId = JsonTools.getDataInt(js, "targetId")
        val adviceType = JsonTools.getDataInt(js, "adviceType")
        // Navigation proceeds when a targetId is present, or when bannerType is "7" (feedback) or
        // "10" (record sharing), whose branches need no target. An ad with bannerType "3" and an
        // empty targetId falls through and returns false.
        if (bannerType == "7" || bannerType == "10" || targetId != "") {
            val targetType = JsonTools.getDataInt(js, "targetType")
            // targetType "0" routes by bannerType inside the app, and "1" hands targetId to
            // AppView.jumpAddress. Any other targetType opens nothing but still returns true.
            if (targetType == "0") {
                when (bannerType) {
                    "1" -> {//跳转赛程
                        if (adviceType == "0") {
                            // Schedule banners pass a literal "0" as the second argument, while
                            // bannerType "5" passes "5". adviceType "0" selects the competition
                            // screen; any other value selects the match screen.
                            CompetitionDetailActivity.onNewIntent(context, "0", targetId!!)
                        } else {
                            MatchDetailActivity.onNewIntent(context, "0", targetId!!)
                        }
                    }

                    "2" -> {//跳转方案详情
                        // matchType is stored before the format check, so it is set even when
                        // nothing opens.
                        AppData.matchType = adviceType
                        // 分割字符串
                        if (targetId!!.contains("|")) {
                            val strings = targetId.split("|")
                            OptionDetailActivity.onNewIntent(context, strings[0], strings[1])
                        }
                    }

                    "3" -> {//跳转专家首页
                        ExpertHomePageActivity.onNewIntent(adviceType!!, targetId!!, context)
                    }

                    "4" -> {//跳转公告详情
                        NoticeActivity.noticeIntent(context, targetId!!)
                    }

                    "5" -> {//跳转指定赛事
                        if (adviceType == "0") {//跳转竞彩赛程
                            CompetitionDetailActivity.onNewIntent(context, bannerType, targetId!!)
                        } else {
                            MatchDetailActivity.onNewIntent(context, bannerType, targetId!!)
                        }
                    }

                    "6" -> {//跳转情报详情
                        NewsDetailActivity.newsIntent(context, targetId!!)
                    }

                    "7" -> {//应用内反馈
                        FeedbackActivity.newsIntent(context)
                    }

                    "8" -> {//内置情报玩法
                        IntelPlayActivity.onNewIntent(context, targetId!!)
                    }

                    "9" -> {//跳转自定义H5
                        // Unlike the other branches, the web page is opened only when a context
                        // exists.
                        if (context != null) WebActivity.webIntent(context, targetId!!)
                    }

                    "10" -> {//战绩晒单
                        ExpertCardActivity.onNewIntent(context)
                    }

                    "11" -> {//入指定资讯
                        PostDetailActivity.newsIntent(context, targetId!!, 0)
                    }

                    "12" -> {//跳转IP主页
                        IpHomePageActivity.onNewIntent(targetId!!, context)
                    }

                    "13" -> {//跳转专栏方案
                        // Same "a|b" format as bannerType "2". Without the separator, no columnist
                        // screen opens.
                        if (targetId!!.contains("|")) {
                            val strings = targetId.split("|")
                            ColumnistOptionActivity.onNewIntent(
                                context, strings[0], strings[1]
                            )
                        }
                    }

                    "14" -> {//跳转回顾直播筛选
                        ColumnistLiveActivity.onNewIntent(context, targetId!!)
                    }

                    "15" -> {// 数据模块跳转
                        // A null targetId returns true without opening anything. Values "1" to "9"
                        // each select one data screen; any other value opens nothing.
                        targetId ?: return true
                        when (targetId) {
                            "1" -> {
                                DataQuantizationActivity.onNewIntent(context)
                            }
                            "2" -> {// 泊松分布
                                DataPoissonActivity.onNewIntent(context)
                            }
                            "3" -> {
                                DataForeWarnActivity.onNewIntent(context)
                            }
                            "4" -> {
                                DataXGActivity.onNewIntent(context)
                            }
                            "5" -> {// 终极反弹
                                DataUltimateReboundActivity.onNewIntent(context)
                            }
                            "6" -> {// 热度
                                DataHeatActivity.onNewIntent(context)
                            }
                            "7" -> {// 凯利分析
                                DataKellyAnalysisActivity.onNewIntent(context)
                            }
                            "8" -> {// 实战数据
                                DataActualCombatActivity.onNewIntent(context)
                            }
                            "9" -> {// 离散程度
                                DataDiscreteActivity.onNewIntent(context)
                            }
                        }
                    }
                }
            } else if (targetType == "1") {
                AppView.jumpAddress(context, targetId)
            }
            // True means the ad passed the target check, even when no branch matched its type.
            return true
        }
        // Reached only when targetId is empty and bannerType is neither "7" nor "10".
        return false
    }

    /**
     * 登录跳转广告跳转
     */
    fun backToBanner(context: FragmentActivity) {
        // The ad is replayed only if a token now exists and an ad was stored. Because the token is
        // set, the login gate in advertJump passes this time.
        if (AppData.getToken() != "" && AppData.advertLogin != "") {
            advertJump(JSONObject.parseObject(AppData.advertLogin), context)
        }
        // Clearing runs in every case, so a stored ad is replayed at most once. If login was
        // abandoned, the token is still empty and the ad is discarded.
        AppData.advertLogin = ""
    }
}

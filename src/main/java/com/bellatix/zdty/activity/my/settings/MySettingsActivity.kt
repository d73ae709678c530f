/*
 * Builds the settings screen in one of two modes, chosen by the "type" extra: the general list
 * ("1", the default) or the account and security list ("2"). Each menu row is inflated from one
 * item layout, and its clicks go through a single dispatcher keyed on the row's current label. Row
 * clicks open screens, start network requests, or open PromptDialogs. The dialog tag picked when a
 * dialog is shown decides what leftButton and rightButton do. Every response lands in onReceive,
 * keyed by request tag, so account cancellation runs as a chain: dialog, date request, second
 * dialog, cancel request, then local sign-out.
 */
package com.bellatix.zdty.activity.my.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import cn.jpush.android.api.JPushInterface

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionSetActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.activity.my.release.RealNameActivity
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityMySettingsBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.VersionDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.ApplicationConfig
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.market.MarketTool
import com.bellatix.zdty.tools.text.TextViewUtils

class MySettingsActivity : BaseActivity<ActivityMySettingsBinding>(), HttpListener, DialogCallback {
    /**
     * These views are captured while rows are built so that later dialog and result callbacks can
     * update a row's text in place; each stays null when its row is not in the current mode.
     */
    private var cache: TextView? = null
    private var phone: TextView? = null
    private var password: TextView? = null
    /**
     * "1" shows the general list and hides the logout button; any other value shows the logout
     * button, and "2" also retitles the screen.
     */
    private var flag = "1"
    /**
     * Holds the token seen at creation so that onResume can tell when the user has logged in since
     * then.
     */
    private var loginToken = ""

    // 2: phone number changed, 4: password has been set
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result ->
        when (result.resultCode){
            2 -> phone?.text = UserInfo.instance.phoneNum
            4 -> password?.text = "修改密码"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginToken = AppData.getToken()
        init()
    }

    /**
     * This is the body of the tag 2 warning dialog, separated by HTML line breaks; that dialog's
     * left button continues the cancellation.
     */
    private fun agreement(): String {
        val detailed = ("1、账号注销是一项不可逆的操作，请您谨慎操作，一旦完成账号注销流程，"
                + "您在重新注册前，将无法再次使用本账号。<br>2、注销后，本账号及本账号中所有您的个人资料、"
                + "历史信息等都将被删除且无法恢复。<br>3、本账号注销前，请您务必确认已清空或使用完毕本账号全部虚拟资产。"
                + "<br>4、注销后，基于本账号所获得的全部虚拟权益均视为您自行放弃且无法恢复使用。")
        return detailed
    }

    /**
     * The day count and date come from the tag 1 response, and the date is wrapped in a red font
     * span.
     */
    private fun logOut(day: String, date: String): String {
        val gray: String = "<font color=#EB3C4D>"
        val end = "</font>"
        val detailed = ("1、为保障你的账号安全，点击确认注销账号【" + UserInfo.instance.userName
                + "】后，你的账号将在" + day + "天后" + gray + "(" + date + ")" + end + "完成注销。"
                + "<br>2、手机号、实名等信息将于账号完成注销同时被释放，账号相关数据将会被删除，在此之前你可以通过再次登录账号取消注销申请。"
                + "<br>3、账号完成注销时间不可提前，如注销完成前你的账号受到封禁或涉及争议纠纷，我们将会终止本账号的注销。")
        return detailed
    }

    private fun init() {
        getViewBind()?.apply {
            setTopBarHeight(rlSettingsTitle)
            mySettingsBack.setOnClickListener {
                finish()
            }
            val str = intent.getStringExtra("type")
            flag = str ?: "1"
            // For example, a missing extra gives flag "1", which hides settingsButton; "2" shows
            // it.
            settingsButton.visibility = if (flag == "1") View.GONE else View.VISIBLE
            if (flag == "2") {
                mySettingsTitle.text = "账号与安全"
            }
            settingsButton.setOnClickListener {
                val bean = DialogBean(
                    3,
                    "提醒",
                    "是否确认退出登录，退出后有些功能将无法使用",
                    "取消",
                    "确认退出",
                    true
                )
                // Tag 3 routes the confirm button to rightButton, which signs the user out.
                PromptDialog().showDialog(activity, bean, this@MySettingsActivity)
            }
            val titles: MutableList<String> = if (flag == "1"){
                mutableListOf(
                    "账号与安全", "比赛设置", "关于我们",
                    "用户协议", "隐私政策", "清理缓存", "版本更新"
                )
            } else {
                mutableListOf(
                    "个人资料", "手机号",
                    "通知设置", (if (UserInfo.instance.isPwd) "修改" else "设置") + "密码",
                    "实名认证", "账户注销"
                )
            }
            // The first four titles go into layoutFunctionOne and the rest into layoutFunctionTwo,
            // so the seven general rows split 4/3 and the six account rows split 4/2.
            for (i in 0 until titles.size) {
                val linearLayout = if (i < 4){
                    layoutFunctionOne
                } else {
                    layoutFunctionTwo
                }
                addFunction(linearLayout, titles.get(i))
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun addFunction(ly: LinearLayout, tab: String) {
        // The row is inflated without a parent and only added to ly at the end of this method,
        // with match-parent width and wrap-content height.
        val inflate: View = layoutInflater.inflate(R.layout.item_my_settings, null)
        val name = inflate.findViewById<TextView>(R.id.my_settings_name)
        val arrow = inflate.findViewById<TextView>(R.id.my_settings_arrow)
        name.text = tab
        when (tab) {
            "手机号" -> {
                phone = arrow
                arrow.text = UserInfo.instance.phoneNum
            }
            "清理缓存" -> {
                cache = arrow
                arrow.text = GlideUtil.getCacheSize(activity)
            }
            "设置密码" -> {
                // Only the "设置密码" row is captured, so that a result code 4 from
                // SetPasswordActivity can relabel it to "修改密码".
                password = name
            }
            "实名认证" -> {
                cache = arrow
                if (UserInfo.instance.isVerify) {
                    cache?.text = "已实名"
                }
            }
            else -> {}
        }
        inflate.setOnClickListener {
            var intent: Intent? = null
            // Dispatch reads the label at click time rather than tab, so a row relabelled after a
            // password is set then opens UpdatePasswordActivity.
            when (name.text.toString()) {
                "个人资料" -> intent = Intent(
                    activity,
                    EditInfoActivity::class.java
                )
                "手机号" -> {
                    val phone = UserInfo.instance.phoneNum
                    // With no bound number, UpdatePhoneActivity opens straight away with flag "1";
                    // otherwise a confirm dialog appears first and opens it with flag "2".
                    if (phone == ""){
                        setPhone("1")
                    } else {
                        val str = "当前手机号为：${TextViewUtils.getPhone(phone)}<br>更换手机号后，将自动同步新手机号为登录账号"
                        val bean = DialogBean(
                            1,
                            "修改手机号",
                            str,
                            "",
                            "更换手机号",
                            true
                        )
                        PromptDialog().showDialog(activity, bean, object : DialogCallback {
                            override fun leftButton(tag: Int) {

                            }

                            @SuppressLint("SetTextI18n")
                            override fun rightButton(tag: Int, code: String) {
                                setPhone("2")
                            }

                        })
                    }
                }
                "通知设置" -> intent = Intent(
                    activity,
                    NoticeSettingsActivity::class.java
                )
                "实名认证" -> if (!UserInfo.instance.isVerify) {
                    startActivity(Intent(activity, RealNameActivity::class.java))
                }
                "设置密码" -> {
                    // A password can only be set once a phone number is bound.
                    if (UserInfo.instance.phoneNum == "") {
                        ToastTool.setCenterToast("请先绑定手机号")
                    } else {
                        launcher.launch(Intent(activity, SetPasswordActivity::class.java))
                    }
                }
                "修改密码" -> intent = Intent(
                    activity,
                    UpdatePasswordActivity::class.java
                )
                "比赛设置" -> intent = Intent(
                    activity,
                    CompetitionSetActivity::class.java
                )
                "清理缓存" -> {
                    // The label is read back at click time, so the dialog quotes the size as
                    // currently displayed.
                    val str = inflate.findViewById<TextView>(R.id.my_settings_arrow).text
                    val bean = DialogBean(
                        1,
                        "提醒",
                        "缓存大小为$str,确定要清理缓存吗？",
                        "取消",
                        "确定",
                        true
                    )
                    // Tag 1 sends the confirm button to rightButton's cache-clearing branch.
                    PromptDialog().showDialog(activity, bean, this@MySettingsActivity)
                }
                "用户协议" -> WebActivity.webIntent(activity, "https://www.sports-app.example/uproto/user_agreement.html")
                "隐私政策" -> WebActivity.webIntent(
                    activity,
                    "https://www.sports-app.example/uproto/bullet_privacy_policy.html"
                )
                "版本更新" -> requestData()
                "关于我们" -> intent = Intent(
                    activity,
                    AboutUsActivity::class.java
                )
                "账号与安全" -> {
                    val token = AppData.getToken()
                    // An empty token means nobody is logged in, so the quick-login screen opens
                    // instead of this activity in mode "2".
                    if (token == "") {
                        LoginQuickActivity.oneClickIntent(activity)
                    } else {
                        intent = Intent(activity, MySettingsActivity::class.java).putExtra("type", "2")
                    }
                }
                "账户注销" -> {
                    // In this dialog the left button is labelled as the confirmation, so the
                    // cancellation flow continues through leftButton with tag 2.
                    val bean = DialogBean(2, "注销风险说明", agreement(), "狠心注销", "我再想想", false)
                    PromptDialog().showDialog(activity, bean, this@MySettingsActivity)
                }
            }
            // Only some branches set intent; the rest have already acted or shown a dialog.
            if (intent != null) {
                startActivity(intent)
            }
        }
        ly.addView(
            inflate,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onResume() {
        super.onResume()
        // This fires once, after a login that happened while the screen was open: the stored token
        // goes from empty to non-empty, the new token is recorded, and the profile is refetched.
        if ("" == loginToken && "" != AppData.getToken()) {
            loginToken = AppData.getToken()
            getMyInfo()
        }
    }

    private fun getMyInfo() {
        //  获取个人资料
        val map: MutableMap<String, Any> = HashMap()
        // Tag 9 makes onReceive copy the profile fields into UserInfo.
        request.okhttpRequestGet(9, Url.getUserInfo, map, this)
    }

    fun setPhone(flag: String){
        val intent = Intent(activity, UpdatePhoneActivity::class.java)
        intent.putExtra("flag", flag)
        // The result handler in launcher turns result code 2 into a refreshed phone label.
        launcher.launch(intent)
    }

    private fun userExit() {
        // Local sign-out clears the token and the bind flag, deletes the JPush alias with sequence
        // 1, wipes UserInfo and closes the screen.
        AppData.setToken("")
        AppData.setIsBind(false)
        JPushInterface.deleteAlias(activity, 1)
        UserInfo.instance.clearData()
        finish()
    }

    private fun cancelTime() {
        //  请求时间
        val map: MutableMap<String, Any> = HashMap()
        // Tag 1 makes the response show the final cancellation dialog, with the server's limit and
        // date.
        request.jsonRequestPosts(1, Url.date, map, this)
    }

    private fun userCancel() {
        //  注销账户
        val map: MutableMap<String, Any> = HashMap()
        // Tag 2 makes a successful response toast the server message and then sign out locally.
        request.jsonRequestPosts(2, Url.userCancel, map, this)
    }


    private fun requestData() {
        //  请求版本数据
        DataRequest.updateVersion(3, request, this)
    }

    override fun onReceive(model: HttpModel) {
        val jsonString = JSONObject.parseObject(model.json)
        val message = com.bellatix.zdty.okhttp.DataRequest.getMsg(jsonString)
        // Responses whose code is not 200 are ignored for every tag, and so is any network
        // failure, since onFailure does nothing.
        if (DataRequest.getCode(jsonString) == 200) {
            val data = com.bellatix.zdty.okhttp.DataRequest.getData(jsonString)
            when (model.tag) {
                1 -> {
                    val logoutLimit =
                        JsonTools.getDataStr(data, "logoutLimit")
                    val logoutDate =
                        JsonTools.getDataStr(data, "logoutDate")
                    val content = logOut(logoutLimit, logoutDate)
                    val bean =
                        DialogBean(4, "注销账号", content, "取消", "确定", false)
                    // Tag 4 sends the confirm button to userCancel.
                    PromptDialog().showDialog(activity, bean, this)
                }
                2 -> {
                    ToastTool.setCenterToast(message)
                    userExit()
                }
                3 -> {
                    LogTools.getInstance().debug("=======版本更新=========$jsonString")
                    val version = JsonTools.getDataStr(data, "versionNumber")
                    val nameVersion = AppUtils.getAppVersionName()
                    // The versions are compared part by part, and the check passes when the server's
                    // "versionNumber" is not greater than the installed version name. The update
                    // dialog is then skipped.
                    if (VersionDialog.compareVersion(version, nameVersion) <= 0) {
                        ToastTool.setCenterToast("已是最新版本")
                    } else {
                        //  判断渠道
                        val channel = ApplicationConfig.getChannels()
                        val markets: String = JsonTools.getDataStr(data, "appMarket")
                        val marketList = markets.split(",")
                        val homeVersionChannels: String = JsonTools.getDataStr(data, "homeVersionChannel")
                        val homeVersionChannelList = homeVersionChannels.split(",")
                        // The channel checks run in order. A channel listed in appMarket gets an
                        // update dialog tied to that channel. A channel in homeVersionChannel, or
                        // one that MarketTool.marketMap does not know, gets a dialog with an empty
                        // channel. A known market channel that appears in neither list gets no
                        // dialog.
                        if (marketList.contains(channel)) {
                            //  更新版本
                            VersionDialog().updateDialog(activity, data, channel)
                        } else if (homeVersionChannelList.contains(channel)) {
                            VersionDialog().updateDialog(activity, data, "")
                        } else if (!MarketTool.marketMap.containsKey(channel)) {
                            VersionDialog().updateDialog(activity, data, "")
                        }
                    }
                }
                9 -> {
                    val instance = UserInfo.instance
                    // Each missing field falls back to a default; gender defaults to "-1" and the
                    // other strings to empty.
                    instance.userName = JsonTools.getDataString(data, "userName", "")
                    instance.userImage = JsonTools.getDataString(data, "userImage", "")
                    instance.summary = JsonTools.getDataString(data, "intro", "")
                    instance.gender = JsonTools.getDataString(data, "gender", "-1")
                    instance.birthday = JsonTools.getDataString(data, "birthday", "")
                    instance.phoneNum = JsonTools.getDataString(data, "phoneNumber", "")
                    // This assumes a successful response always carries a data object; a null data
                    // here throws.
                    AppData.setIsBind(data!!.getBooleanValue("phone"))
                    // A missing "password" field counts as no password.
                    val psd = data.getBoolean("password")
                    instance.isPwd = psd ?: false
                }
            }
        }
    }

    override fun onFailure(info: String) {
    }

    override fun leftButton(tag: Int) {
        // Only the cancellation warning uses its left button; the other dialogs' left buttons
        // dismiss without action here.
        if (tag == 2) {
            cancelTime()
        }
    }

    override fun rightButton(tag: Int, code: String) {
        when (tag) {
            1 -> {
                GlideUtil.clearImageAllCache(activity)
                SPUtils.getInstance().remove("intelIdStr")
                // The cache size is read again 500 ms after clearing, so the row shows the size
                // after the clear rather than before.
                ThreadUtils.runOnUiThreadDelayed({
                    cache?.setText(GlideUtil.getCacheSize(
                        activity
                    )
                    )
                }, 500)
            }
            3 -> {
                userExit()
            }
            4 -> {
                userCancel()
            }
        }
    }
}

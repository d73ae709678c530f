/*
 * Drives the login screen's network flow through one MyNetRequest and uses integer tags to tell
 * the replies apart in onReceive. The image-code dialog calls back into leftButton and
 * rightButton, and successful replies chain onward. A tag 3 reply sends the SMS code and a tag 4
 * reply starts the countdown. A login reply (tags 5 to 8) or a cancel-logout reply (99) stores the
 * user and queries sign-in with tag 9, and that reply closes the screen. Because onFailure gets no
 * tag, pendingTag records the last tracked request so a failure can still be handled.
 */
package com.bellatix.zdty.viewmodel.login

import android.content.Intent
import android.os.CountDownTimer
import android.util.Base64
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.bellatix.zdty.activity.my.settings.UpdatePhoneActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.dialog.ImageCodeDialog
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.wxapi.util.UserUtils
import java.util.HashMap

/**
 * Acts as both the HTTP listener and the dialog callback, so every reply and button press for this
 * screen comes back here.
 */
class LoginRequest(activity: FragmentActivity) : HttpListener, DialogCallback {
    /**
     * Read only by the cancel-logout dialog's left button, which closes the screen only when this
     * is true.
     */
    var isOneClick = false
    private var phone: EditText? = null
    private var timeCount: TextView? = null
    private var time: CountDownTimer? = null
    private val request = MyNetRequest(activity)
    private val context: FragmentActivity = activity
    private var imageCode: ImageCodeDialog? = null
    private var helper: PhoneNumberAuthHelper? = null
    /**
     * Holds 6 after loginOnclick and 9 after saveUserInfo, and returns to 0 once that request is
     * answered or fails. Other requests leave it unchanged.
     */
    private var pendingTag = 0

    /**
     * Must run before loginMessage or the dialog buttons, because they all read the phone number
     * from this field.
     */
    fun initView(phone: EditText, timeCount: TextView) {
        this.phone = phone
        this.timeCount = timeCount
    }

    fun loginMessage(code: String) {
        DataRequest.loginMessage(phone?.text.toString(), code, request, this)
    }

    /**
     * Keeps helper so later replies can close its login page. The request is tracked as tag 6, so
     * a failure reaches the activity's TokenResultListener.
     */
    fun loginOnclick(token: String, helper: PhoneNumberAuthHelper) {
        this.helper = helper
        val map: MutableMap<String, Any> = HashMap()
        map["token"] = token
        pendingTag = 6
        request.jsonRequestPosts(6, Url.oneClick, map, this)
    }

    fun loginWechat() {
        UserUtils.loginWechat(context, request, this)
    }

    /**
     * Sent with tag 8 and handled with the other login replies. It does not set pendingTag.
     */
    fun loginPassword(phoneNum: String, password: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["phone"] = phoneNum
        map["pwd"] = password
        request.jsonRequestPosts(8, Url.passwordLogin, map, this)
    }

    override fun onFailure(info: String?) {
        // pendingTag is cleared before acting, so one failure is handled only once.
        val tag = pendingTag
        pendingTag = 0
        if (tag == 9) {
            context.finish()
        } else if (tag == 6) (context as? TokenResultListener)?.onTokenFailed(info)
    }

    override fun leftButton(tag: Int) {
        // The dialog's left button asks for a fresh image code for the current phone number.
        DataRequest.getImageCode(phone?.text.toString(), request, this)
    }

    override fun rightButton(tag: Int, code: String) {
        // The right button sends the typed code to be checked for the current phone number.
        DataRequest.verifyImageCode(phone?.text.toString(), code, request, this)
    }

    private fun cancelLogout(userid: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["userId"] = userid
        // Sent as a form post with tag 99. A successful reply logs the user in through
        // saveUserInfo.
        request.formRequestPost(99, Url.cancelLogout, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        val msg = DataRequest.getMsg(json)
        LogTools.getInstance().debug("=========登录接口=========$json")
        // Only the reply to the tracked tag clears pendingTag. A reply to any other tag leaves it
        // set.
        if (model.tag == pendingTag) pendingTag = 0
        // Non-200 replies are dropped, except tag 9, which still finishes the screen so a failed
        // sign-in query does not leave it open, and tag 6, a refused one-click login, which falls
        // back to the SMS login as when one-click is unavailable.
        if (DataRequest.getCode(json) == 200) {
            when (model.tag) {
                2 -> { // 图形验证码
                    val code = JsonTools.getDataString(json, "data", "")
                    // The dialog object and its view are built once and then reused, so a repeated
                    // tag 2 reply only reshows the dialog and loads the new image.
                    if (imageCode == null) {
                        imageCode = ImageCodeDialog()
                    }
                    if (imageCode != null) {
                        if (imageCode?.dialog == null) {
                            imageCode!!.codeDialog(context, code, this)
                        }
                        imageCode?.dialog?.let { dialog ->
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                            // The data is a Base64 image. An empty string skips loading and leaves
                            // the previous picture in place.
                            if (code != "") {
                                val decode = Base64.decode(code, Base64.DEFAULT)
                                Glide.with(dialog.context).load(decode)
                                    .into(imageCode!!.ivCode!!)
                            }
                        }
                    }
                }
                3 -> { // 图形验证码正确后请求短信验证码
                    DataRequest.sendMessage(phone?.text.toString(), request, this)
                }
                4 -> { // 短信验证码
                    ToastTool.setCenterToast(msg)
                    // Keeps the timer so offTimer can cancel it.
                    time = UserUtils.countDown(timeCount)
                }
                5, 6, 7, 8 -> { // 登录
                    val data = DataRequest.getData(json)
                    // When bind is true, the user is still saved, which starts the tag 9 query.
                    // That reply then finishes this screen behind UpdatePhoneActivity.
                    if (data.getBooleanValue("bind", false)) {
                        // 手机号是否验证绑定过
                        saveUserInfo(data)
                        val intent = Intent(context, UpdatePhoneActivity::class.java)
                        intent.putExtra("flag", "0")
                        context.startActivity(intent)
                    } else {
                        val logout = JsonTools.getDataStr(data, "logoutTime")
                        if (logout == "") { // 判断用户是否注销
                            saveUserInfo(data)
                        } else {
                            helper?.quitLoginPage()
                            UserInfo.getInstance().userId = JsonTools.getDataStr(data, "userId")
                            cancelDialog(logout)
                        }
                    }
                }
                9 -> { // 查询签到情况
                    // Stores the task count, then closes any one-click page and this screen. Every
                    // path through saveUserInfo ends here on success.
                    UserInfo.getInstance().setTaskNum(json)
                    helper?.quitLoginPage()
                    context.finish()
                }
                99 -> { // 放弃注销
                    saveUserInfo(DataRequest.getData(json))
                }
            }
        } else if (model.tag == 9) {
            context.finish()
        } else if (model.tag == 6) (context as? TokenResultListener)?.onTokenFailed(msg)
    }

    // 本地保存用户信息
    private fun saveUserInfo(data: JSONObject) {
        UserInfo.getInstance().loginData(data)
        // Registers the push alias under the new userId, with sequence number 1.
        JPushInterface.setAlias(context, 1, UserInfo.getInstance().userId)
        // Tracks tag 9 so a network failure of the sign-in query still finishes the screen.
        pendingTag = 9
        DataRequest.getDaySign(9, request, this)
    }

    private fun cancelDialog(date: String) {
        val bean =
            DialogBean(1, "你的账号已提交注销申请，将于" + date + "删除。",
                "如你想放弃注销流程，请点击“放弃注销”;<br>如确定注销此账号，点击“了解”后可通过其他账号进行登录。", "了解", "放弃注销",
                false)
        // The left button (了解) keeps the deletion: it resets userId to "0" and closes the screen
        // only in one-click mode. The right button cancels the deletion for the stored userId.
        PromptDialog().showDialog(context, bean, object : DialogCallback {
            override fun leftButton(tag: Int) {
                UserInfo.getInstance().userId = "0"
                if (isOneClick) {
                    context.finish()
                }
            }

            override fun rightButton(tag: Int, code: String) {
                cancelLogout(UserInfo.getInstance().userId)
            }
        })
    }

    fun offTimer() {
        // Cancels the SMS countdown if a tag 4 reply started one; otherwise it does nothing.
        time?.cancel()
    }
}

/*
 * Collects a real name, an 18-character ID number and an SMS code for the logged-in user's phone,
 * and submits them for real-name verification. The send-code button posts request tag 1 and starts
 * a countdown. The submit button checks the fields and posts tag 2. onReceive tells the two apart
 * by tag: tag 1 only toasts the server message. A successful tag 2 marks the user verified and
 * closes the page, while a failed one opens a retry dialog whose right button clears the inputs.
 */
package com.bellatix.zdty.activity.my.release

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityRealNameBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.wxapi.util.UserUtils

/**
 * 实名认证页面
 */
class RealNameActivity: BaseActivity<ActivityRealNameBinding>(), HttpListener, DialogCallback {
    /**
     * Held so onDestroy can cancel the countdown started by the send-code button.
     */
    private var time: CountDownTimer? = null    //倒计时

    /**
     * 创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = viewBind
        if (binding != null) {
            setTopBarHeight(binding.root)

            // Displays the phone through TextViewUtils.getPhone. Both requests send the raw
            // UserInfo phone number instead.
            binding.editPhone.setText(TextViewUtils
                .getPhone(UserInfo.getInstance().phoneNum))

            binding.realNameBack.setOnClickListener {
                finish()
            }
            binding.updatePhoneTime.setOnClickListener {
                sendMessage()
                // The button is disabled as soon as the request is sent, before any reply, and the
                // countdown is given this view.
                binding.updatePhoneTime.isClickable = false
                time = UserUtils.countDown(binding.updatePhoneTime)
            }
            binding.realNameButton.setOnClickListener {
                // Checks run in order and stop at the first failure: a blank name, then an ID
                // number whose length is not exactly 18, then an empty code.
                if (binding.editRealName.text.toString().trim() == "") {
                    ToastTool.setCenterToast("请输入真实姓名")
                } else if (binding.editIdCard.text.toString().length != 18) {
                    ToastTool.setCenterToast("请输入正确的身份证号")
                } else if (binding.editCode.text.toString() == "") {
                    ToastTool.setCenterToast("请输入手机验证码")
                } else {
                    realName()
                }
            }

            binding.realNameText.text = "1、每个证件只能绑定一个账号，之前证件已绑定过其他账号，实名信息无法再次绑定。" +
                    "\n2、为保障账户及资金安全，手机号实名信息需与身份信息保持一致。" +
                    "\n3、手机号不能是虚拟卡、流量卡、亲情卡或副卡之类。" +
                    "\n4、实名认证遇到问题，请联系在线客服。" +
                    "\n5、申请参谋需添加专属入驻客服微信：${AppData.service}。"
        }
    }

    /**
     * 发送信息
     */
    private fun sendMessage() {
        val parameters = HashMap<String, Any>()
        // phoneNum must be non-null, or the assertion throws.
        parameters["phone"] = UserInfo.getInstance().phoneNum!!
        request.jsonRequestPosts(1, Url.messSend, parameters, this)
    }

    /**
     * 实名认证
     */
    private fun realName() {
        val binding = viewBind
        if (binding != null) {
            val parameters = HashMap<String, Any>()
            parameters["realName"] = binding.editRealName.text.toString()
            parameters["idCard"] = binding.editIdCard.text.toString()
            parameters["phone"] = UserInfo.getInstance().phoneNum!!
            parameters["code"] = binding.editCode.text.toString()
            // Tag 2 marks this as the verification request in onReceive.
            request.jsonRequestPosts(2, Url.realName, parameters, this)
        }
    }

    /**
     * 请求返回
     */
    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        val msg = DataRequest.getMsg(json!!)
        // The send-code reply is only toasted, whether or not the server reports success.
        if (model.tag == 1) {
            ToastTool.setCenterToast(msg)
        } else {
            if (DataRequest.getCode(json) == 200) {
                ToastTool.setCenterToast(msg)
                // Without a "task" extra the flow goes on to ApplyExpertActivity, passing the
                // server message; with one, the page just closes.
                val task = intent.getStringExtra("task") ?: ""
                UserInfo.getInstance().isVerify=true
                if (task == "") {
                    val intent = Intent(activity, ApplyExpertActivity::class.java)
                    intent.putExtra("msg", msg)
                    startActivity(intent)
                }
                finish()
            } else {
                // On failure, a prompt lists possible causes, and this activity receives the
                // dialog's button callbacks.
                val bean = DialogBean(
                    1, "提醒", "实名认证失败，失败不限于以下原因：<br>" +
                            "1.证件已绑定其他账号；<br>" +
                            "2.姓名与身份证号不匹配；<br>" +
                            "3.输入信息与手机号实名信息不匹配。", "", "重新认证",false)
                PromptDialog().showDialog(activity, bean, this)
            }
        }
    }

    /**
     * 失败
     */
    override fun onFailure(info: String?) {}

    /**
     * 按钮点击事件
     */
    override fun leftButton(tag: Int) {}
    /**
     * Retry clears the name, ID and code fields so all three are entered again; the phone field is
     * left unchanged.
     */
    override fun rightButton(tag: Int, code: String) {
        val binding = viewBind
        if (binding != null) {
            binding.editRealName.setText("")
            binding.editIdCard.setText("")
            binding.editCode.setText("")
        }
    }

    /**
     * 结束
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep running after the page is gone.
        if (time != null) time!!.cancel()
    }
}

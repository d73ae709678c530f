/*
 * Lets the user edit their profile summary. onCreate fills the field and counter from the UserInfo
 * singleton. The save button checks the length, then calls DataRequest.editBaseInfo with this
 * activity as the listener. The reply arrives in onReceive, which shows the server message. On
 * code 200 it writes the new text into UserInfo and finishes with result 3. On code 210 it only
 * closes the screen, so the cached summary is not updated.
 */
package com.bellatix.zdty.activity.my.settings

import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.databinding.ActivityEditIntroduceBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.EditTextUtils

/** 编辑个人简介 */
class EditIntroduceActivity : BaseActivity<ActivityEditIntroduceBinding>(), HttpListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind?.apply {
            setTopBarHeight(root)
            editIntroduceCancel.setOnClickListener { finish() }
            if (UserInfo.getInstance().summary!="") {
                // The counter shows the saved length, so a 12-character summary gives （12/150）.
                editIntroduceCount.text = "（${UserInfo.getInstance().summary.length}/150）"
                editIntroduce.setText(UserInfo.getInstance().summary)
            }
            editIntroduceSave.setOnClickListener {
                // Only the 3-character minimum is checked here; the 150-character cap comes from
                // setEditTextNum below.
                if (editIntroduce.text.toString().length < 3) {
                    ToastTool.setCenterToast("简介必须在3-150个字")
                    return@setOnClickListener
                } else {
                    // The 5 is the field code given to editBaseInfo; the name screen passes 2 to
                    // the same call.
                    DataRequest.editBaseInfo(editIntroduce.text.toString(),
                        5, getRequest(), this@EditIntroduceActivity)
                }
            }
            //启用记录并限制输入内容
            EditTextUtils.setEditTextNum(editIntroduce, editIntroduceCount, "150")
        }
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        ToastTool.setCenterToast(DataRequest.getMsg(json))
        when (DataRequest.getCode(json)) {
            200 -> {
                UserInfo.getInstance().summary = viewBind?.editIntroduce?.text.toString()
                setResult(3, Intent())
                finish()
            }
            210 -> finish()
        }
    }

    override fun onFailure(info: String) {
    }
}

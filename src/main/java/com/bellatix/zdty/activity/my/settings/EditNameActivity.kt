/*
 * Runs the same flow as the summary editor, but for the nickname. The field is filled from
 * UserInfo, and save sends it through DataRequest.editBaseInfo once it has at least two
 * characters. onReceive shows the server message. A 200 reply copies the field into
 * UserInfo.userName and finishes with result 1; a 210 reply only finishes.
 */
package com.bellatix.zdty.activity.my.settings

import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.databinding.ActivityEditNameBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.EditTextUtils

/** 编辑名称 */
class EditNameActivity : BaseActivity<ActivityEditNameBinding>(), HttpListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind?.apply {
            setTopBarHeight(root)

            if (UserInfo.getInstance().userName!="") {
                editName.setText(UserInfo.getInstance().userName)
                // This counter has no brackets, so a 4-character name shows 4/10.
                editNameCount.text = "${UserInfo.getInstance().userName.length}/10"
            }

            editNameCancel.setOnClickListener { finish() }
            editNameSave.setOnClickListener {
                // Only the 2-character minimum is enforced here; the 10-character cap comes from
                // setEditTextNum.
                if (editName.text.toString().length < 2) {
                    ToastTool.setCenterToast("昵称必须在2-10个字")
                    return@setOnClickListener
                } else {
                    DataRequest.editBaseInfo(editName.text.toString(),
                        2, getRequest(), this@EditNameActivity)
                }
            }

            //启用记录并限制输入内容
            EditTextUtils.setEditTextNum(editName, editNameCount, "10")
        }
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        ToastTool.setCenterToast(DataRequest.getMsg(json))
        when (DataRequest.getCode(json)) {
            200 -> {
                // The cache is set from the field, not from the reply, so it holds the text that
                // was sent.
                UserInfo.getInstance().userName = viewBind?.editName?.text.toString()
                setResult(1, Intent())
                finish()
            }
            210 -> finish()
        }
    }

    override fun onFailure(info: String) {
    }
}

package com.bellatix.zdty.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.wxapi.util.UserUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's answer to UserUtils.loginWechat: an agreed auth brings a code, uploaded with the request
 * and login callback kept there (7 is LoginRequest's login tag).
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, UserUtils.APP_ID, true).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            DataRequest.uploadCode(UserUtils.request, resp.code, 7, UserUtils.listener)
        }
    }
}

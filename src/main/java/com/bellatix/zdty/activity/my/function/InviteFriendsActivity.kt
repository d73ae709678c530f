/*
 * Shows the invite-reward and activity rule texts, fetches the user's invite link from the server
 * and lets the user copy it or pass it to a share dialog. Each onResume posts a request with tag
 * 1, and onReceive builds the full link from the response's url and code fields, stores it in
 * ipInvite and shows it. Both copy and the share button read ipInvite at click time, so before the
 * first successful reply they use an empty string.
 */
package com.bellatix.zdty.activity.my.function

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityInviteFriendsBinding
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool

class InviteFriendsActivity : BaseActivity<ActivityInviteFriendsBinding>(), HttpListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()

    }


    /**
     * Fixed texts set once in init; each "\n\n" puts a blank line between numbered points.
     */
    private val inviteRule =
        "1、邀请的好友通过邀请链接完成注册（需绑定手机号），邀请人即可获得最高48子弹币/人的邀请奖励，而被邀请人将获得18子弹币奖励。\n\n" +
                "2、用户邀请人数满5人后，额外奖励100子弹币，邀请满10人后，额外奖励200子弹币。"


    private val rule =
        "1、邀请活动的奖励会自动发放至邀请双方的子弹币账户中，所得子弹币仅支持购买APP内的方案、情报会员、模型权益等相关服务，不支持提现。\n\n" +
                "2、每个用户仅限使用一个账号参与活动，请勿重复注册账号参加（同一账号、手机号码、移动设备、支付账号信息，以及经过授权获取的身份标识信息，均视为同一用户）。\n\n" +
                "3、活动过程中，如果出现因网络攻击、黑客攻击、数据泄露等原因导致活动无法继续，平台有权利提前终止活动。\n\n" +
                "4、活动过程中，用户不得使用任何外挂、插件以及其他方式破坏活动规则、违背活动公平原则的方式参加本次活动（如批量注册、恶意购买、虛假分享、倒买倒卖、虚假交易等），否则平台有权取消用户参与活动的资格并收回活动中发放的奖励，必要时取消用户后续参与活动的权利，并追究法律责任。\n\n" +
                "5、本活动规则最终解释权归示例平台所有"

    /**
     * Resolved on first access in init; a lazy that first sees a null viewBind keeps that null and
     * never reads the binding again.
     */
    private val ip_copy by lazy { viewBind?.ivInviteCopy }
    private val ip_text by lazy { viewBind?.tvInviteIp }
    private val ip_right by lazy { viewBind?.ivInviteBt }


    private fun init() {

        viewBind?.apply {


            ivBack.setOnClickListener { this@InviteFriendsActivity.finish() }
            tvInviteContext.text = inviteRule
            tvInviteRule.text = rule

            ip_copy?.setOnClickListener {
                copy()
            }
            ip_right?.setOnClickListener {
                // Shares whatever ipInvite holds when tapped, which is empty until a tag-1 reply
                // has arrived.
                AdvertDialog.sharInviteDialog(activity, ipInvite, "", "")
            }


        }
    }


    override fun onResume() {
        super.onResume()

        // Requesting here rather than in onCreate makes the first load and also refetches the link
        // each time the screen returns to the front.
        inviteFriend()
    }


    private fun inviteFriend() {
        // This request sends no parameters.
        val params: Map<String, Any> = HashMap()
        request.jsonRequestPosts(1, Url.ipInvite, params, this)
    }

    private var ipInvite = ""

    override fun onReceive(model: HttpModel) {

        val json = JSONObject.parseObject(model.json)

        // A non-200 code leaves ipInvite and the shown text unchanged.
        if (DataRequest.getCode(json) == 200) {
            viewBind?.apply {

                when (model.tag) {
                    1 -> {
                        val data = DataRequest.getData(json)
                        // The link is url, then "?code=", then code, then a fixed channel. For
                        // code AB12 it becomes "<url>?code=AB12&channel=bellatix_az".
                        ipInvite =
                            JsonTools.getDataStr(data, "url") + "?code=" + JsonTools.getDataStr(
                                data,
                                "code"
                            ) + "&channel=bellatix_az"

                        ip_text?.text = ipInvite
                    }
                }
            }
        }
    }

    /**
     * On failure the previous link, or the empty string, stays in place.
     */
    override fun onFailure(info: String) {}

    private fun copy() {

        val systemService = getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboardManager = systemService as ClipboardManager

        // The clip has an empty label; only the text ipInvite matters.
        val clipData = ClipData.newPlainText("", ipInvite)
        clipboardManager.setPrimaryClip(clipData)

        ToastTool.setCenterToast("已复制添加剪切板")
    }



}

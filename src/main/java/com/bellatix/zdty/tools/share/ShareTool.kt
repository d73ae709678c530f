/*
 * Sends share requests through the QQ and WeChat SDKs: a link card or a local image to a QQ
 * friend, and a link card or a bitmap to a WeChat chat or Timeline. Each method calls the SDK
 * factory itself rather than keeping a field, so the methods share no state. An empty title falls
 * back to an invitation text with the current user's name, and thumbnails go through
 * bmpToByteArray, which encodes them and then recycles them.
 */
package com.bellatix.zdty.tools.share

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.tools.file.FileUtils
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import java.io.ByteArrayOutputStream

object ShareTool {

    /**
     * Link share to a QQ friend. An empty title switches both title and summary to the invitation
     * defaults and ignores des; otherwise the title gets the fixed prefix and des becomes the
     * summary.
     */
    fun qqShare(context: FragmentActivity, url: String, title: String, des: String) {
        val bundle = Bundle()
        val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context)
        //1分享类型-图文分享
        bundle.putInt("req_type", 1)
        //2标题
        bundle.putString(
            "title",
            if (title == "") UserInfo.getInstance().userName + "邀请你加入蜥蜴星球" else "蜥蜴星球$title"
        )
        //3描述
        bundle.putString(
            "summary",
            if (title == "")
                "球赛情报中心，祝我们一起红单！注册可领取情报免单券和188元子弹新人礼"
            else
                des
        )
        //4 应用图标
        bundle.putString(
            "imageUrl",
            "https://oss.example/prod/images/default/ic_logo_login.webp"
        )
        //5 链接URL
        bundle.putString("targetUrl", url)

        //分享到QQ好友
        mTencent.shareToQQ(context, bundle, object : IUiListener {
            // These callbacks only log or show a toast, and onError shows the not-installed toast
            // for any UiError.
            override fun onComplete(response: Any?) {
                LogTools.getInstance().debug("===onComplete==" + response)
            }

            override fun onWarning(warning: Int) {
                LogTools.getInstance().debug("===onWarning==" + warning)
            }

            override fun onError(error: UiError?) {
                ToastTool.setCenterToast("未安装该应用")
                LogTools.getInstance().debug("===onError==" + error)
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Image share of a local file to a QQ friend. The file at imagePath is deleted on complete,
     * error or cancel, but not on warning, so the caller should not rely on the path afterwards.
     */
    fun qqShareImage(context: FragmentActivity, imagePath: String) {
        val bundle = Bundle()
        val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context)
        //分享类型 图片分享
        bundle.putString("appName", "要分享的标题")
        // req_type 5 marks an image share here, whereas qqShare uses 1 for its image-and-text
        // share.
        bundle.putInt("req_type", 5)
        //1图片位置
        bundle.putString("imageLocalUrl", imagePath)
        //2分享到qq好友
        bundle.putInt("cflag", 2)

        //分享到QQ好友
        mTencent.shareToQQ(context, bundle, object : IUiListener {
            override fun onComplete(response: Any?) {
                LogTools.getInstance().debug("===onComplete==" + response)
                FileUtils.deleteFile(imagePath)
            }

            override fun onWarning(warning: Int) {
                LogTools.getInstance().debug("===onWarning==" + warning)
            }

            override fun onError(error: UiError?) {
                ToastTool.setCenterToast("未安装该应用")
                LogTools.getInstance().debug("===onError==" + error)
                FileUtils.deleteFile(imagePath)
            }

            override fun onCancel() {
                FileUtils.deleteFile(imagePath)
            }
        })
    }


    /**
     * Webpage share to WeChat. type 1 picks Timeline and the longer invitation title; any other
     * value picks a chat session.
     */
    fun wxShare(context: FragmentActivity, type: Int, url: String, title: String, des: String) {
        val appId = "YOUR_WX_APP_ID" // 微信appId
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        //初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title =
            if (title == "") {
                if (type == 1) {
                    UserInfo.getInstance().userName + "邀请你加入蜥蜴星球，领取球赛情报免单券和188元子弹新人礼包。"
                } else {
                    UserInfo.getInstance().userName + "邀请你加入蜥蜴星球"
                }
            } else {
                // A title that already starts with a bracket is used as is, so "[Tips]" stays
                // unchanged while "Tips" gets the prefix.
                if (title.startsWith("【") || title.startsWith("[")) {
                    title
                } else {
                    "蜥蜴星球$title"
                }
            }

        // This choice is keyed on title, not des, so an empty title uses the default text even
        // when des is set.
        msg.description =
            if (title == "")
                "球赛情报中心，祝我们一起红单！注册可领取情报免单券和188元子弹新人礼包"
            else
                des
        val bmp =
            ImageUtils.getBitmap(R.mipmap.ic_logo_login)
        // bmp!! throws if the logo resource cannot be decoded; bmpToByteArray recycles the 150x150
        // thumbnail after encoding it.
        val thumbBmp: Bitmap = Bitmap.createScaledBitmap(bmp!!, 150, 150, true)
        msg.thumbData = bmpToByteArray(thumbBmp, true)
        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = "" + System.currentTimeMillis()
        req.message = msg
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
        //调用api接口，发送数据到微信
        api.sendReq(req)
    }

    /**
     * Image share to WeChat. A null bitmap still sends an image object, but with no thumbnail.
     */
    fun wxShare(context: FragmentActivity, bitmap: Bitmap?, type: Int) {
        val appId = "YOUR_WX_APP_ID" // 微信appId
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        if (bitmap != null) {
            // The thumbnail is 120 wide by 150 high, unlike the square 150 thumbnail of the
            // webpage share.
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 150, true)
            // The passed bitmap is recycled here, so the caller must not draw or reuse it after
            // this call.
            bitmap.recycle()
            msg.thumbData = bmpToByteArray(thumbBmp, true)
        }

        val req = SendMessageToWX.Req()
        req.transaction = "蜥蜴分享"
        req.message = msg
        req.scene =
            if (type == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Encodes the bitmap as PNG into memory, where the quality value of 100 has no effect, and
     * recycles bmp afterwards when asked. A failure on close is ignored because the bytes have
     * already been copied out.
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            //ignore
        }

        return result;
    }
}

/*
 * Runs the launch screen: it asks for privacy consent on first launch, fetches the platform
 * config, then shows an optional timed advert before opening the main screen. All network replies
 * arrive in onReceive or onFailure and are routed by tag: 2 is the config, 7 is a banner for
 * ivGoMain and 10 is the splash advert. initConfig or getConfigFail must run first, because they
 * set hasConfig and schedule the tag 10 request one second later. The screen leaves through
 * enterHomepage when the skip button is tapped, when the advert is empty or fails, when the
 * countdown ends, or when the user returns after an advert click.
 */
package com.bellatix.zdty.activity.login

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityGuidePageBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.AppConfig
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.tools.time.CountDownTime

class GuidePageActivity : BaseActivity<ActivityGuidePageBinding>(), HttpListener,
    DialogCallback {

    /**
     * Created only when an advert image is being shown; it is cancelled on a click-through and in
     * onDestroy, so its onFinish cannot open the home screen after those.
     */
    private var countDown: CountDownTime? = null
    /**
     * Set once any config, fetched or fallback, has been applied; onFailure uses it to tell a
     * config failure apart from a later banner failure.
     */
    private var hasConfig = false
    /**
     * Marks that the user has left the advert, by the skip button or a click-through; it stops the
     * countdown's onFinish from navigating and makes onResume go home.
     */
    var isSkip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // Until the user agrees, no config request is made; the dialog's leftButton and
        // rightButton callbacks decide whether to exit or continue.
        if (!AppData.getIsAgree()) {
            val bean = DialogBean(
                1, "用户隐私政策概要", initPrivacy(), "退出APP", "同意并继续", false
            )
            PromptDialog().showDialog(activity, bean, this)
        } else {
            requestData()
        }
        viewBind?.apply {
            DrawableTool.strokeRound(tvSkip, "#80999999", 12f)
            // Debounced so that a quick double tap does not call enterHomepage twice.
            ClickUtils.applySingleDebouncing(tvSkip) {
                isSkip = true
                enterHomepage()
            }
            return
        }
    }

    private fun requestData() {
        DataRequest.platformConfig(2, request, this)
    }

    override fun onReceive(model: HttpModel?) {
        val tag = model?.tag
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("==========获取配置=============$json")
        // Non-200 replies go to the else branch, where a failed tag 7 banner is simply ignored.
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            if (tag == 2) {
                initConfig(data)
            } else if (tag == 7) {
                viewBind?.apply {
                    val bannerUrl = JsonTools.getDataStr(data, "bannerUrl")
                    if (bannerUrl?.isEmpty() == false) {
                        loadImage(bannerUrl, ivGoMain, 1)
                    }
                }
            } else if (tag == 10) {
                viewBind?.let {
                    val bannerUrl = JsonTools.getDataStr(data, "bannerUrl")
                    // No advert is configured, so go straight to the main screen without a
                    // countdown.
                    if (bannerUrl.isEmpty()) {
                        enterHomepage()
                    } else {
                        loadImage(bannerUrl, viewBind?.ivGuideAdvert, 2)
                        // Four-second countdown; the label shows time + 1, so a tick with time 3
                        // shows 4s on the skip label.
                        countDown = object : CountDownTime(4) {
                            override fun onTick(time: Long) {
                                it.tvSkip.text = "跳过 ${time + 1}s"
                            }

                            override fun onFinish() {
                                if (!isSkip) {
                                    enterHomepage()
                                }
                            }
                        }
                        countDown?.start()
                        val targetType = JsonTools.getDataInt(data, "targetType")
                        // Target type "2" has no click-through
                        if (targetType == "2") {
                            return
                        }
                        // A click-through sets isSkip and cancels the timer, so the home screen
                        // then opens from onResume once this screen comes back.
                        it.ivGuideAdvert.setOnClickListener {
                            isSkip = true
                            countDown?.cancel()
                            IntentSystem.advertJump(data, activity)
                        }
                    }
                    return
                }
            }
        } else {
            // The config request failed: fall back to the cached config or the bundled one.
            if (tag == 2) {
                getConfigFail()
            } else if (tag == 10) {
                enterHomepage()
            }
        }
    }

    private fun initConfig(data: JSONObject) {
        hasConfig = true
        val serverWechat = JsonTools.getDataStr(data, "serverWechat")
        // An empty serverWechat falls back to a fixed service ID.
        AppData.service = serverWechat.ifEmpty { "demo_service_001" }
        AppData.shareHtml = JsonTools.getDataStr(data, "shareUrl")
        AppData.intelFree = data.getBooleanValue("intelFree", false)
        // The whole switch object is stored as a string, and the flags inside it count as on only
        // when they equal the string "1".
        val switch = JsonTools.getData(data, "switch")
        val adviceTab = JsonTools.getDataInt(switch, "adviceTab")
        AppData.setDataSwitch(switch.toString())
        AppData.hasExpert = adviceTab == "1"
        AppData.indexState = JsonTools.getDataInt(switch, "sysIndex") == "1"
        val wxId = JsonTools.getDataStr(data, "wxId")
        // The WeChat pair is replaced only when the response carries a non-empty wxId, so
        // otherwise the stored values are kept.
        if (wxId.isNotEmpty()) {
            AppData.wxId = wxId
            AppData.wxUrl = JsonTools.getDataStr(data, "wxUrl")
        }
        // Gift, emo and timestamp data are stored only when the server sets the update flag.
        val update = data.getBooleanValue("update")
        if (update) {
            AppData.setConfigGift(JsonTools.getDataStr(data, "footGift"))
            AppData.setConfigEmo(JsonTools.getDataStr(data, "emo"))
            AppData.setConfigTime(JsonTools.getDataStr(data, "timestamp"))
        }
        DataRequest.getBanner(7, request, this)
        // The advert request follows the banner request by 1000 ms, and its reply drives the
        // countdown and the exit.
        ThreadUtils.runOnUiThreadDelayed({
            DataRequest.getBanner(10, request, this@GuidePageActivity)
        }, 1000)
    }

    private fun getConfigFail() {
        val configBase = AppData.getConfigGift()
        if (configBase?.isEmpty() == true) {
            // No cached config: fall back to the bundled one
            val string = ResourceUtils.readAssets2String("base_config.json")
            val dataJson = JSONObject.parseObject(string)
            initConfig(dataJson)
        } else {
            // A cached config exists: mark it as applied and go straight to the delayed advert
            // request.
            hasConfig = true
            ThreadUtils.runOnUiThreadDelayed({
                DataRequest.getBanner(10, request, this@GuidePageActivity)
            }, 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back after an advert click-through, with isSkip set, leaves for the home screen.
        if (isSkip) {
            enterHomepage()
        }
    }

    /**
     * type 2 marks the splash advert: the skip label appears only once its image is ready, so it
     * never shows over an empty view.
     */
    private fun loadImage(imageUrl: String, image: ImageView?, type: Int) {
        Glide.with(activity).load(imageUrl).into(object : ImageViewTarget<Drawable>(image) {
            override fun onResourceReady(d: Drawable, t: Transition<in Drawable>?) {
                super.onResourceReady(d, t)
                image?.setImageDrawable(d)
                if (type == 2) {
                    viewBind?.tvSkip?.visibility = View.VISIBLE
                }
            }

            // Left empty so the base target does not set the drawable; onResourceReady sets it
            // directly instead.
            override fun setResource(resource: Drawable?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onFinish cannot fire after the screen is gone.
        countDown?.cancel()
    }

    fun enterHomepage() {
        LogTools.getInstance().debug("=======进入主页======")
        // Finishes first so this screen is not left in the back stack behind the main screen.
        finish()
        MainActivity.onNewIntent(activity, 2)
    }

    private fun initPrivacy(): String {
        return ("感谢你使用蜥蜴星球APP<br>" +
                "1、我们尊重并保护你的个人信息，并在《用户协议》与《隐私政策》详细说明了相关事项;<br>" +
                "2、在你使用蜥蜴星球时，我们会遵循隐私政策收集、使用信息，并且不会采用强制捆绑的方式收集信息;<br>" +
                "3、为保证服务所必需，我们会收集设备信息与日志信息用于资讯推送;<br>" +
                "4、摄像头、相册权限只有经过明示授权才会在为实现功能或服务时使用，你有权拒绝或取消授权。<br>" +
                "如你阅读并同意以上内容请点击“同意并继续”，开始使用蜥蜴星球。")
    }

    override fun onFailure(info: String?) {
        // Before any config is applied, a failed request falls back to cached or bundled config;
        // after that, a failed banner or advert request ends the splash.
        if (!hasConfig) {
            getConfigFail()
            return
        }
        enterHomepage()
    }

    override fun leftButton(tag: Int) {
        // Declining the privacy dialog closes the screen without making any request.
        finish()
    }

    override fun rightButton(tag: Int, code: String) {
        // Consent is saved before AppConfig.init and the config request, so the dialog is skipped
        // on later launches.
        AppData.setIsAgree(true)
        AppConfig.init(this)
        requestData()
    }
}

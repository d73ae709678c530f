package com.bellatix.zdty.okhttp

import android.app.Application
import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.bellatix.zdty.data.AppData
import io.noties.markwon.Markwon

/**
 * App-wide set-up. init runs once the user has agreed to the privacy summary (GuidePageActivity)
 * and again on every later start (BaseActivity): the utilities' application, the endpoint
 * addresses, the Markdown renderer of the assistant and push.
 */
object AppConfig {

    @JvmStatic
    fun init(context: Context) {
        Utils.init(context.applicationContext as Application)
        Url.reSetUrl()
        AppData.markdown = Markwon.create(context)
        JPushInterface.init(context)
    }
}

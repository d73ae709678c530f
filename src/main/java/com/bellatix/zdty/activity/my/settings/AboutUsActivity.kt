/*
 * Shows the about screen: the app version, two reused settings rows turned into copyable text for
 * the website and contact, and the filing number and query site. It implements HttpListener with
 * empty callbacks and sends no requests.
 */
package com.bellatix.zdty.activity.my.settings

import android.os.Bundle

import androidx.core.view.isVisible

import com.blankj.utilcode.util.AppUtils
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityAboutUsBinding
import com.bellatix.zdty.databinding.ItemMySettingsBinding
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>(), HttpListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init(){
        getViewBind()?.apply {
            setTopBarHeight(root)
            aboutBack.setOnClickListener { finish() }
            // The version name is shown with a "V" prefix, as in V1.2.0.
            aboutAppVersion.text="V"+ AppUtils.getAppVersionName()
            textPaste(1,includeWeb)
            textPaste(2,includeContact)
            tvNumber.text="APP备案号：蜀ICP备2024057358号-3A"
            tvQuery.text="查询网站：https://beian.miit.gov.cn/"
        }
    }

    private fun textPaste(type:Int,layout:ItemMySettingsBinding){
        layout.apply {
            // Selectable text lets the user copy the value, and clearing the drawables removes the
            // row's arrow.
            mySettingsArrow.setTextIsSelectable(true)
            mySettingsArrow.setCompoundDrawables(null,null,null,null)
            if(type==1){
                //隐藏官网
                if(AppData.channels=="2"){
                    matchLayout.isVisible=false
                }
                mySettingsName.text="官网"
                mySettingsArrow.text="http://www.app-home.example"
            }else{
                mySettingsName.text="联系我们"
                mySettingsArrow.text="邮箱：support@app-home.example"
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
    }

    override fun onFailure(info: String?) {
    }
}

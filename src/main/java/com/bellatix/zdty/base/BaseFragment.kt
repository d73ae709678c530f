/*
 * Base for page fragments: it builds each subclass's view binding by reflection from the binding
 * class given as the type argument, and it opens a network helper and reads the login token when
 * the view is created. The binding is released again in onDestroyView, so viewBind is null outside
 * the view's lifetime. It also offers shared helpers for visibility, dp/px conversion,
 * pull-to-refresh control, login checks and child-fragment creation. Paging state (pages, pageNo)
 * is filled from a server "page" object by getPageNo and read by subclasses when they ask for the
 * next page.
 */
package com.bellatix.zdty.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.fragment.UniversalFragment
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.json.JsonTools
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * VB must be a generated binding class that has a static inflate(LayoutInflater) method, because
 * onCreateView finds and calls that method by name.
 */
abstract class BaseFragment<VB : ViewBinding?> : Fragment() {
    private var _bind : VB? = null
    @get:JvmName("viewBind")
    protected val viewBind get() = _bind

    @get:JvmName("request")
    protected lateinit var request : MyNetRequest // 网络请求工具类
    @JvmField var isShowView = false // 是否显示页面
    /**
     * Keeps "-1" until onCreateView replaces it with the stored token.
     */
    @JvmField var logoToken = "-1" // Token检测登录工具

    @JvmField var pages = 1 // 总页数
    @JvmField var pageNo = 1 // 当前页数
    private var pageNum = 1

    // Subclasses also use the Java forms of these members.
    fun getViewBind() = _bind
    fun getRequest() = request
    fun isShowView() = isShowView
    fun setShowView(showView: Boolean) { isShowView = showView }
    fun getLogoToken() = logoToken
    fun setLogoToken(token: String) { logoToken = token }
    fun getPages() = pages
    fun setPageNo(no: Int) { pageNo = no }
    @get:JvmName("fragmentName")
    val fragmentName get() = getFragmentName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            var superClass = javaClass.genericSuperclass
            // A subclass of a page (ChatDetailFragment of MatchChatFragment) has the binding on the
            // nearest superclass that gives the type argument.
            while (superClass !is ParameterizedType) superClass = (superClass as Class<*>).genericSuperclass
            // The first type argument is taken as the binding class, so the binding type must come
            // first if more are ever added.
            val aClass = superClass.actualTypeArguments[0] as Class<*>
            val method = aClass.getMethod("inflate", LayoutInflater::class.java)
            // inflate is static, so invoke gets a null receiver.
            _bind = method.invoke(null, layoutInflater) as VB
            request = MyNetRequest(requireActivity())
            logoToken = AppData.getToken()

            return viewBind?.root
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        // Reached only after one of the reflection failures above, which leaves the fragment with
        // no view.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the old view tree, so code
        // that runs later must use viewBind?.
        _bind = null
    }

    open fun isVisible(view: View?, hide: Boolean) {
        if (view == null) return
        view.visibility = if (hide) View.GONE else View.VISIBLE
    }

    protected open fun dip2px(dp: Int): Int {
        return DeviceUtils.dip2px(context, dp)
    }

    // px 转换为 dp
    protected open fun px2dip(px: Int): Int {
        return DeviceUtils.px2dip(context, px)
    }

    fun hidText(tv: TextView, str: String) {
        tv.text = str
        // The text is always set, but the view is hidden when the string is empty or exactly "0",
        // as show() defines.
        tv.visibility = if (str.show()) View.VISIBLE else View.GONE
    }

    fun firstRefresh(view: SmartRefreshLayout?) {
        isShowView = true
        // isShowView is set before the refresh starts, so the refresh callback already sees the
        // page as shown.
        view?.autoRefresh()
    }

    fun cancelRefresh(view: SmartRefreshLayout?) {
        if (view == null) return
        // Both are finished because the caller may not know whether a refresh or a load-more is
        // running.
        view.finishLoadMore()
        view.finishRefresh()
    }

    fun addFragment(index: Int, tabType: Int, tabData: String) : UniversalFragment {
        val universalData = Bundle()
        // UniversalFragment reads these three keys, so renaming one here breaks that fragment's
        // setup.
        universalData.putInt("fragment", index)
        universalData.putInt("tabType", tabType)
        universalData.putString("tabData", tabData)
        val fragment = UniversalFragment()
        fragment.arguments = universalData
        return fragment
    }

    fun String.show(): Boolean {
        return this != "" && this != "0"
    }

    /**
     * The paging fields live under the "page" key of the response.
     */
    fun getPageNo(jsonObject: JSONObject, layout: SmartRefreshLayout?) {
        val page = JsonTools.getData(jsonObject, "page")
        page.getPagesNo(layout)
    }
    fun JSONObject.getPagesNo(layout: SmartRefreshLayout?) {
        pages = JsonTools.getDataInt(this, "pages").toInt()
        pageNum = JsonTools.getDataInt(this, "pageNum").toInt()
        pageNo = pageNum

        // With pages 3 and pageNum 2, pageNo ends at 3; with pageNum 3 of 3, load more is disabled
        // and pageNo ends at 4.
        if (pageNum > 1 && pageNum == pages) layout?.setEnableLoadMore(false)
        // With a single page (pages 1, pageNum 1), load more stays enabled because pageNum is not
        // above 1, and pageNo ends at 2.
        if (pageNo <= pages) ++pageNo
    }

    fun setTopBar(view: View) {
        AppView.setMargin(view, 0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    fun setTopBarHeight(view: View) {
        view.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    fun isLogo() : Boolean {
        if (AppData.getToken() == "") {
            // The login screen is opened as a side effect, so callers only need to stop their
            // action when this returns true.
            LoginQuickActivity.oneClickIntent(requireActivity())
        }
        // True means no token is stored; the token is read again here.
        return AppData.getToken() == ""
    }

    fun getFragmentName() : String? {
        return javaClass.canonicalName
    }
}

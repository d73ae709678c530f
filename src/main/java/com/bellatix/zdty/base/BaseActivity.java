/*
 * Gives each screen a shared setup. onCreate points AppData.context at the screen, registers it
 * with ActivityController, runs AppConfig when consent is stored, makes the status bar
 * transparent, inflates the binding named by the generic argument and creates a MyNetRequest.
 * Subclasses must call super.onCreate before touching viewBind, getRequest or getActivity, since
 * all three are set there. The other methods are helpers for visibility, refresh layouts, page
 * counters from list responses, UniversalFragment arguments and a login check that opens quick
 * login.
 */
package com.bellatix.zdty.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.activity.login.LoginQuickActivity;
import com.bellatix.zdty.data.AppData;
import com.bellatix.zdty.okhttp.AppConfig;
import com.bellatix.zdty.fragment.UniversalFragment;
import com.bellatix.zdty.okhttp.MyNetRequest;
import com.bellatix.zdty.tools.json.JsonTools;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

/**
 * Activities extend this class directly with a concrete binding class: the binding type is read
 * from the generic superclass, inflated and set as the content view in onCreate.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Stays null when the inflate lookup or call throws one of the caught exceptions, so subclass
     * code guarded with viewBind?. then does nothing.
     */
    private VB viewBind;
    private MyNetRequest request;       // 网络请求工具类
    private FragmentActivity activity;
    private boolean isShowView = false; // 是否显示页面
    /**
     * Holds "-1" until onCreate replaces it with the token stored at that moment.
     */
    private String logoToken = "-1";    // Token检测登录工具

    /**
     * Both start at 1; pages changes only in getPagesNo, and pageNo changes there or through
     * setPageNo.
     */
    private int pages = 1;  // 总页数
    private int pageNo = 1; // 当前页数

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // OkHttps reads AppData.context once, when it is first used.
        AppData.context = this;
        // Registered under the class name and removed under the same name in onDestroy.
        ActivityController.addActivity(this, getClass().getName());
        // Once consent is stored, every start (not only the launcher's consent) sets up the app.
        if (AppData.getIsAgree()) {
            AppConfig.init(this);
        }
        // 沉浸式状态栏：页面从状态栏下开始，用 setTopBar / setTopBarHeight 让出高度
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        try {
            // Reads VB from the direct superclass. If the class extends another subclass instead
            // of BaseActivity<Binding> itself, the casts throw ClassCastException, which the catch
            // below does not cover.
            ParameterizedType superClass = (ParameterizedType) getClass().getGenericSuperclass();
            Class<?> aClass = (Class<?>) superClass.getActualTypeArguments()[0];
            // Invokes the binding's static inflate(LayoutInflater) with a null receiver, which
            // works for a static method such as ActivityQuantizationDetailBinding.inflate.
            viewBind = (VB) aClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            setContentView(viewBind.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        request = new MyNetRequest(this);
        logoToken = AppData.getToken();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 当前显示的页面
        AppData.context = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityController.removeActivity(getClass().getName());
    }

    public VB getViewBind() {
        return viewBind;
    }

    public MyNetRequest getRequest() {
        return request;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public String getClassName() {
        return getClass().getCanonicalName();
    }

    public boolean isShowView() {
        return isShowView;
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }

    public String getLogoToken() {
        return logoToken;
    }

    public void setLogoToken(String logoToken) {
        this.logoToken = logoToken;
    }

    public int getPages() {
        return pages;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    //true 显示，false 隐藏（GONE）
    public void isVisible(View view, boolean isShow) {
        AppView.INSTANCE.isVisible(view, isShow);
    }

    //true 隐藏（GONE），false 显示
    public void isGone(View view, boolean hide) {
        AppView.INSTANCE.isGone(view, hide);
    }

    //true 显示，false 隐藏但占位（INVISIBLE）
    public void inVisible(View view, boolean isShow) {
        // A null view is ignored.
        if (view == null) return;
        view.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public int dip2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /**
     * Marks the page shown even when the layout is null; autoRefresh then triggers the layout's
     * refresh listener.
     */
    public void firstRefresh(SmartRefreshLayout view) {
        isShowView = true;
        if (view != null) view.autoRefresh();
    }

    public void cancelRefresh(SmartRefreshLayout view) {
        if (view == null) return;
        view.finishLoadMore();
        view.finishRefresh();
    }

    public UniversalFragment addFragment(int index, int tabType) {
        return addTabFragment(index, tabType, "");
    }

    /**
     * Packs the arguments under the keys fragment, tabType and tabData; addFragment passes an
     * empty tabData.
     */
    public UniversalFragment addTabFragment(int index, int tabType, String tabData) {
        Bundle universalData = new Bundle();
        universalData.putInt("fragment", index);
        universalData.putInt("tabType", tabType);
        universalData.putString("tabData", tabData);
        UniversalFragment fragment = new UniversalFragment();
        fragment.setArguments(universalData);
        return fragment;
    }

    public void getPageNo(JSONObject jsonObject, SmartRefreshLayout layout) {
        getPagesNo(JsonTools.getData(jsonObject, "page"), layout);
    }

    /**
     * Reads pages and pageNum from the page object; pageNo becomes the next page to load.
     */
    public void getPagesNo(JSONObject page, SmartRefreshLayout layout) {
        // parseInt throws on a non-numeric value. With pages 3, pageNum 1 gives pageNo 2, pageNum
        // 3 turns load-more off and gives 4, and pageNum 5 stays 5. With pages 1 and pageNum 1,
        // load-more stays on because pageNo > 1 fails, and pageNo becomes 2.
        pages = Integer.parseInt(JsonTools.getDataInt(page, "pages"));
        pageNo = Integer.parseInt(JsonTools.getDataInt(page, "pageNum"));
        if (pageNo > 1 && pageNo == pages && layout != null) layout.setEnableLoadMore(false);
        if (pageNo <= pages) ++pageNo;
    }

    public void setTopBar(View view) {
        // Moves the view below the status bar through its top margin.
        AppView.INSTANCE.setMargin(view, 0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    public void setTopBarHeight(View view) {
        // Sets all four paddings, so any left, right or bottom padding from the layout becomes 0.
        view.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    /**
     * Returns true when no token is stored, after opening the quick login screen.
     */
    public boolean isLogo() {
        if (AppData.getToken().equals("")) {
            LoginQuickActivity.Companion.oneClickIntent(this);
        }
        return AppData.getToken().equals("");
    }
}

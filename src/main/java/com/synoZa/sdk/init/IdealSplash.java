/*
 * Runs a carrier-based one-click phone-number login from static entry points. initSdk measures the
 * screen and navigation bar, records the app version and device strings, asks GenAuthnHelper for
 * the operator type, and initialises the matching backend through outfvt.outfvt.uvigywb, storing
 * the carrier code in uvigywb_2.rojlloi. preLogin, getMobileAuthToken, both getToken overloads,
 * quitAuthPage and clearLoginCache branch on the code held in uvigywb_2.dqvmwj: "CM" goes to
 * GenAuthnHelper, "CU" to the UiOauthManager, OauthManager and lrjrzd path, and "CT" to CtAuth and
 * dqvmwj. All state is static and shared with the listener classes, including mGenAuthnHelper,
 * widthWindow and fields of uvigywb_2, grhjemt, dqvmwj, lrjrzd and ykziyxvx. The getToken
 * overloads read widthWindow and the inset values that initSdk computes, so initSdk has to run
 * before them.
 */
package com.synoZa.sdk.init;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.synoZa.sdk.R;
import com.synoZa.sdk.backInterface.CustomCallback;
import com.synoZa.sdk.backInterface.MobileAuthCallback;
import com.synoZa.sdk.backInterface.initCallOnClick;
import com.synoZa.sdk.operator_mut.synoZaLoginActivity;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeDialogConfig;
import com.sdk.base.api.ToolUtils;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

import org.json.JSONException;
import org.json.JSONObject;

import uvigywb.uvigywb.uvigywb.dqvmwj.audsp;
import uvigywb.uvigywb.uvigywb.dqvmwj.dqvmwj;
import uvigywb.uvigywb.uvigywb.dqvmwj.grhjemt;
import uvigywb.uvigywb.uvigywb.dqvmwj.ivbhjg;
import uvigywb.uvigywb.uvigywb.dqvmwj.lrjrzd;
import uvigywb.uvigywb.uvigywb.dqvmwj.outfvt;
import uvigywb.uvigywb.uvigywb.dqvmwj.siulynm;
import uvigywb.uvigywb.uvigywb.dqvmwj.xhweggy;
import uvigywb.uvigywb.uvigywb.dqvmwj.ykziyxvx;
import uvigywb.uvigywb.uvigywb.rojlloi.inxlfwu;
import uvigywb.uvigywb.uvigywb.rojlloi.rojlloi;
import uvigywb.uvigywb.uvigywb.rojlloi.xntfgpnq;
import uvigywb.uvigywb.uvigywb.uvigywb.uvigywb_2;

/**
 * Every member is static, so callers use the class directly and never create an instance; state
 * set by one call is seen by every later call in the process.
 */
public class IdealSplash {
    //移动认证SDK的帮助类
    private static GenAuthnHelper mGenAuthnHelper;
    /**
     * Despite its name this is a mutable public string field, not a method, and nothing in this
     * class reads it.
     */
    public static String getSDKVersion = "V1.2.5";
    /**
     * A boxed flag that starts as false; inside this class only setDebug changes it.
     */
    public static Boolean isLog = false;
    /**
     * Holds the screen width in density-independent units as computed by initSdk; the full-screen
     * getToken subtracts the login button margins from it to get the button width.
     */
    public static int widthWindow;

    /**
     * 设置调试开关，传null时不修改
     */
    public static void setDebug(Boolean debug) {
        // A null argument leaves isLog as it was, so callers can pass null to mean no change.
        if (debug != null) {
            isLog = debug;
        }
    }

    /**
     * 初始化SDK，根据运营商类型初始化对应的SDK
     */
    public static void initSdk(Context context, final String appId, String appKey) {
        //保存appid
        uvigywb_2.grhjemt = appId;
        // The width is read from the context's WindowManager and then divided by density below,
        // which turns pixels into density-independent units.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        //获取屏幕的宽
        wm.getDefaultDisplay().getMetrics(metrics);
        // The cast truncates the result, for example 1080 pixels at density 2.75 gives 392.7 and
        // is stored as 392.
        int displayWidth = (int) (metrics.widthPixels / metrics.density);

        // The same context must be an Activity; any other Context, such as an application context,
        // makes this cast throw ClassCastException before the operator is looked up.
        Activity activity = (Activity) context;

        // getSize reports the area usable by the app, while getRealSize reports the whole display,
        // so the two points differ when system bars take part of the screen.
        Point noRealSizePoint = new Point();
        Point hasRealSizePoint = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(noRealSizePoint);
        activity.getWindowManager().getDefaultDisplay().getRealSize(hasRealSizePoint);
        boolean isPint = false;
        // When both sizes match, no navigation bar area is assumed, and the top inset comes
        // straight from outfvt.uvigywb_2.uvigywb in the else branch.
        if (!hasRealSizePoint.equals(noRealSizePoint)) {
            //屏幕实际尺寸与可用尺寸不同
            uvigywb_2.lrjrzd = noRealSizePoint.y;
            uvigywb_2.yqskj = hasRealSizePoint.y;
            int resourceId = activity.getResources().getIdentifier("navigation_bar_height",
                    "dimen", "android");
            //获取NavigationBar的高度
            int navigationBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
            // The navigation bar height is stored here but is reset to 0 further down unless
            // isPint ends up true.
            uvigywb_2.audsp = navigationBarHeight;
            //兼容虚拟按键小屏手机
            if (noRealSizePoint.y + navigationBarHeight != hasRealSizePoint.y) {
                if (uvigywb_2.lrjrzd + uvigywb_2.audsp > uvigywb_2.yqskj) {
                    uvigywb_2.xhweggy = uvigywb_2.yqskj - uvigywb_2.lrjrzd;
                } else {
                    uvigywb_2.xhweggy = uvigywb_2.yqskj - uvigywb_2.lrjrzd - uvigywb_2.audsp;
                }
            } else {
                // When usable height plus bar height equals the real height exactly, the inset is
                // taken from outfvt.uvigywb_2.uvigywb instead of being derived from the heights.
                uvigywb_2.xhweggy = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb((Context) activity);
            }
            int resourceId1 = activity.getResources().getIdentifier("navigation_bar_height",
                    "dimen", "android");
            //获取NavigationBar的高度
            int navigationBarHeight1 = activity.getResources().getDimensionPixelSize(resourceId1);
            // noRealSizePoint.y is overwritten with usable height plus bar height, and from here
            // on it is used only for the isPint test.
            noRealSizePoint.y = noRealSizePoint.y + navigationBarHeight1;
            // isPint becomes true only when the real height covers the usable height plus the full
            // bar. For example, 2200+130=2330 is at most 2400, so it is true, but 2300+130=2430 is
            // more than 2400, so it is false.
            if (hasRealSizePoint.y >= noRealSizePoint.y) {
                isPint = true;
            }
        } else {
            uvigywb_2.xhweggy = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb((Context) activity);
        }
        // Clearing audsp when isPint is false makes the later bottom adjustments in getToken add
        // nothing: the immersive privacy offset and the bottom dialog height.
        if (!isPint) {
            uvigywb_2.audsp = 0;
        }
        // widthWindow is written only after all the inset work, so getToken reads the value from
        // the most recent initSdk call.
        widthWindow = displayWidth;
        try {
            // If the package lookup fails, the exception is only printed and uvigywb_2.xntfgpnq
            // keeps whatever value it had before.
            PackageInfo packageInfo1 = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            uvigywb_2.xntfgpnq = packageInfo1.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // Manufacturer and model are joined with no separator, so "Acme" and "X1" become
            // "AcmeX1".
            uvigywb_2.inxlfwu = Build.MANUFACTURER + Build.MODEL;
            uvigywb_2.ivbhjg = Build.VERSION.RELEASE;
        } catch (Exception e) {
            // If reading Build fails, both device fields are set to null rather than left partly
            // filled.
            uvigywb_2.ivbhjg = null;
            uvigywb_2.inxlfwu = null;
        }
        // The helper is fetched again on every public call and kept in the static field, so every
        // method works with the instance from its most recent call.
        mGenAuthnHelper = GenAuthnHelper.getInstance(context);
        //根据运营商类型初始化对应的SDK：1 移动，2 联通，3 电信
        JSONObject result = mGenAuthnHelper.getNetworkType(context);
        try {
            // A missing key throws JSONException, which is caught below and only printed, so no
            // backend is initialised, uvigywb_2.rojlloi is not set and the init callback is not
            // called.
            String operatortype = result.getString("operatortype");
            if (operatortype.equals("1")) {
                // The appId and appKey are passed through together with the carrier code, and
                // uvigywb_2.rojlloi then records the same code, which getToken later uses to pick
                // the slogan text.
                uvigywb.uvigywb.uvigywb.outfvt.outfvt.uvigywb(context, appId, "CM", appKey);
                uvigywb_2.rojlloi = "CM";
            } else if (operatortype.equals("2")) {
                uvigywb.uvigywb.uvigywb.outfvt.outfvt.uvigywb(context, appId, "CU", appKey);
                uvigywb_2.rojlloi = "CU";
            } else if (operatortype.equals("3")) {
                uvigywb.uvigywb.uvigywb.outfvt.outfvt.uvigywb(context, appId, "CT", appKey);
                uvigywb_2.rojlloi = "CT";
            } else {
                // For any operator type other than "1", "2" or "3", the four-string overload of
                // outfvt.outfvt.uvigywb is called with "UN" and the "init-operator-android" tag,
                // and no backend is initialised.
                uvigywb.uvigywb.uvigywb.outfvt.outfvt.uvigywb("未知的运营商类型,", "UN",
                        "init-operator-android",
                        "未获取到运营商类型"
                );
                // This is the only path in initSdk that reports to the init callback, and it sends
                // the JSON text {"code":"01000001","msg":"未知的运营商类型"} through the initCallOnClick
                // singleton.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", "01000001");
                jsonObject.put("msg", "未知的运营商类型");
                initCallOnClick.getInstance().getOnclickCallBack().initCallBack(jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * @param context
     * @return 当前的运营商，operatorType 为 CM：移动，CU：联通，CT：电信，UN：未知
     */
    public static JSONObject getOperatorType(Context context) {
        // The result always carries at most one key, "operatorType"; if the lookup throws
        // JSONException the empty object is returned.
        String operatortype = "";
        mGenAuthnHelper = GenAuthnHelper.getInstance(context);
        JSONObject result = mGenAuthnHelper.getNetworkType(context);
        JSONObject jsonObject = new JSONObject();
        try {
            operatortype = result.getString("operatortype");
            if (operatortype.equals("1")) {
                operatortype = "CM";
            } else if (operatortype.equals("2")) {
                operatortype = "CU";
            } else if (operatortype.equals("3")) {
                operatortype = "CT";
            } else {
                // For an unknown type the object gets "UN", the four-string outfvt.outfvt.uvigywb
                // is called with the "operator-android" tag, and the method returns at once,
                // skipping the put below.
                jsonObject.put("operatorType", "UN");
                uvigywb.uvigywb.uvigywb.outfvt.outfvt.uvigywb("未知的运营商类型,",
                        "UN",
                        "operator-android",
                        "未获取到运营商类型"
                );
                return jsonObject;
            }
            // Reached only for "1", "2" or "3", so the stored value is always one of CM, CU or CT.
            jsonObject.put("operatorType", operatortype);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * @param context
     * @param hander  预取号结果回调
     * @param time    设置超时时间
     */
    public static void preLogin(final Context context, final CustomCallback hander, final int time) {
        // The branch depends on uvigywb_2.dqvmwj; any value other than CM, CU or CT does nothing,
        // and hander is never called.
        if (uvigywb_2.dqvmwj.equals("CM")) {
            mGenAuthnHelper = GenAuthnHelper.getInstance(context);
            // The timeout is given in seconds and converted to milliseconds, so a time of 5
            // becomes 5000; values above 2147483 seconds overflow int.
            mGenAuthnHelper.setOverTime(time * 1000);
            //设置预取号回调
            grhjemt.uvigywb = new uvigywb.uvigywb.uvigywb.dqvmwj.uvigywb_2(hander);
            //设置超时时间和预取号回调
            mGenAuthnHelper.getPhoneInfo(uvigywb_2.uvigywb, uvigywb_2.outfvt, grhjemt.uvigywb, 1111);
            //清空缓存
            mGenAuthnHelper.delScrip();
        } else if (uvigywb_2.dqvmwj.equals("CU")) {
            // Unlike the CM and CT branches, the CU login receives time unchanged, not multiplied
            // by 1000.
            UiOauthManager.getInstance(context).login(time, new audsp(hander, context));
        } else if (uvigywb_2.dqvmwj.equals("CT")) {
            // The static dqvmwj.uvigywb_3 flag is shared with getMobileAuthToken. Once either
            // method sets it, later CT calls in both methods do nothing, and their callbacks are
            // never invoked from here.
            if (!dqvmwj.uvigywb_3) {
                //避免重复调用预取号
                dqvmwj.uvigywb_3 = true;
                // CtSetting gets two fixed values of 5000 and the caller's timeout converted to
                // milliseconds.
                CtSetting setting = new CtSetting(5000, 5000, time * 1000);
                CtAuth.getInstance().requestPreLogin(setting, new uvigywb.uvigywb.uvigywb.dqvmwj.rojlloi(hander));
            }
        }
    }

    /**
     * 关闭授权页
     *
     * @param context 参数：上下文
     */
    public static void quitAuthPage(Context context) {
        // Only the CM branch calls into the carrier helper; the CU and CT branches close the SDK's
        // own activity and dialog instead.
        if (uvigywb_2.dqvmwj.equals("CM")) {
            mGenAuthnHelper = GenAuthnHelper.getInstance(context);
            mGenAuthnHelper.quitAuthActivity();
        } else if (uvigywb_2.dqvmwj.equals("CU")) {
            // Checking for null before finish and clearing the reference afterwards means a second
            // quitAuthPage call does not finish the same activity again.
            if (synoZaLoginActivity.ctLoginActivity != null) {
                synoZaLoginActivity.ctLoginActivity.finish();
                synoZaLoginActivity.ctLoginActivity = null;
            }
            // The dialog is dismissed and cleared only if it is showing; a dialog that exists but
            // is hidden keeps its reference in ykziyxvx.outfvt.
            if (ykziyxvx.outfvt != null && ykziyxvx.outfvt.isShowing()) {
                ykziyxvx.outfvt.dismiss();
                ykziyxvx.outfvt = null;
            }
        } else if (uvigywb_2.dqvmwj.equals("CT")) {
            if (synoZaLoginActivity.ctLoginActivity != null) {
                synoZaLoginActivity.ctLoginActivity.finish();
                synoZaLoginActivity.ctLoginActivity = null;
            }
            // The CT branch uses the same activity and dialog references as CU, so the two close
            // the same UI.
            if (ykziyxvx.outfvt != null && ykziyxvx.outfvt.isShowing()) {
                ykziyxvx.outfvt.dismiss();
                ykziyxvx.outfvt = null;
            }
        }
    }

    /**
     * @param context 授权页面的上下文
     * @param time    设置超时时间
     *                获取一键登录授权码
     */
    public static void getMobileAuthToken(Context context, final String commonKey, final MobileAuthCallback mobileAuthCallback, int time) {
        // The CM branch stores a new outfvt listener built from commonKey and the callback in the
        // shared grhjemt.uvigywb slot, and then starts mobileAuth with request code -1.
        if (uvigywb_2.dqvmwj.equals("CM")) {
            mGenAuthnHelper = GenAuthnHelper.getInstance(context);
            mGenAuthnHelper.setOverTime(time * 1000);
            //设置认证回调
            grhjemt.uvigywb = new outfvt(commonKey, mobileAuthCallback);
            mGenAuthnHelper.mobileAuth(uvigywb_2.uvigywb, uvigywb_2.outfvt, grhjemt.uvigywb, -1);
        } else if (uvigywb_2.dqvmwj.equals("CU")) {
            // For CU, time is passed to getAuthoriseCode as given, and siulynm receives commonKey,
            // the callback and the context.
            OauthManager.getInstance(context)
                    .getAuthoriseCode(
                            time,
                            new siulynm(commonKey, mobileAuthCallback, context));
        } else if (uvigywb_2.dqvmwj.equals("CT")) {
            // This uses the same dqvmwj.uvigywb_3 flag as preLogin. If a CT preLogin has already
            // set it, this call does nothing and mobileAuthCallback never fires from here.
            if (!dqvmwj.uvigywb_3) {
                //避免重复调用预取号
                dqvmwj.uvigywb_3 = true;
                CtSetting setting = new CtSetting(5000, 5000, time * 1000);
                CtAuth.getInstance().requestPreLogin(setting,
                        new ivbhjg(commonKey, mobileAuthCallback));
            }
        }
    }

    /**
     * 使用默认布局调用一键登录接口
     *
     * @param activity 授权页面对应的上下文
     * @param config   配置授权页面属性的类
     * @param hander   获取登录状态的结果
     * @param time     设置超时时间
     */
    public static void getToken(Context activity, OnenessAuthThemeConfig config, CustomCallback hander, int time) {
        // The config argument is only checked for null; every value is read from static fields of
        // OnenessAuthThemeConfig, so the argument picks this overload and acts as a guard. A null
        // config returns without calling hander.
        if (config == null) {
            return;
        }
        if (uvigywb_2.dqvmwj.equals("CM")) {
            //设置超时时间
            mGenAuthnHelper = GenAuthnHelper.getInstance(activity);
            mGenAuthnHelper.setOverTime(time * 1000);
            // The caller's handler goes into grhjemt.dqvmwj, while loginAuth below receives the
            // listener stored earlier in grhjemt.uvigywb.
            grhjemt.dqvmwj = hander;
            mGenAuthnHelper = GenAuthnHelper.getInstance(activity);
            //沉浸式时的顶部内边距
            int topPadding;
            // In immersive mode the page is pushed down by the top inset in pixels that initSdk
            // stored in uvigywb_2.xhweggy. The same topPadding is also added to the bottom margin
            // of the switch row and, after conversion, to the number and button offsets.
            if (OnenessAuthThemeConfig.isImmersive) {
                topPadding = uvigywb_2.xhweggy;
            } else {
                topPadding = 0;
            }
            RelativeLayout layout = new RelativeLayout(activity);
            layout.setPadding(0, topPadding, 0, 0);
            // Each clause with a null name blanks both its name and URL to empty strings, so the
            // privacy text built below adds nothing for it. These static fields are shared with
            // the dialog overload, which overwrites them.
            if (OnenessAuthThemeConfig.clause1 != null) {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.grhjemt_2 = OnenessAuthThemeConfig.clause1;
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.inxlfwu = OnenessAuthThemeConfig.clauseUrl1;
            } else {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.grhjemt_2 = "";
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.inxlfwu = "";
            }
            if (OnenessAuthThemeConfig.clause2 != null) {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.dqvmwj_2 = OnenessAuthThemeConfig.clause2;
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.ivbhjg = OnenessAuthThemeConfig.clauseUrl2;
            } else {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.dqvmwj_2 = "";
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.ivbhjg = "";
            }
            if (OnenessAuthThemeConfig.clause3 != null) {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.rojlloi = OnenessAuthThemeConfig.clause3;
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.audsp = OnenessAuthThemeConfig.clauseUrl3;
            } else {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.rojlloi = "";
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.audsp = "";
            }
            if (OnenessAuthThemeConfig.clause4 != null) {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xntfgpnq = OnenessAuthThemeConfig.clause4;
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xhweggy = OnenessAuthThemeConfig.clauseUrl4;
            } else {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xntfgpnq = "";
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xhweggy = "";
            }
            // The background image name is turned into an int by outfvt.uvigywb_2.outfvt, and that
            // int is used as a resource id.
            layout.setBackgroundResource(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, OnenessAuthThemeConfig.authBGImgPath));
            // -1 is MATCH_PARENT, so the root layout fills the whole authorisation page.
            RelativeLayout.LayoutParams authPageParams = new RelativeLayout.LayoutParams(-1, -1);
            layout.setLayoutParams(authPageParams);
            //设置自定义导航栏
            LayoutInflater factory = LayoutInflater.from(activity);
            final RelativeLayout nav_layout = (RelativeLayout) factory.inflate(R.layout.custom_navigator, null);
            //自定义导航栏背景
            nav_layout.setBackgroundColor(OnenessAuthThemeConfig.navColor);
            // The navigation bar spans the full width and is pinned to the top, with its height
            // set from navHeight through outfvt.uvigywb_2.uvigywb.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.topMargin = 0;
            layoutParams.height = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.navHeight);
            nav_layout.setLayoutParams(layoutParams);
            layout.addView(nav_layout);
            ImageView backImg = (ImageView) nav_layout.findViewById(R.id.custom_nav_iv);
            // The cast assumes the back image's parent in custom_navigator is a RelativeLayout,
            // because only RelativeLayout.LayoutParams are accepted here.
            RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backImg.getLayoutParams();
            backParams.width = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.navReturnImageWeight);
            backParams.height = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.navReturnImageHeight);
            backParams.setMargins(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.navReturnImgOffsetX), 0, 0, 0);
            // Without a navReturnImage the back button is removed from the layout with GONE rather
            // than left empty.
            if (OnenessAuthThemeConfig.navReturnImage != null) {
                backImg.setBackgroundResource(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, OnenessAuthThemeConfig.navReturnImage));
            } else {
                backImg.setVisibility(View.GONE);
            }
            if (OnenessAuthThemeConfig.navReturnScaleMode != null) {
                backImg.setScaleType(OnenessAuthThemeConfig.navReturnScaleMode);
            }
            TextView navTitle = (TextView) nav_layout.findViewById(R.id.custom_nav_title);
            if (OnenessAuthThemeConfig.navTextThickness) {
                Typeface tf = Typeface.defaultFromStyle(Typeface.BOLD);
                navTitle.setTypeface(tf);
            }
            navTitle.setTextSize(OnenessAuthThemeConfig.navTextSize);
            navTitle.setTypeface(OnenessAuthThemeConfig.navTextTypeface);
            navTitle.setText(OnenessAuthThemeConfig.navText);
            navTitle.setTextColor(OnenessAuthThemeConfig.navTextColor);
            // The back-image click is handled by rojlloi.grhjemt built with the page context.
            backImg.setOnClickListener(new uvigywb.uvigywb.uvigywb.rojlloi.grhjemt(activity));
            //设置slogan 友好提示
            final RelativeLayout slogan = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.ideal_slogan, null);
            RelativeLayout.LayoutParams slogan_price = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int scale_slogan;
            // A sloganOffsetX of 0 means the slogan is centred horizontally with no left margin;
            // any other value gives a converted left margin and no centring. The bottom margin
            // sloganTexOffsetY_B is passed without conversion.
            if (OnenessAuthThemeConfig.sloganOffsetX == 0) {
                slogan_price.addRule(RelativeLayout.CENTER_HORIZONTAL);
                scale_slogan = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, 0.0F);
            } else {
                scale_slogan = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.sloganOffsetX);
            }
            slogan_price.setMargins(scale_slogan, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.sloganTexOffsetY), 0, OnenessAuthThemeConfig.sloganTexOffsetY_B);
            slogan.setLayoutParams(slogan_price);
            layout.addView(slogan);
            TextView sloganTv = new TextView(activity);
            sloganTv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // The slogan text follows the carrier code that initSdk stored in uvigywb_2.rojlloi;
            // any other value leaves the TextView empty.
            if (uvigywb_2.rojlloi.equals("CM")) {
                sloganTv.setText("中国移动提供认证服务");
            } else if (uvigywb_2.rojlloi.equals("CU")) {
                sloganTv.setText("中国联通提供认证服务");
            } else if (uvigywb_2.rojlloi.equals("CT")) {
                sloganTv.setText("天翼账号提供认证服务");
            }
            if (OnenessAuthThemeConfig.sloganThickness) {
                sloganTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            sloganTv.setTypeface(OnenessAuthThemeConfig.sloganTextTypeface);
            sloganTv.setTextColor(OnenessAuthThemeConfig.sloganColor);
            sloganTv.setTextSize(OnenessAuthThemeConfig.sloganTextSize);
            slogan.addView(sloganTv);
            final RelativeLayout logo = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.ideal_logo, null);
            RelativeLayout.LayoutParams logo_price = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            float scale_logo;
            // The logo uses the same rule as the slogan: an offset of 0 centres it, and any other
            // value becomes the converted left margin.
            if (OnenessAuthThemeConfig.logoImgOffsetX == 0) {
                logo_price.addRule(RelativeLayout.CENTER_HORIZONTAL);
                scale_logo = 0;
            } else {
                scale_logo = OnenessAuthThemeConfig.logoImgOffsetX;
            }
            logo_price.setMargins(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, scale_logo), uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.logoImgOffsetY), 0, OnenessAuthThemeConfig.logoImgOffsetY_B);
            logo.setLayoutParams(logo_price);
            layout.addView(logo);
            ImageView logoImg = new ImageView(activity);
            logoImg.setLayoutParams(new RelativeLayout.LayoutParams(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.logoImageWeight), uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.logoImageHeight)));
            // With no logoImage the view keeps its configured size but has no background, which
            // differs from the dialog overload, where it is hidden.
            if (OnenessAuthThemeConfig.logoImage != null) {
                logoImg.setBackgroundResource(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, OnenessAuthThemeConfig.logoImage));
            }
            if (OnenessAuthThemeConfig.logoImgScaleMode != null) {
                logoImg.setScaleType(OnenessAuthThemeConfig.logoImgScaleMode);
            }
            logo.addView(logoImg);
            final RelativeLayout other_login = (RelativeLayout) factory.inflate(R.layout.ideal_other_login, null);
            RelativeLayout.LayoutParams login_price = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // A switchTextOffsetY of 0 pins the row to the bottom. Its bottom margin is the
            // converted switchTextOffsetY_B plus topPadding in raw pixels; for example 40 plus an
            // inset of 70 gives 110. Otherwise the row is centred horizontally and given a
            // converted top margin.
            if (OnenessAuthThemeConfig.switchTextOffsetY == 0) {
                login_price.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                login_price.setMargins(0, 0, 0, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.switchTextOffsetY_B) + topPadding);
            } else {
                login_price.addRule(RelativeLayout.CENTER_HORIZONTAL);
                login_price.topMargin = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeConfig.switchTextOffsetY);
            }
            other_login.setLayoutParams(login_price);
            layout.addView(other_login);
            TextView switchTv = (TextView) other_login.findViewById(R.id.switchTv);
            switchTv.setTypeface(OnenessAuthThemeConfig.switchTextTypeface);
            switchTv.setText(OnenessAuthThemeConfig.switchText);
            switchTv.setTextColor(OnenessAuthThemeConfig.switchTextColor);
            switchTv.setTextSize(OnenessAuthThemeConfig.switchTextSize);
            // The switch text's click is handled by rojlloi.dqvmwj built with the page context.
            switchTv.setOnClickListener(new uvigywb.uvigywb.uvigywb.rojlloi.dqvmwj(activity));
            // The host listener receives the root layout before it is handed to the builder, so
            // any views it adds become part of the authorisation page.
            OnenessAuthThemeConfig.getAuthThemListener().onAddCustomLayout(activity, layout);
            // The listener is told the initial checkbox state, which is the same
            // privacyStateSelect value passed to setPrivacyState below.
            if (OnenessAuthThemeConfig.privacyStateSelect) {
                OnenessAuthThemeConfig.getAuthThemListener().onCheckedStateChange(activity, true);
            } else {
                OnenessAuthThemeConfig.getAuthThemListener().onCheckedStateChange(activity, false);
            }
            // The privacy text joins privacyTextBefore, clause1, privacySplit1, clause2,
            // privacySplit2, clause3, clause4, the literal $$运营商条款$$ marker and privacyTextAfter.
            // Clauses 3 and 4 get no separator, so "Agree ", "Terms", " and ", "Policy" with the
            // rest blank gives "Agree Terms and Policy$$运营商条款$$". The login button width is
            // widthWindow minus both margins, for example 392-30-30=332.
            GenAuthThemeConfig.Builder builder = new GenAuthThemeConfig.Builder()
                    //设置状态栏
                    .setStatusBar(OnenessAuthThemeConfig.statusBarColor, OnenessAuthThemeConfig.isDarkColor)
                    //自定义界面
                    .setAuthContentView(layout)
                    //设置自定义隐私协议界面
                    .setClauseLayoutResID(R.layout.page_navigator, "custom_page_iv")
                    //设置网页协议导航栏文字的字号大小
                    .setNavTextSize(OnenessAuthThemeConfig.webNavTextSize)
                    //设置网页协议导航栏文字的颜色
                    .setNavTextColor(OnenessAuthThemeConfig.webNavTextColor)
                    // 设置手机号码字体的颜色
                    .setNumberColor(OnenessAuthThemeConfig.numberColor)
                    // 设置距离左边的距离
                    .setNumberOffsetX(OnenessAuthThemeConfig.numberOffsetX)
                    // 设置距离顶部的距离
                    .setNumFieldOffsetY(OnenessAuthThemeConfig.numFieldOffsetY + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, (float) topPadding))
                    // 设置登录按钮的背景图
                    .setLogBtnImgPath(OnenessAuthThemeConfig.logBtnImgPath)
                    // 设置登录按钮的文字、颜色、大小和粗细
                    .setLogBtnText(OnenessAuthThemeConfig.logBtnText, OnenessAuthThemeConfig.logBtnTextColor, OnenessAuthThemeConfig.logBtnTextSize, OnenessAuthThemeConfig.logBtnTextThickness)
                    // 设置登录按钮距离底部的距离
                    .setLogBtnOffsetY_B(OnenessAuthThemeConfig.logBtnOffsetY_B)
                    // 设置登录按钮距离顶部的距离
                    .setLogBtnOffsetY(OnenessAuthThemeConfig.logBtnOffsetY + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, (float) topPadding))
                    // 设置登录按钮的宽高
                    .setLogBtn(widthWindow - OnenessAuthThemeConfig.logBtnMarginLeft - OnenessAuthThemeConfig.logBtnMarginRight, OnenessAuthThemeConfig.logBtnHeight)
                    // 设置距离左右的边距
                    .setLogBtnMargin(OnenessAuthThemeConfig.logBtnMarginLeft, OnenessAuthThemeConfig.logBtnMarginRight)
                    // 设置Check未勾选隐私条款提示信息
                    .setCheckTipText("")
                    // 设置登录点击监听
                    .setLogBtnClickListener(new uvigywb.uvigywb.uvigywb.rojlloi.ivbhjg())
                    // 设置Check未勾选和勾选监听
                    .setGenCheckBoxListener(new inxlfwu())
                    // 选择框选择时实时监听回调
                    .setGenCheckedChangeListener(new xntfgpnq(activity))
                    //设置返回键监听
                    .setGenBackPressedListener(new rojlloi())
                    // 设置勾选框的图片和大小
                    .setCheckBoxImgPath(OnenessAuthThemeConfig.checkBoxPicStr, OnenessAuthThemeConfig.unCheckBoxPicStr, OnenessAuthThemeConfig.checkBoxWeight, OnenessAuthThemeConfig.checkBoxHeight)
                    // 设置协议是否默认勾选
                    .setPrivacyState(OnenessAuthThemeConfig.privacyStateSelect)
                    //设置隐私协议文字和条款
                    .setPrivacyAlignment(OnenessAuthThemeConfig.privacyTextBefore + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.grhjemt_2 + OnenessAuthThemeConfig.privacySplit1 + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.dqvmwj_2 + OnenessAuthThemeConfig.privacySplit2 + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.rojlloi + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xntfgpnq + "$$运营商条款$$" + OnenessAuthThemeConfig.privacyTextAfter,
                            uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.grhjemt_2, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.inxlfwu,
                            uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.dqvmwj_2, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.ivbhjg,
                            uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.rojlloi, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.audsp,
                            uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xntfgpnq, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xhweggy)
                    //设置隐私栏的文字大小和颜色
                    .setPrivacyText(OnenessAuthThemeConfig.privacyTextSize, OnenessAuthThemeConfig.clauseBaseColor, OnenessAuthThemeConfig.clauseColor, false, false)
                    //设置隐私栏距离左右的边距
                    .setPrivacyMargin(OnenessAuthThemeConfig.privacyMarginLeft, OnenessAuthThemeConfig.privacyMarginRight)
                    // 设置Checkbox的位置
                    .setCheckBoxLocation(0)
                    // 设置多语言支持
                    .setAppLanguageType(0)
                    //设置隐私协议栏的书名号
                    .setPrivacyBookSymbol(OnenessAuthThemeConfig.privacyBookSymbol)
                    //设置授权页进入动画
                    .setAuthPageActIn(OnenessAuthThemeConfig.activityIn, "alpha_exit")
                    //设置授权页退出动画
                    .setAuthPageActOut("alpha_exit", OnenessAuthThemeConfig.pageActOut);
            // Immersive pages turn fitsSystemWindows off and depend on the topPadding added above;
            // other pages let the system inset the content.
            if (OnenessAuthThemeConfig.isImmersive) {
                builder.setFitsSystemWindows(false);
            } else {
                builder.setFitsSystemWindows(true);
            }
            if (OnenessAuthThemeConfig.numberThickness) {
                builder.setNumberSize(OnenessAuthThemeConfig.numberSize, true);
            } else {
                builder.setNumberSize(OnenessAuthThemeConfig.numberSize, false);
            }
            // A nonzero bottom offset takes precedence over privacyOffsetY. In immersive mode it
            // also gains the converted uvigywb_2.audsp, which is 0 unless initSdk found a full
            // navigation bar.
            if (OnenessAuthThemeConfig.privacyOffsetY_B != 0) {
                if (OnenessAuthThemeConfig.isImmersive) {
                    builder.setPrivacyOffsetY_B(OnenessAuthThemeConfig.privacyOffsetY_B + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, uvigywb_2.audsp));
                } else {
                    builder.setPrivacyOffsetY_B(OnenessAuthThemeConfig.privacyOffsetY_B);
                }
            } else {
                builder.setPrivacyOffsetY(OnenessAuthThemeConfig.privacyOffsetY);
            }
            builder.build();
            mGenAuthnHelper.setAuthThemeConfig(builder.build());
            //调用一键登录方法
            mGenAuthnHelper.loginAuth(uvigywb_2.uvigywb, uvigywb_2.outfvt, grhjemt.uvigywb, 3333);
        } else if (uvigywb_2.dqvmwj.equals("CU")) {
            // The runnable built from xhweggy is posted to the main looper. When getToken runs on
            // the main thread, it runs only after this method returns, so lrjrzd.uvigywb below
            // starts first.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new xhweggy(activity));
            // lrjrzd.xntfgpnq is set before lrjrzd.uvigywb is called, so the flag is already true
            // when that call reads lrjrzd state.
            lrjrzd.xntfgpnq = true;
            lrjrzd.uvigywb(hander, time);
        } else if (uvigywb_2.dqvmwj.equals("CT")) {
            boolean authRunning = dqvmwj.uvigywb_3;
            Handler handler = new Handler(Looper.getMainLooper());
            // As in the CU branch, the UI runnable is posted to the main thread while
            // dqvmwj.inxlfwu is set and dqvmwj.uvigywb is started on the caller's thread.
            handler.post(new uvigywb.uvigywb.uvigywb.dqvmwj.xntfgpnq(activity));
            dqvmwj.inxlfwu = true;
            dqvmwj.uvigywb(hander, time);
        }
    }

    /**
     * This overload builds a dialog-style page from static fields of OnenessAuthThemeDialogConfig.
     * Unlike the full-screen overload it has no topPadding, an optional rounded background card, a
     * disabled back button, dialog animations and a fixed window size. Like the other overload, it
     * only null-checks config and returns without calling hander when config is null.
     */
    public static void getToken(Context activity, OnenessAuthThemeDialogConfig config, CustomCallback hander, int time) {
        if (config == null) {
            return;
        }
        if (uvigywb_2.dqvmwj.equals("CM")) {
            // 获取GenAuthnHelper类对象
            mGenAuthnHelper = GenAuthnHelper.getInstance(activity);
            //设置超时时间
            mGenAuthnHelper.setOverTime(time * 1000);
            // As in the full-screen overload, hander is stored in grhjemt.dqvmwj while loginAuth
            // uses the listener in grhjemt.uvigywb.
            grhjemt.dqvmwj = hander;
            // These lines write the same shared clause fields as the full-screen overload, so the
            // most recent getToken call decides the clause text and URLs.
            if (OnenessAuthThemeDialogConfig.clause1 != null) {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.grhjemt_2 = OnenessAuthThemeDialogConfig.clause1;
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.inxlfwu = OnenessAuthThemeDialogConfig.clauseUrl1;
            } else {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.grhjemt_2 = "";
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.inxlfwu = "";
            }
            if (OnenessAuthThemeDialogConfig.clause2 != null) {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.dqvmwj_2 = OnenessAuthThemeDialogConfig.clause2;
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.ivbhjg = OnenessAuthThemeDialogConfig.clauseUrl2;
            } else {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.dqvmwj_2 = "";
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.ivbhjg = "";
            }
            if (OnenessAuthThemeDialogConfig.clause3 != null) {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.rojlloi = OnenessAuthThemeDialogConfig.clause3;
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.audsp = OnenessAuthThemeDialogConfig.clauseUrl3;
            } else {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.rojlloi = "";
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.audsp = "";
            }
            if (OnenessAuthThemeDialogConfig.clause4 != null) {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xntfgpnq = OnenessAuthThemeDialogConfig.clause4;
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xhweggy = OnenessAuthThemeDialogConfig.clauseUrl4;
            } else {
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xntfgpnq = "";
                uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xhweggy = "";
            }
            final RelativeLayout layout = new RelativeLayout(activity);
            layout.setBackgroundResource(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, OnenessAuthThemeDialogConfig.authBGImgPath));
            RelativeLayout.LayoutParams authPageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(authPageParams);

            // The card is added before every other view, and RelativeLayout draws children in the
            // order they are added, so the rounded centre-cropped image sits underneath the rest.
            if (OnenessAuthThemeDialogConfig.backgroundImage != null) {
                LayoutInflater factory = LayoutInflater.from(activity);
                final CardView cardView = (CardView) factory.inflate(R.layout.cardview, null);
                cardView.setRadius(OnenessAuthThemeDialogConfig.backgroundImageRadius);
                ImageView imgBg = (ImageView) cardView.findViewById(R.id.src_bg);
                imgBg.setImageResource(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, OnenessAuthThemeDialogConfig.backgroundImage));
                imgBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                layout.addView(cardView);
            }
            //设置自定义导航栏
            LayoutInflater factory = LayoutInflater.from(activity);
            // This builds the same navigation bar as the full-screen page, but its values come
            // from the dialog config and there is no top padding.
            final RelativeLayout nav_layout = (RelativeLayout) factory.inflate(R.layout.custom_navigator, null);
            //自定义导航栏背景
            nav_layout.setBackgroundColor(OnenessAuthThemeDialogConfig.navColor);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.topMargin = 0;
            layoutParams.height = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.navHeight);
            nav_layout.setLayoutParams(layoutParams);
            layout.addView(nav_layout);
            ImageView backImg = (ImageView) nav_layout.findViewById(R.id.custom_nav_iv);
            RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backImg.getLayoutParams();
            backParams.width = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.navReturnImageWeight);
            backParams.height = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.navReturnImageHeight);
            backParams.setMargins(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.navReturnImgOffsetX), 0, 0, 0);
            if (OnenessAuthThemeDialogConfig.navReturnImage != null) {
                backImg.setBackgroundResource(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, OnenessAuthThemeDialogConfig.navReturnImage));
            } else {
                backImg.setVisibility(View.GONE);
            }
            if (OnenessAuthThemeDialogConfig.navReturnScaleMode != null) {
                backImg.setScaleType(OnenessAuthThemeDialogConfig.navReturnScaleMode);
            }
            TextView navTitle = (TextView) nav_layout.findViewById(R.id.custom_nav_title);
            if (OnenessAuthThemeDialogConfig.navTextThickness) {
                Typeface tf = Typeface.defaultFromStyle(Typeface.BOLD);
                navTitle.setTypeface(tf);
            }
            navTitle.setTextSize(OnenessAuthThemeDialogConfig.navTextSize);
            navTitle.setTypeface(OnenessAuthThemeDialogConfig.navTextTypeface);
            navTitle.setText(OnenessAuthThemeDialogConfig.navText);
            navTitle.setTextColor(OnenessAuthThemeDialogConfig.navTextColor);
            // In this overload the back-image click is handled by rojlloi.audsp.
            backImg.setOnClickListener(new uvigywb.uvigywb.uvigywb.rojlloi.audsp(activity));
            final RelativeLayout slogan = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.ideal_slogan, null);
            RelativeLayout.LayoutParams slogan_price = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // As in the full-screen page, an offset of 0 centres the slogan. Here setMargins is
            // repeated in each branch instead of going through a local value.
            if (OnenessAuthThemeDialogConfig.sloganOffsetX == 0) {
                slogan_price.addRule(RelativeLayout.CENTER_HORIZONTAL);
                slogan_price.setMargins(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, 0.0F), uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.sloganTexOffsetY), 0, OnenessAuthThemeDialogConfig.sloganTexOffsetY_B);
            } else {
                slogan_price.setMargins(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.sloganOffsetX), uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.sloganTexOffsetY), 0, OnenessAuthThemeDialogConfig.sloganTexOffsetY_B);
            }
            slogan.setLayoutParams(slogan_price);
            layout.addView(slogan);
            TextView sloganTv = new TextView(activity);
            sloganTv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // The slogan text again depends on uvigywb_2.rojlloi from initSdk and stays empty for
            // other values.
            if (uvigywb_2.rojlloi.equals("CM")) {
                sloganTv.setText("中国移动提供认证服务");
            } else if (uvigywb_2.rojlloi.equals("CU")) {
                sloganTv.setText("中国联通提供认证服务");
            } else if (uvigywb_2.rojlloi.equals("CT")) {
                sloganTv.setText("天翼账号提供认证服务");
            }
            if (OnenessAuthThemeDialogConfig.sloganThickness) {
                sloganTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            sloganTv.setTypeface(OnenessAuthThemeDialogConfig.sloganTextTypeface);
            sloganTv.setTextColor(OnenessAuthThemeDialogConfig.sloganColor);
            sloganTv.setTextSize(OnenessAuthThemeDialogConfig.sloganTextSize);
            slogan.addView(sloganTv);
            final RelativeLayout logo = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.ideal_logo, null);
            RelativeLayout.LayoutParams logo_price = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (OnenessAuthThemeDialogConfig.logoImgOffsetX == 0) {
                logo_price.addRule(RelativeLayout.CENTER_HORIZONTAL);
                logo_price.setMargins(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, 0.0F), uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.logoImgOffsetY), 0, OnenessAuthThemeDialogConfig.logoImgOffsetY_B);
            } else {
                logo_price.setMargins(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.logoImgOffsetX), uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.logoImgOffsetY), 0, OnenessAuthThemeDialogConfig.logoImgOffsetY_B);
            }
            logo.setLayoutParams(logo_price);
            layout.addView(logo);
            ImageView logoImg = new ImageView(activity);
            logoImg.setLayoutParams(new RelativeLayout.LayoutParams(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.logoImageWeight), uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.logoImageHeight)));
            // Unlike the full-screen overload, a missing logoImage hides the logo view completely.
            if (OnenessAuthThemeDialogConfig.logoImage != null) {
                logoImg.setBackgroundResource(uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, OnenessAuthThemeDialogConfig.logoImage));
            } else {
                logoImg.setVisibility(View.GONE);
            }
            if (OnenessAuthThemeDialogConfig.logoImgScaleMode != null) {
                logoImg.setScaleType(OnenessAuthThemeDialogConfig.logoImgScaleMode);
            }
            logo.addView(logoImg);
            final RelativeLayout other_login = (RelativeLayout) factory.inflate(R.layout.ideal_other_login, null);
            RelativeLayout.LayoutParams login_price = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // This follows the same bottom or centred rule as the full-screen page, except that no
            // topPadding is added to the bottom margin.
            if (OnenessAuthThemeDialogConfig.switchTextOffsetY == 0) {
                login_price.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                login_price.setMargins(0, 0, 0, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.switchTextOffsetY_B));
            } else {
                login_price.addRule(RelativeLayout.CENTER_HORIZONTAL);
                login_price.topMargin = uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.uvigywb(activity, OnenessAuthThemeDialogConfig.switchTextOffsetY);
            }
            other_login.setLayoutParams(login_price);
            layout.addView(other_login);
            TextView switchTv = (TextView) other_login.findViewById(R.id.switchTv);
            switchTv.setTypeface(OnenessAuthThemeDialogConfig.switchTextTypeface);
            switchTv.setText(OnenessAuthThemeDialogConfig.switchText);
            switchTv.setTextColor(OnenessAuthThemeDialogConfig.switchTextColor);
            switchTv.setTextSize(OnenessAuthThemeDialogConfig.switchTextSize);
            // In this overload the switch click is handled by rojlloi.xhweggy.
            switchTv.setOnClickListener(new uvigywb.uvigywb.uvigywb.rojlloi.xhweggy(activity));
            //是否选中
            if (OnenessAuthThemeDialogConfig.privacyStateSelect) {
                OnenessAuthThemeDialogConfig.getAuthThemListener().onCheckedStateChange(activity, true);
            } else {
                OnenessAuthThemeDialogConfig.getAuthThemListener().onCheckedStateChange(activity, false);
            }
            //设置自定义控件
            OnenessAuthThemeDialogConfig.getAuthThemListener().onAddCustomLayout(activity, layout);
            // This builder differs from the full-screen one: offsets are used without inset
            // additions, the button width is windowWidth minus both margins (for example
            // 300-20-20=260), the login, checkbox and change listeners come from rojlloi.outfvt,
            // rojlloi.uvigywb_2 and rojlloi.lrjrzd, the back button is off, and the dialog theme
            // and popup animations are set.
            GenAuthThemeConfig.Builder builder = new GenAuthThemeConfig.Builder()
                    //设置状态栏
                    .setStatusBar(OnenessAuthThemeDialogConfig.statusBarColor, OnenessAuthThemeDialogConfig.isDarkColor)
                    //自定义界面
                    .setAuthContentView(layout)
                    //设置自定义隐私协议界面
                    .setClauseLayoutResID(R.layout.page_navigator, "custom_page_iv")
                    //设置网页协议导航栏文字的字号大小
                    .setNavTextSize(OnenessAuthThemeDialogConfig.webNavTextSize)
                    //设置网页协议导航栏文字的颜色
                    .setNavTextColor(OnenessAuthThemeDialogConfig.webNavTextColor)
                    .setNumberColor(OnenessAuthThemeDialogConfig.numberColor)
                    //设置距离左边的距离
                    .setNumberOffsetX(OnenessAuthThemeDialogConfig.numberOffsetX)
                    //设置距离顶部的距离
                    .setNumFieldOffsetY(OnenessAuthThemeDialogConfig.numFieldOffsetY)
                    // 设置登录按钮的背景图
                    .setLogBtnImgPath(OnenessAuthThemeDialogConfig.logBtnImgPath)
                    // 设置登录按钮的文字、颜色、大小和粗细
                    .setLogBtnText(OnenessAuthThemeDialogConfig.logBtnText, OnenessAuthThemeDialogConfig.logBtnTextColor, OnenessAuthThemeDialogConfig.logBtnTextSize, OnenessAuthThemeDialogConfig.logBtnTextThickness)
                    //设置距离底部的距离
                    .setLogBtnOffsetY_B(OnenessAuthThemeDialogConfig.logBtnOffsetY_B)
                    //设置距离顶部的距离
                    .setLogBtnOffsetY(OnenessAuthThemeDialogConfig.logBtnOffsetY)
                    //设置登录按钮的宽高
                    .setLogBtn(OnenessAuthThemeDialogConfig.windowWidth - OnenessAuthThemeDialogConfig.logBtnMarginRight - OnenessAuthThemeDialogConfig.logBtnMarginLeft, OnenessAuthThemeDialogConfig.logBtnHeight)
                    //设置距离左右的边距
                    .setLogBtnMargin(OnenessAuthThemeDialogConfig.logBtnMarginLeft, OnenessAuthThemeDialogConfig.logBtnMarginRight)
                    // 设置Check未勾选隐私条款提示信息
                    .setCheckTipText("")
                    //设置一键登录按钮的监听
                    .setLogBtnClickListener(new uvigywb.uvigywb.uvigywb.rojlloi.outfvt())
                    // 设置Check未勾选和勾选监听
                    .setGenCheckBoxListener(new uvigywb.uvigywb.uvigywb.rojlloi.uvigywb_2())
                    // 选择框选择时实时监听回调
                    .setGenCheckedChangeListener(new uvigywb.uvigywb.uvigywb.rojlloi.lrjrzd(activity))
                    //设置授权页面，返回按钮失效
                    .setBackButton(false)
                    // 设置勾选框的图片和大小
                    .setCheckBoxImgPath(OnenessAuthThemeDialogConfig.checkBoxPicStr,
                            OnenessAuthThemeDialogConfig.unCheckBoxPicStr,
                            OnenessAuthThemeDialogConfig.checkBoxWeight,
                            OnenessAuthThemeDialogConfig.checkBoxHeight)
                    //设置是否默认勾选
                    .setPrivacyState(OnenessAuthThemeDialogConfig.privacyStateSelect)
                    //设置隐私协议文字和条款
                    .setPrivacyAlignment(OnenessAuthThemeDialogConfig.privacyTextBefore + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.grhjemt_2 + OnenessAuthThemeDialogConfig.privacySplit1 + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.dqvmwj_2 + OnenessAuthThemeDialogConfig.privacySplit2 + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.rojlloi + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xntfgpnq + "$$运营商条款$$" + OnenessAuthThemeDialogConfig.privacyTextAfter,
                            uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.grhjemt_2, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.inxlfwu,
                            uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.dqvmwj_2, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.ivbhjg,
                            uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.rojlloi, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.audsp,
                            uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xntfgpnq, uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.xhweggy)
                    //设置隐私文字的颜色和大小
                    .setPrivacyText(OnenessAuthThemeDialogConfig.privacyTextSize, OnenessAuthThemeDialogConfig.clauseBaseColor, OnenessAuthThemeDialogConfig.clauseColor, false, false)
                    //设置隐私栏距离左右的边距
                    .setPrivacyMargin(OnenessAuthThemeDialogConfig.privacyMarginLeft, OnenessAuthThemeDialogConfig.privacyMarginRight)
                    //设置Checkbox的位置
                    .setCheckBoxLocation(0)
                    //设置语言
                    .setAppLanguageType(0)
                    //设置隐私书名号
                    .setPrivacyBookSymbol(OnenessAuthThemeDialogConfig.privacyBookSymbol)
                    // 弹窗模式下授权页弹出动画
                    .setAuthPageActIn("in_activity_popu", "in_activity_popu")
                    // 弹窗模式下授权页销毁动画
                    .setAuthPageActOut("out_activity_popu", "out_activity_popu")
                    //设置dialog主题样式
                    .setThemeId(R.style.loginDialog);
            // A bottom-anchored window grows taller by the converted uvigywb_2.audsp so it can
            // cover the navigation bar area; when audsp is 0 the height stays as configured.
            if (OnenessAuthThemeDialogConfig.isBottom) {
                builder.setWindowBottom(1);
                builder.setAuthPageWindowMode(OnenessAuthThemeDialogConfig.windowWidth, OnenessAuthThemeDialogConfig.windowHeight + uvigywb.uvigywb.uvigywb.outfvt.uvigywb_2.outfvt(activity, uvigywb_2.audsp));
            } else {
                builder.setWindowBottom(0);
                builder.setAuthPageWindowMode(OnenessAuthThemeDialogConfig.windowWidth, OnenessAuthThemeDialogConfig.windowHeight);
            }
            if (OnenessAuthThemeDialogConfig.numberThickness) {
                builder.setNumberSize(OnenessAuthThemeDialogConfig.numberSize, true);
            } else {
                builder.setNumberSize(OnenessAuthThemeDialogConfig.numberSize, false);
            }
            // As in the full-screen overload, a nonzero privacyOffsetY_B wins over privacyOffsetY,
            // but no navigation bar height is added here.
            if (OnenessAuthThemeDialogConfig.privacyOffsetY_B != 0) {
                builder.setPrivacyOffsetY_B(OnenessAuthThemeDialogConfig.privacyOffsetY_B);
            } else {
                builder.setPrivacyOffsetY(OnenessAuthThemeDialogConfig.privacyOffsetY);
            }
            //设置自定义属性
            mGenAuthnHelper.setAuthThemeConfig(builder.build());
            //调用获取loginToken接口
            mGenAuthnHelper.loginAuth(uvigywb_2.uvigywb, uvigywb_2.outfvt, grhjemt.uvigywb, 3333);
        } else if (uvigywb_2.dqvmwj.equals("CU")) {
            // A new dialog is created through ykziyxvx.uvigywb only if none is showing, so
            // repeated calls do not stack dialogs; quitAuthPage dismisses the same
            // ykziyxvx.outfvt.
            if (ykziyxvx.outfvt == null || !ykziyxvx.outfvt.isShowing()) {
                ykziyxvx.uvigywb(activity);
            }
            // As in the full-screen CU branch, lrjrzd.xntfgpnq is set before lrjrzd.uvigywb is
            // called with the handler and the unscaled time.
            lrjrzd.xntfgpnq = true;
            lrjrzd.uvigywb(hander, time);
        } else if (uvigywb_2.dqvmwj.equals("CT")) {
            boolean authRunning = dqvmwj.uvigywb_3;
            // CT uses the same dialog guard as CU, and then sets dqvmwj.inxlfwu before calling
            // dqvmwj.uvigywb.
            if (ykziyxvx.outfvt == null || !ykziyxvx.outfvt.isShowing()) {
                ykziyxvx.uvigywb(activity);
            }
            dqvmwj.inxlfwu = true;
            dqvmwj.uvigywb(hander, time);
        }
    }

    /**
     * @param context 上下文
     * @return networktype 为 1 或 3 时返回 true，否则返回 false
     */
    public static Boolean isMobileNetwork(Context context) {
        // The answer comes only from the "networktype" key of getNetworkType. "1" or "3" gives
        // true, and any other value or a missing key gives false, so the result is never null.
        mGenAuthnHelper = GenAuthnHelper.getInstance(context);
        JSONObject network = mGenAuthnHelper.getNetworkType(context);
        Boolean ret = false;
        try {
            String networktype = network.getString("networktype");
            if (networktype.equals("1")) {
                ret = true;
            } else if (networktype.equals("3")) {
                ret = true;
            } else {
                ret = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * 清空缓存
     */
    public static void clearLoginCache(Context context) {
        // Cache clearing depends on the carrier code in uvigywb_2.dqvmwj: CM calls delScrip, CU
        // calls ToolUtils.clearCache, and CT or any other value does nothing.
        if (uvigywb_2.dqvmwj.equals("CM")) {
            mGenAuthnHelper = GenAuthnHelper.getInstance(context);
            mGenAuthnHelper.delScrip();
        } else if (uvigywb_2.dqvmwj.equals("CU")) {
            ToolUtils.clearCache(context);
        } else if (uvigywb_2.dqvmwj.equals("CT")) {
            //电信不做处理
        }
    }

}

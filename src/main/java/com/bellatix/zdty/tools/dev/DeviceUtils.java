/*
 * Converts between dp and pixels with the screen density, reads the screen's pixel size, and reads
 * the app's version name, all from the Context passed in and with no state kept between calls.
 */
package com.bellatix.zdty.tools.dev;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 屏幕尺寸、dp/px 换算与版本号
 */
public class DeviceUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    /**
     * px 转 dp，四舍五入
     */
    public static int px2dip(Context context, int px) {
        // This uses the same rounding in the other direction: 28 px at density 2.75 gives 10.18 +
        // 0.5, cast to 10.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 应用版本名，读取失败时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

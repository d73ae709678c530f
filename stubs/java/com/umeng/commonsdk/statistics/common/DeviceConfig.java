// Stand-in for Umeng's DeviceConfig: answers the app's own package name.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;

public class DeviceConfig {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}

// Stand-in for ByteDance's ad conversion SDK (not rebuilt): records nothing.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

public class BDConvert {
    public static void init(Context context, Activity activity) {
    }
}

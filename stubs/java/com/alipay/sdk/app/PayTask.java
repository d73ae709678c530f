// Stand-in for the Alipay payment SDK (billing, not rebuilt): every payment answers unpaid, user cancelled (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test hook only: the answer payV2 gives while set; null (the default) restores the cancel answer. */
    public static volatile Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> preset = testResult;
        if (preset != null) return new HashMap<>(preset);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}

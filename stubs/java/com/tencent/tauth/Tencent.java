// Stand-in for the QQ Connect SDK (share service not rebuilt): QQ is never installed, so a share reports an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(-1, "QQ not installed", null));
    }
}

// Stand-in for Aliyun one-click number sign-in (not rebuilt): one-click sign-in is never available here, so it never shows a login page and there is none to close.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    public static PhoneNumberAuthHelper getInstance(Context context) {
        return new PhoneNumberAuthHelper();
    }

    /** Whether the carrier network allows one-click sign-in: never, here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    public void quitLoginPage() {
    }
}

// Stand-in for Aliyun one-click number sign-in (not rebuilt): available only where the setting zdty.devPhone names this machine's phone number; then getLoginToken hands the listener a token for that number (the number itself), and no login page is shown, so quitLoginPage closes nothing.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    /** Whether the carrier network allows one-click sign-in: only where this machine's number is set. */
    public boolean checkEnvAvailable() {
        return System.getProperty("zdty.devPhone") != null;
    }

    /** The token, as code 600000 (ResultCode.CODE_SUCCESS) in the result's JSON. */
    public void getLoginToken(Context context, int timeout) {
        listener.onTokenSuccess("{\"code\":\"600000\",\"token\":\"" + System.getProperty("zdty.devPhone") + "\"}");
    }

    public void quitLoginPage() {
    }
}

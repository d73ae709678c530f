// Stand-in for Aliyun one-click number sign-in (not rebuilt): it never shows a login page, so there is none to close.
package com.mobile.auth.gatewayauth;

public class PhoneNumberAuthHelper {
    public void quitLoginPage() {
    }
}

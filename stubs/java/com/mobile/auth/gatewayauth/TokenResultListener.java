// Stand-in for Aliyun one-click number sign-in's result listener (not rebuilt): each result is a JSON string with code and token.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

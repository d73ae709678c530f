// Stand-in for AgentWeb (com.just.agentweb): a WebView placed in the given parent that loads a url.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {

    /** Gives the WebView that AgentWeb made. */
    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** No loading indicator is shown (none is ever drawn here). */
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(activity, parent, layoutParams);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private final WebCreator webCreator;

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // links open inside this WebView
        webView.setWebViewClient(new WebViewClient());
        parent.addView(webView, layoutParams);
        webCreator = new WebCreator(webView);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webCreator.getWebView().loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    /** Takes the WebView out of its parent and frees it. */
    public void destroy() {
        WebView webView = webCreator.getWebView();
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }
}

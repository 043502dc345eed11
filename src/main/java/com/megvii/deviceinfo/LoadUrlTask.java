/*
 * Runnable that reports to its owning LivenessAgreementView a page load failure for the stored
 * WebView and URL.
 */
package com.megvii.deviceinfo;

import android.webkit.WebView;

public class LoadUrlTask implements Runnable {
    public final WebView webView;
    public final String url;
    public final LivenessAgreementView owner;

    public LoadUrlTask(LivenessAgreementView owner, WebView webView, String url) {
        this.owner = owner;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        owner.onPageLoadFailed(webView, url);
    }
}

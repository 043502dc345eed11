/*
 * A WebViewClient whose page-finished hook takes no action on any page.
 */
package app.lantaren.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageFinishedClient extends WebViewClient {


    @Override
    public void onPageFinished(WebView view, String url) {
    }



}

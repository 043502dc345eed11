/*
 * Page client that sets a loaded flag when any page load starts and checks that flag on each
 * finish. Nothing here resets the flag, so after the first start every finish takes the branch.
 */
package lantaren.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment;

public final class JsPageClient extends WebViewClient {
    public FootballStarFragment fragment;
    public boolean pageLoaded;

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (this.pageLoaded) {
            fragment.getClass();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        this.pageLoaded = true;
    }
}

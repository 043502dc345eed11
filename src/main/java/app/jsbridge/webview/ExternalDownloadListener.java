/*
 * Handles WebView download requests by handing the URL to another app through a VIEW intent
 * instead of downloading it in place. A null or empty URL does nothing.
 */
package app.jsbridge.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.widget.Toast;

import app.BaseApplication;

/**
 * 直接调用系统浏览器打开url
 */
public final class ExternalDownloadListener implements DownloadListener {
    public final Context context;

    public ExternalDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Context context = this.context;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NEW_TASK is needed because the stored context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If starting the activity fails, for example when no app can open the URL, the error is
        // printed and a short toast is shown using the application context instead of throwing.
        try {
            context.startActivity(intent);
        } catch (Exception e7) {
            e7.printStackTrace();
            if (context != null) {
                Toast.makeText(BaseApplication.AppHolder.fetchContext(), "Can't open system browser", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

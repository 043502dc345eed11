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
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        Context context = this.context;
        // A null or empty URL is ignored without any feedback.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Uri parse = Uri.parse(str);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e7) {
            e7.printStackTrace();
            // A null context already throws inside the try. This check then skips the toast;
            // otherwise the toast uses the application context.
            if (context != null) {
                Context context2 = BaseApplication.Companion.getContext();
                Toast.makeText(BaseApplication.AppHolder.fetchContext(), "Can't open system browser", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

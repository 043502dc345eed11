/*
 * Opens web and file URLs for the UI bus. open filters by scheme and hands the string to dispatch,
 * which either starts the system browser, declines the URL, swallows it, or starts WebViewActivity
 * with selected query parameters. customScheme is set from the manifest by
 * JsBridgeInitializer.init.
 */
package app.jsbridge;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.BaseApplication;
import app.bus.PluginBridge;
import app.common.GameAccessManager;
import app.matisse.filter.PendingDialogHolder;
import app.util.UrlParserTools;

import com.talbetix.jsbridge.core.activity.WebViewActivity;

import java.util.Map;
import java.util.Locale;

public final class UrlRouter implements PluginBridge {
    public static String customScheme = "talktalk";

    /**
     * Returns true when the URL is consumed, including when the browser launch fails or game
     * access is refused. Returns false for non-http, non-file: URLs and while a monkey test runs.
     */
    @Override // app.bus.PluginBridge
    public final boolean dispatch(Bundle bundle, String url) {
        if (ActivityManager.isUserAMonkey()) {
            return false;
        }
        // The flag is matched anywhere in the string, not just in the query. The intent starts
        // from the application context, which is why it needs FLAG_ACTIVITY_NEW_TASK.
        if (url != null && url.contains("useSystemBrowser=true")) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                BaseApplication.AppHolder.fetchContext().getApplicationContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // http is tested case-insensitively, so https and HTTP both pass, while file: must be
        // lowercase.
        if (url == null || (!url.toLowerCase(Locale.US).startsWith("http") && !url.startsWith("file:"))) {
            return false;
        }
        GameAccessManager gameAccessManager = PendingDialogHolder.pendingDialog;
        // When no GameAccessManager is pending, every URL may open.
        boolean canOpen = gameAccessManager != null ? gameAccessManager.canAccessGame(url) : true;
        if (!canOpen) {
            return true;
        }
        Intent intent2 = new Intent();
        intent2.setClassName(BaseApplication.AppHolder.fetchContext(), WebViewActivity.class.getName());
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A bundle passed by the caller is filled in place, so its extras gain these keys.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Map<String, String> parseParams = UrlParserTools.parseParams(Uri.parse(url));
        // Only the listed query keys are copied; for example, ?title=Hi&foo=1 puts title but not
        // foo.
        for (String str : parseParams.keySet()) {
            if ("jumpJs".equals(str) || "rightButtonResId".equals(str) || "rightButtonUrl".equals(str) || "intentTag".equals(str) || "jumpJs".equals(str) || "titleColor".equals(str) || "title".equals(str)) {
                bundle.putString(str, parseParams.get(str));
            }
        }
        bundle.putString("url", url);
        intent2.putExtras(bundle);
        BaseApplication.AppHolder.fetchContext().startActivity(intent2);
        return true;
    }

    /**
     * A scheme starting with www passes this test, but dispatch then returns false for it, because
     * the string begins with neither http nor file:.
     */
    @Override // app.bus.PluginBridge
    public final boolean accepts(Uri uri) {
        return (uri == null || uri.getScheme() == null || (!uri.getScheme().toLowerCase(Locale.US).startsWith("http") && !uri.getScheme().toLowerCase(Locale.US).startsWith("www") && !uri.getScheme().toLowerCase(Locale.US).startsWith("file"))) ? false : true;
    }

    @Override // app.bus.PluginBridge
    public final boolean open(Uri uri, Bundle bundle) {
        if (!accepts(uri)) {
            return false;
        }
        return dispatch(bundle, uri.toString());
    }
}

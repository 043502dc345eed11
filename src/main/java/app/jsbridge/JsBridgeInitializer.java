/*
 * Holds the single WebViewManager, whose two WebView maps are created empty in the static block.
 * At startup it reads an optional scheme from the app's manifest meta-data and then registers a
 * UrlRouter with the UI bus.
 */
package app.jsbridge;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.HashMap;

import app.BaseApplication;

public final class JsBridgeInitializer {
    public static final JsBridgeInitializer INSTANCE;
    public WebViewManager webViewManager;
    public String customScheme;

    static {
        JsBridgeInitializer jsBridgeInitializer = new JsBridgeInitializer();
        WebViewManager webViewManager = new WebViewManager();
        webViewManager.engines = new HashMap<>();
        webViewManager.chromeClients = new HashMap<>();
        jsBridgeInitializer.webViewManager = webViewManager;
        INSTANCE = jsBridgeInitializer;
    }

    /**
     * A missing or empty CUSTOM_SCHEME, or any failure in the lookup, leaves UrlRouter's default
     * scheme in place; the router is registered with the value 1000 in every case.
     */
    public final void init(Application application) {
        try {
            ApplicationInfo applicationInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null && applicationInfo.metaData.get("CUSTOM_SCHEME") != null) {
                String scheme = applicationInfo.metaData.get("CUSTOM_SCHEME").toString();
                // The value is stored even when it is empty, but it is copied to UrlRouter only
                // when it is non-empty.
                this.customScheme = scheme;
                if (!TextUtils.isEmpty(scheme)) {
                    UrlRouter.customScheme = this.customScheme;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseApplication.Companion.getUIBusService().addHandler(new UrlRouter(), 1000);
    }
}

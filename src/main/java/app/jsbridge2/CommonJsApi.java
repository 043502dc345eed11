/*
 * Lets web pages call "openurl" under the "common" bridge namespace, which launches another
 * installed app by package name and can pass it a data uri. register must run first so that the
 * registry sends "common" calls to an instance of this class; handle then does the launch.
 */
package app.jsbridge2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

import app.BaseApplication;
import app.bridge2.BridgeRegistry;
import app.jsbridge.JsBridgeInitializer;
import app.jsbridge.JsResponder;

import app.jsbridge.api.BridgeContext;
import app.handler.ResourceHelper;

public final class CommonJsApi extends ResourceHelper {

    /**
     * Touches the initializer instance before it uses the registry. Registration is skipped when
     * the registry instance is null.
     */
    public static void register() {
        JsBridgeInitializer.INSTANCE.getClass();
        BridgeRegistry registry = BridgeRegistry.INSTANCE;
        if (registry != null) {
            registry.registerCallback("common", new CommonJsApi());
            registry.addBridgeMethod("common", "openurl", "AFJsApi.common.openurl", true, true);
        }
    }

    @Override
    public final boolean handle(String method, CopyOnWriteArrayList stack, BridgeContext jsParams, JsResponder responder) throws JSONException {
        // The scheme parameter is used as a package name: that package's launch intent is fetched
        // and, when a url is given, the url becomes the intent's data.
        if ("openurl".equals(method)) {
            String scheme = (String) jsParams.get("scheme", null);
            String url = (String) jsParams.get("url", null);
            // 判断scheme是否合法, 存在则打开app并传递数据
            if (!TextUtils.isEmpty(scheme)) {
                Context context = BaseApplication.Companion.getContext();
                Context hostContext = BaseApplication.AppHolder.fetchContext();
                PackageManager pm = hostContext.getPackageManager();
                Intent intent = new Intent();
                // Any failure, such as a package with no launch intent, is swallowed, and the page
                // is still told "open success".
                try {
                    intent = pm.getLaunchIntentForPackage(scheme);
                    if (!TextUtils.isEmpty(url)) {
                        intent.setData(Uri.parse(url));
                    }
                    hostContext.startActivity(intent);
                } catch (Exception ignored) {
                }
            }
            responder.resolve("open success");
        }
        // True is returned for every method name, whether it was handled or not.
        return true;
    }
}

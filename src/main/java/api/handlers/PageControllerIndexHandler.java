/*
 * Request handler that chooses which HTML page to forward to from the app language and a remote
 * config flag. handle reads the request's context, path, method and converter attribute, then
 * checks the path through the inherited checkPath. It picks one of four forward views: the cdn
 * pages when the "web_upload_cdn" flag is true, and the Arabic page only when the language equals
 * "ar". Each branch closes the inner "index" trace before assigning the view, so begin and end
 * calls stay paired on every path.
 */
package api.handlers;

import android.content.Context;

import app.config.RemoteConfig;
import app.converter.MessageConverter;
import app.handler.AbstractHandler;
import app.http.HttpMethod;
import app.http.HttpRequest;
import app.http.HttpResponse;
import data.permission.PermissionCache;
import app.result.HandlerResult;
import app.route.RouterConfig;
import app.trace.TraceLog;
import app.util.LanguageHelper;

import com.google.android.gms.internal.ads.t92;
import com.google.android.gms.internal.measurement.u637_2;

public final class PageControllerIndexHandler extends AbstractHandler {
    
    public u637_2 controller;
    
    public PageControllerIndexHandler(Object host, RouterConfig routerConfig, t92 mappingInfo, PermissionCache permissionCache) {
        super(host, routerConfig, mappingInfo, permissionCache);
    }
    
    @Override
    public HandlerResult handle(HttpRequest request, HttpResponse response) throws Throwable {
        TraceLog.beginTrace("onHandle", "com/talbetix/soulu/server/controller/PageControllerIndexHandler");
        Context attrAndroidContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        MessageConverter converter =
        converterAttribute == null || !(converterAttribute instanceof MessageConverter) ? null : (MessageConverter) converterAttribute;
        // The body is read only for methods that allow one; otherwise it stays null.
        Object body = method.allowBody() ? request.getBody() : null;
        checkPath(path);
        // getClass throws NullPointerException if controller was never assigned, so this fails
        // before any view is chosen.
        controller.getClass();
        TraceLog.beginTrace("index", "com/talbetix/soulu/server/controller/PageController");
        TraceLog.beginTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper");
        String language = LanguageHelper.getAppLanguage();
        TraceLog.endTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper");
        String viewName;
        if (RemoteConfig.getInstance().getBoolean("web_upload_cdn")) {
            // Any language other than exactly "ar", null included, gets the English page; calling
            // equals on the literal avoids a NullPointerException.
            if ("ar".equals(language)) {
                TraceLog.endTrace("index", "com/talbetix/soulu/server/controller/PageController");
                viewName = "forward:/cdn/ar.html";
            } else {
                TraceLog.endTrace("index", "com/talbetix/soulu/server/controller/PageController");
                viewName = "forward:/cdn/en.html";
            }
        } else {
            if ("ar".equals(language)) {
                TraceLog.endTrace("index", "com/talbetix/soulu/server/controller/PageController");
                viewName = "forward:/ar.html";
            } else {
                TraceLog.endTrace("index", "com/talbetix/soulu/server/controller/PageController");
                viewName = "forward:/en.html";
            }
        }
        // A forward view name goes with false here, while the handlers that return plain data pass
        // true.
        HandlerResult result = new HandlerResult(viewName, false);
        TraceLog.endTrace("onHandle", "com/talbetix/soulu/server/controller/PageControllerIndexHandler");
        return result;
    }
}

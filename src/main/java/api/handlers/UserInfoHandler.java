/*
 * Answers a user-info request with a freshly built UserInfo, after checking only that the request
 * carries a non-empty cookie. The cookie's value is not read beyond that check; the returned
 * object is the result of applyDefaults followed by applyExtras. Trace sections onHandle and
 * userInfo are nested, and the missing-cookie path closes onHandle before throwing.
 */
package api.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.t92;
import com.talbetix.soulu.server.model.UserInfo;

import app.consent.ConsentFormErrorLogger;
import app.route.RouterConfig;
import app.trace.TraceLog;
import data.permission.PermissionCache;
import app.handler.AbstractHandler;
import app.result.HandlerResult;
import app.http.HttpMethod;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.converter.MessageConverter;
import app.exception.HttpException;

public final class UserInfoHandler extends AbstractHandler {
    /**
     * Must be set before handle runs; the getClass call there throws NullPointerException when it
     * is null.
     */
    public TestController controller;

    public UserInfoHandler(Object obj, RouterConfig routerConfig, t92 extra, PermissionCache permissionCache) {
        super(obj, routerConfig, extra, permissionCache);
    }

    @Override
    public final HandlerResult handle(HttpRequest httpRequest, HttpResponse httpResponse) throws Throwable {
        TraceLog.beginTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerUserInfoHandler");
        Context requestContext = (Context) httpRequest.getAttribute("android.context");
        String path = httpRequest.getPath();
        HttpMethod method = httpRequest.getMethod();
        Object attribute = httpRequest.getAttribute("http.message.converter");
        if (attribute != null && (attribute instanceof MessageConverter)) {
            MessageConverter messageConverter = (MessageConverter) attribute;
        }
        if (method.hasBody()) {
            httpRequest.getBody();
        }
        validatePath(path);
        String cookie = httpRequest.getCookie();
        // TextUtils.isEmpty is true for both null and an empty string, so either gives a 400
        // HttpException.
        if (TextUtils.isEmpty(cookie)) {
            HttpException httpException = new HttpException(400, "Missing cookie [account] for method parameter.");
            TraceLog.endTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerUserInfoHandler");
            throw httpException;
        }
        this.controller.getClass();
        TraceLog.beginTrace("userInfo", "com/talbetix/soulu/server/controller/TestController");
        // Only the presence of the account cookie is written to the log, not its value.
        ConsentFormErrorLogger.logInfo("Account: cookie present");
        // Defaults are applied before extras on a new object, and no request data is passed to
        // either call.
        UserInfo userInfo = new UserInfo();
        userInfo.applyDefaults();
        userInfo.applyExtras();
        TraceLog.endTrace("userInfo", "com/talbetix/soulu/server/controller/TestController");
        HandlerResult handlerResult = new HandlerResult(userInfo, true);
        TraceLog.endTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerUserInfoHandler");
        return handlerResult;
    }
}

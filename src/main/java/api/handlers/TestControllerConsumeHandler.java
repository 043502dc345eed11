/*
 * Request handler that answers with the fixed text "Consume is successful" once the path check
 * passes. It reads the request's context, path, method, converter and, for methods that allow a
 * body, the body, then validates the path via checkPath before tracing an empty "consume" step.
 */
package api.handlers;

import android.content.Context;

import app.converter.MessageConverter;
import app.handler.AbstractHandler;
import app.http.HttpMethod;
import app.http.HttpRequest;
import app.http.HttpResponse;
import data.permission.PermissionCache;
import app.result.HandlerResult;
import app.route.RouterConfig;
import app.trace.TraceLog;

import com.google.android.gms.internal.ads.t92;

public final class TestControllerConsumeHandler extends AbstractHandler {
    
    public ControllerStub controller;
    
    public TestControllerConsumeHandler(Object host, RouterConfig routerConfig, t92 mappingInfo, PermissionCache permissionCache) {
        super(host, routerConfig, mappingInfo, permissionCache);
    }
    
    @Override
    public HandlerResult handle(HttpRequest request, HttpResponse response) throws Throwable {
        TraceLog.beginTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerConsumeHandler");
        Context attrAndroidContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        MessageConverter converter = converterAttribute == null || !(converterAttribute instanceof MessageConverter) ? null : (MessageConverter) converterAttribute;
        Object body = method.allowBody() ? request.getBody() : null;
        checkPath(path);
        // Throws NullPointerException if controller was never assigned; checkPath has already run
        // by then.
        controller.getClass();
        TraceLog.beginTrace("consume", "com/talbetix/soulu/server/controller/TestController");
        TraceLog.endTrace("consume", "com/talbetix/soulu/server/controller/TestController");
        // The message is returned as data, flagged true like the other data handlers.
        HandlerResult result = new HandlerResult("Consume is successful", true);
        TraceLog.endTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerConsumeHandler");
        return result;
    }
}

/*
 * Request handler that reports the connection's local and remote address, host name and port.
 * After the usual attribute reads and checkPath, it puts six values into a HashMap keyed by the
 * names of the request getters. It serialises the map to JSON for an info log line, then returns
 * the map itself as the result data.
 */
package api.handlers;

import android.content.Context;

import app.consent.ConsentFormErrorLogger;
import app.converter.MessageConverter;
import app.handler.AbstractHandler;
import app.http.HttpMethod;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.image.JsonUtils;
import data.permission.PermissionCache;
import app.result.HandlerResult;
import app.route.RouterConfig;
import app.trace.TraceLog;

import com.google.android.gms.internal.ads.t92;

import java.util.HashMap;

public final class TestControllerGetConnectionHandler extends AbstractHandler {

    public ControllerStub controller;

    public TestControllerGetConnectionHandler(Object host, RouterConfig routerConfig, t92 mappingInfo, PermissionCache permissionCache) {
        super(host, routerConfig, mappingInfo, permissionCache);
    }

    @Override
    public HandlerResult handle(HttpRequest request, HttpResponse response) throws Throwable {
        TraceLog.beginTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerGetConnectionHandler");
        Context attrAndroidContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        MessageConverter converter = converterAttribute == null || !(converterAttribute instanceof MessageConverter) ? null : (MessageConverter) converterAttribute;
        Object body = method.allowBody() ? request.getBody() : null;
        checkPath(path);
        controller.getClass();
        TraceLog.beginTrace("getConnection", "com/talbetix/soulu/server/controller/TestController");
        // Keys mirror the getter names, for example "getRemotePort"; a HashMap keeps no key order,
        // so the JSON and the result may list entries in any order.
        HashMap map = new HashMap();
        map.put("getLocalAddr", request.getLocalAddr());
        map.put("getLocalName", request.getLocalName());
        map.put("getLocalPort", request.getLocalPort());
        map.put("getRemoteAddr", request.getRemoteAddr());
        map.put("getRemoteHost", request.getRemoteHost());
        map.put("getRemotePort", request.getRemotePort());
        TraceLog.beginTrace("toJsonString", "com/talbetix/soulu/server/util/JsonUtils");
        String json = JsonUtils.toJsonString(map);
        TraceLog.endTrace("toJsonString", "com/talbetix/soulu/server/util/JsonUtils");
        // Only the JSON string is logged; the returned result carries the map, not the string.
        ConsentFormErrorLogger.logInfo(json);
        TraceLog.endTrace("getConnection", "com/talbetix/soulu/server/controller/TestController");
        HandlerResult converter1 = new HandlerResult(map, true);
        TraceLog.endTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerGetConnectionHandler");
        return converter1;
    }
}

/*
 * Request handler that reads a UserInfo from a multipart request and returns it as the result. The
 * request's MessageConverter does the conversion, using the type held by a ControllerException
 * built with index 2. If there is no converter, the request is not multipart, or neither source
 * gives a value, it throws MissingParamException for "user" after closing its trace.
 */
package api.handlers;

import android.content.Context;
import android.text.TextUtils;

import app.converter.MessageConverter;
import app.exception.MissingParamException;
import app.handler.AbstractHandler;
import app.http.HttpMethod;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.media.MediaType;
import app.multipart.FilePart;
import app.multipart.MultipartRequest;
import data.permission.PermissionCache;
import app.result.HandlerResult;
import app.route.RouterConfig;
import app.trace.TraceLog;

import com.google.android.gms.internal.ads.t92;
import com.talbetix.soulu.server.model.UserInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

public final class TestControllerForPartHandler extends AbstractHandler {
    
    public ControllerStub controller;
    
    public TestControllerForPartHandler(Object host, RouterConfig routerConfig, t92 mappingInfo, PermissionCache permissionCache) {
        super(host, routerConfig, mappingInfo, permissionCache);
    }
    
    @Override
    public HandlerResult handle(HttpRequest request, HttpResponse response) throws Throwable {
        TraceLog.beginTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerForPartHandler");
        Context attrAndroidContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        MessageConverter converter1 = converterAttribute == null || !(converterAttribute instanceof MessageConverter) ? null : (MessageConverter) converterAttribute;
        MultipartRequest multipartRequest =
        request instanceof MultipartRequest ? (MultipartRequest) request : null;
        Object body = method.allowBody() ? request.getBody() : null;
        checkPath(path);
        UserInfo info = null;
        if (converter1 != null && multipartRequest != null) {
            // The wrapper's type field is cast to a reflective Type that tells the converter what
            // to build.
            Type type = (Type) new ControllerException(2).type;
            // The user is read from the "user" file part first, then from the "user" parameter.
            FilePart part = multipartRequest.getFile("user");
            if (part != null) {
                // A file part is converted with its own content type; a null result falls through
                // to the parameter.
                info = (UserInfo) converter1.convert(part.getStream(), part.getContentType(), type);
            }
            if (info == null) {
                String parameter = multipartRequest.getParameter("user");
                // Null or empty parameters are skipped; the text is converted as plain text, and
                // getBytes encodes it with the platform default charset.
                if (!TextUtils.isEmpty(parameter)) {
                    byte[] bytes = parameter.getBytes();
                    info = (UserInfo) converter1.convert(new ByteArrayInputStream(bytes), MediaType.TEXT_PLAIN, type);
                }
            }
        }
        // The trace is closed before throwing so that begin and end calls stay balanced.
        if (info == null) {
            MissingParamException exception = new MissingParamException("user");
            TraceLog.endTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerForPartHandler");
            throw exception;
        }
        controller.getClass();
        TraceLog.beginTrace("forPart", "com/talbetix/soulu/server/controller/TestController");
        TraceLog.endTrace("forPart", "com/talbetix/soulu/server/controller/TestController");
        // The converted UserInfo itself is returned as data, flagged true like the other data
        // handlers.
        HandlerResult converter = new HandlerResult(info, true);
        TraceLog.endTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerForPartHandler");
        return converter;
    }
}

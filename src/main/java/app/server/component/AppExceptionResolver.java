/*
 * Turns any throwable raised while serving an AndServer request into a JSON failure response. It
 * prints the stack trace and chooses the HTTP status. It then builds a ReturnData with success
 * false, a code equal to that status and the throwable's message, serializes it with JsonUtils and
 * sets it as the body.
 */
package app.server.component;

import androidx.annotation.NonNull;

import app.trace.TraceLog;
import app.image.JsonUtils;

import com.talbetix.soulu.server.model.ReturnData;
import com.yanzhenjie.andserver.annotation.Resolver;
import com.yanzhenjie.andserver.error.HttpException;
import com.yanzhenjie.andserver.framework.ExceptionResolver;
import com.yanzhenjie.andserver.framework.body.JsonBody;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

@Resolver
public final class AppExceptionResolver implements ExceptionResolver {
    @Override
    public final void onResolve(@NonNull HttpRequest httpRequest, @NonNull HttpResponse httpResponse, @NonNull Throwable th) {
        TraceLog.beginTrace("onResolve", "com/talbetix/soulu/server/component/AppExceptionResolver");

        th.printStackTrace();

        // An HttpException keeps its own status code, for example 404. Every other throwable
        // becomes 500.
        if (th instanceof HttpException) {
            httpResponse.setStatus(((HttpException) th).getStatusCode());
        } else {
            httpResponse.setStatus(HttpResponse.SC_INTERNAL_SERVER_ERROR);
        }

        // The status is read back from the response, so the code in the body always matches the
        // status just set; for instance, a 404 HttpException gives code 404 in the JSON.
        int status = httpResponse.getStatus();
        // getMessage can be null, and in that case a null message goes into the body.
        String message = th.getMessage();
        TraceLog.beginTrace("failedJson", "com/talbetix/soulu/server/util/JsonUtils");
        ReturnData returnData = new ReturnData();
        returnData.setSuccess(false);
        returnData.setCode(status);
        returnData.setMessage(message);
        String json = JsonUtils.toJson(returnData);
        TraceLog.endTrace("failedJson", "com/talbetix/soulu/server/util/JsonUtils");
        httpResponse.setBody(new JsonBody(json));
        TraceLog.endTrace("onResolve", "com/talbetix/soulu/server/component/AppExceptionResolver");
    }
}

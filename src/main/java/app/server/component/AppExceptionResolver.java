package app.server.component;

import androidx.annotation.NonNull;

import app.trace.TraceLog;
import app.image.JsonUtils;

import com.talbetix.soulu.server.model.ReturnData;

public final class AppExceptionResolver implements ac.u5d1_2 {
    @Override
    public final void א(@NonNull ic.u5d2 httpRequest, @NonNull ic.u5d9_2 httpResponse, @NonNull Throwable th) {
        TraceLog.beginTrace("onResolve", "com/talbetix/soulu/server/component/AppExceptionResolver");

        th.printStackTrace();

        // Exceptions of this type carry their own status code; all others are reported as 500.
        if (th instanceof zb.u5d4) {
            httpResponse.ד(((zb.u5d4) th).ן);
        } else {
            httpResponse.ד(500);
        }

        // The code in the body is read back from the response, so it always matches the status
        // sent.
        int i = httpResponse.א.ם().נ;
        // The message may be null and is written to the body unchanged.
        String message = th.getMessage();
        TraceLog.beginTrace("failedJson", "com/talbetix/soulu/server/util/JsonUtils");
        ReturnData returnData = new ReturnData();
        returnData.setSuccess(false);
        returnData.setCode(i);
        returnData.setMessage(message);
        String json = JsonUtils.toJson(returnData);
        TraceLog.endTrace("failedJson", "com/talbetix/soulu/server/util/JsonUtils");
        httpResponse.ב(new bc.u5d0_2(json));
        TraceLog.endTrace("onResolve", "com/talbetix/soulu/server/component/AppExceptionResolver");
    }
}

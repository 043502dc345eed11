/*
 * Subclass of u715_2 whose onLoading override only opens and closes a trace pair.
 */
package app.callbacks;

import app.trace.TraceLog;
import com.google.android.gms.internal.measurement.u715_2;

public final class RegisterUploadRequestBody extends u715_2 {
    @Override
    public final void onLoading() {
        TraceLog.beginTrace(
                "onLoading",
                "com/talbetix/soulu/login/act/RegisterInformationViewModel$uploadProfile$fileRequestBody$1");
        TraceLog.endTrace(
                "onLoading",
                "com/talbetix/soulu/login/act/RegisterInformationViewModel$uploadProfile$fileRequestBody$1");
    }
}

/*
 * Progress callback for a profile upload that ignores both progress values and only records a
 * begin/end trace pair on each call.
 */
package app.cylalix;

import app.network2.ProgressListener;
import app.trace.TraceLog;

public final class UploadProgressListener extends ProgressListener {
    @Override
    public final void onLoading(long j10, long j11) {
        TraceLog.beginTrace("onLoading", "com/talbetix/soulu/user/ui/me/NameEditViewModel$uploadProfile$fileRequestBody$1");
        TraceLog.endTrace("onLoading", "com/talbetix/soulu/user/ui/me/NameEditViewModel$uploadProfile$fileRequestBody$1");
    }
}

/*
 * Progress listener whose onLoading only opens and closes a trace span. The current and total
 * lengths are ignored, so progress is not shown anywhere.
 */
package app.lazyinit;

import app.network2.ProgressListener;

import app.trace.TraceLog;

public final class UploadProgressListener extends ProgressListener {
    @Override
    public void onLoading(long currentLength, long totalLength) {
        TraceLog.beginTrace("onLoading", "com/talbetix/soulu/login/fragment/CountryEditViewModel$uploadProfile$fileRequestBody$1");
        TraceLog.endTrace("onLoading", "com/talbetix/soulu/login/fragment/CountryEditViewModel$uploadProfile$fileRequestBody$1");
    }
}

package app.util;

import app.network2.ProgressListener;
import app.trace.TraceLog;

/**
 * Progress listener for the uploadForJava request body. Each progress report only opens and closes
 * a trace, and the counts are not used.
 */
public final class UploadForJavaProgress extends ProgressListener {
    @Override
    public final void onLoading(long count, long current) {
        TraceLog.beginTrace("onLoading", "com/talbetix/soulu/common/utils/PhotoUpload$uploadForJava$1$response$fileRequestBody$1");
        TraceLog.endTrace("onLoading", "com/talbetix/soulu/common/utils/PhotoUpload$uploadForJava$1$response$fileRequestBody$1");
    }
}

/*
 * Progress listener for the photo upload request body. Each progress report only opens and closes
 * a trace, and the counts are not used.
 */
package app.util;

import app.network2.ProgressListener;
import app.trace.TraceLog;

public final class PhotoUploadProgress extends ProgressListener {
    @Override
    public final void onLoading(long count, long current) {
        TraceLog.beginTrace("onLoading", "com/talbetix/soulu/common/utils/PhotoUpload$upload$response$fileRequestBody$1");
        TraceLog.endTrace("onLoading", "com/talbetix/soulu/common/utils/PhotoUpload$upload$response$fileRequestBody$1");
    }
}

/*
 * Continuation object for the suspending uploadAppLog method. On resume it stores the result,
 * flags its label and calls uploadAppLog again on its owner, passing itself so the method can pick
 * up where it left off. The return value of that call, which may be the suspension marker, becomes
 * the result of invokeSuspend.
 */
package app.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.trace.TraceLog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talbetix.soulu.common.utils.LogFileUploadUtils", f = "LogFileUploadUtils.kt", l = {101, 107}, m = "uploadAppLog")
public final class UploadAppLogContinuation extends ContinuationImpl {
    public LogFileUploadUtils utils;
    public String dirPath;
    public String fileName;
    public int flags;
    public Object result;
    public int label;
    // The owner whose uploadAppLog is re-entered on each resume.
    public final LogFileUploadUtils this$0;

    public UploadAppLogContinuation(LogFileUploadUtils logFileUploadUtils, ContinuationImpl continuationImpl) {
        // The caller's continuation becomes the completion that receives the final result.
        super(continuationImpl);
        this.this$0 = logFileUploadUtils;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/utils/LogFileUploadUtils$uploadAppLog$1");
        this.result = obj;
        // Setting the sign bit of label marks this object as being resumed rather than freshly
        // created.
        this.label |= Integer.MIN_VALUE;
        // Every resume passes false as the first argument, whatever was passed on the first call.
        Object uploadAppLog = this.this$0.uploadAppLog(false, this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/utils/LogFileUploadUtils$uploadAppLog$1");
        return uploadAppLog;
    }
}

/*
 * Kotlin coroutine continuation for OssUtils.uploadToOss. It holds the suspended call's result and
 * label, and resumes the upload by calling uploadToOss again with itself as the continuation.
 */
package app.util;

import app.trace.TraceLog;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.talbetix.soulu.common.utils.OssUtils", f = "OssUtils.kt", l = 72, m = "uploadToOss")
public final class OssUploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OssUtils ossUtils;

    public OssUploadContinuation(OssUtils ossUtils, ContinuationImpl continuation) {
        super(continuation);
        this.ossUtils = ossUtils;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/utils/OssUtils$uploadToOss$1");
        this.result = result;
        // Setting the sign bit of label is the coroutine convention for marking a resume. The
        // suspend function can then tell this re-entry apart from a fresh call that happens to
        // receive this continuation.
        this.label |= Integer.MIN_VALUE;
        Object objUploadToOss = this.ossUtils.uploadToOss(null, null, null, this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/utils/OssUtils$uploadToOss$1");
        return objUploadToOss;
    }
}

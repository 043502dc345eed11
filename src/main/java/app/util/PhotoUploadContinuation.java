/*
 * Kotlin coroutine continuation for PhotoUpload.upload. It keeps the result, label and the file
 * and uri slots for the suspended call, and resumes by calling upload again on the uploader with
 * itself as the continuation.
 */
package app.util;

import java.io.Serializable;

import app.trace.TraceLog;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.talbetix.soulu.common.utils.PhotoUpload", f = "PhotoUpload.kt", l = {36, 78}, m = "upload")
public final class PhotoUploadContinuation extends ContinuationImpl {
    public Serializable file;
    public Serializable uri;
    public Object result;
    public int label;
    public final ImageUploader photoUpload;

    public PhotoUploadContinuation(ImageUploader imageUploader, ContinuationImpl continuation) {
        super(continuation);
        this.photoUpload = imageUploader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/utils/PhotoUpload$upload$1");
        this.result = result;
        // Setting the sign bit of label marks this call as a resume, so upload handles it as
        // re-entry from this continuation and not as a new call.
        this.label |= Integer.MIN_VALUE;
        Object objUpload = this.photoUpload.upload(null, 0, false, null, this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/utils/PhotoUpload$upload$1");
        return objUpload;
    }
}

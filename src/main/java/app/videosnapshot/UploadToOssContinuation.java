/*
 * Holds the suspended state of uploadToOss: when the awaited step finishes, the result is stored
 * and uploadToOss is entered again with this object, so it continues where it stopped.
 */
package app.videosnapshot;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.talbetix.func.match.chat.data.VideoSnapShotUploader", f = "VideoSnapShotUploader.kt", l = {202}, m = "uploadToOss")
public final class UploadToOssContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public UploadToOssContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        this.result = value;
        // The sign bit tells uploadToOss that this is a resume and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return VideoSnapShotUploader.uploadToOss(null, null, this);
    }
}

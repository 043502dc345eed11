/*
 * Holds the resumable state for the suspend function showReceiveGiftDialog on
 * RecommendRoomDialogTask. When the coroutine resumes, invokeSuspend stores the delivered result
 * and sets the high bit of the label. It then calls the function again with itself as the
 * continuation, inside nested trace spans. The debug metadata records a single suspension point.
 */
package app.room.task;

import app.trace.TraceLog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.talbetix.soulu.home.room.RecommendRoomDialogTask", f = "RecommendRoomDialogTask.kt", l = {61}, m = "showReceiceGiftDialogFragment")
public final class ReceiveGiftDialogContinuation extends ContinuationImpl {
    public RecommendRoomDialogTask dialogTask;
    // State index of the suspended call, with the high bit added on each resume.
    public int label;
    public Object result;
    public String roomId;
    // The instance that showReceiveGiftDialog is called on again when the coroutine resumes.
    public final RecommendRoomDialogTask task;

    // The continuation passed to super is resumed by ContinuationImpl once this call completes.
    public ReceiveGiftDialogContinuation(RecommendRoomDialogTask task, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.task = task;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/home/room/RecommendRoomDialogTask$showReceiceGiftDialogFragment$1");


        this.result = result;
        // Sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        TraceLog.beginTrace("access$showReceiceGiftDialogFragment", "com/talbetix/soulu/home/room/RecommendRoomDialogTask");

        // Whatever the call returns is handed back; if it is the suspension marker,
        // ContinuationImpl stops and waits for the next resume.
        Object dialogResult = this.task.showReceiveGiftDialog(null, this);
        TraceLog.endTrace("access$showReceiceGiftDialogFragment", "com/talbetix/soulu/home/room/RecommendRoomDialogTask");
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/home/room/RecommendRoomDialogTask$showReceiceGiftDialogFragment$1");
        return dialogResult;
    }
}

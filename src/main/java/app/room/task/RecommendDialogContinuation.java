/*
 * Holds the resumable state for the suspend function showRecommendDialog on
 * RecommendRoomDialogTask. It works like the receive-gift continuation, but its debug metadata
 * lists three suspension points, so the label has to tell apart which of the three the coroutine
 * stopped at. Each resume stores the result, sets the label's high bit and re-enters the function
 * with this continuation, wrapped in trace spans.
 */
package app.room.task;

import app.trace.TraceLog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.talbetix.soulu.home.room.RecommendRoomDialogTask", f = "RecommendRoomDialogTask.kt", l = {113, 117, 121}, m = "showRecommendDialogFragment")
public final class RecommendDialogContinuation extends ContinuationImpl {
    public RecommendRoomDialogTask dialogTask;
    // Index of the suspension point reached, one of three, with the high bit added on resume.
    public int label;
    public Object result;
    public String roomId;
    public final RecommendRoomDialogTask task;

    // The completion continuation given to super is resumed by ContinuationImpl when the function
    // finishes.
    public RecommendDialogContinuation(RecommendRoomDialogTask task, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.task = task;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/home/room/RecommendRoomDialogTask$showRecommendDialogFragment$1");


        this.result = result;
        // Sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        TraceLog.beginTrace("access$showRecommendDialogFragment", "com/talbetix/soulu/home/room/RecommendRoomDialogTask");

        // If this returns the suspension marker, the coroutine stays suspended until the next
        // resumeWith.
        Object dialogResult = this.task.showRecommendDialog(null, this);
        TraceLog.endTrace("access$showRecommendDialogFragment", "com/talbetix/soulu/home/room/RecommendRoomDialogTask");
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/home/room/RecommendRoomDialogTask$showRecommendDialogFragment$1");
        return dialogResult;
    }
}

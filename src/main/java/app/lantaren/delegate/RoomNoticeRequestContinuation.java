/*
 * Holds the progress of a room notice request across suspensions. Each resume stores the delivered
 * value in result, flags label and re-enters the request through RoomNoticeDelegate's static
 * sendRoomNotice.
 */
package app.lantaren.delegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of RoomNoticeDelegate.requestRoomNotice;
 * re-enters the suspend method when resumed.
 */
@DebugMetadata(
    c = "com.talbetix.func.lantaren.ui.room.helper.RoomNoticeDelegate",
    f = "RoomNoticeDelegate.kt",
    l = 75,
    m = "requestRoomNotice"
)
public final class RoomNoticeRequestContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public RoomNoticeDelegate noticeRef;
    public final RoomNoticeDelegate delegate;

    public RoomNoticeRequestContinuation(RoomNoticeDelegate outer, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = outer;
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null and this object is the continuation; whatever sendRoomNotice
        // returns is handed straight back to the resuming caller.
        return RoomNoticeDelegate.sendRoomNotice(null, this);
    }
}

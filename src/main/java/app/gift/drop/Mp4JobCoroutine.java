/*
 * Runs a coroutine loop that takes gift events from the owning VideoGiftQueue's priorityQueue and
 * passes on each event that has a non-empty video or SVGA URL. create stores the coroutine scope
 * in L$0, and invoke builds a fresh instance and starts invokeSuspend, which loops until the scope
 * stops being active. Each kept event is first put into the owner's bounded giftQueue. If it has a
 * video URL, it then goes to onShowVideo and is recorded in giftEvent; otherwise it goes to
 * onShowSvga. Events with neither URL are taken and dropped.
 */
package app.gift.drop;

import app.dispatch.CallbackDispatcher2;
import app.gift.GiftActionFunction;
import app.gift.animation.DispatchAction;
import app.gift.event.CalvoFenEvent;
import app.trace.TraceLog;
import results.ResultKt;
import com.talbetix.soulu.common.data.custommsg.GiftInfo;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import coroutine.ScopeProvider;

@DebugMetadata(c = "com.talbetix.soulu.calvofen.widght.VideoGiftQueue$startMp4JobIfNot$1", f = "VideoGiftQueue.kt", l = {}, m = "invokeSuspend")
public final class Mp4JobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope handed to create; invokeSuspend reads it back to test whether the
    // loop should keep running.
    public Object L$0;
    // Owning queue whose priorityQueue, giftQueue, callbacks and giftEvent field this loop reads
    // and writes.
    public final VideoGiftQueue this$0;

    public Mp4JobCoroutine(VideoGiftQueue videoGiftQueue, Continuation<? super Mp4JobCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.this$0 = videoGiftQueue;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue$startMp4JobIfNot$1");
        Mp4JobCoroutine mp4JobCoroutine = new Mp4JobCoroutine(this.this$0, (Continuation) continuation);
        // Binds the scope to this new instance so that invokeSuspend on it sees the scope passed
        // to create, not one from an earlier run.
        mp4JobCoroutine.L$0 = obj;
        TraceLog.endTrace("create", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue$startMp4JobIfNot$1");
        return (Continuation<Unit>) (Continuation) mp4JobCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue$startMp4JobIfNot$1");
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue$startMp4JobIfNot$1");
        // Each invoke call goes through create, so every start gets its own instance and L$0; the
        // Unit argument is the initial resume value.
        Object invokeSuspend = ((Mp4JobCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue$startMp4JobIfNot$1");
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue$startMp4JobIfNot$1");
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue$startMp4JobIfNot$1");
            // If the resume value carries a failure, it is rethrown here before the loop starts.
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            // The active check runs only between events, so a scope cancelled while take or put is
            // waiting does not end the loop until that call returns.
            while (ScopeProvider.isActive(coroutineScope)) {
                TraceLog.beginTrace("access$getFullscreenQueue$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
                VideoGiftQueue videoGiftQueue = this.this$0;
                PriorityBlockingQueue<CalvoFenEvent> priorityBlockingQueue = videoGiftQueue.priorityQueue;
                TraceLog.endTrace("access$getFullscreenQueue$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
                // take blocks the running thread until an event is available and returns the head
                // in the queue's priority order.
                CalvoFenEvent calvoFenEvent = priorityBlockingQueue.take();
                GiftInfo giftInfo = calvoFenEvent != null ? calvoFenEvent.getGiftInfo() : null;
                String videoUrl = giftInfo != null ? giftInfo.getVideoUrl() : null;
                GiftInfo giftInfo2 = calvoFenEvent != null ? calvoFenEvent.getGiftInfo() : null;
                String svgaUrl = giftInfo2 != null ? giftInfo2.getSvgaUrl() : null;
                // Example: videoUrl "" and svgaUrl "x" passes this test through the SVGA side;
                // both null or empty skips the event, and it is not requeued.
                if ((videoUrl != null && videoUrl.length() != 0) || (svgaUrl != null && svgaUrl.length() != 0)) {
                    if (!calvoFenEvent.isMyEvent()) {
                        // giveUpTime is only traced here; its value is not used
                        TraceLog.beginTrace("getGiveUpTime", "com/talbetix/soulu/common/service/CalvoFenEvent");
                        TraceLog.endTrace("getGiveUpTime", "com/talbetix/soulu/common/service/CalvoFenEvent");
                    }
                    TraceLog.beginTrace("access$getFullscreenCurrentQueue$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
                    ArrayBlockingQueue<CalvoFenEvent> blockingQueue = videoGiftQueue.giftQueue;
                    TraceLog.endTrace("access$getFullscreenCurrentQueue$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
                    // put blocks while giftQueue is at capacity, so the loop takes nothing more
                    // from priorityQueue until room frees up.
                    blockingQueue.put(calvoFenEvent);
                    // Video wins: an event with both URLs goes only down this branch and never
                    // reaches onShowSvga.
                    if (videoUrl != null && videoUrl.length() != 0) {
                        TraceLog.beginTrace("getOnShowVideo", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
                        CallbackDispatcher2 callbackDispatcher2 = videoGiftQueue.onShowVideo;
                        TraceLog.endTrace("getOnShowVideo", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
                        callbackDispatcher2.invoke(calvoFenEvent);
                        TraceLog.beginTrace("access$setGiftEvent$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
                        // giftEvent is set only after onShowVideo returns, and only for video
                        // events.
                        videoGiftQueue.giftEvent = calvoFenEvent;
                        TraceLog.endTrace("access$setGiftEvent$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
                        // Skips the SVGA dispatch below and goes back to the active check.
                        continue;
                    }
                    TraceLog.beginTrace("getOnShowSvga", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
                    DispatchAction dispatchAction = videoGiftQueue.onShowSvga;
                    TraceLog.endTrace("getOnShowSvga", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
                    // The second argument is a GiftActionFunction built from case 1, the owner and
                    // this event, handed along with the event to onShowSvga.
                    dispatchAction.invoke(calvoFenEvent, new GiftActionFunction(1, videoGiftQueue, calvoFenEvent));
                }
            }
            // Reached only when the scope is no longer active at the top of the loop.
            Unit unit = Unit.INSTANCE;
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue$startMp4JobIfNot$1");
            return unit;
        } catch (Throwable th) {
            // Any throwable, including an interruption from take or put, leaves unchanged and
            // unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable
        // propagates as is; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}

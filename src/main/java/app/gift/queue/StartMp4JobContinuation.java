/*
 * Runs a loop that takes full-screen gift events from the owner's priority queue and hands each
 * one to one of the owner's display callbacks. Each taken event with at least one non-empty URL is
 * first put into the owner's fullscreenCurrentQueue. It is then routed to exactly one callback:
 * video if present, otherwise SVGA, otherwise image. Events with no usable URL are taken and
 * dropped. Both take and put block the calling thread, so the loop holds that thread until the
 * scope stops being active.
 */
package app.gift.queue;

import app.cylalix.LoginFlags;
import app.delegate.TwoArgAction;
import app.dispatch3.DispatchLambda;
import app.gift.event.CalvoFenEvent;
import app.login.google.LambdaDispatcher;
import app.trace.TraceLog;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import com.talbetix.soulu.common.data.custommsg.GiftInfo;

@DebugMetadata(c = "com.talbetix.soulu.gift.widght.VideoGiftQueue$startMp4JobIfNot$1", f = "VideoGiftQueue.kt", l = {}, m = "invokeSuspend")
public final class StartMp4JobContinuation extends SuspendLambda implements Function2 {
    // Supplies the queues, callbacks and handler the loop uses, and receives the last video event
    // in giftEvent.
    public final GiftQueueObserver owner;
    // The coroutine scope, stored by create and read by invokeSuspend to test isActive. It stays
    // null on an instance not made through create.
    public Object scope;

    // The 2 passed to super is the lambda's arity, matching Function2's two arguments: scope and
    // completion.
    public StartMp4JobContinuation(GiftQueueObserver giftQueueObserver, Continuation<? super StartMp4JobContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = giftQueueObserver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/gift/widght/VideoGiftQueue$startMp4JobIfNot$1");
        // Each run gets a fresh instance with the same owner, so one run's scope is never shared
        // with another run.
        StartMp4JobContinuation start = new StartMp4JobContinuation(owner, (Continuation) continuation);
        start.scope = value;
        TraceLog.endTrace("create", "com/talbetix/soulu/gift/widght/VideoGiftQueue$startMp4JobIfNot$1");
        return (Continuation) start;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/gift/widght/VideoGiftQueue$startMp4JobIfNot$1");
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) completionArg;

        TraceLog.beginTrace("invoke", "com/talbetix/soulu/gift/widght/VideoGiftQueue$startMp4JobIfNot$1");
        // invoke builds a fresh copy through create and runs its body at once with Unit as the
        // resume value.
        Object invokeSuspend = ((StartMp4JobContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace("invoke", "com/talbetix/soulu/gift/widght/VideoGiftQueue$startMp4JobIfNot$1");

        TraceLog.endTrace("invoke", "com/talbetix/soulu/gift/widght/VideoGiftQueue$startMp4JobIfNot$1");
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object line) {
        try {
            GiftInfo giftInfo;
            GiftInfo giftInfo2;
            GiftInfo giftInfo3;
            TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/gift/widght/VideoGiftQueue$startMp4JobIfNot$1");
            CoroutineSingletons token = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure carried in the resume value is rethrown here, before any queue is touched.
            ResultKt.throwOnFailure(line);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // isActive is checked only before each take. A cancelled scope is therefore noticed
            // only after the next event has been taken and handled.
            while (CoroutineScopeKt.isActive(coroutineScope)) {
                TraceLog.beginTrace("access$getFullscreenQueue$p", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                PriorityBlockingQueue<CalvoFenEvent> priorityBlockingQueue = this.owner.fullscreenQueue;
                TraceLog.endTrace("access$getFullscreenQueue$p", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                // Blocks until an event is available, then returns the least element by the
                // queue's ordering.
                CalvoFenEvent event = priorityBlockingQueue.take();
                String videoUrl = (event == null || (giftInfo2 = event.getGiftInfo()) == null) ? null : giftInfo2.getVideoUrl();
                String svgaUrl = (event == null || (giftInfo = event.getGiftInfo()) == null) ? null : giftInfo.getSvgaUrl();
                String imgUrl = (event == null || (giftInfo3 = event.getGiftInfo()) == null) ? null : giftInfo3.getImgUrl();
                // An event passes if any of its three URLs is non-null and non-empty. For example,
                // an event with only an image URL passes here and reaches the third branch below.
                if ((svgaUrl != null && svgaUrl.length() != 0) || ((videoUrl != null && videoUrl.length() != 0) || (imgUrl != null && imgUrl.length() != 0))) {
                    TraceLog.beginTrace("access$getFullscreenCurrentQueue$p", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                    ArrayBlockingQueue<CalvoFenEvent> arrayBlockingQueue = this.owner.fullscreenCurrentQueue;
                    TraceLog.endTrace("access$getFullscreenCurrentQueue$p", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                    // put blocks while the bounded fullscreenCurrentQueue is full, so the loop
                    // stalls until space frees up.
                    arrayBlockingQueue.put(event);
                    // Video takes precedence over SVGA and image: an event with both a video URL
                    // and an SVGA URL goes only to onShowVideo.
                    if (videoUrl != null && videoUrl.length() != 0) {
                        TraceLog.beginTrace("getOnShowVideo", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                        DispatchLambda dispatchLambda = this.owner.onShowVideo;
                        TraceLog.endTrace("getOnShowVideo", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                        dispatchLambda.invoke(event);
                        TraceLog.beginTrace("access$setGiftEvent$p", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                        // Only the video branch records the event in giftEvent.
                        this.owner.giftEvent = event;
                        TraceLog.endTrace("access$setGiftEvent$p", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                    } else if (svgaUrl != null && svgaUrl.length() != 0) {
                        TraceLog.beginTrace("getOnShowSvga", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                        TwoArgAction twoArgAction = this.owner.onShowSvga;
                        TraceLog.endTrace("getOnShowSvga", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                        // The SVGA callback receives the event plus a LoginFlags built from 1, the
                        // owner and the event.
                        LoginFlags intCapture = new LoginFlags(1, this.owner, event);
                        twoArgAction.invoke(event, intCapture);
                    } else if (imgUrl != null && imgUrl.length() != 0) {
                        TraceLog.beginTrace("getOnShowImage", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                        LambdaDispatcher lambdaDispatcher = this.owner.onShowImage;
                        TraceLog.endTrace("getOnShowImage", "com/talbetix/soulu/gift/widght/VideoGiftQueue");
                        lambdaDispatcher.invoke(event);
                        // The image branch also posts message code 1, carrying the event, to the
                        // owner's handler for delivery 2000 ms later.
                        this.owner.getHandler().sendMessageDelayed(this.owner.getHandler().obtainMessage(1, event), 2000L);
                    }
                }
            }
            // Reached only once the scope is inactive. The body never suspends, so it finishes
            // with Unit rather than COROUTINE_SUSPENDED.
            Unit unit = Unit.INSTANCE;
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/gift/widght/VideoGiftQueue$startMp4JobIfNot$1");

            return unit;
        } catch (Throwable thrown) {
            // Any throwable, including an InterruptedException from take or put, is rethrown
            // unchanged. sneakyThrow always throws, so the outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the blocking queues without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is, even if
        // it is a checked exception.
        throw (T) thrown;
    }
}

/*
 * Runs the gift queue's worker loop as a coroutine body. Each pass takes an event from the shared
 * priority cacheQueue, moves it into the bounded currentShowQueue, posts a handler message delayed
 * by the event's animation duration, and reports the show queue's contents to onListChange. create
 * builds a fresh instance holding the scope, and invoke chains create with invokeSuspend. The loop
 * runs while the scope is active and shares cacheQueue, currentShowQueue, tempGift, handler and
 * onListChange with the GiftQueue instance.
 */
package app.gift.drop;

import android.os.Handler;

import app.gift.event.CalvoFenEvent;
import app.trace.TraceLog;

import com.talbetix.game.DelegateFactory;
import com.talbetix.soulu.calvofen.widght.GiftQueue;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

import result.ResultKt;
import coroutines.Continuation;
import app.coroutine.state.CoroutineSingletons;
import internal.DebugMetadata;
import internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scope.CoroutineScope;
import scope.CoroutineScopeKt;

@DebugMetadata(c = "com.talbetix.soulu.calvofen.widght.GiftQueue$startJobIfNot$1", f = "GiftQueue.kt", l = {}, m = "invokeSuspend")
public final class GiftQueueStartJobSuspendLambda extends SuspendLambda implements Function2 {
    // The owner whose queues, handler and callback the loop reads and writes. The same instance is
    // passed to every copy create builds.
    public final GiftQueue giftQueue;
    // The coroutine scope receiver, assigned only by create. An instance not built by create
    // leaves it null when invokeSuspend reads it.
    public Object scope;

    public GiftQueueStartJobSuspendLambda(GiftQueue giftQueue, Continuation<? super GiftQueueStartJobSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.giftQueue = giftQueue;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/calvofen/widght/GiftQueue$startJobIfNot$1");
        // Each call returns a new instance carrying the given scope, so separate runs never share
        // a scope field.
        GiftQueueStartJobSuspendLambda giftQueueStartJobSuspendLambda = new GiftQueueStartJobSuspendLambda(this.giftQueue, (Continuation) continuation);
        giftQueueStartJobSuspendLambda.scope = obj;
        TraceLog.endTrace("create", "com/talbetix/soulu/calvofen/widght/GiftQueue$startJobIfNot$1");
        return (Continuation<Unit>) (Continuation) giftQueueStartJobSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/widght/GiftQueue$startJobIfNot$1");
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/widght/GiftQueue$startJobIfNot$1");
        // The body has no suspension points, so this call runs the whole loop on the calling
        // thread before returning Unit.
        Object objInvokeSuspend = ((GiftQueueStartJobSuspendLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/widght/GiftQueue$startJobIfNot$1");
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/widght/GiftQueue$startJobIfNot$1");
        return objInvokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/calvofen/widght/GiftQueue$startJobIfNot$1");
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure carried by the resume value is rethrown here, before any queue is touched.
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            GiftQueue giftQueue = this.giftQueue;
            // isActive is checked only at the top of each pass. A pass blocked in take or put
            // holds the thread until that call returns.
            while (CoroutineScopeKt.isActive(coroutineScope)) {
                TraceLog.beginTrace("access$getCacheQueue$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                PriorityBlockingQueue priorityBlockingQueue = giftQueue.cacheQueue;
                Handler handler = giftQueue.handler;
                TraceLog.endTrace("access$getCacheQueue$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                // take blocks until the cache queue holds an event, then returns the head of its
                // priority order.
                CalvoFenEvent event = (CalvoFenEvent) priorityBlockingQueue.take();
                TraceLog.beginTrace("access$setTempGift$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                // tempGift holds the event in the gap between leaving the cache queue and entering
                // the show queue, where put blocks while the bounded queue is full. It is reset to
                // null once put returns.
                giftQueue.tempGift = event;
                TraceLog.endTrace("access$setTempGift$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                TraceLog.beginTrace("access$getCurrentShowQueue$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                ArrayBlockingQueue arrayBlockingQueue = giftQueue.currentShowQueue;
                TraceLog.endTrace("access$getCurrentShowQueue$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                arrayBlockingQueue.put(event);
                TraceLog.beginTrace("access$setTempGift$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                giftQueue.tempGift = null;
                TraceLog.endTrace("access$setTempGift$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                TraceLog.beginTrace("access$getHandler$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                TraceLog.endTrace("access$getHandler$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                TraceLog.beginTrace("access$getHandler$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                TraceLog.endTrace("access$getHandler$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                // Message what 1 carries the event and is delivered after getAnimationDuration
                // milliseconds. It is posted before the cool-down clearing below, so it still
                // arrives for an event that is then cleared.
                handler.sendMessageDelayed(handler.obtainMessage(1, event), event.getAnimationDuration());
                TraceLog.beginTrace("access$isInCoolDown", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                boolean inCoolDown = giftQueue.isInCoolDown();
                TraceLog.endTrace("access$isInCoolDown", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                // During cool-down, handleCoolDown runs first, then the whole show queue is
                // emptied, including the event just added. The list reported below is then empty.
                if (inCoolDown) {
                    GiftQueue.handleCoolDown(giftQueue);
                    TraceLog.beginTrace("access$getCurrentShowQueue$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                    ArrayBlockingQueue arrayBlockingQueue2 = giftQueue.currentShowQueue;
                    TraceLog.endTrace("access$getCurrentShowQueue$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                    arrayBlockingQueue2.clear();
                }
                TraceLog.beginTrace("access$getCurrentShowQueue$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                ArrayBlockingQueue arrayBlockingQueue3 = giftQueue.currentShowQueue;
                TraceLog.endTrace("access$getCurrentShowQueue$p", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                // The show queue is copied into an array snapshot, so the callback sees the
                // contents at this moment rather than a live queue.
                List listList = kotlin.collections.u5dd_2.ס(arrayBlockingQueue3.toArray(new CalvoFenEvent[0]));
                coroutineScope.hashCode();
                Objects.toString(listList);
                TraceLog.beginTrace("getOnListChange", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                Function2 function2 = giftQueue.onListChange;
                TraceLog.endTrace("getOnListChange", "com/talbetix/soulu/calvofen/widght/GiftQueue");
                // onListChange is called on every pass, with an empty list after a cool-down
                // clear.
                function2.invoke(listList, new DelegateFactory(7));
            }
            Unit unit = Unit.INSTANCE;
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/widght/GiftQueue$startJobIfNot$1");
            return unit;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException from the blocking queues) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * A coroutine body that, when run, calls finishPlayback on the fragment it holds and then
 * completes with Unit. create makes a new instance bound to the same fragment and to the given
 * continuation. invoke builds such an instance and runs it at once. invokeSuspend is the body
 * itself: it rethrows a failed incoming result and otherwise finishes playback. Each step sits
 * inside a begin/end trace pair. The body never suspends, so one call runs it to the end.
 */
package app.fullscreen;

import app.trace.TraceLog;
import com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment$startPlay$1$2$monitor$1", f = "FullScreenMp4DialogFragment.kt", l = {}, m = "invokeSuspend")
public final class FinishPlaybackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // The fragment whose playback is finished; every instance made by create gets this same
    // reference.
    public final FullScreenMp4DialogFragment fragment;

    public FinishPlaybackContinuation(FullScreenMp4DialogFragment fullScreenMp4DialogFragment, Continuation<? super FinishPlaybackContinuation> continuation) {
        // The arity 2 matches the Function2 shape (scope, continuation) that invoke receives.
        super(2, (Continuation) continuation);
        this.fragment = fullScreenMp4DialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment$startPlay$1$2$monitor$1");
        // A new instance per call keeps each run's continuation state separate while sharing the
        // fragment.
        FinishPlaybackContinuation copy = new FinishPlaybackContinuation(this.fragment, (Continuation) continuation);
        TraceLog.endTrace("create", "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment$startPlay$1$2$monitor$1");
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment$startPlay$1$2$monitor$1");
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment$startPlay$1$2$monitor$1");
        Object invokeSuspend;
        // Starts the body with Unit as the initial result; the value returned is whatever
        // invokeSuspend gives back, which is Unit unless it throws.
        invokeSuspend = ((FinishPlaybackContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace("invoke", "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment$startPlay$1$2$monitor$1");
        TraceLog.endTrace("invoke", "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment$startPlay$1$2$monitor$1");
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment$startPlay$1$2$monitor$1");
        // A failure result throws its exception here, so finishPlayback runs only when the
        // incoming result is a success.
        ResultKt.throwOnFailure(result);
        TraceLog.beginTrace("access$finishPlayback", "com/haflla/soulu/common/dialog/effect/FullScreenMp4DialogFragment");
        this.fragment.finishPlayback();
        TraceLog.endTrace("access$finishPlayback", "com/haflla/soulu/common/dialog/effect/FullScreenMp4DialogFragment");
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment$startPlay$1$2$monitor$1");
        return unit;
    }
}

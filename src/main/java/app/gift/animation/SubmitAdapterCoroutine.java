/*
 * Coroutine body that hands a new list of CalvoFenEvent items to a ListAdapter. invoke builds a
 * fresh instance through create with the same adapter, list and runnable, then runs invokeSuspend
 * with Unit right away. invokeSuspend rethrows a failed resume result and then calls submitList,
 * passing the runnable as the commit callback. It never suspends, so it finishes in one step on
 * the dispatcher that launched it. ListAdapter expects submitList on the main thread, so the
 * launching scope should dispatch there.
 */
package app.gift.animation;

import androidx.recyclerview.widget.ListAdapter;

import app.gift.event.CalvoFenEvent;
import app.trace.TraceLog;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment$submitAdapter$1", f = "GiftPlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class SubmitAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListAdapter<CalvoFenEvent, ?> adapter;
    public final List<CalvoFenEvent> list;
    // Commit callback that the adapter runs once the new list is in place.
    public final Runnable runnable;

    public SubmitAdapterCoroutine(ListAdapter<CalvoFenEvent, ?> listAdapter, List<CalvoFenEvent> list, Runnable runnable, Continuation<? super SubmitAdapterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = listAdapter;
        this.list = list;
        this.runnable = runnable;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$submitAdapter$1");
        // Each call copies the captured adapter, list and runnable into a new instance bound to
        // the given continuation.
        SubmitAdapterCoroutine submitAdapterCoroutine = new SubmitAdapterCoroutine(this.adapter, this.list, this.runnable, (Continuation) continuation);
        TraceLog.endTrace("create", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$submitAdapter$1");
        return (Continuation<Unit>) (Continuation) submitAdapterCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$submitAdapter$1");
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$submitAdapter$1");
        // The cast holds because create always returns a SubmitAdapterCoroutine.
        Object invokeSuspend = ((SubmitAdapterCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$submitAdapter$1");
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$submitAdapter$1");
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$submitAdapter$1");
        // A failed resume result is rethrown here, before the adapter is touched.
        ResultKt.throwOnFailure(result);
        // ListAdapter diffs the new list against the current one off the main thread and runs the
        // runnable after committing it. Passing the same list instance it already holds skips the
        // diff, but the runnable still runs.
        this.adapter.submitList(this.list, this.runnable);
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$submitAdapter$1");
        return unit;
    }
}

/*
 * A coroutine body that does no work: invokeSuspend only rethrows a failed previous result and
 * then finishes with Unit.
 */
package app.observe;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talbetix.func.lantaren.ui.search.SearchRoomFragment$getData$1", f = "SearchRoomFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchRoomDataSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public SearchRoomDataSuspend() {
        super(0);
        throw null;
    }

    public SearchRoomDataSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Makes a fresh instance bound to the given completion with arity 2, so each invoke runs
        // on its own copy.
        return (Continuation<Unit>) (Continuation) new SearchRoomDataSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds that copy and runs its body directly with Unit, and returns Unit because nothing
        // suspends.
        SearchRoomDataSuspend searchRoomDataSuspend = (SearchRoomDataSuspend) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        return searchRoomDataSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
